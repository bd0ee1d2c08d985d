/*
 * Drives the shop: the goods-by-tag tab and its buy attempt, the products and goods reached from
 * the home banner's ads, product detail with used and buy actions, product notes and deleting
 * one's own review, shop search with suggestions and history, and product subjects. Server state
 * is read through ApplicationUtil.ICE_APPINTFPRX before and after actions, such as view counts,
 * used flags and note counts. One test pairs an Ice callback that blocks the reply thread with
 * single main-looper steps. This holds back the replies to a pull-down and a pull-up and checks
 * the list they leave behind.
 */
package com.prirelor.beike.shop;

import static com.prirelor.beike.AppTestSupport.*;
import static com.prirelor.beike.find.SearchTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.HomeV31Fragment;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.NewBazaarFragment;
import com.prirelor.beike.activity.PublishNoteByRefDataActivity;
import com.prirelor.beike.activity.bazaar.GoodsByAdGroupActivity;
import com.prirelor.beike.activity.bazaar.ProductDetailActivity;
import com.prirelor.beike.activity.bazaar.ProductNotesActivity;
import com.prirelor.beike.activity.bazaar.ProductsByAdGroupActivity;
import com.prirelor.beike.activity.bazaar.ShoppingActivity;
import com.prirelor.beike.activity.bazaar.ShoppingSearchActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.subject.ProductSubjectDetailActivity;
import com.prirelor.beike.activity.subject.ProductSubjectListActivity;
import com.prirelor.beike.community.CommunityTest;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.home.HomeTest;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.AppIntfPrx;
import com.prirelor.beikeInterface3.Goods;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shop tab (goods by tag), shop search, goods and products by ad, product detail and notes, product subjects. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {


	/** Taps page i of the home tab's ad banner (ads 6..8 are the shop's). */
	static void tapAd(MainFragmentGroup main, int i) {
		// The home tab is shown and settled first, so the banner exists when HomeTest.tapAd pages
		// through it on lv_recipe.
		click(main, R.id.rl_home);
		settle();
		HomeTest.tapAd(tab(main, HomeV31Fragment.class).findViewById(R.id.lv_recipe), i);
	}

	/** The rows of the list with the given id on the first page of a tab screen. */
	static String page(FragmentActivity a, int list) {
		// Takes the first fragment the manager lists, and calls getView on it without a null
		// check.
		return rows(a.getSupportFragmentManager().getFragments().get(0).getView(), list);
	}

	static Goods goods(String tag, String id) throws Exception {
		// Scans only the first 20 goods of the tag. If id is not among them, the result is null,
		// and a caller reading viewCount on it gets a NullPointerException.
		for (Goods g : ApplicationUtil.ICE_APPINTFPRX.getGoodsesByTag("", "", tag, "18", 0, 20, "", "")) {
			if (g.id.equals(id)) {
				return g;
			}
		}
		return null;
	}

	@Test
	public void shopShowsGoodsByTagAndProductsByAdWithDetailNotesAndUse() throws Exception {
		MainFragmentGroup main = startApp();
		click(main, R.id.rl_shopping);
		settle();
		View shop = tab(main, NewBazaarFragment.class);
		assertTrue(texts(shop).startsWith("Top|Search goods|Orders|Cart|烘焙工具|烘焙原料|"));
		assertEquals("不粘蛋糕模具|￥29.00|￥39.00|硅胶刮刀|￥12.00|￥15.00|已售  5|已售  8|\n", rows(shop, R.id.lv_goods));
		// The view count is read before the tap, so the tap's increment can be checked. For
		// example, 3 becomes 4.
		int views = goods("t7", "g1").viewCount;
		row(shop, R.id.lv_goods, 0).findViewById(R.id.ll_theme_left).performClick();
		settle();
		assertEquals("the Baichuan stand-in buys nothing", "失败 ，code：-1,Taobao is not available", ShadowToast.getTextOfLatestToast());
		// The failed purchase leaves dealCount at 5.
		assertEquals(5, goods("t7", "g1").dealCount);
		assertEquals("the tap is counted", views + 1, goods("t7", "g1").viewCount);

		tapAd(main, 6);
		ProductsByAdGroupActivity products = next(main, ProductsByAdGroupActivity.class);
		assertEquals("工具专区", ((TextView) products.findViewById(R.id.tv_title)).getText().toString());
		assertEquals("8寸活底戚风模|39.00|电动打蛋器|129.00|\n", page(products, R.id.lv_product));
		row(products.getSupportFragmentManager().getFragments().get(0).getView(), R.id.lv_product, 0).findViewById(R.id.ll_theme_left).performClick();
		ProductDetailActivity detail = next(products, ProductDetailActivity.class);
		String shown = texts(detail.getWindow().getDecorView());
		assertTrue(shown, shown.contains("8寸活底戚风模|39.00|9人想要|20人用过|阳极铝材质，受热均匀|") && shown.contains("查看好货评价 ( 共1条 )"));
		// While logged out, the used tap opens login. After login the same tap counts the use, so
		// 20 users become 21 and the server's isUsed becomes true.
		click(detail, R.id.rl_used);
		login(next(detail, LoginActivity.class), "13800000002");
		click(detail, R.id.rl_used);
		settle();
		assertEquals("21人用过", ((TextView) detail.findViewById(R.id.tv_used_count)).getText().toString());
		AppIntfPrx server = ApplicationUtil.ICE_APPINTFPRX;
		assertTrue(server.getProductDetail(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, "p1").productInfo.isUsed);
		click(detail, R.id.rl_buy);
		settle();
		assertEquals("失败 ，code：-1,Taobao is not available", ShadowToast.getTextOfLatestToast());

		click(detail, R.id.rl_note);
		ProductNotesActivity notes = next(detail, ProductNotesActivity.class);
		assertTrue(rows(notes.getWindow().getDecorView(), R.id.lv_note).contains("烘焙小王|"));
		assertTrue(rows(notes.getWindow().getDecorView(), R.id.lv_note).contains("|这个模具很好用|"));
	}

	/** Waits, without handling them, until the replies of the calls just made are on the main looper. */
	static void replies() throws InterruptedException {
		// Sleeps 30 ms at a time, at least ten times, and then for as long as server().idle(150)
		// is false. The loop has no upper bound. Nothing is run on the looper here, so the replies
		// wait there for untilRefreshed.
		for (int i = 0; i < 10 || !server().idle(150); i++) {
			Thread.sleep(30);
		}
	}

	/** Handles what waits on the main looper, in order, until the list's refresh has ended. */
	static void untilRefreshed(PullToRefreshBase<?> list) {
		// Runs one main-looper task at a time and stops as soon as the refresh ends, at most 1000
		// tasks. Tasks queued behind it stay unhandled for the next step, which keeps the replies
		// in order.
		for (int i = 0; i < 1000 && list.isRefreshing(); i++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
	}

	@Test
	public void aNextPageThatArrivesAfterAPullDownIsAddedToTheList() throws Exception {
		MainFragmentGroup main = startApp();
		tapAd(main, 6);
		// The static page count is saved and restored in finally, because other tests read it.
		int size = GlobalVarUtil.GOODS_PAGE_COUNT;
		GlobalVarUtil.GOODS_PAGE_COUNT = 1;
		CountDownLatch held = new CountDownLatch(1), slow = new CountDownLatch(1);
		try {
			// Builds the screen from the Intent that the ad tap started.
			ProductsByAdGroupActivity products = Robolectric.buildActivity(ProductsByAdGroupActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
			// a slow network: the app's replies wait while its one reply thread is kept busy
			ApplicationUtil.ICE_APPINTFPRX.begin_ice_ping(new Ice.Callback() {
				@Override
				public void completed(Ice.AsyncResult r) {
					held.countDown();
					try {
						slow.await();
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
					}
				}
			});
			// Continues only once the thread is held, failing after 10 seconds.
			assertTrue(held.await(10, TimeUnit.SECONDS));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page's first load goes out
			PullToRefreshBase<?> list = products.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.lv_product);
			HomeTest.drag(list, true); // pulled down while the first load is on its way
			replies();
			// Releases the held thread, so the replies queued behind it can reach the main looper.
			slow.countDown();
			replies();
			untilRefreshed(list); // the first load's page ends the pull-down
			HomeTest.drag(list, false); // the next page is asked for while the pull-down's page is on its way
			replies();
			untilRefreshed(list); // the pull-down's page ends the pull-up
			HomeTest.drag(list, true); // pulled down again before the next page has come
			replies();
			untilRefreshed(list); // the next page comes
			// After the pull-down, pull-up and second pull-down, the list must hold both products,
			// each once.
			assertEquals("8寸活底戚风模|39.00|电动打蛋器|129.00|\n", page(products, R.id.lv_product));
		} finally {
			// Counting down a latch already at zero has no effect. Doing it here frees the blocked
			// thread even when an assertion above fails.
			slow.countDown();
			GlobalVarUtil.GOODS_PAGE_COUNT = size;
		}
	}

	@Test
	public void searchesTheShopWithSuggestionsAndHistoryAndRefusesAnEmptyWord() {
		MainFragmentGroup main = startApp();
		// Clears history kind 4, so the history checked at the end holds only this test's search.
		BusinessDao.deleteAllHistoryWord(4);
		click(main, R.id.rl_shopping);
		settle();
		tab(main, NewBazaarFragment.class).findViewById(R.id.rl_search).performClick();
		ShoppingSearchActivity search = next(main, ShoppingSearchActivity.class);
		assertEquals("模具|黄油|", texts(search.findViewById(R.id.tcv_hot_word)));
		// A word of only a space is refused like an empty one.
		search(search, " ");
		assertEquals("请输入搜索条件", ShadowToast.getTextOfLatestToast());
		((EditText) search.findViewById(R.id.edt_word)).setText("黄油");
		// settle lets the suggestions for the typed word arrive.
		settle();
		assertEquals("进口无盐黄油|\n发酵黄油|\n", rows(search.getWindow().getDecorView(), R.id.lv_word_content));
		search(search, "黄油");
		ShoppingActivity found = next(search, ShoppingActivity.class);
		assertTrue(rows(found.getWindow().getDecorView(), R.id.lv_bazaar).contains("进口无盐黄油"));
		// Reopening the search from the shop tab shows the searched word as the only history
		// entry.
		search.finish();
		tab(main, NewBazaarFragment.class).findViewById(R.id.rl_search).performClick();
		search = next(main, ShoppingSearchActivity.class);
		assertEquals("黄油|", texts(search.findViewById(R.id.ll_history_word_content)));
	}

	@Test
	public void goodsByAdAndProductSubjects() {
		MainFragmentGroup main = startApp();
		// Banner page 7 opens goods and page 8 opens a product subject.
		tapAd(main, 7);
		GoodsByAdGroupActivity goods = next(main, GoodsByAdGroupActivity.class);
		assertEquals("进口无盐黄油|￥42.00|￥45.00|低筋面粉1kg|￥16.00|￥18.00|已售  12|已售  9|\n", page(goods, R.id.lv_goods));

		tapAd(main, 8);
		ProductSubjectDetailActivity subject = next(main, ProductSubjectDetailActivity.class);
		assertEquals("新手必备|\n8寸活底戚风模|39.00|电动打蛋器|129.00|\n更多好货清单|\n", rows(subject.getWindow().getDecorView(), R.id.lv_content));
		click(subject, R.id.rl_more_subject);
		ProductSubjectListActivity subjects = next(subject, ProductSubjectListActivity.class);
		assertTrue(texts(subjects.getWindow().getDecorView()).contains("入门工具清单|新手必备|共2件好货|"));
	}

	@Test
	public void aProductSubjectThatCannotBeAskedForKeepsItsRetry() {
		MainFragmentGroup main = startApp();
		tapAd(main, 8);
		AppIntfPrx server = ApplicationUtil.ICE_APPINTFPRX;
		// The screen is only taken with next, and its first retry only tapped, after the proxy is
		// nulled, so both requests fail.
		ApplicationUtil.ICE_APPINTFPRX = null; // no connection: the request fails at once
		ProductSubjectDetailActivity subject;
		try {
			subject = next(main, ProductSubjectDetailActivity.class);
			click(subject, R.id.rl_loading_failed);
		} finally {
			ApplicationUtil.ICE_APPINTFPRX = server;
		}
		assertEquals(View.VISIBLE, subject.findViewById(R.id.rl_loading_failed).getVisibility());
		// The loading view is hidden while the failed panel shows.
		assertEquals(View.GONE, subject.findViewById(R.id.rl_loading).getVisibility());
		click(subject, R.id.rl_loading_failed);
		settle();
		assertEquals("新手必备|\n8寸活底戚风模|39.00|电动打蛋器|129.00|\n更多好货清单|\n", rows(subject.getWindow().getDecorView(), R.id.lv_content));
	}

	@Test
	public void myOwnReviewIsDeletedFromItsMoreMenu() throws Exception {
		MainFragmentGroup main = startApp();
		tapAd(main, 6);
		ProductsByAdGroupActivity products = next(main, ProductsByAdGroupActivity.class);
		row(products.getSupportFragmentManager().getFragments().get(0).getView(), R.id.lv_product, 0).findViewById(R.id.ll_theme_left).performClick();
		ProductDetailActivity detail = next(products, ProductDetailActivity.class);
		click(detail, R.id.rl_note);
		ProductNotesActivity notes = next(detail, ProductNotesActivity.class);
		click(notes, R.id.rl_publish_note);
		login(next(notes, LoginActivity.class), "13800000001");
		click(notes, R.id.rl_publish_note);
		PublishNoteByRefDataActivity review = next(notes, PublishNoteByRefDataActivity.class);
		((EditText) review.findViewById(R.id.edt_content)).setText("用了一个月");
		click(review, R.id.btn_publish);
		// receiveResult passes the review screen's result Intent to the notes screen with
		// RESULT_OK, as if the review screen had returned it.
		shadowOf(notes).receiveResult(review.getIntent(), Activity.RESULT_OK, shadowOf(review).getResultIntent());
		View list = notes.getWindow().getDecorView();
		// waitFor polls until the new note shows with its author, its just-now time and its text.
		assertTrue("published", waitFor(() -> rows(list, R.id.lv_note).contains("烘焙小王|刚刚|用了一个月|")));
		AppIntfPrx server = ApplicationUtil.ICE_APPINTFPRX;
		String me = GlobalVarUtil.USERINFO.id, session = GlobalVarUtil.USERINFO.sessionId;
		// Counts up to 50 of the user's notes before the delete, so one fewer can be expected
		// afterwards.
		int mine = server.getNotesByUser(session, me, me, "1", 0, 50, "").size();

		// Row 1 is the note just published. Its more menu's content view holds rl_delete.
		View menu = CommunityTest.more(row(list, R.id.lv_note, 1)).getContentView();
		menu.findViewById(R.id.rl_delete).performClick();
		// The delete only goes through after the dialog's confirm button is tapped.
		tapDialog(R.id.btn_dialog_confirm);
		settle();
		assertFalse(rows(list, R.id.lv_note).contains("用了一个月"));
		assertEquals("the server has it no more", mine - 1, server.getNotesByUser(session, me, me, "1", 0, 50, "").size());
	}
}
