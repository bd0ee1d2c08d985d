package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.prirelor.beike.bean.MyComment;

import java.util.List;

/**
 * Comments on a tutorial: the comment rows of CommentAdapter (a tap answers the comment).
 */
public class CommentListAdapter extends CommentAdapter {

	public CommentListAdapter(List<MyComment> comments, Activity activity, Handler handler, RelativeLayout headerView,
			String contentId, String contentName, boolean editable) {
		super(comments, activity, handler, null, headerView, editable);
	}

	/**
	 * Redraws the rows from the given list; CommentHandler calls it after a comment's send state
	 * changes.
	 */
	public void refresh(List<MyComment> comments) {
		updateList(comments);
	}
}
