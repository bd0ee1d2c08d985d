/*
 * Drives the app's follow features through its screens and checks the results on the server proxy
 * directly. Each test starts the app and reaches a user homepage from the Find screen's
 * recommended-user strip or from the recommended-user list. It then acts there with the shared
 * click, next, login and settle helpers. next returns the activity the previous screen started, so
 * a click that opens a screen must be followed by next before that screen can be checked. Follow
 * state lives on the server, so the first test unfollows at its end and leaves the follow it made
 * undone.
 */
package com.prirelor.beike.follow;

import static com.prirelor.beike.AppTestSupport.*;
import static com.prirelor.beike.find.SearchTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.FindFragment;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.find.FindMainGroupActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.more.PersonalHomepageAcitivity;
import com.prirelor.beike.activity.more.UserFollowOrFansActivity;
import com.prirelor.beike.activity.recommand.user.RecommandUserMainActivity;
import com.prirelor.beike.home.HomeTest;
import com.prirelor.beike.util.GlobalVarUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A user's homepage, follow and unfollow, the follow and fans lists, recommended users. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {


	/** Opens the homepage of the recommended user at the given place on the Find screen's user tab. */
	static PersonalHomepageAcitivity openRecommended(FindMainGroupActivity find, int index) {
		// The strip holds one child per recommended user, in display order; getChildAt returns
		// null past the end, so a wrong index fails with a NullPointerException rather than an
		// assertion.
		ViewGroup users = (ViewGroup) find.findViewById(R.id.ll_recommand_user_content);
		// The click goes to the child's ll_item view; the homepage returned is the activity that
		// click started.
		users.getChildAt(index).findViewById(R.id.ll_item).performClick();
		return next(find, PersonalHomepageAcitivity.class);
	}

	/**
	 * Reads a homepage TextView as a plain String; the cast fails if id names another kind of
	 * view.
	 */
	static String text(PersonalHomepageAcitivity home, int id) {
		return ((TextView) home.findViewById(id)).getText().toString();
	}

	@Test
	public void homepageShowsAUserAndFollowChangesTheFans() throws Exception {
		MainFragmentGroup main = startApp();
		FindMainGroupActivity find = openSearch(main);
		// texts ends each shown text with '|', so two names mean exactly two recommended users,
		// the first one already cut short in its text and not only drawn that way.
		assertEquals("甜品师傅阿...|面包控|", texts(find.findViewById(R.id.ll_recommand_user_content)));
		PersonalHomepageAcitivity home = openRecommended(find, 1);
		assertEquals("面包控", text(home, R.id.tv_user_name));
		assertEquals("每天一个面包", text(home, R.id.tv_user_intro));
		assertTrue(rows(home.getWindow().getDecorView(), R.id.lv_note).contains("曲奇花纹很清晰"));
		assertTrue(rows(home.getWindow().getDecorView(), R.id.lv_personal_extend).contains("北海道吐司"));
		// The fan count before following, kept so the later homepage can be checked for exactly
		// one more.
		int fans = Integer.parseInt(text(home, R.id.tv_fans_num));

		// As a tourist the first tap opens LoginActivity instead of following; after logging in
		// the tap must be made again to follow.
		click(home, R.id.tv_follow);
		login(next(home, LoginActivity.class), "13800000002");
		click(home, R.id.tv_follow);
		settle();
		assertEquals("已关注", text(home, R.id.tv_follow));
		// The fans list asked for u3 comes straight from the server, so the follow is proved
		// stored and not only drawn on the button.
		String me = GlobalVarUtil.USERINFO.id, session = GlobalVarUtil.USERINFO.sessionId;
		assertTrue(names(ApplicationUtil.ICE_APPINTFPRX.getFansList(session, me, "u3", 0, 10)).contains("甜品师傅阿May"));

		// After login the user drops out of his own recommendations, so index 0 now reaches the
		// user just followed.
		home = openRecommended(openSearch(main), 0);
		assertEquals("the logged-in user is not recommended to himself", "面包控", text(home, R.id.tv_user_name));
		// The new homepage instance shows one more fan than the first one did.
		assertEquals(fans + 1, Integer.parseInt(text(home, R.id.tv_fans_num)));
		click(home, R.id.tv_follow);
		// Unfollowing goes through a dialog; tapDialog presses its confirm button.
		tapDialog(R.id.btn_dialog_confirm);
		settle();
		assertEquals("加关注", text(home, R.id.tv_follow));
		// The follower is gone from the server again, so the follow does not carry over into other
		// tests.
		assertFalse(names(ApplicationUtil.ICE_APPINTFPRX.getFansList(session, me, "u3", 0, 10)).contains("甜品师傅阿May"));
	}

	@Test
	public void followAndFansListsShowTheUsersAndPage() {
		// Still a tourist here; index 0 is the first recommended user.
		PersonalHomepageAcitivity home = openRecommended(openSearch(startApp()), 0);
		assertEquals("甜品师傅阿May", text(home, R.id.tv_user_name));
		click(home, R.id.ll_fans);
		UserFollowOrFansActivity fans = next(home, UserFollowOrFansActivity.class);
		View screen = fans.getWindow().getDecorView();
		String first = rows(screen, R.id.lv_recommend_user);
		// The first page must hold both named fans, one of them shown with an intro.
		assertTrue(first.contains("烘焙小王|周末烘焙爱好者|") && first.contains("面包控|"));
		// Pulling up asks for the next page; with no more fans the list keeps the first page and
		// gains one footer row.
		pullUp(screen, R.id.lv_recommend_user);
		assertEquals("the next page is empty", first + "没有更多了|\n", rows(screen, R.id.lv_recommend_user));

		// The homepage is still alive under the fans list, so its follow entry can be tapped
		// directly, and next returns the list it starts.
		click(home, R.id.ll_follow);
		UserFollowOrFansActivity follows = next(home, UserFollowOrFansActivity.class);
		// Both lists use one activity class; the screen's texts begin with its title, which tells
		// the follow list from the fans list.
		assertTrue(texts(follows.getWindow().getDecorView()).startsWith("关注|"));
		assertTrue(rows(follows.getWindow().getDecorView(), R.id.lv_recommend_user).contains("烘焙小王|"));
	}

	@Test
	public void recommendedUsersAreSearchedAndFollowingAsksATouristToLogIn() {
		MainFragmentGroup main = startApp();
		click(main, R.id.tv_search);
		settle();
		View find = tab(main, FindFragment.class);
		// The more-users entry sits in the classify list's last row, its footer; row binds that
		// row afresh, so its click listener is set.
		View footer = row(find, R.id.lv_classify, list(find, R.id.lv_classify).getAdapter().getCount() - 1);
		footer.findViewById(R.id.rl_more_recommand_user).performClick();
		RecommandUserMainActivity users = next(main, RecommandUserMainActivity.class);
		View screen = users.getWindow().getDecorView();
		// Each row shows name, intro and the follow button's label, and a tourist sees the button
		// on both rows.
		assertEquals("甜品师傅阿May|十年甜品师|Follow|\n面包控|每天一个面包|Follow|\n", rows(screen, R.id.lv_recommend_user));

		// search submits the query on this screen; the result keeps only the matching user.
		search(users, "阿May");
		settle();
		assertEquals("甜品师傅阿May|十年甜品师|Follow|\n", rows(screen, R.id.lv_recommend_user));
		// An empty query is refused with a toast, and the check needs no settle.
		search(users, "");
		assertEquals("请输入搜索条件", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

		// Following from the list as a tourist opens login first.
		row(screen, R.id.lv_recommend_user, 0).findViewById(R.id.rl_follow).performClick();
		login(next(users, LoginActivity.class), "13800000001");
		// Searching again binds the rows for the logged-in user, who already follows this one, so
		// the row has no follow button.
		search(users, "阿May");
		settle();
		assertEquals("already followed: no follow button", View.GONE,
				row(screen, R.id.lv_recommend_user, 0).findViewById(R.id.rl_follow).getVisibility());
	}

	@Test
	public void theFansListStaysAFansListAfterAFollowListWasOpenedOnTopOfIt() {
		PersonalHomepageAcitivity home = openRecommended(openSearch(startApp()), 0);
		click(home, R.id.ll_fans);
		// Built with a controller instead of next so the test can drive its lifecycle: stop it,
		// open the follow list on top, then bring it back.
		ActivityController<UserFollowOrFansActivity> fans = Robolectric.buildActivity(UserFollowOrFansActivity.class,
				shadowOf(home).getNextStartedActivity()).setup();
		settle();
		View screen = fans.get().getWindow().getDecorView();
		String first = rows(screen, R.id.lv_recommend_user);
		// Pausing and stopping before the follow list starts matches the order in which one screen
		// is covered by another.
		fans.pause().stop();
		click(home, R.id.ll_follow);
		next(home, UserFollowOrFansActivity.class);
		// A refresh on the resumed fans list must still load fans, not the follow list that the
		// same activity class opened meanwhile.
		fans.restart().start().resume(); // back to the fans list
		// pull with true pulls down, reloading the first page.
		HomeTest.pull(screen.findViewById(R.id.lv_recommend_user), true);
		// Equal rows mean the refresh fetched the same fans page as before.
		assertEquals(first, rows(screen, R.id.lv_recommend_user));
	}
}
