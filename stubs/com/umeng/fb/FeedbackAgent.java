// Stand-in for the Umeng feedback SDK (com.umeng.fb), not served by any registry here. There is no
// Umeng server: the conversation and the user's contact are kept on the device, in the app's files
// folder (see Conversation), so the feedback is not lost.
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.UserInfo;

import java.io.FileWriter;
import java.io.IOException;

public class FeedbackAgent {

	private static Conversation conversation;
	private static UserInfo userInfo;
	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context.getApplicationContext();
	}

	public Conversation getDefaultConversation() {
		if (conversation == null) {
			conversation = new Conversation(context);
		}
		return conversation;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo info) {
		userInfo = info;
	}

	/** Stores the contact given with setUserInfo; false when there is none or it cannot be written. */
	public boolean updateUserInfo() {
		if (userInfo == null || userInfo.getContact() == null) {
			return false;
		}
		try {
			FileWriter out = new FileWriter(context.getFileStreamPath("umeng_feedback_user.txt"));
			out.write(userInfo.getContact().toString());
			out.close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
