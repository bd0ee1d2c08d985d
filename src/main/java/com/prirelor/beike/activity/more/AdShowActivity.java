/*
 * Shows an ad page in a WebView, with the URL taken from an intent extra. The loading overlay is
 * shown when a page starts loading and hidden when progress reaches 100, when a title arrives, or
 * when an error occurs. The received title becomes the header text. Both the back row and the
 * hardware back key set isFinish, blank the WebView, and then finish with a slide animation.
 * isFinish stops the blank page from bringing the overlay back. The WebView follows the activity's
 * resume and pause, and it is detached and destroyed in onDestroy.
 */
package com.prirelor.beike.activity.more;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 
 * @ClassName AdShowActivity
 * @Description 显示广告
 * 
 */
public class AdShowActivity extends BaseActivity implements View.OnClickListener {

	private WebView wvAd;
	private String path;
	private RelativeLayout rlBack;
	private String title;
	private TextView tvAdName;
	private RelativeLayout rlLoading;
	/**
	 * Becomes true just before the WebView is blanked on exit, so onPageStarted does not show the
	 * overlay for that empty load.
	 */
	private boolean isFinish = false;

	// 启动时走
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_activity_show_ad);
		init();
	}

	// 初始化View
	@Override
	public void initValue() {
		this.tvAdName = (TextView) findViewById(R.id.tv_ad_name);
		this.wvAd = (WebView) findViewById(R.id.wv_ad_net);
		this.rlBack = (RelativeLayout) this.findViewById(R.id.rl_back);
		this.rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		// 获取相应链接和标题 赋值
		this.title = getIntent().getStringExtra(
				GlobalVarUtil.INTENT_KEY_AD_TITLE);
		this.path = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_AD_PATH);
		// JavaScript and DOM storage are enabled so that ad pages relying on scripts and web
		// storage can run.
		wvAd.getSettings().setJavaScriptEnabled(true);
		wvAd.getSettings().setDomStorageEnabled(true);
		wvAd.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		if (path != null) {
			wvAd.loadUrl(path);
		}

	}

	// 绑定事件
	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		// Setting a listener makes the overlay clickable, so it consumes taps; onClick has no case
		// for its id, so those taps do nothing.
		rlLoading.setOnClickListener(this);
		wvAd.setWebChromeClient(new MyWebChromeClient());
		wvAd.setWebViewClient(new MyWebViewClient());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			// The flag must be set before loadData, because loading the blank data fires
			// onPageStarted.
			isFinish = true;
			wvAd.loadData("", "text/html; charset=UTF-8", null);
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		default:
			break;
		}

	}

	// 重新恢复
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);// 统计时长
		MobclickAgent.onPageStart("AdShowActivity"); // 统计页面
		wvAd.onResume();
	}

	// 暂停
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);// 统计时长
		MobclickAgent.onPageEnd("AdShowActivity"); // 统计页面结束
		wvAd.onPause();

	}

	@Override
	protected void onDestroy() {
		// The WebView is removed from its parent before destroy, and the field is set to null, so
		// the block runs at most once.
		if (wvAd != null) {
			((ViewGroup) wvAd.getParent()).removeView(wvAd);
			wvAd.destroy();
			wvAd = null;
		}
		super.onDestroy();

	}

	@Override
	public boolean dispatchKeyEvent(android.view.KeyEvent event) {
		// Only the first ACTION_DOWN of the back key is handled here and consumed by returning
		// true; repeats, key-up events and all other keys go to the superclass.
		boolean ret = true;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			isFinish = true;
			wvAd.loadData("", "text/html; charset=UTF-8", null);
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
		} else {
			ret = super.dispatchKeyEvent(event);
		}
		return ret;
	}

	class MyWebChromeClient extends WebChromeClient {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {

			super.onProgressChanged(view, newProgress);
			// A progress value of 100 means the load is complete, so the overlay is hidden.
			if (newProgress == 100) {
				rlLoading.setVisibility(View.GONE);
			}
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			tvAdName.setText(title);
			// A title can arrive before progress reaches 100, so the overlay may disappear early.
			rlLoading.setVisibility(View.GONE);
		}

	}

	class MyWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Every link is loaded inside this same WebView, and the method returns true to tell
			// the WebView the navigation has been handled here.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			// Each new page load shows the overlay again, unless the screen is exiting.
			if (!isFinish)
				rlLoading.setVisibility(View.VISIBLE);

		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);

		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// Hides the overlay so a failed load does not leave it covering the page.
			rlLoading.setVisibility(View.GONE);
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler,
				SslError error) {
			// 证书无效时不继续加载
			handler.cancel();
		}
	}
}
