// Stand-in for the Umeng feedback SDK (not served here). There is no Umeng server: sync appends the
// user's new replies to umeng_feedback.txt in the app's files folder, then reports them as sent and
// no developer reply, on the main thread as the SDK does.
package com.umeng.fb.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.fb.SyncListener;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Conversation {

	private final Context context;
	private final List<Reply> unsent = new ArrayList<Reply>();

	public Conversation(Context context) {
		this.context = context;
	}

	public void addUserReply(String content) {
		unsent.add(new Reply(content));
	}

	public void sync(final SyncListener listener) {
		final List<Reply> sent = new ArrayList<Reply>();
		try {
			FileWriter out = new FileWriter(context.getFileStreamPath("umeng_feedback.txt"), true);
			for (Reply reply : unsent) {
				out.write(reply.content + "\n");
				sent.add(reply);
			}
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		unsent.removeAll(sent);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onReceiveDevReply(new ArrayList<Reply>());
				listener.onSendUserReply(sent);
			}
		});
	}
}
