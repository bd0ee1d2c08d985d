/*
 * Opens recipes from the home list and checks what RecipeDetailFragmentGroup shows and does:
 * favorite, material marks, recommend, servings scaling, retry on a missing recipe, and deletion
 * by the owner. Each check of the screen is paired with a direct call to the server proxy (server,
 * saveRecipe, getRecipesByUser) or to BusinessDao, so the screen and the stored data are checked
 * against each other. The public helpers are shared with other tests. They let a test open a
 * recipe from home, wait for its detail, log in from any screen and hand the login result back,
 * flatten a view tree to text, and find a view in the newest popup window.
 */
package com.prirelor.beike.recipe;

import static com.prirelor.beike.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.recipedetail.RecipeDetailFragmentGroup;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshExtendListView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.note.NoteDetailTest;
import com.prirelor.beike.util.BusinessUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.*;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A recipe opened from the home list shows its info, materials, steps and notes; favorite, recommend, delete. */
@RunWith(RobolectricTestRunner.class)
public class RecipeDetailTest {


	/** Taps the home list row of the named recipe and waits for its detail to load. */
	public static RecipeDetailFragmentGroup openFromHome(MainFragmentGroup main, String name) {
		// Rows are built through the adapter with no convertView, so every row can be inspected
		// even if it was never laid out.
		ListView lv = ((PullToRefreshExtendListView) main.findViewById(R.id.lv_recipe)).getRefreshableView();
		// More than four rows means the list has loaded past any fixed headers.
		assertTrue("home list loads", waitFor(() -> lv.getAdapter().getCount() > 4));
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			View row = lv.getAdapter().getView(i, null, lv);
			View item = row.findViewById(R.id.ll_item);
			// Only rows with a clickable ll_item count, which skips headers and footers that may
			// contain the same text.
			if (item != null && item.hasOnClickListeners() && text(row).contains(name)) {
				item.performClick();
				return loaded(next(main, RecipeDetailFragmentGroup.class));
			}
		}
		throw new AssertionError("no row " + name);
	}

	public static RecipeDetailFragmentGroup loaded(RecipeDetailFragmentGroup d) {
		// The detail has loaded once its loading panel is gone.
		assertTrue("detail loads", waitFor(() -> d.findViewById(R.id.rl_loading).getVisibility() == View.GONE));
		return d;
	}

	/** LoginActivity, started by the given screen: logs in with a seeded mobile and hands its result back. */
	public static void login(Activity from, String mobile) {
		// The started intent is captured before next() takes it, so the login result can be
		// delivered against it later.
		Intent started = shadowOf(from).peekNextStartedActivity();
		LoginActivity login = next(from, LoginActivity.class);
		((EditText) login.findViewById(R.id.edt_user_nickname)).setText(mobile);
		((EditText) login.findViewById(R.id.edt_user_password)).setText("123456");
		click(login, R.id.rl_login);
		assertTrue("logged in", waitFor(login::isFinishing));
		assertEquals(mobile, GlobalVarUtil.USERINFO.mobile);
		// The result is handed back by hand so the screen that asked for the login carries on as
		// the logged-in user.
		shadowOf(from).receiveResult(started, Activity.RESULT_OK, null);
		settle();
	}

	/** The texts a view shows (a list: every row of its adapter). */
	public static String text(View v) {
		// Every TextView adds its text followed by '|'. So "低筋面粉|105克" means a name view directly
		// followed by an amount view.
		StringBuilder b = new StringBuilder();
		if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
		if (v instanceof ListView) {
			ListAdapter a = ((ListView) v).getAdapter();
			// A ListView is read through its adapter rather than its attached children, so rows
			// that are not laid out are still included.
			for (int i = 0; a != null && i < a.getCount(); i++) b.append(text(a.getView(i, null, (ListView) v)));
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(text(((ViewGroup) v).getChildAt(i)));
		}
		return b.toString();
	}

	public static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	public static RecipeDetail server(String recipeId) throws Exception {
		return ApplicationUtil.ICE_APPINTFPRX.getRecipeDetail(GlobalVarUtil.USERINFO.sessionId, recipeId, GlobalVarUtil.USERINFO.id, "");
	}

	@Test
	public void viewsARecipeThenFavoritesMarksAMaterialAndRecommendsIt() throws Exception {
		MainFragmentGroup main = startApp();
		RecipeDetailFragmentGroup d = openFromHome(main, "经典戚风蛋糕");
		String info = text(d.findViewById(R.id.vp_recipe));
		for (String s : new String[] {"经典戚风蛋糕", "甜品师傅阿May", "低筋面粉", "85克", "蛋白打发到硬性发泡", "蛋白分三次加糖打发", "第一次做戚风成功了"})
			assertTrue(s + " in " + info, info.contains(s));

		// As a tourist, the first tap only sends the user to log in; the second tap is the real
		// favorite.
		click(d, R.id.rl_collect); // a tourist is sent to log in first
		login(d, "13800000003");
		int fans = server("r1").recipeinfo.favoriteCount;
		click(d, R.id.rl_collect);
		settle();
		assertTrue(server("r1").recipeinfo.favorited);
		// One favorite adds exactly one to the server's count.
		assertEquals(fans + 1, server("r1").recipeinfo.favoriteCount);

		// The egg is the second material of the first group, and the loop flips its mark to the
		// opposite and then back. Each state is checked both on the server and in the local list
		// of materials held, where the egg has id "m3".
		boolean had = server("r1").recipeinfo.materialGroups.get(0).materials.get(1).ishave;
		for (boolean has : new boolean[] {!had, had}) { // the egg marked, then back again
			markEgg(d);
			assertEquals(has, server("r1").recipeinfo.materialGroups.get(0).materials.get(1).ishave);
			assertEquals(has, BusinessDao.getMyMaterials(GlobalVarUtil.USERINFO.id).stream().anyMatch(m -> m.id.equals("m3")));
		}

		click(d, R.id.rl_share); // an editor's share panel offers "recommend"
		// Only an editor's share panel offers the recommend option, so it must be visible for this
		// user.
		View recommend = popup(R.id.rl_recommend);
		assertEquals(View.VISIBLE, recommend.getVisibility());
		recommend.performClick();
		settle();
		assertEquals("推荐配方成功", toast());
		assertTrue(server("r1").recipeinfo.isRecommend);
		click(d, R.id.rl_collect); // favorite off again
		settle();
		// Removing the favorite brings the count back to its value before the test.
		assertEquals(fans, server("r1").recipeinfo.favoriteCount);
	}

	/** Taps the "have it" mark of the egg row. */
	static void markEgg(Activity d) {
		// From each name view that reads "鸡蛋", the loop climbs parents until it reaches the row
		// holding rl_is_have, then taps that mark.
		for (View row : NoteDetailTest.views(d.getWindow().getDecorView(), R.id.tv_food_material_name))
			if ("鸡蛋".equals(((TextView) row).getText().toString())) {
				while (row.findViewById(R.id.rl_is_have) == null) row = (View) row.getParent();
				row.findViewById(R.id.rl_is_have).performClick();
			}
		settle();
	}

	@Test
	public void servingsScaleTheMaterialsAndAMissingRecipeOffersARetry() {
		MainFragmentGroup main = startApp();
		RecipeDetailFragmentGroup d = openFromHome(main, "黄油曲奇"); // for 20 pieces
		// One tap on add scales the materials up, and the flour reads 105 g.
		click(d, R.id.ll_add);
		assertTrue(text(d.findViewById(R.id.vp_recipe)).contains("低筋面粉|105克"));
		d = openFromHome(main, "经典戚风蛋糕"); // an 8 inch cake: by the area of the tin
		// Two taps on reduce shrink the tin, and the amounts scale by tin area, giving 47.812 g of
		// flour.
		click(d, R.id.ll_reduce);
		click(d, R.id.ll_reduce);
		assertTrue(text(d.findViewById(R.id.vp_recipe)).contains("低筋面粉|47.812克"));

		RefData gone = new RefData();
		gone.id = "r404";
		gone.type = "1";
		// Opens a recipe id the server does not have, through the same route as a tapped reference
		// of type "1".
		BusinessUtil.skipPage(gone, main);
		RecipeDetailFragmentGroup failed = next(main, RecipeDetailFragmentGroup.class);
		assertTrue(waitFor(() -> failed.findViewById(R.id.rl_loading_failed).getVisibility() == View.VISIBLE));
		assertEquals(GlobalVarUtil.exception_unknown, toast());
		// Tapping the failure panel starts loading again, so the loading panel shows.
		click(failed, R.id.rl_loading_failed);
		assertEquals(View.VISIBLE, failed.findViewById(R.id.rl_loading).getVisibility());
	}

	/** The view with this id in the window shown last that has one (a popup panel). */
	public static View popup(int id) {
		// Reads the window list of WindowManagerGlobal by reflection, because a popup's view is
		// not in the activity's own view tree.
		java.util.List<View> views = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
				RecipeDetailTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance"), "mViews");
		// Walks from the last window added back to the first, so the newest popup that has the id
		// wins over older windows.
		for (int i = views.size() - 1; i >= 0; i--) {
			if (views.get(i).findViewById(id) != null) {
				usable("the popup panel", views.get(i));
				return views.get(i).findViewById(id);
			}
		}
		throw new AssertionError("no window shows " + id);
	}

	@Test
	public void theOwnerDeletesHisRecipeAndItLeavesTheLists() throws Exception {
		MainFragmentGroup main = startApp();
		RecipeDetailFragmentGroup d = openFromHome(main, "蛋挞");
		click(d, R.id.rl_collect);
		login(d, "13800000001");
		// The user does not own this recipe, so the share panel hides delete.
		click(d, R.id.rl_share); // not his: report, no delete
		assertEquals(View.GONE, popup(R.id.rl_delete).getVisibility());

		// Copies r6 with an empty id and a new name. saveRecipe then returns the created recipe
		// with its new id.
		Recipe mine = server("r6").recipeinfo; // he publishes one of his own (the upload job's part)
		mine.id = "";
		mine.name = "周末松饼";
		mine = ApplicationUtil.ICE_APPINTFPRX.saveRecipe(GlobalVarUtil.USERINFO.sessionId, mine, new ArrayList<Step>());
		RefData ref = new RefData();
		ref.id = mine.id;
		ref.type = "1";
		BusinessUtil.skipPage(ref, main);
		d = loaded(next(main, RecipeDetailFragmentGroup.class));
		click(d, R.id.rl_share);
		popup(R.id.rl_delete).performClick();
		tapDialog(R.id.btn_dialog_confirm);
		settle();
		// Deleting closes the detail and sets the flag that makes the mine tab refresh.
		assertTrue(d.isFinishing());
		assertTrue(GlobalVarUtil.isRefreshMineFragment);
		for (Recipe r : ApplicationUtil.ICE_APPINTFPRX.getRecipesByUser(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, GlobalVarUtil.USERINFO.id, new ArrayList<String>(), "1", "1", 0, 20))
			assertNotEquals(mine.id, r.id);
		// Fetching the deleted recipe must fail with code "404".
		try {
			server(mine.id);
			fail("deleted");
		} catch (CustomException e) {
			assertEquals("404", e.code);
		}
	}
}
