package unnamed;

import com.prirelor.beike.activity.recipe.RecipeSelectActivity;

/**
 * One of the first five words shown under the search box of RecipeSelectActivity when there are
 * more: searches recipes for it like HotWordClickListener.
 */
public class TopHotWordClickListener extends HotWordClickListener {

	/**
	 * There is no override, so a click does what HotWordClickListener does with this word.
	 */
	public TopHotWordClickListener(RecipeSelectActivity activity, String word) {
		super(activity, word);
	}
}
