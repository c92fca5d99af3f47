// Stand-in for the Alibaba member SDK's login session (its public fields as read by TradeHelper).
package com.ali.auth.third.core.model;

public class Session {
    public String avatarUrl;
    public String nick;
    public String userid;
    public String openId;
    public String openSid;
    public String topAccessToken;
    public String topAuthCode;
    public String topExpireTime;
}
