package com.prirelor.beike.component;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView whose HTML5 video can go full screen through VideoEnabledWebChromeClient.
 */
public class VideoEnabledWebView extends WebView {

	/**
	 * This class adds no behaviour. The full-screen handling is in the chrome client set on the
	 * view.
	 */
	public VideoEnabledWebView(Context context) {
		super(context);
	}

	public VideoEnabledWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
