package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.ActionTemplate;
import com.prirelor.beikeInterface.Callback_AppIntf_getActionTemplate;

import java.util.List;

/**
 * Hands the action templates of a device (the buttons for adding steps to a baking program) to
 * the screen's handler: SUCCESSED with the list, or FAILLED.
 */
public class TemplateFetchCallback extends Callback_AppIntf_getActionTemplate {

	/**
	 * The receiving handler tells messages apart by what alone, so these codes must not clash with
	 * other codes sent to the same handler.
	 */
	public static final int SUCCESSED = 10454;
	public static final int FAILLED = 10455;

	private final Handler handler;

	public TemplateFetchCallback(Handler handler, Activity activity) {
		this.handler = handler;
	}

	@Override
	public void response(List<ActionTemplate> ret) {
		// The list goes on as the message object, just as it was received.
		handler.obtainMessage(SUCCESSED, ret).sendToTarget();
	}

	@Override
	public void exception(UserException ex) {
		// Both kinds of exception end in the same FAILLED message, which carries no detail.
		handler.sendEmptyMessage(FAILLED);
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.sendEmptyMessage(FAILLED);
	}
}
