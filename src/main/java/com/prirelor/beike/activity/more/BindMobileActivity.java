/*
 * Lets the user bind a new phone number to the signed-in account through an SMS code. Tapping "get
 * code" validates the number and starts an asynchronous send-code request, and tapping bind
 * validates both fields and starts a code check. Each request's callback receives myHandler, whose
 * message codes drive the next step: a successful send starts a 60-second countdown that disables
 * the button, and a successful check binds the number saved in checkedMobile. A successful bind
 * closes the screen. The remote calls use the session and user id from GlobalVarUtil.USERINFO.
 */
package com.prirelor.beike.activity.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.prirelor.beike.ice_asyn_callback.IceBindMobile;
import com.prirelor.beike.ice_asyn_callback.IceCheckCode;
import com.prirelor.beike.ice_asyn_callback.IceSendCode;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

/**
 * 
 * @ClassName: BindMobileActivity
 * @Description: 手机绑定界面
 * 
 */
public class BindMobileActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout rlBack;//返回键
	private TextView tvTitle;//标题
	private RelativeLayout rlBind;//绑定键
	private EditText edtUserPhone;//手机号
	private ImageView ivCleanPhone;//清空号码键
	private EditText edtIdentifyingCode;//验证码
	private ImageView ivCleanCode;//清除验证码键
	private LinearLayout llGetCode;//获取验证码
	private TextView tvGetCode;//获取验证码
	
	/**
	 * Created with the activity, so the no-argument Handler binds to the creating thread's Looper,
	 * normally the main thread, and the UI updates in dispatchMessage run there.
	 */
	private MyHandler myHandler = new MyHandler();
	/**
	 * Set by checkCode just before the check request so the later success message binds exactly
	 * the number that was checked.
	 */
	private String checkedMobile;//提交验证的手机号
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the activity is being recreated after its state was saved;
		// rather than rebuild this screen, it closes and goes back through LaunchActivity.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_bind_phone);
			init();
		} else {
			// Passing null keeps the framework from restoring any saved state into an activity
			// that is about to finish.
			super.onCreate(null);
			finish();
			Intent intent = new Intent(BindMobileActivity.this,
					LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		rlBind = (RelativeLayout) findViewById(R.id.rl_bind);
		edtUserPhone = (EditText) findViewById(R.id.edt_user_phone);
		ivCleanPhone = (ImageView) findViewById(R.id.iv_clean_phone);
		edtIdentifyingCode = (EditText) findViewById(R.id.edt_identifying_code);
		ivCleanCode = (ImageView) findViewById(R.id.iv_clean_code);
		llGetCode = (LinearLayout) findViewById(R.id.ll_get_code);
		tvGetCode = (TextView)findViewById(R.id.tv_get_code);
		ivCleanCode = (ImageView) findViewById(R.id.iv_clean_code);
	}

	/**
	 * Dereferences every view looked up in initValue, so initValue must have run first or these
	 * calls throw.
	 */
	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		rlBind.setOnClickListener(this);
		ivCleanPhone.setOnClickListener(this);
		ivCleanCode.setOnClickListener(this);
		llGetCode.setOnClickListener(this);
		edtUserPhone.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Shows the clear button only while the phone field has text, so clearing the
				// field also hides it.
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
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Same visibility rule for the code field's clear button.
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
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			// Leaves with the same slide-to-right animation used after a successful bind.
			this.myActivity.finish();
			this.overridePendingTransition(R.anim.in_from_left,
					R.anim.out_to_right);
			break;
		case R.id.rl_bind:
			comformationRole();	
			break;
		case R.id.iv_clean_phone:
			this.edtUserPhone.setText("");
			break;
		case R.id.iv_clean_code:
			this.edtIdentifyingCode.setText("");
			break;
		case R.id.ll_get_code:
			Context myContext = this.myContext;
			// Hides the keyboard first so the toast or the countdown label is not covered.
			InputMethodManager imm = (InputMethodManager) 
			getSystemService(INPUT_METHOD_SERVICE);
			if (imm != null) {
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			if(!StringUtil.isConfirmUserPhone(edtUserPhone.getText().toString())){
				ViewUtil.showToast(myContext, "请输入正确的手机号码");
				return;
			}
			// Refuses to send a code to the number that is already bound to this account.
			if(edtUserPhone.getText().toString().equals(GlobalVarUtil.USERINFO.mobile)){
				ViewUtil.showToast(myContext, "当前账号已绑定该手机号");
				return;
			}			
			
			sendCode(edtUserPhone.getText().toString());
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onResume() {	
		super.onResume();
	}
	
	/**
	 * 绑定手机号
	 * @param mobile 手机号
	 */
	private void bindMoible(final String mobile) {
		// Only starts the request; the outcome comes back through myHandler, where the
		// bind-success code finishes the activity.
		final IceBindMobile back = new IceBindMobile(myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_bindMobile(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					mobile, TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			// Only errors thrown while starting the call land here; failures reported later arrive
			// as handler messages.
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
		}
	}
	
	private void sendCode(final String tel){
		IceSendCode back = new IceSendCode(myHandler,myActivity);
		try {
			// The result comes back as handler message 10189, whose text is empty on success.
			ApplicationUtil.ICE_APPINTFPRX.begin_sendCode(tel, TermUtil
					.getCtx(myActivity), back);
			System.out.println("---->getcode");
		} catch (Exception e) {
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
		}
	}
	
	private void checkCode(String tel){
		// Assigned before the call, so it changes even if starting the request throws.
		checkedMobile = tel;
		IceCheckCode back = new IceCheckCode(myHandler,myActivity);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_checkCode(tel,this.edtIdentifyingCode.getText().toString(), TermUtil
					.getCtx(myActivity), back);
		} catch (Exception e) {
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
		}
	}
	
	/**
	 * 验证输入信息
	 */
	private void comformationRole() {	
		// Both fields must be non-empty before any format check, so an empty field always gets the
		// "fill in everything" message.
		if(	!StringUtil.isEmpty(this.edtUserPhone.getText().toString()) && 
				!StringUtil.isEmpty(this.edtIdentifyingCode.getText().toString() )){
			if(!StringUtil.isConfirmUserPhone(this.edtUserPhone.getText().toString())){
				ViewUtil.showShortToast(this, "请输入正确的手机号码");
			}else if(StringUtil.isEmpty(StringUtil.patternSMSCode(this.edtIdentifyingCode.getText()
					.toString()))){
				ViewUtil.showShortToast(this, "验证码错误！");
			}else{					
				checkCode(this.edtUserPhone.getText().toString());				 
			}			
		}else{
			ViewUtil.showShortToast(this, "请填充完整信息！");
		}		
	}
	
	private class MyHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10235:// 绑定成功
				finish();
				overridePendingTransition(R.anim.in_from_left,
						R.anim.out_to_right);
				break;
			case 10236:
				// These error codes expect msg.obj to carry the message text to show.
				ViewUtil.showShortToast(myContext, msg.obj.toString());
				break;
			case 10189:
				System.err.println("---->sendcode"+msg.obj.toString());
				String sendResult = (String)msg.obj;
				// An empty result string means the code was sent; any other text is an error shown
				// to the user.
				if(StringUtil.isEmpty(sendResult)){
					System.out.println("------->获取验证码成功");
					llGetCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.state_btn_get_code_ed));
					llGetCode.setClickable(false);
					// Cancels an earlier countdown so only one timer writes to the button label.
					if (timer != null)
						timer.cancel();
					// 60 seconds in one-second ticks; the button stays unclickable until onFinish
					// re-enables it.
					timer = new MyCountDownTimer(60000L, 1000L);
					timer.start();
				}else{
					ViewUtil.showShortToast(myContext, sendResult);
				}
				break;
			case 10190:
				ViewUtil.showShortToast(myContext, msg.obj.toString());
				break;
			case 10195:
				System.err.println("---->checkcode"+msg.obj.toString());
				String checkResult = (String)msg.obj;
				
				// As with sending, an empty result string means the code checked out.
				if(StringUtil.isEmpty(checkResult)){
					System.out.println("------->验证验证码成功");
					InputMethodManager imm = (InputMethodManager) 
							getSystemService(INPUT_METHOD_SERVICE);
							if (imm != null) {
							imm.hideSoftInputFromWindow(rlBind.getWindowToken(), 0);
							}
					// Binds the number that was sent for the code check, not the field's current
					// text.
					bindMoible(checkedMobile);
				}else{
					ViewUtil.showShortToast(myContext, checkResult);
				}
				break;
			case 10196:
				ViewUtil.showShortToast(myContext, msg.obj.toString());
				break;
			case 10055:// myHandler消息：连接超时
				// The network-error codes toast through the application-wide context rather than
				// this activity.
				ViewUtil.showToast(ApplicationUtil.myContext,
						GlobalVarUtil.exception_timeout);
				break;
			case 10002:
				ViewUtil.showToast(ApplicationUtil.myContext,
						GlobalVarUtil.exception_nonet);
				break;
			case 10056:
				ViewUtil.showToast(ApplicationUtil.myContext,
						GlobalVarUtil.exception_service);
				break;
			case 10001:
				ViewUtil.showToast(ApplicationUtil.myContext,
						GlobalVarUtil.exception_unknown);
				break;
			}
		}
	}
	
	/**
	 * Holds the running countdown so a new successful send can cancel it.
	 */
	private MyCountDownTimer timer = null;

	private class MyCountDownTimer extends CountDownTimer {
		/**
		 * Kept so onTick can turn remaining milliseconds into whole seconds.
		 */
		private long interval;

		public MyCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			interval = countDownInterval;
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division truncates: 58,400 ms left with a 1,000 ms interval shows "58秒后获取".
			tvGetCode.setText((millisUntilFinished / interval) + "秒后获取");
		}

		@Override
		public void onFinish() {
			// Restores the normal background, clickability and label that the send-success branch
			// changed.
			llGetCode.setBackgroundDrawable(getResources()
					.getDrawable(R.drawable.state_btn_get_code));
			llGetCode.setClickable(true);
			tvGetCode.setText("获取验证码");
		} 
	}
}
