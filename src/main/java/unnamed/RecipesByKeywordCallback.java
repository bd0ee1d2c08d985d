/*
 * Turns the keyword search's result into one message for the screen's handler. arg1 is 1 for an
 * appended page and 0 for a first page. On success the list goes in obj; both failure paths send
 * no obj.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_getRecipesByKeyword;
import com.prirelor.beikeInterface.Recipe;

import java.util.List;

/**
 * Hands a page of the recipes found for a keyword to the screen's handler, with the codes of RecipesByUserCallback.
 */
public class RecipesByKeywordCallback extends Callback_AppIntf_getRecipesByKeyword {

	private final Handler handler;
	private final boolean loadMore;

	public RecipesByKeywordCallback(Activity activity, Handler handler, boolean loadMore) {
		this.handler = handler;
		this.loadMore = loadMore;
	}

	@Override
	public void response(List<Recipe> ret) {
		// arg1 carries loadMore, so the handler can tell whether to replace the list or append to
		// it.
		handler.obtainMessage(RecipesByUserCallback.SUCCESSED, loadMore ? 1 : 0, 0, ret).sendToTarget();
	}

	@Override
	public void exception(UserException ex) {
		handler.obtainMessage(RecipesByUserCallback.FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		// A local failure sends the same code as a user exception, so the screen cannot tell the
		// two apart.
		handler.obtainMessage(RecipesByUserCallback.FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}
}
