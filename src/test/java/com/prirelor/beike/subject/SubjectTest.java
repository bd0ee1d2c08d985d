/*
 * Drives subjects reached from the home banner. It checks each subject's rows of recipes, notes,
 * goods and more subjects, checks the Intents its items start, and walks through the subject list
 * to a second subject. It also covers the failed-load panels when the subject is missing or the
 * proxy is null. In the row text, rows end with a newline and fields are separated by "|". The
 * tests that null ApplicationUtil.ICE_APPINTFPRX restore it in finally.
 */
package com.prirelor.beike.subject;

import static com.prirelor.beike.AppTestSupport.*;
import static com.prirelor.beike.home.HomeTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.notelist.NoteDetailV3Activity;
import com.prirelor.beike.activity.recipedetail.RecipeDetailFragmentGroup;
import com.prirelor.beike.activity.subject.SubjectActivity;
import com.prirelor.beike.activity.subject.SubjectDetailActivity;
import com.prirelor.beike.activity.subject.SubjectListActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.AppIntfPrx;
import com.prirelor.beikeInterface3.Recipe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A subject from the home banner, its recipes and notes, more subjects and the subject list. */
@RunWith(RobolectricTestRunner.class)
public class SubjectTest {

	@Test
	public void aSubjectShowsItsItemsOpensThemAndLeadsToTheOtherSubjects() {
		MainFragmentGroup main = startApp();
		// Banner page 1 opens a subject detail screen.
		tapAd(homeList(main), 1);
		SubjectDetailActivity subject = next(main, SubjectDetailActivity.class);
		View list = subject.findViewById(R.id.lv_content);
		// Row 0 is the subject's head, rows 1 and 2 are recipes, row 3 is a note and row 4 leads
		// to more subjects.
		assertEquals("新手烘焙第一课|从这几款开始|\n戚风|经典戚风蛋糕|配方来自  甜品师傅阿May|\n小餐包|牛奶小餐包|配方来自  面包控|\n"
				+ "新手心得|第一次做戚风成功了|按照阿May的方子，一次成功！|帖子来自  烘焙小王|\n更多焙刻专题|下午茶时光|甜点与饼干|\n", rows(list));

		row(list, 1).findViewById(R.id.fl_recipe_item).performClick();
		// getNextStartedActivity returns the started Intent without launching it, so its target
		// class and extras can be checked directly.
		Intent open = shadowOf(subject).getNextStartedActivity();
		assertEquals(RecipeDetailFragmentGroup.class.getName(), open.getComponent().getClassName());
		assertEquals("r1", ((Recipe) open.getSerializableExtra("recipe")).id);
		row(list, 3).findViewById(R.id.fl_note_item).performClick();
		open = shadowOf(subject).getNextStartedActivity();
		assertEquals(NoteDetailV3Activity.class.getName(), open.getComponent().getClassName());
		// The note row passes its id under INTENT_KEY_NOTE_ID.
		assertEquals("n1", open.getStringExtra(GlobalVarUtil.INTENT_KEY_NOTE_ID));

		row(list, 4).findViewById(R.id.rl_more_subject).performClick();
		SubjectListActivity all = next(subject, SubjectListActivity.class);
		View subjects = all.findViewById(R.id.lv_subject);
		assertEquals("下午茶时光|甜点与饼干|\n新手烘焙第一课|从这几款开始|\n", rows(subjects));
		row(subjects, 0).findViewById(R.id.ll_item).performClick();
		SubjectDetailActivity tea = next(all, SubjectDetailActivity.class);
		String shown = rows(tea.findViewById(R.id.lv_content));
		assertTrue(shown, shown.startsWith("下午茶时光|甜点与饼干|\n曲奇|黄油曲奇|配方来自  甜品师傅阿May|\n蛋挞|蛋挞|配方来自  甜品师傅阿May|\n"));
		// Row 3 of the second subject shows two goods in one row after the section title.
		assertEquals("goods side by side share a row", "好用的模具|不粘蛋糕模具|已售  5|￥29.00|￥39.00|硅胶刮刀|已售  8|￥12.00|￥15.00|", shown.split("\n")[3]);
		row(tea.findViewById(R.id.lv_content), 3).findViewById(R.id.ll_left_goods).performClick();
		// Tapping the left goods shows the failed-purchase toast.
		assertEquals("失败 ，code：-1,Taobao is not available", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aMissingSubjectShowsWhy() {
		MainFragmentGroup main = startApp();
		// s9 is an id the server has no subject for, so the screen shows its failed panel and
		// exception_unknown.
		SubjectDetailActivity gone = Robolectric.buildActivity(SubjectDetailActivity.class,
				new Intent(main, SubjectDetailActivity.class).putExtra("subject_id", "s9")).setup().get();
		settle();
		assertEquals(View.VISIBLE, gone.findViewById(R.id.rl_loading_failed).getVisibility());
		assertEquals(GlobalVarUtil.exception_unknown, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aSubjectThatCannotBeAskedForKeepsItsRetry() {
		MainFragmentGroup main = startApp();
		tapAd(homeList(main), 1);
		AppIntfPrx server = ApplicationUtil.ICE_APPINTFPRX;
		// Both the screen's first load and the first retry run with no proxy.
		ApplicationUtil.ICE_APPINTFPRX = null; // no connection: the requests fail at once
		SubjectDetailActivity subject;
		try {
			subject = next(main, SubjectDetailActivity.class);
			click(subject, R.id.rl_loading_failed);
		} finally {
			ApplicationUtil.ICE_APPINTFPRX = server;
		}
		assertEquals(View.VISIBLE, subject.findViewById(R.id.rl_loading_failed).getVisibility());
		assertEquals(View.GONE, subject.findViewById(R.id.rl_loading).getVisibility());
		// With the proxy back, the retry loads the subject's rows.
		click(subject, R.id.rl_loading_failed);
		settle();
		assertTrue(rows(subject.findViewById(R.id.lv_content)).startsWith("新手烘焙第一课|从这几款开始|\n"));
	}

	@Test
	public void aRecipeSubjectThatCannotBeAskedForKeepsItsRetry() {
		MainFragmentGroup main = startApp();
		AppIntfPrx server = ApplicationUtil.ICE_APPINTFPRX;
		ApplicationUtil.ICE_APPINTFPRX = null; // no connection: the request fails at once
		SubjectActivity subject;
		try {
			// The screen is built while the proxy is null, so its load and the retry tap both
			// fail.
			subject = Robolectric.buildActivity(SubjectActivity.class,
					new Intent(main, SubjectActivity.class).putExtra("subject_id", "s1")).setup().get();
			click(subject, R.id.load_failed);
		} finally {
			ApplicationUtil.ICE_APPINTFPRX = server;
		}
		assertEquals(View.VISIBLE, subject.findViewById(R.id.load_failed).getVisibility());
		// The loading view is hidden while the failed view shows.
		assertEquals(View.GONE, subject.findViewById(R.id.loading).getVisibility());
	}
}
