/*
 * Backs a list holding one of two kinds of comment. MyComment, which wraps Comment12, comes with
 * the material constructor and a handler. Plain Comment comes with the note constructor, which
 * keeps no handler. Each row uses the platform's two-line layout: the author, with the answered
 * author after an arrow, and then the text. A tap posts REPLY with the Comment12 only on MyComment
 * rows that have a handler.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.bean.MyComment;
import com.prirelor.beikeInterface.Comment;
import com.prirelor.beikeInterface.Comment12;
import com.prirelor.beikeInterface.Material;

import java.util.List;

/**
 * Comments with their author, text and the comment they answer. A tap on a comment of a material
 * asks the screen's handler (CommentStateListener.REPLY) to answer it.
 */
public class CommentAdapter extends BaseAdapter {

	private final Activity activity;
	private final Handler handler;
	/**
	 * Holds either list type; getView checks each item's class rather than which constructor was
	 * used.
	 */
	private List<?> comments;

	public CommentAdapter(List<MyComment> comments, Activity activity, Handler handler, Material material,
			RelativeLayout contentLayout, boolean ownerMode) {
		this.comments = comments;
		this.activity = activity;
		this.handler = handler;
	}

	public CommentAdapter(List<Comment> comments, Activity activity, Handler handler, String noteId,
			LinearLayout popupContainer) {
		this.comments = comments;
		this.activity = activity;
		// With no handler kept, MyComment rows bound by this adapter get their click listener
		// cleared.
		this.handler = null;
	}

	public void updateList(List<MyComment> comments) {
		this.comments = comments;
		notifyDataSetChanged();
	}

	public void setComments(List<Comment> comments) {
		this.comments = comments;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, null);
		}
		Object item = comments.get(position);
		String user;
		String text;
		String originalUser;
		if (item instanceof MyComment) {
			final Comment12 comment = ((MyComment) item).getComment();
			user = comment.userName;
			text = comment.content;
			originalUser = comment.originalUserName;
			// The listener is set on every bind, so a recycled view gets the listener for the
			// comment it now shows.
			convertView.setOnClickListener(handler == null ? null : new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					handler.obtainMessage(CommentStateListener.REPLY, comment).sendToTarget();
				}
			});
		} else {
			Comment comment = (Comment) item;
			user = comment.userName;
			text = comment.content;
			originalUser = comment.originalUserName;
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(
				originalUser == null || originalUser.length() == 0 ? user : user + " → " + originalUser);
		((TextView) convertView.findViewById(android.R.id.text2)).setText(text);
		return convertView;
	}
}
