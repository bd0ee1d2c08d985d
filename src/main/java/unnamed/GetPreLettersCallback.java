package unnamed;

import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_getPreLetters;
import com.prirelor.beikeInterface.Message;
import com.prirelor.beikeInterface3.Letter;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a page of the letters exchanged with one user to the screen's handler as the Letters the
 * letter list shows: LOADED (10065, as IceGetLetters) with arg1 1 for an older page, or FAILLED.
 */
public class GetPreLettersCallback extends Callback_AppIntf_getPreLetters {

	public static final int LOADED = 10065;
	public static final int FAILLED = 10458;

	private final Handler handler;
	private final boolean older;

	public GetPreLettersCallback(Handler handler, boolean older) {
		this.handler = handler;
		this.older = older;
	}

	@Override
	public void response(List<Message> ret) {
		List<Letter> letters = new ArrayList<Letter>();
		// A null result still sends an empty list, so the handler always gets LOADED.
		if (ret != null) {
			for (Message message : ret) {
				letters.add(toLetter(message));
			}
		}
		// arg1 is 1 for an older page and 0 for the newest.
		handler.obtainMessage(LOADED, older ? 1 : 0, 0, letters).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.obtainMessage(FAILLED, older ? 1 : 0, 0).sendToTarget();
	}

	/** The same letter in the form the letter list holds (same field names). */
	static Letter toLetter(Message message) {
		return RecipeStore.convert(message, Letter.class);
	}
}
