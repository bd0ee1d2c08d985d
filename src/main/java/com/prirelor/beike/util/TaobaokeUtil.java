/*
 * Opens item detail, cart and order pages through AlibcTrade.show, all sharing one
 * AlibcShowParams. Each public method calls initAlibcShowParams first, so the shared field is set
 * before it is passed. Only the detail page sends extra parameters and shows toasts on success or
 * failure; the cart and order callbacks do nothing. The open type is read once from
 * GlobalVarUtil.OPEN_TAOBAOKE_WAY, so a later change to that value has no effect once the params
 * are cached.
 */
package com.prirelor.beike.util;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;

import java.util.HashMap;
import java.util.Map;

public class TaobaokeUtil {

	/**
	 * Built on first use and then reused by every page call.
	 */
	private static AlibcShowParams alibcShowParams;

	public static void showTaokeItemDetailByItemId(final Activity activity,
			String goodsId, long tbGoodId) {
		initAlibcShowParams();
		Map<String, String> exParams = new HashMap<String, String>();

		// The isv_code value is the user id and goodsId joined by ";", so user "42" and goods
		// "1001" give "42;1001"; GlobalVarUtil.USERINFO must be set first.
		exParams.put("isv_code", GlobalVarUtil.USERINFO.id + ";" + goodsId);

		// The long item id is turned into a string for the detail page.
		AlibcBasePage detailPage = new AlibcDetailPage(tbGoodId + "");
		AlibcTrade.show(activity, detailPage, alibcShowParams, null, exParams,
				new AlibcTradeCallback() {
					@Override
					public void onTradeSuccess(TradeResult tradeResult) {
						//交易成功回调
						Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onFailure(int code, String msg) {
						//交易失败回调
						Toast.makeText(activity, "失败 ，code：" + code + "," + msg,
								Toast.LENGTH_SHORT).show();
					}
				});
	}

	public static void showMyCartsPage(final Activity activity) {
		initAlibcShowParams();
		AlibcBasePage myCartPage = new AlibcMyCartsPage();
		AlibcTrade.show(activity, myCartPage, alibcShowParams, null, null,
				new AlibcTradeCallback() {
					@Override
					public void onTradeSuccess(TradeResult tradeResult) {
						//交易成功回调
						
					}

					@Override
					public void onFailure(int code, String msg) {
						//交易失败回调
					}
				});
	}

	public static void showMyOrdersPage(final Activity activity) {
		initAlibcShowParams();
		AlibcBasePage myOrdersPage = new AlibcMyOrdersPage(0, true);
		AlibcTrade.show(activity, myOrdersPage, alibcShowParams, null, null,
				new AlibcTradeCallback() {
					@Override
					public void onTradeSuccess(TradeResult tradeResult) {
						//交易成功回调
					}

					@Override
					public void onFailure(int code, String msg) {
						//交易失败回调
					}
				});
	}

	private static void initAlibcShowParams() {
		// Runs only on the first call; "1" selects Native opening and any other value selects H5.
		if (alibcShowParams == null) {
			/**
			 * OpenType.Auto 此种方式为使用 Native 打开宝贝详情，失败后用 H5 打开。
			 * OpenType.Native Native 表示宝贝由客户端打开判断是否由tb
			 * 打开，如果未安装手淘则会跳转失败。 OpenType.H5 H5表示宝贝由H5页面打开
			 */
			if (GlobalVarUtil.OPEN_TAOBAOKE_WAY.equals("1")) {
				alibcShowParams = new AlibcShowParams(OpenType.Native, false);
			} else {
				alibcShowParams = new AlibcShowParams(OpenType.H5, false);
			}
			// The client type is set on whichever params were just built.
			alibcShowParams.setClientType("taobao_scheme");
		}
	}
}
