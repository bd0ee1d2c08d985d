package unnamed;

import android.os.Handler;

import com.prirelor.beikeInterface.Callback_AppIntf_updateAvatar;

/**
 * Result of setting the uploaded picture as the user's avatar: SUCCESSED with the avatar's
 * address, or FAILLED.
 */
public class AvatarUpdateCallback extends Callback_AppIntf_updateAvatar {

	public static final int SUCCESSED = 10416;
	public static final int FAILLED = 10417;

	private final Handler handler;

	public AvatarUpdateCallback(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void response(String ret) {
		// ret is the avatar's address; AvatarCallback shows it as an image URL and stores it.
		handler.obtainMessage(SUCCESSED, ret).sendToTarget();
	}

	/**
	 * Both failure kinds give FAILLED, with no detail.
	 */
	@Override
	public void exception(fz ex) {
		handler.sendEmptyMessage(FAILLED);
	}

	@Override
	public void exception(Ice.LocalException ex) {
		handler.sendEmptyMessage(FAILLED);
	}
}
