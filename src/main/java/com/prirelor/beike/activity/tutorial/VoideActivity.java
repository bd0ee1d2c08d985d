/*
 * Plays a video by loading the URL from the EXTRA_VIDEO_URL intent extra into a WebView. initValue
 * reads that extra and finds the views; bindEvent sets up the WebView and then loads the URL.
 * VideoChromeClient and VideoWebViewClient receive this activity. The WebView is paused and
 * resumed together with the activity.
 */
package com.prirelor.beike.activity.tutorial;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.VideoChromeClient;
import unnamed.VideoWebViewClient;
import unnamed.AppConfig;

public class VoideActivity extends BaseActivity implements View.OnClickListener {
	private WebView webView;

	private RelativeLayout backButton;
	private TextView titleView;
	private FrameLayout videoContainer, fullscreenContainer;
	private String videoUrl;

	private LinearLayout contentLayout;

	private View customView = null;

	/**
	 * 获得当前手机的系统api版本号
	 */
	public static int getSdkVersion() {
		// Stays 0 if the platform's SDK string cannot be parsed as an integer.
		int version = 0;
		try {
			// Build.VERSION.SDK is a string, for example "19", which is parsed and unboxed to 19.
			version = Integer.valueOf(Build.VERSION.SDK);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		return version;
	}

	@Override
	protected void onCreate(Bundle paramBundle) {

		if (paramBundle == null) {
			super.onCreate(paramBundle);
			setContentView(R.layout.activity_video);
			init();
		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		videoUrl = getIntent().getStringExtra(AppConfig.EXTRA_VIDEO_URL);
		backButton = (RelativeLayout) findViewById(R.id.btn_back);
		titleView = (TextView) findViewById(R.id.title);
		videoContainer = (FrameLayout) findViewById(R.id.videoContainer);
		fullscreenContainer = (FrameLayout) findViewById(R.id.fullscreenContainer);
		webView = (WebView) findViewById(R.id.webView);
		contentLayout = (LinearLayout) findViewById(R.id.layout_videocontent);
	}

	@Override
	public void bindEvent() {
		backButton.setOnClickListener(this);

		WebSettings webSettings = webView.getSettings();

		// JavaScript is enabled, including opening windows without a user action, so the video
		// page's scripts and player can run.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		// 支持插件
		webSettings.setPluginState(WebSettings.PluginState.ON);
		// 允许访问文件
		webSettings.setAllowFileAccess(true);
		webSettings.setLoadWithOverviewMode(true);

		// Both clients receive this activity, so they can act on its views.
		webView.setWebChromeClient(new VideoChromeClient(this));

		webView.setWebViewClient(new VideoWebViewClient(this));

		// Runs after every setting and client is in place, so the first page load already uses
		// them.
		webView.loadUrl(videoUrl);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			overridePendingTransition(R.anim.push_right_in,
					R.anim.push_right_out);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("VoideActivity");
		MobclickAgent.onPause(this);
		// Pauses the WebView's processing, such as media playback, while the screen is in the
		// background. onResume starts it again.
		webView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("VoideActivity");
		MobclickAgent.onResume(this);
		webView.onResume();
	}
}
