package com.prirelor.beike.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ImageTools;
import com.prirelor.beike.util.NoteUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.Recipe;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.net.URLEncoder;

/**
 * Shares a page (title, text, link and picture) to WeChat (scene 0 friends, 1 Moments), QQ and
 * Weibo. Recipes and notes link to their shareUrl, or to the URL_SHARE_* page of their id when
 * they have none; an instance shares the app itself.
 */
public class ShareBusiness {
	private Activity myActivity;

	public ShareBusiness(Activity activity) {
		myActivity = activity;
	}

	public void shareWX(int scene) {
		shareToWX(myActivity, myActivity.getString(R.string.app_name), "", GlobalVarUtil.Share_Summary,
				GlobalVarUtil.Share_Url, GlobalVarUtil.Share_Image_Url, scene);
	}

	public void shareQQ(Tencent tencent) {
		shareToQQ(myActivity, myActivity.getString(R.string.app_name), "", GlobalVarUtil.Share_Summary,
				GlobalVarUtil.Share_Url, GlobalVarUtil.Share_Image_Url, tencent);
	}

	public void shareWeibo() {
		shareToWeibo(myActivity, myActivity.getString(R.string.app_name), "", GlobalVarUtil.Share_Summary,
				GlobalVarUtil.Share_Url);
	}

	public static void shareRecipeToWX(Activity activity, Recipe recipe, int scene) {
		// recipe.cover must not be null; its url becomes the shared picture.
		shareToWX(activity, GlobalVarUtil.TITLE_SHARE_RECIPE, recipe.id, recipe.name,
				getShareUrl(recipe.shareUrl, GlobalVarUtil.URL_SHARE_RECIPE, recipe.id), recipe.cover.url, scene);
	}

	public static void shareRecipeToQQ(Activity activity, Recipe recipe, Tencent tencent) {
		shareToQQ(activity, GlobalVarUtil.TITLE_SHARE_RECIPE, recipe.id, recipe.name,
				getShareUrl(recipe.shareUrl, GlobalVarUtil.URL_SHARE_RECIPE, recipe.id), recipe.cover.url, tencent);
	}

	public static void shareRecipeToWeibo(Activity activity, Recipe recipe) {
		shareToWeibo(activity, GlobalVarUtil.TITLE_SHARE_RECIPE, recipe.id, recipe.name,
				getShareUrl(recipe.shareUrl, GlobalVarUtil.URL_SHARE_RECIPE, recipe.id));
	}

	public static void shareNoteToWX(Activity activity, Note note, int scene) {
		shareToWX(activity, GlobalVarUtil.TITLE_SHARE_NOTE, note.id, getNoteTitle(note),
				getShareUrl(note.shareUrl, GlobalVarUtil.URL_SHARE_NOTE, note.id), getNoteImageUrl(note), scene);
	}

	public static void shareNoteToQQ(Activity activity, Note note, Tencent tencent) {
		shareToQQ(activity, GlobalVarUtil.TITLE_SHARE_NOTE, note.id, getNoteTitle(note),
				getShareUrl(note.shareUrl, GlobalVarUtil.URL_SHARE_NOTE, note.id), getNoteImageUrl(note), tencent);
	}

	public static void shareNoteToWeibo(Activity activity, Note note) {
		shareToWeibo(activity, GlobalVarUtil.TITLE_SHARE_NOTE, note.id, getNoteTitle(note),
				getShareUrl(note.shareUrl, GlobalVarUtil.URL_SHARE_NOTE, note.id));
	}

	/**
	 * Sends a web page to WeChat; the picture at imageUrl is loaded on a worker thread first and
	 * becomes the thumbnail (none if it cannot be loaded). Without WeChat it only says so.
	 */
	public static void shareToWX(Activity activity, final String shareTitle, String id, final String title,
			final String shareUrl, final String imageUrl, final int scene) {
		// Checked on the calling thread, so the toast shows at once and no thread is started.
		if (!ApplicationUtil.WeiXinAPI.isWXAppInstalled()) {
			ViewUtil.showShortToast(activity, "您未安装微信APP，请先安装微信客户端");
			return;
		}
		// Loading the thumbnail is network I/O, which must not run on the main thread.
		new Thread() {
			@Override
			public void run() {
				WXWebpageObject webpage = new WXWebpageObject();
				webpage.webpageUrl = shareUrl;
				WXMediaMessage msg = new WXMediaMessage(webpage);
				msg.title = shareTitle;
				msg.description = title;
				// An imageUrl that cannot be loaded, "" included, only costs the thumbnail; the
				// page is still sent.
				try {
					Bitmap bitmap = ImageTools.getBitmapbyNet(imageUrl);
					if (bitmap != null) {
						// Scaled to exactly 120 x 120 whatever the aspect ratio, to keep the
						// thumbnail small.
						msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 120, 120, true));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				SendMessageToWX.Req req = new SendMessageToWX.Req();
				req.message = msg;
				// Only 1 selects Moments; 0 and every other value go to a friend chat.
				req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
				ApplicationUtil.WeiXinAPI.sendReq(req);
			}
		}.start();
	}

	/** Sends the page to QQ; an error QQ reports is shown as the other QQ screens show it. */
	public static void shareToQQ(final Activity activity, String shareTitle, String id, String title, String shareUrl,
			String imageUrl, Tencent tencent) {
		Bundle params = new Bundle();
		// The default type shares a link with a title, summary and picture.
		params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
		params.putString(QQShare.SHARE_TO_QQ_TITLE, shareTitle);
		// The fixed shareTitle becomes QQ's title, and the item's own title goes into the summary.
		params.putString(QQShare.SHARE_TO_QQ_SUMMARY, title);
		params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareUrl);
		params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);
		params.putString(QQShare.SHARE_TO_QQ_APP_NAME, activity.getString(R.string.app_name));
		tencent.shareToQQ(activity, params, new IUiListener() {
			@Override
			public void onComplete(Object response) {
			}

			@Override
			public void onError(UiError e) {
				ViewUtil.showToast(activity, "code:" + e.errorCode + ", msg:" + e.errorMessage + ", detail:" + e.errorDetail);
			}

			@Override
			public void onCancel() {
			}
		});
	}

	/** Opens Weibo's share page for the link in the browser (or the Weibo app that handles it). */
	public static void shareToWeibo(Activity activity, String shareTitle, String id, String title, String shareUrl) {
		try {
			// The link and the text are URL-encoded as UTF-8, so "&" and non-ASCII text stay
			// inside their parameter. The text is shareTitle, a space, then title.
			String url = "http://service.weibo.com/share/share.php?appkey=" + ApplicationUtil.WEIBOAPPKEY + "&url="
					+ URLEncoder.encode(shareUrl, "UTF-8") + "&title=" + URLEncoder.encode(shareTitle + " " + title, "UTF-8");
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** shareUrl if the server gave one, else the {0} page template filled with id. */
	private static String getShareUrl(String shareUrl, String template, String id) {
		// Every "{0}" in the template is replaced. For example, with no shareUrl, "page?id={0}"
		// and id "42" give "page?id=42".
		return !StringUtil.isEmpty(shareUrl) ? shareUrl : template.replace("{0}", id);
	}

	/** The note's title, or its text when it has none. */
	private static String getNoteTitle(Note note) {
		return !StringUtil.isEmpty(note.title) ? note.title : NoteUtil.getNoteContent(note);
	}

	/** The url of the note's first image, "" if it has none. */
	private static String getNoteImageUrl(Note note) {
		return NoteUtil.getNoteImage(note).size() > 0 ? NoteUtil.getNoteImage(note).get(0).url : "";
	}
}
