/*
 * Opens a note from the home banners and exercises its detail screen. This covers images, praise,
 * follow, the more sheet's favourite, recommend and report, comments, and a note id that does not
 * exist. views and shows walk the view tree directly, because the text to find does not sit under
 * one known id. Any action that needs a user first sends a tourist to LoginActivity, so tests tap
 * once, log in, then act as that user. Server state is read back with getNoteDetail for the
 * session in GlobalVarUtil.USERINFO. openNote, views, login, serverNote and tapSheet are also used
 * by PublishNoteTest.
 */
package com.prirelor.beike.note;

import static com.prirelor.beike.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.notelist.NoteDetailV3Activity;
import com.prirelor.beike.activity.topic.NoteCommentActivity;
import com.prirelor.beike.activity.topic.NoteImagePagerActivity;
import com.prirelor.beike.activity.topic.ReportActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.Note;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Read a note opened from a home banner; praise, follow, favorite, report, recommend. */
@RunWith(RobolectricTestRunner.class)
public class NoteDetailTest {

	/** Views with this id under root (id 0: all views), in layout order. */
	public static List<View> views(View root, int id) {
		List<View> out = new ArrayList<>();
		// Pre-order walk: a view comes before its children, and children come in index order. A
		// root holding TextView A and a FrameLayout around B gives [root, A, FrameLayout, B] for
		// id 0.
		if (id == 0 || root.getId() == id) out.add(root);
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), id));
		return out;
	}

	/** Whether the screen shows the text in a visible view. */
	static boolean shows(Activity a, String text) {
		for (View v : views(a.getWindow().getDecorView(), 0))
			if (v.isShown() && v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
		return false;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}


	/** Opens the note of the fourth home banner (note n1 of 烘焙小王). */
	public static NoteDetailV3Activity openNote(MainFragmentGroup main) {
		View decor = main.getWindow().getDecorView();
		// The banners load asynchronously, so the test waits for at least four before clicking the
		// one at index 3.
		assertTrue(waitFor(() -> views(decor, R.id.iv_adv).size() >= 4));
		views(decor, R.id.iv_adv).get(3).performClick();
		NoteDetailV3Activity detail = next(main, NoteDetailV3Activity.class);
		// The content scroll view becomes visible once the note has loaded.
		assertTrue(waitFor(() -> detail.findViewById(R.id.sv_content).getVisibility() == View.VISIBLE));
		return detail;
	}

	/** Logs in through the login screen the given screen just opened. */
	static void login(Activity from, String mobile) {
		com.prirelor.beike.find.SearchTest.login(next(from, LoginActivity.class), mobile);
	}

	static Note serverNote(String id) throws Exception {
		return ApplicationUtil.ICE_APPINTFPRX.getNoteDetail(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, id).noteInfo;
	}

	/** Taps a view of the popup sheet the screen shows last. */
	static void tapSheet(int id) {
		// Robolectric records the application's latest popup window, which is the sheet that the
		// last tap on more opened.
		View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		usable("the popup sheet", sheet);
		sheet.findViewById(id).performClick();
		settle();
	}

	@Test
	public void readsANoteAndPraisesFollowsFavoritesRecommendsAndReportsIt() throws Exception {
		NoteDetailV3Activity detail = openNote(startApp());
		print(detail);
		assertEquals("第一次做戚风成功了", text(detail, R.id.tv_title));
		assertEquals("按照阿May的方子，一次成功！", text(detail, R.id.tv_content));
		assertEquals("2", text(detail, R.id.tv_image_count));
		assertEquals("2", text(detail, R.id.tv_comment_count));

		click(detail, R.id.iv_image);
		// The image pager opens on the first of the note's two images.
		assertEquals("1/2", text(next(detail, NoteImagePagerActivity.class), R.id.indicator));

		click(detail, R.id.rl_praise); // a tourist is sent to log in first
		login(detail, "13800000003");
		// The count is read after login, so it is the logged-in baseline.
		int praises = Integer.parseInt(text(detail, R.id.tv_praise_count));
		click(detail, R.id.rl_praise);
		settle();
		// `praises + 1 + ""` adds first and converts after, so 5 must show as "6", not "51".
		assertEquals(praises + 1 + "", text(detail, R.id.tv_praise_count));
		assertTrue(serverNote("n1").isPraise);

		// The follow button shows because 13800000003 does not follow the author yet; after the
		// tap it hides and the server reports followState "1".
		assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_follow).getVisibility());
		click(detail, R.id.rl_follow);
		settle();
		assertEquals("成功关注烘焙小王", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, detail.findViewById(R.id.rl_follow).getVisibility());
		assertEquals("1", serverNote("n1").creator.followState);

		click(detail, R.id.rl_more);
		tapSheet(R.id.rl_favourite);
		assertEquals("收藏帖子成功", ShadowToast.getTextOfLatestToast());
		assertTrue(serverNote("n1").isFavorite);

		click(detail, R.id.rl_more);
		// This account is offered recommend, unlike the author in the next test.
		tapSheet(R.id.rl_recommend); // offered to an editor
		assertEquals("推荐帖子成功", ShadowToast.getTextOfLatestToast());
		assertTrue(serverNote("n1").isRecommend);

		click(detail, R.id.rl_more);
		tapSheet(R.id.rl_report);
		ReportActivity report = next(detail, ReportActivity.class);
		((EditText) report.findViewById(R.id.edt_content)).setText("广告");
		click(report, R.id.btn_publish);
		// A report with content is sent and its screen closes.
		assertTrue(report.isFinishing());

		click(detail, R.id.rl_comment);
		NoteCommentActivity comments = next(detail, NoteCommentActivity.class);
		assertTrue(shows(comments, "看起来好棒") && shows(comments, "请问烤了多久"));
		// Only these two comments are expected on the comment screen.
		assertFalse(shows(comments, "第一个评论"));
		ApplicationUtil.ICE_APPINTFPRX.followUser(GlobalVarUtil.USERINFO.sessionId, "u3", "u1", false); // leave the seed as it was
	}

	@Test
	public void praiseTogglesBackAndOnlyEditorsMayRecommend() throws Exception {
		NoteDetailV3Activity detail = openNote(startApp());
		click(detail, R.id.rl_more);
		// The favourite tap here only serves to get the tourist to the login screen.
		tapSheet(R.id.rl_favourite); // a tourist is sent to log in
		login(detail, "13800000001"); // the author, not an editor
		int praises = Integer.parseInt(text(detail, R.id.tv_praise_count));
		click(detail, R.id.rl_praise);
		settle();
		assertEquals(praises + 1 + "", text(detail, R.id.tv_praise_count));
		// A second tap takes the praise back, so both the shown count and the server's praiseCount
		// return to the baseline.
		click(detail, R.id.rl_praise);
		settle();
		assertEquals(praises + "", text(detail, R.id.tv_praise_count));
		assertFalse(serverNote("n1").isPraise);
		assertEquals(praises, serverNote("n1").praiseCount);

		click(detail, R.id.rl_more);
		// The author's more sheet has no recommend row at all.
		assertNull("no recommend for a plain user", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
				.getContentView().findViewById(R.id.rl_recommend));
	}

	@Test
	public void aMissingNoteShowsTheFailedPanelAndRetries() {
		// Starts the app for its setup, then builds the detail screen directly with an id the
		// server does not know.
		startApp();
		Intent intent = new Intent().putExtra(GlobalVarUtil.INTENT_KEY_NOTE_ID, "n404");
		NoteDetailV3Activity detail = Robolectric.buildActivity(NoteDetailV3Activity.class, intent).setup().get();
		assertTrue(waitFor(() -> detail.findViewById(R.id.rl_loading_failed).getVisibility() == View.VISIBLE));
		assertEquals("内容不存在或已删除", ShadowToast.getTextOfLatestToast());
		// Clearing the toasts makes the retry produce its own toast; otherwise waitFor would pass
		// at once on the old one.
		ShadowToast.reset();
		click(detail, R.id.rl_loading_failed); // asks again
		assertTrue(waitFor(() -> "内容不存在或已删除".equals(ShadowToast.getTextOfLatestToast())));
		// After the retry the failure panel stays and the content remains hidden.
		assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_loading_failed).getVisibility());
		assertEquals(View.GONE, detail.findViewById(R.id.sv_content).getVisibility());
	}
}
