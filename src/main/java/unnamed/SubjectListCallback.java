package unnamed;

import android.os.Handler;

import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface.Callback_AppIntf_getSubjectList;
import com.prirelor.beikeInterface.Subject;

import java.util.List;

/**
 * Hands a page of subjects to the screen's handler: HANDLER_ICE_GET_SUBJECT_LIST_SUCCESSED with the
 * list and arg1 1 for an appended page, or HANDLER_ICE_GET_SUBJECT_LIST_FAILLED.
 */
public class SubjectListCallback extends Callback_AppIntf_getSubjectList {

	private final Handler handler;
	private final boolean loadMore;

	public SubjectListCallback(Handler handler, boolean loadMore) {
		this.handler = handler;
		this.loadMore = loadMore;
	}

	@Override
	public void response(List<Subject> ret) {
		// loadMore is fixed per request and travels in arg1, so the handler knows whether to
		// append or replace.
		handler.obtainMessage(GlobalVarUtil.HANDLER_ICE_GET_SUBJECT_LIST_SUCCESSED, loadMore ? 1 : 0, 0, ret)
				.sendToTarget();
	}

	@Override
	public void exception(Ice.LocalException ex) {
		// Failures carry the same arg1 as a success would.
		handler.obtainMessage(GlobalVarUtil.HANDLER_ICE_GET_SUBJECT_LIST_FAILLED, loadMore ? 1 : 0, 0).sendToTarget();
	}
}
