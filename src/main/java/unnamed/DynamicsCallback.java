/*
 * Turns each page that getDataDynamic returns into DynamicInfo entries and posts the outcome to
 * the screen's Handler. The list is built on the callback's thread and handed over inside the
 * message. Both exception overloads post the same failure message, and it carries the same page
 * flag as a success does.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface3.Callback_AppIntf_getDataDynamic;
import com.prirelor.beikeInterface3.DataDynamic;
import com.prirelor.beikeInterface3.Topic;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a page of the home list to the screen's handler as DynamicInfo entries: SUCCESSED with the
 * list and arg1 1 for an appended page, or FAILLED (arg1 likewise).
 */
public class DynamicsCallback extends Callback_AppIntf_getDataDynamic {

	public static final int SUCCESSED = 10422;
	public static final int FAILLED = 10423;

	private final Handler handler;
	private final boolean loadMore;

	public DynamicsCallback(Activity activity, Handler handler, boolean loadMore) {
		this.handler = handler;
		this.loadMore = loadMore;
	}

	@Override
	public void response(List<DataDynamic> ret) {
		List<DynamicInfo> list = new ArrayList<DynamicInfo>();
		// Each entry keeps its type. Only the parts the server filled in (the non-null ones) are
		// converted; the others stay unset on DynamicInfo.
		for (DataDynamic dynamic : ret) {
			DynamicInfo info = new DynamicInfo();
			info.type = dynamic.type;
			if (dynamic.recipeInfo != null) {
				info.recipe = RecipeStore.convert(dynamic.recipeInfo, RecipeInfo.class);
			}
			if (dynamic.noteInfo != null) {
				info.note = RecipeStore.convert(dynamic.noteInfo, NoteInfo.class);
			}
			if (dynamic.subjectInfo != null) {
				info.topic = RecipeStore.convert(dynamic.subjectInfo, Topic.class);
			}
			list.add(info);
		}
		// An empty page still posts SUCCESSED, with an empty list, and arg2 is always 0.
		handler.obtainMessage(SUCCESSED, loadMore ? 1 : 0, 0, list).sendToTarget();
	}

	@Override
	public void exception(Ice.UserException ex) {
		handler.obtainMessage(FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.obtainMessage(FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}
}
