/*
 * Forwards "have_new_message" broadcasts to the bound PreLettersActivity; only a type "2" payload
 * whose sender is that conversation's other user makes the activity fetch that message by id.
 */
package com.prirelor.beike.activity.more;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prirelor.beike.bean.Message;

public class MessageReceiver extends BroadcastReceiver {
	final PreLettersActivity activity;

	public MessageReceiver(PreLettersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("have_new_message")) {
			String type = intent.getStringExtra("type");
			// Any type other than "2" is dropped; type "2" carries a serialized Message extra.
			if (!type.equals("1")) {
				if (type.equals("2")) {
					Message messages = (Message) intent.getSerializableExtra("message");
					if (messages.getSenderID().equals(PreLettersActivity.getOtherUserId(activity))) {
						PreLettersActivity.loadMessageById(activity, messages);
					}
				}
			}
		}
	}
}
