// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan.android.trade), not served by
// any registry here. There is no Taobao app or trade service: show opens no page and reports the
// failure to the callback. The 4th parameter (AlibcTaokeParams in the SDK) is always null here.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;

import java.util.Map;

public class AlibcTrade {

	public static void show(Activity activity, AlibcBasePage page, AlibcShowParams showParams, Object taokeParams,
			Map<String, String> exParams, AlibcTradeCallback callback) {
		callback.onFailure(-1, "Taobao is not available");
	}
}
