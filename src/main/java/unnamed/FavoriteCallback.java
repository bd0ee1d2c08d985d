package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface.Callback_AppIntf_favorite;

/**
 * Result of adding a recipe to or removing it from the user's favourites, told to the screen's
 * handler: HANDLER_ICE_FAVORITE_RECIPE_SUCCESSED or _FAILLED.
 */
public class FavoriteCallback extends Callback_AppIntf_favorite {

	/**
	 * These are the GlobalVarUtil codes, so a handler may compare against either name.
	 */
	public static final int SUCCESSED = GlobalVarUtil.HANDLER_ICE_FAVORITE_RECIPE_SUCCESSED;
	public static final int FAILLED = GlobalVarUtil.HANDLER_ICE_FAVORITE_RECIPE_FAILLED;

	private final Handler handler;

	public FavoriteCallback(Handler handler) {
		this.handler = handler;
	}

	/**
	 * The activity is ignored.
	 */
	public FavoriteCallback(Activity activity, Handler handler) {
		this(handler);
	}

	@Override
	public void response() {
		// No data is sent; the handler only learns that it worked.
		handler.sendEmptyMessage(SUCCESSED);
	}

	@Override
	public void exception(UserException ex) {
		// Both exception kinds give the same message.
		handler.sendEmptyMessage(FAILLED);
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.sendEmptyMessage(FAILLED);
	}
}
