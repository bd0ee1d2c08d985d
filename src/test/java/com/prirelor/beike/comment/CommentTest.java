/*
 * Exercises a note's comment screen end to end: opening it from the community feed, writing
 * comments with and without a photo, praising, deleting, keeping drafts and replying. Each step on
 * screen is checked against the server through server and stored, which read the note's first
 * twenty comments in order "4". Writing happens in a separate CommentActivity; write starts it,
 * fills it, optionally feeds back a photo as the picker's result, publishes, and then delivers the
 * writer's result to the comment screen by hand, since Robolectric does not pass results between
 * activities on its own. Server checks poll with waitFor because uploads finish after the screen
 * has moved on.
 */
package com.prirelor.beike.comment;

import static com.prirelor.beike.AppTestSupport.*;
import static com.prirelor.beike.recipe.RecipeDetailTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.CommentActivity;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.topic.NoteCommentActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.Comment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A note's comments from the community feed; write one, with a photo; praise, delete. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

	/** Taps "comment" on the community feed row of the named note. */
	static NoteCommentActivity openComments(MainFragmentGroup main, String title) {
		// Switches to the community tab first; the feed is the refreshable view inside the
		// pull-to-refresh wrapper.
		click(main, R.id.rl_community);
		ListView lv = ((PullToRefreshListView) main.findViewById(R.id.lv_note)).getRefreshableView();
		// Polls until the title appears anywhere in the feed, which loads asynchronously.
		assertTrue("feed loads", waitFor(() -> text(lv).contains(title)));
		// Builds each row fresh from the adapter and takes the first whose text holds the title
		// and that has a comment button; rows without one are skipped.
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			View row = lv.getAdapter().getView(i, null, lv);
			if (text(row).contains(title) && row.findViewById(R.id.rl_comment) != null) {
				row.findViewById(R.id.rl_comment).performClick();
				return next(main, NoteCommentActivity.class);
			}
		}
		// No matching row fails the test instead of returning null.
		throw new AssertionError("no row " + title);
	}

	static ListView list(NoteCommentActivity a) {
		return ((PullToRefreshListView) a.findViewById(R.id.lv_comment_content)).getRefreshableView();
	}

	/**
	 * Matches on contained text, so a short content also matches a longer comment or a row quoting
	 * it; the first match in adapter order wins.
	 */
	static View row(ListView lv, String content) {
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			View row = lv.getAdapter().getView(i, null, lv);
			if (text(row).contains(content)) return row;
		}
		throw new AssertionError("no comment " + content);
	}

	static List<Comment> server(String noteId) throws Exception {
		// Page 0, twenty comments, order "4"; stored never sees a comment beyond the first twenty.
		return ApplicationUtil.ICE_APPINTFPRX.getCommentList(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, noteId, "4", 0, 20).comments;
	}

	static Comment stored(String noteId, String content) throws Exception {
		// Exact content match; returns the first in server order, or null when none matches.
		for (Comment c : server(noteId)) if (content.equals(c.content)) return c;
		return null;
	}

	/** Writes a comment in CommentActivity (opened by "comment"), with the photo if given, and publishes it. */
	static void write(NoteCommentActivity comments, String text, File photo) {
		click(comments, R.id.rl_comment);
		// Kept before the writer is taken, so its result can be delivered against this same
		// request at the end.
		Intent started = shadowOf(comments).peekNextStartedActivity();
		CommentActivity write = next(comments, CommentActivity.class);
		((EditText) write.findViewById(R.id.edt_content)).setText(text);
		if (photo != null) {
			GridView images = (GridView) write.findViewById(R.id.gv_images);
			images.performItemClick(images.getAdapter().getView(0, null, images), 0, 0); // the "add a photo" cell
			// The add cell must launch the photo selector; its intent is kept so the picked photo
			// can be returned for it.
			Intent pick = shadowOf(write).getNextStartedActivity();
			assertEquals(PhotoSelectorActivity.class.getName(), pick.getComponent().getClassName());
			List<PhotoModel> photos = new ArrayList<>();
			photos.add(new PhotoModel(photo.getAbsolutePath()));
			// Returns one PhotoModel under "photos" with RESULT_OK, as the picker's result for
			// that request.
			shadowOf(write).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("photos", (java.io.Serializable) photos));
		}
		write.findViewById(R.id.btn_publish).performClick(); // its result comes back before the upload ends
		// Publishing must close the writer at once.
		assertTrue(write.isFinishing());
		// Forwards the writer's result code and intent to the comment screen by hand.
		shadowOf(comments).receiveResult(started, shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
	}

	@Test
	public void readsAndWritesCommentsWithAPhotoThenPraisesAndDeletesThem() throws Exception {
		MainFragmentGroup main = startApp();
		NoteCommentActivity comments = openComments(main, "第一次做戚风成功了");
		// Both fixture comments must load before anything is written.
		assertTrue(waitFor(() -> text(list(comments)).contains("看起来好棒") && text(list(comments)).contains("请问烤了多久")));

		click(comments, R.id.rl_comment); // a tourist logs in first
		login(comments, "13800000001");
		write(comments, "烤了50分钟", null);
		// The new comment shows at once; the poll below waits for the server's copy.
		assertTrue(text(list(comments)).contains("烤了50分钟"));
		assertTrue(waitFor(() -> {
			try {
				return stored("n1", "烤了50分钟") != null;
			} catch (Exception e) {
				return false;
			}
		}));

		// Writes a small 40 by 30 JPEG into the cache dir to attach as the photo.
		File photo = new File(comments.getCacheDir(), "cake.jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		write(comments, "", photo); // a photo alone
		assertTrue(waitFor(() -> {
			try {
				Comment c = stored("n1", "分享图片");
				// A photo-only comment is stored with a fixed content, exactly one image, and an
				// image url under the image host prefix.
				return c != null && c.images.size() == 1 && c.images.get(0).url.startsWith(GlobalVarUtil.ALIYUN_IMAGE_URL_HEADER);
			} catch (Exception e) {
				return false;
			}
		}));

		// Read from the server before the tap, so the check is plus one whatever earlier runs
		// left.
		int praises = stored("n1", "看起来好棒").praiseCount;
		row(list(comments), "看起来好棒").findViewById(R.id.ll_praise).performClick();
		settle();
		assertEquals(praises + 1, stored("n1", "看起来好棒").praiseCount);

		for (String mine : new String[] {"烤了50分钟", "分享图片"}) { // the author deletes both
			row(list(comments), mine).findViewById(R.id.ll_item).performClick();
			// Opens the row's menu, picks delete and confirms; each deletion must clear both the
			// list and the server.
			popup(R.id.rl_delete_comment).performClick();
			tapDialog(R.id.btn_dialog_confirm);
			settle();
			assertFalse(text(list(comments)).contains(mine));
			assertNull(stored("n1", mine));
		}
	}

	@Test
	public void anEmptyCommentIsRefusedADraftIsKeptAndAReplyNamesTheComment() throws Exception {
		MainFragmentGroup main = startApp();
		NoteCommentActivity comments = openComments(main, "这个模具很好用");
		// A note without comments shows the empty panel, and the list head invites the first
		// comment.
		assertTrue(waitFor(() -> comments.findViewById(R.id.rl_no_content).getVisibility() == View.VISIBLE));
		assertEquals("第一个评论", ((TextView) comments.findViewById(R.id.tv_list_head)).getText().toString());
		// Tapping the empty panel as a tourist leads to login.
		click(comments, R.id.rl_no_content);
		login(comments, "13800000002");

		click(comments, R.id.rl_comment);
		CommentActivity write = next(comments, CommentActivity.class);
		// Neither text nor photo: publishing only toasts and keeps the writer open.
		click(write, R.id.btn_publish);
		assertEquals("请输入评论内容或者选择一张图片", toast());
		assertFalse(write.isFinishing());
		((EditText) write.findViewById(R.id.edt_content)).setText("在哪里买的");
		click(write, R.id.rl_back); // leaving with text offers to keep it as a draft
		tapDialog(R.id.btn_save);
		assertTrue(write.isFinishing());
		click(comments, R.id.rl_comment);
		write = next(comments, CommentActivity.class);
		// A fresh writer for the same note comes back with the saved draft.
		assertEquals("在哪里买的", ((EditText) write.findViewById(R.id.edt_content)).getText().toString());
		click(write, R.id.btn_publish); // published, it leaves the draft box
		// The draft is kept under the note id n4 and is gone after publishing.
		assertTrue(waitFor(() -> BusinessDao.getNoteCommentDraft("n4") == null));

		NoteCommentActivity other = openComments(main, "今天的早餐");
		assertTrue(waitFor(() -> text(list(other)).contains("想吃")));
		row(list(other), "想吃").findViewById(R.id.ll_item).performClick(); // not his: reply, no delete
		// On someone else's comment the delete entry is hidden.
		assertEquals(View.GONE, popup(R.id.rl_delete_comment).getVisibility());
		popup(R.id.rl_reply_comment).performClick();
		settle();
		Intent started = shadowOf(other).peekNextStartedActivity();
		CommentActivity reply = next(other, CommentActivity.class);
		// The reply writer names the replied user.
		assertEquals("回复 烘焙小王", ((TextView) reply.findViewById(R.id.tv_reply_user_name)).getText().toString());
		((EditText) reply.findViewById(R.id.edt_content)).setText("我也想吃");
		click(reply, R.id.btn_publish);
		assertTrue(waitFor(() -> {
			try {
				Comment c = stored("n3", "我也想吃");
				// The stored reply carries the original comment's author and content.
				return c != null && "烘焙小王".equals(c.originalUserName) && "想吃".equals(c.originalContent);
			} catch (Exception e) {
				return false;
			}
		}));
	}

	@Test
	public void aReplyOpenedOverADraftOfTheNoteGoesToTheRepliedComment() throws Exception {
		MainFragmentGroup main = startApp();
		NoteCommentActivity comments = openComments(main, "今天的早餐");
		assertTrue(waitFor(() -> text(list(comments)).contains("想吃")));
		// The first tap as a tourist leads to login; the second opens the writer.
		click(comments, R.id.rl_comment);
		login(comments, "13800000002");
		click(comments, R.id.rl_comment);
		CommentActivity write = next(comments, CommentActivity.class);
		((EditText) write.findViewById(R.id.edt_content)).setText("周末再看");
		click(write, R.id.rl_back); // kept as a draft of this note
		tapDialog(R.id.btn_save);

		// Matching author and content together picks the comment itself among rows that also
		// contain its content.
		row(list(comments), "烘焙小王||想吃").findViewById(R.id.ll_item).performClick(); // his, not a reply to it
		popup(R.id.rl_reply_comment).performClick();
		settle();
		CommentActivity reply = next(comments, CommentActivity.class);
		// With a draft of the note saved, the writer still opens as a reply to this comment.
		assertEquals("回复 烘焙小王", ((TextView) reply.findViewById(R.id.tv_reply_user_name)).getText().toString());
		((EditText) reply.findViewById(R.id.edt_content)).setText("周末做给你吃");
		click(reply, R.id.btn_publish);
		assertTrue(waitFor(() -> {
			try {
				Comment c = stored("n3", "周末做给你吃");
				// The reply lands on the replied comment, not as a plain note comment taken from
				// the draft.
				return c != null && "烘焙小王".equals(c.originalUserName) && "想吃".equals(c.originalContent);
			} catch (Exception e) {
				return false;
			}
		}));
	}
}
