/*
 * Starts a fresh material search from the keyboard. It validates the text, resets
 * MaterialSelectActivity's paging state and sends a first-page request. The key test and keyboard
 * hiding are static helpers shared with the other search screens' listeners.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.activity.material.MaterialSelectActivity;
import com.prirelor.beike.util.ViewUtil;

/** The search key of the keyboard searches materials for the text typed (from the first page). */
public class SearchActionListener implements TextView.OnEditorActionListener {

	/**
	 * The toast text shown when the trimmed input is empty.
	 */
	static final String EMPTY_KEYWORD = "请输入关键字";

	private final MaterialSelectActivity activity;

	public SearchActionListener(MaterialSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (!isSearch(actionId, event)) {
			return false;
		}
		String keyword = v.getText().toString().trim();
		// Blank input, including text of spaces only, shows the toast and returns true so the key
		// press counts as handled. No request is sent.
		if (keyword.length() == 0) {
			ViewUtil.showToast(ApplicationUtil.myContext, EMPTY_KEYWORD);
			return true;
		}
		hideKeyboard(v);
		MaterialSelectActivity.setKeyword(activity, keyword);
		// Paging is reset before the request: offset 0, no load pending, first page, end not
		// reached. A new keyword then starts over, and scrolling can load further pages.
		MaterialSelectActivity.setPageOffset(activity, 0);
		MaterialSelectActivity.setLoadingMore(activity, false);
		MaterialSelectActivity.setFirstPage(activity, true);
		activity.reachedEnd = false;
		MaterialSelectActivity.getEmptyLayout(activity).setVisibility(View.GONE);
		MaterialSelectActivity.triggerRequest(activity, false);
		return true;
	}

	/** The search (or enter) key of the keyboard. */
	static boolean isSearch(int actionId, KeyEvent event) {
		// Plain IME actions come with a null event, so the enter-key test checks for null first.
		// Enter counts only on key down, so one press is not handled twice.
		return actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
				|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN);
	}

	static void hideKeyboard(View v) {
		InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// The window token of the given view selects the window whose keyboard is hidden.
		if (imm != null) {
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}
}
