/*
 * Builds the rows of the home list from the MyDataDynamic items held by the adapter. Each row is
 * built in code by expandRow and found again through resource ids. A row is reused for another
 * item only after its open materials section has been closed. The title bar's click is passed to
 * the fragment's toggleExpand, which owns expanding and collapsing. A fresh list is swapped in
 * with setDynamics or updateDynamics, which redraws the list.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.HomeFragment;

import java.util.List;

/**
 * The home list: a row per recipe, note or topic; a recipe's title bar expands its materials
 * through the fragment.
 */
public class DynamicAdapter extends BaseAdapter {

	private final Activity activity;
	private final HomeFragment fragment;
	/**
	 * This list is replaced whole, never edited in place, and getCount and getItem read it
	 * directly.
	 */
	private List<MyDataDynamic> dynamics;

	public DynamicAdapter(Activity activity, HomeFragment fragment, Handler handler, List<MyDataDynamic> dynamics,
			List<CategoryInfo> categories, boolean loaded) {
		this.activity = activity;
		this.fragment = fragment;
		this.dynamics = dynamics;
	}

	public void setDynamics(List<MyDataDynamic> dynamics) {
		this.dynamics = dynamics;
		notifyDataSetChanged();
	}

	public void updateDynamics(List<MyDataDynamic> dynamics) {
		setDynamics(dynamics);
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Android hands back a row that has scrolled off screen, and that row is reused when
		// present.
		final LinearLayout row = convertView != null ? (LinearLayout) convertView : buildRow();
		// The tag holds the item the row last showed, compared by reference. When a reused row
		// showed a different item, its expanded materials and arrow animation are cleared, so one
		// recipe's materials never appear under another. A row redrawn for its own item keeps its
		// expanded state.
		if (convertView != null && convertView.getTag() != dynamics.get(position)) {
			LinearLayout expandable = (LinearLayout) row.findViewById(R.id.expandable);
			expandable.removeAllViews();
			expandable.setVisibility(View.GONE);
			row.findViewById(R.id.arrow).clearAnimation();
		}
		row.setTag(dynamics.get(position));
		// The title comes from the first of recipe, note or topic that is set. If none is set, a
		// reused row keeps its old text.
		DynamicInfo info = (DynamicInfo) (Object) dynamics.get(position).getDataDynaimcInfo();
		TextView title = (TextView) row.findViewById(R.id.missing_counts);
		if (info.recipe != null) {
			title.setText(info.recipe.name);
		} else if (info.note != null) {
			title.setText(info.note.title);
		} else if (info.topic != null) {
			title.setText(info.topic.title);
		}
		final View toggle = row.findViewById(R.id.expandable_toggle_button);
		// Only recipes expand. A null listener removes the listener a reused row may still carry
		// from a recipe.
		toggle.setOnClickListener(info.recipe == null ? null : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The position is looked up at click time, not taken from getView, because the row
				// may since have been reused for another position.
				int listPosition = HomeFragment.getListView(fragment).getRefreshableView().getPositionForView(row);
				fragment.toggleExpand(row, toggle, listPosition);
			}
		});
		return row;
	}

	private LinearLayout buildRow() {
		return expandRow(activity, R.id.expandable_toggle_button, R.id.missing_counts, R.id.arrow, R.id.expandable);
	}

	/** A row of a title bar (text and arrow) over a hidden vertical part; also used by SubjectAdapter. */
	static LinearLayout expandRow(Activity activity, int toggleId, int titleId, int arrowId, int expandId) {
		LinearLayout row = new LinearLayout(activity);
		row.setOrientation(LinearLayout.VERTICAL);
		RelativeLayout toggle = new RelativeLayout(activity);
		toggle.setId(toggleId);
		TextView title = new TextView(activity);
		title.setId(titleId);
		toggle.addView(title);
		ImageView arrow = new ImageView(activity);
		arrow.setId(arrowId);
		arrow.setImageResource(android.R.drawable.arrow_down_float);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		toggle.addView(arrow, params);
		row.addView(toggle);
		LinearLayout expandable = new LinearLayout(activity);
		expandable.setId(expandId);
		expandable.setOrientation(LinearLayout.VERTICAL);
		expandable.setVisibility(View.GONE);
		row.addView(expandable);
		return row;
	}
}
