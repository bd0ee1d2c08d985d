package unnamed;

import android.os.Handler;

import com.prirelor.beike.activity.find.FindRecipeGroupActivity;
import com.prirelor.beikeInterface3.Callback_AppIntf_getSortModes;
import com.prirelor.beikeInterface3.SortMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the recipe sort modes (the tabs of FindRecipeGroupActivity) to the screen's handler as
 * TabInfo: SUCCESSED with the list, or FAILLED.
 */
public class RecipeGroupCallback extends Callback_AppIntf_getSortModes {

	public static final int SUCCESSED = 10447;
	public static final int FAILLED = 10448;

	private final Handler handler;

	/**
	 * The activity is not kept; only the handler is used.
	 */
	public RecipeGroupCallback(FindRecipeGroupActivity activity, Handler handler) {
		this.handler = handler;
	}

	@Override
	public void response(List<SortMode> ret) {
		List<TabInfo> tabs = new ArrayList<TabInfo>();
		// A null list is sent as an empty one, so a success always carries a list.
		if (ret != null) {
			for (SortMode mode : ret) {
				// One tab per sort mode, its name and value, in the order received.
				tabs.add(new TabInfo(mode.name, mode.value));
			}
		}
		handler.obtainMessage(SUCCESSED, tabs).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.sendEmptyMessage(FAILLED);
	}
}
