/*
 * A password-reset screen where the user enters a phone number, an SMS code and a new password
 * twice. Tapping the get-code button checks the number's format, asks the server whether the
 * number is bound, and only then sends a code and locks the button for a 60-second countdown.
 * Submitting validates the fields locally, verifies the code with the server and then resets the
 * password with its MD5 hash. Each server call is an asynchronous Ice begin_ call whose callback
 * gets myHandler, and the handler's message codes start the next step or hide the loading overlay.
 * phoneNumber remembers the number whose code has already passed, so the code check is not
 * repeated for it.
 */
package com.prirelor.beike.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.ice_asyn_callback.IceCheckCode;
import com.prirelor.beike.ice_asyn_callback.IceIsBindMobile;
import com.prirelor.beike.ice_asyn_callback.IceResetPassword;
import com.prirelor.beike.ice_asyn_callback.IceSendCode;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.MD5;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

/**
 * Acts as the click listener for every tappable view, so onClick dispatches on the view id.
 */
public class GetPassword extends BaseActivity implements View.OnClickListener {

	// 返回按钮
	private RelativeLayout rlBack;

	// 手机号
	private EditText edtUserPhone;

	// 清除手机号
	private ImageView ivCleanPhone;

	// 验证码
	private EditText edtIdentifyingCode;

	// 清除验证码
	private ImageView ivCleanCode;

	// 获取验证码
	private LinearLayout llGetCode;

	// 获取验证码
	private TextView tvGetCode;

	// 密码
	private EditText edtPassword;

	// 清除密码
	private ImageView ivCleanPassword;

	// 再次输入密码
	private EditText edtPasswordAgain;

	// 清除密码
	private ImageView ivCleanPasswordAgain;

	/**
	 * Only its window token is used, to hide the keyboard once the code check passes.
	 */
	private RelativeLayout rlGetPassword;
	// 提交
	private RelativeLayout rlSumbit;


	/**
	 * Loading overlay shown at submit and hidden on every failure path; it is not hidden on reset
	 * success because the screen finishes.
	 */
	private RelativeLayout rlLoading;
	/**
	 * Created during field initialisation on the main thread, so callback results are handled on
	 * the UI thread where views may be touched.
	 */
	private MyHandler myHandler = new MyHandler();
	/**
	 * Null until the first successful code send; the running timer is cancelled before it is
	 * replaced so two countdowns never update the button together.
	 */
	private MyCountDownTimer timer = null;

	/**
	 * Empty until the server accepts the code, then holds that phone number.
	 */
	private String phoneNumber = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A saved state means the activity is being recreated, so it finishes and restarts
		// LaunchActivity instead of restoring this form.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_get_password);
			init();
		} else {
			// Passing null keeps the base class from restoring the saved state of an activity that
			// is about to finish.
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		edtUserPhone = (EditText) findViewById(R.id.edt_user_phone);
		ivCleanPhone = (ImageView) findViewById(R.id.iv_clean_phone);
		edtIdentifyingCode = (EditText) findViewById(R.id.edt_identifying_code);
		ivCleanCode = (ImageView) findViewById(R.id.iv_clean_code);
		llGetCode = (LinearLayout) findViewById(R.id.ll_get_code);
		tvGetCode = (TextView) findViewById(R.id.tv_get_code);
		edtPassword = (EditText) findViewById(R.id.edt_password);
		ivCleanPassword = (ImageView) findViewById(R.id.iv_clean_password);
		edtPasswordAgain = (EditText) findViewById(R.id.edt_password_again);
		ivCleanPasswordAgain = (ImageView) findViewById(R.id.iv_clean_password_again);
		rlGetPassword = (RelativeLayout) findViewById(R.id.rl_get_password);
		rlSumbit = (RelativeLayout) findViewById(R.id.rl_sumbit);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);

		// Cleared so a fresh form always goes through the server code check.
		phoneNumber = "";

	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		ivCleanPhone.setOnClickListener(this);
		ivCleanCode.setOnClickListener(this);
		ivCleanPassword.setOnClickListener(this);
		ivCleanPasswordAgain.setOnClickListener(this);
		llGetCode.setOnClickListener(this);
		rlGetPassword.setOnClickListener(this);
		rlSumbit.setOnClickListener(this);

		// Each of the four watchers shows its clear icon only while its field is non-empty;
		// clearing a field through its icon fires the watcher again and hides the icon.
		edtUserPhone.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String word = s.toString();
				if (StringUtil.isEmpty(word)) {
					ivCleanPhone.setVisibility(View.GONE);
				} else {
					ivCleanPhone.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		edtIdentifyingCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String word = s.toString();
				if (StringUtil.isEmpty(word)) {
					ivCleanCode.setVisibility(View.GONE);
				} else {
					ivCleanCode.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		edtPassword.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String word = s.toString();
				if (StringUtil.isEmpty(word)) {
					ivCleanPassword.setVisibility(View.GONE);
				} else {
					ivCleanPassword.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		edtPasswordAgain.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String word = s.toString();
				if (StringUtil.isEmpty(word)) {
					ivCleanPasswordAgain.setVisibility(View.GONE);
				} else {
					ivCleanPasswordAgain.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// Enter on any field closes the keyboard.
		edtUserPhone.setOnEditorActionListener(new HideSoftInput(edtUserPhone));
		edtIdentifyingCode.setOnEditorActionListener(new HideSoftInput(
				edtIdentifyingCode));
		edtPassword.setOnEditorActionListener(new HideSoftInput(edtPassword));
		edtPasswordAgain.setOnEditorActionListener(new HideSoftInput(
				edtPasswordAgain));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:

			// Closes the screen with a slide-to-the-right animation, the same one used after a
			// successful reset.
			myActivity.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.iv_clean_password:
			edtPassword.setText("");
			break;
		case R.id.iv_clean_phone:
			edtUserPhone.setText("");
			break;
		case R.id.iv_clean_code:
			edtIdentifyingCode.setText("");
			break;
		// The keyboard is hidden first so the toast is visible; the code is not sent here but only
		// after the bind check reports the number as registered.
		case R.id.ll_get_code:
			InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm2 != null) {
				imm2.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}

			if (!StringUtil.isConfirmUserPhone(edtUserPhone.getText()
					.toString())) {
				ViewUtil.showToast(myContext, "请输入正确的手机号码");
				return;
			}
			// 请求网络
			isBindMobile(edtUserPhone.getText().toString());
			break;
		// Validation and the whole submit chain run through comformationRole.
		case R.id.rl_sumbit:// 提交
			InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm1 != null) {
				imm1.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			comformationRole();
			break;
		case R.id.iv_clean_password_again:
			edtPasswordAgain.setText("");
			break;
		}
	}

	private class HideSoftInput implements TextView.OnEditorActionListener {
		private EditText edt;

		public HideSoftInput(EditText edt) {
			this.edt = edt;
		}

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			boolean handled = false;
			// Only a key event for Enter counts; IME action buttons may deliver a null event, and
			// those are returned as not handled.
			if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
				}
				handled = true;
			}
			return handled;
		}

	}

	// 查询手机是否绑定
	private void isBindMobile(String userPhone) {

		// The reply arrives as message 10233 (a Boolean bound flag) or 10234 (an error text); a
		// call that throws only shows a toast because no overlay is shown yet.
		IceIsBindMobile back = new IceIsBindMobile(myActivity, myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_isBindMobile(userPhone,
					TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			ViewUtil.showShortToast(myActivity,
					GlobalVarUtil.exception_unknown);
		}
	}

	// 发送验证码
	private void sendCode(String telNumber) {
		// The reply arrives as 10189 or 10190; the countdown starts only on a success reply, not
		// here.
		IceSendCode back = new IceSendCode(myHandler, myActivity);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_sendCode(telNumber,
					TermUtil.getCtx(myActivity), back);
			System.out.println("---->getcode");
		} catch (Exception e) {
			ViewUtil.showShortToast(myActivity,
					GlobalVarUtil.exception_unknown);
		}
	}

	// 验证码是否正确
	private void checkCode(String telNumber) {
		// The code is read from the field at call time; on a throw the overlay shown by submit is
		// hidden again.
		IceCheckCode back = new IceCheckCode(myHandler, myActivity);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_checkCode(telNumber, edtIdentifyingCode
					.getText().toString(), TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			rlLoading.setVisibility(View.GONE);
			ViewUtil.showShortToast(myActivity,
					GlobalVarUtil.exception_unknown);
		}
	}

	// 重置密码
	private void resetPassword(String userPhone, String password) {
		// The caller passes the MD5 hash, not the plain password; the reply arrives as 10209 or
		// 10210.
		IceResetPassword back = new IceResetPassword(myHandler, myActivity);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_resetPassword(userPhone, password,
					TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			ViewUtil.showShortToast(myActivity,
					GlobalVarUtil.exception_unknown);
			rlLoading.setVisibility(View.GONE);
		}
	}

	private class MyCountDownTimer extends CountDownTimer {

		/**
		 * Kept so onTick can turn the remaining milliseconds into whole steps.
		 */
		private long interval;

		public MyCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			this.interval = countDownInterval;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division truncates, e.g. 59400 ms left with a 1000 ms interval gives 59,
			// shown as "59秒后获取".
			tvGetCode.setText(millisUntilFinished / interval + "秒后获取");
		}

		@Override
		public void onFinish() {
			// Restores the clickable background and label when the 60 seconds run out.
			llGetCode
					.setBackgroundDrawable(getResources().getDrawable(R.drawable.state_btn_get_code));
			llGetCode.setClickable(true);
			tvGetCode.setText("获取验证码");
		}

	}

	private class MyHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			// The base dispatch runs first; the switch then drives the reset flow by message code.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10233: // 查询手机是否绑定成功
				// Only a bound number moves on to sending the code, using the phone text as it is
				// when the reply arrives.
				boolean isBind = (Boolean) msg.obj;
				if (isBind) {
					sendCode(edtUserPhone.getText().toString());
				} else {
					ViewUtil.showShortToast(myActivity, "该手机号还没有注册");
				}
				break;
			case 10234: // 查询手机是否绑定失败
				ViewUtil.showShortToast(myContext, msg.obj.toString());
				break;

			case 10189: // 发送验证码成功

				System.err.println("---->sendcode" + msg.obj.toString());
				// An empty string means success; any other text is the server's error message and
				// is shown as is.
				String msg1 = (String) msg.obj;
				if (StringUtil.isEmpty(msg1)) {
					System.out.println("------->获取验证码成功");
					llGetCode.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.state_btn_get_code_ed));
					llGetCode.setClickable(false);
					if (timer != null)
						timer.cancel();
					// 60000 ms total with 1000 ms ticks, so the label counts down about 60
					// seconds.
					timer = new MyCountDownTimer(60000, 1000);
					timer.start();
				} else {
					ViewUtil.showShortToast(myContext, msg1);
				}
				break;
			case 10190: // 发送验证码失败
				ViewUtil.showShortToast(myContext, msg.obj.toString());
				break;
			case 10195: // 校验验证码成功

				System.err.println("---->checkcode" + msg.obj.toString());
				String msg2 = (String) msg.obj;
				if (StringUtil.isEmpty(msg2)) {
					System.out.println("------->验证验证码成功");
					// Remembered so that, if the reset fails, resubmitting with the same number
					// skips the code check.
					phoneNumber = edtUserPhone.getText().toString();
					InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					if (imm2 != null) {
						imm2.hideSoftInputFromWindow(
								rlGetPassword.getWindowToken(), 0);
					}
					// Reads the password fields as they are now, so edits made while the check was
					// pending are what get sent.
					resetPassword(edtUserPhone.getText().toString(),
							MD5.getMD5String(edtPassword.getText()
									.toString()));
				} else {
					ViewUtil.showShortToast(myContext, msg2);
					rlLoading.setVisibility(View.GONE);
				}
				break;
			case 10196: // 校验验证码失败
				ViewUtil.showShortToast(myContext, msg.obj.toString());
				rlLoading.setVisibility(View.GONE);
				break;
			case 10210: // 重置密码失败
				ViewUtil.showToast(myActivity, msg.obj.toString());
				rlLoading.setVisibility(View.GONE);
				break;
			case 10209: // 重置密码成功
				// An empty text means the reset succeeded, so the screen closes; otherwise the
				// text is shown and the form stays open.
				if (StringUtil.isEmpty(msg.obj.toString())) {
					finish();
					overridePendingTransition(R.anim.in_from_left,
							R.anim.out_to_right);
				} else {
					ViewUtil.showToast(myActivity, msg.obj.toString());
					rlLoading.setVisibility(View.GONE);
				}
				break;
			}
		}
	}

	/**
	 * 校验输入信息，通过后提交
	 */
	private void comformationRole() {
		// All four fields must be non-empty before any other check, and the checks then run in a
		// fixed order: phone format, password length of at least 6, matching passwords, code
		// format.
		if (!StringUtil.isEmpty(edtUserPhone.getText().toString())
				&& !StringUtil.isEmpty(edtIdentifyingCode.getText().toString())
				&& !StringUtil.isEmpty(edtPassword.getText().toString())
				&& !StringUtil.isEmpty(edtPasswordAgain.getText().toString())) {
			if (!(StringUtil.isConfirmUserPhone(edtUserPhone.getText()
					.toString()))) {// 判断手机号码是否正确
				ViewUtil.showShortToast(this, "请确认手机号码!");
				return;
			}
			if (edtPassword.getText().toString().length() < 6) {
				ViewUtil.showShortToast(myContext, "密码长度至少为6位");
				return;
			}
			if (!edtPassword.getText().toString()
					.equals(edtPasswordAgain.getText().toString())) {
				ViewUtil.showShortToast(myContext, "两次密码不一样");
				return;
			}

			// An empty result from patternSMSCode is taken to mean the code has the wrong form, so
			// nothing is sent to the server.
			if (StringUtil.isEmpty(StringUtil.patternSMSCode(edtIdentifyingCode
					.getText().toString()))) {
				ViewUtil.showShortToast(this, "验证码错误！");
				return;
			}

			rlLoading.setVisibility(View.VISIBLE);
			// If the code already passed for this same number, for example after a failed reset,
			// only the reset is sent again; a changed number needs a new code check.
			if (!StringUtil.isEmpty(phoneNumber)
					&& phoneNumber.equals(edtUserPhone.getText().toString())) {
				resetPassword(edtUserPhone.getText().toString(),
						MD5.getMD5String(edtPassword.getText()
								.toString()));
			} else {
				checkCode(edtUserPhone.getText().toString());
			}
		} else {
			ViewUtil.showShortToast(this, "请填充完整信息！");
		}
	}
}
