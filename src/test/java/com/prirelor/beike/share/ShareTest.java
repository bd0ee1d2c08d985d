/*
 * Checks the share sheet on the note, recipe and product screens, and the WeChat callback
 * activity. share opens a screen's popup sheet and taps one grid cell. With no SNS apps installed,
 * WeChat, Moments and QQ end in toasts, while Weibo starts a VIEW intent; weiboPage reads that
 * intent's Uri. The Uri's query carries the shared title and link. wechatAnswersAreHandled hands
 * built-up responses to WXEntryActivity and checks the broadcasts and toasts that result.
 */
package com.prirelor.beike.share;

import static com.prirelor.beike.AppTestSupport.*;
import static com.prirelor.beike.find.SearchTest.row;
import static com.prirelor.beike.note.NoteDetailTest.*;
import static com.prirelor.beike.recipe.RecipeDetailTest.popup;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.bazaar.ProductDetailActivity;
import com.prirelor.beike.activity.bazaar.ProductsByAdGroupActivity;
import com.prirelor.beike.activity.notelist.NoteDetailV3Activity;
import com.prirelor.beike.activity.recipedetail.RecipeDetailFragmentGroup;
import com.prirelor.beike.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The share sheets hand their page to WeChat, Moments, QQ and Weibo; WeChat's answer comes back. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	/** Opens the screen's share sheet with the view `open` and taps target (0 WeChat, 1 Moments, 2 QQ, 3 Weibo). */
	static void share(Activity screen, int open, int target) {
		click(screen, open);
		// The sheet is a PopupWindow outside the activity's view tree, so it is found through the
		// application shadow's latest popup.
		View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		usable("the share sheet", sheet);
		AdapterView<?> grid = (AdapterView<?>) sheet.findViewById(R.id.gv_share);
		// The target index is passed as both position and id, with no item view.
		grid.performItemClick(null, target, target);
		settle();
	}

	/** The share page the Weibo target opened. */
	static Uri weiboPage(Activity screen) {
		// getNextStartedActivity takes the intent off the queue, so call this once per Weibo
		// share.
		Intent page = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		return page.getData();
	}

	@Test
	public void sharesANoteToEachTarget() {
		NoteDetailV3Activity note = openNote(startApp());
		share(note, R.id.rl_more, 0);
		assertEquals("您未安装微信APP，请先安装微信客户端", ShadowToast.getTextOfLatestToast());
		// The reset stops the Moments check from passing on the toast left by the WeChat share.
		ShadowToast.reset();
		share(note, R.id.rl_more, 1);
		assertEquals("您未安装微信APP，请先安装微信客户端", ShadowToast.getTextOfLatestToast());
		share(note, R.id.rl_more, 2);
		// QQ's message has extra text around these words, so only containment is checked.
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("QQ is not installed"));
		share(note, R.id.rl_more, 3);
		Uri page = weiboPage(note);
		// The title ends with a space and the note's title, and the link ends with the note id n1.
		assertTrue(page.getQueryParameter("title").endsWith(" 第一次做戚风成功了"));
		assertTrue(page.getQueryParameter("url").endsWith("n1"));
	}

	@Test
	public void sharesARecipeAndAProductWithTheirOwnLinks() {
		MainFragmentGroup main = startApp();
		View decor = main.getWindow().getDecorView();
		// The banner loads asynchronously, so the test waits for at least one ad image.
		assertTrue(waitFor(() -> views(decor, R.id.iv_adv).size() >= 1));
		views(decor, R.id.iv_adv).get(0).performClick();
		RecipeDetailFragmentGroup recipe = next(main, RecipeDetailFragmentGroup.class);
		share(recipe, R.id.rl_share, 3);
		Uri page = weiboPage(recipe);
		assertTrue(page.getQueryParameter("title").endsWith(" 经典戚风蛋糕"));
		assertTrue(page.getQueryParameter("url").endsWith("r1"));
		click(recipe, R.id.rl_share);
		// The sheet is opened again for its copy action, which puts the recipe link on the
		// clipboard.
		popup(R.id.rl_copy).performClick();
		ClipboardManager board = (ClipboardManager) recipe.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("http://share.example/recipe?id=r1", board.getPrimaryClip().getItemAt(0).getText().toString());

		// Page 6 of the banner adapter is built directly to reach that ad without swiping.
		ViewPager ads = (ViewPager) decor.findViewById(R.id.vp_adv);
		((View) ads.getAdapter().instantiateItem(ads, 6)).findViewById(R.id.iv_adv).performClick(); // the products of ad a4
		ProductsByAdGroupActivity products = next(main, ProductsByAdGroupActivity.class);
		// The left cell of the first product row opens p1, whose link is checked below.
		row(products.getSupportFragmentManager().getFragments().get(0).getView(), R.id.lv_product, 0).findViewById(R.id.ll_theme_left).performClick();
		ProductDetailActivity product = next(products, ProductDetailActivity.class);
		share(product, R.id.rl_share, 3);
		assertEquals("http://share.example/product?id=p1", weiboPage(product).getQueryParameter("url"));
	}

	@Test
	public void wechatAnswersAreHandled() {
		startApp();
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
		SendAuth.Resp cancel = new SendAuth.Resp();
		cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
		entry.onResp(cancel);
		// The cancel goes out as the first broadcast of this test, with the error name as its
		// message.
		Intent told = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals("INTENT_ACTION_GET_CODE_FROM_WX", told.getAction());
		assertEquals("ERR_USER_CANCEL", told.getStringExtra("message"));
		assertTrue(entry.isFinishing());

		WXEntryActivity shared = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
		// This response reports type 2, which the activity treats as a share answer and shows a
		// success toast for.
		BaseResp ok = new BaseResp() {
			public int getType() {
				return 2;
			}
		};
		shared.onResp(ok);
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		SendAuth.Resp noCode = new SendAuth.Resp(); // a login answer without a code tells no one
		shared.onResp(noCode);
		// There is still only the one broadcast from the cancel.
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
	}
}
