package com.prirelor.beike.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.prirelor.beike.R;

/**
 * On/off switch; a click toggles it and reports the change to the OnCheckedChangeListener.
 */
public class SwitchButton extends CompoundButton {

	public SwitchButton(Context context) {
		this(context, null);
	}

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The view is made clickable so that a click reaches CompoundButton, which toggles the
		// state through setChecked().
		setClickable(true);
	}

	@Override
	public void setChecked(boolean checked) {
		super.setChecked(checked);
		// The background is the only sign of the state. It follows every change, including toggles
		// by a click.
		setBackgroundResource(checked ? R.drawable.on_switch : R.drawable.off_switch);
	}
}
