package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prirelor.beike.activity.more.EditorUserInfoActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ViewUtil;

/**
 * Handler of EditorUserInfoActivity's avatar change: once the picture is uploaded (10021) the
 * server is told to use it; the new avatar is then shown and kept on the current user. Failures
 * (10022, AvatarUpdateCallback.FAILLED) are reported.
 */
public class AvatarCallback extends Handler {

	private final EditorUserInfoActivity activity;

	public AvatarCallback(EditorUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// The picture is uploaded; now the server is asked to use it. AvatarUploadRunnable retries
		// through the same call.
		case 10021:
			EditorUserInfoActivity.startAvatarUpload(activity);
			break;
		case AvatarUpdateCallback.SUCCESSED:
			EditorUserInfoActivity.getProgressLayout(activity).setVisibility(View.GONE);
			// When the current user has no avatar object, the new address is only shown, not kept.
			if (GlobalVarUtil.USERINFO.avatar != null) {
				GlobalVarUtil.USERINFO.avatar.url = (String) msg.obj;
			}
			// Marks the user info as changed.
			GlobalVarUtil.isEditorUserInfo = true;
			ImageLoader.getInstance().displayImage((String) msg.obj, EditorUserInfoActivity.getAvatarView(activity),
					activity.displayOptions);
			break;
		// Upload and update failures are reported alike; the progress view is hidden either way.
		case 10022:
		case AvatarUpdateCallback.FAILLED:
			EditorUserInfoActivity.getProgressLayout(activity).setVisibility(View.GONE);
			ViewUtil.showToast(EditorUserInfoActivity.getContext(activity), AppConfig.requestErrorMessage);
			break;
		default:
			break;
		}
	}
}
