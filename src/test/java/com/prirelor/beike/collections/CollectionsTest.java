/*
 * Drives the running app under Robolectric through several recipe-list screens and checks each
 * list against the server's own answer to the same query. The expected side is built by names from
 * the Recipe list the server proxy returns, in the same "name|" form the screen's recipe text is
 * compared in. The first test covers a tag page and a sort picked from a popup, the smart list
 * with a column filter, and the keyword box inside the done list. The second lowers the global
 * page size to two and pulls each list up until its footer reports the end. Popup picks go through
 * choose, which always reads the application's latest popup window.
 */
package com.prirelor.beike.collections;

import static com.prirelor.beike.AppTestSupport.*;
import static com.prirelor.beike.find.SearchTest.login;
import static com.prirelor.beike.find.SearchTest.tab;
import static com.prirelor.beike.find.SearchTest.texts;
import static com.prirelor.beike.home.HomeTest.*;
import static com.prirelor.beike.recipe.RecipeDetailTest.openFromHome;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.FindFragment;
import com.prirelor.beike.activity.HomeV31Fragment;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.find.FindRecipeActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.material.MaterialAndDeviceGroup;
import com.prirelor.beike.activity.material.MaterialDetailActivity;
import com.prirelor.beike.activity.recipedetail.RecipeDetailFragmentGroup;
import com.prirelor.beike.activity.recipelist.MaterialRecipesActivity;
import com.prirelor.beike.activity.recipelist.RecipesByIntelligenceActivity;
import com.prirelor.beike.activity.recipelist.RecipesBySimilarActivity;
import com.prirelor.beike.activity.recipelist.UserRecipeGroup;
import com.prirelor.beike.activity.tag.NewTagHomePageActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.find.SearchTest;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.Recipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recipe collections: a tag's home page and its sort modes, the smart list and its columns, my lists by keyword. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {


	/** Picks item i of the sort or filter list the screen has just popped up. */
	static void choose(int i) {
		// Reads the list from the most recently shown popup, so it must be called right after the
		// tap that opened it.
		ListView sorts = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_sort);
		// Row view, position and id all come from index i, so choose(2) picks the third entry of
		// the popup.
		sorts.performItemClick(row(sorts, i), i, i);
		// Settles before returning so the caller's next assertion sees the list as it is after the
		// pick.
		settle();
	}

	/**
	 * Joins recipe names, each followed by '|': recipes A and B give "A|B|", and an empty list
	 * gives "", the form the tests compare with the screen.
	 */
	static String names(List<Recipe> l) {
		StringBuilder b = new StringBuilder();
		for (Recipe r : l) {
			b.append(r.name).append('|');
		}
		return b.toString();
	}

	static void search(View list, String word) {
		// The keyword box is taken from row 0 of the given list, not from the activity.
		EditText edt = (EditText) row(list, 0).findViewById(R.id.edt_word);
		edt.setText(word);
		// Fires editor action 0 directly instead of typing a key, then settles so the filtered
		// list is in place.
		edt.onEditorAction(0);
		settle();
	}

	@Test
	public void aTagPageSortsTheSmartListFiltersByAColumnAndMyListsSearch() throws Exception {
		MainFragmentGroup main = startApp();
		View home = homeList(main);
		// Row 3 of the home list holds the tag entry; its left item opens the tag page checked
		// below.
		row(home, 3).findViewById(R.id.ll_item_left).performClick();
		NewTagHomePageActivity tag = next(main, NewTagHomePageActivity.class);
		assertEquals("蛋糕", ((TextView) tag.findViewById(R.id.tv_tag_name)).getText().toString());
		View list = tag.findViewById(R.id.lv_recipe);
		// Read once here; the smart-list checks later re-read USERINFO because the login in
		// between changes it.
		String session = GlobalVarUtil.USERINFO.sessionId, uid = GlobalVarUtil.USERINFO.id;
		// The same empty list fills the third argument of every server call below.
		List<String> none = new ArrayList<String>();
		// Expected first load: page 0 of ten for the keyword, sort "1"; the screen must match it
		// exactly, order included.
		assertEquals(names(ApplicationUtil.ICE_APPINTFPRX.enterTagHomePageByKeyword(session, uid, none, "蛋糕", 0, 10, "1").recipes), recipes(list));
		assertTrue(recipes(list).contains("低糖玛芬|") && recipes(list).contains("经典戚风蛋糕|"));
		click(tag, R.id.rl_choose_sort);
		assertEquals("最新|\n最热|\n收藏最多|\n", rows(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_sort)));
		// Picking row 2 must reload the list as the server's tag query with sort "3": index 2
		// gives code "3".
		choose(2);
		assertEquals(names(ApplicationUtil.ICE_APPINTFPRX.getRecipesByTag(session, uid, none, "t1", "18", 0, 10, "3", "")), recipes(list));

		// As a tourist the first tap leads to login; only the repeated tap after logging in opens
		// the smart list.
		row(home, 1).findViewById(R.id.ll_intelligent).performClick();
		login(next(main, LoginActivity.class), "13800000001");
		row(home, 1).findViewById(R.id.ll_intelligent).performClick();
		RecipesByIntelligenceActivity smart = next(main, RecipesByIntelligenceActivity.class);
		View recipes = smart.findViewById(R.id.lv_recipe);
		// With no column chosen, the header shows the taste column and the list is the query over
		// taste and feature.
		assertEquals("口味|", texts(smart.findViewById(R.id.ll_all_classify)));
		assertEquals(names(ApplicationUtil.ICE_APPINTFPRX.getRecipesByIntelligent31(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, none,
				Arrays.asList("taste", "feature"), 0, 10)), recipes(recipes));
		assertTrue(recipes(recipes).contains("经典戚风蛋糕|"));
		// Picking row 0 of the column popup swaps taste for t5, keeps feature, and the header
		// shows the chosen column.
		click(smart, R.id.ll_all_classify);
		choose(0);
		assertEquals("下午茶|", texts(smart.findViewById(R.id.ll_all_classify)));
		assertEquals(names(ApplicationUtil.ICE_APPINTFPRX.getRecipesByIntelligent31(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, none,
				Arrays.asList("t5", "feature"), 0, 10)), recipes(recipes));
		// The filter must drop the chiffon cake the unfiltered list had and bring in the t5
		// recipes.
		assertTrue(recipes(recipes).contains("蛋挞|") && recipes(recipes).contains("黄油曲奇|") && !recipes(recipes).contains("经典戚风蛋糕|"));

		row(home, 1).findViewById(R.id.ll_did).performClick();
		UserRecipeGroup done = next(main, UserRecipeGroup.class);
		// The done list lives in the group's first fragment, so its view is reached through the
		// fragment manager.
		View mine = done.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.lv_recipe);
		assertEquals("经典戚风蛋糕|", recipes(mine));
		// A word with no match empties the list and shows the hint instead.
		search(mine, "曲奇");
		assertEquals("", recipes(mine));
		assertEquals("还没有做过的配方", ((TextView) done.findViewById(R.id.tv_hint)).getText().toString());
		// A matching word brings the one recipe back, so the search filters the user's list rather
		// than clearing it.
		search(mine, "戚风");
		assertEquals("经典戚风蛋糕|", recipes(mine));
	}

	/** Pulls up until the list says there is no more, and gives the recipes it then shows. */
	static String pageToEnd(View list) {
		// At most eight pulls; with the page size of two the caller sets, that covers sixteen
		// recipes, and the loop stops as soon as the last row is the no-more footer.
		for (int i = 0; i < 8 && !rows(list).endsWith("没有更多了|\n"); i++) {
			pull(list, false);
		}
		// Fails with the full row dump as message when eight pulls never reached the end.
		assertTrue(rows(list), rows(list).endsWith("没有更多了|\n"));
		return recipes(list);
	}

	@Test
	public void keywordSimilarAndMaterialListsPageToTheirEnd() throws Exception {
		MainFragmentGroup main = startApp();
		String session = GlobalVarUtil.USERINFO.sessionId, uid = GlobalVarUtil.USERINFO.id;
		List<String> none = new ArrayList<String>();
		// Shrinks each page to two recipes so the short fixture lists still need several pulls;
		// the last line puts it back to ten.
		GlobalVarUtil.RECIPE_PAGER_COUNT = 2;

		tab(main, HomeV31Fragment.class).findViewById(R.id.rl_top).performClick();
		FindRecipeActivity find = next(main, FindRecipeActivity.class);
		SearchTest.search(find, "蛋");
		NewTagHomePageActivity word = next(find, NewTagHomePageActivity.class);
		View list = word.findViewById(R.id.lv_recipe);
		// Exactly two recipes on the first page: splitting "A|B|" on '|' gives two parts, proving
		// the page size took effect.
		assertEquals(2, recipes(list).split("\\|").length);
		// The server is asked for up to 100 at once, so paging to the end must give the same names
		// in the same order.
		assertEquals(names(ApplicationUtil.ICE_APPINTFPRX.getRecipesByKeyword(session, uid, none, "蛋", "1", 0, 100)), pageToEnd(list));

		RecipeDetailFragmentGroup r1 = openFromHome(main, "经典戚风蛋糕");
		click(r1, R.id.rl_recipe_count);
		RecipesBySimilarActivity similar = next(r1, RecipesBySimilarActivity.class);
		list = similar.findViewById(R.id.lv_recipe);
		assertEquals(2, recipes(list).split("\\|").length);
		assertEquals(names(ApplicationUtil.ICE_APPINTFPRX.getRecipesBySimilar(session, uid, "r1", none, 0, 100, "0")), pageToEnd(list));
		// Similar recipes of r1 never include r1 itself.
		assertFalse(recipes(list).contains("经典戚风蛋糕|"));

		click(main, R.id.tv_search);
		tab(main, FindFragment.class).findViewById(R.id.rl_more_material).performClick();
		MaterialAndDeviceGroup g = next(main, MaterialAndDeviceGroup.class);
		settle();
		((PullToRefreshListView) g.findViewById(R.id.lv_material)).getRefreshableView().getChildAt(0).findViewById(R.id.rl_item).performClick();
		MaterialDetailActivity m1 = next(g, MaterialDetailActivity.class);
		settle();
		click(m1, R.id.rl_recipe_count);
		MaterialRecipesActivity material = next(m1, MaterialRecipesActivity.class);
		list = material.findViewById(R.id.lv_recipe);
		// The title ends with a space, which the expected value keeps.
		assertEquals("低筋面粉的配方 ", ((TextView) material.findViewById(R.id.tv_tag_name)).getText().toString());
		// The material list is served by the tag query with id m1, type "9" and sort "1".
		assertEquals(names(ApplicationUtil.ICE_APPINTFPRX.getRecipesByTag(session, uid, none, "m1", "9", 0, 100, "1", "")), pageToEnd(list));
		// Restores the default page size of ten for later tests sharing the global.
		GlobalVarUtil.RECIPE_PAGER_COUNT = 10;
	}
}
