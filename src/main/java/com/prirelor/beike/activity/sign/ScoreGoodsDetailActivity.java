/*
 * Shows one score goods item and lets the user exchange it for points. A goods id is read from the
 * launching intent and the item's detail is requested, then whether it can be exchanged is
 * checked. Each of the three ICE requests is given a callback built with the same UIHandler. The
 * handler's message codes decide which overlay is visible: loading, load-failed or
 * exchange-loading. The order matters: the detail reply stores goods and only then starts the
 * check, which reads goods.goodsId, and the exchange button becomes clickable only when the check
 * returns empty text.
 */
package com.prirelor.beike.activity.sign;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.ice_asyn_callback.IceExchangeGoods;
import com.prirelor.beike.ice_asyn_callback.IceExchangeValid;
import com.prirelor.beike.ice_asyn_callback.IceGetScoreGoodsDetail;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.ScoreGoods;
import com.umeng.analytics.MobclickAgent;

public class ScoreGoodsDetailActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * Built when the activity is constructed, so the no-argument Handler is bound to that thread's
	 * looper, and its runnables can touch the views.
	 */
	private UIHandler myHandler = new UIHandler();
	private RelativeLayout rlBack,rlExchange,rlExchangeLoading,rlLoading,rlLoadFailed;
	private TextView tvTitle, tvNeedScore, tvContent;
	private WebView wvDetail;
	private String goodsId;
	/**
	 * Stays null until the detail reply (10207) arrives; the retry click uses this null to pick
	 * which request to repeat.
	 */
	private ScoreGoods goods;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// On a restore from saved state the screen is not rebuilt: super gets null so no old state
		// is restored, the activity finishes, and LaunchActivity is started instead.
		if(savedInstanceState == null){
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_score_goods_detail);
			init();
		}else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(ScoreGoodsDetailActivity.this,LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		rlBack = (RelativeLayout)findViewById(R.id.rl_back);
		tvTitle = (TextView)findViewById(R.id.tv_title);
		wvDetail = (WebView)findViewById(R.id.wv_score_goods_detail);
		tvNeedScore = (TextView)findViewById(R.id.tv_need_score);
		rlExchange = (RelativeLayout)findViewById(R.id.rl_exchange);
		rlExchangeLoading = (RelativeLayout)findViewById(R.id.rl_exchange_loading);
		rlLoading = (RelativeLayout)findViewById(R.id.rl_loading);
		rlLoadFailed = (RelativeLayout)findViewById(R.id.rl_loading_failed);
		tvContent = (TextView)findViewById(R.id.tv_content);
		
		// A missing or empty id finishes the activity right away, and no request is sent.
		goodsId = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_SCORE_GOODS_ID);

		// Shown before the request starts; it is hidden only by the check reply (10149) or by one
		// of the failure branches.
		rlLoading.setVisibility(View.VISIBLE);
		if(StringUtil.isEmpty(goodsId)){
			finish();
		}else{
			getScoreGoodsDetail();
		}
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		rlExchange.setOnClickListener(this);
		// setOnClickListener makes these overlays clickable, so they take taps that would
		// otherwise reach the views beneath, even though onClick has no case for them.
		rlExchangeLoading.setOnClickListener(this);
		rlLoading.setOnClickListener(this);
		rlLoadFailed.setOnClickListener(this);
		
		//detail set webview client
		wvDetail.setWebViewClient(new HelloWebViewClient());
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.rl_back:
			myActivity.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		// Retry reloads the detail while goods is still null. Otherwise it re-runs only the
		// exchange check, which reads goods.goodsId.
		case R.id.rl_loading_failed:
			rlLoadFailed.setVisibility(View.GONE);
			rlLoading.setVisibility(View.VISIBLE);
			if(goods == null){
				getScoreGoodsDetail();
			}else{
				exchangeValid();
			}
			break;
		// The request is started first and the overlay is shown right after it on the same thread.
		// UIHandler reads this overlay's visibility to tell exchange errors apart from detail or
		// check errors.
		case R.id.rl_exchange:
			this.exchangeGoods();
			rlExchangeLoading.setVisibility(View.VISIBLE);
			break;
		}
	}
	
	/**页面分析onResume*/
	public void onResume() {
		super.onResume();
	    MobclickAgent.onResume(this);
	    MobclickAgent.onPageStart("ScoreGoodsDetailActivity"); 
	}
	
	/**页面分析onPause*/
	public void onPause() {
		super.onPause();
	    MobclickAgent.onPause(this);
	    MobclickAgent.onPageEnd("ScoreGoodsDetailActivity"); 
	}
	
	/**调用ICE获取积分商品详情*/
	private void getScoreGoodsDetail(){
		IceGetScoreGoodsDetail back = new IceGetScoreGoodsDetail(myActivity, myHandler);
		try{
			ApplicationUtil.ICE_APPINTFPRX.begin_getScoreGoodsDetail(GlobalVarUtil.USERINFO.sessionId,GlobalVarUtil.USERINFO.id, goodsId, TermUtil.getCtx(myActivity), back);
		}catch(Exception e){
			ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
			rlLoadFailed.setVisibility(View.VISIBLE);
			rlLoading.setVisibility(View.GONE);
		}
	}
	
	/**调用ICE校验此商品是否可兑换*/
	private void exchangeValid(){
		IceExchangeValid back = new IceExchangeValid(myHandler, myActivity);
		try{
			ApplicationUtil.ICE_APPINTFPRX.begin_exchangeValid(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					goods.goodsId, TermUtil.getCtx(myActivity), back);
		}catch(Exception e){
			ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
			rlLoadFailed.setVisibility(View.VISIBLE);
			rlLoading.setVisibility(View.GONE);
		}
	}
	
	/**调用ICE兑换积分商品  */
	private void exchangeGoods(){
		IceExchangeGoods back = new IceExchangeGoods(myHandler, myActivity);
		try{
			ApplicationUtil.ICE_APPINTFPRX.begin_exchangeGoods(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					goods.goodsId, TermUtil.getCtx(myActivity), back);
		}catch(Exception e){
			rlExchangeLoading.postDelayed(new Runnable() {
				@Override
				public void run() {
					rlExchangeLoading.setVisibility(View.GONE);
					ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
				}
			}, 1000L);
		}
	}
	
	/**
	 * The shared error codes (10055, 10056, 10001, 10002) can come from any of the three requests.
	 * If the exchange overlay is visible, it is hidden after 1 s with a toast and the page stays
	 * usable. Otherwise a toast is shown at once and the load-failed overlay replaces the loading
	 * one. For example, a 10055 during the detail load shows exception_timeout and the retry
	 * overlay.
	 */
	class UIHandler extends Handler{
		/**
		 * super runs first, so any Runnable callback or handleMessage still runs before the code
		 * switch.
		 */
		public void dispatchMessage(android.os.Message msg) {
			super.dispatchMessage(msg);
			switch(msg.what){
			case 10055:
				if(rlExchangeLoading.getVisibility() == View.VISIBLE){
					rlExchangeLoading.postDelayed(new Runnable() {
						@Override
						public void run() {
							rlExchangeLoading.setVisibility(View.GONE);
							ViewUtil.showToast(myActivity, GlobalVarUtil.exception_timeout);
						}
					}, 1000L);
				}else{
					ViewUtil.showToast(myActivity, GlobalVarUtil.exception_timeout);
					rlLoadFailed.setVisibility(View.VISIBLE);
					rlLoading.setVisibility(View.GONE);
				}
				break;
			case 10056:
				if(rlExchangeLoading.getVisibility() == View.VISIBLE){
					rlExchangeLoading.postDelayed(new Runnable() {
						@Override
						public void run() {
							rlExchangeLoading.setVisibility(View.GONE);
							ViewUtil.showToast(myActivity, GlobalVarUtil.exception_service);
						}
					}, 1000L);
				}else{
					ViewUtil.showToast(myActivity, GlobalVarUtil.exception_service);
					rlLoadFailed.setVisibility(View.VISIBLE);
					rlLoading.setVisibility(View.GONE);
				}
				break;
			case 10001:
				if(rlExchangeLoading.getVisibility() == View.VISIBLE){
					rlExchangeLoading.postDelayed(new Runnable() {
						@Override
						public void run() {
							rlExchangeLoading.setVisibility(View.GONE);
							ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
						}
					}, 1000L);
				}else{
					ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
					rlLoadFailed.setVisibility(View.VISIBLE);
					rlLoading.setVisibility(View.GONE);
				}
				break;
			case 10002:
				if(rlExchangeLoading.getVisibility() == View.VISIBLE){
					rlExchangeLoading.postDelayed(new Runnable() {
						@Override
						public void run() {
							rlExchangeLoading.setVisibility(View.GONE);
							ViewUtil.showToast(myActivity, GlobalVarUtil.exception_nonet);
						}
					}, 1000L);
				}else{
					ViewUtil.showToast(myActivity, GlobalVarUtil.exception_nonet);
					rlLoadFailed.setVisibility(View.VISIBLE);
					rlLoading.setVisibility(View.GONE);
				}
				break;
			// After 1 s, RESULT_OK is set for the caller, and the activity finishes with the same
			// slide-out used by the back button.
			case 10145:///兑换成功
				rlExchangeLoading.postDelayed(new Runnable() {
					@Override
					public void run() {
						rlExchangeLoading.setVisibility(View.GONE);
						myActivity.setResult(RESULT_OK);
						myActivity.finish();
						overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
						ViewUtil.showToast(myContext, "兑换成功");
					}
				}, 1000L);
				break;
			case 10146://兑换失败
				// Final so the delayed Runnable can read it; the reply's obj is expected to be the
				// failure text.
				final String reason = (String)msg.obj;
				rlExchangeLoading.postDelayed(new Runnable() {
					@Override
					public void run() {
						rlExchangeLoading.setVisibility(View.GONE);
						ViewUtil.showToast(myActivity, reason);
					}
				}, 1000L);
				break;
			case 10207://成功获取积分商品详情
				// The web page is loaded only when a url is present, with JavaScript on. The score
				// is shown with a suffix, so a score of 200 shows "200积分". The exchange check is
				// then started with the stored goods.
				goods = (ScoreGoods)msg.obj;
				if(!StringUtil.isEmpty(goods.url)){//set page data
					wvDetail.getSettings().setJavaScriptEnabled(true);
					wvDetail.loadUrl(goods.url);
				}
				
                tvNeedScore.setText(goods.score+"积分");
				exchangeValid();
				break;
			case 10208://获取积分商品详情时失败
				String failReason = (String)msg.obj;
				ViewUtil.showShortToast(myActivity, failReason);
				rlLoadFailed.setVisibility(View.VISIBLE);
				rlLoading.setVisibility(View.GONE);
				break;
			// Empty text makes the button active with the first background. Any other text
			// replaces the label, and the button is set unclickable with the second background.
			// The loading overlay fades out over 300 ms after a 1 s delay.
			case 10149://校验结果，内容为空表示可兑换
				final String strContent = (String)msg.obj;
				if(StringUtil.isEmpty(strContent)){
					tvContent.setText("立即兑换");
					rlExchange.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.bg_exchange_1));
					rlExchange.setClickable(true);
				}else{
					tvContent.setText(strContent);
					rlExchange.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.bg_exchange_2));
					rlExchange.setClickable(false);
				}
				rlLoading.postDelayed(new Runnable() {
					@Override
					public void run() {
						AlphaAnimation alpha=new AlphaAnimation(1.0f,0.0f);
						alpha.setDuration(300);
						alpha.start();
						rlLoading.setAnimation(alpha);
						rlLoading.setVisibility(View.GONE);
					}
				}, 1000L);
				break;
			// A check failure shows the retry overlay; since goods is already set, retry calls
			// only exchangeValid.
			case 10150:
				String strFail = (String)msg.obj;
				ViewUtil.showShortToast(myActivity, strFail);
				rlLoadFailed.setVisibility(View.VISIBLE);
				rlLoading.setVisibility(View.GONE);
				break;
			}
		}
	};
	
	/**
	 * Loads every clicked link inside the same WebView and returns true, so no link is handed to
	 * another app.
	 */
	private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
        	view.loadUrl(url);
            return true;
        }
    }
}
