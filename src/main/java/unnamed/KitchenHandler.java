package unnamed;

import android.os.Handler;
import android.os.Message;

import com.prirelor.beike.activity.more.TabMyKitchenActivity;

/**
 * Message 888888, posted once the kitchen tabs are built, takes the loading view away.
 */
public class KitchenHandler extends Handler {

	private final TabMyKitchenActivity activity;

	public KitchenHandler(TabMyKitchenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Every other message is dropped without effect.
		if (msg.what == 888888) {
			activity.hideLoading();
		}
	}
}
