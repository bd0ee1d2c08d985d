/*
 * Binds each letter session to a recycled row and, on a tap, marks it read before opening the
 * letters with the other party. The list is held by reference, and setData swaps it and redraws.
 * The optional handler learns of each tap through one empty message.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.more.PreLettersActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TimeUtil;
import com.prirelor.beikeInterface.Session;
import com.prirelor.beikeInterface.User;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Letter sessions: the other user's avatar and name, the last letter and its time, and a dot for
 * unread letters. A tap marks the session read, tells the screen's handler and opens the letters.
 */
public class SessionListAdapter extends BaseAdapter {

	private List<Session> sessions;
	private final Activity activity;
	private final Handler handler;

	public SessionListAdapter(List<Session> sessions, Activity activity, Handler handler) {
		this.sessions = sessions;
		this.activity = activity;
		this.handler = handler;
	}

	/**
	 * Keeps the given list itself, so later changes to it show at the next redraw.
	 */
	public void setData(List<Session> sessions) {
		this.sessions = sessions;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return sessions.size();
	}

	@Override
	public Object getItem(int position) {
		return sessions.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated only when there is none to recycle; a recycled row's texts, dot and
		// listener are all set again below.
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.layout_list_item_session, null);
		}
		final Session session = sessions.get(position);
		// The row shows whichever side of the last letter is not the signed-in user; see
		// otherUser.
		final User other = otherUser(session);
		ImageLoader.getInstance().displayImage(other.avatar == null ? null : other.avatar.url,
				(ImageView) convertView.findViewById(R.id.iv_user_photo));
		((TextView) convertView.findViewById(R.id.tv_user_name)).setText(other.name);
		String content = session.letterInfo.content;
		((TextView) convertView.findViewById(R.id.tv_content)).setText(StringUtil.isEmpty(content) ? "[图片]" : content);
		// Any exception from formatting the time is swallowed, so the rest of the row still binds.
		try {
			((TextView) convertView.findViewById(R.id.tv_time)).setText(TimeUtil.compareTime(session.letterInfo.messageDt));
		} catch (Exception e) {
		}
		// INVISIBLE rather than GONE keeps the dot's space, so read and unread rows line up.
		convertView.findViewById(R.id.iv_have_message).setVisibility(session.isAllReaded ? View.INVISIBLE : View.VISIBLE);
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is set on the session object in the list, so the redraw that follows
				// hides its dot.
				session.isAllReaded = true;
				notifyDataSetChanged();
				if (handler != null) {
					handler.sendEmptyMessage(GlobalVarUtil.HANDLER_MESSAGE_TO_PRE_LETTERS);
				}
				Intent intent = new Intent(activity, PreLettersActivity.class);
				intent.putExtra(AppConfig.letterUserIdKey, other.id);
				intent.putExtra(AppConfig.letterUserNameKey, other.name);
				activity.startActivity(intent);
			}
		});
		return convertView;
	}

	/**
	 * If the signed-in user sent the last letter, the receiver is the other party; otherwise the
	 * sender is. For example, a sender id equal to GlobalVarUtil.USERINFO.id gives the receiver.
	 */
	private static User otherUser(Session session) {
		return session.letterInfo.sender.id.equals(GlobalVarUtil.USERINFO.id) ? session.letterInfo.receiver
				: session.letterInfo.sender;
	}
}
