/*
 * Drives the score features: it logs in through the Me tab, signs in for the day, opens the level
 * page and the score bill, and exchanges score goods. It then checks the server's score and bill
 * records. Expected values come from the score shown before each action. For example, a shown 100
 * must read 105 after signing and 85 after the 20-point exchange. SignActivity is built directly
 * with Robolectric. A test that nulls ApplicationUtil.ICE_APPINTFPRX restores it in finally.
 */
package com.prirelor.beike.score;

import static com.prirelor.beike.AppTestSupport.*;
import static com.prirelor.beike.find.SearchTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.NewMineFragment;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.more.ScoreGoodsActivity;
import com.prirelor.beike.activity.sign.GruopUpActivity;
import com.prirelor.beike.activity.sign.ScoreBillActivity;
import com.prirelor.beike.activity.sign.ScoreGoodsDetailActivity;
import com.prirelor.beike.activity.sign.SignActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.AppIntfPrx;
import com.prirelor.beikeInterface3.ScoreBill;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Daily sign-in, the score bill, score goods and their exchange, the sign screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class ScoreTest {


	/** Logs in through the mine tab and shows it. */
	static View mine(MainFragmentGroup main, String mobile) {
		// The first tap leads a logged-out user to login, and the second shows the tab as the
		// logged-in user. The returned view is the NewMineFragment's root.
		click(main, R.id.tv_tab_mine_title);
		login(next(main, LoginActivity.class), mobile);
		click(main, R.id.tv_tab_mine_title);
		settle();
		return tab(main, NewMineFragment.class);
	}

	static String text(View root, int id) {
		// Throws ClassCastException if id is not a TextView.
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** Opens the score goods screen from the mine tab and the goods in the given slot (0 left, 1 right). */
	static ScoreGoodsDetailActivity goods(MainFragmentGroup main, View mine, int slot) {
		mine.findViewById(R.id.ll_exchange).performClick();
		ScoreGoodsActivity list = next(main, ScoreGoodsActivity.class);
		// Checks the first row before tapping, so slot 0 is the 20-point goods and slot 1 is the
		// 5000-point goods.
		assertTrue(rows(list.getWindow().getDecorView(), R.id.lv_score_welfare).startsWith("烘焙油纸一卷|家用烤箱|20积分|5000积分|Lv1+|Lv5+|"));
		// Any slot other than 0 taps the right item.
		row(list.getWindow().getDecorView(), R.id.lv_score_welfare, 0).findViewById(slot == 0 ? R.id.ll_item_left : R.id.ll_item_right).performClick();
		ScoreGoodsDetailActivity detail = next(list, ScoreGoodsDetailActivity.class);
		// settle lets the detail screen load its exchange state before the caller asserts.
		settle();
		return detail;
	}

	@Test
	public void signsOnceADayAndExchangesGoodsForScore() throws Exception {
		MainFragmentGroup main = startApp();
		View mine = mine(main, "13800000003");
		// tv_score must hold a plain integer, or parseInt throws NumberFormatException.
		int score = Integer.parseInt(text(mine, R.id.tv_score));
		mine.findViewById(R.id.btn_sign).performClick();
		settle();
		assertEquals("签到成功，+5积分", ShadowToast.getTextOfLatestToast());
		assertEquals("" + (score + 5), text(mine, R.id.tv_score));
		assertEquals("今日已签到", text(mine, R.id.btn_sign));
		// After signing, the button is no longer clickable, so a second sign-in that day cannot be
		// tapped.
		assertFalse("one sign-in a day", mine.findViewById(R.id.btn_sign).isClickable());

		mine.findViewById(R.id.ll_sign_information).performClick();
		GruopUpActivity level = next(main, GruopUpActivity.class);
		// A page with no address would finish the screen, so isFinishing must be false. The
		// WebView shadow records the last URL passed to loadUrl.
		assertFalse("the level page has an address", level.isFinishing());
		assertEquals("http://203.0.113.10:4000/site/group-up.html", shadowOf((WebView) level.findViewById(R.id.wv_group_up_net)).getLastLoadedUrl());

		mine.findViewById(R.id.ll_score).performClick();
		ScoreBillActivity bill = next(main, ScoreBillActivity.class);
		String bills = rows(bill.getWindow().getDecorView(), R.id.lv_score_bill);
		// Rows are separated by newlines and fields by "|". The bill opens with the new balance,
		// holds a +5 sign-in row, and ends with the no-more row.
		assertTrue(bills, bills.startsWith((score + 5) + "|\n每日签到|") && bills.contains("|+5|\n") && bills.endsWith("没有更多了|\n"));

		ScoreGoodsDetailActivity detail = goods(main, mine, 0);
		assertEquals("20积分", text(detail.getWindow().getDecorView(), R.id.tv_need_score));
		assertEquals("exchangeValid allows it", "立即兑换", text(detail.getWindow().getDecorView(), R.id.tv_content));
		click(detail, R.id.rl_exchange);
		settle();
		assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
		assertTrue(detail.isFinishing());
		AppIntfPrx server = ApplicationUtil.ICE_APPINTFPRX;
		// The first of up to 20 bills the server returns must be this exchange, costing -20.
		ScoreBill last = server.getScoreBills(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, 0, 20).get(0);
		assertEquals("兑换烘焙油纸一卷", last.desc);
		assertEquals(-20, last.score);

		// The sign screen (no screen opens it) signs again on opening: silent, same balance, and its tabs list goods and tasks.
		int toasts = ShadowToast.shownToastCount();
		SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
		settle();
		assertEquals(toasts, ShadowToast.shownToastCount());
		String head = texts(sign.findViewById(R.id.ll_customer_head));
		// The balance shown is score + 5 - 20, meaning the second sign-in added nothing.
		assertTrue(head, head.startsWith("今日已签到，获得5积分|" + (score + 5 - 20) + "|"));
		StringBuilder tabs = new StringBuilder();
		for (Fragment f : sign.getSupportFragmentManager().getFragments()) {
			// The tasks tab holds lv_score_task and the goods tab holds lv_score_welfare. Each
			// fragment's view must be non-null.
			tabs.append(rows(f.getView(), f.getView().findViewById(R.id.lv_score_task) != null ? R.id.lv_score_task : R.id.lv_score_welfare));
		}
		assertTrue(tabs.toString(), tabs.toString().contains("家用烤箱") && tabs.toString().contains("每天签到得5积分|每日签到|\n每发布一篇笔记得2积分|发布笔记|"));
	}

	@Test
	public void refusesExchangeWithTooLittleScoreAndATouristsSignIn() throws Exception {
		MainFragmentGroup main = startApp();
		SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
		settle();
		assertEquals("a tourist cannot sign in", "请先登录", ShadowToast.getTextOfLatestToast());
		// Without login, the sign screen shows its load-failed panel.
		assertEquals(View.VISIBLE, sign.findViewById(R.id.rl_loading_failed).getVisibility());

		View mine = mine(main, "13800000002");
		int score = GlobalVarUtil.USERINFO.score;
		ScoreGoodsDetailActivity detail = goods(main, mine, 1);
		assertEquals("5000积分", text(detail.getWindow().getDecorView(), R.id.tv_need_score));
		assertEquals("积分不足", text(detail.getWindow().getDecorView(), R.id.tv_content));
		assertFalse(detail.findViewById(R.id.rl_exchange).isClickable());
		AppIntfPrx server = ApplicationUtil.ICE_APPINTFPRX;
		assertEquals(score, server.getUserByID(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, GlobalVarUtil.USERINFO.id).score);
	}

	@Test
	public void scoreGoodsThatCannotBeAskedForKeepTheirRetry() {
		MainFragmentGroup main = startApp();
		View mine = mine(main, "13800000003");
		AppIntfPrx server = ApplicationUtil.ICE_APPINTFPRX;
		ApplicationUtil.ICE_APPINTFPRX = null; // no connection: the request fails at once
		ScoreGoodsActivity list;
		try {
			mine.findViewById(R.id.ll_exchange).performClick();
			list = next(main, ScoreGoodsActivity.class);
			// This retry also runs with no proxy, so the failed panel stays up.
			click(list, R.id.rl_loading_failed);
		} finally {
			ApplicationUtil.ICE_APPINTFPRX = server;
		}
		assertEquals(View.VISIBLE, list.findViewById(R.id.rl_loading_failed).getVisibility());
		// With the proxy restored, the same retry loads the goods list.
		click(list, R.id.rl_loading_failed);
		settle();
		assertTrue(rows(list.getWindow().getDecorView(), R.id.lv_score_welfare).startsWith("烘焙油纸一卷|家用烤箱|"));
	}
}
