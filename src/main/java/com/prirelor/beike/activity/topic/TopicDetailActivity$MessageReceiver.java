/*
 * Forwards note-publish broadcasts to the note list fragment on the tab the activity is showing
 * when the broadcast arrives. Success and failure are each handed to their own fragment callback
 * with the note and its upload id. Any other action is ignored.
 */
package com.prirelor.beike.activity.topic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prirelor.beikeInterface.Note;

import unnamed.NoteListFragment;

public class TopicDetailActivity$MessageReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if(action.equals("note_publish_successed")){
			String uploadId = intent.getStringExtra("uploadId");
			Note note = (Note) intent.getSerializableExtra("note");
			// The fragment is found by the current tab index at receive time, so the result goes
			// to whichever tab is showing, not necessarily the one the note was posted from.
			NoteListFragment fragment = (NoteListFragment) TopicDetailActivity.getPageAdapter(activity).getItem(TopicDetailActivity.getCurrentTabIndex(activity));
			fragment.onNotePublished(note, uploadId);
			
		}else if(action.equals("note_publish_failed")){
			String uploadId = intent.getStringExtra("uploadId");
			Note note = (Note) intent.getSerializableExtra("note");
			NoteListFragment fragment = (NoteListFragment) TopicDetailActivity.getPageAdapter(activity).getItem(TopicDetailActivity.getCurrentTabIndex(activity));
			fragment.onNotePublishFailed(note, uploadId);
			
		}
	}
	
	public TopicDetailActivity$MessageReceiver(TopicDetailActivity activity){
		this.activity = activity;
	}
	
	/**
	 * Held so that each broadcast can look up the activity's pager adapter and selected tab.
	 */
	final TopicDetailActivity activity;
}
