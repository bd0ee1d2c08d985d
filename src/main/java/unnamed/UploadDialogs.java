/*
 * Base of small dialogs built in code: a question, a first button, an optional second button and a
 * cancel button, with a click dispatched to onFirst or onSecond after the dialog closes.
 * Subclasses pass the texts in and implement onFirst.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The two-choice dialogs of UploadRecipeActivity: a question and up to three buttons built here. */
abstract class UploadDialogs extends Dialog implements View.OnClickListener {

	protected static final int FIRST = android.R.id.button1;
	protected static final int SECOND = android.R.id.button2;
	protected static final int CANCEL = android.R.id.button3;

	UploadDialogs(Context context, int theme, String question, String first, String second) {
		super(context, theme);
		// Converts 16 dp to pixels, truncated; a density of 1.5 gives 24.
		int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
		LinearLayout content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setPadding(pad, pad, pad, pad);
		TextView text = new TextView(context);
		text.setText(question);
		content.addView(text);
		content.addView(button(context, FIRST, first));
		if (second != null) {
			content.addView(button(context, SECOND, second));
		}
		// The cancel button is always added and only dismisses, because onClick calls no handler
		// for it.
		content.addView(button(context, CANCEL, "取消"));
		setContentView(content);
	}

	private Button button(Context context, int id, String label) {
		Button button = new Button(context);
		button.setId(id);
		button.setText(label);
		button.setOnClickListener(this);
		return button;
	}

	@Override
	public void onClick(View v) {
		dismiss();
		if (v.getId() == FIRST) {
			onFirst();
		} else if (v.getId() == SECOND) {
			onSecond();
		}
	}

	protected abstract void onFirst();

	/**
	 * Does nothing by default, for dialogs built with a null second label.
	 */
	protected void onSecond() {
	}
}
