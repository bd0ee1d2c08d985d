/*
 * Checks the Me tab after login, the collected-notes screen reached through the more menu, recipe
 * collections from the find tab's header, and how the tab recovers after a failed user load.
 * openMine logs in as 13800000001 and taps the tab again so NewMineFragment shows that user.
 * Server state is set up directly through ApplicationUtil.ICE_APPINTFPRX. The failure case swaps
 * that shared proxy for one that cannot connect and restores it before any check.
 */
package com.prirelor.beike.mine;

import static com.prirelor.beike.AppTestSupport.*;
import static com.prirelor.beike.find.SearchTest.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.FindFragment;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.NewMineFragment;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.more.CollectNoteActivity;
import com.prirelor.beike.activity.more.MoreActivity;
import com.prirelor.beike.activity.recipelist.UserRecipeGroup;
import com.prirelor.beike.community.CommunityTest;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.AppIntfPrx;
import com.prirelor.beikeInterface3.AppIntfPrxHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mine tab (my space: info, notes, recipes) and my collections. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {


	/** A tourist taps the mine tab, logs in on the screen it opens, and taps the tab again. */
	static View openMine(MainFragmentGroup main) {
		click(main, R.id.tv_tab_mine_title);
		login(next(main, LoginActivity.class), "13800000001");
		// The first tap only opened the login screen; this one shows the logged-in tab, and settle
		// waits for its data.
		click(main, R.id.tv_tab_mine_title);
		settle();
		return tab(main, NewMineFragment.class);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void mineTabShowsMyInfoNotesRecipesAndCollectedNotes() throws Exception {
		MainFragmentGroup main = startApp();
		View mine = openMine(main);
		// Profile fields of the 13800000001 account as seeded.
		assertEquals("烘焙小王", text(mine, R.id.tv_user_name));
		assertEquals("周末烘焙爱好者", text(mine, R.id.tv_user_intro));
		assertEquals("Lv.2", text(mine, R.id.tv_level));
		String notes = rows(mine, R.id.lv_note);
		assertTrue(notes.contains("第一次做戚风成功了") && notes.contains("这个模具很好用"));
		assertTrue(rows(mine, R.id.lv_personal_extend).contains("低糖玛芬"));

		AppIntfPrx server = ApplicationUtil.ICE_APPINTFPRX;
		String me = GlobalVarUtil.USERINFO.id, session = GlobalVarUtil.USERINFO.sessionId;
		// Collects note n3 on the server first, so the collected list has a row to take out.
		server.favorite(session, me, "n3", "6", true);
		mine.findViewById(R.id.rl_more).performClick();
		MoreActivity more = next(main, MoreActivity.class);
		click(more, R.id.rl_collect_note);
		CollectNoteActivity collected = next(more, CollectNoteActivity.class);
		assertTrue(rows(collected.getWindow().getDecorView(), R.id.lv_collect_note).contains("今天的早餐"));
		// the more menu's 取消收藏 takes the note out of the collection
		View menu = CommunityTest.more(collected.getWindow().getDecorView()).getContentView();
		assertEquals("取消收藏", text(menu, R.id.tv_favourite));
		menu.findViewById(R.id.rl_favourite).performClick();
		settle();
		assertFalse(rows(collected.getWindow().getDecorView(), R.id.lv_collect_note).contains("今天的早餐"));
		// The server's list for this user then comes back empty, so the test depends on n3 being
		// the only collected note.
		assertEquals(0, server.getNotesByUser(session, me, me, "2", 0, 10, "").size());
	}

	@Test
	public void recipeCollectionsAskATouristToLogInButRecentRecipesDoNot() throws Exception {
		MainFragmentGroup main = startApp();
		click(main, R.id.tv_search);
		settle();
		// The first row of the classify list is the header that holds the liked and recent recipe
		// buttons.
		View header = row(tab(main, FindFragment.class), R.id.lv_classify, 0);
		// A tourist's tap on liked recipes opens the login screen, which is kept and filled in
		// later.
		header.findViewById(R.id.ll_like).performClick();
		LoginActivity login = next(main, LoginActivity.class);
		// Recent recipes open at once, without a login.
		header.findViewById(R.id.ll_recent).performClick();
		UserRecipeGroup recent = next(main, UserRecipeGroup.class);
		assertEquals("最近看过的配方", ((TextView) recent.findViewById(R.id.tv_title)).getText().toString());

		login(login, "13800000001");
		// Collects recipe r3 so the liked list has a row; the last line takes it back out.
		ApplicationUtil.ICE_APPINTFPRX.favorite(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, "r3", "1", true);
		header.findViewById(R.id.ll_like).performClick();
		UserRecipeGroup liked = next(main, UserRecipeGroup.class);
		settle();
		assertEquals("我想做的配方", ((TextView) liked.findViewById(R.id.tv_title)).getText().toString());
		assertTrue(rows(liked.getWindow().getDecorView(), R.id.lv_recipe).contains("北海道吐司"));
		ApplicationUtil.ICE_APPINTFPRX.favorite(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, "r3", "1", false);
	}

	@Test
	public void aFailedUserLoadIsToldAndTheNextVisitLoads() {
		MainFragmentGroup main = startApp();
		click(main, R.id.tv_tab_mine_title);
		login(next(main, LoginActivity.class), "13800000001");
		AppIntfPrx good = ApplicationUtil.ICE_APPINTFPRX;
		// Points the shared proxy at loopback port 1, so the tab's user load fails.
		ApplicationUtil.ICE_APPINTFPRX = AppIntfPrxHelper.uncheckedCast(good.ice_getCommunicator().stringToProxy("AppIntf:tcp -h 127.0.0.1 -p 1"));
		click(main, R.id.tv_tab_mine_title);
		settle();
		// Restored before the checks, so the next visit loads from the real server.
		ApplicationUtil.ICE_APPINTFPRX = good;
		View mine = tab(main, NewMineFragment.class);
		assertEquals("连接超时，请稍后再试", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(mine, R.id.tv_user_name));
		// Leaving the tab and coming back triggers a fresh load, which now succeeds.
		click(main, R.id.rl_home);
		click(main, R.id.tv_tab_mine_title);
		settle();
		assertEquals("烘焙小王", text(mine, R.id.tv_user_name));
	}
}
