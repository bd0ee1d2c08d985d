// Stand-in for the Alibaba Baichuan trade SDK (not served here): how a trade page is to be opened.
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {

	public AlibcShowParams(OpenType openType, boolean backToMyApp) {
	}

	public void setClientType(String clientType) {
	}
}
