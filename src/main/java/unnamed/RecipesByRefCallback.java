package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_getRecipesByRef;
import com.prirelor.beikeInterface.Recipe;

import java.util.List;

/**
 * Hands a page of the recipes that use a material or device to the screen's handler, with the codes of RecipesByUserCallback.
 */
public class RecipesByRefCallback extends Callback_AppIntf_getRecipesByRef {

	private final Handler handler;
	private final boolean loadMore;

	public RecipesByRefCallback(Activity activity, Handler handler, boolean loadMore) {
		this.handler = handler;
		this.loadMore = loadMore;
	}

	@Override
	public void response(List<Recipe> ret) {
		// Same codes as RecipesByUserCallback, so one handler serves all three lists. arg1 is 1
		// for an appended page and 0 for the first.
		handler.obtainMessage(RecipesByUserCallback.SUCCESSED, loadMore ? 1 : 0, 0, ret).sendToTarget();
	}

	@Override
	public void exception(UserException ex) {
		// Server and transport failures are not told apart; no list is sent.
		handler.obtainMessage(RecipesByUserCallback.FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.obtainMessage(RecipesByUserCallback.FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}
}
