/*
 * Plain holder of the session user's fields as strings, all public and mutable with no accessors,
 * so a copy is filled one field at a time.
 */
package app.main.core.trade.model;

/**
 * The trade login session's user, as TradeHelper copies it.
 */
public class UserInfo {
    public String avatarUrl;
    public String nick;
    public String userId;
    public String openId;
    public String openSid;
    public String topAccessToken;
    public String topAuthCode;
    public String topExpireTime;
}
