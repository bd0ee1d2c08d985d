/*
 * Relays note-publishing outcomes from broadcasts to whichever notes tab the community screen is
 * showing. On a success or failure action it reads the upload id and the serialized Note from the
 * intent. It then asks CommunityFragment for the current page type, fetches that page's fragment
 * from the adapter, and calls onPublishResult with a flag for success. Page types other than 1 and
 * 2 are ignored.
 */
package com.prirelor.beike.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prirelor.beikeInterface.Note;

import unnamed.FollowNotesFragment;
import unnamed.NewestNotesFragment;

public class CommunityFragment$MessageReceiver extends BroadcastReceiver {
	/**
	 * Owning fragment, read through CommunityFragment's static accessors on every broadcast.
	 */
	final CommunityFragment fragment;

	public CommunityFragment$MessageReceiver(CommunityFragment communityFragment) {
		fragment = communityFragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("note_publish_successed")) {
			String uploadId = intent.getStringExtra("uploadId");
			Note savedNote = (Note) intent.getSerializableExtra("note");

			// The page type is also the adapter index, so type 1 must sit at the newest-notes tab
			// and type 2 at the follow tab for these casts to hold.
			if (CommunityFragment.getPageType(fragment) == 1) {
				NewestNotesFragment tmp = (NewestNotesFragment) CommunityFragment.getAdapter(fragment).getFragment(CommunityFragment.getPageType(fragment));
				tmp.onPublishResult(savedNote, uploadId, true);
			} else if (CommunityFragment.getPageType(fragment) == 2) {
				FollowNotesFragment tmp = (FollowNotesFragment) CommunityFragment.getAdapter(fragment).getFragment(CommunityFragment.getPageType(fragment));
				tmp.onPublishResult(savedNote, uploadId, true);
			}
		} else if (action.equals("note_publish_failed")) {
			String uploadId = intent.getStringExtra("uploadId");
			Note savedNote = (Note) intent.getSerializableExtra("note");
			if (CommunityFragment.getPageType(fragment) == 1) {
				NewestNotesFragment tmp = (NewestNotesFragment) CommunityFragment.getAdapter(fragment).getFragment(CommunityFragment.getPageType(fragment));
				tmp.onPublishResult(savedNote, uploadId, false);
			} else if (CommunityFragment.getPageType(fragment) == 2) {
				FollowNotesFragment tmp = (FollowNotesFragment) CommunityFragment.getAdapter(fragment).getFragment(CommunityFragment.getPageType(fragment));
				tmp.onPublishResult(savedNote, uploadId, false);
			}
		}
	}

}
