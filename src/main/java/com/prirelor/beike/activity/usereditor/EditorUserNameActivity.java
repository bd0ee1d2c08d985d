/*
 * Lets the user edit either the nickname or the email in the shared GlobalVarUtil.USERINFO record.
 * The mode comes from an int intent extra compared with EnumEditor ordinals. A nickname save
 * writes the new name into USERINFO, shows a loading overlay and starts an asynchronous Ice
 * saveUser call whose IceSaveUser callback reports to UIHandler. UIHandler then either stores the
 * returned user and closes the screen, or restores the name and email snapshot. An email save
 * writes the value, hands off to EditorUserInfoRunnable on a new thread and closes at once.
 */
package com.prirelor.beike.activity.usereditor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.bean.EnumEditor;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceSaveUser;
import com.prirelor.beike.receiver.EditorUserInfoRunnable;
import com.prirelor.beike.util.DialogShow;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.User;
import com.umeng.analytics.MobclickAgent;

public class EditorUserNameActivity extends BaseActivity implements View.OnClickListener {
	
	private RelativeLayout rlBack, rlSaveLoading;
	private LinearLayout llBody, llHint;
	private TextView tvTitle;
	private EditText edtUserNickName;
	private Button btnSave;
	private ImageView ivCleanNickName;
	InputMethodManager imm;
	
	/**
	 * Stays -1 when the intent lacks the extra; then neither mode branch runs, the title and text
	 * keep their layout values, and the text watcher never toggles the save button.
	 */
	private int enumEditor = -1;
	private UIHandler myHandler = new UIHandler();
	/**
	 * Starts true and is changed only by verifyEditorIsValid; an empty email leaves it at whatever
	 * the previous check set.
	 */
	private boolean isEditorValid = true;
	/**
	 * Snapshot of USERINFO taken just before a save, so every failure path can put the record
	 * back.
	 */
	private String oldEmail, oldName;
	
	
	/****************************Init***********************************/
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// When the system recreates this screen from saved state, it is closed and LaunchActivity
		// is started instead; super receives null so no saved state is restored.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_editor_user_name);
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
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		llBody = (LinearLayout) findViewById(R.id.ll_body);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		edtUserNickName = (EditText) findViewById(R.id.edt_user_nickname);
		ivCleanNickName = (ImageView) findViewById(R.id.iv_clean_nickname);
		rlSaveLoading = (RelativeLayout) findViewById(R.id.rl_save_loading);
		btnSave = (Button) findViewById(R.id.btn_save);
		llHint = (LinearLayout) findViewById(R.id.ll_hint);
		
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Read before bindEvent runs, because the watcher and the title setup both branch on it.
		enumEditor = getIntent().getIntExtra(GlobalVarUtil.INTENT_KEY_EDITOR, -1);
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		llBody.setOnClickListener(this);
		btnSave.setOnClickListener(this);
		rlSaveLoading.setOnClickListener(this);
		ivCleanNickName.setOnClickListener(this);
		// In both modes the clear icon shows only for non-empty text; in name mode an empty field
		// also greys out the save button and makes it unclickable.
		edtUserNickName.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String string = s.toString();
				if (StringUtil.isEmpty(string)) {
					ivCleanNickName.setVisibility(View.GONE);
					if (enumEditor == EnumEditor.name.ordinal()) {
						btnSave.setTextColor(getResources().getColor(R.color.bg_top_spline_1));
						btnSave.setClickable(false);
					}
				} else {
					ivCleanNickName.setVisibility(View.VISIBLE);
					if (enumEditor == EnumEditor.name.ordinal()) {
						btnSave.setTextColor(getResources().getColor(R.color.bg_clean_shopping));
						btnSave.setClickable(true);
					}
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
		// Runs after the watcher is attached, so the setText calls below fire it and set the save
		// button's initial state from the prefilled value.
		if (enumEditor == EnumEditor.name.ordinal()) {//昵称
			tvTitle.setText("修改昵称");
			edtUserNickName.setText(GlobalVarUtil.USERINFO.name);
			llHint.setVisibility(View.VISIBLE);
		} else if (enumEditor == EnumEditor.email.ordinal()) {//邮箱
			tvTitle.setText("修改邮箱");
			llHint.setVisibility(View.GONE);
			if (!StringUtil.isEmpty(GlobalVarUtil.USERINFO.email)) {
				edtUserNickName.setText(GlobalVarUtil.USERINFO.email);
			} else {
				edtUserNickName.setHint("输入邮箱");
			}
		}
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_clean_nickname:
			edtUserNickName.setText("");
			break;
		case R.id.ll_body:
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			
			break;
		case R.id.rl_back:
			// The dialog call returns true when it shows the rule dialog; the screen then stays
			// open, otherwise the keyboard is hidden and the activity finishes.
			boolean isShow = false;//判断是否显示"编辑用户名规则对话框"
			if (enumEditor == EnumEditor.name.ordinal()) {
				isShow = DialogShow.showAlertUserNameDialog(myActivity, 1, GlobalVarUtil.USERINFO.name);
			}
			if (!isShow){
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
				myActivity.finish();
				overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			}
			
			break;
		case R.id.btn_save:
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			
			//验证input是否有效
			verifyEditorIsValid();
			// A failed check leaves USERINFO untouched; the snapshot is taken only for a save that
			// proceeds.
			if (isEditorValid) {
				oldEmail = GlobalVarUtil.USERINFO.email;
				oldName = GlobalVarUtil.USERINFO.name;
				if (enumEditor == EnumEditor.name.ordinal()) {//昵称
					rlSaveLoading.setVisibility(View.VISIBLE);
					// USERINFO is changed before the server answers, and that same object is sent,
					// so failure branches must restore oldName.
					GlobalVarUtil.USERINFO.name = edtUserNickName.getText().toString();
					saveUser(GlobalVarUtil.USERINFO);//调用接口,发出Task
				} else if (enumEditor == EnumEditor.email.ordinal()) {//邮箱
					GlobalVarUtil.USERINFO.email = edtUserNickName.getText().toString();
					// This path reports to the application-wide handler, not UIHandler, and the
					// activity finishes without waiting for the thread.
					EditorUserInfoRunnable runnable = new EditorUserInfoRunnable(ApplicationUtil.myContext, oldEmail, 2, ApplicationUtil.myHandler);
					Thread saveUser = new Thread(runnable);
					saveUser.start();
					myActivity.finish();
					overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
				}
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onPageEnd and onPause below so the analytics library records this page's
		// visible time.
		MobclickAgent.onPageStart("EditorUserNameActivity"); //统计页面
	    MobclickAgent.onResume(this);          //统计时长
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("EditorUserNameActivity");
	    MobclickAgent.onPause(this);   
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the first ACTION_DOWN of a back press is checked; returning false without calling
		// super keeps the back key from closing the screen while the rule dialog is shown.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 &&
				event.getAction() == KeyEvent.ACTION_DOWN) {
			if (enumEditor == EnumEditor.name.ordinal()) {//不符合用户名规则时弹出"编辑用户名规则对话框"
				boolean isNameRule = StringUtil.isConfirmUserNameRule(GlobalVarUtil.USERINFO.name);
				if (!isNameRule) {
					DialogShow.showAlertUserNameDialog(myActivity, 1, edtUserNickName.getText().toString());
					return false;
				}
			}
		}
		return super.dispatchKeyEvent(event); 
    }
	/*******************************************************************/
	
	/*****************************功能分割线******************************/
	
	/**
	 * 验证input是否有效
	 */
	
	private void verifyEditorIsValid() {
		// Name mode: empty text shows a toast and fails; otherwise the rule dialog decides, and
		// showing it means invalid. Email mode: empty text is not checked, and malformed text
		// fails with a toast.
		if (enumEditor == EnumEditor.name.ordinal()) {
			if (StringUtil.isEmpty(edtUserNickName.getText().toString())) {
				isEditorValid = false;
				ViewUtil.showShortToast(myContext, "昵称不能为空");
			} else {
				boolean isShow = DialogShow.showAlertUserNameDialog(myActivity, 1, edtUserNickName.getText().toString());
				isEditorValid = isShow ? false : true;
			}
		} else if (enumEditor == EnumEditor.email.ordinal()) {
			if (!StringUtil.isEmpty(edtUserNickName.getText().toString())) {
				if (!StringUtil.isEmail(edtUserNickName.getText().toString())) {
					isEditorValid = false;
					ViewUtil.showShortToast(myContext, "邮箱格式不正确");
				} else {
					isEditorValid = true;
				}
			}
			
		} 
	}
	
	/**
	 * 保存用户信息
	 * 调用Ice接口
	 * @param user
	 */
	private void saveUser(User user) {

		// Passing myHandler makes the asynchronous result arrive on UIHandler; begin_saveUser
		// returns without waiting for the server.
		IceSaveUser back = new IceSaveUser(myActivity, myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_saveUser(GlobalVarUtil.USERINFO.sessionId, user, GlobalVarUtil.myTerm, TermUtil.getCtx(this.myActivity), back);
		} catch (Exception e) {
			e.printStackTrace();
			ViewUtil.showShortToast(myContext, GlobalVarUtil.exception_unknown);
			rlSaveLoading.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					rlSaveLoading.setVisibility(View.GONE);
					
				}
			}, 1000L);
			GlobalVarUtil.USERINFO.email = oldEmail;
			GlobalVarUtil.USERINFO.name = oldName;
		}
	}
	
	/**
	 * Created during field initialization on the main thread, so it uses the main looper and its
	 * branches may touch views; super.dispatchMessage runs first, then the switch on msg.what.
	 */
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			// This branch and each later failure branch show a message, hide the overlay after
			// 1000 ms and restore the old email and name, leaving the screen open for another try.
			case 10001:
				ViewUtil.showShortToast(myContext, GlobalVarUtil.exception_unknown);
				rlSaveLoading.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						rlSaveLoading.setVisibility(View.GONE);
						
					}
				}, 1000L);
				GlobalVarUtil.USERINFO.email = oldEmail;
				GlobalVarUtil.USERINFO.name = oldName;
				break;
			case 10002:
				ViewUtil.showShortToast(myContext, GlobalVarUtil.exception_nonet);
				rlSaveLoading.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						rlSaveLoading.setVisibility(View.GONE);
						
					}
				}, 1000L);
				GlobalVarUtil.USERINFO.email = oldEmail;
				GlobalVarUtil.USERINFO.name = oldName;
				break;
			case 10016:
				// Success: the returned user replaces the stored user info and
				// ApplicationUtil.initUserInfo reloads it; the flag is set for code elsewhere to
				// read.
				GlobalVarUtil.isEditorUserInfo = true;
				User user = (User) msg.obj;
				BusinessDao.deleteUserInfo();
				BusinessDao.saveUserInfo(user);
				ApplicationUtil.initUserInfo();
				rlSaveLoading.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						rlSaveLoading.setVisibility(View.GONE);
						myActivity.finish();
						overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
						
					}
				}, 1000L);
				// The screen is closed here at once, before the delayed runnable above runs.
				finish();
				overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
				break;
			case 10017:
				// In this branch msg.obj carries the text to show, so it is cast to String, unlike
				// the success branch where it is a User.
				ViewUtil.showShortToast(myContext, (String)msg.obj);
				rlSaveLoading.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						rlSaveLoading.setVisibility(View.GONE);						
					}
				}, 1000L);
				GlobalVarUtil.USERINFO.email = oldEmail;
				GlobalVarUtil.USERINFO.name = oldName;
				break;
			case 10055:
				// Unlike the branches above, this uses showToast with the application context.
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_timeout);
				rlSaveLoading.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						rlSaveLoading.setVisibility(View.GONE);
						
					}
				}, 1000L);
				GlobalVarUtil.USERINFO.email = oldEmail;
				GlobalVarUtil.USERINFO.name = oldName;
				break;
			case 10056:
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_service);
				rlSaveLoading.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						rlSaveLoading.setVisibility(View.GONE);
						
					}
				}, 1000L);
				GlobalVarUtil.USERINFO.email = oldEmail;
				GlobalVarUtil.USERINFO.name = oldName;
				break;
			default:
				break;
			}
		}
	}
}
