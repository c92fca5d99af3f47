// Stand-in for the Alibaba Baichuan trade/login SDK (not served): item detail page (its opening always fails here,
// so the item id is not kept).
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage {
    public AlibcDetailPage(String itemId) {
    }
}
