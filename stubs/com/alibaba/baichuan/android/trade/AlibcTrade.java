// Stand-in for the Alibaba Baichuan trade/login SDK (not served): opening trade pages. Plain stand-in: every open
// answers its callback with failure (no Taobao client or trade service here).
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    public static final int UNAVAILABLE = -1;
    public static final String UNAVAILABLE_MSG = "Alibaba trade is not available";

    /**
     * Opens nothing and reports failure through the callback at once, on the caller's thread; the
     * real SDK opens the trade page.
     */
    public static int openByUrl(Activity activity, String identity, String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient,
                                AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                Map<String, String> trackParams, AlibcTradeCallback callback) {
        callback.onFailure(UNAVAILABLE, UNAVAILABLE_MSG);
        return UNAVAILABLE;
    }

    /**
     * Fails the same way as openByUrl, where the real SDK opens the detail page.
     */
    public static int openByBizCode(Activity activity, AlibcDetailPage page, WebView webView,
                                    WebViewClient webViewClient, WebChromeClient webChromeClient,
                                    String bizCode, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                    Map<String, String> trackParams, AlibcTradeCallback callback) {
        callback.onFailure(UNAVAILABLE, UNAVAILABLE_MSG);
        return UNAVAILABLE;
    }
}
