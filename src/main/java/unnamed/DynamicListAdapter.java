/*
 * Turns a list of Dynamic entries into notification rows, reusing a recycled row when one is
 * passed in. setData swaps the whole list and redraws. The list is held as given, so it must not
 * be null when the list view asks for the count.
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
import com.prirelor.beikeInterface.Dynamic;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Notifications: who did it, the text, the time and the item it is about.
 */
public class DynamicListAdapter extends BaseAdapter {

	private List<Dynamic> dynamics;
	private final Activity activity;

	public DynamicListAdapter(List<Dynamic> dynamics, Activity activity) {
		this.dynamics = dynamics;
		this.activity = activity;
	}

	public void setData(List<Dynamic> dynamics) {
		this.dynamics = dynamics;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return dynamics.size();
	}

	@Override
	public Object getItem(int position) {
		return dynamics.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are plain positions, so they do not stay with an entry across setData.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A row is inflated without a parent, and only when no recycled row is given.
			convertView = activity.getLayoutInflater().inflate(R.layout.layout_list_item_notification, null);
		}
		Dynamic dynamic = dynamics.get(position);
		if (dynamic.userInfo != null) {
			((TextView) convertView.findViewById(R.id.tv_title)).setText(dynamic.userInfo.name);
			// A missing avatar passes a null URL to the image loader.
			ImageLoader.getInstance().displayImage(dynamic.userInfo.avatar == null ? null : dynamic.userInfo.avatar.url,
					(ImageView) convertView.findViewById(R.id.iv_user_photo));
		}
		((TextView) convertView.findViewById(R.id.tv_content)).setText(dynamic.text);
		// If formatting dynamicDt throws, the exception is swallowed and the rest of the row is
		// still filled in.
		try {
			((TextView) convertView.findViewById(R.id.tv_time)).setText(TimeUtil.compareTime(dynamic.dynamicDt));
		} catch (Exception e) {
		}
		// The referenced item block shows only when there is a reference that has a name.
		boolean hasRef = dynamic.refDataInfo != null && dynamic.refDataInfo.name != null;
		convertView.findViewById(R.id.ll_info).setVisibility(hasRef ? View.VISIBLE : View.GONE);
		if (hasRef) {
			((TextView) convertView.findViewById(R.id.tv_info_name)).setText(dynamic.refDataInfo.name);
		}
		return convertView;
	}
}
