package unnamed;

import android.os.Handler;

import com.prirelor.beike.bean.MyComment;
import com.prirelor.beikeInterface.Callback_AppIntf_saveComment12;
import com.prirelor.beikeInterface.Comment12;

/**
 * Result of saving a comment shown locally: SUCCESSED with the local comment (now holding the
 * saved one), or FAILLED with the local comment.
 */
public class SaveCommentCallback extends Callback_AppIntf_saveComment12 {

	public static final int SUCCESSED = 10413;
	public static final int FAILLED = 10414;

	private final Handler handler;
	private final MyComment comment;

	public SaveCommentCallback(Handler handler, MyComment comment) {
		this.handler = handler;
		this.comment = comment;
	}

	@Override
	public void response(Comment12 ret) {
		// A null reply leaves the local comment as it was, and SUCCESSED is still sent.
		if (ret != null) {
			comment.setComment(ret);
		}
		// In both outcomes obj is the same MyComment that was passed in.
		handler.obtainMessage(SUCCESSED, comment).sendToTarget();
	}

	@Override
	public void exception(ga ex) {
		// Server-side and transport failures give the same message.
		handler.obtainMessage(FAILLED, comment).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.obtainMessage(FAILLED, comment).sendToTarget();
	}
}
