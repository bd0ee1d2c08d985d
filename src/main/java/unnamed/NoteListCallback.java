package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_getNoteListByData;
import com.prirelor.beikeInterface.Note;

import java.util.List;

/**
 * Hands a page of the notes about an item to the screen's handler: SUCCESSED with the list and
 * arg1 1 for an appended page, or FAILLED (arg1 likewise).
 */
public class NoteListCallback extends Callback_AppIntf_getNoteListByData {

	/**
	 * What codes the screen's handler matches on; they differ from NoteRequestCallback's 10438 and
	 * 10439.
	 */
	public static final int SUCCESSED = 10405;
	public static final int FAILLED = 10406;

	private final Handler handler;
	private final boolean loadMore;

	public NoteListCallback(Activity activity, Handler handler, boolean loadMore) {
		this.handler = handler;
		this.loadMore = loadMore;
	}

	@Override
	public void response(List<Note> ret) {
		// arg1 is 1 for an appended page; obj is the list as received, possibly null or empty.
		handler.obtainMessage(SUCCESSED, loadMore ? 1 : 0, 0, ret).sendToTarget();
	}

	@Override
	public void exception(UserException ex) {
		// Failures carry no list, only the page mode in arg1.
		handler.obtainMessage(FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.obtainMessage(FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}
}
