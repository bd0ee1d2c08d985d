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
		// temp is the text captured in beforeTextChanged, i.e. before this edit, so the check lags
		// one change behind s.
		if (temp.length() >= MAX_TEXT_LENGTH) {
			// Cuts to max minus one characters, e.g. 139 for 140, while the counter shows the full
			// limit.
			CharSequence temp_str = temp.subSequence(0, MAX_TEXT_LENGTH - 1);
			System.out.println("测试：" + temp_str.toString());
			// setText re-enters this watcher with the shortened text.
			myEditText.setText(temp_str.toString());
			myEditText.setSelection(temp_str.toString().length());
			myTextView.setText(MAX_TEXT_LENGTH + "/" + MAX_TEXT_LENGTH);
		} else {
			int leftCount = MAX_TEXT_LENGTH - temp.length();
			myTextView.setText((MAX_TEXT_LENGTH - leftCount) + "/"
					+ MAX_TEXT_LENGTH);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// Must run before onTextChanged; it sets the text onTextChanged measures.
		temp = s;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
