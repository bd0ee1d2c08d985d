/*
 * Backs a ListView with the given list of User objects, held by reference, so changes to that list
 * show after notifyDataSetChanged. Each row reuses a recycled view when given one, fills avatar,
 * name and intro, hides the follow area, and sets a click listener that opens
 * PersonalHomepageAcitivity with the user's id, passing source as the from extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.more.PersonalHomepageAcitivity;
import com.prirelor.beikeInterface.User;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Users of a list (such as those who praised an item) with avatar, name and intro; a tap opens
 * the user's home page.
 */
public class PraiseUserAdapter extends BaseAdapter {

	private final Activity activity;
	private final List<User> users;
	private final String source;

	public PraiseUserAdapter(Activity activity, List<User> users, String source) {
		this.activity = activity;
		this.users = users;
		this.source = source;
	}

	@Override
	public int getCount() {
		return users.size();
	}

	@Override
	public Object getItem(int position) {
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids follow list order rather than the user.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A new row is inflated only when no recycled view is given; with a null parent, the
			// layout root's parameters are not applied.
			convertView = activity.getLayoutInflater().inflate(R.layout.layout_list_item_recommend_user, null);
		}
		final User user = users.get(position);
		// A user without an avatar passes a null url to the image loader.
		ImageLoader.getInstance().displayImage(user.avatar == null ? null : user.avatar.url,
				(ImageView) convertView.findViewById(R.id.iv_user_photo));
		((TextView) convertView.findViewById(R.id.tv_recommend_user_name)).setText(user.name);
		((TextView) convertView.findViewById(R.id.tv_recommend_user_intro)).setText(user.intro);
		// Hidden on every row, new or recycled, so this list never shows the follow control.
		convertView.findViewById(R.id.rl_follow).setVisibility(View.GONE);
		// A new listener is set on each bind, so a recycled row opens the user it now shows, not
		// the one it showed before.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, PersonalHomepageAcitivity.class);
				intent.putExtra("userId", user.id);
				intent.putExtra("from", source);
				activity.startActivity(intent);
			}
		});
		return convertView;
	}
}
