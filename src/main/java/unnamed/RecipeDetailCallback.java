package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface.Callback_AppIntf_getRecipeDetail;
import com.prirelor.beikeInterface.RecipeDetail;

/**
 * Hands the detail of a recipe (recipe, steps, tutorials, notes) to the screen's handler:
 * SUCCESSED (HANDLER_ICE_GET_RECIPE_DETAIL_SUCCESSED) with the RecipeDetail, or FAILLED.
 */
public class RecipeDetailCallback extends Callback_AppIntf_getRecipeDetail {

	public static final int SUCCESSED = GlobalVarUtil.HANDLER_ICE_GET_RECIPE_DETAIL_SUCCESSED;
	/**
	 * This switch shares codes with other callbacks' messages, so both values must stay distinct
	 * from theirs.
	 */
	public static final int FAILLED = 10451;

	private final Handler handler;

	public RecipeDetailCallback(Handler handler) {
		this.handler = handler;
	}

	/**
	 * The activity is not kept; only the handler is used.
	 */
	public RecipeDetailCallback(Activity activity, Handler handler) {
		this(handler);
	}

	@Override
	public void response(RecipeDetail ret) {
		// ret may be null, and the handler then shows the retry view.
		handler.obtainMessage(SUCCESSED, ret).sendToTarget();
	}

	@Override
	public void exception(UserException ex) {
		handler.sendEmptyMessage(FAILLED);
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.sendEmptyMessage(FAILLED);
	}
}
