/*
 * Robolectric tests that walk the tutorial screens. From a recipe detail opened on the home
 * screen, the video entry loads its page into the WebView, and the all-tutorials entry lists
 * tutorials whose first row opens the note detail. Tag tutorial screens are built directly from
 * the extras they read. Every list check goes through list(), which waits for loading to end
 * before the rows are read.
 */
package com.prirelor.beike.tutorial;

import static com.prirelor.beike.AppTestSupport.*;
import static com.prirelor.beike.recipe.RecipeDetailTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.notelist.NoteDetailV3Activity;
import com.prirelor.beike.activity.recipedetail.RecipeDetailFragmentGroup;
import com.prirelor.beike.activity.recipedetail.RecipeTutoriasActivity;
import com.prirelor.beike.activity.tag.TagTutorialsActivity;
import com.prirelor.beike.activity.video.WebViewVideo;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A recipe's tutorials, a tutorial's detail, the recipe video; tutorials of a tag. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

	/**
	 * Returns the ListView inside the pull-to-refresh wrapper, but only after the loading view
	 * stops being visible; a timeout in waitFor fails the test here instead of letting callers
	 * read an empty list.
	 */
	static ListView list(android.app.Activity a) {
		ListView lv = ((PullToRefreshListView) a.findViewById(R.id.lv_note)).getRefreshableView();
		assertTrue("list loads", waitFor(() -> a.findViewById(R.id.rl_loading).getVisibility() != View.VISIBLE));
		return lv;
	}

	@Test
	public void aRecipeListsItsTutorialsOpensOneAndPlaysItsVideo() {
		MainFragmentGroup main = startApp();
		RecipeDetailFragmentGroup d = openFromHome(main, "经典戚风蛋糕");
		click(d, R.id.ll_open_webview);
		WebViewVideo video = next(d, WebViewVideo.class);
		// no network here: the WebView gets the video page and shows its own error page
		assertEquals("http://video.standin.invalid/r1.mp4", shadowOf((WebView) video.findViewById(R.id.webview)).getLastLoadedUrl());

		click(d, R.id.rl_all_tutorial);
		RecipeTutoriasActivity tutorials = next(d, RecipeTutoriasActivity.class);
		ListView lv = list(tutorials);
		// Runs of "|" collapse into one, so the comparison ignores how many separators sit between
		// the title and the author line.
		assertEquals("戚风蛋白打发教程|by 甜品师傅阿May|", text(lv).replaceAll("\\|+", "|"));
		// Row 0 is built straight from the adapter rather than taken from the laid-out children,
		// and its item layout is clicked to start the detail screen.
		lv.getAdapter().getView(0, null, lv).findViewById(R.id.ll_item_tutorial).performClick();
		NoteDetailV3Activity detail = next(tutorials, NoteDetailV3Activity.class);
		// The detail text arrives after the screen starts, so it is polled instead of read once.
		assertTrue(waitFor(() -> text(detail.getWindow().getDecorView()).contains("湿性发泡与硬性发泡的区别")));
	}

	@Test
	public void aTagListsOnlyItsTutorialsAndSaysSoWhenItHasNone() {
		startApp();
		// The tag screen is built with the id, type and name extras it reads, rather than reached
		// through navigation.
		TagTutorialsActivity tag = Robolectric.buildActivity(TagTutorialsActivity.class, new Intent()
				.putExtra("dataId", "m6").putExtra("dataType", "9").putExtra("dataName", "高筋面粉")).setup().get();
		String shown = text(list(tag));
		// The list text is the failure message; the tag must show its own tutorial and must not
		// show the recipe tutorial from the other test.
		assertTrue(shown, shown.contains("面包揉面手法") && !shown.contains("戚风蛋白打发教程"));

		tag = Robolectric.buildActivity(TagTutorialsActivity.class, new Intent()
				.putExtra("dataId", "m4").putExtra("dataType", "9").putExtra("dataName", "细砂糖")).setup().get();
		// A tag with no tutorials shows the empty-list text instead of rows.
		assertTrue(text(list(tag)).contains("暂无内容"));
	}
}
