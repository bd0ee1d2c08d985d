/*
 * Routes broadcasts to a note detail screen. A comment-published broadcast swaps a temporary
 * comment id for the returned comment. A note-published or note-failed broadcast updates the shown
 * note, but only when its id matches the broadcast's upload id. That update sets a status code on
 * the note, copies the broadcast note's content items, and redraws the screen.
 */
package com.prirelor.beike.activity.topic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prirelor.beikeInterface.Comment;
import com.prirelor.beikeInterface.Note;

import unnamed.AppConstants;

public class NoteDetailActivity$MessageReceiver extends
        BroadcastReceiver {
    /**
     * Screen whose note detail this receiver reads, changes and refreshes.
     */
    final NoteDetailActivity activity;

    public NoteDetailActivity$MessageReceiver(NoteDetailActivity noteDetailactivity) {
        super();
        activity = noteDetailactivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("comment_publish_successed")) {
            String tempId = intent.getStringExtra(AppConstants.TEMP_ID_KEY);
            Comment comment = (Comment) intent
                    .getSerializableExtra(AppConstants.COMMENT_KEY);
            // The temporary id lets the screen find the placeholder comment it added before
            // publishing.
            NoteDetailActivity.replaceCommentId(activity, tempId, comment);
        } else if (action.equals("note_publish_successed")) {
            String uploadId = intent.getStringExtra("uploadId");
            // Broadcasts for other uploads are ignored; the null check comes first so the id
            // comparison never runs without a loaded detail.
            if (NoteDetailActivity.getNoteDetail(activity) == null
                    || !NoteDetailActivity.getNoteDetail(activity).noteInfo.id.equals(uploadId)) {
                return;
            }
            Note note = (Note) intent.getSerializableExtra("note");
            // Status 0 marks success here, and -2 in the failure branch.
            NoteDetailActivity.getNoteDetail(activity).noteInfo.noteType = 0;
            NoteDetailActivity.getNoteDetail(activity).noteInfo.contentItems = note.contentItems;
            NoteDetailActivity.refreshNoteDetail(activity,
                    NoteDetailActivity.getNoteDetail(activity));
        } else if (action.equals("note_publish_failed")) {
            String uploadId = intent.getStringExtra("uploadId");
            if (NoteDetailActivity.getNoteDetail(activity) == null
                    || !NoteDetailActivity.getNoteDetail(activity).noteInfo.id.equals(uploadId)) {
                return;
            }
            Note note = (Note) intent.getSerializableExtra("note");
            NoteDetailActivity.getNoteDetail(activity).noteInfo.noteType = -2;
            NoteDetailActivity.getNoteDetail(activity).noteInfo.contentItems = note.contentItems;
            NoteDetailActivity.refreshNoteDetail(activity,
                    NoteDetailActivity.getNoteDetail(activity));
        }
    }
}
