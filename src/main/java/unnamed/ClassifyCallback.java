package unnamed;

import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_getClassifyList;
import com.prirelor.beikeInterface.Classify;

import java.util.List;

/**
 * Hands the child classifies to the screen's handler: SUCCESSED with the list, or FAILLED.
 */
public class ClassifyCallback extends Callback_AppIntf_getClassifyList {

	/**
	 * The what codes that ClassifyHandler and ClassifyHelper compare against.
	 */
	public static final int SUCCESSED = 10401;
	public static final int FAILLED = 10402;

	private final Handler handler;

	public ClassifyCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void response(List<Classify> ret) {
		// The Classify list is passed on as is. An empty list still counts as SUCCESSED.
		handler.obtainMessage(SUCCESSED, ret).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.sendEmptyMessage(FAILLED);
	}
}
