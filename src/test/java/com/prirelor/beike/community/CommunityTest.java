/*
 * Robolectric tests that drive the community tab against the server behind
 * ApplicationUtil.ICE_APPINTFPRX. Each test starts the app with startApp, opens the tab through
 * communityTab, and follows taps into the event, city topic and whole community screens using
 * next. Static helpers read titles, note lists and list rows off the screens. praiseCount reads
 * the server's own count, so numbers shown on screen can be checked against it. Several tests log
 * in partway through with MessagesTest.login, so their server calls that need a session must come
 * after that login.
 */
package com.prirelor.beike.community;

import static com.prirelor.beike.AppTestSupport.*;
import static com.prirelor.beike.home.HomeTest.pull;
import static com.prirelor.beike.find.SearchTest.tab;
import static com.prirelor.beike.find.SearchTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.CommunityHomeFragment;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.community.CommunityActivity;
import com.prirelor.beike.activity.event.EventByNoteActivity;
import com.prirelor.beike.activity.event.EventByRecipeActivity;
import com.prirelor.beike.activity.recipe.RecipeListFragment;
import com.prirelor.beike.activity.topic.NoteListFragment;
import com.prirelor.beike.activity.topic.PublishNoteActivity;
import com.prirelor.beike.bean.MyActivityRecipe;
import com.prirelor.beike.bean.MyNote;
import com.prirelor.beike.component.HorizontalListView;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.message.MessagesTest;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.Tag;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The community tab, its topic and event pages, the city topic and the whole community. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

	/** Opens the community tab and returns its view once the recommended feed has loaded. */
	public static View communityTab(MainFragmentGroup main) {
		click(main, R.id.rl_community);
		settle();
		return tab(main, CommunityHomeFragment.class);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static List<String> topicNotes(FragmentActivity topic) {
		List<String> titles = new ArrayList<String>();
		for (Fragment f : topic.getSupportFragmentManager().getFragments()) {
			// Every fragment of the topic screen is taken to be a NoteListFragment; any other
			// fragment type makes this cast fail.
			for (MyNote n : ((NoteListFragment) f).getNoteList()) {
				// Placeholder notes with id "empty" are listed as "-". The expected string
				// therefore shows how many filler rows follow the real notes, as in [杭州烘焙聚会, -,
				// -].
				titles.add(n.getNote().id.equals("empty") ? "-" : n.getNote().title);
			}
		}
		return titles;
	}

	@Test
	public void communityTabShowsFeedTopicEventCityTopicAndAll() throws Exception {
		MainFragmentGroup main = startApp();
		View tab = communityTab(main);
		assertEquals("the recommended feed starts with the top note", "蛋挞皮自己做", text(tab, R.id.tv_title));

		// the note's event tag (a recipe event) opens the event page with the recipes in it
		((HorizontalListView) tab.findViewById(R.id.lv_tag)).performItemClick(null, 1, 1);
		EventByRecipeActivity event = next(main, EventByRecipeActivity.class);
		settle();
		print(event);
		assertEquals("下午茶配方征集", text(event.getWindow().getDecorView(), R.id.tv_title_name));
		List<String> recipes = new ArrayList<String>();
		for (MyActivityRecipe r : ((RecipeListFragment) event.getSupportFragmentManager().getFragments().get(0)).getRecipeList()) {
			recipes.add(r.getRecipe().name);
		}
		// The check demands exactly these two recipes, in any order.
		assertTrue(recipes.toString(), recipes.contains("黄油曲奇") && recipes.contains("低糖玛芬") && recipes.size() == 2);

		// the city topic: no location fix, so the server's default city topic with its notes
		tab.findViewById(R.id.iv_city_topic).performClick();
		EventByNoteActivity city = next(main, EventByNoteActivity.class);
		settle();
		assertEquals("同城烘焙", text(city.getWindow().getDecorView(), R.id.tv_title_name));
		assertEquals("[杭州烘焙聚会, -, -]", topicNotes(city).toString());

		// the whole community, newest first
		tab.findViewById(R.id.iv_all).performClick();
		CommunityActivity all = next(main, CommunityActivity.class);
		ListView list = ((PullToRefreshListView) all.findViewById(R.id.lv_community)).getRefreshableView();
		// Header and footer views are subtracted so that the count covers the notes alone: six
		// notes on the first page.
		assertEquals(6, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
		assertEquals("蛋挞皮自己做", text(all.getWindow().getDecorView(), R.id.tv_title));
		assertEquals(View.VISIBLE, all.findViewById(R.id.rl_publish_note).getVisibility());
	}

	/**
	 * Searches the first 20 notes of getNotesByAll for the server's praise count, so a number on
	 * screen can be compared with what the server stored. A note outside those 20 fails with
	 * AssertionError.
	 */
	static int praiseCount(String noteId) throws Exception {
		for (Note n : ApplicationUtil.ICE_APPINTFPRX.getNotesByAll("", "", 0, 20, "")) {
			if (n.id.equals(noteId)) {
				return n.praiseCount;
			}
		}
		throw new AssertionError(noteId);
	}

	/** The row of a pull-to-refresh list, laid out tall, that shows the named recipe. */
	static View recipeRow(View pull, String name) {
		// An exact layout of 480 by 50000 pixels makes the list tall enough to hold a child view
		// for each row, so the loop below sees them all.
		pull.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
		pull.layout(0, 0, 480, 50000);
		ListView list = (ListView) ((PullToRefreshBase<?>) pull).getRefreshableView();
		for (int i = 0; i < list.getChildCount(); i++) {
			// texts ends each string of a row with '|', so a longer string that merely begins with
			// the name does not match.
			if (texts(list.getChildAt(i)).contains(name + "|")) {
				return list.getChildAt(i);
			}
		}
		throw new AssertionError(name);
	}

	@Test
	public void anOpenedEventRecipeKeepsItsMaterialsWhenTheListIsRedrawn() throws Exception {
		MainFragmentGroup main = startApp();
		((HorizontalListView) communityTab(main).findViewById(R.id.lv_tag)).performItemClick(null, 1, 1);
		EventByRecipeActivity event = next(main, EventByRecipeActivity.class);
		settle();
		View list = event.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.lv_tab);
		View cookie = recipeRow(list, "黄油曲奇");
		// Toggling the body opens the recipe's materials, and their amounts, such as 100克, then
		// appear in the row's texts.
		cookie.findViewById(R.id.rl_toggle_body).performClick();
		String opened = texts(cookie);
		assertTrue(opened, opened.contains("|100克|"));
		// The row is looked up again after the pull because the pull redraws the rows. The check
		// is that the opened state and its materials survive the redraw.
		pull(list, false); // the next page (there is none) redraws the rows
		assertEquals(opened, texts(recipeRow(list, "黄油曲奇")));
	}

	@Test
	public void aTouristIsSentToLoginThenPraiseAndPublishToTheTopicWork() throws Exception {
		MainFragmentGroup main = startApp();
		View tab = communityTab(main);
		// As a tourist, the praise tap leads to login instead of praising, so the count is taken
		// only after MessagesTest.login.
		tab.findViewById(R.id.rl_praise).performClick();
		MessagesTest.login(main, "13800000001");
		assertEquals("u1", GlobalVarUtil.USERINFO.id);
		// The server count of n6 is read after login, so the two taps below can be checked as +1
		// and then back to the starting value.
		int before = praiseCount("n6");

		tab.findViewById(R.id.rl_praise).performClick();
		settle();
		assertEquals(String.valueOf(before + 1), text(tab, R.id.tv_praise_count));
		assertEquals(before + 1, praiseCount("n6"));
		tab.findViewById(R.id.rl_praise).performClick();
		settle();
		assertEquals(String.valueOf(before), text(tab, R.id.tv_praise_count));
		assertEquals("a second tap takes the praise back", before, praiseCount("n6"));

		// the city topic's publish button now opens the publish screen with the topic as its tag
		tab.findViewById(R.id.iv_city_topic).performClick();
		EventByNoteActivity city = next(main, EventByNoteActivity.class);
		click(city, R.id.rl_header_publish_note);
		// Reading the next started intent checks the launch and its extras without running
		// PublishNoteActivity.
		Intent publish = org.robolectric.Shadows.shadowOf(city).getNextStartedActivity();
		assertEquals(PublishNoteActivity.class.getName(), publish.getComponent().getClassName());
		Tag tag = (Tag) publish.getSerializableExtra("tag");
		assertEquals("tp2 7 同城烘焙", tag.id + " " + tag.type + " " + tag.name);
	}

	@Test
	public void theWholeCommunityPagesToItsEnd() throws Exception {
		MainFragmentGroup main = startApp();
		communityTab(main).findViewById(R.id.iv_all).performClick();
		CommunityActivity all = next(main, CommunityActivity.class);
		PullToRefreshListView pull = (PullToRefreshListView) all.findViewById(R.id.lv_community);
		// The total comes from the server with a limit of 100, which is taken to cover the whole
		// community.
		int total = ApplicationUtil.ICE_APPINTFPRX.getNotesByAll("", "", 0, 100, "").size();
		// At most five upward pulls are made, stopping once the list leaves Mode.BOTH; at the end
		// only PULL_FROM_START is expected.
		for (int i = 0; i < 5 && pull.getMode() == PullToRefreshBase.Mode.BOTH; i++) {
			pull(pull, false);
		}
		ListView list = pull.getRefreshableView();
		assertEquals(total, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
		assertEquals("pull-up is off at the end", PullToRefreshBase.Mode.PULL_FROM_START, pull.getMode());
		assertEquals("没有更多了", text(all.getWindow().getDecorView(), R.id.foot_tipsTextView));
	}

	/** Taps the "more" button of the first note under root and returns the menu it opened. */
	public static PopupWindow more(View root) {
		root.findViewById(R.id.rl_more).performClick();
		// The menu is the latest PopupWindow the application shadow recorded, so it must be the
		// one the tap just opened.
		PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue("the more menu opens", menu.isShowing());
		usable("the note more menu", menu.getContentView());
		return menu;
	}

	@Test
	public void theMoreMenuOpensOnTheFeedAndOnTheWholeCommunity() throws Exception {
		MainFragmentGroup main = startApp();
		View tab = communityTab(main);
		PopupWindow menu = more(tab);
		assertEquals("the mask shows behind it", View.VISIBLE, main.findViewById(R.id.ll_pop_show).getVisibility());
		menu.getContentView().findViewById(R.id.rl_favourite).performClick();
		MessagesTest.login(main, "13800000001"); // a tourist's favourite asks for a login
		// The mask is expected to be gone after the favourite tap and the login, so the menu has
		// closed.
		assertEquals(View.GONE, main.findViewById(R.id.ll_pop_show).getVisibility());

		tab.findViewById(R.id.iv_all).performClick();
		CommunityActivity all = next(main, CommunityActivity.class);
		// The user is logged in by now, so on the whole community screen the favourite succeeds
		// and a toast reports it.
		more(all.getWindow().getDecorView()).getContentView().findViewById(R.id.rl_favourite).performClick();
		settle();
		assertEquals("收藏帖子成功", ShadowToast.getTextOfLatestToast());
		String me = GlobalVarUtil.USERINFO.id, session = GlobalVarUtil.USERINFO.sessionId;
		// The server's note list for this user, queried with kind "2", must now start with the
		// favourited note.
		assertEquals("蛋挞皮自己做", ApplicationUtil.ICE_APPINTFPRX.getNotesByUser(session, me, me, "2", 0, 10, "").get(0).title);
		ApplicationUtil.ICE_APPINTFPRX.favorite(session, me, "n6", "6", false);
	}
}
