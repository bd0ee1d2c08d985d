/*
 * Serves two kinds of list, depending on which constructor made it. One kind is Subject items,
 * each drawn as a cover image over a name. The other is MaterialGroup items on a SubjectActivity
 * page, each drawn as an expandable recipe row built by DynamicAdapter.expandRow. getView decides
 * the row kind by the type of each item. A click on a recipe's title bar is passed to the page's
 * toggleMaterialGroup. Recipe rows need subjectActivity, which only the MaterialGroup constructor
 * sets.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.subject.SubjectActivity;
import com.prirelor.beikeInterface.Subject;

import java.util.List;

/**
 * Subjects of a list (cover and name), or the recipes of a subject page, whose title bar expands
 * the recipe's materials through the page.
 */
public class SubjectAdapter extends BaseAdapter {

	private final Activity activity;
	/**
	 * The list holds either Subject or MaterialGroup items, and setItems replaces it with groups.
	 */
	private List<?> items;
	/**
	 * Stays null when the Subject constructor is used.
	 */
	private SubjectActivity subjectActivity;

	public SubjectAdapter(Activity activity, List<Subject> subjects) {
		this.activity = activity;
		this.items = subjects;
	}

	public SubjectAdapter(List<MaterialGroup> groups, ShareListener listener, SubjectActivity activity) {
		this.activity = activity;
		this.items = groups;
		this.subjectActivity = activity;
	}

	public void setItems(List<MaterialGroup> groups) {
		this.items = groups;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object item = items.get(position);
		if (item instanceof Subject) {
			LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : subjectRow();
			Subject subject = (Subject) item;
			// A subject without a cover passes a null url to the image loader. The cover is child
			// 0 and the name is child 1, as subjectRow builds them.
			ImageLoader.getInstance().displayImage(subject.cover == null ? null : subject.cover.url, (ImageView) row.getChildAt(0));
			((TextView) row.getChildAt(1)).setText(subject.name);
			return row;
		}
		final LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : recipeRow();
		// The tag holds the item the row last showed, compared by reference. A row reused for a
		// different group has its expanded materials and arrow animation cleared, so nothing of
		// the previous recipe stays visible.
		if (convertView != null && convertView.getTag() != item) {
			((LinearLayout) row.findViewById(R.id.subject_members_layout)).removeAllViews();
			row.findViewById(R.id.material_toggle_arrow).clearAnimation();
		}
		row.setTag(item);
		RecipeInfo recipe = ((MaterialGroup) item).recipe;
		((TextView) row.findViewById(R.id.zen_status_left_info)).setText(recipe.name);
		final View toggle = row.findViewById(R.id.subject_material_title_layout);
		toggle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The list's position counts its header views, so the header count is subtracted
				// to get the index in the list of items. For example, position 5 with 1 header
				// gives index 4.
				int index = SubjectActivity.getListView(subjectActivity).getRefreshableView().getPositionForView(row)
						- SubjectActivity.getListView(subjectActivity).getRefreshableView().getHeaderViewsCount();
				subjectActivity.toggleMaterialGroup(row, toggle, index);
			}
		});
		return row;
	}

	private LinearLayout subjectRow() {
		LinearLayout row = new LinearLayout(activity);
		row.setOrientation(LinearLayout.VERTICAL);
		ImageView cover = new ImageView(activity);
		cover.setAdjustViewBounds(true);
		row.addView(cover);
		row.addView(new TextView(activity));
		return row;
	}

	private LinearLayout recipeRow() {
		// The recipe row has the same structure as the home list's rows. Only the ids differ, and
		// getView uses them to find the parts.
		return DynamicAdapter.expandRow(activity, R.id.subject_material_title_layout, R.id.zen_status_left_info,
				R.id.material_toggle_arrow, R.id.subject_members_layout);
	}
}
