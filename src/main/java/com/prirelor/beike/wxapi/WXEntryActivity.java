/*
 * Receives results the WeChat SDK sends back to the app and turns them into an in-app broadcast or
 * a toast, then closes itself. Both onCreate and onNewIntent pass the incoming intent to the
 * shared WeiXinAPI handler, which calls onReq or onResp on this activity. onResp reads the error
 * code and the response type, and broadcasts authorization outcomes with action
 * INTENT_ACTION_GET_CODE_FROM_WX.
 */
package com.prirelor.beike.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_activity_blank);
		ApplicationUtil.WeiXinAPI.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
	}

	@Override
	public void onResp(BaseResp baseResp) {
		switch (baseResp.errCode) {
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			// Type 1 is the authorization response, as the cast below relies on; a cancel
			// broadcast carries only the message, with no code.
			if (baseResp.getType() == 1) {
				Intent intent = new Intent();
				intent.setAction("INTENT_ACTION_GET_CODE_FROM_WX");
				intent.putExtra("message", "ERR_USER_CANCEL");
				sendBroadcast(intent);
			}
			break;
		case BaseResp.ErrCode.ERR_OK:
			if (baseResp.getType() == 1) {
				SendAuth.Resp resp = (SendAuth.Resp) baseResp;
				String code = resp.code;
				System.out.println(resp.state);
				// An empty or missing code sends no broadcast at all, so listeners get nothing on
				// that path.
				if (!StringUtil.isEmpty(code)) {
					Intent intent = new Intent();
					intent.setAction("INTENT_ACTION_GET_CODE_FROM_WX");
					intent.putExtra("message", "ERR_OK");
					intent.putExtra("code", code);
					// setPackage limits delivery to receivers inside this app.
					intent.setPackage(getPackageName());
					sendBroadcast(intent);
				}
			} else if (baseResp.getType() ==2 ) {
				ViewUtil.showShortToast(myContext, "分享成功");
			}
			break;
		}
		// Every response closes the activity, which shows only a blank layout.
		finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent pointing at the newest delivery before it is handled.
		this.setIntent(intent);
		ApplicationUtil.WeiXinAPI.handleIntent(intent, this);
		finish();
	}

	@Override
	public void initValue() {
		
	}

	@Override
	public void bindEvent() {
		
	}
	

}
