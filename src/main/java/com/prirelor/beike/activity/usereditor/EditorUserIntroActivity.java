/*
 * Edits the user's intro text, prefilled from GlobalVarUtil.USERINFO and shown with a character
 * counter. Save keeps the previous value in oldIntro, writes the new text into USERINFO at once,
 * starts EditorUserInfoRunnable on a new thread and closes the screen without waiting. saveUser
 * and UIHandler form a second path: the User is sent with begin_saveUser, and the result codes are
 * handled here. On success the stored user is replaced and the screen closes; every failure code
 * restores oldIntro into USERINFO.
 */
package com.prirelor.beike.activity.usereditor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.component.TextCountWatcher;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceSaveUser;
import com.prirelor.beike.receiver.EditorUserInfoRunnable;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.User;
import com.umeng.analytics.MobclickAgent;

/**
 * 修改用户简单介绍
 * 
 */
public class EditorUserIntroActivity extends BaseActivity implements
		View.OnClickListener {
	private RelativeLayout rlBack, rlSaveLoading;
	private LinearLayout llBody;
	private Button btnSave;
	private EditText edtUserIntro;
	private TextView tvEditCount;
	InputMethodManager imm;
	/**
	 * The intro as it was before the last save; each failure path writes it back into USERINFO.
	 */
	private String oldIntro;
	private UIHandler myHandler=new UIHandler();
	

	protected void onCreate(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_editor_user_intro);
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
		rlSaveLoading = (RelativeLayout) findViewById(R.id.rl_save_loading);
		btnSave = (Button) findViewById(R.id.btn_save);
		edtUserIntro = (EditText) findViewById(R.id.edt_user_intro);
		tvEditCount = (TextView) findViewById(R.id.tv_edit_text_count);

		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (!StringUtil.isEmpty(GlobalVarUtil.USERINFO.intro)) {
			edtUserIntro.setText(GlobalVarUtil.USERINFO.intro);
		}

	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		llBody.setOnClickListener(this);
		btnSave.setOnClickListener(this);
		// A click listener makes the loading overlay consume taps, so views under it cannot be
		// pressed while it shows; onClick ignores it through the default case.
		rlSaveLoading.setOnClickListener(this);
		// TextCountWatcher is given the field, the count label and 300.
		edtUserIntro.addTextChangedListener(new TextCountWatcher(edtUserIntro,
				tvEditCount, 300));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Tapping empty body space only dismisses the keyboard.
		case R.id.ll_body:
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			break;
		case R.id.rl_back:
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			myActivity.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.btn_save:
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			// oldIntro has to be captured before the overwrite, or it would hold the new text.
			// Since this screen finishes right after starting the thread, the application-wide
			// context and handler are passed to the runnable rather than this activity's.
			oldIntro = GlobalVarUtil.USERINFO.intro;
			GlobalVarUtil.USERINFO.intro = edtUserIntro.getText()
					.toString();

			/* 先回退一步，再后台保存 */
			EditorUserInfoRunnable runnable = new EditorUserInfoRunnable(
					ApplicationUtil.myContext, oldIntro,
					3, ApplicationUtil.myHandler);
			Thread saveUser = new Thread(runnable);
			saveUser.start();
			myActivity.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		default:
			break;
		}
	}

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
	 * Starts the asynchronous Ice save with IceSaveUser reporting to myHandler. If starting it
	 * throws, the user sees a generic toast, the overlay hides after one second and the intro is
	 * rolled back.
	 */
	private void saveUser(User user) {
		IceSaveUser back = new IceSaveUser(myActivity, myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_saveUser(
					GlobalVarUtil.USERINFO.sessionId, user,
					GlobalVarUtil.myTerm, TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			e.printStackTrace();
			ViewUtil.showShortToast(myContext,
					GlobalVarUtil.exception_unknown);
			rlSaveLoading.postDelayed(new Runnable() {

				@Override
				public void run() {
					rlSaveLoading.setVisibility(View.GONE);

				}

			}, 1000L);
			GlobalVarUtil.USERINFO.intro = oldIntro;
		}
	}
	
	class UIHandler extends Handler{

		@Override
		public void dispatchMessage(Message msg) {
			// The base dispatch runs first; the switch then handles the result codes.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10016:// 通知修改用户信息成功
				GlobalVarUtil.isEditorUserInfo = true;
				// 服务器返回 user 信息
				User user = (User) msg.obj;
				BusinessDao.deleteUserInfo();
				BusinessDao.saveUserInfo(user);
				ApplicationUtil.initUserInfo();
				// The screen closes only after the 1000 ms delay, once the overlay is hidden.
				rlSaveLoading.postDelayed(new Runnable() {

					@Override
					public void run() {
						rlSaveLoading.setVisibility(View.GONE);
						myActivity.finish();
						overridePendingTransition(R.anim.in_from_left,
								R.anim.out_to_right);
					}

				}, 1000L);

				break;
			case 10017: // 通知修改用户信息失败
				// Here msg.obj is a message string, shown as is; the other failure codes show
				// fixed texts.
				ViewUtil.showShortToast(myContext, (String) msg.obj);
				rlSaveLoading.postDelayed(new Runnable() {

					@Override
					public void run() {
						rlSaveLoading.setVisibility(View.GONE);

					}

				}, 1000L);
				// Every failure branch below also resets USERINFO.intro, so the edit made on Save
				// does not remain in the global user.
				GlobalVarUtil.USERINFO.intro = oldIntro;
				break;
			case 10001:// 服务操作异常
				ViewUtil.showShortToast(myContext,
						GlobalVarUtil.exception_unknown);
				rlSaveLoading.postDelayed(new Runnable() {

					@Override
					public void run() {
						rlSaveLoading.setVisibility(View.GONE);

					}

				}, 1000L);
				GlobalVarUtil.USERINFO.intro = oldIntro;
				break;
			case 10002:// 网络错误
				ViewUtil.showShortToast(myContext, GlobalVarUtil.exception_nonet);
				rlSaveLoading.postDelayed(new Runnable() {

					@Override
					public void run() {
						rlSaveLoading.setVisibility(View.GONE);

					}

				}, 1000L);
				GlobalVarUtil.USERINFO.intro = oldIntro;
				break;
			case 10055:
				ViewUtil.showToast(ApplicationUtil.myContext,
						GlobalVarUtil.exception_timeout);
				rlSaveLoading.postDelayed(new Runnable() {

					@Override
					public void run() {
						rlSaveLoading.setVisibility(View.GONE);

					}

				}, 1000L);
				GlobalVarUtil.USERINFO.intro = oldIntro;
				break;
			case 10056:
				ViewUtil.showToast(ApplicationUtil.myContext,
						GlobalVarUtil.exception_service);
				rlSaveLoading.postDelayed(new Runnable() {

					@Override
					public void run() {
						rlSaveLoading.setVisibility(View.GONE);

					}

				}, 1000L);
				GlobalVarUtil.USERINFO.intro = oldIntro;
				break;

			default:
				break;
			}
		
		}
		
	}
}
