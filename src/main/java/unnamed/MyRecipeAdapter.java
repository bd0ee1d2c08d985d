/*
 * Binds MyUploadRecipe entries to stock two-line rows, with the name on top and the upload state
 * below. setData swaps in a new list and redraws it. getView picks the state text and the click
 * behaviour from each recipe's state.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirelor.beike.activity.recipedetail.RecipeDetailFragmentGroup;
import com.prirelor.beike.bean.MyUploadRecipe;

import java.util.List;

/**
 * The user's recipes: those being uploaded (with their progress, or marked failed) and the saved
 * ones; a tap on a saved recipe opens it.
 */
public class MyRecipeAdapter extends BaseAdapter {

	private final Activity activity;
	private List<MyUploadRecipe> recipes;

	public MyRecipeAdapter(Activity activity, List<MyUploadRecipe> recipes) {
		this.activity = activity;
		this.recipes = recipes;
	}

	/**
	 * The list is kept by reference, so later changes to it show on the next redraw.
	 */
	public void setData(List<MyUploadRecipe> recipes) {
		this.recipes = recipes;
		notifyDataSetChanged();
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
		if (convertView == null) {
			// Inflated without a parent, so the row gets default layout params.
			convertView = activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, null);
		}
		final MyUploadRecipe recipe = recipes.get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(
				recipe.getRecipeInfo() == null ? "" : recipe.getRecipeInfo().name);
		// State 2 shows a fixed failure label, state 1 shows the progress with a percent sign (40
		// gives "40%"), and any other state leaves the line empty.
		String state = "";
		if (recipe.getState() == 2) {
			state = "上传失败";
		} else if (recipe.getState() == 1) {
			state = recipe.getUploadProgress() + "%";
		}
		((TextView) convertView.findViewById(android.R.id.text2)).setText(state);
		// Rows that are uploading (state 1) or failed (state 2) get a null listener, which also
		// clears one left on a recycled view. Other rows open RecipeDetailFragmentGroup with the
		// recipe info in the "recipe" extra.
		convertView.setOnClickListener(recipe.getState() == 1 || recipe.getState() == 2 ? null : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, RecipeDetailFragmentGroup.class);
				intent.putExtra("recipe", recipe.getRecipeInfo());
				activity.startActivity(intent);
			}
		});
		return convertView;
	}
}
