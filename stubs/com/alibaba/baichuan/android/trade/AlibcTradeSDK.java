// Stand-in for the Alibaba Baichuan trade/login SDK (not served): SDK init and global taoke params.
// Init succeeds; the taoke params are taken and not used.
package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

public class AlibcTradeSDK {
    /**
     * Calls onSuccess at once on the caller's thread without setting anything up, while the real
     * asyncInit initializes the SDK first.
     */
    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        callback.onSuccess();
    }

    public static void setTaokeParams(AlibcTaokeParams params) {
    }
}
