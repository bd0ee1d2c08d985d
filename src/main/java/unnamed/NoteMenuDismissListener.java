package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.prirelor.beike.activity.topic.NoteDetailActivity;

/**
 * The dark container behind the note's menu popup goes with the popup.
 */
public class NoteMenuDismissListener implements PopupWindow.OnDismissListener {

	private final NoteDetailActivity activity;

	public NoteMenuDismissListener(NoteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		// Runs however the popup closes, so the dark container never stays after the menu is gone.
		NoteDetailActivity.getPopupContainer(activity).setVisibility(View.GONE);
	}
}
