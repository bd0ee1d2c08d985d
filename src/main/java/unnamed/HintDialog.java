package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * A plain hint shown in the given theme and layout; a touch outside closes it.
 */
public class HintDialog extends Dialog {

	private final int layoutId;

	public HintDialog(Context context, int theme, int layoutId) {
		super(context, theme);
		this.layoutId = layoutId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout id is only applied here, when the dialog is first created, not in the
		// constructor.
		setContentView(layoutId);
		setCanceledOnTouchOutside(true);
	}
}
