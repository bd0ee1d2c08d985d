/*
 * Resends a saved draft by decoding its JSON content with Gson into a Comment or a Note and
 * running the matching save runnable on a new thread, and resends a recipe upload the same way
 * through UploadRecipeRunnable. The draft type picks the path: types 1 to 5 are comments passed on
 * with their own type, while types 6, 7 and 0 are notes passed on with mode 1, 2 and 3. Text that
 * comes out empty is replaced with a fixed placeholder before sending. Each call starts its thread
 * and returns at once, leaving the result to the runnable.
 */
package com.prirelor.beike.util;

import android.app.Activity;

import com.prirelor.beike.bean.MyDraft;
import com.prirelor.beike.bean.MyUploadRecipe;
import com.prirelor.beike.receiver.SaveCommentRunnable;
import com.prirelor.beike.receiver.SaveNoteRunnable;
import com.prirelor.beike.receiver.UploadRecipeRunnable;
import com.prirelor.beikeInterface3.Comment;
import com.prirelor.beikeInterface3.ContentItem;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Note;
import com.google.gson.Gson;

public class ResendUtil {

	/**
	 * 重新发表评论或者笔记
	 * 
	 * @param myDraft
	 * @param myActivity
	 */
	public static void saveCommentOrNote(MyDraft myDraft, Activity myActivity) {
		// A type outside 0 to 7 matches no branch, so nothing is decoded or sent.
		int type = myDraft.getType();
		if (type == 1 || type == 2 || type == 3 || type == 4 || type == 5) {// 发表评论
			Comment comment = new Gson().fromJson(myDraft.getContent(),
					Comment.class);
			// Gives a comment with empty text the placeholder, so it is never sent blank.
			if (StringUtil.isEmpty(comment.content)) {
				comment.content = "分享图片";
			}
			// The draft id and the draft's original type go along with the decoded comment.
			SaveCommentRunnable runnable = new SaveCommentRunnable(
					myDraft.getId(), comment, type, myActivity);
			Thread thread = new Thread(runnable);
			thread.start();
		} else if (type == 6) {
			Gson gson = new Gson();
			Note note = gson.fromJson(myDraft.getContent(), Note.class);
			String content = getNoteContent(note);
			// When the note has no text in its type "1" items, a text item with the placeholder
			// and empty image and video cover is put at index 0 so it comes first.
			if (StringUtil.isEmpty(content)) {
				ContentItem item = new ContentItem();
				item.type = "1";
				item.text = "分享图片";
				item.image = new FileInfo();
				item.videoCover = new FileInfo();
				note.contentItems.add(0, item);
			}
			// Type 6 drafts are sent as note mode 1.
			SaveNoteRunnable runnable = new SaveNoteRunnable(myDraft.getId(),
					note, 1, myActivity);
			Thread thread = new Thread(runnable);
			thread.start();
		} else if (type == 7) {
			Gson gson = new Gson();
			Note note = gson.fromJson(myDraft.getContent(), Note.class);
			String content = getNoteContent(note);
			if (StringUtil.isEmpty(content)) {
				ContentItem item = new ContentItem();
				item.type = "1";
				item.text = "分享图片";
				item.image = new FileInfo();
				item.videoCover = new FileInfo();
				note.contentItems.add(0, item);
			}
			// Type 7 drafts are sent as note mode 2.
			SaveNoteRunnable runnable = new SaveNoteRunnable(myDraft.getId(),
					note, 2, myActivity);
			Thread thread = new Thread(runnable);
			thread.start();
		} else if (type == 0) {
			Gson gson = new Gson();
			Note note = gson.fromJson(myDraft.getContent(), Note.class);
			String content = getNoteContent(note);
			if (StringUtil.isEmpty(content)) {
				ContentItem item = new ContentItem();
				item.type = "1";
				item.text = "分享图片";
				item.image = new FileInfo();
				item.videoCover = new FileInfo();
				note.contentItems.add(0, item);
			}
			// Type 0 drafts are sent as note mode 3.
			SaveNoteRunnable runnable = new SaveNoteRunnable(myDraft.getId(),
					note, 3, myActivity);
			Thread thread = new Thread(runnable);
			thread.start();
		}

	}

	/**
	 * 重新上传菜谱
	 * 
	 * @param uploadRecipe
	 * @param myActivity
	 */
	public static void saveRecipe(MyUploadRecipe uploadRecipe,
			Activity myActivity) {
		// The recipe info, its step info and the record id are passed straight through.
		UploadRecipeRunnable runnable = new UploadRecipeRunnable(
				uploadRecipe.getRecipeInfo(), uploadRecipe.getStepInfo(),
				uploadRecipe.getId(), myActivity);
		Thread thread = new Thread(runnable);
		thread.start();
	}
	
	
	/**
	 * Joins the text of every item whose type is "1", in list order, with the separator between
	 * them; items of other types are skipped. It needs contentItems and each item's type to be
	 * non-null.
	 */
	private static String getNoteContent(Note note){
		  String content = "";
	      for(int i = 0; i < note.contentItems.size(); i++){
	       	 if(note.contentItems.get(i).type.equals("1")){
	       		 // While the result is still empty, the next text replaces it instead of being
	       		 // appended, so texts "" then "b" give just "b" with no leading separator.
	       		 if(StringUtil.isEmpty(content)){
	       			 content = note.contentItems.get(i).text;
	       		 }else{
	       			 content = content + "/r/n" + note.contentItems.get(i).text;
	       		 }
	       	 }
	        }
	      return content;
	}

}
