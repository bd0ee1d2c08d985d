// Stand-in for the Alibaba Baichuan trade SDK (not served here): the stand-in holds nothing to release.
package com.alibaba.baichuan.android.trade;

public class AlibcTradeSDK {

	public static void destory() {
	}
}
