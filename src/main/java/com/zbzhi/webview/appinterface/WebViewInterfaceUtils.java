/*
 * Static helpers for android.webkit WebView: turning settings on, posting JSON, routing addresses
 * that are not http or https to other apps, and tearing a WebView down.
 */
package main.java.com.zbzhi.webview.appinterface;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class WebViewInterfaceUtils {

    public static void setFullFunctionForWebView(Context context, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * Posts the JSON as the request body.
     */
    public static void postUrlData(WebView webView, String url, JSONObject data) {
        // The body is the JSON text encoded as UTF-8 bytes.
        webView.postUrl(url, data.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * An address that is not a web page (tel:, mailto:, an app's scheme) opens in the app that
     * takes it; true when it was taken here.
     */
    public static boolean handleUrlIntent(Activity activity, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        // Returns true even when no app takes the address; the failure is only printed.
        return true;
    }

    public static void destroyWebView(WebView webView) {
        // Detached from its parent first, so no layout still holds the view once it is destroyed.
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        // Called last, because the WebView can't be used after destroy.
        webView.destroy();
    }
}
