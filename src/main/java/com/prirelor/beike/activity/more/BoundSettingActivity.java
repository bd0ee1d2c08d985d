/*
 * Shows which WeChat, QQ and Weibo accounts, mobile number and email are linked to the signed-in
 * user, and starts a linking flow when a row is tapped. Each social flow ends by building an
 * SnsInfo (nickname, account id, source key) and passing it to bindSnsInfo for the remote call,
 * whose reply reaches myHandler. On success the handler replaces the stored user, reloads the
 * global user info and redraws through setBindInfo. WeChat goes through a broadcast carrying an
 * authorization code, then two background HTTP requests whose replies come back to myHandler as
 * messages 0 and 1. QQ and Weibo use SDK callbacks, and rlBindLoading is the shared busy overlay
 * shown while a bind runs.
 */
package com.prirelor.beike.activity.more;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.usereditor.EditorUserNameActivity;
import com.prirelor.beike.bean.AccessTokenEntity;
import com.prirelor.beike.bean.EnumEditor;
import com.prirelor.beike.bean.QQLoginEntity;
import com.prirelor.beike.bean.QQUserEntity;
import com.prirelor.beike.bean.SinaUserEntity;
import com.prirelor.beike.bean.WXUserinfoEntity;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceBindSnsInfo;
import com.prirelor.beike.sns.sina.util.api.UsersAPI;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ThirdPartyHandlerUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beike.util.WeixinUtils;
import com.prirelor.beikeInterface3.SnsInfo;
import com.prirelor.beikeInterface3.User;
import com.google.gson.Gson;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.tencent.connect.UserInfo;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 绑定设置Activity
 */
public class BoundSettingActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * QQ profile parsed in setQQName; only its nickname is used in the bind.
	 */
	private QQUserEntity myQQUserEntity;
	private Tencent mTencent;
	/**
	 * QQ login result kept from bindQQ so that setQQName's callback can later read the openid from
	 * it.
	 */
	QQLoginEntity qqLoginentity;
	private SinaUserEntity mySinaUserEntity;
	private RelativeLayout rl_bind_weibo, rl_bind_wx, rl_bind_email,
			rl_bind_phone, rl_back, rl_bind_qq;
	/**
	 * Set just before handing off to the WeChat app; onResume and onPause read it so the broadcast
	 * receiver stays registered while this screen is paused during WeChat authorization.
	 */
	private boolean isBindWx = false;
	/**
	 * Busy overlay; because it has a click listener and onClick has no case for it, taps on it
	 * while visible are consumed and do nothing.
	 */
	private RelativeLayout rlBindLoading;
	private Button btnBindWX, btnBindWeiBo, btnBindQQ, btnBindPhone,
			btnBindEmail;
	private LinearLayout llBindWX, llBindQQ, llBindPhone, llBindWeiBo,
			llBindEmail;
	private TextView tvWXName, tvQQName, tvPhoneName, tvEmailName,
			tvWeiBoName;

	private WXUserinfoEntity userinfoEntity;
	/**
	 * Kept between handler message 0 and message 1, because message 1 takes the openid from this
	 * token response.
	 */
	private AccessTokenEntity entity;
	private MessageReceiver receiver;
	/**
	 * Created during field initialisation, so it belongs to the thread that builds the activity,
	 * and its messages run on that thread.
	 */
	private MyHandler myHandler = new MyHandler();
	/**
	 * Message codes for the two WeChat steps; getWXToken and getWXUserInfo send the literals 0 and
	 * 1, which must match these.
	 */
	public final int Handler_Message_Gettoken_From_WX_Successed = 0,
			Handler_Message_Getuserinfo_From_WX_Successed = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// When recreated from saved state, the screen closes and restarts at LaunchActivity
		// instead of rebuilding itself; super.onCreate(null) keeps saved state from being
		// restored.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_bound);
			init();
		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * Each of the five rows has four views: a tappable row for the unlinked state, a bind button,
	 * a row for the linked state and its name label. Must run before bindEvent and setBindInfo,
	 * which use these fields.
	 */
	public void initValue() {
		rl_back = (RelativeLayout) findViewById(R.id.rl_back);
		rlBindLoading = (RelativeLayout) findViewById(R.id.rl_bind_loading);
		// 微信
		rl_bind_wx = (RelativeLayout) findViewById(R.id.rl_bind_wx);
		btnBindWX = (Button) findViewById(R.id.btn_bind_wx);
		llBindWX = (LinearLayout) findViewById(R.id.ll_binded_wx);
		tvWXName = (TextView) findViewById(R.id.tv_wx_name);
		// QQ
		rl_bind_qq = (RelativeLayout) findViewById(R.id.rl_bind_qq);
		btnBindQQ = (Button) findViewById(R.id.btn_bind_qq);
		llBindQQ = (LinearLayout) findViewById(R.id.ll_binded_qq);
		tvQQName = (TextView) findViewById(R.id.tv_qq_name);
		// 微博
		rl_bind_weibo = (RelativeLayout) findViewById(R.id.rl_bind_weibo);
		btnBindWeiBo = (Button) findViewById(R.id.btn_bind_weibo);
		llBindWeiBo = (LinearLayout) findViewById(R.id.ll_binded_weibo);
		tvWeiBoName = (TextView) findViewById(R.id.tv_weibo_name);
		// 手机
		rl_bind_phone = (RelativeLayout) findViewById(R.id.rl_bind_phone);
		btnBindPhone = (Button) findViewById(R.id.btn_bind_phone);
		llBindPhone = (LinearLayout) findViewById(R.id.ll_binded_phone);
		tvPhoneName = (TextView) findViewById(R.id.tv_phone_name);
		// 邮箱
		rl_bind_email = (RelativeLayout) findViewById(R.id.rl_bind_email);
		btnBindEmail = (Button) findViewById(R.id.btn_bind_email);
		llBindEmail = (LinearLayout) findViewById(R.id.ll_binded_email);
		tvEmailName = (TextView) findViewById(R.id.tv_email_name);
	}

	public void bindEvent() {
		rl_back.setOnClickListener(this);
		rl_bind_qq.setOnClickListener(this);
		rl_bind_weibo.setOnClickListener(this);
		rl_bind_wx.setOnClickListener(this);
		rl_bind_phone.setOnClickListener(this);
		rl_bind_email.setOnClickListener(this);
		btnBindWX.setOnClickListener(this);
		btnBindWeiBo.setOnClickListener(this);
		btnBindQQ.setOnClickListener(this);
		btnBindPhone.setOnClickListener(this);
		btnBindEmail.setOnClickListener(this);
		rlBindLoading.setOnClickListener(this);
		llBindQQ.setOnClickListener(this);
		llBindWeiBo.setOnClickListener(this);
		llBindWX.setOnClickListener(this);
		llBindPhone.setOnClickListener(this);
		llBindEmail.setOnClickListener(this);
	}

	/**
	 * All three views of a row lead to the same action, so tapping an already linked row starts
	 * linking again.
	 */
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.rl_back:
			myActivity.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_bind_phone:
		case R.id.btn_bind_phone:
		case R.id.ll_binded_phone:
			intent = new Intent(this, BindMobileActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		case R.id.rl_bind_wx:
		case R.id.btn_bind_wx:
		case R.id.ll_binded_wx:
			// The authorization request goes to the WeChat app; its result comes back as a
			// broadcast handled by MessageReceiver, not through onActivityResult.
			if (ApplicationUtil.WeiXinAPI.isWXAppInstalled()) {
				// Set before sendReq so the onPause that follows while WeChat is in front skips
				// unregistering the receiver.
				isBindWx = true;
				SendAuth.Req req = new SendAuth.Req();
				req.scope = "snsapi_userinfo";
				req.state = "beike_getUserinfo";
				ApplicationUtil.WeiXinAPI.sendReq(req);

				HashMap<String, String> map = new HashMap<String, String>();
				map.put("类别", "微信");
				MobclickAgent.onEvent(ApplicationUtil.myContext,
						"binding_sns", map);
			} else {
				ViewUtil.showShortToast(myActivity, "您未安装微信APP，请先安装微信客户端");
			}
			break;
		case R.id.rl_bind_qq:
		case R.id.btn_bind_qq:
		case R.id.ll_binded_qq:
			bindQQ();

			HashMap<String, String> map1 = new HashMap<String, String>();
			map1.put("类别", "QQ");
			MobclickAgent.onEvent(ApplicationUtil.myContext,
					"binding_sns", map1);
			break;
		case R.id.rl_bind_weibo:
		case R.id.btn_bind_weibo:
		case R.id.ll_binded_weibo:
			// The Weibo overlay is shown as soon as authorization starts, while QQ shows it only
			// once its login completes.
			bindSina();

			HashMap<String, String> map2 = new HashMap<String, String>();
			map2.put("类别", "新浪微博");
			MobclickAgent.onEvent(ApplicationUtil.myContext,
					"binding_sns", map2);
			rlBindLoading.setVisibility(View.VISIBLE);
			break;
		case R.id.rl_bind_email:
		case R.id.btn_bind_email:
		case R.id.ll_binded_email:
			intent = new Intent(myActivity, EditorUserNameActivity.class);
			// The ordinal tells the editor screen which field to edit; the receiver must map it
			// back with the same EnumEditor order.
			intent.putExtra(GlobalVarUtil.INTENT_KEY_EDITOR,
					EnumEditor.email.ordinal());
			startActivity(intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Trace: the first resume registers the receiver; a WeChat tap sets isBindWx, so onPause
		// keeps the receiver; the next resume clears the flag and skips registering, leaving
		// exactly one registration for the next onPause to remove.
		if (isBindWx) {
			isBindWx = false;
		} else {
			receiver = new MessageReceiver();
			IntentFilter intentFilter = new IntentFilter(
					"INTENT_ACTION_GET_CODE_FROM_WX");
			intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
			registerReceiver(receiver, intentFilter);
		}
		// Redrawn on every resume so changes made in the phone or email screens show on return.
		setBindInfo();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (!isBindWx) {
			unregisterReceiver(receiver);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes results to whichever SDK started a login; either handler stays null until its
		// login has been started.
		if (mSsoHandler != null) {
			mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
		if (mTencent != null) {
			mTencent.onActivityResult(requestCode, resultCode, data);
		}
	}

	SsoHandler mSsoHandler;

	/**
	 * 设置绑定信息
	 */
	private void setBindInfo() {
		// roleCode 5 is a tourist account
		if (GlobalVarUtil.USERINFO.roleCode != 5) {
			// Normal account: reset the bind buttons, then switch each linked item to its linked
			// row.
			btnBindQQ.setBackgroundDrawable(myActivity.getResources()
					.getDrawable(R.drawable.state_btn_bind));
			btnBindWeiBo
					.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.state_btn_bind));
			btnBindWX.setBackgroundDrawable(myActivity.getResources()
					.getDrawable(R.drawable.state_btn_bind));
			btnBindPhone
					.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.state_btn_bind));
			btnBindEmail
					.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.state_btn_bind));
			// Any entry whose source matches none of the three keys is ignored; with duplicate
			// sources the later entry's nickname wins. This only moves rows to the linked state
			// and never back.
			for (int i = 0; i < GlobalVarUtil.USERINFO.snsInfos.size(); i++) {
				if (GlobalVarUtil.USERINFO.snsInfos.get(i).source
						.equals(GlobalVarUtil.SNS_QQ_KEY)) {
					rl_bind_qq.setVisibility(View.GONE);
					llBindQQ.setVisibility(View.VISIBLE);
					tvQQName.setText(GlobalVarUtil.USERINFO.snsInfos.get(i).nickName);
				} else if (GlobalVarUtil.USERINFO.snsInfos.get(i).source
						.equals(GlobalVarUtil.SNS_SINA_KEY)) {
					rl_bind_weibo.setVisibility(View.GONE);
					llBindWeiBo.setVisibility(View.VISIBLE);
					tvWeiBoName.setText(GlobalVarUtil.USERINFO.snsInfos.get(i).nickName);
				} else if (GlobalVarUtil.USERINFO.snsInfos.get(i).source
						.equals(GlobalVarUtil.SNS_WX_KEY)) {
					rl_bind_wx.setVisibility(View.GONE);
					llBindWX.setVisibility(View.VISIBLE);
					tvWXName.setText(GlobalVarUtil.USERINFO.snsInfos.get(i).nickName);
				}
			}
			// Mobile and email come from the user record itself, not from snsInfos.
			if (!StringUtil.isEmpty(GlobalVarUtil.USERINFO.mobile)) {
				rl_bind_phone.setVisibility(View.GONE);
				llBindPhone.setVisibility(View.VISIBLE);
				tvPhoneName.setText(GlobalVarUtil.USERINFO.mobile);
			}
			if (!StringUtil.isEmpty(GlobalVarUtil.USERINFO.email)) {
				rl_bind_email.setVisibility(View.GONE);
				llBindEmail.setVisibility(View.VISIBLE);
				tvEmailName.setText(GlobalVarUtil.USERINFO.email);
			}
		} else {
			// Tourist account: only the three social buttons are restyled, and no row is switched
			// to the linked state.
			btnBindQQ.setBackgroundDrawable(myActivity.getResources()
					.getDrawable(R.drawable.ic_bind_tourists));
			btnBindWeiBo.setBackgroundDrawable(myActivity.getResources()
					.getDrawable(R.drawable.ic_bind_tourists));
			btnBindWX.setBackgroundDrawable(myActivity.getResources()
					.getDrawable(R.drawable.ic_bind_tourists));
			btnBindQQ.setTextColor(myActivity.getResources().getColor(
					R.color.white));
			btnBindWeiBo.setTextColor(myActivity.getResources().getColor(
					R.color.white));
			btnBindWX.setTextColor(myActivity.getResources()
					.getColor(R.color.white));
		}
	}

	/**
	 * Second WeChat step: swaps the token and openid for the profile on a worker thread and posts
	 * a non-empty reply as message 1. The try block only covers creating and starting the thread,
	 * not work inside run.
	 */
	private void getWXUserInfo(String token, String openid) {
		final String url = "https://api.weixin.qq.com/sns/userinfo?access_token="
				+ token + "&openid=" + openid;
		try {
			new Thread() {
				public void run() {
					WeixinUtils wx = new WeixinUtils();
					String response = wx.GetJsonObject(url);
					if (!StringUtil.isEmpty(response)) {
						HandlerUtil.sentMessage(myHandler, 1, response);
					} else {
						ViewUtil.showShortToast(myActivity, "获取微信用户信息失败");
						rlBindLoading.setVisibility(View.GONE);
					}
				}

			}.start();
		} catch (Exception e) {
			e.printStackTrace();
			ViewUtil.showShortToast(myActivity, "获取微信用户信息失败");
			rlBindLoading.setVisibility(View.GONE);
		}
	}

	/**
	 * First WeChat step: swaps the authorization code for a token on a worker thread and posts a
	 * non-empty reply as message 0.
	 */
	private void getWXToken(String code) {
		String WXID = ApplicationUtil.WXID;
		String WXAppSecret = ApplicationUtil.WXAppSecret;
		final String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="
				+ WXID
				+ "&secret="
				+ WXAppSecret
				+ "&code="
				+ code
				+ "&grant_type=authorization_code";
		try {
			new Thread() {
				public void run() {
					WeixinUtils wx = new WeixinUtils();
					String response = wx.GetJsonObject(url);
					if (!StringUtil.isEmpty(response)) {
						HandlerUtil.sentMessage(myHandler, 0, response);
					} else {
						ViewUtil.showShortToast(myActivity, "获取微信授权失败");
						rlBindLoading.setVisibility(View.GONE);
					}
				}
			}.start();
		} catch (Exception e) {
			e.printStackTrace();
			ViewUtil.showShortToast(myActivity, "获取微信授权失败");
			rlBindLoading.setVisibility(View.GONE);
		}
	}

	/**
	 * Logs in through the shared Tencent instance; on completion it keeps the openid, starts the
	 * profile lookup and then logs the SDK session out.
	 */
	private void bindQQ() {
		mTencent = ThirdPartyHandlerUtil.getTencent();
		IUiListener listener = new BaseUiListener() {
			@Override
			protected void doComplete(JSONObject values) {
				rlBindLoading.setVisibility(View.VISIBLE);
				qqLoginentity = new Gson().fromJson(values.toString(),
						QQLoginEntity.class);
				qqLoginentity.getOpenid();
				// Runs before logout because setQQName builds its UserInfo from the current QQ
				// token.
				setQQName();
				mTencent.logout(myActivity);
			}
		};
		mTencent.login(myActivity,
				"get_user_info,get_simple_userinfo,add_share", listener);
	}

	/**
	 * Relies on qqLoginentity already being set by the login callback; does nothing when mTencent
	 * is null.
	 */
	protected void setQQName() {
		if (mTencent != null) {
			IUiListener listener = new IUiListener() {
				@Override
				public void onCancel() {
					rlBindLoading.setVisibility(View.GONE);
				}

				@Override
				public void onComplete(Object response) {
					// The nickname comes from the profile, while the account id is the openid from
					// the earlier login result.
					JSONObject json = (JSONObject) response;
					myQQUserEntity = new Gson().fromJson(json.toString(),
							QQUserEntity.class);
					SnsInfo sns = new SnsInfo();
					sns.nickName = myQQUserEntity.getNickname();
					sns.snsId = qqLoginentity.getOpenid();
					sns.source = GlobalVarUtil.SNS_QQ_KEY;
					bindSnsInfo(sns);
				}

				@Override
				public void onError(UiError arg0) {
					System.out.println("异常 = " + arg0);
					rlBindLoading.setVisibility(View.GONE);
				}
			};
			UserInfo userInfo = new UserInfo(myContext, mTencent.getQQToken());
			userInfo.getUserInfo(listener);
		}
	}

	/**
	 * Starts the asynchronous remote bind; IceBindSnsInfo receives the reply and reports to
	 * myHandler. The catch only covers failures while starting the call.
	 */
	private void bindSnsInfo(SnsInfo sns) {
		IceBindSnsInfo back = new IceBindSnsInfo(myActivity, myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_bindSnsInfo(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, sns,
					TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			ViewUtil.showShortToast(myActivity,
					GlobalVarUtil.exception_unknown);
			rlBindLoading.setVisibility(View.GONE);
		}
	}

	/**
	 * 绑定新浪微博
	 */
	private void bindSina() {
		authSina();
	}

	/**
	 * The SSO result comes back through onActivityResult, which forwards it to mSsoHandler and
	 * then to AuthDialogListener.
	 */
	public void authSina() {
		mSsoHandler = ThirdPartyHandlerUtil.getSsoHandler(myActivity);
		mSsoHandler.authorize(new AuthDialogListener());
	}

	class AuthDialogListener implements WeiboAuthListener {
		public void onComplete(Bundle values) {
			rlBindLoading.setVisibility(View.VISIBLE);
			// The uid string is parsed to a long for the Weibo user lookup; a missing or
			// non-numeric uid throws here.
			String uid = values.getString("uid");
			Oauth2AccessToken accessToken = Oauth2AccessToken
					.parseAccessToken(values);
			setSinaUserName(Long.parseLong(uid), accessToken);

		}

		public void onWeiboException(WeiboException e) {
			e.printStackTrace();
			ViewUtil.showToast(myActivity, e.getMessage());
			rlBindLoading.setVisibility(View.GONE);
		}

		public void onCancel() {
			rlBindLoading.setVisibility(View.GONE);
		}
	}

	/**
	 * The bound id is the uid from authorization, not the id field of the returned profile, which
	 * is only printed.
	 */
	private void setSinaUserName(final long uid, Oauth2AccessToken accessToken) {
		UsersAPI usersAPI = new UsersAPI(myContext,
				ApplicationUtil.WEIBOAPPKEY, accessToken);
		usersAPI.show(uid, new RequestListener() {

			@Override
			public void onWeiboException(WeiboException arg0) {
				System.out.println("异常 = " + arg0);
				rlBindLoading.setVisibility(View.GONE);
			}

			@Override
			public void onComplete(String arg0) {
				mySinaUserEntity = new Gson().fromJson(arg0,
						SinaUserEntity.class);
				SnsInfo sns = new SnsInfo();
				sns.nickName = mySinaUserEntity.getName();
				System.out.println(mySinaUserEntity.getId());
				sns.snsId = String.valueOf(uid);
				sns.source = GlobalVarUtil.SNS_SINA_KEY;
				bindSnsInfo(sns);
			}
		});
	}

	/**
	 * Base QQ listener: subclasses override doComplete, errors show the SDK's code, message and
	 * detail, and cancel does nothing since the overlay is not yet visible.
	 */
	private class BaseUiListener implements IUiListener {
		@Override
		public void onComplete(Object response) {
			doComplete((JSONObject) response);
		}

		protected void doComplete(JSONObject values) {

		}

		@Override
		public void onError(UiError e) {
			ViewUtil.showToast(myContext, "code:" + e.errorCode + ", msg:"
					+ e.errorMessage + ", detail:" + e.errorDetail);
		}

		@Override
		public void onCancel() {

		}
	}

	/**
	 * Handles the WeChat result broadcast; only ERR_OK carries a code and continues the chain, and
	 * a user cancel does nothing.
	 */
	public class MessageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("INTENT_ACTION_GET_CODE_FROM_WX")) {
				String message = intent.getStringExtra("message");
				if (message.equals("ERR_OK")) {
					String code = intent.getStringExtra("code");
					getWXToken(code);
					rlBindLoading.setVisibility(View.VISIBLE);
				} else if (message.equals("ERR_USER_CANCEL")) {

				}
			}
		}
	}

	class MyHandler extends Handler {
		/**
		 * The base dispatch runs first, then the switch handles this screen's codes: 0 and 1 are
		 * the WeChat steps, the rest are bind results and error signals.
		 */
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case Handler_Message_Gettoken_From_WX_Successed:
				String response = (String) msg.obj;
				entity = new Gson().fromJson(response, AccessTokenEntity.class);
				System.out.println(entity.toString());
				// Continues only when both token and openid are present; a reply without
				// access_token, for example, ends the chain here.
				if (entity != null
						&& !StringUtil.isEmpty(entity.getAccess_token())
						&& !StringUtil.isEmpty(entity.getOpenid())) {
					getWXUserInfo(entity.getAccess_token(), entity.getOpenid());
				}
				break;
			case Handler_Message_Getuserinfo_From_WX_Successed:
				String response1 = (String) msg.obj;
				userinfoEntity = new Gson().fromJson(response1,
						WXUserinfoEntity.class);
				System.out.println(userinfoEntity.toString());
				if (userinfoEntity != null
						&& !StringUtil.isEmpty(userinfoEntity.getOpenid())) {
					SnsInfo sns = new SnsInfo();
					sns.nickName = userinfoEntity.getNickname();
					sns.source = GlobalVarUtil.SNS_WX_KEY;
					// The openid is taken from the token reply kept in entity by message 0.
					sns.snsId = entity.getOpenid();
					bindSnsInfo(sns);
				}
				break;
			case 10038: // 绑定成功
				rlBindLoading.setVisibility(View.GONE);
				User user = (User) msg.obj;
				// The stored user is replaced by the one returned from the bind and the globals
				// reloaded, so setBindInfo reads the new snsInfos.
				BusinessDao.deleteUserInfo();
				BusinessDao.saveUserInfo(user);
				ApplicationUtil.initUserInfo();
				setBindInfo();
				break;
			case 10039: // 绑定失败
				rlBindLoading.setVisibility(View.GONE);
				ViewUtil.showShortToast(myActivity, (String) msg.obj);
				break;
			case 10055: // 超时
				ViewUtil.showToast(ApplicationUtil.myContext,
						GlobalVarUtil.exception_timeout);
				rlBindLoading.setVisibility(View.GONE);
				break;
			// Shows the service error text and hides the overlay.
			case 10056:
				ViewUtil.showToast(ApplicationUtil.myContext,
						GlobalVarUtil.exception_service);
				rlBindLoading.setVisibility(View.GONE);
				break;
			case 10001: // 异常
				rlBindLoading.setVisibility(View.GONE);
				ViewUtil.showShortToast(myActivity,
						GlobalVarUtil.exception_unknown);
				break;
			case 10002: // 网络异常
				rlBindLoading.setVisibility(View.GONE);
				ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_nonet);
				break;
			default:
				break;
			}
		}
	}

}
