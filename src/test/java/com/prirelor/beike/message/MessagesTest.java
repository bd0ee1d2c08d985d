/*
 * Drives the app's messages area under Robolectric: it logs in through the Me tab, opens the
 * message list as an ordinary user or as the admin, sends a letter and reads the server's copy
 * back, feeds a pushed-letter broadcast to the letters screen, and flips the receive switches. The
 * tests share static state with the app. ApplicationUtil.ICE_APPINTFPRX is the proxy that both the
 * app and the server checks use, and GlobalVarUtil.USERINFO supplies the logged-in session id. A
 * test that swaps the proxy puts it back in a finally block, so the next test still reaches the
 * server.
 */
package com.prirelor.beike.message;

import static com.prirelor.beike.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.dynamic.MessagesByAdminActivity;
import com.prirelor.beike.activity.dynamic.MessagesByOrdinaryUserActivity;
import com.prirelor.beike.activity.dynamic.NoticeActivity;
import com.prirelor.beike.activity.dynamic.PreLettersActivity;
import com.prirelor.beike.activity.dynamic.SettingReceiveActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.bean.Message;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.find.SearchTest;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.AppIntfPrx;
import com.prirelor.beikeInterface3.AppIntfPrxHelper;
import com.prirelor.beikeInterface3.Letter;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sessions, notices, letters and the receive settings of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

	/** Logs in through the LoginActivity that the given screen has just opened. */
	public static void login(Activity from, String mobile) {
		// The screen passed as from must have just started LoginActivity. The found screen goes to
		// SearchTest.login, which fills in the given mobile.
		SearchTest.login(next(from, LoginActivity.class), mobile);
	}

	/** From the start, logs in through the Me tab and opens the user's messages. */
	static <T extends Activity> T messages(MainFragmentGroup main, String mobile, Class<T> screen) {
		// The first Me-tab tap, made while logged out, leads to login. The second tap shows the
		// tab as a logged-in user. settle lets the tab's data arrive before rl_message is tapped.
		// Pass MessagesByOrdinaryUserActivity for an ordinary account and MessagesByAdminActivity
		// for the admin account, as the tests do.
		click(main, R.id.tv_tab_mine_title);
		login(main, mobile);
		click(main, R.id.tv_tab_mine_title);
		settle();
		click(main, R.id.rl_message);
		return next(main, screen);
	}

	/**
	 * Casts the view to TextView, so an id that is not a TextView throws ClassCastException, and a
	 * missing id throws NullPointerException.
	 */
	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void sessionsAndNoticesOpenTheLettersAndASentLetterIsSaved() throws Exception {
		MainFragmentGroup main = startApp();
		click(main, R.id.tv_tab_mine_title);
		login(main, "13800000003");
		click(main, R.id.tv_tab_mine_title);
		settle();
		// The marker is checked before the session is opened, because reading the letters clears
		// the unread state, as the end of this test asserts.
		assertEquals("the unread marker follows getUnReadMessage", View.VISIBLE, main.findViewById(R.id.iv_have_message).getVisibility());
		click(main, R.id.rl_message);
		MessagesByOrdinaryUserActivity messages = next(main, MessagesByOrdinaryUserActivity.class);
		print(messages);
		View session = messages.findViewById(R.id.rl_item);
		assertEquals("甜品师傅阿May", ((TextView) session.findViewById(R.id.tv_user_name)).getText().toString());
		assertEquals("吐司拉丝好漂亮！方子能分享吗", ((TextView) session.findViewById(R.id.tv_content)).getText().toString());
		ListView list = ((PullToRefreshListView) messages.findViewById(R.id.lv_preltter)).getRefreshableView();
		// Only data rows count: the pull-to-refresh list's header and footer views are subtracted
		// from the adapter count.
		assertTrue("the notices under the session", list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 1);

		// findViewById returns the first rl_item in the tree, which is the session row whose name
		// and content were just checked.
		session.performClick();
		PreLettersActivity letters = next(messages, PreLettersActivity.class);
		print(letters);
		assertEquals("甜品师傅阿May", text(letters, R.id.tv_title));
		assertEquals("吐司拉丝好漂亮！方子能分享吗", text(letters, R.id.tv_content));
		// An empty EditText must be refused with a toast, and the list stays at its single
		// existing letter.
		click(letters, R.id.btn_send);
		assertEquals("an empty letter is refused", "请填写发送内容..", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ((ListView) letters.findViewById(R.id.lv_pre_letters)).getAdapter().getCount());
		((EditText) letters.findViewById(R.id.edt_content)).setText("周末发你方子");
		click(letters, R.id.btn_send);
		// settle waits for the send reply, after which the list grows from 1 row to 2.
		settle();
		ListView rows = (ListView) letters.findViewById(R.id.lv_pre_letters);
		assertEquals(2, rows.getAdapter().getCount());
		// Reads up to 10 letters between u3 and u2 from the server. The last one must be the
		// letter just sent, with u3, the logged-in account, as its sender.
		List<Letter> stored = ApplicationUtil.ICE_APPINTFPRX.getLetters(GlobalVarUtil.USERINFO.sessionId, "u3", "u2", "", 10);
		assertEquals("周末发你方子", stored.get(stored.size() - 1).content);
		assertEquals("u3", stored.get(stored.size() - 1).sender.id);

		// all read now: the Me tab's marker goes when the tab is shown again
		click(main, R.id.rl_home);
		// Leaving for the home tab and coming back shows the Me tab again, which rereads the
		// unread state. The two asserts then tie the hidden marker to the server's isUnReadLetter
		// being false.
		click(main, R.id.tv_tab_mine_title);
		assertEquals(View.GONE, main.findViewById(R.id.iv_have_message).getVisibility());
		assertFalse(ApplicationUtil.ICE_APPINTFPRX.getUnReadMessage(GlobalVarUtil.USERINFO.sessionId, "u3").isUnReadLetter);
	}

	/** Sends the broadcast a push of a new letter brings, from the given sender. */
	static void push(Activity on, String letterId, String sender) {
		// Gson's fromJson(String) parses leniently, so the unquoted keys and single quotes are
		// accepted. letterId and sender are pasted into the literal as they are, so a quote in
		// either would break the JSON.
		Message message = new Gson().fromJson("{type:'2',messageID:'" + letterId + "',senderID:'" + sender + "'}", Message.class);
		on.sendBroadcast(new Intent("have_new_message").putExtra("type", "2").putExtra("message", message));
		// settle lets the receiver's fetch of the pushed letter finish, so its toast exists before
		// the caller asserts.
		settle();
	}

	@Test
	public void aPushedLetterThatCannotBeFetchedSaysWhy() {
		MainFragmentGroup main = startApp();
		MessagesByOrdinaryUserActivity messages = messages(main, "13800000001", MessagesByOrdinaryUserActivity.class);
		messages.findViewById(R.id.rl_item).performClick();
		PreLettersActivity letters = next(messages, PreLettersActivity.class);
		// Clears the toasts from login and navigation, so the latest toast can only come from a
		// push.
		ShadowToast.reset();
		// "gone" is a letter id the server does not return, and the app reports it with
		// exception_unknown.
		push(letters, "gone", "u0");
		assertEquals("a letter deleted since", GlobalVarUtil.exception_unknown, ShadowToast.getTextOfLatestToast());
		AppIntfPrx server = ApplicationUtil.ICE_APPINTFPRX;
		// uncheckedCast builds the proxy without a round trip, which checkedCast would need. The
		// endpoint is local port 1, where the fetch cannot be answered, so the app shows
		// exception_timeout.
		ApplicationUtil.ICE_APPINTFPRX = AppIntfPrxHelper.uncheckedCast(server.ice_getCommunicator().stringToProxy("AppIntf:tcp -h 127.0.0.1 -p 1"));
		try {
			push(letters, "new", "u0");
		} finally {
			// Restored even if push throws, since every later call goes through this static.
			ApplicationUtil.ICE_APPINTFPRX = server;
		}
		assertEquals("the server is out of reach", GlobalVarUtil.exception_timeout, ShadowToast.getTextOfLatestToast());
	}

	static boolean stored(final String code, final String value) {
		// Polls through waitFor until the server's values for the list ["2"] map code to value.
		// The result is waitFor's boolean.
		return waitFor(() -> {
			try {
				return value.equals(ApplicationUtil.ICE_APPINTFPRX.getValues(GlobalVarUtil.USERINFO.sessionId, Arrays.asList("2")).get(code));
			} catch (Exception e) {
				// A failed call counts as "not yet", and so does a missing code, because get
				// returns null and equals is then false.
				return false;
			}
		});
	}

	@Test
	public void receiveSettingsReachTheServerAndTheHintFollowsNotices() throws Exception {
		MainFragmentGroup main = startApp();
		MessagesByOrdinaryUserActivity messages = messages(main, "13800000001", MessagesByOrdinaryUserActivity.class);

		click(messages, R.id.rl_setting);
		SettingReceiveActivity settings = next(messages, SettingReceiveActivity.class);
		// The hint starts hidden.
		assertEquals(View.GONE, settings.findViewById(R.id.tv_text).getVisibility());
		click(settings, R.id.switch_6);
		// switch_6 is the letters switch: switching it off stores "0" under code "3".
		assertTrue("letters off is stored", stored("3", "0"));
		click(settings, R.id.switch_5);
		// switch_5 is the notices switch: switching it off stores "0" under code "2" and shows the
		// hint.
		assertEquals("the hint shows while notices are off", View.VISIBLE, settings.findViewById(R.id.tv_text).getVisibility());
		assertTrue("notices off is stored", stored("2", "0"));
		click(settings, R.id.switch_5);
		click(settings, R.id.switch_6);
		assertEquals(View.GONE, settings.findViewById(R.id.tv_text).getVisibility());
		// && short-circuits, so the letters code is only polled once the notices code has reached
		// "1".
		assertTrue(stored("2", "1") && stored("3", "1"));
	}

	@Test
	public void theAdminGetsEverySessionAndTheNoticesScreen() throws Exception {
		MainFragmentGroup main = startApp();
		MessagesByAdminActivity admin = messages(main, "13800000000", MessagesByAdminActivity.class);
		print(admin);
		ListView sessions = ((PullToRefreshListView) admin.findViewById(R.id.lv_preltter)).getRefreshableView();
		assertTrue(sessions.getAdapter().getCount() - sessions.getHeaderViewsCount() - sessions.getFooterViewsCount() >= 1);
		// findViewById on the list returns the first row's tv_content.
		assertEquals("建议增加烘焙计时功能", ((TextView) sessions.findViewById(R.id.tv_content)).getText().toString());

		// For the admin, the session row opens NoticeActivity, not PreLettersActivity.
		click(admin, R.id.rl_item);
		NoticeActivity notices = next(admin, NoticeActivity.class);
		// settle lets the notices load before the list is counted.
		settle();
		print(notices);
		ListView rows = ((PullToRefreshListView) notices.findViewById(R.id.lv_notice)).getRefreshableView();
		assertTrue(rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() >= 1);
	}
}
