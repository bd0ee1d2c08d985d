// Stand-in for the Alibaba Baichuan trade SDK (not served here): the Taobao page of one item.
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage extends AlibcBasePage {

	public AlibcDetailPage(String itemId) {
	}
}
