/*
 * Lists notices in recycled rows of layout_list_item_notification. The sender's name and avatar,
 * the message text and its relative time come from msgContent, and the referenced item's name
 * comes from refData. Each group is filled only when its source object is present.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.util.TimeUtil;
import com.prirelor.beikeInterface.Notice;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Notices: the sender, the message, its time and the item it is about.
 */
public class NoticeAdapter extends BaseAdapter {

	private List<Notice> notices;
	private final Activity activity;

	public NoticeAdapter(List<Notice> notices, Activity activity) {
		this.notices = notices;
		this.activity = activity;
	}

	public void setList(List<Notice> notices) {
		this.notices = notices;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The size is read directly, so the list given to the constructor or to setList must not
		// be null.
		return notices.size();
	}

	@Override
	public Object getItem(int position) {
		return notices.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.layout_list_item_notification, null);
		}
		Notice notice = notices.get(position);
		if (notice.msgContent != null) {
			if (notice.msgContent.sender != null) {
				((TextView) convertView.findViewById(R.id.tv_title)).setText(notice.msgContent.sender.name);
				// A sender without an avatar passes a null URL to the image loader.
				ImageLoader.getInstance().displayImage(notice.msgContent.sender.avatar == null ? null
						: notice.msgContent.sender.avatar.url, (ImageView) convertView.findViewById(R.id.iv_user_photo));
			}
			((TextView) convertView.findViewById(R.id.tv_content)).setText(notice.msgContent.content);
			// Any exception from formatting the message time is swallowed, and the time view keeps
			// its current text.
			try {
				((TextView) convertView.findViewById(R.id.tv_time)).setText(TimeUtil.compareTime(notice.msgContent.messageDt));
			} catch (Exception e) {
			}
		}
		// The info strip needs a refData that has a name. Its visibility is set on every bind, so
		// a recycled row does not keep the strip from an earlier notice.
		boolean hasRef = notice.refData != null && notice.refData.name != null;
		convertView.findViewById(R.id.ll_info).setVisibility(hasRef ? View.VISIBLE : View.GONE);
		if (hasRef) {
			((TextView) convertView.findViewById(R.id.tv_info_name)).setText(notice.refData.name);
		}
		return convertView;
	}
}
