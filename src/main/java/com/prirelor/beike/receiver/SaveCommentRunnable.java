package com.prirelor.beike.receiver;

import android.app.Activity;
import android.content.Intent;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.aliyun.AliyunBusiness;
import com.prirelor.beike.ice_asyn_callback.IceSaveComment;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beikeInterface3.Comment;
import com.prirelor.beikeInterface3.FileInfo;

import java.util.List;

/**
 * Publishes a comment whose draft is stored under saveId: its local images ("file://" urls) are
 * uploaded, then the comment is saved with its comment type. The draft is uploading (state 2)
 * meanwhile, is deleted on success and left failed (state 3) otherwise; success is broadcast as
 * "comment_publish_successed" with "uploadId" and the saved "comment".
 */
public class SaveCommentRunnable extends PublishDraftRunnable {
	private Comment comment;

	public SaveCommentRunnable(String saveId, Comment comment, int type, Activity activity) {
		// 10045 is success, 10046 a refusal with its reason, and 10022 or 10078 to 10081 a
		// failure.
		super(saveId, type, activity, 10045, 10046, 10022, 10078, 10079, 10080, 10081);
		this.comment = comment;
	}

	@Override
	void addLocalImages(List<FileInfo> uploads) {
		for (FileInfo image : comment.images) {
			if (image.url != null && image.url.startsWith("file://")) {
				uploads.add(image);
			}
		}
	}

	@Override
	void upload(List<FileInfo> uploads) {
		// The upload reports through myHandler: 10021 when every image is in, 10022 when one
		// fails.
		AliyunBusiness.publishNote(saveId, comment, uploads, 0, myHandler);
	}

	@Override
	void begin() {
		// type is sent to the server as the comment type, alongside the comment.
		ApplicationUtil.ICE_APPINTFPRX.begin_saveComment(GlobalVarUtil.USERINFO.sessionId, type, comment,
				TermUtil.getCtx(myActivity), new IceSaveComment(myActivity, myHandler, comment));
	}

	@Override
	Intent savedIntent(Object saved) {
		Intent intent = new Intent(GlobalVarUtil.INTENT_ACTION_COMMENT_PUBLISH_SUCCESSED);
		intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT, (Comment) saved);
		return intent;
	}
}
