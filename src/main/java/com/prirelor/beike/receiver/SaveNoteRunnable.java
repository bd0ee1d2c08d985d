package com.prirelor.beike.receiver;

import android.app.Activity;
import android.content.Intent;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.aliyun.AliyunBusiness;
import com.prirelor.beike.ice_asyn_callback.IceSaveNote;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beikeInterface3.ContentItem;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Note;

import java.util.List;

/**
 * Publishes a note whose draft is stored under saveId: its local images ("file://" urls) are
 * uploaded one after another, then the note is saved as kind type (1, 2 or 3). The draft is
 * uploading (state 2) meanwhile, is deleted on success and left failed (state 3) otherwise. The
 * outcome is broadcast as "note_publish_successed" (with the saved note) or
 * "note_publish_failed" (with the local note), each with "uploadId" = saveId.
 */
public class SaveNoteRunnable extends PublishDraftRunnable {
	private Note note;

	public SaveNoteRunnable(String saveId, Note note, int type, Activity activity) {
		// The last five codes are the same ones UploadRecipeRunnable's handler treats as a failed
		// upload.
		super(saveId, type, activity, 10089, 10090, 10022, 10055, 10056, 10001, 10002);
		this.note = note;
	}

	@Override
	void addLocalImages(List<FileInfo> uploads) {
		for (ContentItem item : note.contentItems) {
			// Only images still on the device are uploaded. An item with no image or url, or with
			// a remote url, keeps its image as it is.
			if (item.image != null && item.image.url != null && item.image.url.startsWith("file://")) {
				uploads.add(item.image);
			}
		}
	}

	@Override
	void upload(List<FileInfo> uploads) {
		AliyunBusiness.publishNote(saveId, note, uploads, 0, myHandler);
	}

	@Override
	void begin() {
		ApplicationUtil.ICE_APPINTFPRX.begin_saveNote(GlobalVarUtil.USERINFO.sessionId, type, note,
				TermUtil.getCtx(myActivity), new IceSaveNote(myActivity, myHandler));
	}

	@Override
	void onFailed() {
		Intent intent = new Intent(GlobalVarUtil.INTENT_ACTION_NOTE_PUBLISH_FAILED);
		intent.putExtra(GlobalVarUtil.INTENT_KEY_UPLOADID, saveId);
		// The failure intent carries the local note, so a receiver still has the draft. The
		// success intent carries the note the server returned instead.
		intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, note);
		ApplicationUtil.myContext.sendBroadcast(intent);
	}

	@Override
	Intent savedIntent(Object saved) {
		Intent intent = new Intent(GlobalVarUtil.INTENT_ACTION_NOTE_PUBLISH_SUCCESSED);
		// saved is the result of the save call; a value that is not a Note throws
		// ClassCastException here.
		intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, (Note) saved);
		return intent;
	}
}
