/*
 * Robolectric tests of the home tab and the screens its ad banner opens, checked both on screen
 * and against the server through ApplicationUtil.ICE_APPINTFPRX. Screen contents are read as text.
 * list and row bind each adapter item, rows joins their texts with one line per item, and recipes
 * keeps only the recipe names, so the result compares directly with serverRecipes. pull and drag
 * drive the pull-to-refresh lists with synthetic touch events. Tests that shrink
 * GlobalVarUtil.RECIPE_PAGER_COUNT to page in steps of four set it back to 10 afterwards.
 */
package com.prirelor.beike.home;

import static com.prirelor.beike.AppTestSupport.*;
import static com.prirelor.beike.find.SearchTest.login;
import static com.prirelor.beike.find.SearchTest.texts;
import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.more.AdShowActivity;
import com.prirelor.beike.activity.notelist.NotesByAdGroupActivity;
import com.prirelor.beike.activity.recipelist.RecipesByAdGroupActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.AppIntfPrx;
import com.prirelor.beikeInterface3.AppIntfPrxHelper;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.Recipe;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home tab (ad banner, interest tags, recipe list, paging) and the ad landing lists. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {


	/** The list under a view: the view itself, or the list a pull-to-refresh view wraps. */
	public static AbsListView list(View v) {
		return v instanceof AbsListView ? (AbsListView) v : (AbsListView) ((PullToRefreshBase<?>) v).getRefreshableView();
	}

	/** Row i of a list as the list binds it (listeners included). */
	public static View row(View list, int i) {
		AbsListView l = list(list);
		// With no view to reuse, the adapter binds a view for item i on each call. Tests keep the
		// returned view so they can click on it and read it afterwards.
		return l.getAdapter().getView(i, null, l);
	}

	/** What the rows of a list show, one line each. */
	public static String rows(View list) {
		Adapter a = list(list).getAdapter();
		StringBuilder b = new StringBuilder();
		// A list that has no adapter yet gives an empty string rather than throwing.
		for (int i = 0; a != null && i < a.getCount(); i++) {
			b.append(texts(row(list, i))).append('\n');
		}
		return b.toString();
	}

	/** Pulls a pull-to-refresh list down (refresh) or up (next page); laid out tall, the list shows all its rows. */
	public static void pull(View view, boolean down) {
		drag(view, down);
		settle();
	}

	/** The gesture of pull, leaving the replies it asks for unhandled. */
	public static void drag(View view, boolean down) {
		PullToRefreshBase<?> p = (PullToRefreshBase<?>) view;
		// The exact layout of 480 by 50000 pixels gives the view a size before the touch events
		// are dispatched, and keeps every row laid out.
		p.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
		p.layout(0, 0, 480, 50000);
		long t = SystemClock.uptimeMillis();
		// Pulling down starts at y 100 and ends at 500; pulling up starts at 700 and ends at 300.
		float y = down ? 100 : 700, dy = down ? 400 : -400;
		p.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
		// The finger first moves a quarter of the way (to 200 or 600), then the full distance,
		// then lifts at the end point, all within 30 ms of event time.
		p.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, y + dy / 4, 0));
		p.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
		p.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, y + dy, 0));
	}

	/** The home tab's recipe list, once the first load has been bound. */
	public static View homeList(MainFragmentGroup main) {
		View home = main.getSupportFragmentManager().getFragments().get(0).getView();
		// waitFor's result is asserted, so a first load that never arrives fails here instead of
		// later.
		assertTrue(waitFor(() -> home.findViewById(R.id.lv_recipe).getVisibility() == View.VISIBLE));
		return home.findViewById(R.id.lv_recipe);
	}

	/** Taps page i of the home ad banner. */
	public static void tapAd(View homeList, int i) {
		ViewPager pager = (ViewPager) row(homeList, 0).findViewById(R.id.vp_adv);
		((View) pager.getAdapter().instantiateItem(pager, i)).findViewById(R.id.iv_adv).performClick();
	}

	/** The names of the recipe rows of a list, joined by '|'. */
	public static String recipes(View list) {
		StringBuilder b = new StringBuilder();
		for (String row : rows(list).split("\n")) {
			// Only rows that carry one of the three material-status phrases count as recipe rows.
			if (row.contains("种原料|") || row.contains("原料齐备|") || row.contains("原料清单|")) {
				// The name is the row's first string, kept together with its '|': "蛋挞|12|..." adds
				// "蛋挞|".
				b.append(row, 0, row.indexOf('|') + 1);
			}
		}
		return b.toString();
	}

	/** The names of the server's recipes in the home order, joined by '|'. */
	static String serverRecipes() throws Exception {
		StringBuilder b = new StringBuilder();
		// The home order is compared with the server's getRecipesBySort under sort "1", with an
		// empty tag list and the first 100 recipes.
		for (Recipe r : ApplicationUtil.ICE_APPINTFPRX.getRecipesBySort(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
				new ArrayList<String>(), "1", 0, 100, "")) {
			b.append(r.name).append('|');
		}
		return b.toString();
	}

	/** Whether the logged-in user has the tart among his favourite recipes, as the server says. */
	static boolean likes() throws Exception {
		String me = GlobalVarUtil.USERINFO.id;
		List<Recipe> liked = ApplicationUtil.ICE_APPINTFPRX.getRecipesByUser(GlobalVarUtil.USERINFO.sessionId, me, me, new ArrayList<String>(), "2", "1", 0, 100);
		return liked.stream().anyMatch(r -> r.name.equals("蛋挞"));
	}

	@Test
	public void homeShowsAdsTagsAndRecipesPagesOpensAnAdListAndFavorites() throws Exception {
		MainFragmentGroup main = startApp();
		View list = homeList(main);
		assertEquals(ApplicationUtil.ICE_APPINTFPRX.getAdList("1").size(), ((ViewPager) row(list, 0).findViewById(R.id.vp_adv)).getAdapter().getCount());
		String[] shown = rows(list).split("\n");
		// Rows 3 and 5 sit at fixed positions and are checked for the interest tags and the
		// beginner tag.
		assertEquals("蛋糕|面包|饼干|", shown[3]);
		assertEquals("新手入门|", shown[5]);
		assertEquals(serverRecipes(), recipes(list));

		// RECIPE_PAGER_COUNT is a shared static, so paging in steps of four affects every later
		// load until it is set back to 10.
		GlobalVarUtil.RECIPE_PAGER_COUNT = 4;
		pull(list, true);
		// After a refresh only the first page of four is shown. Splitting "a|b|c|d|" on '|' gives
		// 4 names, because the trailing empty string is dropped.
		assertEquals(4, recipes(list).split("\\|").length);
		// Up to five more pages are pulled until the last row reads 没有更多了. At four a page this
		// covers up to 4 + 5 × 4 = 24 recipes.
		for (int i = 0; i < 5 && !rows(list).endsWith("没有更多了|\n"); i++) {
			pull(list, false);
		}
		// The last recipe row, which ends with its material status, must be followed directly by
		// the footer row.
		assertTrue(rows(list).endsWith("种原料|\n没有更多了|\n"));
		assertEquals(serverRecipes(), recipes(list));
		GlobalVarUtil.RECIPE_PAGER_COUNT = 10;

		pull(list, true);
		// The tourist's favourite tap opens LoginActivity. After the login the row is bound again
		// so it reads the user's counts.
		recipeRow(list, "蛋挞").findViewById(R.id.ll_favorite).performClick();
		login(next(main, LoginActivity.class), "13800000003");
		View tart = recipeRow(list, "蛋挞");
		int likes = Integer.parseInt(((TextView) tart.findViewById(R.id.tv_like_count)).getText().toString());
		// The server's state before the tap decides the expected direction: if the recipe was
		// liked, the count drops by one; otherwise it rises by one.
		boolean was = likes();
		tart.findViewById(R.id.ll_favorite).performClick();
		settle();
		assertTrue(texts(tart).startsWith("蛋挞|" + (was ? likes - 1 : likes + 1) + "|"));
		assertEquals(!was, likes());
		tart.findViewById(R.id.ll_favorite).performClick();
		settle();
		// The second tap must bring both the count on screen and the server's state back to where
		// they started.
		assertEquals("" + likes, ((TextView) tart.findViewById(R.id.tv_like_count)).getText().toString());
		assertEquals(was, likes());

		tapAd(list, 2);
		RecipesByAdGroupActivity ads = next(main, RecipesByAdGroupActivity.class);
		assertEquals("本周热门配方", ((TextView) ads.findViewById(R.id.tv_title)).getText().toString());
		assertEquals("蛋挞|北海道吐司|经典戚风蛋糕|", recipes(ads.findViewById(R.id.lv_recipe)));
	}

	@Test
	public void noteAndLinkAdsOpenTheirScreensAndARowPraisesAndFollows() throws Exception {
		MainFragmentGroup main = startApp();
		View list = homeList(main);
		tapAd(list, 4);
		NotesByAdGroupActivity notes = next(main, NotesByAdGroupActivity.class);
		View lv = notes.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.lv_note);
		assertEquals("甜品师傅阿May|10年前|千层挞皮其实不难|蛋挞皮自己做|相关配方|蛋挞|by 甜品师傅阿May|Praise|#|Comment|#|Follow|More|\n"
				+ "烘焙小王|10年前|脱模很方便|这个模具很好用|相关好货|8寸活底戚风模|Praise|#|Comment|#|Follow|More|\n", rows(lv).replaceAll("\\|\\d+(?=\\|)", "|#"));
		row(lv, 0).findViewById(R.id.rl_praise).performClick();
		login(next(notes, LoginActivity.class), "13800000003");
		View first = row(lv, 0), second = row(lv, 1);
		int praised = Integer.parseInt(((TextView) first.findViewById(R.id.tv_praise_count)).getText().toString());
		// No settle runs between the praise tap and the follow tap; the single settle below lets
		// both finish before either is checked.
		first.findViewById(R.id.rl_praise).performClick();
		assertEquals(View.VISIBLE, second.findViewById(R.id.rl_follow).getVisibility());
		second.findViewById(R.id.rl_follow).performClick();
		settle();
		assertEquals("" + (praised + 1), ((TextView) first.findViewById(R.id.tv_praise_count)).getText().toString());
		assertEquals(View.GONE, second.findViewById(R.id.rl_follow).getVisibility());
		String me = GlobalVarUtil.USERINFO.id, session = GlobalVarUtil.USERINFO.sessionId;
		// Note 0 of ad a5 must now be praised by this user on the server, with its count raised by
		// one.
		Note n = ApplicationUtil.ICE_APPINTFPRX.getNotesByAd(session, me, "a5", "1", 0, 10, "").get(0);
		assertTrue(n.isPraise && n.praiseCount == praised + 1);
		assertTrue(ApplicationUtil.ICE_APPINTFPRX.getFollowList(session, me, me, 0, 100).stream().anyMatch(u -> u.name.equals("烘焙小王")));
		first.findViewById(R.id.rl_praise).performClick();
		settle();
		// The last tap takes the praise back, which restores the server's count.
		assertEquals(praised, ApplicationUtil.ICE_APPINTFPRX.getNotesByAd(session, me, "a5", "1", 0, 10, "").get(0).praiseCount);

		tapAd(list, 5);
		AdShowActivity link = next(main, AdShowActivity.class);
		assertEquals("file:///android_asset/standin/class.html", shadowOf((WebView) link.findViewById(R.id.wv_ad_net)).getLastLoadedUrl());
	}

	@Test
	public void aFailedNextPageShowsWhyAndIsAskedForAgain() throws Exception {
		MainFragmentGroup main = startApp();
		View list = homeList(main);
		GlobalVarUtil.RECIPE_PAGER_COUNT = 4;
		pull(list, true);
		AppIntfPrx server = ApplicationUtil.ICE_APPINTFPRX;
		// The swapped proxy points at port 1 on the local host, where the next-page call fails.
		// The finally block restores the real proxy so that no later call is affected.
		ApplicationUtil.ICE_APPINTFPRX = AppIntfPrxHelper.uncheckedCast(server.ice_getCommunicator().stringToProxy("AppIntf:tcp -h 127.0.0.1 -p 1"));
		try {
			pull(list, false);
		} finally {
			ApplicationUtil.ICE_APPINTFPRX = server;
		}
		// The failure is reported with the timeout text, and the four recipes already shown stay
		// in place.
		assertEquals(GlobalVarUtil.exception_timeout, ShadowToast.getTextOfLatestToast());
		assertEquals(4, recipes(list).split("\\|").length);
		pull(list, false);
		GlobalVarUtil.RECIPE_PAGER_COUNT = 10;
		assertTrue(serverRecipes().startsWith(recipes(list)));
		// Two pages of four give at most 8 recipes, or fewer if the server has fewer: with 6 on
		// the server, 6 are expected.
		assertEquals(Math.min(8, serverRecipes().split("\\|").length), recipes(list).split("\\|").length);
	}

	/**
	 * Looks up, by name, whether the user owns a material in the first 50 entries of the server's
	 * material list. A name that is not found counts as not owned.
	 */
	static boolean owns(String material) throws Exception {
		for (Material m : ApplicationUtil.ICE_APPINTFPRX.getMaterials(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, new ArrayList<String>(), "", 0, 50)) {
			if (m.name.equals(material)) {
				return m.ishave;
			}
		}
		return false;
	}

	/** The row of the list that shows the named recipe. */
	static View recipeRow(View list, String name) {
		// rows writes one line per adapter item, so line i matches item i as long as no item's
		// texts contain a line break.
		String[] shown = rows(list).split("\n");
		for (int i = 0; i < shown.length; i++) {
			if (shown[i].startsWith(name + "|")) {
				return row(list, i);
			}
		}
		throw new AssertionError(name + " not in " + rows(list));
	}

	/** The number of materials an opened recipe row says are missing. */
	static int missing(View recipe) {
		// Pulls N out of "|缺 N 种原料|": "...|缺 3 种原料|..." gives 3. Text without that phrase is left
		// whole, and parseInt then throws NumberFormatException.
		return Integer.parseInt(texts(recipe).replaceFirst(".*\\|缺 (\\d+) 种原料\\|.*", "$1"));
	}

	@Test
	public void anOpenedRecipeCountsTheMaterialsMarkedAsOwned() throws Exception {
		MainFragmentGroup main = startApp();
		View list = homeList(main);
		// The tourist's tap on row 1's ll_did opens LoginActivity, and the test logs in through it
		// with a seeded account.
		row(list, 1).findViewById(R.id.ll_did).performClick();
		login(next(main, LoginActivity.class), "13800000002");
		View tart = recipeRow(list, "蛋挞");
		tart.findViewById(R.id.rl_toggle_body).performClick();
		assertTrue(texts(tart).endsWith("种原料|鸡蛋|2个|牛奶|100克|细砂糖|30克|"));
		boolean had = owns("鸡蛋");
		int n = missing(tart);
		((ViewGroup) tart.findViewById(R.id.expandable)).getChildAt(0).findViewById(R.id.iv_isHave).performClick();
		settle();
		// Marking an owned material as not owned raises the missing count by one; marking it owned
		// lowers the count by one.
		assertEquals(had ? n + 1 : n - 1, missing(tart));
		assertEquals(!had, owns("鸡蛋"));
		((ViewGroup) tart.findViewById(R.id.expandable)).getChildAt(0).findViewById(R.id.iv_isHave).performClick();
		settle();
		assertEquals(n, missing(tart));
		assertEquals(had, owns("鸡蛋"));
	}
}
