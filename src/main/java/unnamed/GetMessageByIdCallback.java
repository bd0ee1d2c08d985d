package unnamed;

import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_getMessageById;
import com.prirelor.beikeInterface.Message;

/**
 * Hands a letter that just arrived (announced by a push) to the screen's handler as a Letter:
 * LOADED (10077, as IceGetLetterById), or FAILLED.
 */
public class GetMessageByIdCallback extends Callback_AppIntf_getMessageById {

	public static final int LOADED = 10077;
	public static final int FAILLED = 10459;

	private final Handler handler;

	public GetMessageByIdCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void response(Message ret) {
		// A null letter sends nothing, not even FAILLED.
		if (ret != null) {
			handler.obtainMessage(LOADED, GetPreLettersCallback.toLetter(ret)).sendToTarget();
		}
	}

	@Override
	public void exception(Ice.LocalException ex) {
		// Only local exceptions are reported.
		handler.sendEmptyMessage(FAILLED);
	}
}
