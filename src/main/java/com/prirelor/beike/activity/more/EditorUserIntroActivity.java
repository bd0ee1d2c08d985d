/*
 * Edits the user's short intro, with a live character counter that TextCounterWatcher drives with
 * a limit of 50. The input is prefilled from the global user info. On confirm the new text is
 * written straight into GlobalVarUtil.USERINFO.intro, and the previous text is kept in oldIntro.
 * That old text goes with the constant 3 to an EditorUserInfoRunnable on a new thread, and the
 * screen closes without waiting.
 */
package com.prirelor.beike.activity.more;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.IntroChangeListener;
import com.prirelor.beike.receiver.EditorUserInfoRunnable;
import unnamed.TextCounterWatcher;

public class EditorUserIntroActivity extends BaseActivity implements
		View.OnClickListener {

	private LinearLayout rootLayout;

	// title bar
	private RelativeLayout backLayout;
	private Button confirmButton;

	private RelativeLayout progressLayout;
	
	// content
	private EditText introInput;
	private TextView introCounter;
	
	// old intro for profile update
	private String oldIntro;
	
	// keyboard manager
	InputMethodManager inputMethodManager;

	private IntroChangeListener listener = new IntroChangeListener(this);

	// 以下是生命周期方法区
	// ******************************************************************************
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A fresh start builds the screen; re-creation with saved state finishes and restarts from
		// LaunchActivity instead.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.editor_userintro);
			this.init();
		} else {
			super.onCreate(null);
			this.finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	// 初始化方法
	@Override
	public void initValue() {
		backLayout = (RelativeLayout) findViewById(R.id.back_layout);
		rootLayout = (LinearLayout) findViewById(R.id.editor_password_root_layout);
		progressLayout = (RelativeLayout) findViewById(R.id.editor_userinfo_inner_layout);
		confirmButton = (Button) findViewById(R.id.confirm_button);
		introInput = (EditText) findViewById(R.id.intro_input);
		introCounter = (TextView) findViewById(R.id.intro_counter);
		// The keyboard service is fetched once and reused by every click branch; getSystemService
		// may return null, so each use checks.
		inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		// Only a non-empty intro is copied in, so the box stays blank for users without one.
		if(!StringUtil.isEmpty(GlobalVarUtil.USERINFO.intro)){
			introInput.setText(GlobalVarUtil.USERINFO.intro);
		}
	}

	@Override
	public void bindEvent() {
		backLayout.setOnClickListener(this);
		rootLayout.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		// The progress overlay gets the click listener and falls to the default branch, so taps on
		// it are consumed instead of reaching views beneath.
		progressLayout.setOnClickListener(this);
		introInput.addTextChangedListener(new TextCounterWatcher(introInput, introCounter, 50));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// back
		case R.id.back_layout: {
			if(inputMethodManager != null) {
				inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			myActivity.finish();
			overridePendingTransition(R.anim.prev_in_from_left,
					R.anim.current_out_to_right);
		}
			break;

		// 点击根布局时，影藏软键盘
		case R.id.editor_password_root_layout: {
			if(inputMethodManager != null) {
				inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		}
			break;

		// 点击确定按钮
		case R.id.confirm_button: {
			if(inputMethodManager != null) {
				inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			// There is no validation, so an empty input clears the intro; the old value is saved
			// before the global is overwritten so the task still receives it.
			oldIntro = GlobalVarUtil.USERINFO.intro;
			GlobalVarUtil.USERINFO.intro = introInput.getText().toString();
			EditorUserInfoRunnable task = new EditorUserInfoRunnable(
					ApplicationUtil.myContext, oldIntro,
					3,ApplicationUtil.myHandler);
			(new Thread(task)).start();
			// Closes right away; the task holds the application context and
			// ApplicationUtil.myHandler rather than this activity.
			myActivity.finish();
			overridePendingTransition(R.anim.prev_in_from_left,
					R.anim.current_out_to_right);
		}
			break;
		default:
			break;
		}
	}

	// 生命周期方法区域
	// *************************************************************************************
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("EditorUserIntroActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("EditorUserIntroActivity");
		MobclickAgent.onPause(this);
	}

	/**
	 * These static getters expose the private views and state to classes outside this one.
	 */
	public static RelativeLayout getProgressLayout(EditorUserIntroActivity editorUserIntroActivity) {
		return editorUserIntroActivity.progressLayout;
	}

	public static Activity getActivity(EditorUserIntroActivity editorUserIntroActivity) {
		return editorUserIntroActivity.myActivity;
	}

	public static Context getContext(EditorUserIntroActivity editorUserIntroActivity) {
		return editorUserIntroActivity.myContext;
	}

	public static String getOldIntro(EditorUserIntroActivity editorUserIntroActivity) {
		return editorUserIntroActivity.oldIntro;
	}

}
