package unnamed;

import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_getCategoryList;
import com.prirelor.beikeInterface.Category;

import java.util.List;

/**
 * Hands the category list to the screen's handler: what 1 with the list, or what 0 on failure.
 */
public class CategoryListCallback extends Callback_AppIntf_getCategoryList {

	private final Handler handler;

	public CategoryListCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void response(List<Category> ret) {
		// what 1 carries the list as received. CategoryListHandler treats any other what as a
		// failure.
		handler.obtainMessage(1, ret).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.sendEmptyMessage(0);
	}
}
