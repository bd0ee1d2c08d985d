/*
 * Plays a video page in a WebView. initValue takes the url from INTENT_KEY_WEBVIEW_URL or, when
 * that is absent, from INTENT_KEY_VOIDE_URL. It enables JavaScript and DOM storage and loads the
 * url when one was found. The loading cover is hidden when progress reaches 100. The WebView is
 * resumed, paused and destroyed along with the activity.
 */
package com.prirelor.beike.activity.video;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 播放视频：opens the video page given as INTENT_KEY_WEBVIEW_URL (the old recipe detail passes
 * it as INTENT_KEY_VOIDE_URL) in a WebView.
 */
public class WebViewVideo extends BaseActivity implements View.OnClickListener {

	private WebView webView;
	private RelativeLayout rlBack, rlLoading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_activity_webview_video);
		init();
	}

	@Override
	public void initValue() {
		webView = (WebView) findViewById(R.id.webview);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		String url = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL);
		// The web-view key wins; the video key is read only when the first is missing.
		if (url == null) {
			url = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_VOIDE_URL);
		}
		// Both settings are made before loadUrl, so the page has them from its first load.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		// With neither extra, nothing loads and the loading cover stays up.
		if (url != null) {
			webView.loadUrl(url);
		}
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// The cover goes only at 100; a page that never reaches 100 keeps it shown.
				if (newProgress == 100) {
					rlLoading.setVisibility(View.GONE);
				}
			}
		});
		// Links stay inside this WebView.
		webView.setWebViewClient(new WebViewClient());
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.rl_back) {
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("WebViewVideo");
		MobclickAgent.onResume(this);
		webView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("WebViewVideo");
		MobclickAgent.onPause(this);
		// Pausing the WebView stops the video when the screen is left.
		webView.onPause();
	}

	@Override
	protected void onDestroy() {
		((ViewGroup) webView.getParent()).removeView(webView);
		webView.destroy();
		super.onDestroy();
	}
}
