package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.bluetooth.activity.UserActivity;
import com.prirelor.beike.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler of UserActivity (the baking program editor): shows the action templates received (or
 * the retry view), and reports whether the program was saved (then the editor closes, handing the steps back
 * with result code 7 under "list").
 */
public class ActivityCallback extends Handler {

	/** Result code of the program editor when a program was saved (RecipeDetailActivity reads it). */
	public static final int RESULT_PROGRAM = 7;

	/**
	 * Kept for every message, so the editor must still be open when a late fetch or save result
	 * arrives.
	 */
	private final UserActivity activity;

	public ActivityCallback(UserActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case TemplateFetchCallback.SUCCESSED:
			// Stored before showing because showTemplates and later steps read the templates back
			// through getTemplates.
			UserActivity.setTemplates((List<?>) msg.obj);
			UserActivity.showTemplates(activity, UserActivity.getTemplates());
			UserActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
			UserActivity.getLoadingLayout(activity).setVisibility(View.GONE);
			UserActivity.refreshTotalTime(activity);
			break;
		case TemplateFetchCallback.FAILLED:
			UserActivity.getContentLayout(activity).setVisibility(View.GONE);
			// The loading layout doubles as the retry view; the content stays hidden until a fetch
			// succeeds.
			UserActivity.getLoadingLayout(activity).setVisibility(View.VISIBLE);
			break;
		case SaveProgramCallback.SUCCESSED: {
			// The recipe screen takes the edited steps back with result code 7 and "list".
			ViewUtil.showToast(activity, "保存成功");
			Intent data = new Intent();
			// Copied into an ArrayList so the steps go as a Serializable extra.
			data.putExtra("list", new ArrayList<Object>(UserActivity.getFlatActions()));
			// The recipe screen starts the editor with request code 7 and looks for this result
			// code.
			activity.setResult(RESULT_PROGRAM, data);
			activity.finish();
			break;
		}
		case SaveProgramCallback.FAILLED:
			ViewUtil.showToast(activity, "保存失败，请重试");
			break;
		default:
			break;
		}
	}
}
