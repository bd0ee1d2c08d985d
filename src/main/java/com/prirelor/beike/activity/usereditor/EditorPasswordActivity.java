/*
 * Changes the user's password. Two fields have clear buttons that CleanWatcher shows only while
 * the field has text. Save checks, in order, that both fields are filled, that they match and that
 * the password has at least six characters. On success it puts the MD5 hash on the shared
 * GlobalVarUtil.USERINFO at once. It then starts EditorUserInfoRunnable on a new thread with the
 * previous hash and type 1, and closes without waiting. The runnable gets the application context
 * and ApplicationUtil.myHandler, which are not tied to this activity, so the save can finish after
 * the screen is gone.
 */
package com.prirelor.beike.activity.usereditor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.receiver.EditorUserInfoRunnable;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.MD5;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 修改密码：the new password is typed twice, stored MD5-encoded on USERINFO and saved in the
 * background (EditorUserInfoRunnable type 1), like the intro and email editors.
 */
public class EditorPasswordActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout rlBack;
	private LinearLayout llBody;
	private Button btnSave;
	private EditText edtPassword, edtConfirmPassword;
	private ImageView ivCleanPassword, ivCleanConfirmPassword;
	InputMethodManager imm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only a fresh start builds the screen. A restore passes null to super.onCreate, finishes,
		// and restarts the app from LaunchActivity.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_editor_password);
			init();
		} else {
			super.onCreate(null);
			finish();
			startActivity(new Intent(this, LaunchActivity.class));
		}
	}

	@Override
	public void initValue() {
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		llBody = (LinearLayout) findViewById(R.id.ll_body);
		btnSave = (Button) findViewById(R.id.btn_save);
		edtPassword = (EditText) findViewById(R.id.edt_user_password);
		ivCleanPassword = (ImageView) findViewById(R.id.iv_clean_password);
		edtConfirmPassword = (EditText) findViewById(R.id.edt_user_confirm_password);
		ivCleanConfirmPassword = (ImageView) findViewById(R.id.iv_clean_confirm_password);
		// Used to hide the soft keyboard on a body tap, on Back and on save.
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		// Tapping empty space in the body only closes the keyboard.
		llBody.setOnClickListener(this);
		btnSave.setOnClickListener(this);
		ivCleanPassword.setOnClickListener(this);
		ivCleanConfirmPassword.setOnClickListener(this);
		edtPassword.addTextChangedListener(new CleanWatcher(ivCleanPassword));
		edtConfirmPassword.addTextChangedListener(new CleanWatcher(ivCleanConfirmPassword));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_clean_password:
			edtPassword.setText("");
			break;
		case R.id.iv_clean_confirm_password:
			edtConfirmPassword.setText("");
			break;
		case R.id.ll_body:
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			break;
		case R.id.rl_back:
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.btn_save:
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			String password = edtPassword.getText().toString();
			// Example: "abc12" typed in both fields passes the empty and match checks but fails
			// the length check, since 5 < 6. The length is counted on the plain text, before
			// hashing.
			if (StringUtil.isEmpty(password) || StringUtil.isEmpty(edtConfirmPassword.getText().toString())) {
				ViewUtil.showShortToast(myContext, "请输入相关内容");
			} else if (!password.equals(edtConfirmPassword.getText().toString())) {
				ViewUtil.showShortToast(myContext, "两次输入的密码不一致");
			} else if (password.length() < 6) {
				ViewUtil.showShortToast(myContext, "密码长度至少为6位");
			} else {
				// The old value is handed on so a failed save can restore it.
				String oldPassword = GlobalVarUtil.USERINFO.password;
				// From here on USERINFO holds the new hash, even before the server has answered.
				GlobalVarUtil.USERINFO.password = MD5.getMD5String(password);
				// Application-level context and handler are used because this activity finishes
				// right after starting the thread.
				new Thread(new EditorUserInfoRunnable(ApplicationUtil.myContext, oldPassword, 1,
						ApplicationUtil.myHandler)).start();
				// The screen closes without waiting for the save result.
				finish();
				overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("EditorPasswordActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("EditorPasswordActivity");
		MobclickAgent.onPause(this);
	}

	/** Shows a field's clear button only while the field has text. */
	class CleanWatcher implements TextWatcher {
		private ImageView ivClean;

		/**
		 * One watcher per field, each bound to that field's own clear button.
		 */
		CleanWatcher(ImageView iv) {
			ivClean = iv;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Clearing a field with its button sets the text to "", so the button hides itself
			// through this same callback.
			ivClean.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	}
}
