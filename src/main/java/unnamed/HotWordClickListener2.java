package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.tutorial.TutorialClassifyActivty;
import com.prirelor.beike.activity.tutorial.TutorialSelectActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * A word of the search history of TutorialSelectActivity: searches tutorials for it (it moves to
 * the top of the history) and closes the search screen.
 */
public class HotWordClickListener2 implements View.OnClickListener {

	protected final TutorialSelectActivity activity;
	protected final String word;

	public HotWordClickListener2(TutorialSelectActivity activity, String word) {
		this.activity = activity;
		this.word = word;
	}

	@Override
	public void onClick(View v) {
		// Tagged "历史记录", like a recipe history word.
		search(activity, word, "历史记录");
	}

	/** Opens the tutorials found for a word, remembering the word in the search history. */
	static void search(TutorialSelectActivity activity, String word, String how) {
		// Stores with saveSearchWord, where the recipe search uses saveWord.
		RecipeStore.saveSearchWord(word);
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("搜索方式", how);
		// Sent under the event name search_recipe, the same name the recipe search uses.
		MobclickAgent.onEvent(ApplicationUtil.myContext, "search_recipe", map);
		SearchActionListener.hideKeyboard(TutorialSelectActivity.getSearchInput(activity));
		Activity a = activity;
		Intent intent = new Intent(a, TutorialClassifyActivty.class);
		intent.putExtra("word", word);
		a.startActivity(intent);
		// Must come after startActivity to apply; this search slides right-in / left-out, unlike
		// the recipe search.
		a.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
		// finish() drops the search screen, so back from the results skips it.
		a.finish();
	}
}
