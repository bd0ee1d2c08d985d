/*
 * Plays a video page from a URL passed in the intent, inside a WebView whose chrome client can
 * move the video into fullscreen. initValue wires the views, builds the chrome client with a
 * loading layout and the main container, and registers a fullscreen callback that switches window
 * flags on and off. The back key goes first to the chrome client, then to the WebView's own
 * history, and only then closes the screen. The lifecycle hooks forward resume and pause to the
 * WebView.
 */
package com.prirelor.beike.activity.tutorial;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.component.VideoEnabledWebChromeClient;
import com.prirelor.beike.component.VideoEnabledWebView;
import com.prirelor.beike.util.GlobalVarUtil;

/***
 * Description: 播放视频Activity 
 */
public class VideoActivity extends BaseActivity implements View.OnClickListener{
	
	private String viodeUrl;

	private VideoEnabledWebView webView;
	
	private VideoEnabledWebChromeClient webChromeClient;
	
	private RelativeLayout rlBack;
	
	private LinearLayout llLoading;
	
	private FrameLayout flMain;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_activity_video);
		init();
	}

	@Override
	public void onBackPressed() {
		// The chrome client gets the first chance to consume the press; history navigation and
		// closing happen only when it returns false.
		if (!webChromeClient.onBackPressed()) {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				super.onBackPressed();
			}
		}
	}

	@Override
	public void initValue() {
		viodeUrl = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_VOIDE_URL);
		
		webView = (VideoEnabledWebView)findViewById(R.id.webView);
		
		rlBack = (RelativeLayout)findViewById(R.id.rl_back);
		
		llLoading = (LinearLayout)findViewById(R.id.ll_loading);
		
		flMain = (FrameLayout) findViewById(R.id.main_content);
		
		/**
		 * View加载中的布局
		 */
		View nonVideoLayout = getLayoutInflater().inflate(R.layout.view_loading_video, null);
		
		// The loading bar, the main frame and the inflated layout are handed to the client so it
		// can switch between the normal page and a fullscreen video view.
		webChromeClient = new VideoEnabledWebChromeClient(llLoading,
				flMain, nonVideoLayout, webView) {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				// The loading layout is hidden only when progress reaches exactly 100; lower
				// values leave it showing.
				if (progress == 100) {
					llLoading.setVisibility(View.GONE);
				}
				System.out.println("进度=" + progress);

			}

			@Override
			public void onCompletion(MediaPlayer mp) {
				super.onCompletion(mp);
				System.out.println("完成");
			}

			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				System.out.println("错误");
				return super.onError(mp, what, extra);
			}

			@Override
			public boolean onJsTimeout() {
				System.out.println("超时");
				return super.onJsTimeout();
			}
		};
		webChromeClient
				.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
					@Override
					@SuppressLint("NewApi")
					public void toggledFullscreen(boolean fullscreen) {
						// Entering fullscreen hides the status bar and keeps the screen awake;
						// leaving clears both flags. Each branch reads, changes and writes back
						// the window attributes.
						if (fullscreen) {
							WindowManager.LayoutParams attrs = getWindow()
									.getAttributes();
							attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
							attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
							getWindow().setAttributes(attrs);
							// The system UI visibility flags are set only on API 14 and above.
							if (android.os.Build.VERSION.SDK_INT >= 14) {
								getWindow()
										.getDecorView()
										.setSystemUiVisibility(
												View.SYSTEM_UI_FLAG_LOW_PROFILE);
							}
						} else {
							WindowManager.LayoutParams attrs = getWindow()
									.getAttributes();
							attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
							attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
							getWindow().setAttributes(attrs);
							if (android.os.Build.VERSION.SDK_INT >= 14) {
								getWindow().getDecorView().setSystemUiVisibility(
										View.SYSTEM_UI_FLAG_VISIBLE);
							}
						}
					}
				});
		webView.setWebChromeClient(webChromeClient);
		// A plain WebViewClient keeps link loads inside this WebView instead of handing them to an
		// external browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(viodeUrl);
		
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume(); 
		// Forwarding the lifecycle lets the WebView pause and resume its own processing along with
		// the activity.
		webView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		webView.onPause();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			
			break;

		default:
			break;
		}
	}
	
}
