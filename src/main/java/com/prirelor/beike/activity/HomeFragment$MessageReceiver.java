/*
 * Applies upload and note-publish broadcasts to the owning fragment's feed list. For each action
 * it fetches the list through HomeFragment.getDynamics and changes every entry whose id equals the
 * broadcast's uploadId. It then hands the list back to the fragment's adapter so the rows redraw.
 * HomeFragment.addUploadingDynamic inserts these entries with the upload id and state -1. Success
 * sets state 0 and clears the id, while failure sets state -2 and keeps the id.
 */
package com.prirelor.beike.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.MyDataDynamic;

import java.util.List;

import unnamed.UploadManager;
import unnamed.NoteInfo;
import unnamed.RecipeInfo;
import unnamed.StepInfo;

public class HomeFragment$MessageReceiver extends BroadcastReceiver{
	/**
	 * The fragment's list and adapter are read through its static accessors on every use, so a
	 * list that showDynamics swaps in is picked up at once.
	 */
	final HomeFragment owner;

	public HomeFragment$MessageReceiver(HomeFragment fragment){
		owner=fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action=intent.getAction();
		if(action.equals("note_publish_successed")){
			String uploadId=intent.getStringExtra("uploadId");
			NoteInfo note=(NoteInfo)intent.getSerializableExtra("note");
			if(HomeFragment.getDynamics(owner)!=null){
				// Success clears the id to the empty string, which is the id that server-loaded
				// entries carry, so later broadcasts for this upload id no longer match the entry.
				for(int i=0;i<HomeFragment.getDynamics(owner).size();i++)if(((MyDataDynamic)HomeFragment.getDynamics(owner).get(i)).getId().equals(uploadId)){
					((MyDataDynamic)HomeFragment.getDynamics(owner).get(i)).setId("");
					((MyDataDynamic)HomeFragment.getDynamics(owner).get(i)).setState(0);
					((MyDataDynamic)HomeFragment.getDynamics(owner).get(i)).getDataDynaimcInfo().note=note;
				}
			}
		}else if(action.equals("note_publish_failed")){
			String uploadId=intent.getStringExtra("uploadId");
			NoteInfo note=(NoteInfo)intent.getSerializableExtra("note");;
			if(HomeFragment.getDynamics(owner)!=null){
				// Only the state and the note status change here; the id stays, so later
				// broadcasts with the same upload id can still match this entry.
				for(int i=0;i<HomeFragment.getDynamics(owner).size();i++)if(((MyDataDynamic)HomeFragment.getDynamics(owner).get(i)).getId().equals(uploadId)){
					((MyDataDynamic)HomeFragment.getDynamics(owner).get(i)).setState(-2);
					((MyDataDynamic)HomeFragment.getDynamics(owner).get(i)).getDataDynaimcInfo().note.status=note.status;
				}
			}
			
		}else if(action.equals("progress_change")){
			// A missing progress extra reads as 0.
			int progress=intent.getIntExtra("progress", 0);
			String uploadId=intent.getStringExtra("uploadId");
			if(HomeFragment.getDynamics(owner)!=null){
				for(int i=0;i<HomeFragment.getDynamics(owner).size();i++){
					if(((MyDataDynamic)HomeFragment.getDynamics(owner).get(i)).getId().equals(uploadId)){
						((MyDataDynamic)HomeFragment.getDynamics(owner).get(i)).setUploadProgress(progress);
					}
				}
			}
		}else if(action.equals("upload_successed")){
			String uploadId=intent.getStringExtra("uploadId");
			RecipeInfo recipe=(RecipeInfo)intent.getSerializableExtra("recipe");
			@SuppressWarnings("unchecked")
			List<StepInfo> steps=(List<StepInfo>)intent.getSerializableExtra("steps");

			// This runs before the null check on the list, so the upload manager is told even when
			// the fragment has no list yet.
			UploadManager.completeUpload(uploadId, recipe);
			if(HomeFragment.getDynamics(owner)!=null){
				for(int i=0;i<HomeFragment.getDynamics(owner).size();i++){
					if(((MyDataDynamic)HomeFragment.getDynamics(owner).get(i)).getId().equals(uploadId)){
						((MyDataDynamic)HomeFragment.getDynamics(owner).get(i)).setId("");
						((MyDataDynamic)HomeFragment.getDynamics(owner).get(i)).setState(0);
						((MyDataDynamic)HomeFragment.getDynamics(owner).get(i)).getDataDynaimcInfo().recipe=recipe;
						((MyDataDynamic)HomeFragment.getDynamics(owner).get(i)).setStepInfo(steps);
					}
				}
			}
		}else if(action.equals("upload_failed")){
			String uploadId=intent.getStringExtra("uploadId");
			RecipeInfo recipe=(RecipeInfo)intent.getSerializableExtra("recipe");
			@SuppressWarnings("unchecked")
			List<StepInfo> steps=(List<StepInfo>)intent.getSerializableExtra("steps");

			if(HomeFragment.getDynamics(owner)!=null){
				for(int i=0;i<HomeFragment.getDynamics(owner).size();i++){
					// Besides the -2 state, the recipe and steps from the broadcast replace the
					// entry's copies, and the progress drops back to 0.
					if(((MyDataDynamic)HomeFragment.getDynamics(owner).get(i)).getId().equals(uploadId)){
						((MyDataDynamic)HomeFragment.getDynamics(owner).get(i)).setState(-2);
						((MyDataDynamic)HomeFragment.getDynamics(owner).get(i)).getDataDynaimcInfo().recipe=recipe;
						((MyDataDynamic)HomeFragment.getDynamics(owner).get(i)).setStepInfo(steps);
						((MyDataDynamic)HomeFragment.getDynamics(owner).get(i)).setUploadProgress(0);
					}
				}
			}
		}
		// This runs after every action; setDynamics gets the same list object that the loops just
		// changed.
		if(HomeFragment.getAdapter(owner)!=null&&HomeFragment.getDynamics(owner)!=null){
			HomeFragment.getAdapter(owner).setDynamics(HomeFragment.getDynamics(owner));
		}
	}
}
