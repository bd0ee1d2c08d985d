/*
 * Tests the Find tab and the search screens, and holds the view helpers other tests import from
 * here. texts flattens the visible text under a view into "a|b|" form, rows applies it to each
 * adapter row for one line per row, and list accepts either a plain list or the pull-to-refresh
 * wrapper around one. Tests compare those strings with fixture words and with BusinessDao's search
 * history, which they first clear per history type so earlier runs do not leak in. The follow and
 * server-error tests restore the follow or the proxy they change.
 */
package com.prirelor.beike.find;

import static com.prirelor.beike.AppTestSupport.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.FindFragment;
import com.prirelor.beike.activity.HomeV31Fragment;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.find.FindMainGroupActivity;
import com.prirelor.beike.activity.find.FindNoteGroupActivity;
import com.prirelor.beike.activity.find.FindRecipeActivity;
import com.prirelor.beike.activity.find.FindUserActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.tag.NewTagHomePageActivity;
import com.prirelor.beike.activity.tag.TagListActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.AppIntfPrx;
import com.prirelor.beikeInterface3.AppIntfPrxHelper;
import com.prirelor.beikeInterface3.User;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Find tab, hot words, suggestions, searching notes, recipes and users, search history. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {



	/** The view of the main screen's tab fragment of the given class. */
	public static View tab(MainFragmentGroup main, Class<?> type) {
		// Returns the first attached fragment of the type, or null when none is attached.
		for (Fragment f : main.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(f)) {
				return f.getView();
			}
		}
		return null;
	}

	/** The visible texts under a view, joined by '|'. */
	public static String texts(View v) {
		StringBuilder b = new StringBuilder();
		// A hidden view is skipped with all its children; only the view's own visibility is
		// checked, not its parents'.
		if (v.getVisibility() == View.VISIBLE) {
			// Empty texts add nothing, so "a", "" and "b" give "a|b|".
			if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
				b.append(((TextView) v).getText()).append('|');
			}
			// Recurses depth-first in child order, so the output follows layout order.
			for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
				b.append(texts(((ViewGroup) v).getChildAt(i)));
			}
		}
		return b.toString();
	}

	/** The list (or the pull-to-refresh list) with the given id under root. */
	public static AbsListView list(View root, int id) {
		View v = root.findViewById(id);
		// Anything that is not an AbsListView is cast to PullToRefreshBase; any other view fails
		// the cast.
		return v instanceof AbsListView ? (AbsListView) v : (AbsListView) ((PullToRefreshBase<?>) v).getRefreshableView();
	}

	/** What the rows of a list show, one line per row (headers and footers included). */
	public static String rows(View root, int id) {
		AbsListView l = list(root, id);
		Adapter a = l.getAdapter();
		StringBuilder b = new StringBuilder();
		// A list without an adapter gives ""; every row, even an empty one, adds a newline, so
		// three rows give three lines.
		for (int i = 0; a != null && i < a.getCount(); i++) {
			b.append(texts(a.getView(i, null, l))).append('\n');
		}
		return b.toString();
	}

	/** The view of row i of a list, as the list shows it. */
	public static View row(View root, int id, int i) {
		AbsListView l = list(root, id);
		// Builds a new view for row i with no recycled view, so it reflects the adapter's data
		// rather than the on-screen row.
		return l.getAdapter().getView(i, null, l);
	}

	/** Pulls a pull-to-refresh list up from its end, as a finger would. */
	public static void pullUp(View root, int id) {
		View v = root.findViewById(id);
		// Down at y 400, move to y 0, up, ten milliseconds apart: a 400-pixel upward drag, a pull
		// from the list's end.
		v.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 400, 0));
		v.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, 0, 0));
		v.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 0, 0, 0));
		settle();
	}

	/** Fills in LoginActivity's account and password and taps login. */
	public static void login(LoginActivity login, String mobile) {
		((EditText) login.findViewById(R.id.edt_user_nickname)).setText(mobile);
		((EditText) login.findViewById(R.id.edt_user_password)).setText("123456");
		click(login, R.id.rl_login);
		settle();
		// The login screen finishing is taken as a successful login.
		assertTrue("logged in as " + mobile, login.isFinishing());
	}

	/** Types a word and presses the keyboard's search key. */
	public static void search(Activity a, String word) {
		EditText edt = (EditText) a.findViewById(R.id.edt_word);
		edt.setText(word);
		// Settles after setting the text so suggestions can update, then fires editor action 0.
		settle();
		edt.onEditorAction(0);
	}

	public static FindMainGroupActivity openSearch(MainFragmentGroup main) {
		click(main, R.id.tv_search);
		settle();
		// Taps the Find tab's top bar, which opens the search group.
		tab(main, FindFragment.class).findViewById(R.id.rl_top).performClick();
		return next(main, FindMainGroupActivity.class);
	}

	@Test
	public void findsNotesAndUsersAndShowsTheHistoryAgain() {
		MainFragmentGroup main = startApp();
		// Clears the history types 2 and 3 that this test fills.
		BusinessDao.deleteAllHistoryWord(2);
		BusinessDao.deleteAllHistoryWord(3);
		FindMainGroupActivity find = openSearch(main);
		assertTrue(texts(tab(main, FindFragment.class)).contains("蛋糕|面包|饼干"));
		assertEquals("早餐|下午茶|", texts(find.findViewById(R.id.tcv_hot_word)));

		((EditText) find.findViewById(R.id.edt_word)).setText("戚风");
		settle();
		// Typing alone lists matching note titles as suggestions.
		assertEquals("notes' titles are suggested", "第一次做戚风成功了|\n", rows(find.getWindow().getDecorView(), R.id.lv_word_content));
		search(find, "戚风");
		FindNoteGroupActivity notes = next(find, FindNoteGroupActivity.class);
		assertTrue(rows(notes.getWindow().getDecorView(), R.id.lv_note).contains("第一次做戚风成功了"));

		// Switches the search to users before the next word.
		click(find, R.id.rl_user);
		search(find, "面包");
		FindUserActivity users = next(find, FindUserActivity.class);
		assertEquals("面包控|每天一个面包|Follow|\n", rows(users.getWindow().getDecorView(), R.id.lv_user));

		// Each word is kept under its own history type: notes under 2, users under 3.
		assertEquals(Arrays.asList("戚风"), BusinessDao.getHistoryWord(2));
		assertEquals(Arrays.asList("面包"), BusinessDao.getHistoryWord(3));
		find.finish();
		find = openSearch(main);
		// Reopening the search shows the note history.
		assertEquals("戚风|", texts(find.findViewById(R.id.ll_history_word_content)));
	}

	@Test
	public void searchesRecipesRefusesAnEmptyWordAndListsPopularTags() {
		MainFragmentGroup main = startApp();
		BusinessDao.deleteAllHistoryWord(1);
		tab(main, HomeV31Fragment.class).findViewById(R.id.rl_top).performClick();
		FindRecipeActivity recipes = next(main, FindRecipeActivity.class);
		assertTrue(texts(recipes.findViewById(R.id.tcv_hot_word)).startsWith("戚风|曲奇|"));
		// A word of blanks only is refused with a toast.
		search(recipes, "  ");
		assertEquals("请输入搜索条件", ShadowToast.getTextOfLatestToast());
		search(recipes, "吐司");
		assertEquals("北海道吐司|\n", rows(recipes.getWindow().getDecorView(), R.id.lv_word_content));
		NewTagHomePageActivity found = next(recipes, NewTagHomePageActivity.class);
		// The result page receives the typed word in its intent.
		assertEquals("吐司", found.getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD));

		tab(main, HomeV31Fragment.class).findViewById(R.id.rl_recommend_recipe).performClick();
		TagListActivity tags = next(main, TagListActivity.class);
		assertTrue(rows(tags.getWindow().getDecorView(), R.id.lv_tag).contains("蛋糕|面包|饼干|"));
	}

	@Test
	public void aFoundUserIsFollowedAfterLoggingIn() throws Exception {
		MainFragmentGroup main = startApp();
		FindMainGroupActivity find = openSearch(main);
		click(find, R.id.rl_user);
		search(find, "面包控");
		FindUserActivity users = next(find, FindUserActivity.class);
		// As a tourist the follow tap leads to login.
		row(users.getWindow().getDecorView(), R.id.lv_user, 0).findViewById(R.id.rl_follow).performClick();
		login(next(users, LoginActivity.class), "13800000001");

		// The row is rebuilt after login, so the button read reflects the logged-in state.
		View follow = row(users.getWindow().getDecorView(), R.id.lv_user, 0).findViewById(R.id.rl_follow);
		follow.performClick();
		settle();
		assertEquals("成功关注面包控", ShadowToast.getTextOfLatestToast());
		// The follow button hides once following.
		assertEquals(View.GONE, follow.getVisibility());
		AppIntfPrx server = ApplicationUtil.ICE_APPINTFPRX;
		String me = GlobalVarUtil.USERINFO.id, session = GlobalVarUtil.USERINFO.sessionId;
		assertTrue(names(server.getFollowList(session, me, me, 0, 10)).contains("面包控"));
		// Unfollows u3 so the server is left as the test found it.
		server.followUser(session, me, "u3", false);
	}

	@Test
	public void aServerErrorShowsTheRetryPanelAndRetryLoads() {
		MainFragmentGroup main = startApp();
		AppIntfPrx good = ApplicationUtil.ICE_APPINTFPRX;
		// Points the global proxy at port 1 on the local host so the Find tab's load fails.
		ApplicationUtil.ICE_APPINTFPRX = AppIntfPrxHelper.uncheckedCast(good.ice_getCommunicator().stringToProxy("AppIntf:tcp -h 127.0.0.1 -p 1"));
		click(main, R.id.tv_search);
		settle();
		settle();
		// The good proxy goes back only after the failure has shown, so the retry below uses it.
		ApplicationUtil.ICE_APPINTFPRX = good;
		View find = tab(main, FindFragment.class);
		assertEquals(View.VISIBLE, find.findViewById(R.id.rl_loading_failed).getVisibility());
		assertEquals("连接超时，请稍后再试", ShadowToast.getTextOfLatestToast());
		// Retrying hides the failure panel and loads the tags.
		find.findViewById(R.id.rl_loading_failed).performClick();
		settle();
		assertEquals(View.GONE, find.findViewById(R.id.rl_loading_failed).getVisibility());
		assertTrue(texts(find).contains("蛋糕|面包|饼干"));
	}

	/**
	 * Joins user names, each followed by '|'; an empty list gives "".
	 */
	public static String names(java.util.List<User> users) {
		StringBuilder b = new StringBuilder();
		for (User u : users) {
			b.append(u.name).append('|');
		}
		return b.toString();
	}
}
