/*
 * Backs a ListView of recipes with rows built in code. buildRow assembles a row once and gives its
 * parts the ids held in ids, and getView binds a row to a recipe on every call. The public
 * constructor picks one of two id sets, depending on whether the screen is a
 * RecipeInRecentlyActivity, while subclasses pass their own. The expandable part starts hidden and
 * is left to the screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.more.RecipeInRecentlyActivity;
import com.prirelor.beike.activity.recipe.RecipeDetailActivity;
import com.prirelor.beikeInterface.Recipe;

import java.util.List;

/**
 * Recipes of a list whose rows expand to show the recipe's materials. A row is the recipe's cover
 * and name (a tap opens the recipe), the count of materials still missing (or the complete mark)
 * and the arrow of the action area that expands the row; the expandable part below is filled by
 * the screen. The view ids are those the screen looks for.
 */
public class RecipeListAdapter extends BaseAdapter {

	private final Activity activity;
	private List<Recipe> recipes;
	/** toggle, action, arrow, less count, complete, lack, expandable */
	private final int[] ids;

	public RecipeListAdapter(Activity activity, List<Recipe> recipes, ListView listView, Handler handler, String title) {
		// A RecipeInRecentlyActivity gets the first id array and any other screen gets the second.
		this(activity, recipes, activity instanceof RecipeInRecentlyActivity
				? new int[] { R.id.material_category, R.id.top_layout, R.id.more_icon, R.id.less_count,
						R.id.complete_txt, R.id.less_txt, R.id.material_container }
				: new int[] { R.id.expand_toggle_layout, R.id.item_action_layout, R.id.arrow_view,
						R.id.less_count_text, R.id.all_have_layout, R.id.lack_layout, R.id.material_group });
	}

	protected RecipeListAdapter(Activity activity, List<Recipe> recipes, int[] ids) {
		this.activity = activity;
		this.recipes = recipes;
		this.ids = ids;
	}

	/**
	 * Keeps the given list reference and redraws the rows. The list must not be null, because
	 * getCount reads its size.
	 */
	public void setRecipes(List<Recipe> recipes) {
		this.recipes = recipes;
		notifyDataSetChanged();
	}

	public void updateRecipes(List<Recipe> recipes) {
		setRecipes(recipes);
	}

	@Override
	public int getCount() {
		return recipes.size();
	}

	@Override
	public Object getItem(int position) {
		return recipes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is built only when there is none to reuse. A reused row keeps its views and ids,
		// and everything below is set again for the new recipe.
		if (convertView == null) {
			convertView = buildRow();
		}
		final Recipe recipe = recipes.get(position);
		// The tag set in buildRow holds the cover at index 0 and the name at index 1. The other
		// views are looked up by their ids.
		View[] holder = (View[]) convertView.getTag();
		ImageView cover = (ImageView) holder[0];
		// A recipe without a cover passes a null URL to the image loader.
		ImageLoader.getInstance().displayImage(recipe.cover == null ? null : recipe.cover.url, cover);
		TextView name = (TextView) holder[1];
		name.setText(recipe.name);
		// A new listener is made on each bind and captures this row's recipe, so a reused row
		// opens the recipe it now shows.
		View.OnClickListener open = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, RecipeDetailActivity.class);
				intent.putExtra("recipe", recipe);
				activity.startActivity(intent);
			}
		};
		cover.setOnClickListener(open);
		name.setOnClickListener(open);
		((TextView) convertView.findViewById(ids[3])).setText(String.valueOf(recipe.lesscount));
		// Exactly one of the lack and complete parts is visible. lesscount 3 shows the lack part
		// with 3, and lesscount 0 shows the complete mark. The count text is set in both cases.
		convertView.findViewById(ids[5]).setVisibility(recipe.lesscount > 0 ? View.VISIBLE : View.GONE);
		convertView.findViewById(ids[4]).setVisibility(recipe.lesscount > 0 ? View.GONE : View.VISIBLE);
		return convertView;
	}

	private View buildRow() {
		LinearLayout row = new LinearLayout(activity);
		row.setOrientation(LinearLayout.VERTICAL);
		LinearLayout top = new LinearLayout(activity);
		top.setId(ids[0]);
		top.setGravity(Gravity.CENTER_VERTICAL);
		// 64 dp in pixels, truncated: density 1.5 gives 96 and density 2 gives 128. The size is
		// used for the cover and the action area.
		int size = (int) (64 * activity.getResources().getDisplayMetrics().density);
		ImageView cover = new ImageView(activity);
		cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
		top.addView(cover, new LinearLayout.LayoutParams(size, size));
		TextView name = new TextView(activity);
		top.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		// The ids[5] part holds the missing-count text (ids[3]) and sits next to the ids[4]
		// complete mark.
		LinearLayout lack = new LinearLayout(activity);
		lack.setId(ids[5]);
		TextView lessCount = new TextView(activity);
		lessCount.setId(ids[3]);
		lack.addView(lessCount);
		top.addView(lack);
		RelativeLayout complete = new RelativeLayout(activity);
		complete.setId(ids[4]);
		ImageView mark = new ImageView(activity);
		mark.setImageResource(android.R.drawable.checkbox_on_background);
		complete.addView(mark);
		top.addView(complete);
		LinearLayout action = new LinearLayout(activity);
		action.setId(ids[1]);
		action.setGravity(Gravity.CENTER);
		ImageView arrow = new ImageView(activity);
		arrow.setId(ids[2]);
		arrow.setImageResource(android.R.drawable.arrow_down_float);
		action.addView(arrow);
		top.addView(action, new LinearLayout.LayoutParams(size, size));
		row.addView(top);
		LinearLayout expandable = new LinearLayout(activity);
		expandable.setId(ids[6]);
		expandable.setOrientation(LinearLayout.VERTICAL);
		// The expandable ids[6] part starts hidden and empty; nothing in this adapter fills it.
		expandable.setVisibility(View.GONE);
		row.addView(expandable);
		row.setTag(new View[] { cover, name });
		return row;
	}
}
