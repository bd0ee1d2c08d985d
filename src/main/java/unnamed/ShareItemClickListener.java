/*
 * Shares the current content of one of four screens and stores the QQ client object back on that
 * screen. onItemClick closes the screen's popup and gathers the title, text, link and image. It
 * passes them to share, which picks the target by grid position. shareNote is the common path for
 * notes and is also called by the location topic screen's share panel.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.prirelor.beike.activity.more.MineNoteListActivity;
import com.prirelor.beike.activity.recipe.RecipeDetailActivity;
import com.prirelor.beike.activity.subject.SubjectActivity;
import com.prirelor.beike.activity.topic.NoteDetailActivity;
import com.prirelor.beike.share.ShareBusiness;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ThirdPartyHandlerUtil;
import com.prirelor.beikeInterface.FileInfo;
import com.prirelor.beikeInterface.Note;
import com.prirelor.beikeInterface.Recipe;
import com.tencent.tauth.Tencent;

import java.util.List;

/**
 * A share popup's target (in the popup's order: WeChat friends, WeChat moments, QQ, Weibo): shares
 * the screen's subject, note or recipe there and closes the popup.
 */
public class ShareItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * The constructor used sets exactly one of these; onItemClick tests subject, note list and
	 * note detail in turn and treats anything else as the recipe screen.
	 */
	private SubjectActivity subjectActivity;
	private MineNoteListActivity noteListActivity;
	private RecipeDetailActivity recipeActivity;
	private NoteDetailActivity noteActivity;

	public ShareItemClickListener(SubjectActivity activity) {
		this.subjectActivity = activity;
	}

	public ShareItemClickListener(MineNoteListActivity activity) {
		this.noteListActivity = activity;
	}

	public ShareItemClickListener(RecipeDetailActivity activity) {
		this.recipeActivity = activity;
	}

	public ShareItemClickListener(NoteDetailActivity activity) {
		this.noteActivity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (subjectActivity != null) {
			SubjectActivity.getSharePopup(subjectActivity).dismiss();
			// The returned value replaces the stored Tencent, so a WeChat or Weibo share stores
			// null.
			SubjectActivity.setTencent(subjectActivity, share(subjectActivity, position,
					SubjectActivity.getShareTitle(subjectActivity), SubjectActivity.getShareContent(subjectActivity),
					SubjectActivity.getShareUrl(subjectActivity), SubjectActivity.getShareImageUrl(subjectActivity)));
		} else if (noteListActivity != null) {
			MineNoteListActivity.getPopupWindow(noteListActivity).dismiss();
			Note note = MineNoteListActivity.getSelectedNote(noteListActivity);
			MineNoteListActivity.setTencent(noteListActivity, shareNote(noteListActivity, position, note));
		} else if (noteActivity != null) {
			NoteDetailActivity.getSharePopup(noteActivity).dismiss();
			Note note = NoteDetailActivity.getNoteDetail(noteActivity).noteInfo;
			NoteDetailActivity.setTencent(noteActivity, shareNote(noteActivity, position, note));
		} else {
			RecipeDetailActivity.getSharePopup(recipeActivity).dismiss();
			Recipe recipe = RecipeDetailActivity.getRecipe(recipeActivity);
			// A recipe without its own share link gets the recipe template with "{0}" replaced by
			// its id; for example, id 42 puts 42 where {0} stood.
			String url = !StringUtil.isEmpty(recipe.shareUrl) ? recipe.shareUrl : GlobalVarUtil.URL_SHARE_RECIPE.replace("{0}", recipe.id);
			RecipeDetailActivity.setTencentApi(recipeActivity, share(recipeActivity, position, GlobalVarUtil.TITLE_SHARE_RECIPE,
					recipe.name, url, recipe.cover == null ? null : recipe.cover.url));
		}
	}

	/** Shares a note of the older interface. */
	static Tencent shareNote(Activity activity, int position, Note note) {
		// Notes follow the same link rule as recipes: the note's own shareUrl if non-empty, else
		// the note template filled with the note id.
		String url = !StringUtil.isEmpty(note.shareUrl) ? note.shareUrl : GlobalVarUtil.URL_SHARE_NOTE.replace("{0}", note.id);
		List<FileInfo> images = NoteTextFormatter.getImages(note);
		// The first note image is the picture; an empty image list or a null first entry falls
		// back to the default note cover.
		return share(activity, position, GlobalVarUtil.TITLE_SHARE_NOTE, NoteTextFormatter.getText(note), url,
				images.isEmpty() || images.get(0) == null ? GlobalVarUtil.NOTE_COVER_URL : images.get(0).url);
	}

	/** Shares to the position's target; the QQ share's Tencent instance (else null) is returned. */
	static Tencent share(Activity activity, int position, String title, String content, String url, String image) {
		switch (position) {
		case 0:
		case 1:
			// Positions 0 and 1 both go to WeChat, and the position itself is passed along to
			// choose friends or moments.
			ShareBusiness.shareToWX(activity, title, "", content, url, image, position);
			return null;
		case 2:
			Tencent tencent = ThirdPartyHandlerUtil.getTencent();
			ShareBusiness.shareToQQ(activity, title, "", content, url, image, tencent);
			// Only QQ returns its client object, which callers store on the activity.
			return tencent;
		case 3:
			ShareBusiness.shareToWeibo(activity, title, "", content, url);
			return null;
		// Any other position shares nothing.
		default:
			return null;
		}
	}
}
