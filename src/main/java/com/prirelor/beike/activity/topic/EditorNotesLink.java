/*
 * Lets the user type or clear a link and returns it to the calling screen as the "originalUrl"
 * extra, prefilled from the same extra on entry. Saving a non-empty value succeeds only when it
 * has at least seven characters and begins with "http". An empty value is returned as is, so the
 * caller gets an empty string. The back arrow and the hardware back key close the page without
 * setting a result.
 */
package com.prirelor.beike.activity.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;

/**
 * 链接编辑页面
 */
public class EditorNotesLink extends BaseActivity implements
		View.OnClickListener {
	/* basic */
	private RelativeLayout rlBack;
	private TextView tvSave;
	private EditText edtNotesLink;
	private ImageView ivClean;
	/**
	 * Normalised to the empty string when the extra is missing or empty.
	 */
	private String originalUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_notes_link);
			init();
		} else {
			// 解决当应用被退出，其他activity得到重启-- 重新打开应用后，启动LaunchActivity
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	public void initValue() {
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		tvSave = (TextView) findViewById(R.id.tv_save);
		edtNotesLink = (EditText) findViewById(R.id.edt_notes_link);
		ivClean = (ImageView) findViewById(R.id.iv_clean);
		originalUrl = getIntent().getStringExtra("originalUrl");
		if (StringUtil.isEmpty(originalUrl)) {
			originalUrl = "";
		} else {
			// The cursor is moved to the end of the prefilled link and the clear icon is shown for
			// it.
			edtNotesLink.setText(originalUrl);
			edtNotesLink.setSelection(edtNotesLink.getText()
					.length());
			ivClean.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		tvSave.setOnClickListener(this);
		ivClean.setOnClickListener(this);
		
		edtNotesLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the clear icon visible exactly while the field holds text.
                if(StringUtil.isEmpty(s.toString())){
                	ivClean.setVisibility(View.GONE);
                }else{
                	ivClean.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) { }
        });
	}

	/********************************************************************************************************/
	@Override
	public void onClick(View v) {
		// Fetched on every click, since both closing paths hide the soft keyboard first.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		switch (v.getId()) {
		case R.id.rl_back:
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			myActivity.finish();
			overridePendingTransition(0, R.anim.out_to_bottom);
			break;
		case R.id.tv_save:
			String url = edtNotesLink.getText().toString();
			if (!StringUtil.isEmpty(url)) {
				if(url.length()<7){
					ViewUtil.showShortToast(myActivity, "请输入合法的链接地址");
					return;
				}
				if(url.substring(0, 4).equals("http")){
					if (imm != null) {
						imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					}
					Intent intent = new Intent();
					intent.putExtra("originalUrl", url);
					// -1 is Activity.RESULT_OK.
					myActivity.setResult(-1, intent);
					myActivity.finish();
					overridePendingTransition(0, R.anim.out_to_bottom);
				}else{
					ViewUtil.showShortToast(myActivity, "请输入合法的链接地址");
				}
			} else {
				// An empty field counts as removing the link and is returned without validation.
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
				Intent intent = new Intent();
				intent.putExtra("originalUrl", url);
				myActivity.setResult(-1, intent);
				myActivity.finish();
				overridePendingTransition(0, R.anim.out_to_bottom);
			}
			break;
		case R.id.iv_clean:
			edtNotesLink.setText("");
			break;
		}

	}

	/** 监听Back键按下事件 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean flag = false;
		// Only the first down event of the back key closes the page, so auto-repeats do nothing
		// more; no result is set, so the caller sees a cancelled result.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			overridePendingTransition(0, R.anim.out_to_bottom);
		} else {
			flag = super.dispatchKeyEvent(event);
		}
		return flag;
	}
}
