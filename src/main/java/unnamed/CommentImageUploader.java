package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.prirelor.beike.aliyun.AliyunBusiness;
import com.prirelor.beike.bean.MyComment;

/**
 * Uploads the picture of a comment to the image store (as a message picture) and tells the
 * screen's handler the outcome with the comment in obj: 10021 uploaded, 10022 failed.
 */
public class CommentImageUploader {

	/**
	 * The comment rides along so the handler knows which comment the result belongs to. Only
	 * msg.what of the upload's message is passed on.
	 */
	public static void upload(String storeURL, String fileName, final Handler handler, final MyComment comment) {
		// This handler is bound to the main looper, so the forwarding always runs on the UI
		// thread.
		AliyunBusiness.uploadMessagePhoto(storeURL, fileName, new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				handler.obtainMessage(msg.what, comment).sendToTarget();
			}
		}, null);
	}
}
