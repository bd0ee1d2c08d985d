package unnamed;

import android.content.Intent;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.recipe.RecipeListActivity;
import com.prirelor.beike.activity.recipe.RecipeSelectActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * A word of the search history of RecipeSelectActivity: searches recipes for it (it moves to the
 * top of the history) and closes the search screen.
 */
public class HistoryItemClickListener implements View.OnClickListener {

	protected final RecipeSelectActivity activity;
	protected final String word;

	public HistoryItemClickListener(RecipeSelectActivity activity, String word) {
		this.activity = activity;
		this.word = word;
	}

	@Override
	public void onClick(View v) {
		// "历史记录" is the search-method tag sent with the analytics event; HotWordClickListener
		// sends "热门搜索" instead.
		search(activity, word, "历史记录");
	}

	/** Opens the recipes found for a word, remembering the word in the search history. */
	static void search(RecipeSelectActivity activity, String word, String how) {
		// Saved before leaving, so the word is already in the history the next time this screen
		// opens.
		RecipeStore.saveWord(word);
		HashMap<String, String> tags = new HashMap<String, String>();
		tags.put("搜索方式", how);
		MobclickAgent.onEvent(ApplicationUtil.myContext, "search_recipe", tags);
		SearchActionListener.hideKeyboard(RecipeSelectActivity.getSearchEdit(activity));
		Intent intent = new Intent(activity, RecipeListActivity.class);
		intent.putExtra("type", "select_word");
		intent.putExtra("word", word);
		activity.startActivity(intent);
		// Must come after startActivity to apply to that transition.
		activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		// finish() removes the search screen, so back from the results skips it.
		activity.finish();
	}
}
