package unnamed;

import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_getCommentList12;
import com.prirelor.beikeInterface.CommentResult12;

/**
 * Hands a page of comments to the screen's handler: SUCCESSED with the CommentResult12 and arg1 1
 * for an appended page, or FAILLED (arg1 likewise).
 */
public class CommentListCallback extends Callback_AppIntf_getCommentList12 {

	public static final int SUCCESSED = 10411;
	public static final int FAILLED = 10412;

	private final Handler handler;
	private final boolean loadMore;

	public CommentListCallback(Handler handler, boolean loadMore) {
		this.handler = handler;
		this.loadMore = loadMore;
	}

	@Override
	public void response(CommentResult12 ret) {
		// arg1 is 1 for a further page and 0 for a first one; the handlers use it to append or
		// replace.
		handler.obtainMessage(SUCCESSED, loadMore ? 1 : 0, 0, ret).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		// A failure carries no obj; only arg1 says which kind of page failed.
		handler.obtainMessage(FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}
}
