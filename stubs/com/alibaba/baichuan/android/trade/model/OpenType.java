// Stand-in for the Alibaba Baichuan trade SDK (not served here): open a page in the Taobao app or as H5.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
	Native, H5
}
