/*
 * Base class for title-less, non-cancelable dialogs whose content is a layout resource inflated
 * from the owning activity and set to a fraction of the screen width. The constructor inflates the
 * layout, then calls initValue and bindEvent in that order, so subclasses can look up views in
 * myLayoutView there. Subclass field initializers have not yet run when these hooks are called. A
 * back press hides the dialog and notifies the close listener, which defaults to a no-op.
 */
package com.prirelor.beike.component;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

public abstract class CustomDialog extends Dialog {
	public interface OnDialogCloseListener {
		void onCloseListener();

	}

	protected View myLayoutView;
	protected int myLayoutFlag;
	protected Activity myActivity;
	private OnDialogCloseListener myListener;

	public CustomDialog(Activity act, int theme, int layout) {
		super(act, theme);
		// The no-op default lets dismissDialog call the listener before setOnCloseListener has
		// been used.
		myListener = new OnDialogCloseListener() {
			@Override
			public void onCloseListener() {
			}
		};
		myActivity = act;
		myLayoutFlag = layout;
		initDialog();
		initValue();
		bindEvent();
	}

	private void initDialog() {
		myLayoutView = myActivity.getLayoutInflater().inflate(myLayoutFlag,
				null);
		// Must come before setContentView below, since Android rejects window feature requests
		// once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		DisplayMetrics dm = new DisplayMetrics();
		myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The width below divides before it multiplies, so a 1080 px screen gives 108 * 8 = 864
		// px, and 1085 px also gives 864.
		int widthPixels = dm.widthPixels;
		int heightPixels = dm.heightPixels;
		// Dialog takes 80% of the screen width
		int w = (dm.widthPixels / 10) * 8;
		int h = (dm.heightPixels);
		// Back no longer cancels the dialog through the framework, so the onKeyDown override below
		// is what closes it.
		setCancelable(false);
		if (myLayoutView != null) {
			// -1 is MATCH_PARENT, so the height fills the available space.
			setContentView(myLayoutView, new LinearLayout.LayoutParams(w, -1));
		}
	}

	public abstract void initValue();

	/** 绑定需要的事件 */
	public abstract void bindEvent();

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean temp = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Only the first down event of a back press closes the dialog; auto-repeat events from
			// holding the key go to the default handling.
			if (event.getRepeatCount() == 0) {
				dismissDialog();
				temp = true;
			} else {
				temp = super.onKeyDown(keyCode, event);
			}
			break;
		default:
			temp = super.onKeyDown(keyCode, event);
			break;
		}
		return temp;
	}

	/**
	 * hide() keeps the dialog so show() can reuse it. The listener fires only if the dialog was
	 * showing, so repeated back presses notify once.
	 */
	private void dismissDialog() {
		if (this.isShowing()) {
			this.hide();
			this.myListener.onCloseListener();
		}
	}

	public OnDialogCloseListener getCloseListener() {
		return myListener;
	}

	public void setOnCloseListener(OnDialogCloseListener tmpListener) {
		this.myListener = tmpListener;
	}

}
