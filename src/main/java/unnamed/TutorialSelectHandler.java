package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.tutorial.TutorialSelectActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler of TutorialSelectActivity: shows the words suggested for what was typed (replacing the
 * earlier ones; none hides the section). The popular words are not shown on this screen (it lists
 * the search history instead).
 */
public class TutorialSelectHandler extends Handler {

	private final TutorialSelectActivity activity;

	public TutorialSelectHandler(TutorialSelectActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		// Other messages are ignored.
		if (msg.what == AssociateCallback.SUCCESSED) {
			List<String> words = (List<String>) msg.obj;
			// A null list is treated as an empty one, so the earlier words are still cleared.
			showAssociateWords(activity, words == null ? new ArrayList<String>() : words);
		}
	}

	/** Replaces the suggested words shown. */
	static void showAssociateWords(TutorialSelectActivity activity, List<String> words) {
		// The old word views are removed first, so the new words replace them instead of being
		// added to them. Without the container nothing is removed.
		ViewGroup container = (ViewGroup) activity.findViewById(R.id.recipes_select_associate_line);
		if (container != null) {
			container.removeAllViews();
		}
		TutorialSelectActivity.setAssociateWords(activity, words);
		TutorialSelectActivity.invokeFillAssociateWords(activity);
	}
}
