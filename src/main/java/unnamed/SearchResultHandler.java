package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.prirelor.beike.activity.recipe.RecipeSelectActivity;

import java.util.List;

/**
 * Handler of RecipeSelectActivity: the words suggested for what was typed are listed in place of
 * the word area (tapping one searches recipes for it); with none the word area comes back. The
 * popular words are not shown on this screen (it lists the saved words instead).
 */
public class SearchResultHandler extends Handler {

	private final RecipeSelectActivity activity;

	public SearchResultHandler(RecipeSelectActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		// Other message codes are ignored, so a failed lookup leaves whichever view is showing as
		// it is.
		if (msg.what == AssociateCallback.SUCCESSED) {
			showSuggestions(activity, (List<String>) msg.obj);
		}
	}

	static void showSuggestions(final RecipeSelectActivity activity, final List<String> words) {
		ListView list = RecipeSelectActivity.getAssociateListView(activity);
		// The box is checked again here, so suggestions that arrive after the text was cleared do
		// not cover the word area.
		boolean show = words != null && !words.isEmpty()
				&& RecipeSelectActivity.getSearchEdit(activity).getText().toString().trim().length() > 0;
		if (!show) {
			list.setVisibility(View.GONE);
			RecipeSelectActivity.getScrollView(activity).setVisibility(View.VISIBLE);
			return;
		}
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, words));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The word is read from the same list the adapter shows, so the position always
				// matches the tapped row.
				HistoryItemClickListener.search(activity, words.get(position), "联想搜索");
			}
		});
		list.setVisibility(View.VISIBLE);
		RecipeSelectActivity.getScrollView(activity).setVisibility(View.GONE);
	}
}
