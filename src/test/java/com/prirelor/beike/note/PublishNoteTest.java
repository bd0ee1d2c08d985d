package com.prirelor.beike.note;

import static com.prirelor.beike.AppTestSupport.*;
import static com.prirelor.beike.note.NoteDetailTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.photoselector.ui.PhotoSelectorActivity;
import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.CommunityHomeFragment;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.PublishNoteByRefDataActivity;
import com.prirelor.beike.activity.recipe.MyDoneRecipeActivity;
import com.prirelor.beike.activity.recipedetail.RecipeDetailFragmentGroup;
import com.prirelor.beike.activity.topic.EditorNoteActivity;
import com.prirelor.beike.activity.topic.PasteTagActivity;
import com.prirelor.beike.activity.topic.PublishNoteActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.Tag;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Publish a note (free note with a photo, review of a recipe); empty note, failed upload, tags. */
@RunWith(RobolectricTestRunner.class)
public class PublishNoteTest {

	/** Picks one photo through the photo selector's camera cell of the screen's image grid. */
	static void pickPhoto(Activity screen) throws Exception {
		AdapterView<?> grid = (AdapterView<?>) screen.findViewById(R.id.gv_images);
		// Clicking cell 0 of the screen's image grid opens the photo selector.
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		takePhoto(screen);
	}

	/** Takes a photo with the camera cell of the photo selector the screen just opened. */
	static void takePhoto(Activity screen) throws Exception {
		PhotoSelectorActivity selector = next(screen, PhotoSelectorActivity.class);
		((AdapterView<?>) selector.findViewById(R.id.gv_photos_ar)).performItemClick(null, 0, 0);
		// Writes a blank 64×48 RGB JPEG named step_original.jpg into the app folder before any
		// result is delivered, so a file exists to be picked up.
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", new File(GlobalVarUtil.APP_FOLDER_PATH, "step_original.jpg"));
		// First returns RESULT_OK to the selector for the camera intent it started.
		shadowOf(selector).receiveResult(shadowOf(selector).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
		// Then hands the selector's own result code and data to the screen, keyed by the intent
		// that started the selector.
		shadowOf(screen).receiveResult(selector.getIntent(), shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
	}

	static Fragment community(MainFragmentGroup main) {
		for (Fragment f : main.getSupportFragmentManager().getFragments())
			if (f instanceof CommunityHomeFragment) return f;
		// Fails the test here rather than with a NullPointerException later.
		throw new AssertionError("no community tab");
	}

	/** Titles of the community feed's rows, as its list would draw them. */
	static List<String> feedTitles(MainFragmentGroup main) {
		ListView list = ((PullToRefreshListView) community(main).getView().findViewById(R.id.lv_note)).getRefreshableView();
		List<String> out = new ArrayList<>();
		// getView(i, null, list) builds every row fresh from the adapter, so rows off screen count
		// too. A row without a title adds nothing, and a row with several titles adds each of
		// them.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			for (View v : views(list.getAdapter().getView(i, null, list), R.id.tv_title)) out.add(((TextView) v).getText().toString());
		return out;
	}

	/** The community feed's first note row, as its list would draw it. */
	static View firstRow(MainFragmentGroup main) {
		ListView list = ((PullToRefreshListView) community(main).getView().findViewById(R.id.lv_note)).getRefreshableView();
		// The position just after the header views is the first note. Each call builds the row
		// anew, so later calls see the updated state.
		return list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
	}

	/** Hands the finished screen's result to the main tabs, as Android would. */
	static void returnTo(MainFragmentGroup main, Activity screen) {
		shadowOf(main).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
	}

	/** The logged-in user's notes, as the server lists them for his space. */
	static Note myNote(String title) throws Exception {
		// Looks through the first 50 of the user's notes and returns null when the title is not
		// among them.
		for (Note n : ApplicationUtil.ICE_APPINTFPRX.getNotesByUser(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
				GlobalVarUtil.USERINFO.id, "1", 0, 50, ""))
			if (n.title.equals(title)) return n;
		return null;
	}

	static boolean published(String title) {
		// Polls until the note appears; a failing call counts as not yet published.
		return waitFor(() -> {
			try {
				return myNote(title) != null;
			} catch (Exception e) {
				return false;
			}
		});
	}

	/** Logs in from the community tab's post button and opens the publish screen. */
	static PublishNoteActivity openPublish(MainFragmentGroup main, String mobile) {
		click(main, R.id.rl_community);
		settle();
		View post = community(main).getView().findViewById(R.id.rl_post);
		// As a tourist this tap only opens the login screen; the second tap opens the publish
		// screen.
		post.performClick();
		login(main, mobile);
		post.performClick();
		return next(main, PublishNoteActivity.class);
	}

	static void write(Activity a, String title, String content) {
		((EditText) a.findViewById(R.id.edt_title)).setText(title);
		((EditText) a.findViewById(R.id.edt_content)).setText(content);
	}

	@Test
	public void publishesANoteWithAPhotoFromTheCommunityTab() throws Exception {
		MainFragmentGroup main = startApp();
		PublishNoteActivity publish = openPublish(main, "13800000001");
		write(publish, "周末的玛芬", "少糖版，很松软");
		pickPhoto(publish);
		print(publish);
		publish.findViewById(R.id.btn_publish).performClick(); // the result reaches the tabs before the save's answer
		assertTrue(publish.isFinishing());
		// Once the result is delivered, the feed adds the note at the top while the upload is
		// still running.
		returnTo(main, publish);
		assertEquals("the feed shows it at once", "周末的玛芬", ((TextView) firstRow(main).findViewById(R.id.tv_title)).getText().toString());
		assertEquals("as publishing", View.VISIBLE, firstRow(main).findViewById(R.id.tv_publishing).getVisibility());
		assertTrue(published("周末的玛芬"));
		// The publish-state row hides when the upload has finished.
		assertTrue("then as published", waitFor(() -> firstRow(main).findViewById(R.id.ll_publish_state).getVisibility() == View.GONE));
		// The row's more sheet offers edit for the author's own note.
		firstRow(main).findViewById(R.id.rl_more).performClick(); // edit it from the feed
		tapSheet(R.id.rl_edit);
		EditorNoteActivity edit = next(main, EditorNoteActivity.class);
		write(edit, "周末的玛芬（少糖）", "少糖版，很松软");
		edit.findViewById(R.id.btn_publish).performClick();
		// The edit screen's result must also be handed back before the feed shows the new title.
		returnTo(main, edit);
		assertEquals("周末的玛芬（少糖）", ((TextView) firstRow(main).findViewById(R.id.tv_title)).getText().toString());
		assertTrue("the server holds the edited title", published("周末的玛芬（少糖）"));
		Note note = myNote("周末的玛芬（少糖）");
		// The text comes first in the content items and the uploaded photo second.
		assertEquals("少糖版，很松软", note.contentItems.get(0).text);
		assertTrue("the photo was uploaded", note.contentItems.get(1).image.url.endsWith(".jpg"));

		// Leaving the community tab and returning makes the feed load from the server again.
		click(main, R.id.rl_home);
		click(main, R.id.rl_community);
		settle();
		assertTrue("the community feed shows it", feedTitles(main).contains("周末的玛芬（少糖）"));
	}

	@Test
	public void refusesAnEmptyNoteAndKeepsADraftWhenTheUploadFails() throws Exception {
		PublishNoteActivity publish = openPublish(startApp(), "13800000001");
		// With no title or content the publish is refused by a toast and the screen stays open.
		click(publish, R.id.btn_publish);
		assertEquals("请输入要说的话...", ShadowToast.getTextOfLatestToast());
		assertFalse(publish.isFinishing());

		write(publish, "没传上去的笔记", "图片丢了");
		pickPhoto(publish);
		for (File f : new File(GlobalVarUtil.APP_FOLDER_PATH).listFiles()) f.delete(); // the photo is gone before upload
		// With the photo file gone, the upload cannot finish.
		click(publish, R.id.btn_publish);
		// Waits for any broadcast with the publish-failed action among all intents the app has
		// broadcast.
		assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.anyMatch(i -> GlobalVarUtil.INTENT_ACTION_NOTE_PUBLISH_FAILED.equals(i.getAction()))));
		// The failed note is kept as a local draft and never reaches the server.
		assertTrue("the note stays a draft", BusinessDao.getMyDraftList().stream().anyMatch(d -> d.getContent().contains("图片丢了")));
		assertNull(myNote("没传上去的笔记"));
	}

	@Test
	public void reviewsARecipeAndShowsWhatWasMadeFromItsDetailScreen() throws Exception {
		MainFragmentGroup main = startApp();
		View decor = main.getWindow().getDecorView();
		assertTrue(waitFor(() -> views(decor, R.id.iv_adv).size() >= 1));
		views(decor, R.id.iv_adv).get(0).performClick(); // banner of 经典戚风蛋糕
		RecipeDetailFragmentGroup recipe = next(main, RecipeDetailFragmentGroup.class);
		// The tourist is first sent to log in; the second tap opens the review screen.
		click(recipe, R.id.rl_publish_note);
		login(recipe, "13800000001");
		click(recipe, R.id.rl_publish_note);
		PublishNoteByRefDataActivity review = next(recipe, PublishNoteByRefDataActivity.class);
		write(review, "复刻成功", "照着方子做的");
		click(review, R.id.btn_publish);
		assertTrue(published("复刻成功"));
		// The review carries a reference to the recipe it was written from.
		assertEquals("r1", myNote("复刻成功").refDataInfo.id);
		assertEquals("经典戚风蛋糕", myNote("复刻成功").refDataInfo.name);
		assertEquals("a published review is no longer uploading", 3, myNote("复刻成功").noteType);

		click(recipe, R.id.rl_do); // "I made it": a photo first, then the note
		takePhoto(recipe);
		MyDoneRecipeActivity done = next(recipe, MyDoneRecipeActivity.class);
		write(done, "我也做了", "第一次就成功");
		click(done, R.id.btn_publish);
		assertTrue(published("我也做了"));
		assertEquals("r1", myNote("我也做了").refDataInfo.id);
		// The note made this way carries two content items.
		assertEquals(2, myNote("我也做了").contentItems.size());
	}

	@Test
	public void tagPickerOffersHotTagsFindsByKeywordAndSkipsDuplicates() throws Exception {
		startApp();
		// every publish screen keeps its tag row hidden, so the picker is opened as that row would
		PasteTagActivity tags = Robolectric.buildActivity(PasteTagActivity.class, new Intent()).setup().get();
		settle();
		// Hot tags are shown before anything is typed.
		assertEquals(View.VISIBLE, tags.findViewById(R.id.ll_hot_tag).getVisibility());
		assertEquals("open topics are offered", View.VISIBLE, tags.findViewById(R.id.ll_hot_activity).getVisibility());
		((EditText) tags.findViewById(R.id.edt_word)).setText("蛋糕");
		settle();
		ListView list = (ListView) tags.findViewById(R.id.lv_tag);
		assertEquals("t1 found by keyword", 2, list.getAdapter().getCount());
		// Picks t1.
		list.performItemClick(null, 1, 1);
		((EditText) tags.findViewById(R.id.edt_word)).setText("蛋糕");
		settle();
		list.performItemClick(null, 1, 1); // the same tag again is not added twice
		((EditText) tags.findViewById(R.id.edt_word)).setText("私房");
		list.performItemClick(null, 0, 0); // the typed word becomes a new tag
		click(tags, R.id.rl_finish);
		// The finish tap returns the chosen tags under "tagList", in the order they were picked.
		List<Tag> chosen = (List<Tag>) shadowOf(tags).getResultIntent().getSerializableExtra("tagList");
		assertEquals(2, chosen.size());
		assertEquals("蛋糕", chosen.get(0).name);
		assertEquals("私房", chosen.get(1).name);
	}
}
