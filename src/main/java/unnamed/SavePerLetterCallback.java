package unnamed;

import android.os.Handler;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beikeInterface.Callback_AppIntf_savePerLetter;

/**
 * Result of sending a letter, told to the screen's handler with the letter's local id in obj and
 * the codes of IceSavePreLetter: 10066 sent, 10068 no network, 10069 other failure.
 */
public class SavePerLetterCallback extends Callback_AppIntf_savePerLetter {

	public static final int SAVED = 10066;
	public static final int NO_NETWORK = 10068;
	public static final int FAILLED = 10069;

	private final Handler handler;
	private final String localId;

	public SavePerLetterCallback(Handler handler, String localId) {
		this.handler = handler;
		this.localId = localId;
	}

	@Override
	public void response() {
		// localId goes back in every outcome, so the handler can tell which letter the result
		// belongs to.
		HandlerUtil.sentMessage(handler, SAVED, localId);
	}

	@Override
	public void exception(ga ex) {
		// A server-side failure is always 10069, whatever the network state.
		HandlerUtil.sentMessage(handler, FAILLED, localId);
	}

	@Override
	public void exception(Ice.LocalException ex) {
		// A transport failure counts as NO_NETWORK (10068) only when the network check finds none.
		// Otherwise it is the plain failure, 10069.
		HandlerUtil.sentMessage(handler, JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext) ? FAILLED
				: NO_NETWORK, localId);
	}
}
