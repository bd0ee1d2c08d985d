// Stand-in for the Alibaba Baichuan trade SDK (not served here): the user's Taobao cart.
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyCartsPage extends AlibcBasePage {
}
