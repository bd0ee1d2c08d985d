package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.BakingProgram;
import com.prirelor.beikeInterface.Callback_AppIntf_getBakingPrograms;

import java.util.List;

/**
 * Hands the baking programs of a recipe (the common ones and the user's own) to the screen's
 * handler: SUCCESSED with the list, or FAILLED.
 */
public class BakingProgramsCallback extends Callback_AppIntf_getBakingPrograms {

	public static final int SUCCESSED = 10462;
	public static final int FAILLED = 10463;

	private final Handler handler;

	public BakingProgramsCallback(Handler handler, Activity activity) {
		this.handler = handler;
	}

	@Override
	public void response(List<BakingProgram> ret) {
		// The list goes as given. BluetoothHandler ignores a null or empty list.
		handler.obtainMessage(SUCCESSED, ret).sendToTarget();
	}

	/**
	 * Both failure kinds give FAILLED, with no detail.
	 */
	@Override
	public void exception(UserException ex) {
		handler.sendEmptyMessage(FAILLED);
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.sendEmptyMessage(FAILLED);
	}
}
