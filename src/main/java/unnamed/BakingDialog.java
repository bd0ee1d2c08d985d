/*
 * Rebuilds the popup from the option list on every showAt call, so options added by addOption
 * after a showing appear only on the next one. clearOptions followed by addOption refills the
 * list. A button click dismisses the popup before it tells the listener set by setListener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * The choice of baking mode on RecipeDetailActivity: a small popup above the button pressed, one
 * button per mode (BakingModeOption, in its colour); choosing one closes it and tells the listener.
 */
public class BakingDialog {

	/** Told the mode chosen. */
	public interface OnOptionSelectedListener {
		void onOptionSelected(BakingModeOption option);
	}

	private final Activity activity;
	private final List<BakingModeOption> options = new ArrayList<BakingModeOption>();
	private PopupWindow popup;
	private OnOptionSelectedListener listener;

	public BakingDialog(Activity activity) {
		this.activity = activity;
	}

	public void clearOptions() {
		options.clear();
	}

	public void addOption(BakingModeOption option) {
		options.add(option);
	}

	public void setListener(OnOptionSelectedListener listener) {
		this.listener = listener;
	}

	/** Shows the modes above the given view. */
	public void showAt(LinearLayout anchor) {
		// Closes a popup that is still open before the field is replaced, so two popups never
		// stack.
		dismiss();
		LinearLayout content = new LinearLayout(activity);
		content.setOrientation(LinearLayout.VERTICAL);
		for (final BakingModeOption option : options) {
			Button button = new Button(activity);
			button.setText(option.getLabel());
			button.setTextColor(option.getColor());
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
					// With no listener, a click only closes the popup.
					if (listener != null) {
						listener.onOptionSelected(option);
					}
				}
			});
			content.addView(button);
		}
		popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popup.setOutsideTouchable(true);
		// Setting outside-touchable together with a background drawable makes a touch outside the
		// window dismiss it.
		popup.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
		if (anchor != null) {
			// The content is measured by hand because it is not laid out yet. The offset then
			// lifts the popup from below the anchor to above it: an anchor of 48 px and content of
			// 120 px give a y offset of -168.
			content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			popup.showAsDropDown(anchor, 0, -anchor.getHeight() - content.getMeasuredHeight());
		} else {
			// With no anchor, the popup is centred on the window.
			popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		}
	}

	public boolean isShowing() {
		return popup != null && popup.isShowing();
	}

	public void dismiss() {
		if (popup != null && popup.isShowing()) {
			popup.dismiss();
		}
	}
}
