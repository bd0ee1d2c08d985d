/*
 * Base for screens that lock orientation and close themselves on the back key. onCreate stores the
 * activity and its base context in protected fields for subclasses, and initComponents runs the
 * subclass hooks initViews and then initData.
 */
package com.prirelor.beike.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;

public abstract class MessageBaseActivity extends Activity {

	protected Activity activity;
	protected Context baseContext;

	public void initComponents() {
		initViews();
		initData();
	}

	public abstract void initViews();

	public abstract void initData();

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the first back-key press is consumed, with no repeat and action down: the activity
		// finishes, sets its own transition and returns false. Every other key event goes to the
		// default dispatch.
		boolean ret = false;
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			this.finish();
			overridePendingTransition(2130968584, 2130968590);
		} else {
			ret = super.dispatchKeyEvent(event);
		}
		return ret;
	}

	/**
	 * The empty body makes calls to startSearch do nothing here.
	 */
	@Override
	public void startSearch(String initialQuery, boolean selectInitialQuery,
			Bundle appSearchData, boolean globalSearch) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
		baseContext = this.getBaseContext();
		activity = this;
	}

}
