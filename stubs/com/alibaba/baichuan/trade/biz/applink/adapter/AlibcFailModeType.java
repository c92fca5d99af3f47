// Stand-in for the Alibaba Baichuan trade/login SDK (not served): what to do when the native open fails.
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpDOWNLOAD
}
