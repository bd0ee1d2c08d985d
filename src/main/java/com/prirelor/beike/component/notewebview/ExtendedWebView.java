/*
 * Adds nothing to WebView: both constructors only pass their arguments on, so layouts get a plain
 * WebView under this name.
 */
package com.prirelor.beike.component.notewebview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView of the recipe steps page.
 */
public class ExtendedWebView extends WebView {

	public ExtendedWebView(Context context) {
		super(context);
	}

	public ExtendedWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
