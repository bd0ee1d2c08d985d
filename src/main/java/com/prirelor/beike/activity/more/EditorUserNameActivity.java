/*
 * Lets the user edit either their nickname or their email, picked by an int extra that is compared
 * against EnumEditor ordinals. initValue binds the views and reads that type. bindEvent wires the
 * click and text listeners and fills the field from the global user info. A save click validates
 * the input through checkValid, keeps the previous value, writes the new one into
 * GlobalVarUtil.USERINFO, and hands the old value to an EditorUserInfoRunnable on a new thread
 * before closing the screen. Static accessors take an instance and return its private fields for
 * use outside the class.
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
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.bean.EnumEditor;
import com.umeng.analytics.MobclickAgent;

import unnamed.AppConfig;
import com.prirelor.beike.receiver.EditorUserInfoRunnable;
import unnamed.EditorUserNameListener;
import unnamed.EditorUserNameTextWatcher;

/**
 * 修改昵称和邮箱
 * 
 */
public class EditorUserNameActivity extends BaseActivity implements
		View.OnClickListener {

	// 上方带返回的布局
	private RelativeLayout backLayout;

	private LinearLayout rootLayout;

	// 标题
	private TextView textViewTitle;

	private EditText editText;

	private ImageView clearEdit;

	InputMethodManager inputMethodManager;

	private RelativeLayout bottomLayout;

	private Button saveButton;

	/**
	 * -1 means no type and stays -1 when the intent lacks the extra; then no type branch in
	 * bindEvent, onClick or checkValid runs.
	 */
	private int editorType = -1;

	private EditorUserNameListener listener = new EditorUserNameListener(this);

	/**
	 * Set by checkValid and read right after it in onClick; it starts true, and an empty email
	 * leaves it unchanged.
	 */
	private boolean canSave = true;

	/**
	 * Captured just before a save overwrites USERINFO, so they hold the values from before the
	 * edit.
	 */
	private String oldEmail;
	private String oldName;

	/**
	 * Static accessors receive the instance explicitly and return one private field each.
	 */
	public static RelativeLayout getBottomLayout(EditorUserNameActivity instance) {
		return instance.bottomLayout;
	}

	public static Activity getHostActivity(EditorUserNameActivity instance) {
		return instance.myActivity;
	}

	public static Context getHostContext(EditorUserNameActivity instance) {
		return instance.myContext;
	}

	public static String getOldEmail(EditorUserNameActivity instance) {
		return instance.oldEmail;
	}

	public static String getOldName(EditorUserNameActivity instance) {
		return instance.oldName;
	}

	public static ImageView getClearEdit(EditorUserNameActivity instance) {
		return instance.clearEdit;
	}

	public static int getEditorType(EditorUserNameActivity instance) {
		return instance.editorType;
	}

	public static Button getSaveButton(EditorUserNameActivity instance) {
		return instance.saveButton;
	}

	@Override
	public void initValue() {
		backLayout = (RelativeLayout) findViewById(R.id.topLayout);
		rootLayout = (LinearLayout) findViewById(R.id.editor_user_name_layout);
		textViewTitle = (TextView) findViewById(R.id.titleText);
		editText = (EditText) findViewById(R.id.et_editor_user_name);
		clearEdit = (ImageView) findViewById(R.id.iv_clear);
		bottomLayout = (RelativeLayout) findViewById(R.id.bottomLayout);
		saveButton = (Button) findViewById(R.id.saveButton);

		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Must be read before bindEvent runs, since bindEvent branches on it.
		editorType = getIntent().getIntExtra(AppConfig.EXTRA_EDITOR_TYPE, -1);
	}

	@Override
	public void bindEvent() {
		backLayout.setOnClickListener(this);
		rootLayout.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		bottomLayout.setOnClickListener(this);
		clearEdit.setOnClickListener(this);
		editText.addTextChangedListener(new EditorUserNameTextWatcher(this));

		// The title and the prefilled text depend on the type; for email, an empty stored value
		// shows a hint instead of setting any text.
		if (editorType == EnumEditor.name.ordinal()) {
			textViewTitle.setText("修改昵称");// 昵称
			editText.setText(GlobalVarUtil.USERINFO.name);
		} else if (editorType == EnumEditor.email.ordinal()) {
			textViewTitle.setText("修改邮箱");
			if (!StringUtil.isEmpty(GlobalVarUtil.USERINFO.email)) {
				editText.setText(GlobalVarUtil.USERINFO.email);
			} else {
				editText.setHint("输入邮箱");
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.editor_user_name_layout:
		case R.id.topLayout:
			// Tapping the background or the top bar hides the keyboard; only the top bar also
			// finishes the screen with a slide animation.
			if (inputMethodManager != null) {
				inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
						0);
			}
			if (v.getId() == R.id.topLayout) {
				myActivity.finish();
				overridePendingTransition(R.anim.slide_left_in,
						R.anim.slide_left_out);
			}
			break;
		case R.id.saveButton:
			// 保存
			if (inputMethodManager != null) {
				inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
						0);
			}
			// checkValid has to run first because it sets canSave, which the next line reads.
			checkValid();
			if (canSave) {
				// Old values are taken before USERINFO is overwritten, so the runnable gets the
				// previous name or email while the global object already holds the new one.
				oldEmail = GlobalVarUtil.USERINFO.email;
				oldName = GlobalVarUtil.USERINFO.name;
				EditorUserInfoRunnable editorUserNameThread = null;
				//修改用户名
				if (editorType == EnumEditor.name.ordinal()) {
					GlobalVarUtil.USERINFO.name = editText.getText().toString();
					// The runnable gets the old value plus a type code: 0 for the name edit here,
					// 2 for the email edit below.
					editorUserNameThread = new EditorUserInfoRunnable(
							ApplicationUtil.myContext, oldName,
							0, ApplicationUtil.myHandler);
				//修改邮箱	
				} else if (editorType == EnumEditor.email.ordinal()) {
					GlobalVarUtil.USERINFO.email = editText.getText().toString();
					editorUserNameThread = new EditorUserInfoRunnable(
							ApplicationUtil.myContext, oldEmail,
							2, ApplicationUtil.myHandler);
				}
				// The update runs off the UI thread, and the screen finishes without waiting for
				// it; if editorType matched neither case, the runnable is null and the started
				// thread does nothing.
				new Thread(editorUserNameThread).start();
				myActivity.finish();
				overridePendingTransition(R.anim.slide_left_in,
						R.anim.slide_left_out);
			}
			break;
		case R.id.iv_clear:
			editText.setText("");
			break;
		default:
			break;
		}

	}

	/**
	 * 检查数据
	 */
	private void checkValid() {
		if (editorType == EnumEditor.name.ordinal()) {
			if (StringUtil.isEmpty(editText.getText().toString())) {
				canSave = false;
				ViewUtil.showToast(myContext,
						"昵称不能为空");
			} else {
				canSave = true;
			}
		//修改邮箱判断邮箱是否正确	
		} else if (editorType == EnumEditor.email.ordinal()) {
			// Only a non-empty email is format-checked: for example "abc" fails isEmail and blocks
			// saving with a toast, while "" skips both branches and keeps canSave as it was.
			if (!StringUtil.isEmpty(editText.getText().toString())) {
				if (!StringUtil.isEmail(editText.getText().toString())) {
					canSave = false;
					ViewUtil.showToast(myContext,
							"邮箱格式不正确");
				} else {
					canSave = true;
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null saved state means the activity is being recreated; instead of rebuilding it,
		// the screen finishes and restarts from LaunchActivity, passing null to super so no saved
		// state is restored.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.editor_user_name);
			init();
		} else {
			super.onCreate(null);
			finish();
			Intent lIntent = new Intent(this, LaunchActivity.class);
			startActivity(lIntent);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Analytics page tracking; the start and resume calls here pair with the end and pause
		// calls in onPause.
		MobclickAgent.onPageStart("EditorUserNameActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("EditorUserNameActivity");
		MobclickAgent.onPause(this);
	}
}
