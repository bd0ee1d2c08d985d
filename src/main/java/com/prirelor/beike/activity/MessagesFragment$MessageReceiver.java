/*
 * Reacts to new-message broadcasts for the messages screen. Each such broadcast recolors the
 * mark-read text. The intent's type extra then decides what else changes: types "1" and "2" show
 * the letter badge. Type "1" also sets the red dot on an embedded DirectMessageActivity, if the
 * local activity manager holds one, from the shared unread state.
 */
package com.prirelor.beike.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.prirelor.beike.util.GlobalVarUtil;

import com.prirelor.beike.activity.dynamic.DirectMessageActivity;


public class MessagesFragment$MessageReceiver extends BroadcastReceiver {
	final MessagesFragment fragment;

	public MessagesFragment$MessageReceiver(MessagesFragment messagesFragment) {
		fragment = messagesFragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("have_new_message")) {
			MessagesFragment.getMarkReadText(fragment).setTextColor(MessagesFragment.getFragmentActivity(fragment).getResources().getColor(2131230773));
			String type = intent.getStringExtra("type");
			if (type.equals("1")) {
				MessagesFragment.getLetterBadge(fragment).setVisibility(View.VISIBLE);
				// The lookup by id may return null, and in that case the red dot update is
				// skipped.
				DirectMessageActivity child = (DirectMessageActivity) fragment.localActivityManager.getActivity("DirectMessageActivity");
				if (child != null) {
					child.setRedDotVisible(GlobalVarUtil.unReadMessage.isUnReadDynamicByMe);
				}
			} else if (type.equals("2")) {
				MessagesFragment.getLetterBadge(fragment).setVisibility(View.VISIBLE);
			}
		}
	}

}
