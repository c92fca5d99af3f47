// Stand-in for the Alibaba Baichuan trade/login SDK (not served): result of a trade.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
