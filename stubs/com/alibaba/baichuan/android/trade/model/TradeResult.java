// Stand-in for the Alibaba Baichuan trade SDK (not served here): a completed trade; the stand-in
// never completes one.
package com.alibaba.baichuan.android.trade.model;

public class TradeResult {
}
