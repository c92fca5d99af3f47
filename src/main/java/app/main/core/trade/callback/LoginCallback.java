/*
 * Two-way result listener: onSuccess carries nothing, while onFailure carries a numeric code and a
 * message.
 */
package app.main.core.trade.callback;

/**
 * Result of a trade login or logout, as TradeHelper passes it on.
 */
public interface LoginCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
