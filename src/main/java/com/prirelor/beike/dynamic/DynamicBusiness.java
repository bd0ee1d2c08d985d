/*
 * Turns feed records (Dynamic objects) into what a notification-list row shows and into the
 * screens a tap opens. dynamicTitle builds an HTML headline from the record's numeric type and
 * from whether the logged-in user in GlobalVarUtil.USERINFO is the actor, the owner of the
 * referenced item or the author of the referenced comment. dynamicContent fills the row body:
 * plain or linked text, plus one cover image or a nine-image grid. infoOnClick and itemOnClick
 * route taps to detail or comment screens, and TextViewURLSpan routes taps on the linked name or
 * text inside the body. Every entry point first checks that the type string is listed in
 * GlobalVarUtil.dynamicType before parsing it. The class-level image loader, fade-in listener and
 * display options are shared by all rows.
 */
package com.prirelor.beike.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.CommentActivity;
import com.prirelor.beike.activity.event.EventByNoteActivity;
import com.prirelor.beike.activity.event.EventByRecipeActivity;
import com.prirelor.beike.activity.material.MaterialDetailActivity;
import com.prirelor.beike.activity.more.PersonalHomepageAcitivity;
import com.prirelor.beike.activity.notelist.NoteDetailV3Activity;
import com.prirelor.beike.activity.recipedetail.RecipeDetailFragmentGroup;
import com.prirelor.beike.bean.CommentTypeEnum;
import com.prirelor.beike.component.gridlayout.NineGridlayout;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ValuesKeyUtil;
import com.prirelor.beikeInterface3.Dynamic;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.User;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Has only static members, so callers pass the Dynamic record and the hosting Activity on every
 * call. The same type numbers are switched on in dynamicTitle, dynamicContent, infoOnClick,
 * itemOnClick and TextViewURLSpan.onClick, so adding or renumbering a type means editing each of
 * those switches.
 */
public class DynamicBusiness {

	/**
	 * Shared ImageLoader singleton; it loads the single cover image in dynamicContent, while grids
	 * of two or more images are handed to NineGridlayout.
	 */
	protected static ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * One listener instance for every row. Its record of already-shown URIs is a static list, so
	 * an image fades in only on its first completed load in the process, whichever row loads it.
	 */
	private static ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * Not final and null until the first dynamicContent call, which rebuilds it each time before
	 * any displayImage call reads it.
	 */
	static DisplayImageOptions option;

	/**
	 * Returns an HTML string: the actor (or "我" when the actor's id equals USERINFO.id) wrapped in
	 * a #49aeab font tag, followed by a verb phrase chosen by type. Example: type "9" with the
	 * current user as actor gives "<html><font color='#49aeab'>我</font> 发布了配方<html>". A listed
	 * type with no matching case returns the empty string it started with.
	 */
	public static String dynamicTitle(Dynamic dynamic) {

		String title = "";

		// parseInt runs only on type strings found in dynamicType. Records of other types skip the
		// switch and get the generic "unknown action" headline at the bottom, so they need nothing
		// but userInfo.
		if (GlobalVarUtil.dynamicType.contains(dynamic.type)) {
			switch (Integer.parseInt(dynamic.type)) {
			case 9: // 发布配方
				title = String.format("<html><font color='#49aeab'>%s</font>%s<html>",
					dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name, " 发布了配方");
				break;
			case 10: // 发布教程
				title = String.format("<html><font color='#49aeab'>%s</font>%s<html>",
					dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name, " 发布了教程");
				break;
			case 16: // 关注了
				// Here the comparison is against the followed user (refDataInfo.id), not a
				// creator. When the current user was followed, the follower's real name is always
				// shown, with no "我" substitution, because a user following themselves is not
				// handled separately.
				if (dynamic.refDataInfo.id.equals(GlobalVarUtil.USERINFO.id)) {
					title = String
						.format(
							"<html><font color='#49aeab'>%s</font>%s<html>",
							dynamic.userInfo.name,
							" 关注了我");
				} else {
					// The followed user's name goes after the verb in plain text, outside the
					// colored span, so only the actor is highlighted.
					String followText = " 关注了" + dynamic.refDataInfo.name;
					title = String
						.format(
							"<html><font color='#49aeab'>%s</font>%s<html>",
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name,
							followText);
				}
				break;
			case 6: // 原料评论
				if (dynamic.refDataInfo.creator.id.equals(GlobalVarUtil.USERINFO.id)) {
					title = String
						.format(
							"<html><font color='#49aeab'>%s</font>%s<html>",
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name,
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? " 评论了原料" : " 评论了我的原料");
				} else {
					title = String.format("<html><font color='#49aeab'>%s</font>%s<html>",
						dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name, " 评论了原料");
				}
				break;
			case 14:// 赞帖子
				if (dynamic.refDataInfo.creator.id.equals(GlobalVarUtil.USERINFO.id)) {
					title = String
						.format(
							"<html><font color='#49aeab'>%s</font>%s<html>",
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name,
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? " 赞了帖子" : " 赞了我的帖子");
				} else {
					title = String.format("<html><font color='#49aeab'>%s</font>%s<html>",
						dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name, " 赞了帖子");
				}
				break;
			case 2:// 配方评论
				// Reply cases test commentInfo.originalUserId, the author of the comment being
				// answered, instead of the item creator. A match yields reply wording ("回复了我的评论"
				// for others). Otherwise the title falls back to the plain "commented on the item"
				// wording.
				if (dynamic.commentInfo.originalUserId.equals(GlobalVarUtil.USERINFO.id)) {
					title = String
						.format(
							"<html><font color='#49aeab'>%s</font>%s<html>",
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name,
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? " 回复了评论" : " 回复了我的评论");
				} else {
					title = String.format("<html><font color='#49aeab'>%s</font>%s<html>",
						dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name, " 评论了配方");
				}
				break;
			case 3:// 原料讨论
				if (dynamic.commentInfo.originalUserId.equals(GlobalVarUtil.USERINFO.id)) {
					title = String
						.format(
							"<html><font color='#49aeab'>%s</font>%s<html>",
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name,
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? " 回复了评论" : " 回复了我的评论");
				} else {
					title = String.format("<html><font color='#49aeab'>%s</font>%s<html>",
						dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name, " 评论了原料");
				}
				break;
			case 4:// 教程评论
				if (dynamic.refDataInfo.creator.id.equals(GlobalVarUtil.USERINFO.id)) {
					title = String
						.format(
							"<html><font color='#49aeab'>%s</font>%s<html>",
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name,
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? " 评论了教程" : " 评论了我的教程");
				} else {
					title = String.format("<html><font color='#49aeab'>%s</font>%s<html>",
						dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name, " 评论了教程");
				}
				break;
			case 5:// 教程评论
				if (dynamic.commentInfo.originalUserId.equals(GlobalVarUtil.USERINFO.id)) {
					title = String
						.format(
							"<html><font color='#49aeab'>%s</font>%s<html>",
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name,
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? " 回复了评论" : " 回复了我的评论");
				} else {
					title = String.format("<html><font color='#49aeab'>%s</font>%s<html>",
						dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name, " 评论了教程");
				}
				break;
			case 7:// 帖子评论
				if (dynamic.refDataInfo.creator.id.equals(GlobalVarUtil.USERINFO.id)) {
					title = String
						.format(
							"<html><font color='#49aeab'>%s</font>%s<html>",
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name,
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? " 评论了帖子" : " 评论了我的帖子");
				} else {
					title = String.format("<html><font color='#49aeab'>%s</font>%s<html>",
						dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name, " 评论了帖子");
				}
				break;
			case 8:// 帖子评论
				if (dynamic.commentInfo.originalUserId.equals(GlobalVarUtil.USERINFO.id)) {
					title = String
						.format(
							"<html><font color='#49aeab'>%s</font>%s<html>",
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name,
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? " 回复了评论" : " 回复了我的评论");
				} else {
					title = String.format("<html><font color='#49aeab'>%s</font>%s<html>",
						dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name, " 评论了帖子");
				}
				break;
			case 17:// 用具评论
				if (dynamic.refDataInfo.creator.id.equals(GlobalVarUtil.USERINFO.id)) {
					title = String
						.format(
							"<html><font color='#49aeab'>%s</font>%s<html>",
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name,
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? " 评论了用具" : " 评论了我的用具");
				} else {
					title = String.format("<html><font color='#49aeab'>%s</font>%s<html>",
						dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name, " 评论了用具");
				}
				break;
			case 18:// 用具评论
				if (dynamic.refDataInfo.creator.id.equals(GlobalVarUtil.USERINFO.id)) {
					title = String
						.format(
							"<html><font color='#49aeab'>%s</font>%s<html>",
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name,
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? " 回复了评论" : " 回复了我的评论");
				} else {
					title = String.format("<html><font color='#49aeab'>%s</font>%s<html>",
						dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name, " 评论了用具");
				}
				break;
			case 19:// 评论点赞
				// Comment likes compare commentInfo.userId, the author of the liked comment, to
				// decide between "赞了我的评论" and "赞了评论".
				if (dynamic.commentInfo.userId.equals(GlobalVarUtil.USERINFO.id)) {
					title = String.format(
						"<html><font color='#49aeab'>%s</font>%s<html>",
						dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name,
						dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? " 赞了评论" : " 赞了我的评论");
				} else {
					title = String.format(
						"<html><font color='#49aeab'>%s</font>%s<html>",
						dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name, " 赞了评论");
				}
				break;
			case 20:// 推荐配方
				// In the recommendation cases only the suffix depends on ownership. The actor's
				// name or "我" is picked the same way in both branches.
				if (dynamic.refDataInfo.creator.id.equals(GlobalVarUtil.USERINFO.id)) {
					title = String.format(
						"<html><font color='#49aeab'>%s</font>%s<html>",
						dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name, " 推荐我的配方");
				} else {
					title = String.format(
						"<html><font color='#49aeab'>%s</font>%s<html>",
						dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name, " 推荐配方");
				}
				break;
			case 21:// 推荐贴子
				if (dynamic.refDataInfo.creator.id.equals(GlobalVarUtil.USERINFO.id)) {
					title = String.format(
						"<html><font color='#49aeab'>%s</font>%s<html>",
						dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name, " 推荐我的帖子");
				} else {
					title = String.format(
						"<html><font color='#49aeab'>%s</font>%s<html>",
						dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name, " 推荐帖子");
				}
				break;
			case 22:// 发帖子 有话要说
				if (dynamic.refDataInfo.creator.id.equals(GlobalVarUtil.USERINFO.id)) {
					title = String.format(
						"<html><font color='#49aeab'>%s</font>%s<html>",
						dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name, " 发表了和我的配方相关的帖子");
				} else {
					title = String.format(
						"<html><font color='#49aeab'>%s</font>%s<html>",
						dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name, " 发表了配方相关的帖子");
				}
				break;
			case 1:// 配方评论
				// Nested ifs with the same effect as the ternary form. Of the four owner/actor
				// combinations, only "item is mine, actor is someone else" produces "评论了我的配方"; the
				// other three produce "评论了配方".
				if (dynamic.refDataInfo.creator.id.equals(GlobalVarUtil.USERINFO.id)) {
					if (dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id)) {
						title = String.format("<html><font color='#49aeab'>%s</font>%s<html>", "我", " 评论了配方");
					} else {
						title = String.format("<html><font color='#49aeab'>%s</font>%s<html>", dynamic.userInfo.name,
							" 评论了我的配方");
					}
				} else {
					if (dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id)) {
						title = String.format("<html><font color='#49aeab'>%s</font>%s<html>", "我", " 评论了配方");
					} else {
						title = String.format("<html><font color='#49aeab'>%s</font>%s<html>", dynamic.userInfo.name,
							" 评论了配方");
					}
				}
				break;
			case 11:// 参与了话题
				// Topic participation and topic posting depend only on the actor; refDataInfo is
				// not read.
				if (dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id)) {
					title = String.format("<html><font color='#49aeab'>%s</font>%s<html>", "我", " 参与了话题");
				} else {
					title = String.format("<html><font color='#49aeab'>%s</font>%s<html>", dynamic.userInfo.name,
						" 参与了话题");
				}
				break;
			case 12:// 发了话题
				if (dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id)) {
					title = String.format("<html><font color='#49aeab'>%s</font>%s<html>", "我", " 发布了话题");
				} else {
					title = String.format("<html><font color='#49aeab'>%s</font>%s<html>", dynamic.userInfo.name,
						" 发布了话题");
				}
				break;
			case 13:// 想做配方
				// Same four-way split as case 1. "想做我的配方" appears only when someone else wants to
				// make the current user's recipe.
				if (dynamic.refDataInfo.creator.id.equals(GlobalVarUtil.USERINFO.id)) {
					if (dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id)) {
						title = String.format("<html><font color='#49aeab'>%s</font>%s<html>", "我", " 想做配方");
					} else {
						title = String.format("<html><font color='#49aeab'>%s</font>%s<html>", dynamic.userInfo.name,
							" 想做我的配方");
					}
				} else {
					if (dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id)) {
						title = String.format("<html><font color='#49aeab'>%s</font>%s<html>", "我", " 想做配方");
					} else {
						title = String.format("<html><font color='#49aeab'>%s</font>%s<html>", dynamic.userInfo.name,
							" 想做配方");
					}
				}
				break;
			case 15:// 赞了教程
				if (dynamic.refDataInfo.creator.id.equals(GlobalVarUtil.USERINFO.id)) {
					title = String
						.format(
							"<html><font color='#49aeab'>%s</font>%s<html>",
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name,
							dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? " 赞了教程" : " 赞了我的教程");
				} else {
					title = String.format("<html><font color='#49aeab'>%s</font>%s<html>",
						dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id) ? "我" : dynamic.userInfo.name, " 赞了教程");
				}
				break;
			// Leaves title as "", so the caller shows an empty headline for a listed type without
			// a case here.
			default:
				break;
			}
		} else {
			// Fallback for types missing from dynamicType. It reads only userInfo, so a record of
			// a type this code does not know still gets a headline.
			if (dynamic.userInfo.id.equals(GlobalVarUtil.USERINFO.id)) {
				title = String.format("<html><font color='#49aeab'>%s</font>%s<html>", "我", " 做了未知操作");
			} else {
				title = String.format("<html><font color='#49aeab'>%s</font>%s<html>", dynamic.userInfo.name,
					" 做了未知操作");
			}
		}

		return title;
	}

	public static void dynamicContent(Dynamic dynamic, Activity activity, TextView tvContent, ImageView ivContentCover,
			NineGridlayout ivNgridLayout, LinearLayout llCotent) {

		// Rebuilt on every call. White is used as the stub, empty-URI and failure placeholder.
		// Bitmaps are cached in memory and on disk, decoded as RGB_565 (2 bytes per pixel instead
		// of 4 for ARGB_8888), and downsampled by integer in-sample factors.
		option = new DisplayImageOptions.Builder().showStubImage(R.color.white)
				.showImageForEmptyUri(R.color.white).showImageOnFail(R.color.white).cacheInMemory().cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

		// Same guard as in dynamicTitle. Types not listed skip the switch and get the upgrade
		// prompt in the else branch.
		if (GlobalVarUtil.dynamicType.contains(dynamic.type)) {
			switch (Integer.parseInt(dynamic.type)) {
			case 9:// 发布配方---
			case 1:// 配方评论---
			case 10:// 发布教程---
			case 4:// 教程评论---
			case 6:// 原料评论---
			case 11:// 参与了话题---
			case 12:// 发了话题---
			case 7:// 帖子评论
			case 17:// 用具评论
				// Plain-text types: the text is set as-is, with no links or spans.
				llCotent.setVisibility(View.VISIBLE);

				tvContent.setText(dynamic.text);
				// Image layout by count: 0 hides both image views, exactly 1 uses the cover view,
				// and anything larger uses the grid. Both views are set in every branch, so a view
				// left visible from a previous record cannot carry over.
				if (dynamic.images.size() == 0) {
					ivNgridLayout.setVisibility(View.GONE);
					ivContentCover.setVisibility(View.GONE);
				} else if (dynamic.images.size() == 1) {
					ivNgridLayout.setVisibility(View.GONE);
					ivContentCover.setVisibility(View.VISIBLE);
					imageLoader.displayImage(dynamic.images.get(0).url, ivContentCover, option, animateFirstListener);
				} else {
					ivNgridLayout.setVisibility(View.VISIBLE);
					ivContentCover.setVisibility(View.GONE);

					// The cast requires llCotent to sit in a LinearLayout; other parent layout
					// params would throw ClassCastException. Example: a 1080 px display with 30 px
					// left and right margins gives the grid a width of 1020.
					LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llCotent.getLayoutParams();
					DisplayMetrics dm = new DisplayMetrics();
					activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
					int int_ScreenWidth = dm.widthPixels - lp.leftMargin - lp.rightMargin;

					ivNgridLayout.setWidth(int_ScreenWidth);
					ivNgridLayout.setImagesData(dynamic.images);
				}
				break;

			case 5:// 教程评论
			case 8:// 帖子评论
			case 2:// 配方评论---
			case 3:// 原料评论---
			case 18:// 用具评论
				llCotent.setVisibility(View.VISIBLE);

				// Two anchors whose hrefs are the markers "username" and "content". Html.fromHtml
				// turns each into a URLSpan over its text, and TextViewURLSpan later reads the
				// href back to decide color and click target.
				String item = "<a href='username'>" + "@" + dynamic.commentInfo.originalUserName + "  " + " </a>";
				String item1 = "<a href='content'>" + dynamic.text + " </a>";
				tvContent.setText(Html.fromHtml(item + item1));
				// The movement method is what lets spans receive taps. Setting it before getText
				// also makes TextView hold its text as a Spannable, which the cast below relies
				// on.
				tvContent.setMovementMethod(LinkMovementMethod.getInstance());
				// 设置富文本
				CharSequence text = tvContent.getText();
				int ends = text.length();
				Spannable spannable = (Spannable) tvContent.getText();
				URLSpan[] urlspan = spannable.getSpans(0, ends, URLSpan.class);
				// Copies the text, drops every span (including the stock URLSpans, which would
				// otherwise try to open "username" or "content" as a URL), then reapplies a
				// TextViewURLSpan over each original URLSpan's exact start and end.
				SpannableStringBuilder stylesBuilder = new SpannableStringBuilder(text);
				stylesBuilder.clearSpans();
				for (URLSpan url : urlspan) {
					TextViewURLSpan myURLSpan = new TextViewURLSpan(url.getURL(), dynamic, activity);
					stylesBuilder.setSpan(myURLSpan, spannable.getSpanStart(url), spannable.getSpanEnd(url),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				// Replaces the text with the rebuilt spans; the movement method set above stays in
				// effect for the new text.
				tvContent.setText(stylesBuilder);

				if (dynamic.images.size() == 0) {
					ivNgridLayout.setVisibility(View.GONE);
					ivContentCover.setVisibility(View.GONE);
				} else if (dynamic.images.size() == 1) {
					ivNgridLayout.setVisibility(View.GONE);
					ivContentCover.setVisibility(View.VISIBLE);
					imageLoader.displayImage(dynamic.images.get(0).url, ivContentCover, option, animateFirstListener);
				} else {
					ivNgridLayout.setVisibility(View.VISIBLE);
					ivContentCover.setVisibility(View.GONE);

					LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llCotent.getLayoutParams();
					DisplayMetrics dm = new DisplayMetrics();
					activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
					int int_ScreenWidth = dm.widthPixels - lp.leftMargin - lp.rightMargin;

					ivNgridLayout.setWidth(int_ScreenWidth);
					ivNgridLayout.setImagesData(dynamic.images);
				}

				break;
			case 16:// 关注---
			case 13:// 想做配方---
			case 14:// 赞帖子---
			case 15:// 赞了教程
			case 22:// 发帖子 有话要说
				// These types have no body, so the whole container is hidden; the image views and
				// text are left unchanged inside it.
				llCotent.setVisibility(View.GONE);
				break;

			case 19:// 评论点赞
				llCotent.setVisibility(View.VISIBLE);
				// A liked comment with no original user is not a reply, so its text is shown
				// plain. Otherwise it gets the same "@name" plus content link treatment as the
				// reply types.
				if (StringUtil.isEmpty(dynamic.commentInfo.originalUserId)) {
					tvContent.setText(dynamic.text);
				} else {
					String str1 = "<a href='username'>" + "@" + dynamic.commentInfo.originalUserName + "  " + " </a>";
					String str2 = "<a href='content'>" + dynamic.text + " </a>";
					tvContent.setText(Html.fromHtml(str1 + str2));
					tvContent.setMovementMethod(LinkMovementMethod.getInstance());
					// 设置富文本
					CharSequence text1 = tvContent.getText();
					int ends1 = text1.length();
					Spannable spannable1 = (Spannable) tvContent.getText();
					URLSpan[] urlspan1 = spannable1.getSpans(0, ends1, URLSpan.class);
					SpannableStringBuilder stylesBuilder1 = new SpannableStringBuilder(text1);
					stylesBuilder1.clearSpans();
					for (URLSpan url : urlspan1) {
						TextViewURLSpan myURLSpan1 = new TextViewURLSpan(url.getURL(), dynamic, activity);
						stylesBuilder1.setSpan(myURLSpan1, spannable1.getSpanStart(url), spannable1.getSpanEnd(url),
							Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					// For type 19, tapping the content link reaches TextViewURLSpan.onClick, whose
					// switch has no case 19, so only the username link navigates.
					tvContent.setText(stylesBuilder1);
				}

				if (dynamic.images.size() == 0) {
					ivNgridLayout.setVisibility(View.GONE);
					ivContentCover.setVisibility(View.GONE);
				} else if (dynamic.images.size() == 1) {
					ivNgridLayout.setVisibility(View.GONE);
					ivContentCover.setVisibility(View.VISIBLE);
					imageLoader.displayImage(dynamic.images.get(0).url, ivContentCover, option, animateFirstListener);
				} else {
					ivNgridLayout.setVisibility(View.VISIBLE);
					ivContentCover.setVisibility(View.GONE);

					LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llCotent.getLayoutParams();
					DisplayMetrics dm = new DisplayMetrics();
					activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
					int int_ScreenWidth = dm.widthPixels - lp.leftMargin - lp.rightMargin;

					ivNgridLayout.setWidth(int_ScreenWidth);
					ivNgridLayout.setImagesData(dynamic.images);
				}

				break;

			}
		} else {
			// Unknown types hide both image views and show a prompt asking the user to upgrade to
			// the latest version to see the update.
			ivNgridLayout.setVisibility(View.GONE);
			ivContentCover.setVisibility(View.GONE);
			llCotent.setVisibility(View.VISIBLE);
			tvContent.setText("请升级到最新版本查看该动态");
		}

	}

	/**
	 * Opens the detail screen of the referenced item: recipe types go to recipe detail, material
	 * types to material detail, and post types to note detail. Types without a case, including the
	 * unknown ones filtered by the guard, do nothing.
	 */
	public static void infoOnClick(Dynamic dynamic, Activity activity) {
		if (GlobalVarUtil.dynamicType.contains(dynamic.type)) {
			switch (Integer.parseInt(dynamic.type)) {
			case 9:// 发布配方
			case 1:// 配方评论
			case 13:// 想做配方
			case 2:// 配方评论
				// 配方详情友盟统计
				HashMap<String, String> map2 = new HashMap<String, String>();
				map2.put("入口", "通知列表");
				// Logs an analytics event tagged with the notification-list entry point before
				// navigating.
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_recipe_detail", map2);

				// Builds a partial Recipe from refDataInfo, with an empty author and material
				// group list, and passes it whole as the "recipe" extra. It reads images.get(0)
				// without a size check, so it expects at least one image on the referenced recipe.
				Recipe recipe = new Recipe();
				recipe.id = dynamic.refDataInfo.id;
				recipe.name = dynamic.refDataInfo.name;
				recipe.description = dynamic.refDataInfo.desc;
				recipe.cover = dynamic.refDataInfo.images.get(0);
				recipe.author = new User();
				recipe.materialGroups = new ArrayList<>();

				Intent intent = new Intent(activity, RecipeDetailFragmentGroup.class);
				intent.putExtra("recipe", recipe);
				activity.startActivity(intent);
				activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				break;

			case 3:// 原料评论---
			case 6:// 原料评论---
				// 原料详情友盟统计
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("入口", "通知列表");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_material_detail", map);

				// Only material.id and material.name are put into the intent below; the detail
				// screen is given the id and name and nothing more from this record.
				Material material = new Material();
				material.id = dynamic.refDataInfo.id;
				material.name = dynamic.refDataInfo.name;
				material.description = dynamic.refDataInfo.desc;
				// Like the recipe path, this reads the first image without a size check, so
				// refDataInfo.images is expected to be non-empty here.
				material.thumbnail = dynamic.refDataInfo.images.get(0);
				material.aliasList = new ArrayList<>();
				List<FileInfo> files = new ArrayList<FileInfo>();
				files.add(dynamic.refDataInfo.images.get(0));
				material.images = files;

				Intent intent2 = new Intent(activity, MaterialDetailActivity.class);
				intent2.putExtra(GlobalVarUtil.INTENT_KEY_MATERIAL_ID, material.id);
				intent2.putExtra(GlobalVarUtil.INTENT_KEY_MATERIAL_NAME, material.name);
				activity.startActivity(intent2);
				activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				break;

			case 14:// 赞帖子
			case 19:// 评论点赞
			case 7:// 帖子评论
			case 8:// 帖子评论
				// Post-related types open the note whose id is refDataInfo.id.
				Intent intent5 = new Intent(activity, NoteDetailV3Activity.class);
				intent5.putExtra(GlobalVarUtil.INTENT_KEY_NOTE_ID, dynamic.refDataInfo.id);
				activity.startActivity(intent5);
				activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				break;

			}

		}

	}

	/**
	 * Handles a tap on the row itself. Comment and reply types open CommentActivity in reply mode
	 * with an integer "type" extra per kind: recipe comments send 1, material comments 2, tutorial
	 * comments 3, post comments 4 and utensil comments 5. Recipe, topic and post-like types open
	 * their detail screens instead. Types without a case do nothing.
	 */
	public static void itemOnClick(Dynamic dynamic, Activity activity) {
		if (GlobalVarUtil.dynamicType.contains(dynamic.type)) {
			switch (Integer.parseInt(dynamic.type)) {
			case 1:// 配方评论--
			case 2:// 配方评论
				// 评论友盟统计
				HashMap<String, String> map4 = new HashMap<String, String>();
				map4.put("入口", "通知列表");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_recipe_comment", map4);

				// 访客（roleCode 5）不能回复
				if (GlobalVarUtil.USERINFO.roleCode != 5) {
					Intent intent = new Intent(activity, CommentActivity.class);
					// The reply mode travels as the enum's ordinal, so the receiver must map it
					// back by position; reordering CommentTypeEnum constants would change what is
					// sent.
					intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT_TYPE, CommentTypeEnum.Reply.ordinal());
					intent.putExtra("type", 1);
					// contentId and refDataId both carry refDataInfo.id; the comment being replied
					// to is passed separately as commentInfo.
					intent.putExtra("contentId", dynamic.refDataInfo.id);
					intent.putExtra("refDataId", dynamic.refDataInfo.id);
					intent.putExtra("refDataName", dynamic.refDataInfo.name);
					// When there is no image, an empty FileInfo is sent instead, so
					// "refDataFileInfo" is present in every reply intent.
					if (dynamic.refDataInfo.images != null && dynamic.refDataInfo.images.size() > 0) {
						intent.putExtra("refDataFileInfo", dynamic.refDataInfo.images.get(0));
					} else {
						FileInfo file = new FileInfo();
						intent.putExtra("refDataFileInfo", file);
					}
					intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT, dynamic.commentInfo);
					activity.startActivity(intent);
					// Comment screens slide in vertically, while detail screens elsewhere in this
					// class slide in from the right.
					activity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
				}

				break;

			case 5:// 教程评论
			case 4:// 教程评论---
				HashMap<String, String> map3 = new HashMap<String, String>();
				map3.put("入口", "通知列表");

				if (GlobalVarUtil.USERINFO.roleCode != 5) {
					Intent intent = new Intent(activity, CommentActivity.class);
					intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT_TYPE, CommentTypeEnum.Reply.ordinal());
					intent.putExtra("type", 3);
					intent.putExtra("contentId", dynamic.refDataInfo.id);
					intent.putExtra("refDataId", dynamic.refDataInfo.id);
					intent.putExtra("refDataName", dynamic.refDataInfo.name);
					if (dynamic.refDataInfo.images != null && dynamic.refDataInfo.images.size() > 0) {
						intent.putExtra("refDataFileInfo", dynamic.refDataInfo.images.get(0));
					} else {
						FileInfo file = new FileInfo();
						intent.putExtra("refDataFileInfo", file);
					}
					intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT, dynamic.commentInfo);
					activity.startActivity(intent);
					activity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
				}

				break;

			case 17:// 用具评论---
			case 18:// 用具评论---
				if (GlobalVarUtil.USERINFO.roleCode != 5) {
					Intent intent = new Intent(activity, CommentActivity.class);
					intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT_TYPE, CommentTypeEnum.Reply.ordinal());
					intent.putExtra("type", 5);
					intent.putExtra("contentId", dynamic.refDataInfo.id);
					intent.putExtra("refDataId", dynamic.refDataInfo.id);
					intent.putExtra("refDataName", dynamic.refDataInfo.name);
					if (dynamic.refDataInfo.images != null && dynamic.refDataInfo.images.size() > 0) {
						intent.putExtra("refDataFileInfo", dynamic.refDataInfo.images.get(0));
					} else {
						FileInfo file = new FileInfo();
						intent.putExtra("refDataFileInfo", file);
					}
					intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT, dynamic.commentInfo);
					activity.startActivity(intent);
					activity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
				}

				break;

			case 6:// 原料评论---
			case 3:// 原料评论---
				// 评论友盟统计
				HashMap<String, String> map1 = new HashMap<String, String>();
				map1.put("入口", "通知列表");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_material_comment", map1);

				if (GlobalVarUtil.USERINFO.roleCode != 5) {
					Intent intent = new Intent(activity, CommentActivity.class);
					intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT_TYPE, CommentTypeEnum.Reply.ordinal());
					intent.putExtra("type", 2);
					intent.putExtra("contentId", dynamic.refDataInfo.id);
					intent.putExtra("refDataId", dynamic.refDataInfo.id);
					intent.putExtra("refDataName", dynamic.refDataInfo.name);
					if (dynamic.refDataInfo.images != null && dynamic.refDataInfo.images.size() > 0) {
						intent.putExtra("refDataFileInfo", dynamic.refDataInfo.images.get(0));
					} else {
						FileInfo file = new FileInfo();
						intent.putExtra("refDataFileInfo", file);
					}
					intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT, dynamic.commentInfo);
					activity.startActivity(intent);
					activity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
				}

				break;

			case 7:// 帖子评论
			case 8:// 帖子评论
				if (GlobalVarUtil.USERINFO.roleCode != 5) {
					Intent intent = new Intent(activity, CommentActivity.class);
					intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT_TYPE, CommentTypeEnum.Reply.ordinal());
					intent.putExtra("type", 4);
					intent.putExtra("contentId", dynamic.refDataInfo.id);
					intent.putExtra("refDataId", dynamic.refDataInfo.id);
					intent.putExtra("refDataName", dynamic.refDataInfo.name);
					if (dynamic.refDataInfo.images != null && dynamic.refDataInfo.images.size() > 0) {
						intent.putExtra("refDataFileInfo", dynamic.refDataInfo.images.get(0));
					} else {
						FileInfo file = new FileInfo();
						intent.putExtra("refDataFileInfo", file);
					}
					intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT, dynamic.commentInfo);
					activity.startActivity(intent);
					activity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
				}

				break;
			case 9:// 发布配方
			case 13:// 想做配方--
				// 配方详情友盟统计
				HashMap<String, String> map2 = new HashMap<String, String>();
				map2.put("入口", "通知列表");
				// Same recipe-detail logging and partial Recipe construction as in infoOnClick,
				// including the unchecked read of the first image.
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_recipe_detail", map2);

				Recipe recipe = new Recipe();
				recipe.id = dynamic.refDataInfo.id;
				recipe.name = dynamic.refDataInfo.name;
				recipe.description = dynamic.refDataInfo.desc;
				recipe.cover = dynamic.refDataInfo.images.get(0);
				recipe.author = new User();
				recipe.materialGroups = new ArrayList<>();

				Intent intent2 = new Intent(activity, RecipeDetailFragmentGroup.class);
				intent2.putExtra("recipe", recipe);
				activity.startActivity(intent2);
				activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				break;

			case 11:// 参与了话题
				// Topic participation opens the note identified by dynamic.contentId, not by
				// refDataInfo.id as the post cases do.
				Intent intent3 = new Intent(activity, NoteDetailV3Activity.class);
				intent3.putExtra(GlobalVarUtil.INTENT_KEY_NOTE_ID, dynamic.contentId);
				activity.startActivity(intent3);
				activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				break;

			case 12:// 发了话题
				// The topic type comes from refDataInfo.ext. "0", "1" and "2" open
				// EventByNoteActivity and pass the type along; "3" opens EventByRecipeActivity
				// without it. An empty value or any other value does nothing.
				String type = dynamic.refDataInfo.ext.get(ValuesKeyUtil.VALUER_KEY_TOPIC_TYPE);
				if (!StringUtil.isEmpty(type)) {
					if (type.equals("0")
						|| type.equals("1")
						|| type.equals("2")) {
						Intent intent4 = new Intent(activity, EventByNoteActivity.class);
						intent4.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_ID, dynamic.refDataInfo.id);
						intent4.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TITLE, dynamic.refDataInfo.name);
						intent4.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TYPE, type);
						activity.startActivity(intent4);
						activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
					} else if (type.equals("3")) {
						Intent intent4 = new Intent(activity, EventByRecipeActivity.class);
						intent4.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_ID, dynamic.refDataInfo.id);
						intent4.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TITLE, dynamic.refDataInfo.name);
						activity.startActivity(intent4);
						activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
					}
				}
				break;

			case 14:// 赞帖子
				// A liked post opens its note by refDataInfo.id, the same as infoOnClick does for
				// this type.
				Intent intent5 = new Intent(activity, NoteDetailV3Activity.class);
				intent5.putExtra(GlobalVarUtil.INTENT_KEY_NOTE_ID, dynamic.refDataInfo.id);
				activity.startActivity(intent5);
				activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				break;
			}
		}
	}

	/**
	 * Fades an image in over 500 ms only the first time its URI finishes loading. Later
	 * completions for the same URI, such as cache hits when rows are rebound, appear at once.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Synchronized so that concurrent callbacks add and check URIs one at a time. Entries are
		 * only ever added, never removed.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// A failed load (null bitmap) is neither animated nor recorded, so a later successful
			// load of the same URI still fades in. The cast assumes the listener is used only with
			// ImageView targets.
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	/**
	 * Stands in for the stock URLSpans in reply text. clickString is the anchor's href marker
	 * ("username" or "content"), which picks both the color and the tap action. It keeps
	 * references to the record and the Activity for navigation.
	 */
	private static class TextViewURLSpan extends ClickableSpan {

		private String clickString;
		private Activity myActivity;
		private Dynamic myDynamic;

		public TextViewURLSpan(String clickString, Dynamic dynamic, Activity activity) {
			this.clickString = clickString;
			myActivity = activity;
			myDynamic = dynamic;
		}

		/**
		 * The username link is drawn in bg_url_1 and the content link in black. Any other href
		 * keeps the paint's current color. The underline is removed for every span.
		 */
		public void updateDrawState(TextPaint ds) {

			if (clickString.equals("username")) {
				ds.setColor(myActivity.getResources().getColor(R.color.bg_url_1));
			} else if (clickString.equals("content")) {
				ds.setColor(myActivity.getResources().getColor(R.color.black));
			}

			ds.setUnderlineText(false); // 去掉下划线
		}

		/**
		 * "username" opens the profile of commentInfo.originalUserId, the author of the comment
		 * being answered. "content" routes like the comment cases of itemOnClick with the same
		 * type extras; types without a case here, such as 19, do nothing.
		 */
		public void onClick(View widget) {
			if (clickString.equals("username")) {//个人主页
				Intent intent = new Intent(myActivity, PersonalHomepageAcitivity.class);
				intent.putExtra("userId", myDynamic.commentInfo.originalUserId);
				myActivity.startActivity(intent);
				myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

			} else if (clickString.equals("content") && GlobalVarUtil.dynamicType.contains(myDynamic.type)) {
				switch (Integer.parseInt(myDynamic.type)) {
				case 1:// 配方评论---
				case 2:// 配方评论
					// 评论友盟统计
					HashMap<String, String> map4 = new HashMap<String, String>();
					map4.put("入口", "通知列表");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "open_recipe_comment", map4);

					// Same visitor restriction as in itemOnClick: role code 5 gets the analytics
					// event but no comment screen.
					if (GlobalVarUtil.USERINFO.roleCode != 5) {
						Intent intent = new Intent(myActivity, CommentActivity.class);
						intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT_TYPE, CommentTypeEnum.Reply.ordinal());
						intent.putExtra("type", 1);
						intent.putExtra("contentId", myDynamic.refDataInfo.id);
						intent.putExtra("refDataId", myDynamic.refDataInfo.id);
						intent.putExtra("refDataName", myDynamic.refDataInfo.name);
						if (myDynamic.refDataInfo.images != null && myDynamic.refDataInfo.images.size() > 0) {
							intent.putExtra("refDataFileInfo", myDynamic.refDataInfo.images.get(0));
						} else {
							FileInfo file = new FileInfo();
							intent.putExtra("refDataFileInfo", file);
						}
						intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT, myDynamic.commentInfo);
						myActivity.startActivity(intent);
						myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
					}

					break;

				case 5:// 教程评论
				case 4:// 教程评论---
					HashMap<String, String> map3 = new HashMap<String, String>();
					map3.put("入口", "通知列表");

					// Tutorial replies log no analytics event, matching itemOnClick, and send type
					// 3.
					if (GlobalVarUtil.USERINFO.roleCode != 5) {
						Intent intent = new Intent(myActivity, CommentActivity.class);
						intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT_TYPE, CommentTypeEnum.Reply.ordinal());
						intent.putExtra("type", 3);
						intent.putExtra("contentId", myDynamic.refDataInfo.id);
						intent.putExtra("refDataId", myDynamic.refDataInfo.id);
						intent.putExtra("refDataName", myDynamic.refDataInfo.name);
						if (myDynamic.refDataInfo.images != null && myDynamic.refDataInfo.images.size() > 0) {
							intent.putExtra("refDataFileInfo", myDynamic.refDataInfo.images.get(0));
						} else {
							FileInfo file = new FileInfo();
							intent.putExtra("refDataFileInfo", file);
						}
						intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT, myDynamic.commentInfo);
						myActivity.startActivity(intent);
						myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
					}

					break;

				case 17:// 用具评论---
				case 18:// 用具评论---
					if (GlobalVarUtil.USERINFO.roleCode != 5) {
						Intent intent = new Intent(myActivity, CommentActivity.class);
						intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT_TYPE, CommentTypeEnum.Reply.ordinal());
						intent.putExtra("type", 5);
						intent.putExtra("contentId", myDynamic.refDataInfo.id);
						intent.putExtra("refDataId", myDynamic.refDataInfo.id);
						intent.putExtra("refDataName", myDynamic.refDataInfo.name);
						if (myDynamic.refDataInfo.images != null && myDynamic.refDataInfo.images.size() > 0) {
							intent.putExtra("refDataFileInfo", myDynamic.refDataInfo.images.get(0));
						} else {
							FileInfo file = new FileInfo();
							intent.putExtra("refDataFileInfo", file);
						}
						intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT, myDynamic.commentInfo);
						myActivity.startActivity(intent);
						myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
					}
					break;

				case 6:// 原料评论---
				case 3:// 原料评论---
					// 评论友盟统计
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("入口", "通知列表");
					// Material replies log the open_material_comment event before the role check,
					// so the event is recorded even for visitors who are not shown the comment
					// screen.
					MobclickAgent.onEvent(ApplicationUtil.myContext, "open_material_comment", map);

					if (GlobalVarUtil.USERINFO.roleCode != 5) {
						Intent intent = new Intent(myActivity, CommentActivity.class);
						intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT_TYPE, CommentTypeEnum.Reply.ordinal());
						intent.putExtra("type", 2);
						intent.putExtra("contentId", myDynamic.refDataInfo.id);
						intent.putExtra("refDataId", myDynamic.refDataInfo.id);
						intent.putExtra("refDataName", myDynamic.refDataInfo.name);
						if (myDynamic.refDataInfo.images != null && myDynamic.refDataInfo.images.size() > 0) {
							intent.putExtra("refDataFileInfo", myDynamic.refDataInfo.images.get(0));
						} else {
							FileInfo file = new FileInfo();
							intent.putExtra("refDataFileInfo", file);
						}
						intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT, myDynamic.commentInfo);
						myActivity.startActivity(intent);
						myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
					}
					break;

				case 7:// 帖子评论
				case 8:// 帖子评论
					if (GlobalVarUtil.USERINFO.roleCode != 5) {
						Intent intent = new Intent(myActivity, CommentActivity.class);
						intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT_TYPE, CommentTypeEnum.Reply.ordinal());
						intent.putExtra("type", 4);
						intent.putExtra("contentId", myDynamic.refDataInfo.id);
						intent.putExtra("refDataId", myDynamic.refDataInfo.id);
						intent.putExtra("refDataName", myDynamic.refDataInfo.name);
						if (myDynamic.refDataInfo.images != null && myDynamic.refDataInfo.images.size() > 0) {
							intent.putExtra("refDataFileInfo", myDynamic.refDataInfo.images.get(0));
						} else {
							FileInfo file = new FileInfo();
							intent.putExtra("refDataFileInfo", file);
						}
						intent.putExtra(GlobalVarUtil.INTENT_KEY_COMMENT, myDynamic.commentInfo);
						myActivity.startActivity(intent);
						myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
					}
					break;
				}

			}

		}
	}
}
