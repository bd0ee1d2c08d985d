/*
 * Turns a subject detail into the SubjectInfo the older page shows and posts it to the handler as
 * SUCCESSED; a local exception posts FAILLED with no data. The title fills both title and name.
 * Each item holding a recipe becomes a MaterialGroup with the recipe converted by RecipeStore;
 * other items are skipped.
 */
package unnamed;

import android.os.Handler;

import com.prirelor.beikeInterface3.Callback_AppIntf_getSubjectDetail;
import com.prirelor.beikeInterface3.Subject;
import com.prirelor.beikeInterface3.SubjectItem;

/**
 * Hands a subject to its older page as a SubjectInfo (its recipes become the page's entries):
 * SUCCESSED with it, or FAILLED.
 */
public class SubjectCallback extends Callback_AppIntf_getSubjectDetail {

	public static final int SUCCESSED = 10426;
	public static final int FAILLED = 10427;

	private final Handler handler;

	public SubjectCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void response(Subject ret) {
		SubjectInfo info = new SubjectInfo();
		info.title = ret.title;
		info.name = ret.title;
		info.description = ret.desc;
		info.url = ret.shareUrl;
		// With no cover the Cover object stays, with a null URL and sizes 0.
		if (ret.cover != null) {
			info.cover.imageUrl = ret.cover.url;
			info.cover.width = ret.cover.width;
			info.cover.height = ret.cover.height;
		}
		if (ret.items != null) {
			for (SubjectItem item : ret.items) {
				if (item.recipeInfo != null) {
					MaterialGroup group = new MaterialGroup();
					group.recipe = RecipeStore.convert(item.recipeInfo, RecipeInfo.class);
					info.items.add(group);
				}
			}
		}
		handler.obtainMessage(SUCCESSED, info).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.sendEmptyMessage(FAILLED);
	}
}
