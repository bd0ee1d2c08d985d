package com.prirelor.beike.receiver;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.aliyun.AliyunBusiness;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceSaveComment;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Comment;
import com.prirelor.beikeInterface3.FileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes a comment whose draft is stored under saveId: its local images ("file://" urls) are
 * uploaded, then the comment is saved with its comment type. The draft is uploading (state 2)
 * meanwhile, is deleted on success and left failed (state 3) otherwise; success is broadcast as
 * "comment_publish_successed" with "uploadId" and the saved "comment".
 */
public class SaveCommentRunnable implements Runnable {
	private String saveId;
	private Comment comment;
	private int type;
	private Activity myActivity;
	private Handler myHandler;

	public SaveCommentRunnable(String saveId, Comment comment, int type, Activity activity) {
		this.saveId = saveId;
		this.comment = comment;
		this.type = type;
		this.myActivity = activity;
	}

	@Override
	public void run() {
		myHandler = new UIHandler();
		BusinessDao.updateMraftState(saveId, 2);
		List<FileInfo> uploads = new ArrayList<FileInfo>();
		for (FileInfo image : comment.images) {
			if (image.url != null && image.url.startsWith("file://")) {
				uploads.add(image);
			}
		}
		if (uploads.size() > 0) {
			AliyunBusiness.publishNote(saveId, comment, uploads, 0, myHandler);
		} else {
			saveComment();
		}
	}

	private void saveComment() {
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_saveComment(GlobalVarUtil.USERINFO.sessionId, type, comment,
					TermUtil.getCtx(myActivity), new IceSaveComment(myActivity, myHandler, comment));
		} catch (Exception e) {
			e.printStackTrace();
			publishFailed();
		}
	}

	private void publishFailed() {
		BusinessDao.updateMraftState(saveId, 3);
		ApplicationUtil.myContext.sendBroadcast(new Intent(GlobalVarUtil.INTENT_ACTION_UPDATE_MYDRAFT));
	}

	/** Results of the uploads (AliyunBusiness) and of saveComment (IceSaveComment), on the main thread. */
	class UIHandler extends Handler {
		UIHandler() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 10021: // all images uploaded
				saveComment();
				break;
			case 10045: // saved
				BusinessDao.deleteMyDraft(saveId);
				Intent intent = new Intent(GlobalVarUtil.INTENT_ACTION_COMMENT_PUBLISH_SUCCESSED);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_UPLOADID, saveId);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT, (Comment) msg.obj);
				ApplicationUtil.myContext.sendBroadcast(intent);
				ApplicationUtil.myContext.sendBroadcast(new Intent(GlobalVarUtil.INTENT_ACTION_UPDATE_MYDRAFT));
				break;
			case 10046: // refused by the server, with its reason
				ViewUtil.showShortToast(ApplicationUtil.myContext, (String) msg.obj);
				publishFailed();
				break;
			case 10022: // an upload failed
			case 10078:
			case 10079:
			case 10080:
			case 10081:
				publishFailed();
				break;
			}
		}
	}
}
