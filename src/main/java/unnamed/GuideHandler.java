/*
 * Turns the messages of GuideActivity's tourist login into screen actions: a connected server
 * starts the login, each failure message goes through failed, and a successful result goes through
 * loggedIn. loggedIn replaces the locally stored user data with the tourist's and opens the main
 * screen. Both loggedIn and failed hide the loading view and log the outcome as a login analytics
 * event.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.login.GuideActivity;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.receiver.IceGetUnReadMessageRunnable;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TouristsUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.LoginResult;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Handler of GuideActivity's tourist login: once the server connection is up (10057, from
 * receiver.IceRunnable) the tourist account is requested; a failed connection (10058..10061)
 * hides the loading view with a message. The tourist login result (10048, from IceSaveTourists)
 * becomes the current user (stored as MoreActivity does) and opens the main screen; a failure
 * (10049) is reported.
 */
public class GuideHandler extends Handler {

	private final GuideActivity activity;

	public GuideHandler(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 10057:
			GuideActivity.startTouristLogin(activity);
			break;
		case 10058:
		case 10060:
		case 10061:
			failed(GlobalVarUtil.exception_service);
			break;
		case 10059:
			failed(GlobalVarUtil.exception_timeout);
			break;
		case GlobalVarUtil.HANDLER_ICE_SAVE_TOURISTS_SUCCESSED:
			loggedIn((LoginResult) msg.obj);
			break;
		case GlobalVarUtil.HANDLER_ICE_SAVE_TOURISTS_FAILED:
			// A failure that carries no String gives a null reason, so only the loading view is
			// hidden and the event logged.
			failed(msg.obj instanceof String ? (String) msg.obj : null);
			break;
		default:
			break;
		}
	}

	private void loggedIn(LoginResult result) {
		report("成功");
		// The previous user's stored data is deleted before each save, so the tables hold only the
		// tourist's records.
		TouristsUtil.saveTourists(activity, result.userinfo.id);
		BusinessDao.deleteUserInfo();
		BusinessDao.saveUserInfo(result.userinfo);
		// Runs only after the tourist's user info is saved. The reads below key on
		// GlobalVarUtil.USERINFO.id.
		ApplicationUtil.initUserInfo();
		BusinessDao.deleteMyMaterialsInfo();
		BusinessDao.saveMyMaterialsInfo(result.userMaterials);
		GlobalVarUtil.myMaterials = BusinessDao.getMyMaterials(GlobalVarUtil.USERINFO.id);
		// Shopping entries are cleared and not refilled here.
		BusinessDao.deleteMyShoppingsInfo();
		BusinessDao.deleteMyDevicesInfo();
		BusinessDao.saveMyDeviceInfo(result.userDevs);
		GlobalVarUtil.myDevices = BusinessDao.getMyDevices(GlobalVarUtil.USERINFO.id);
		BusinessDao.deleteMyDevicesShoppingInfo();
		// Unread messages are fetched on a new thread so that this handler's thread is not
		// blocked.
		new Thread(new IceGetUnReadMessageRunnable()).start();

		GuideActivity.getLoadingLayout(activity).setVisibility(View.GONE);
		Intent intent = new Intent(activity, MainFragmentGroup.class);
		// CLEAR_TOP, finish and clearing the page views leave the guide out of the back stack with
		// its page list emptied.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		activity.finish();
		GuideActivity.getPageViews(activity).clear();
	}

	private void failed(String reason) {
		GuideActivity.getLoadingLayout(activity).setVisibility(View.GONE);
		if (!StringUtil.isEmpty(reason)) {
			ViewUtil.showToast(activity, reason);
		}
		report("失败");
	}

	/**
	 * Logs a login event marked as a tourist login, with the given result word.
	 */
	private static void report(String result) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("登录方式", "游客");
		params.put("登录结果", result);
		MobclickAgent.onEvent(ApplicationUtil.myContext, "login", params);
	}
}
