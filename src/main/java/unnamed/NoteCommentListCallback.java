package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_getCommentList;
import com.prirelor.beikeInterface.CommentResult;

/**
 * Hands a page of a note's comments to the screen's handler: SUCCESSED with the CommentResult and
 * arg1 1 for an appended page, or FAILLED (arg1 likewise).
 */
public class NoteCommentListCallback extends Callback_AppIntf_getCommentList {

	/**
	 * These codes share one handler switch with NoteDetailCallback's 10428 and 10429, so they must
	 * differ from those.
	 */
	public static final int SUCCESSED = 10430;
	public static final int FAILLED = 10431;

	private final Handler handler;
	private final boolean loadMore;

	/**
	 * The activity is not kept.
	 */
	public NoteCommentListCallback(Activity activity, Handler handler, boolean loadMore) {
		this.handler = handler;
		this.loadMore = loadMore;
	}

	@Override
	public void response(CommentResult ret) {
		// arg1 carries loadMore on both success and failure, so the handler knows whether a page
		// replaces or appends.
		handler.obtainMessage(SUCCESSED, loadMore ? 1 : 0, 0, ret).sendToTarget();
	}

	@Override
	public void exception(UserException ex) {
		handler.obtainMessage(FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.obtainMessage(FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}
}
