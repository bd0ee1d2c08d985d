package com.prirelor.beike.receiver;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.aliyun.AliyunBusiness;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceSaveNote;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.ContentItem;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Note;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes a note whose draft is stored under saveId: its local images ("file://" urls) are
 * uploaded one after another, then the note is saved as kind type (1, 2 or 3). The draft is
 * uploading (state 2) meanwhile, is deleted on success and left failed (state 3) otherwise. The
 * outcome is broadcast as "note_publish_successed" (with the saved note) or
 * "note_publish_failed" (with the local note), each with "uploadId" = saveId.
 */
public class SaveNoteRunnable implements Runnable {
	private String saveId;
	private Note note;
	private int type;
	private Activity myActivity;
	private Handler myHandler;

	public SaveNoteRunnable(String saveId, Note note, int type, Activity activity) {
		this.saveId = saveId;
		this.note = note;
		this.type = type;
		this.myActivity = activity;
	}

	@Override
	public void run() {
		myHandler = new UIHandler();
		BusinessDao.updateMraftState(saveId, 2);
		List<FileInfo> uploads = new ArrayList<FileInfo>();
		for (ContentItem item : note.contentItems) {
			if (item.image != null && item.image.url != null && item.image.url.startsWith("file://")) {
				uploads.add(item.image);
			}
		}
		if (uploads.size() > 0) {
			AliyunBusiness.publishNote(saveId, note, uploads, 0, myHandler);
		} else {
			saveNote();
		}
	}

	private void saveNote() {
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_saveNote(GlobalVarUtil.USERINFO.sessionId, type, note,
					TermUtil.getCtx(myActivity), new IceSaveNote(myActivity, myHandler));
		} catch (Exception e) {
			e.printStackTrace();
			publishFailed();
		}
	}

	private void publishFailed() {
		BusinessDao.updateMraftState(saveId, 3);
		Intent intent = new Intent(GlobalVarUtil.INTENT_ACTION_NOTE_PUBLISH_FAILED);
		intent.putExtra(GlobalVarUtil.INTENT_KEY_UPLOADID, saveId);
		intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, note);
		ApplicationUtil.myContext.sendBroadcast(intent);
		ApplicationUtil.myContext.sendBroadcast(new Intent(GlobalVarUtil.INTENT_ACTION_UPDATE_MYDRAFT));
	}

	/** Results of the uploads (AliyunBusiness) and of saveNote (IceSaveNote), on the main thread. */
	class UIHandler extends Handler {
		UIHandler() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 10021: // all images uploaded
				saveNote();
				break;
			case 10089: // saved
				BusinessDao.deleteMyDraft(saveId);
				Intent intent = new Intent(GlobalVarUtil.INTENT_ACTION_NOTE_PUBLISH_SUCCESSED);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_UPLOADID, saveId);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, (Note) msg.obj);
				ApplicationUtil.myContext.sendBroadcast(intent);
				ApplicationUtil.myContext.sendBroadcast(new Intent(GlobalVarUtil.INTENT_ACTION_UPDATE_MYDRAFT));
				break;
			case 10090: // refused by the server, with its reason
				ViewUtil.showShortToast(ApplicationUtil.myContext, (String) msg.obj);
				publishFailed();
				break;
			case 10022: // an upload failed
			case 10055:
			case 10056:
			case 10001:
			case 10002:
				publishFailed();
				break;
			}
		}
	}
}
