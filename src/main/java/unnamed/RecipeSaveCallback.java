/*
 * Turns the reply of a saveRecipe request into a message on the given handler; the activity passed
 * in is not kept.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_saveRecipe;
import com.prirelor.beikeInterface.Recipe;

/**
 * Result of saving a recipe: SUCCESSED with the saved recipe, or FAILLED.
 */
public class RecipeSaveCallback extends Callback_AppIntf_saveRecipe {

	public static final int SUCCESSED = 10418;
	public static final int FAILLED = 10419;

	private final Handler handler;

	public RecipeSaveCallback(Activity activity, Handler handler) {
		this.handler = handler;
	}

	@Override
	public void response(Recipe ret) {
		handler.obtainMessage(SUCCESSED, ret).sendToTarget();
	}

	/**
	 * Both exception kinds send the same empty FAILLED message, so the handler cannot tell them
	 * apart and gets no error detail.
	 */
	@Override
	public void exception(fz ex) {
		handler.sendEmptyMessage(FAILLED);
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.sendEmptyMessage(FAILLED);
	}
}
