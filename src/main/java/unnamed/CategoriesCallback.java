/*
 * Converts the classify list returned by the remote call into CategoryInfo objects, keeping only
 * id and name. It posts them to the handler as SUCCESSED, or posts FAILLED when the call raises a
 * local exception.
 */
package unnamed;

import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_getClassifyList;
import com.prirelor.beikeInterface.Classify;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the home list's filter categories to the screen's handler: SUCCESSED with the
 * CategoryInfo list, or FAILLED.
 */
public class CategoriesCallback extends Callback_AppIntf_getClassifyList {

	public static final int SUCCESSED = 10424;
	public static final int FAILLED = 10425;

	private final Handler handler;

	public CategoriesCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void response(List<Classify> ret) {
		List<CategoryInfo> list = new ArrayList<CategoryInfo>();
		// An empty reply still posts SUCCESSED, with an empty list.
		for (Classify classify : ret) {
			CategoryInfo info = new CategoryInfo();
			info.id = classify.id;
			info.name = classify.name;
			list.add(info);
		}
		handler.obtainMessage(SUCCESSED, list).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.sendEmptyMessage(FAILLED);
	}
}
