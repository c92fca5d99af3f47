/*
 * The page's bridge calls these to drive its container: loading state, reload and close, action
 * bar menu items, message registration and share data.
 */
package app.base.common.module.contract.view;

import android.view.View;
import android.webkit.WebView;

/**
 * What a web page's container offers to the page's JavaScript bridge.
 */
public interface ActionBarView {

    void showLoading();

    void hideLoading();

    void reload();

    void close();

    void addActionBarMenu(View view);

    void refreshActionBar();

    /**
     * The message is the page's id string, for example "11001"; MessageUtils.getMessageId turns it
     * into a number.
     */
    void addRegisterMessage(String message);

    void setShareInfo(int shareAction, String shareContent, String shareIcon, String shareLink,
                      String shareTitle, String shareImage, WebView view);

    /**
     * Differs from the overload above only in the WebView type, a com.tencent.smtt.sdk WebView, so
     * both kinds of page can pass themselves.
     */
    void setShareInfo(int shareAction, String shareContent, String shareIcon, String shareLink,
                      String shareTitle, String shareImage, com.tencent.smtt.sdk.WebView view);
}
