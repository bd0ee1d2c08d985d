package com.prirelor.beike.component;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 处理限制输入长度 以及监听长度
 */
public class TextCountWatcher implements TextWatcher {
	private EditText myEditText;
	private TextView myTextView;
	private int MAX_TEXT_LENGTH = 140;
	private CharSequence temp;

	/**
	 * Shows the current length over the limit, e.g. 12 chars with max 140 gives "12/140".
	 */
	public TextCountWatcher(EditText et, TextView tv, int max) {
		myEditText = et;
		myTextView = tv;
		MAX_TEXT_LENGTH = max;
		int leftCount = MAX_TEXT_LENGTH - myEditText.getText().length();
		myTextView.setText((MAX_TEXT_LENGTH - leftCount) + "/"
				+ MAX_TEXT_LENGTH);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// s is the text after this edit, so the check sees the current length.
		if (s.length() > MAX_TEXT_LENGTH) {
			// Cuts to max characters, e.g. 140 for 140, matching the counter's full limit.
			CharSequence temp_str = s.subSequence(0, MAX_TEXT_LENGTH);
			System.out.println("测试：" + temp_str.toString());
			// setText re-enters this watcher with the shortened text.
			myEditText.setText(temp_str.toString());
			myEditText.setSelection(temp_str.toString().length());
			myTextView.setText(MAX_TEXT_LENGTH + "/" + MAX_TEXT_LENGTH);
		} else {
			int leftCount = MAX_TEXT_LENGTH - s.length();
			myTextView.setText((MAX_TEXT_LENGTH - leftCount) + "/"
					+ MAX_TEXT_LENGTH);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// Runs before onTextChanged; it keeps the text seen before each change.
		temp = s;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
