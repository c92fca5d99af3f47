// Stand-in for the SensorsData analytics SDK's auto-track helper: loadUrl hands on to WebView.loadUrl;
// the track calls record nothing further (no analytics backend here).
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import java.util.Map;

public class SensorsDataAutoTrackHelper {

    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    public static void loadUrl(WebView webView, String url, Map<String, String> headers) {
        webView.loadUrl(url, headers);
    }

    /**
     * Records nothing, unlike the real SDK, which turns the click into an analytics event.
     */
    public static void trackViewOnClick(View view) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }

    public static void trackFragmentResume(Object fragment) {
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }
}
