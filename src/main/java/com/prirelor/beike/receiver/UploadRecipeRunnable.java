package com.prirelor.beike.receiver;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.aliyun.AliyunBusiness;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceSaveRecipe;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.Step;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes the recipe stored under uploadId: the local files ("file" urls) of the cover, the step
 * photos and then the step videos are uploaded in that order (AliyunBusiness reports the
 * progress), then the recipe is saved with its steps. The upload row is marked finished (state 0)
 * or failed (state 2), and "upload_successed" (with the saved recipe) or "upload_failed" is
 * broadcast with "uploadId", "recipe" and "steps".
 */
public class UploadRecipeRunnable implements Runnable {
	private Recipe recipe;
	private List<Step> steps;
	private String uploadId;
	private Activity myActivity;
	private Handler myHandler;

	public UploadRecipeRunnable(Recipe recipe, List<Step> steps, String uploadId, Activity activity) {
		this.recipe = recipe;
		this.steps = steps;
		this.uploadId = uploadId;
		this.myActivity = activity;
	}

	@Override
	public void run() {
		// Created per run and bound to the main looper, so run may be called from any thread and
		// results still arrive on the UI thread.
		myHandler = new UIHandler();
		List<FileInfo> fileInfos = new ArrayList<FileInfo>();
		if (isLocal(recipe.cover)) {
			fileInfos.add(recipe.cover);
		}
		for (int i = 0; i < steps.size(); i++) {
			if (isLocal(steps.get(i).photo)) {
				fileInfos.add(steps.get(i).photo);
			}
		}
		// A separate pass over the steps, so all step photos are queued before any step video.
		for (int i = 0; i < steps.size(); i++) {
			if (isLocal(steps.get(i).video)) {
				fileInfos.add(steps.get(i).video);
			}
		}
		// The upload row is recorded before anything is sent, so a failure reported later has a
		// row to mark.
		BusinessDao.startUpload(uploadId, recipe, steps, fileInfos, 0);
		// With nothing to upload, the recipe is saved straight away on the thread calling run.
		if (fileInfos.size() > 0) {
			AliyunBusiness.uploadRecipe(recipe, steps, fileInfos, 0, myHandler, uploadId);
		} else {
			saveRecipe();
		}
	}

	private static boolean isLocal(FileInfo file) {
		return file != null && file.url != null && file.url.startsWith("file");
	}

	private void saveRecipe() {
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_saveRecipe(GlobalVarUtil.USERINFO.sessionId, recipe, steps,
					TermUtil.getCtx(myActivity), new IceSaveRecipe(myActivity, myHandler));
		} catch (Exception e) {
			// An exception while starting the call is reported as a failed upload, with the local
			// recipe.
			e.printStackTrace();
			broadcast(GlobalVarUtil.INTENT_ACTION_UPLOAD_RECIPE_FAILED, recipe);
		}
	}

	private void broadcast(String action, Recipe result) {
		// The row is marked finished only for the success action; every other action marks it
		// failed.
		if (action.equals(GlobalVarUtil.INTENT_ACTION_UPLOAD_RECIPE_SUCCESSED)) {
			BusinessDao.UploadFinish(uploadId);
		} else {
			BusinessDao.UploadFailed(uploadId);
		}
		Intent intent = new Intent(action);
		intent.putExtra("uploadId", uploadId);
		intent.putExtra("recipe", result);
		// Copied into an ArrayList so it can be put as a Serializable extra, whatever List type
		// steps is.
		intent.putExtra("steps", new ArrayList<Step>(steps));
		ApplicationUtil.myContext.sendBroadcast(intent);
		// The draft list is told to refresh after every outcome.
		ApplicationUtil.myContext.sendBroadcast(new Intent(GlobalVarUtil.INTENT_ACTION_UPDATE_MYDRAFT));
	}

	/** Results of the uploads (AliyunBusiness) and of saveRecipe (IceSaveRecipe), on the main thread. */
	class UIHandler extends Handler {
		UIHandler() {
			super(Looper.getMainLooper());
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 10021: // all files uploaded
				saveRecipe();
				break;
			case 10084: // saved
				broadcast(GlobalVarUtil.INTENT_ACTION_UPLOAD_RECIPE_SUCCESSED, (Recipe) msg.obj);
				break;
			case 10022: // an upload failed
			case 10055:
			case 10056:
			case 10001:
			case 10002:
				broadcast(GlobalVarUtil.INTENT_ACTION_UPLOAD_RECIPE_FAILED, recipe);
				break;
			}
		}
	}
}
