package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.activity.more.EditorUserNameActivity;
import com.prirelor.beike.bean.EnumEditor;
import com.prirelor.beike.util.GlobalVarUtil;

/**
 * Result of saving the name or email of EditorUserNameActivity: the bottom bar comes back, and a
 * failed save puts the previous value back on the current user.
 */
public class EditorUserNameListener implements Handler.Callback {

	private final EditorUserNameActivity activity;

	public EditorUserNameListener(EditorUserNameActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		// The bottom bar is shown again for every result, success or not.
		EditorUserNameActivity.getBottomLayout(activity).setVisibility(View.VISIBLE);
		// Only these three failures put the previous value back.
		if (msg.what == GlobalVarUtil.HANDLER_NET_EXCEPTION || msg.what == GlobalVarUtil.HANDLER_EXCEPTION_SERVICE
				|| msg.what == GlobalVarUtil.HANDLER_EXCEPTION_TIMEOUT) {
			// The editor type picks the field; anything other than name is treated as email.
			if (EditorUserNameActivity.getEditorType(activity) == EnumEditor.name.ordinal()) {
				GlobalVarUtil.USERINFO.name = EditorUserNameActivity.getOldName(activity);
			} else {
				GlobalVarUtil.USERINFO.email = EditorUserNameActivity.getOldEmail(activity);
			}
			// Returning false leaves other messages to the handler's own handleMessage.
			return true;
		}
		return false;
	}
}
