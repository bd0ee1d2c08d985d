package unnamed;

import com.prirelor.beike.activity.more.EditorUserInfoActivity;

/**
 * Tries again to set the uploaded picture as the avatar.
 */
public class AvatarUploadRunnable implements Runnable {

	private final EditorUserInfoActivity activity;

	public AvatarUploadRunnable(EditorUserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Same call as the 10021 message in AvatarCallback.
		EditorUserInfoActivity.startAvatarUpload(activity);
	}
}
