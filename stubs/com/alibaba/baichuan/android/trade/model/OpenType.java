// Stand-in for the Alibaba Baichuan trade/login SDK (not served): page open type.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto, Native
}
