/*
 * Lets the user set a new password by typing it twice. Taps on the title bar, background, clear
 * buttons and confirm button all go through onClick. Confirm runs validatePasswords, which records
 * its verdict in passwordValid, then checks a minimum length of six characters. On success the MD5
 * hash of the new input replaces the password in the global user info and the previous value is
 * kept in oldPassword. An EditorUserInfoRunnable carrying that old value then runs on a new thread
 * while the screen closes at once.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import unnamed.ConfirmInputWatcher;
import unnamed.PasswordInputWatcher;
import com.prirelor.beike.util.MD5;
import unnamed.PasswordWatcher;
import com.prirelor.beike.receiver.EditorUserInfoRunnable;

/**
 * 
 * 修改密码
 *
 */

public class EditorPasswordActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Tapping this root layout only hides the soft keyboard.
	 */
	private LinearLayout rootLayout;

	// title bar
	private RelativeLayout backLayout;
	private Button confirmButton;

	// content
	private EditText passwordInput;
	private ImageView clearPasswordButton;
	private EditText confirmInput;
	private ImageView clearConfirmButton;
	private RelativeLayout contentLayout;

	// status
	private boolean passwordValid = true;

	private PasswordWatcher watcher = new PasswordWatcher(this);

	// old password
	private String oldPassword;

	/**
	 * An empty box in either field is reported before a mismatch, and each failure shows one toast
	 * and returns early; passwordValid becomes true only when both boxes are filled and equal.
	 */
	private void validatePasswords() {
		if (StringUtil.isEmpty(passwordInput.getText().toString())
				|| StringUtil.isEmpty(confirmInput.getText().toString())) {
			passwordValid = false;
			ViewUtil.showToast(myContext, "请输入相关内容");
			return;
		}
		if (!passwordInput.getText().toString()
				.equals(confirmInput.getText().toString())) {
			passwordValid = false;
			ViewUtil.showToast(myContext, "两次输入的密码不一致");
			return;
		}
		passwordValid = true;
	}

	// 初始化方法
	@Override
	public void initValue() {
		rootLayout = (LinearLayout) findViewById(R.id.editor_password_root_layout);
		backLayout = (RelativeLayout) findViewById(R.id.back_layout);
		confirmButton = (Button) findViewById(R.id.confirm_button);
		passwordInput = (EditText) findViewById(R.id.password_input);
		clearPasswordButton = (ImageView) findViewById(R.id.clear_password_button);
		confirmInput = (EditText) findViewById(R.id.confirm_input);
		clearConfirmButton = (ImageView) findViewById(R.id.clear_confirm_button);
		contentLayout = (RelativeLayout) findViewById(R.id.editor_userinfo_inner_layout);
		// The confirm button starts gray here and is made non-clickable in bindEvent; this class
		// never turns either back.
		confirmButton.setTextColor(getResources().getColor(R.color.gray_line));
	}

	@Override
	public void bindEvent() {
		// Uses every view looked up in initValue, so it must run after that method.
		rootLayout.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		clearPasswordButton.setOnClickListener(this);
		clearConfirmButton.setOnClickListener(this);
		contentLayout.setOnClickListener(this);
		backLayout.setOnClickListener(this);
		confirmButton.setClickable(false);
		confirmInput.addTextChangedListener(new ConfirmInputWatcher(this));
		passwordInput.addTextChangedListener(new PasswordInputWatcher(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// 点击返回
		case R.id.back_layout: {
			// The keyboard is hidden before finishing so it does not stay up over the previous
			// screen.
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			myActivity.finish();
			overridePendingTransition(R.anim.prev_in_from_left,
					R.anim.current_out_to_right);
		}
			break;

		// 点击根布局
		// 点击背景，影藏软键盘
		case R.id.editor_password_root_layout: {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		}
			break;

		// 点击确定按钮
		case R.id.confirm_button: {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			// A failed check has already shown its toast, so the click does nothing more.
			validatePasswords();
			if (!passwordValid)
				break;
			// Requires at least six characters: "12345" is rejected with a toast, while "123456"
			// goes ahead.
			if (passwordInput.getText().toString().length() > 5) {
				// The stored password is overwritten with the new hash before the update runs, so
				// the old value is kept here and handed to the task along with the constant 1.
				oldPassword = GlobalVarUtil.USERINFO.password;
				GlobalVarUtil.USERINFO.password = MD5.getMD5String(passwordInput.getText().toString());
				EditorUserInfoRunnable task = new EditorUserInfoRunnable(
						ApplicationUtil.myContext, oldPassword,
						1,ApplicationUtil.myHandler);
				(new Thread(task)).start();
				// The activity closes without waiting for the update thread; the task holds the
				// application context and ApplicationUtil.myHandler rather than this activity.
				myActivity.finish();
				overridePendingTransition(R.anim.prev_in_from_left,
						R.anim.current_out_to_right);
			} else {
				ViewUtil.showToast(myContext, "密码长度至少为6位");
			}
		}
			break;

		// 点击密码输入框的 clear button
		case R.id.clear_password_button: {
			passwordInput.setText("");
		}
			break;

		// 点击确认密码输入框的 clear button
		case R.id.clear_confirm_button: {
			confirmInput.setText("");
		}
			break;
		default:
			break;
		}
	}

	// 以下是生命周期方法区
	// ******************************************************************************
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A fresh start builds the screen; when the system re-creates the activity with saved
		// state, it instead finishes and restarts from LaunchActivity.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.editor_password);
			this.init();
		} else {
			// Passing null keeps the framework from restoring any saved view or fragment state for
			// an activity that is about to finish.
			super.onCreate(null);
			this.finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	// 生命周期方法区域
	// *************************************************************************************
	@Override
	protected void onResume() {
		super.onResume();
		// Page start here is paired with page end in onPause so the analytics time each visit.
		MobclickAgent.onPageStart("EditorPasswordActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("EditorPasswordActivity");
		MobclickAgent.onPause(this);
	}

	/**
	 * These static getters give classes outside this one access to the private views and state.
	 */
	public static RelativeLayout getContentLayout(EditorPasswordActivity editorPasswordActivity) {
		return editorPasswordActivity.contentLayout;
	}

	public static Activity getActivity(EditorPasswordActivity editorPasswordActivity) {
		return editorPasswordActivity.myActivity;
	}

	public static Context getContext(EditorPasswordActivity editorPasswordActivity) {
		return editorPasswordActivity.myContext;
	}

	public static String getOldPassword(EditorPasswordActivity editorPasswordActivity) {
		return editorPasswordActivity.oldPassword;
	}

	public static ImageView getClearConfirmButton(EditorPasswordActivity editorPasswordActivity) {
		return editorPasswordActivity.clearConfirmButton;
	}

	public static Button getConfirmButton(EditorPasswordActivity editorPasswordActivity) {
		return editorPasswordActivity.confirmButton;
	}

	public static EditText getPasswordInput(EditorPasswordActivity editorPasswordActivity) {
		return editorPasswordActivity.passwordInput;
	}

	public static ImageView getClearPasswordButton(EditorPasswordActivity editorPasswordActivity) {
		return editorPasswordActivity.clearPasswordButton;
	}

	public static EditText getConfirmInput(EditorPasswordActivity editorPasswordActivity) {
		return editorPasswordActivity.confirmInput;
	}

}
