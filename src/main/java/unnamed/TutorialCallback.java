package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_getTutorials;
import com.prirelor.beikeInterface.Tutorial;

import java.util.List;

/**
 * Hands a page of tutorials (of a subject, a sort type or a user) to the screen's handler:
 * SUCCESSED with the list, or FAILLED; arg1 is 1 for an appended page.
 */
public class TutorialCallback extends Callback_AppIntf_getTutorials {

	/**
	 * Handlers match on these codes. They must not clash with other codes sent to the same
	 * handler.
	 */
	public static final int SUCCESSED = 10440;
	public static final int FAILLED = 10441;

	private final Handler handler;
	private final boolean loadMore;

	public TutorialCallback(Activity activity, Handler handler, boolean loadMore) {
		this.handler = handler;
		this.loadMore = loadMore;
	}

	@Override
	public void response(List<Tutorial> ret) {
		// arg1 of 1 marks an appended page and 0 marks a first page.
		handler.obtainMessage(SUCCESSED, loadMore ? 1 : 0, 0, ret).sendToTarget();
	}

	@Override
	public void exception(UserException ex) {
		// Failures carry the same flag but no list.
		handler.obtainMessage(FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.obtainMessage(FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}
}
