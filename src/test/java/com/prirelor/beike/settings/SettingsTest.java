/*
 * Exercises the settings screen reached from the Mine tab against the test server: about info,
 * mobile rebinding with SMS codes, SNS binding refusals, feedback, clearing the cache and logging
 * out. It also covers the update prompt that appears at launch. openMore is the shared entry
 * point, used here and by ProfileTest. It starts the app, registers an account, logs in through
 * the login screen and navigates Mine > More. After each UI action the server state is checked
 * directly through ApplicationUtil.ICE_APPINTFPRX. The update test writes shared preferences
 * before LaunchActivity is built, so the value is in place when the launch reads it.
 */
package com.prirelor.beike.settings;

import static com.prirelor.beike.AppTestSupport.*;
import static com.prirelor.beike.login.LoginTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.dynamic.PreLettersActivity;
import com.prirelor.beike.activity.more.AboutUsActivity;
import com.prirelor.beike.activity.more.BindMobileActivity;
import com.prirelor.beike.activity.more.BoundSettingActivity;
import com.prirelor.beike.activity.more.MoreActivity;
import com.prirelor.beike.receiver.UpdateService;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.MD5;
import com.prirelor.beikeInterface3.CustomException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Mine tab > MoreActivity: about, phone binding, SNS binding, cache, log out; the update at start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/** Logs in as a new account through LoginActivity and opens MoreActivity from the Mine tab. */
	static MoreActivity openMore(String mobile, String name) throws Exception {
		// The app has to be started first, because the login screen is opened from the main group
		// that startApp returns.
		MainFragmentGroup main = startApp();
		// Every account made here gets the password pass123, which tests later use to log in to
		// the server directly.
		newAccount(mobile, name, "pass123");
		login(openLogin(main), mobile, "pass123");
		// The Mine tab has to be selected before its More row can be clicked.
		click(main, R.id.tv_tab_mine_title);
		click(main, R.id.rl_more);
		return next(main, MoreActivity.class);
	}

	@Test
	public void aboutBindPhoneClearCacheAndLogOut() throws Exception {
		MoreActivity more = openMore("13900000201", "设置测试员");
		// Session and id are captured now because logging out replaces the cached user, and the
		// old session is tried again at the end.
		String session = GlobalVarUtil.USERINFO.sessionId, id = GlobalVarUtil.USERINFO.id;

		click(more, R.id.rl_about);
		AboutUsActivity about = next(more, AboutUsActivity.class);
		assertTrue(((TextView) about.findViewById(R.id.tv_version_name)).getText().toString().startsWith("v"));
		// The configuration text must contain the test server's locator.
		assertTrue(((TextView) about.findViewById(R.id.tv_configurationinfo)).getText().toString().contains(server().locator()));

		click(more, R.id.rl_bound);
		BoundSettingActivity bound = next(more, BoundSettingActivity.class);
		assertEquals("13900000201", ((TextView) bound.findViewById(R.id.tv_phone_name)).getText().toString());
		click(bound, R.id.ll_binded_phone);
		BindMobileActivity bind = next(bound, BindMobileActivity.class);
		type(bind, R.id.edt_user_phone, "13900000202");
		click(bind, R.id.ll_get_code);
		settle();
		// The code is read from the test server's record of what it sent to that number, so no
		// real message is needed.
		type(bind, R.id.edt_identifying_code, server().sentCode("13900000202"));
		click(bind, R.id.rl_bind);
		settle();
		assertTrue(bind.isFinishing());
		// Logging in with the new number returns the same user id, which shows the number moved to
		// this account instead of creating a new one.
		assertEquals(id, ApplicationUtil.ICE_APPINTFPRX.login("13900000202", MD5.getMD5String("pass123"), GlobalVarUtil.myTerm).userinfo.id);

		click(more, R.id.rl_criticize);
		Intent feedback = shadowOf(more).getNextStartedActivity();
		assertEquals(PreLettersActivity.class.getName(), feedback.getComponent().getClassName());
		// Feedback opens a letter screen with u0 as the sender id.
		assertEquals("feedback is a letter to the admin", "u0", feedback.getStringExtra(GlobalVarUtil.INTENT_KEY_SENDER_ID));

		click(more, R.id.rl_clear_cache);
		// Clearing runs in the background, so the test polls until the label shows the cleared
		// text.
		assertTrue(waitFor(() -> "当前缓存已清理".equals(((TextView) more.findViewById(R.id.tv_cache)).getText().toString())));

		click(more, R.id.rl_exit);
		// Logging out first shows a confirmation dialog, and its confirm button has to be tapped.
		tapDialog(R.id.btn_dialog_confirm);
		settle();
		Intent back = shadowOf(more).getNextStartedActivity();
		assertEquals(MainFragmentGroup.class.getName(), back.getComponent().getClassName());
		assertTrue(back.getBooleanExtra("isLogOut", false) && more.isFinishing());
		// After logout the cached user has role code 5.
		assertEquals("a tourist again", 5, GlobalVarUtil.USERINFO.roleCode);
		try {
			// The captured session must now be rejected with code 008; any success fails the test.
			ApplicationUtil.ICE_APPINTFPRX.loginByUserID(session, id, GlobalVarUtil.myTerm);
			fail("the session outlived logout");
		} catch (CustomException e) {
			assertEquals("008", e.code);
		}
	}

	@Test
	public void bindingRefusesOwnNumberWrongCodeTakenNumberAndAbsentSnsApps() throws Exception {
		MoreActivity more = openMore("13900000211", "绑定测试员");
		click(more, R.id.rl_bound);
		BoundSettingActivity bound = next(more, BoundSettingActivity.class);
		click(bound, R.id.rl_bind_wx);
		// No SNS apps are installed here, so each bind reports its own not-installed message.
		assertEquals("您未安装微信APP，请先安装微信客户端", toast());
		click(bound, R.id.rl_bind_qq);
		// The QQ and Weibo messages are read only after settle, while the WeChat one is read at
		// once.
		settle();
		assertEquals("code:-1, msg:QQ is not installed, detail:null", toast());
		click(bound, R.id.rl_bind_weibo);
		settle();
		assertEquals("Weibo is not installed", toast());

		click(bound, R.id.ll_binded_phone);
		BindMobileActivity bind = next(bound, BindMobileActivity.class);
		type(bind, R.id.edt_user_phone, "13900000211");
		click(bind, R.id.ll_get_code);
		// The account's own number is refused before a code is sent.
		assertEquals("当前账号已绑定该手机号", toast());
		type(bind, R.id.edt_user_phone, "13900000212");
		click(bind, R.id.ll_get_code);
		settle();
		String code = server().sentCode("13900000212");
		// The typed code always differs from the sent one: 000000 is used, unless that is the code
		// that was sent, in which case 111111 is used.
		type(bind, R.id.edt_identifying_code, code.equals("000000") ? "111111" : "000000");
		click(bind, R.id.rl_bind);
		settle();
		assertEquals("验证码错误", toast());
		type(bind, R.id.edt_user_phone, "13800000003");
		click(bind, R.id.ll_get_code);
		settle();
		type(bind, R.id.edt_identifying_code, server().sentCode("13800000003"));
		click(bind, R.id.rl_bind);
		settle();
		// A number that belongs to another account is refused by the server, and the toast shows
		// the generic unknown-exception text.
		assertEquals("a number of another account is refused", GlobalVarUtil.exception_unknown, toast());
		assertFalse(bind.isFinishing());
		// The screen stays open and the server still holds the original mobile.
		assertEquals("13900000211", ApplicationUtil.ICE_APPINTFPRX.loginByUserID(GlobalVarUtil.USERINFO.sessionId,
				GlobalVarUtil.USERINFO.id, GlobalVarUtil.myTerm).userinfo.mobile);
	}

	@Test
	public void anOlderVersionAsksToUpdateAndStartsTheDownload() {
		// The result is unused; the call is made only for its effect before launch.
		server();
		// The online configuration's minimum version, as the Umeng SDK keeps it, is above the app's.
		RuntimeEnvironment.getApplication().getSharedPreferences("umeng_online_config", 0).edit().putString("min_version", "99").commit();
		LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
		// The update dialog appears asynchronously, so the test waits until one is showing.
		assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
		tapDialog(R.id.btn_dialog_confirm);
		// Confirming starts UpdateService, not an activity, with the download URL in the
		// Key_Down_Url extra.
		Intent update = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(UpdateService.class.getName(), update.getComponent().getClassName());
		assertEquals("http://203.0.113.10:4000/site/beike.apk", update.getStringExtra("Key_Down_Url"));
		assertFalse(launch.isFinishing());
	}
}
