/*
 * Holds the activity, WebView and action bar a page works with, and exposes two methods to the
 * page's script. Script calls arrive off the main thread, so registerMessage posts its work to the
 * UI thread, and the back-press flag is volatile so the host reads the latest value. destory drops
 * all three references, after which callbackResult and registerMessage do nothing.
 */
package main.java.com.zbzhi.webview.appinterface;

import android.app.Activity;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.base.common.module.contract.view.ActionBarView;
import app.cash.base.business.net.request.BaseCache;

/**
 * The page's bridge ("Platform"): what the page asks of its container, and the answers sent back
 * to it.
 */
public class WebAppInterface {

    public Activity activity;
    public WebView webView;
    public ActionBarView container;
    public String callbackJs;
    public String shareCallbackJs;
    /**
     * Written by the page's script and read by the host through isInterceptBackPress.
     */
    public volatile boolean interceptBackPress;

    public WebAppInterface(Activity activity) {
        this.activity = activity;
    }

    /**
     * None of the page's calls answers through the handler, so it is not kept.
     */
    public void setCallBackHandler(Handler handler) {
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void setContainer(ActionBarView container) {
        this.container = container;
    }

    public String getPheadJsonString() {
        // String.valueOf turns a null phead into the text "null" instead of throwing.
        return String.valueOf(BaseCache.getPhead());
    }

    /**
     * Calls the page's callback ("javascript:fn()") with the result.
     */
    public void callbackResult(String js, boolean success) {
        if (webView != null) {
            // Example: "javascript:fn()" with success true loads "javascript:fn(true)". The text
            // up to the last ')' gets the result and a closing ')'.
            webView.loadUrl(js.substring(0, js.lastIndexOf(')')) + success + ")");
        }
    }

    public boolean isInterceptBackPress() {
        return interceptBackPress;
    }

    @JavascriptInterface
    public void interceptBackPress(boolean intercept) {
        interceptBackPress = intercept;
    }

    @JavascriptInterface
    public void registerMessage(final String message) {
        // Copied to a local so that a destory between the check and the use cannot null it
        // mid-call.
        final Activity host = activity;
        if (host != null) {
            host.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked when the runnable runs on the UI thread, because destory may have
                    // come first.
                    if (container != null) {
                        container.addRegisterMessage(message);
                    }
                }
            });
        }
    }

    public void destory() {
        activity = null;
        webView = null;
        container = null;
    }
}
