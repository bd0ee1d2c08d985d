package com.prirelor.beike.receiver;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.FileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared flow of SaveCommentRunnable and SaveNoteRunnable: the draft stored under saveId is
 * uploading (state 2) while its local images are uploaded and it is saved; it is deleted on
 * success (the saved item is broadcast with "uploadId") and left failed (state 3) otherwise.
 */
abstract class PublishDraftRunnable implements Runnable {
	String saveId;
	int type;
	Activity myActivity;
	Handler myHandler;
	private int savedCode;
	private int refusedCode;
	private int[] failCodes;

	/**
	 * A message code that is not 10021, savedCode, refusedCode or one of failCodes is ignored.
	 */
	PublishDraftRunnable(String saveId, int type, Activity activity, int savedCode, int refusedCode, int... failCodes) {
		this.saveId = saveId;
		this.type = type;
		this.myActivity = activity;
		this.savedCode = savedCode;
		this.refusedCode = refusedCode;
		this.failCodes = failCodes;
	}

	/** Adds the images whose url starts with "file://". */
	abstract void addLocalImages(List<FileInfo> uploads);

	abstract void upload(List<FileInfo> uploads);

	/** Starts the Ice save call. */
	abstract void begin();

	/** The success broadcast carrying the saved item. */
	abstract Intent savedIntent(Object saved);

	/**
	 * Hook run after the draft is marked failed and before the draft list is told to refresh.
	 */
	void onFailed() {
	}

	@Override
	public void run() {
		// The handler uses the main looper, so run may be on any thread; it must exist before
		// upload and begin, which pass it on.
		myHandler = new UIHandler();
		// State 2 is written before any upload, so the draft shows as uploading even if the first
		// step fails.
		BusinessDao.updateMraftState(saveId, 2);
		List<FileInfo> uploads = new ArrayList<FileInfo>();
		addLocalImages(uploads);
		// With no local images the save starts at once instead of waiting for 10021.
		if (uploads.size() > 0) {
			upload(uploads);
		} else {
			save();
		}
	}

	private void save() {
		try {
			begin();
		} catch (Exception e) {
			e.printStackTrace();
			publishFailed();
		}
	}

	private void publishFailed() {
		BusinessDao.updateMraftState(saveId, 3);
		onFailed();
		ApplicationUtil.myContext.sendBroadcast(new Intent(GlobalVarUtil.INTENT_ACTION_UPDATE_MYDRAFT));
	}

	/** Results of the uploads (AliyunBusiness) and of the save call, on the main thread. */
	class UIHandler extends Handler {
		UIHandler() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 10021) { // all images uploaded
				save();
			} else if (msg.what == savedCode) {
				// The draft is deleted before the broadcasts, so receivers refreshing the draft
				// list no longer see it.
				BusinessDao.deleteMyDraft(saveId);
				Intent intent = savedIntent(msg.obj);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_UPLOADID, saveId);
				ApplicationUtil.myContext.sendBroadcast(intent);
				ApplicationUtil.myContext.sendBroadcast(new Intent(GlobalVarUtil.INTENT_ACTION_UPDATE_MYDRAFT));
			} else if (msg.what == refusedCode) { // refused by the server, with its reason
				// For refusedCode, msg.obj must be the reason String.
				ViewUtil.showShortToast(ApplicationUtil.myContext, (String) msg.obj);
				publishFailed();
			} else {
				for (int code : failCodes) { // 10022: an upload failed
					if (msg.what == code) {
						publishFailed();
					}
				}
			}
		}
	}
}
