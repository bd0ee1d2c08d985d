package unnamed;

import android.view.View;

import com.prirelor.beike.activity.recipe.RecipeSelectActivity;

/** A word shown under the search box of RecipeSelectActivity: searches recipes for it. */
public class HotWordClickListener extends HistoryItemClickListener {

	public HotWordClickListener(RecipeSelectActivity activity, String word) {
		super(activity, word);
	}

	@Override
	public void onClick(View v) {
		// Same search as a history word, but tagged "热门搜索" for analytics.
		search(activity, word, "热门搜索");
	}
}
