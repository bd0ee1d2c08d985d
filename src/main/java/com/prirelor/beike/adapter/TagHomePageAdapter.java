/*
 * Feeds one ListView on the tag home page with five kinds of rows in a fixed on-screen order: rows
 * of three tag covers, recipe cards, rows of two goods, note cards and tutorial cards. The
 * constructor turns each list's size into a row count, getItemViewType splits the absolute
 * position into bands from those counts, and getView inflates or reuses a per-type holder before
 * binding data and click listeners. Favorites and praises update the row at once and then call the
 * shared ICE proxy asynchronously. UIHandler then commits or rolls back the change, while the
 * pending maps ignore repeat taps. Section "more" taps go back to the activity through its
 * handler.
 */
package com.prirelor.beike.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.bazaar.ProductDetailActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.more.AdShowActivity;
import com.prirelor.beike.activity.notelist.NoteDetailV3Activity;
import com.prirelor.beike.activity.recipedetail.RecipeDetailFragmentGroup;
import com.prirelor.beike.activity.tag.TagHomePageActivity;
import com.prirelor.beike.activity.topic.NoteCommentActivity;
import com.prirelor.beike.activity.topic.NoteImagePagerActivity;
import com.prirelor.beike.activity.video.WebViewVideo;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.CropHeadImageView;
import com.prirelor.beike.component.ExpandableNoteTextView;
import com.prirelor.beike.component.HorizontalListView;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beike.ice_asyn_callback.IceFavorite;
import com.prirelor.beike.ice_asyn_callback.IceFollowUserInTagHomePage;
import com.prirelor.beike.ice_asyn_callback.IceGetProductDetail;
import com.prirelor.beike.ice_asyn_callback.IcePraise;
import com.prirelor.beike.receiver.SaveNoteRunnable;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.NoteMoreUtil;
import com.prirelor.beike.util.NoteUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TaobaokeUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.TimeUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.ContentItem;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.Product;
import com.prirelor.beikeInterface3.ProductDetail;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.Tag;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class TagHomePageAdapter extends BaseAdapter {
	private TagHomePageActivity mActivity;
	private LayoutInflater myInflater;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Fades an image in only the first time its URI is loaded in this process; see
	 * AnimateFirstDisplayListener at the end of the class.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * Handler owned by the activity. It receives message 7995 from the "more" buttons and is also
	 * given to NoteMoreUtil and to the material group views.
	 */
	private Handler myHandler;
	/**
	 * The five lists are held by reference, not copied. Praise, favorite, follow and resend
	 * handlers change entries in them in place, so the activity sees those changes too.
	 */
	private List<Recipe> myRecipeList;
	private List<Tag> myTagList;
	private List<Note> myNoteList;
	private List<Product> myGoodsList;
	private List<Note> myTutorialList;
	/**
	 * Row counts are taken once in the constructor. Only updateNoteList recomputes one of them
	 * (noteItemCount), so other list size changes need a new adapter.
	 */
	private int tagItemCount;
	private int recipeItemCount;
	private int noteItemCount;
	private int goodsItemCount;
	private int tutorialItemCount;
	/**
	 * option is used for cover and note images (white placeholder, disc cache, RGB_565). option1
	 * is used for avatars and adds a default avatar placeholder and a memory cache.
	 */
	DisplayImageOptions option;
	DisplayImageOptions option1;
	/**
	 * These are the type ids that getItemViewType returns. The on-screen band order is TAG,
	 * RECIPE, GOODS, NOTE, TUTORIAL, which differs from the numeric order of the ids.
	 */
	private final int TAG = 0;
	private final int RECIPE = 1;
	private final int NOTE = 2;
	private final int GOODS =3;
	private final int TUTORIAL =4;
	private SparseBooleanArray mCollapsedStatus;// ExpandableNote中的折叠展开状态
	/**
	 * Keyed by note index. An entry is true while a praise request for that note is in flight. It
	 * is cleared by the success or failure message, or at once if the call throws.
	 */
	private final SparseBooleanArray mPraisePending = new SparseBooleanArray();
	/**
	 * Keyed by recipe index, with the same lifecycle as mPraisePending but for favorite requests.
	 */
	private final SparseBooleanArray mFavoritePending = new SparseBooleanArray();
	private NoteMoreUtil noteMoreUtil;// 更多弹出菜单
	private String dataId; // 统计使用
	/**
	 * Receives the results of this adapter's own asynchronous calls and is passed to every Ice*
	 * callback built here. It is separate from myHandler, which belongs to the activity.
	 */
	private UIHandler handler = new UIHandler();
	/**
	 * Time of the last accepted tap on a note image. It is shared by every ImageOnClick, so taps
	 * on any image are throttled together.
	 */
	private long onClickTime = 0;
	/**
	 * Width in pixels, read once in the constructor. It is used to size the square tag and goods
	 * covers when their rows are inflated.
	 */
	private int screenWidth;

	/**
	 * All five lists must be non-null, because their sizes are read here. NoteMoreUtil receives
	 * the activity's ll_pop_show view, so the activity should have set its layout before building
	 * the adapter.
	 */
	public TagHomePageAdapter(TagHomePageActivity activity, Handler handler,
			List<Recipe> recipeList, List<Tag> tagList, List<Note> noteList,
			List<Product> goodsList, List<Note> tutorialList, String id) {
		mActivity = activity;
		myHandler = handler;
		myRecipeList = recipeList;
		myTagList = tagList;
		myNoteList = noteList;
		myGoodsList =goodsList;
		myTutorialList = tutorialList;
		dataId = id;
		mCollapsedStatus = new SparseBooleanArray();
		noteMoreUtil = new NoteMoreUtil(mActivity, myHandler,
				mActivity.findViewById(R.id.ll_pop_show));
		//首页标签3列显示
		if (myTagList.size() % 3 > 0) {
			// Ceiling division by three, because each tag row holds three cells: 7 tags give 7 % 3
			// = 1, so 7 / 3 + 1 = 3 rows; 6 tags give 2 rows; 0 tags give no rows.
			tagItemCount = (myTagList.size() / 3) + 1;
		} else {
			tagItemCount = myTagList.size() / 3;
		}
		recipeItemCount = myRecipeList.size();
		noteItemCount = myNoteList.size();
		
		// Ceiling division by two for the two-cell goods rows: 5 products give 3 rows, and the
		// last row has only a left cell.
		if (myGoodsList.size() % 2 > 0) {
			goodsItemCount = (myGoodsList.size() / 2) + 1;
		} else {
			goodsItemCount = myGoodsList.size() / 2;
		}
		// Recipes, notes and tutorials take one row per item.
		tutorialItemCount = myTutorialList.size();
		myInflater = (LayoutInflater) mActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 在note_item中的显示图
		option = new DisplayImageOptions.Builder()
				.showStubImage(R.color.white)
				.showImageForEmptyUri(R.color.white)
				.showImageOnFail(R.color.white).cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		// recipe中用户头像
		option1 = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_tourists_photo)
				.showImageForEmptyUri(R.drawable.ic_tourists_photo)
				.showImageOnFail(R.drawable.ic_tourists_photo).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		//得到屏幕宽度
		DisplayMetrics dm = new DisplayMetrics(); 
		// Uses the width of the display at construction time. It is not re-read if the screen size
		// changes later.
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm); 
		screenWidth = dm.widthPixels;
	}
	
	public int getCount() {
		// Sum of the five bands. For example, 3 tag rows + 2 recipes + 3 goods rows + 4 notes + 1
		// tutorial = 13 rows.
		return tagItemCount+recipeItemCount+noteItemCount+goodsItemCount+tutorialItemCount;
	}

	public Object getItem(int position) {
		// Returns the boxed position, not a data object, so callers cannot get list items through
		// getItem.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}
	/**
	 * 得到item种类
	 */
	public int getViewTypeCount() {
		// ListView keeps one recycle pool per type id. Every id returned by getItemViewType (0 to
		// 4) is below this count.
		return 7;
	}
	/**
	 * 根据位置得到相应的item种类
	 */
	public int getItemViewType(int position) {
		// Each band starts where the previous one ends, in the order tags, recipes, goods, notes,
		// tutorials. With the counts 3/2/3/4/1: positions 0–2 are TAG, 3–4 RECIPE, 5–7 GOODS, 8–11
		// NOTE and 12 TUTORIAL.
		if (position < tagItemCount) {
			return TAG;
		} else if (position >= tagItemCount
				&& position < tagItemCount + recipeItemCount) {
			return RECIPE;
		} else if (position >= tagItemCount + recipeItemCount && position < tagItemCount + recipeItemCount+goodsItemCount) {
			return GOODS;
		}else if (position >= tagItemCount + recipeItemCount+goodsItemCount && position < tagItemCount + recipeItemCount+goodsItemCount+noteItemCount) {
			return NOTE;
		}
		// Any position past the note band is treated as a tutorial row.
		return TUTORIAL;
	}

	/**
	 * Works in two phases. First it gets a holder, either by inflating a layout for the row's type
	 * or by reading the tag of the recycled view. Then it binds that row's data. Every visibility
	 * that one row changes is set again for every row, because a recycled view keeps the state of
	 * the row it last showed.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		TagViewHolder tagHolder = null;
		RecipeViewHolder recipeHolder = null;
		GoodsViewHolder goodsHolder = null;
		NoteViewHolder noteHolder = null;
		TutorialViewHolder tutorialHolder = null;
		int type = getItemViewType(position);
		// A new view is inflated only when ListView has nothing of this type to recycle. Sizes and
		// paint flags set in this branch therefore persist on reused views.
		if (convertView == null) {
			switch (type) {
			case TAG:
				tagHolder = new TagViewHolder();
				convertView = myInflater.inflate(
						R.layout.layout_list_item_tag_home_page_tag, null);
				tagHolder.llItem = (LinearLayout) convertView
						.findViewById(R.id.ll_item);
				tagHolder.llItemLeft = (LinearLayout) convertView
						.findViewById(R.id.ll_item_left);
				tagHolder.ivClassifyCoverLeft = (ImageView) convertView
						.findViewById(R.id.iv_classify_cover_left);
				tagHolder.tvClassifyNameLeft = (TextView) convertView
						.findViewById(R.id.tv_classify_name_left);
				tagHolder.tvClasssifyEnNameLeft = (TextView) convertView
						.findViewById(R.id.tv_classify_en_name_left);
				tagHolder.llItemCenter = (LinearLayout) convertView
						.findViewById(R.id.ll_item_center);
				tagHolder.ivClassifyCoverCenter = (ImageView) convertView
						.findViewById(R.id.iv_classify_cover_center);
				tagHolder.tvClassifyNameCenter = (TextView) convertView
						.findViewById(R.id.tv_classify_name_center);
				tagHolder.tvClasssifyEnNameCenter = (TextView) convertView
						.findViewById(R.id.tv_classify_en_name_center);
				tagHolder.llItemRight = (LinearLayout) convertView
						.findViewById(R.id.ll_item_right);
				tagHolder.ivClassifyCoverRight = (ImageView) convertView
						.findViewById(R.id.iv_classify_cover_right);
				tagHolder.tvClassifyNameRight = (TextView) convertView
						.findViewById(R.id.tv_classify_name_right);
				tagHolder.tvClasssifyEnNameRight = (TextView) convertView
						.findViewById(R.id.tv_classify_en_name_right);
				LinearLayout.LayoutParams lp =(LinearLayout.LayoutParams) tagHolder.llItem.getLayoutParams();//修改图片的宽高
				// Subtracts four times the row's left margin and splits the rest into three square
				// covers. For example, a 1080 px screen with a 12 px margin gives (1080 − 48) / 3
				// = 344 px.
				int width = (screenWidth - lp.leftMargin*4)/3;
				LinearLayout.LayoutParams lp1 =(LinearLayout.LayoutParams) tagHolder.ivClassifyCoverCenter.getLayoutParams();
				lp1.width = width;
				lp1.height = width;
				tagHolder.ivClassifyCoverCenter.setLayoutParams(lp1);
				LinearLayout.LayoutParams lp2 =(LinearLayout.LayoutParams) tagHolder.ivClassifyCoverLeft.getLayoutParams();
				lp2.width = width;
				lp2.height = width;
				tagHolder.ivClassifyCoverLeft.setLayoutParams(lp2);
				LinearLayout.LayoutParams lp3 =(LinearLayout.LayoutParams) tagHolder.ivClassifyCoverRight.getLayoutParams();
				lp3.width = width;
				lp3.height = width;
				tagHolder.ivClassifyCoverRight.setLayoutParams(lp3);
				convertView.setTag(tagHolder);
				break;
			case RECIPE:
				recipeHolder = new RecipeViewHolder();
				convertView = myInflater.inflate(
						R.layout.layout_list_item_tag_home_page_recipe, null);
				recipeHolder.llRecipeInfo = (LinearLayout) convertView
						.findViewById(R.id.ll_recipe_info);
				recipeHolder.rlFollow = (RelativeLayout) convertView
						.findViewById(R.id.rl_follow);
				recipeHolder.ivUserCover = (AvatarImageView) convertView
						.findViewById(R.id.iv_user_photo);
				recipeHolder.tvUserName = (TextView) convertView
						.findViewById(R.id.tv_user_name);
				recipeHolder.tvFromName = (TextView) convertView
						.findViewById(R.id.tv_from_name);
				recipeHolder.flRecipeCover = (FrameLayout) convertView
						.findViewById(R.id.fl_recipe_cover);
				recipeHolder.ivRecipeCover = (ImageView) convertView
						.findViewById(R.id.iv_recipe_cover);
				recipeHolder.rlOpenVideo = (RelativeLayout) convertView
						.findViewById(R.id.rl_open_video);
				recipeHolder.tvRecipeTitle = (TextView) convertView
						.findViewById(R.id.tv_reciep_title);
				recipeHolder.tvRecipeDesc = (TextView) convertView
						.findViewById(R.id.tv_recipe_description);
				recipeHolder.lvTag = (HorizontalListView) convertView
						.findViewById(R.id.lv_tag);
				recipeHolder.rlBottom = (RelativeLayout) convertView
						.findViewById(R.id.rl_bottom);
				recipeHolder.rlLike = (RelativeLayout) convertView
						.findViewById(R.id.rl_like);
				recipeHolder.ivLike = (ImageView) convertView
						.findViewById(R.id.iv_like);
				recipeHolder.tvLikeCount = (TextView) convertView
						.findViewById(R.id.tv_like_count);
				recipeHolder.rlDid = (RelativeLayout) convertView
						.findViewById(R.id.rl_did);
				recipeHolder.tvDidCount = (TextView) convertView
						.findViewById(R.id.tv_did_count);
				recipeHolder.rlexpandable_toggle_button = (RelativeLayout) convertView
						.findViewById(R.id.expandable_toggle_button);
				recipeHolder.rlToggleBody = (RelativeLayout) convertView
						.findViewById(R.id.rl_toggle_body);
				recipeHolder.tvOfferedCount = (TextView) convertView
						.findViewById(R.id.tv_offered_count);
				recipeHolder.ivArrow = (ImageView) convertView
						.findViewById(R.id.iv_material_arrow);
				recipeHolder.llExpandable = (LinearLayout) convertView
						.findViewById(R.id.expandable);
				recipeHolder.llItem = (LinearLayout) convertView
						.findViewById(R.id.ll_item);
				recipeHolder.llTop = (LinearLayout) convertView
						.findViewById(R.id.ll_top);
				recipeHolder.rlMoreRecipe = (RelativeLayout) convertView
						.findViewById(R.id.rl_more_recipe);
				recipeHolder.ivIsV =(ImageView) convertView.findViewById(R.id.iv_is_v);
				convertView.setTag(recipeHolder);
				break;
			case NOTE:
				noteHolder = new NoteViewHolder();
				convertView = myInflater.inflate(
						R.layout.layout_list_item_tag_home_page_note, null);
				noteHolder.llItem = (LinearLayout) convertView
						.findViewById(R.id.ll_item);
				noteHolder.ivUserPhoto = (AvatarImageView) convertView
						.findViewById(R.id.iv_user_photo);
				noteHolder.tvUserName = (TextView) convertView
						.findViewById(R.id.tv_user_name);
				noteHolder.tvPublishTime = (TextView) convertView
						.findViewById(R.id.tv_publish_time);
				noteHolder.exTvContent = (ExpandableNoteTextView) convertView
						.findViewById(R.id.ex_tv_content);
				noteHolder.tvPraiseCount = (TextView) convertView
						.findViewById(R.id.tv_praise_count);
				noteHolder.tvCommentCount = (TextView) convertView
						.findViewById(R.id.tv_comment_count);
				noteHolder.rlMore = (RelativeLayout) convertView
						.findViewById(R.id.rl_more);
				noteHolder.ivPraise = (ImageView) convertView
						.findViewById(R.id.iv_praise);
				noteHolder.rlPraise = (RelativeLayout) convertView
						.findViewById(R.id.rl_praise);
				noteHolder.rlComment = (RelativeLayout) convertView
						.findViewById(R.id.rl_comment);
				noteHolder.rlBottom = (RelativeLayout) convertView
						.findViewById(R.id.rl_bottom);
				noteHolder.llPublishState = (LinearLayout) convertView
						.findViewById(R.id.ll_publish_state);
				noteHolder.llPublishFailed = (LinearLayout) convertView
						.findViewById(R.id.ll_public_failed);
				noteHolder.tvPublishing = (TextView) convertView
						.findViewById(R.id.tv_publishing);
				noteHolder.rlResend = (RelativeLayout) convertView
						.findViewById(R.id.rl_resend);
				noteHolder.llRefDate = (LinearLayout) convertView
						.findViewById(R.id.ll_ref_date);
				noteHolder.tvRefDate = (TextView) convertView
						.findViewById(R.id.tv_ref_date);
				noteHolder.ivImage = (CropHeadImageView) convertView
						.findViewById(R.id.iv_image);
				noteHolder.tvTitle =(TextView) convertView
						.findViewById(R.id.tv_title);
				noteHolder.tvRefDateType = (TextView) convertView
						.findViewById(R.id.tv_ref_date_type);
				noteHolder.tvRefDateUser = (TextView) convertView
						.findViewById(R.id.tv_ref_date_user);
				noteHolder.ivRefDateCover = (ImageView) convertView
						.findViewById(R.id.iv_ref_date_cover);
				noteHolder.rlImageCount = (RelativeLayout) convertView
						.findViewById(R.id.rl_image_count);
				noteHolder.tvImageCount = (TextView) convertView
						.findViewById(R.id.tv_image_count);
				noteHolder.flOneImage = (FrameLayout) convertView.findViewById(R.id.fl_one_image);
				noteHolder.rlOpenVideo = (RelativeLayout) convertView.findViewById(R.id.rl_open_video);
				noteHolder.llUrl = (LinearLayout) convertView.findViewById(R.id.ll_url);
				noteHolder.rlFollow = (RelativeLayout) convertView.findViewById(R.id.rl_follow);
				noteHolder.lvTag = (HorizontalListView) convertView.findViewById(R.id.lv_tag);
				noteHolder.rlMoreNote =(RelativeLayout) convertView.findViewById(R.id.rl_more_note);
				noteHolder.llTop =(LinearLayout) convertView.findViewById(R.id.ll_top);
				noteHolder.llOneTop = (LinearLayout) convertView.findViewById(R.id.ll_one_top);
				noteHolder.ivIsV =(ImageView) convertView.findViewById(R.id.iv_is_v);
				convertView.setTag(noteHolder);
				break;
			case GOODS:
				goodsHolder =new GoodsViewHolder();
				convertView = myInflater.inflate(R.layout.layout_list_item_tag_home_page_bazaar, null);
				goodsHolder.llThemeLeft = (LinearLayout) convertView.findViewById(R.id.ll_theme_left);
				goodsHolder.llThemeLeftMar = (LinearLayout) convertView.findViewById(R.id.ll_theme_left_mar);
				goodsHolder.ivThemeLeft = (ImageView) convertView.findViewById(R.id.iv_theme_left);
				goodsHolder.tvNameLeft= (TextView) convertView.findViewById(R.id.tv_name_left);
				goodsHolder.tvPriceLeft = (TextView) convertView.findViewById(R.id.tv_price_left);
				goodsHolder.tvPriceHighlyLeft =(TextView) convertView.findViewById(R.id.tv_price_highly_left);
				goodsHolder.llThemeRight = (LinearLayout) convertView.findViewById(R.id.ll_theme_right);
				goodsHolder.llThemeRightMar = (LinearLayout) convertView.findViewById(R.id.ll_theme_right_mar);
				goodsHolder.ivThemeRight = (ImageView) convertView.findViewById(R.id.iv_theme_right);
				goodsHolder.tvNameRight = (TextView) convertView.findViewById(R.id.tv_name_right);
				goodsHolder.tvPriceRight = (TextView) convertView.findViewById(R.id.tv_price_right);
				goodsHolder.tvPriceHighlyRight =(TextView) convertView.findViewById(R.id.tv_price_highly_right);
				goodsHolder.llTop = (LinearLayout) convertView.findViewById(R.id.ll_top);
				goodsHolder.rlMoreGoods = (RelativeLayout) convertView.findViewById(R.id.rl_more_goods);
				goodsHolder.llOneTop = (LinearLayout) convertView.findViewById(R.id.ll_one_top);
				// Draws a line through both original-price labels. The binding code hides these
				// labels again on every goods row.
				goodsHolder.tvPriceHighlyLeft.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
				goodsHolder.tvPriceHighlyRight.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
				LinearLayout.LayoutParams goodsLp =(LinearLayout.LayoutParams) goodsHolder.llThemeLeftMar.getLayoutParams();
				// Same sizing rule as the tag covers, but over two columns: (1080 − 48) / 2 = 516
				// px per cover with a 12 px margin.
				int goodsWidth = (screenWidth - goodsLp.leftMargin*4)/2;
				LinearLayout.LayoutParams goodsLp1 =(LinearLayout.LayoutParams) goodsHolder.ivThemeLeft.getLayoutParams();
				goodsLp1.width = goodsWidth;
				goodsLp1.height = goodsWidth;
				goodsHolder.ivThemeLeft.setLayoutParams(goodsLp1);
				LinearLayout.LayoutParams goodsLp2 =(LinearLayout.LayoutParams) goodsHolder.ivThemeRight.getLayoutParams();
				goodsLp2.width = goodsWidth;
				goodsLp2.height = goodsWidth;
				goodsHolder.ivThemeRight.setLayoutParams(goodsLp2);
				convertView.setTag(goodsHolder);
				break;
			case  TUTORIAL:
				tutorialHolder =new TutorialViewHolder();
				convertView = myInflater.inflate(
						R.layout.layout_list_item_tag_home_page_tutorial, null);
				tutorialHolder.ivTutorial = (ImageView) convertView.findViewById(R.id.iv_tutorial);
				tutorialHolder.tvTutorialName = (TextView) convertView.findViewById(R.id.tv_tutorial_name);
				tutorialHolder.flPhoto = (FrameLayout) convertView.findViewById(R.id.fl_photo);
				tutorialHolder.ivTutorialVideo = (ImageView) convertView.findViewById(R.id.iv_tutorial_video);
				tutorialHolder.tvUserName = (TextView) convertView.findViewById(R.id.tv_user_name);
				tutorialHolder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item_tutorial);
				tutorialHolder.llTop = (LinearLayout) convertView.findViewById(R.id.ll_top);
				tutorialHolder.rlMoreTutorial = (RelativeLayout) convertView.findViewById(R.id.rl_more_tutorial);
				convertView.setTag(tutorialHolder);
				break;
			default:
				break;
			}
		} else {
			// The casts rely on ListView passing back only a convertView that was created for the
			// same view type.
			switch (type) {
			case TAG:
				tagHolder = (TagViewHolder) convertView.getTag();
				break;
			case RECIPE:
				recipeHolder = (RecipeViewHolder) convertView.getTag();
				break;
			case NOTE:
				noteHolder = (NoteViewHolder) convertView.getTag();
				break;
			case GOODS:
				goodsHolder = (GoodsViewHolder) convertView.getTag();
				break;
			case TUTORIAL:
				tutorialHolder =(TutorialViewHolder) convertView.getTag();
				break;
			default:
				break;
			}
		}
		switch (type) {
		case TAG:
			// The tag band starts at position 0, so position is also the row index. Row 2
			// therefore starts at tag index 6.
			int firstIndex = position*3;
			imageLoader.displayImage(myTagList.get(firstIndex).cover.url,
					tagHolder.ivClassifyCoverLeft, option,
					animateFirstListener);
			tagHolder.tvClassifyNameLeft.setText(myTagList.get(firstIndex).name);
			if (!StringUtil.isEmpty(myTagList.get(firstIndex).enName)) {
				tagHolder.tvClasssifyEnNameLeft.setVisibility(View.VISIBLE);
				tagHolder.tvClasssifyEnNameLeft.setText(myTagList.get(firstIndex).enName);
			}else {
				tagHolder.tvClasssifyEnNameLeft.setVisibility(View.GONE);
			}
			tagHolder.llItemLeft.setOnClickListener(new ItemOnClick(firstIndex));
			// With 7 tags, row 2 has firstIndex 6, and 7 < 7 fails, so both the center and right
			// cells become INVISIBLE. INVISIBLE rather than GONE keeps their space, so the lone
			// left cover stays one third of the row wide.
			if (firstIndex+1 < myTagList.size()) {
				tagHolder.llItemCenter.setVisibility(View.VISIBLE);
				imageLoader.displayImage(myTagList.get(firstIndex+1).cover.url,
						tagHolder.ivClassifyCoverCenter, option,
						animateFirstListener);
				tagHolder.tvClassifyNameCenter.setText(myTagList.get(firstIndex+1).name);
				if (!StringUtil.isEmpty(myTagList.get(firstIndex+1).enName)) {
					tagHolder.tvClasssifyEnNameCenter.setVisibility(View.VISIBLE);
					tagHolder.tvClasssifyEnNameCenter.setText(myTagList.get(firstIndex+1).enName);
				}else {
					tagHolder.tvClasssifyEnNameCenter.setVisibility(View.GONE);
				}
				tagHolder.llItemCenter.setOnClickListener(new ItemOnClick(firstIndex+1));
			}else {
				tagHolder.llItemCenter.setVisibility(View.INVISIBLE);
				tagHolder.llItemRight.setVisibility(View.INVISIBLE);
			}
			// A recycled row may have hidden this cell earlier, so the right cell is made VISIBLE
			// again whenever a third tag exists.
			if (firstIndex+2 < myTagList.size()) {
				tagHolder.llItemRight.setVisibility(View.VISIBLE);
				imageLoader.displayImage(myTagList.get(firstIndex+2).cover.url,
						tagHolder.ivClassifyCoverRight, option,
						animateFirstListener);
				tagHolder.tvClassifyNameRight.setText(myTagList.get(firstIndex+2).name);
				if (!StringUtil.isEmpty(myTagList.get(firstIndex+2).enName)) {
					tagHolder.tvClasssifyEnNameRight.setVisibility(View.VISIBLE);
					tagHolder.tvClasssifyEnNameRight.setText(myTagList.get(firstIndex+2).enName);
				}else {
					tagHolder.tvClasssifyEnNameRight.setVisibility(View.GONE);
				}
				tagHolder.llItemRight.setOnClickListener(new ItemOnClick(firstIndex+2));
			}else {
				tagHolder.llItemRight.setVisibility(View.INVISIBLE);
			}
			break;
		case RECIPE:
			// The first recipe row shows its header strip only when a tag band sits above it. All
			// other recipe rows always show it.
			if (position == tagItemCount) {
				if (myTagList.size() > 0) {
					recipeHolder.llTop.setVisibility(View.VISIBLE);
				} else {
					recipeHolder.llTop.setVisibility(View.GONE);
				}
			} else {
				recipeHolder.llTop.setVisibility(View.VISIBLE);
			}
			// The recipe "more" button appears only on the last recipe row, and only when there
			// are at least 3 recipes.
			if (position == tagItemCount + recipeItemCount - 1) {
				if (myRecipeList.size() < 3) {
					recipeHolder.rlMoreRecipe.setVisibility(View.GONE);
				} else {
					recipeHolder.rlMoreRecipe.setVisibility(View.VISIBLE);
				}
			} else {
				recipeHolder.rlMoreRecipe.setVisibility(View.GONE);
			}
			recipeHolder.tvFromName.setVisibility(View.GONE);
			// The follow button is shown for follow states "0" and "2". A successful follow in
			// UIHandler moves these to "1" and "3", so the button stays hidden when the row is
			// bound again.
			if (!StringUtil.isEmpty(myRecipeList.get(position-tagItemCount).author.followState)) {
				if (myRecipeList.get(position-tagItemCount).author.followState.equals("0") || myRecipeList.get(position-tagItemCount).author.followState.equals("2")) {
					recipeHolder.rlFollow.setVisibility(View.VISIBLE);
				}else {
					recipeHolder.rlFollow.setVisibility(View.GONE);
				}
			}else {
				recipeHolder.rlFollow.setVisibility(View.GONE);
			}
			//显示用户信息
			recipeHolder.ivUserCover.setBusinessInfo(mActivity,myRecipeList.get(position-tagItemCount).author.id);
			imageLoader.displayImage(myRecipeList.get(position-tagItemCount).author.avatar.url,recipeHolder.ivUserCover, option1,animateFirstListener);
			//区分是否为v用户
			if (!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)) {
				if (myRecipeList.get(position-tagItemCount).author.tags!=null) {
					if(myRecipeList.get(position-tagItemCount).author.tags.contains(GlobalVarUtil.USER_V_MARK)){
						recipeHolder.ivIsV.setVisibility(View.VISIBLE);
					}else {
						recipeHolder.ivIsV.setVisibility(View.GONE);
					}
				}else {
					recipeHolder.ivIsV.setVisibility(View.GONE);
				}
			}else {
				recipeHolder.ivIsV.setVisibility(View.GONE);
			}
			// Names are cut to 18 by StringUtil.subStringAddEllipsis before display.
			String name = StringUtil.subStringAddEllipsis(myRecipeList.get(position-tagItemCount).author.name, 18);
			recipeHolder.tvUserName.setText(name);
			// 显示图片
			recipeHolder.ivRecipeCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
			ViewUtil.adapterRecipeCoverImageHeight(
					mActivity,
					recipeHolder.ivRecipeCover,
					myRecipeList.get(position-tagItemCount).cover,
					recipeHolder.flRecipeCover);
			imageLoader.displayImage(myRecipeList.get(position-tagItemCount).cover.url,
					recipeHolder.ivRecipeCover, option, animateFirstListener);
			//显示标题
			recipeHolder.tvRecipeTitle.setText(myRecipeList.get(position-tagItemCount).name);
			// 显示描述文字
			if (!StringUtil.isEmpty(myRecipeList.get(position-tagItemCount).description)) {
				recipeHolder.tvRecipeDesc.setVisibility(View.VISIBLE);
				recipeHolder.tvRecipeDesc
						.setText(myRecipeList.get(position-tagItemCount).description);
			} else {
				recipeHolder.tvRecipeDesc.setVisibility(View.GONE);
			}
			// 得到赞数
			if (myRecipeList.get(position-tagItemCount).favorited) {
				recipeHolder.ivLike
						.setImageResource(R.drawable.ic_recipedetail_favicon_2);
			} else {
				recipeHolder.ivLike
						.setImageResource(R.drawable.ic_recipedetail_favicon_1);
			}
			recipeHolder.tvLikeCount.setText(myRecipeList.get(position-tagItemCount).favoriteCount
					+ "");
			//得到做过数
			recipeHolder.tvDidCount.setText(myRecipeList.get(position-tagItemCount).doneCount + "");
			// Clickability is switched along with visibility, so a hidden video overlay left on a
			// recycled view does not react to taps.
			if(StringUtil.isEmpty(myRecipeList.get(position-tagItemCount).videoUrl)){
				recipeHolder.rlOpenVideo.setVisibility(View.GONE);
				recipeHolder.rlOpenVideo.setClickable(false);
			}else{
				recipeHolder.rlOpenVideo.setVisibility(View.VISIBLE);
				recipeHolder.rlOpenVideo.setClickable(true);
			}
			//原料
			if (myRecipeList.get(position-tagItemCount).auditStatus.equals("1")) {// 审核通过
				myRecipeList.get(position-tagItemCount).materialGroups = MyMaterialsBusiness
						.setIsHave(myRecipeList.get(position-tagItemCount).materialGroups);
				int lesscount = 0;
				for (int i = 0; i < myRecipeList.get(position-tagItemCount).materialGroups.size(); i++) {
					for (int j = 0; j < myRecipeList.get(position-tagItemCount).materialGroups
							.get(i).materials.size(); j++) {
						if (!myRecipeList.get(position-tagItemCount).materialGroups.get(i).materials
								.get(j).ishave) {
							lesscount++;
						}
					}
				}
				myRecipeList.get(position-tagItemCount).lesscount = lesscount;
				if (myRecipeList.get(position-tagItemCount).lesscount == 0) {
					recipeHolder.rlexpandable_toggle_button
							.setBackgroundColor(mActivity.getResources()
									.getColor(R.color.bg_tv_shopping_num));
					recipeHolder.tvOfferedCount.setText("原料齐备");
				} else if (myRecipeList.get(position-tagItemCount).lesscount > 0) {
					recipeHolder.rlexpandable_toggle_button
							.setBackgroundColor(mActivity.getResources()
									.getColor(R.color.grey9));
					recipeHolder.tvOfferedCount
							.setText("缺 "
									+ myRecipeList.get(position-tagItemCount).lesscount
									+ " 种原料");
				}
			} else {
				// Recipes that are not audited only get the grey "ingredient list" label, with no
				// count.
				recipeHolder.rlexpandable_toggle_button.setBackgroundColor(mActivity.getResources().getColor(R.color.grey9));
				recipeHolder.tvOfferedCount.setText("原料清单");// 审核通过前不显示原料齐备，此时数据为空
			}
			//tag
			if (myRecipeList.get(position-tagItemCount).tags != null
					&& myRecipeList.get(position-tagItemCount).tags.size() > 0) {
				recipeHolder.lvTag.setVisibility(View.VISIBLE);
				// A new TagAdapter is built on every bind. Recipe rows pass source "1", while note
				// rows pass "6", along with dataId.
				TagAdapter adapter = new TagAdapter(mActivity, myRecipeList
						.get(position-tagItemCount).tags, "1", recipeHolder.lvTag, dataId);
				recipeHolder.lvTag.setAdapter(adapter);
			} else {
				recipeHolder.lvTag.setVisibility(View.GONE);
			}
			// expandPosition is compared with the absolute list position, the same value
			// ExBodyOnClick passes to the activity. A zero-duration rotation with fillAfter flips
			// the arrow at once. The material views are rebuilt on every bind of the expanded row.
			if (position == mActivity.expandPosition) {
				RotateAnimation animation = new RotateAnimation(0, 180,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				// 设置动画执行的时间
				animation.setDuration(0);
				// 设置旋转后效果
				animation.setFillAfter(true);
				recipeHolder.ivArrow.startAnimation(animation);
				MyMaterialsBusiness.setMaterialGroup(recipeHolder.llExpandable,
						myRecipeList.get(position-tagItemCount).materialGroups,
						mActivity, myRecipeList.get(position-tagItemCount).auditStatus,
						myHandler);
			} else {
				// Collapsed rows reset the arrow and drop any material views, because a recycled
				// view may still hold another recipe's expanded list.
				RotateAnimation animation = new RotateAnimation(0, 0,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				// 设置动画执行的时间
				animation.setDuration(0);
				// 设置旋转后效果
				animation.setFillAfter(true);
				recipeHolder.ivArrow.startAnimation(animation);
				if (recipeHolder.llExpandable.getChildCount() != 0) {
					// 移除左右的view，防止重复添加view
					recipeHolder.llExpandable.removeAllViews();
				}
			}
			//点击进入recipe详情
			recipeHolder.llItem.setOnClickListener(new RecipeItemOnClick(position-tagItemCount));
			//打开原料
			recipeHolder.rlToggleBody.setOnClickListener(new ExBodyOnClick(position,convertView,recipeHolder.rlexpandable_toggle_button));
			//播放视频
			recipeHolder.rlOpenVideo.setOnClickListener(new OpenVideo(position-tagItemCount));
			//喜爱
			recipeHolder.rlLike.setOnClickListener(new CollectOnClick(position-tagItemCount,recipeHolder.rlLike));
			//关注
			recipeHolder.rlFollow.setOnClickListener(new FollowOnClick(position-tagItemCount, recipeHolder.rlFollow, "1"));
			//做过
			recipeHolder.rlDid.setOnClickListener(new RecipeDidOnClick(position-tagItemCount));
			//更多recipe
			recipeHolder.rlMoreRecipe.setOnClickListener(new MoreOnClick(RECIPE));
			break;
		case NOTE:
			// Only the first note row shows llOneTop. Its llTop strip is hidden when no tags,
			// recipes or goods come before it. Later note rows show llTop and hide llOneTop.
			if (position == tagItemCount+recipeItemCount+goodsItemCount) {
				noteHolder.llOneTop.setVisibility(View.VISIBLE);
				if (myTagList.size() == 0 && myRecipeList.size() == 0 && myGoodsList.size() == 0) {
					noteHolder.llTop.setVisibility(View.GONE);
				}else {
					noteHolder.llTop.setVisibility(View.VISIBLE);
				}
			}else {
				noteHolder.llOneTop.setVisibility(View.GONE);
				noteHolder.llTop.setVisibility(View.VISIBLE);
			}
			//更多note
			if (position == tagItemCount+recipeItemCount+noteItemCount+goodsItemCount-1) {
				noteHolder.rlMoreNote.setVisibility(View.VISIBLE);
			}else {
				noteHolder.rlMoreNote.setVisibility(View.GONE);
			}
			// Converts the position into an index in myNoteList. With 3 tag rows, 2 recipes and 3
			// goods rows, position 8 maps to note 0.
			int notePosition = position-tagItemCount-recipeItemCount-goodsItemCount;
			noteHolder.llRefDate.setVisibility(View.GONE);
			noteHolder.llItem.setVisibility(View.VISIBLE);
			noteHolder.tvPublishTime.setVisibility(View.VISIBLE);
			if (myNoteList.get(notePosition).noteType >= 0) {// 网络传来的
				noteHolder.llPublishState.setVisibility(View.GONE);
				noteHolder.rlBottom.setVisibility(View.VISIBLE);
				// 显示关注按钮
				if (!StringUtil.isEmpty(myNoteList.get(notePosition).creator.followState)) {
					if (myNoteList.get(notePosition).creator.followState.equals("0") || myNoteList.get(notePosition).creator.followState.equals("2")) {
						noteHolder.rlFollow.setVisibility(View.VISIBLE);
					} else {
						noteHolder.rlFollow.setVisibility(View.GONE);
					}
				} else {
					noteHolder.rlFollow.setVisibility(View.GONE);
				}
			} else {// 本地的文字或图片
				// Local notes that are not yet published hide the bottom bar, the time and the
				// follow button, and show only the sending or failed state.
				noteHolder.llPublishState.setVisibility(View.VISIBLE);
				noteHolder.rlBottom.setVisibility(View.GONE);
				noteHolder.tvPublishTime.setVisibility(View.GONE);
				noteHolder.rlFollow.setVisibility(View.GONE);
				if (myNoteList.get(notePosition).noteType == -1) {// 发送中
					noteHolder.tvPublishing.setVisibility(View.VISIBLE);
					noteHolder.llPublishFailed.setVisibility(View.GONE);
				} else if (myNoteList.get(notePosition).noteType == -2) {// 发送失败
					noteHolder.tvPublishing.setVisibility(View.GONE);
					noteHolder.llPublishFailed.setVisibility(View.VISIBLE);
				}
			}
			//tag
			if (myNoteList.get(notePosition).tags!=null && myNoteList.get(notePosition).tags.size()>0) {
				noteHolder.lvTag.setVisibility(View.VISIBLE);
				TagAdapter adapter =new TagAdapter(mActivity, myNoteList.get(notePosition).tags, "6", noteHolder.lvTag, dataId);
				noteHolder.lvTag.setAdapter(adapter);
			}else {
				noteHolder.lvTag.setVisibility(View.GONE);
			}
			noteHolder.tvRefDateUser.setVisibility(View.GONE);
			if (!StringUtil.isEmpty(myNoteList.get(notePosition).title)) {
				noteHolder.tvTitle.setVisibility(View.VISIBLE);
				noteHolder.tvTitle.setText(myNoteList.get(notePosition).title);
			}else {
				noteHolder.tvTitle.setVisibility(View.GONE);
			}
			if (!StringUtil.isEmpty(myNoteList.get(notePosition).originalUrl)) {
				noteHolder.llUrl.setVisibility(View.VISIBLE);
			}else {
				noteHolder.llUrl.setVisibility(View.GONE);
			}
			noteHolder.llRefDate.setVisibility(View.GONE);
			// 显示用户信息
			noteHolder.ivUserPhoto.setBusinessInfo(mActivity,myNoteList.get(notePosition).creator.id);
			// Avatars in note rows load without the fade-in listener, unlike recipe avatars.
			imageLoader.displayImage(
					myNoteList.get(notePosition).creator.avatar.url,
					noteHolder.ivUserPhoto, option1);
			// 区分是否为v用户
			if (!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)) {
				if (myNoteList.get(notePosition).creator.tags != null) {
					if (myNoteList.get(notePosition).creator.tags.contains(GlobalVarUtil.USER_V_MARK)) {
						noteHolder.ivIsV.setVisibility(View.VISIBLE);
					}else {
						noteHolder.ivIsV.setVisibility(View.GONE);
					}
				}else {
					noteHolder.ivIsV.setVisibility(View.GONE);
				}
			}else {
				noteHolder.ivIsV.setVisibility(View.GONE);
			}
			String noteUseName = StringUtil.subStringAddEllipsis(myNoteList.get(notePosition).creator.name, 18);
			noteHolder.tvUserName.setText(noteUseName);
			// 显示文章发表时间
			try {
				String time = TimeUtil.compareTime(myNoteList.get(notePosition).createDt);
				noteHolder.tvPublishTime.setText(time);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// 显示详细内容
			String content = NoteUtil.getNoteContent(myNoteList.get(notePosition));
			// 显示图片
			List<ContentItem> images = NoteUtil.getNoteImageItem(myNoteList.get(notePosition));
			// The count badge shows only when there is more than one image and the first item is
			// not a video. For example, 4 images show "4".
			if (images.size() > 0) {
				if (images.size() == 1) {
					noteHolder.rlImageCount.setVisibility(View.GONE);
				} else {
					if (StringUtil.isEmpty(images.get(0).videoUrl)) {
						noteHolder.rlImageCount.setVisibility(View.VISIBLE);
					} else {
						noteHolder.rlImageCount.setVisibility(View.GONE);
					}
				}
				noteHolder.tvImageCount.setText(images.size()+"");
				noteHolder.flOneImage.setVisibility(View.VISIBLE);
				ViewUtil.adapterNoteImageHeight(mActivity, noteHolder.ivImage, images.get(0).image, noteHolder.flOneImage);
				String url = "";
				// URLs that start with "file" point to local files and are used unchanged. For
				// other URLs, everything from the last '@' on is replaced by a suffix chosen by
				// IS_WIFI. For example, "a.jpg@small" becomes "a.jpg" plus NOTE_IMAGE_SUFFIX. A
				// URL without '@' just gets the suffix appended.
				if (images.get(0).image.url.substring(0, 4).equals("file")) {
					url = images.get(0).image.url;
				} else {
					// 将默认的nopic缩略图片地址转为分辨率对应地址
					int x = images.get(0).image.url.lastIndexOf("@");
					if (x != -1) {
						String s = images.get(0).image.url.substring(0, x);
						if (GlobalVarUtil.IS_WIFI) {
							url = s + GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
						} else {
							url = s + GlobalVarUtil.NOTE_IMAGE_SUFFIX;
						}
					} else {
						url = images.get(0).image.url;
						if (GlobalVarUtil.IS_WIFI) {
							url += GlobalVarUtil.NOTE_IMAGE_SUFFIX_IN_WIFI;
						} else {
							url += GlobalVarUtil.NOTE_IMAGE_SUFFIX;
						}
					}
				}
				imageLoader.displayImage(url, noteHolder.ivImage, option);
				// Without a video, tapping the image opens the image pager with the adjusted URL.
				// With a video, both the overlay and the image open the video page.
				if (StringUtil.isEmpty(images.get(0).videoUrl)) {
					noteHolder.rlOpenVideo.setVisibility(View.GONE);
					noteHolder.ivImage.setOnClickListener(new ImageOnClick(images, noteHolder.ivImage, url));
				} else {
					noteHolder.rlOpenVideo.setVisibility(View.VISIBLE);
					noteHolder.rlOpenVideo.setOnClickListener(new OpenVideoOnCllick(images.get(0).videoUrl));
					noteHolder.ivImage.setOnClickListener(new OpenVideoOnCllick(images.get(0).videoUrl));
				}
			} else {
				noteHolder.flOneImage.setVisibility(View.GONE);
			}
			// Collapse state is kept in the shared mCollapsedStatus, keyed by absolute list
			// position, so a note keeps its expanded or collapsed state when its view is recycled.
			noteHolder.exTvContent.setText(content, mCollapsedStatus, position);
			// 得到赞数和评论数
			if (myNoteList.get(notePosition).isPraise) {
				// The praise icon is set as a background drawable here. PraiseOnClick, praise()
				// and UIHandler change the same background, so all four must stay consistent.
				noteHolder.ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
			} else {
				noteHolder.ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
			}
			noteHolder.tvCommentCount.setText(myNoteList.get(notePosition).commentCount + "");
			noteHolder.tvPraiseCount.setText(myNoteList.get(notePosition).praiseCount + "");
			// The listener gets the note index and the icon view. The clicked rlPraise view is the
			// one whose subtree holds tv_praise_count.
			noteHolder.rlPraise.setOnClickListener(new PraiseOnClick(notePosition, noteHolder.ivPraise));
			//弹出更多
			noteHolder.rlMore.setOnClickListener(new NoteMoreOnClick(notePosition));
			//再次发送
			noteHolder.rlResend.setOnClickListener(new ResendOnClick(notePosition));
			//评论
			noteHolder.rlComment.setOnClickListener(new CommentOnClick(notePosition));
			//原文链接
			noteHolder.llUrl.setOnClickListener(new UrlOnClick(notePosition));
			//关注
			noteHolder.rlFollow.setOnClickListener(new FollowOnClick(notePosition, noteHolder.rlFollow, "2"));
			//更多
			noteHolder.rlMoreNote.setOnClickListener(new MoreOnClick(NOTE));
			//点击文本进入
			noteHolder.exTvContent.setOnTextViewOnClickLisetener(new ContentOnClick(notePosition));
			//点击标题进入
			noteHolder.tvTitle.setOnClickListener(new TitleOnClick(notePosition));
			break;
		case GOODS:
			// The first goods row shows llOneTop, and shows llTop only if tags or recipes come
			// before it. Other goods rows hide both.
			if (position == tagItemCount + recipeItemCount) {
				goodsHolder.llOneTop.setVisibility(View.VISIBLE);
				if (myTagList.size() == 0 && myRecipeList.size() == 0) {
					goodsHolder.llTop.setVisibility(View.GONE);
				}else {
					goodsHolder.llTop.setVisibility(View.VISIBLE);
				}
			}else {
				goodsHolder.llTop.setVisibility(View.GONE);
				goodsHolder.llOneTop.setVisibility(View.GONE);
			}
			//更多goods
			if (position == tagItemCount+recipeItemCount+goodsItemCount-1) {
				goodsHolder.rlMoreGoods.setVisibility(View.VISIBLE);
			}else {
				goodsHolder.rlMoreGoods.setVisibility(View.GONE);
			}
			goodsHolder.tvPriceHighlyLeft.setVisibility(View.GONE);
			goodsHolder.tvPriceHighlyRight.setVisibility(View.GONE);
			//左边图片
			int goodsPosition = position-tagItemCount-recipeItemCount;
			if (goodsPosition*2+1 < myGoodsList.size()) {
				if (myGoodsList.get(goodsPosition*2).images != null && myGoodsList.get(goodsPosition*2).images.size()>0) {
					goodsHolder.ivThemeLeft.setVisibility(View.VISIBLE);
					imageLoader.displayImage(myGoodsList.get(goodsPosition*2).images.get(0).url,
							goodsHolder.ivThemeLeft, option, animateFirstListener);
				}else {
					// A product with no images keeps its cell but hides the picture, leaving a
					// blank square.
					goodsHolder.ivThemeLeft.setVisibility(View.INVISIBLE);
				}
				goodsHolder.tvNameLeft.setText(myGoodsList.get(goodsPosition*2).name);
				//价格
				if (!StringUtil.isEmpty(myGoodsList.get(goodsPosition*2).price)) {
					goodsHolder.tvPriceLeft.setText(myGoodsList.get(goodsPosition*2).price);
				}else {
					goodsHolder.tvPriceLeft.setText("");
				}
				//右边图片
				if (myGoodsList.get(goodsPosition*2+1).images != null && myGoodsList.get(goodsPosition*2+1).images.size()>0) {
					goodsHolder.ivThemeRight.setVisibility(View.VISIBLE);
					imageLoader.displayImage(myGoodsList.get(goodsPosition*2+1).images.get(0).url,
							goodsHolder.ivThemeRight, option, animateFirstListener);
				}else {
					goodsHolder.ivThemeRight.setVisibility(View.INVISIBLE);
				}
				goodsHolder.tvNameRight.setText(myGoodsList.get(goodsPosition*2+1).name);
				//价格
				if (!StringUtil.isEmpty(myGoodsList.get(goodsPosition*2+1).price)) {
					goodsHolder.tvPriceRight.setText(myGoodsList.get(goodsPosition*2+1).price);
				}else {
					goodsHolder.tvPriceRight.setText("");
				}
				goodsHolder.llThemeRight.setVisibility(View.VISIBLE);
			}else {
				if (myGoodsList.get(goodsPosition*2).images != null && myGoodsList.get(goodsPosition*2).images.size()>0) {
					goodsHolder.ivThemeLeft.setVisibility(View.VISIBLE);
					imageLoader.displayImage(myGoodsList.get(goodsPosition*2).images.get(0).url,
							goodsHolder.ivThemeLeft, option, animateFirstListener);
				}else {
					goodsHolder.ivThemeLeft.setVisibility(View.INVISIBLE);
				}
				goodsHolder.tvNameLeft.setText(myGoodsList.get(goodsPosition*2).name);
				//价格
				if (!StringUtil.isEmpty(myGoodsList.get(goodsPosition*2).price)) {
					goodsHolder.tvPriceLeft.setText(myGoodsList.get(goodsPosition*2).price);
				}else {
					goodsHolder.tvPriceLeft.setText("");
				}
				goodsHolder.llThemeRight.setVisibility(View.INVISIBLE);
			}
			// The listeners capture list indices, not product objects, so the product is read from
			// myGoodsList at tap time.
			goodsHolder.llThemeLeft.setOnClickListener(new GoodsOnClickListener(goodsPosition*2));
			goodsHolder.llThemeRight.setOnClickListener(new GoodsOnClickListener(goodsPosition*2+1));
			goodsHolder.rlMoreGoods.setOnClickListener(new MoreOnClick(GOODS));
			break;
		case TUTORIAL:
			// The tutorial header strip shows only on the first tutorial row, and only when at
			// least one other list is non-empty.
			if (position == tagItemCount + recipeItemCount + goodsItemCount + noteItemCount) {
				if (myTagList.size() == 0 && myRecipeList.size() == 0 && myGoodsList.size() == 0 && myNoteList.size() == 0) {
					tutorialHolder.llTop.setVisibility(View.GONE);
				}else {
					tutorialHolder.llTop.setVisibility(View.VISIBLE);
				}
			}else {
				tutorialHolder.llTop.setVisibility(View.GONE);
			}
			// The tutorial "more" button needs at least 3 tutorials and appears only on the last
			// row.
			if (position == tagItemCount+recipeItemCount + goodsItemCount+noteItemCount+tutorialItemCount-1) {
				if (myTutorialList.size()<3) {
					tutorialHolder.rlMoreTutorial.setVisibility(View.GONE);
				}else {
					tutorialHolder.rlMoreTutorial.setVisibility(View.VISIBLE);
				}
			}else {
				tutorialHolder.rlMoreTutorial.setVisibility(View.GONE);
			}
			// 显示详细内容
			int tutorialPosition = position-tagItemCount-recipeItemCount-goodsItemCount-noteItemCount;
			String tutorialContent = NoteUtil.getNoteContent(myTutorialList.get(tutorialPosition));
			// 显示图片
			List<ContentItem> tutorialImages = NoteUtil.getNoteImageItem(myTutorialList.get(tutorialPosition));
			// 视频
			List<ContentItem> tutorialVideo = NoteUtil.getNoteVideoItem(myTutorialList.get(tutorialPosition));
			String coverUrl =null;
			// The cover comes from the first video's image, or else from the first image. The
			// video mark shows only in the first case. With neither, the photo frame is hidden and
			// no image is loaded.
			if (tutorialVideo.size()>0) {
				coverUrl = tutorialVideo.get(0).image.url;
				tutorialHolder.flPhoto.setVisibility(View.VISIBLE);
				tutorialHolder.ivTutorialVideo.setVisibility(View.VISIBLE);
			}else if (tutorialImages.size() >0) {
				coverUrl = tutorialImages.get(0).image.url;
				tutorialHolder.flPhoto.setVisibility(View.VISIBLE);
				tutorialHolder.ivTutorialVideo.setVisibility(View.GONE);
			}else {
				tutorialHolder.flPhoto.setVisibility(View.GONE);
				tutorialHolder.ivTutorialVideo.setVisibility(View.GONE);
			}
			if (!StringUtil.isEmpty(coverUrl)) {
				imageLoader.displayImage(coverUrl, tutorialHolder.ivTutorial, option);
			}
			// Uses the title when there is one, or else the first 20 characters of the content
			// with an ellipsis. With neither, the name view is hidden.
			if (!StringUtil.isEmpty(myTutorialList.get(tutorialPosition).title)) {
				tutorialHolder.tvTutorialName.setText(myTutorialList.get(tutorialPosition).title);
			}else if (!StringUtil.isEmpty(tutorialContent)) {
				String title = StringUtil.subStringAddEllipsis(tutorialContent, 20);//取20个字
				tutorialHolder.tvTutorialName.setText(title);
 			}else {
 				tutorialHolder.tvTutorialName.setVisibility(View.GONE);
			}
			tutorialHolder.tvUserName.setText("by "+myTutorialList.get(tutorialPosition).creator.name);
			tutorialHolder.llItem.setOnClickListener(new TutorialItemOnClick(tutorialPosition));
			tutorialHolder.rlMoreTutorial.setOnClickListener(new MoreOnClick(TUTORIAL));
			break;
		default:
			break;
		}
		return convertView;
	}

	/**
	 * Only redraws. The row counts stay as they are.
	 */
	public void update() {
		this.notifyDataSetChanged();
	}
	/**
	 * Replaces the recipe list reference only. It neither recomputes recipeItemCount nor redraws,
	 * so rows still follow the count taken in the constructor until something calls update.
	 */
	public void updateLesscount(List<Recipe> list) {
		myRecipeList = list;
	}
	/**
	 * Replaces the note list, recomputes its row count and redraws. This is the only method that
	 * changes a band size after construction.
	 */
	public void updateNoteList(List<Note> list){
		myNoteList = list;
		noteItemCount = myNoteList.size();
		this.notifyDataSetChanged();
	}
	/********************* 点赞 **************************/
	private void praise(int position, View view) {
		// The request asks for !isPraise, the target state, because PraiseOnClick has already
		// changed the count and icon but leaves isPraise alone until the success message flips it.
		IcePraise back = new IcePraise(mActivity, handler, position, view);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_praise(
					GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, myNoteList.get(position).id,
					"3", !myNoteList.get(position).isPraise,
					TermUtil.getCtx(mActivity), back);
		} catch (Exception e) {
			// A synchronous failure undoes the tap. Since isPraise is still the old value, a
			// praised note at 10 that was shown as 9 goes back to 10 with the praised icon.
			mPraisePending.delete(position);
			ImageView praiseView = (ImageView) view
					.findViewById(R.id.iv_praise);
			TextView tvCount = (TextView) view.findViewById(R.id.tv_praise_count);
			if (myNoteList.get(position).isPraise) {// 点赞
				myNoteList.get(position).praiseCount += 1;
				praiseView.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
			} else {// 取消赞
				myNoteList.get(position).praiseCount -= 1;
				praiseView.setBackgroundDrawable(mActivity.getResources()
						.getDrawable(R.drawable.btn_note_praise_1));
			}
			tvCount.setText(myNoteList.get(position).praiseCount + "");
		}
	}
	/**
	 * A fire-and-forget statistics call with no callback. Any exception is swallowed. The callers
	 * here pass types "2", "4" and "5".
	 */
	private void statsEvent(String id,String type) {
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(
					GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, id,type,
					TermUtil.getCtx(mActivity));
		} catch (Exception e) {

		}
	}

	/***************************** 关注********************************/
	private void follow(int position, View view, String userName, String id, String type) {
		// The request passes true for every call, so this path only follows and never unfollows.
		// The row type ("1" recipe, "2" note) travels with the callback so UIHandler can update
		// the right list.
		IceFollowUserInTagHomePage back = new IceFollowUserInTagHomePage(mActivity, handler, position, userName , view, type);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_followUser(
					GlobalVarUtil.USERINFO.sessionId,GlobalVarUtil.USERINFO.id,
					id, true, TermUtil.getCtx(mActivity), back);
		} catch (Exception e) {
			ViewUtil.showShortToast(mActivity, "关注失败");
		}
	}
	/**************** 喜欢 ***************************/
	private void favorite(int position, View view) {
		// Like praise, the request asks for the opposite of the current favorited value. favorited
		// itself changes only when UIHandler handles case 10013.
		IceFavorite back = new IceFavorite(mActivity, handler, position, view);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_favorite(
					GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, myRecipeList.get(position).id,
					"1", !myRecipeList.get(position).favorited,
					TermUtil.getCtx(mActivity), back);
			// Runs only when the request adds a favorite. It runs right after the request is
			// issued, before any result arrives.
			if (!myRecipeList.get(position).favorited) {
				// 当前状态为未喜欢,应显示喜欢
				StringUtil.saveIsHaveLikeRecipe(mActivity);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// If the call throws, the pending flag is cleared and the icon goes back to the
			// unchanged favorited value. The count was not changed at tap time, so it needs no
			// repair.
			mFavoritePending.delete(position);
			// 获取喜欢图标
			ImageView ivCollect = (ImageView) view.findViewById(R.id.iv_like);
			if (myRecipeList.get(position).favorited == true) {
				ivCollect
						.setImageResource(R.drawable.ic_recipedetail_favicon_2);
			} else {
				ivCollect
						.setImageResource(R.drawable.ic_recipedetail_favicon_1);
			}
		}
	}
	/********************* 交易商品 ********************************/
	private void getProductDetail(String productId) {
		// The callback gets UIHandler, whose cases 10263 and 10264 handle a detail object or an
		// error string.
		IceGetProductDetail back = new IceGetProductDetail(mActivity, handler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_getProductDetail(
					GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, productId,
					TermUtil.getCtx(mActivity), back);
		} catch (Exception e) {
			ViewUtil.showShortToast(mActivity,
					GlobalVarUtil.exception_unknown);
		}
	}
	/* ===================================更多===================================== */
	class MoreOnClick implements OnClickListener{
		private int type;
		
		public MoreOnClick(int t){
			type =t;
		}
		
		@Override
		public void onClick(View v) {
			// Sends message 7995 with the section type (RECIPE, NOTE, GOODS or TUTORIAL) to the
			// activity's handler, which decides what "more" opens.
			HandlerUtil.sentMessage(myHandler, 7995, type);
		}
		
	}
	/** ===============================商品详情=============================== */
	private class GoodsOnClickListener implements OnClickListener {
		private int mPosition;

		public GoodsOnClickListener(int position) {
			mPosition = position;
		}

		@Override
		public void onClick(View view) { 
			//判断是否跳转到原生淘客
			if (GlobalVarUtil.IS_LOADING_PRODUCT_DETAIL.equals("0")) {
				Intent intent = new Intent(mActivity, ProductDetailActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_PRODUCT_ID, myGoodsList.get(mPosition).id);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}else if (GlobalVarUtil.IS_LOADING_PRODUCT_DETAIL.equals("1")) {
				getProductDetail(myGoodsList.get(mPosition).id);
				statsEvent(myGoodsList.get(mPosition).id, "5");
			}
		}
	}
	
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			// Overrides dispatchMessage and calls super first. The switch then runs on every
			// message this handler receives, on the looper of the thread that built the adapter.
			super.dispatchMessage(msg);
			switch (msg.what) {
			// 喜欢
			case 10013:
				// Commits a favorite: favorited is flipped only now, and the count moves with it.
				int position = msg.getData().getInt("position");
				mFavoritePending.delete(position);
				View view = (View) msg.obj;
				// 获取喜欢数据
				TextView tvCollectNum = (TextView) view
						.findViewById(R.id.tv_like_count);
				myRecipeList.get(position).favorited = !myRecipeList
						.get(position).favorited;
				if (myRecipeList.get(position).favorited == true) {
					myRecipeList.get(position).favoriteCount += 1;
				} else {
					myRecipeList.get(position).favoriteCount -= 1;
				}
				// Counts above 9999 are capped in the label, so a count of 10000 shows "9999+".
				if (myRecipeList.get(position).favoriteCount < 10000) {
					tvCollectNum.setText(myRecipeList.get(position).favoriteCount
							+ "");
				} else {
					tvCollectNum.setText("9999+");
				}
				break;
			case 10014:
				// Favorite failure: the pending flag is cleared and the icon is restored from
				// favorited, which was never flipped. A toast appears only when a reason was sent.
				Bundle bundle = msg.getData();
				String exReason = bundle
						.getString("UserException");
				position = bundle.getInt("position");
				mFavoritePending.delete(position);
				view = (View) msg.obj;
				ImageView ivCollect = (ImageView) view.findViewById(R.id.iv_like);
				// 是否赞过
				if (myRecipeList.get(position).favorited == true) {
					ivCollect
							.setImageResource(R.drawable.ic_recipedetail_favicon_2);
				} else {
					ivCollect
							.setImageResource(R.drawable.ic_recipedetail_favicon_1);
				}
				if (!StringUtil.isEmpty(exReason)) {
					ViewUtil.showShortToast(mActivity, exReason);
				}
				break;
			case 10092:
				// Praise success: the count and icon were already changed at tap time, so only the
				// stored isPraise is flipped to match them.
				int praisePosition = msg.getData().getInt("position");
				mPraisePending.delete(praisePosition);
				myNoteList.get(praisePosition).isPraise = !myNoteList.get(praisePosition).isPraise;
				break;
			case 10093:
				// Praise failure: with isPraise still the old value, this re-applies that state. A
				// tap that turned 10 into 11 on an unpraised note goes back to 10 with the
				// unpraised icon.
				Bundle praiseBundle = msg.getData();
				String exReason1 = praiseBundle.getString("UserException");
				int praisePosition1 = praiseBundle.getInt("position");
				mPraisePending.delete(praisePosition1);
				View view2 = (View)msg.obj;
				ImageView ivPraise = (ImageView) view2.findViewById(R.id.iv_praise);
				TextView tvCount = (TextView) view2.findViewById(R.id.tv_praise_count);
				if (myNoteList.get(praisePosition1).isPraise) {
					myNoteList.get(praisePosition1).praiseCount = myNoteList.get(praisePosition1).praiseCount+1;
					ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_2));
				}else {
					myNoteList.get(praisePosition1).praiseCount = myNoteList.get(praisePosition1).praiseCount-1;
					ivPraise.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.btn_note_praise_1));
				}
				tvCount.setText(myNoteList.get(praisePosition1).praiseCount+"");
				ViewUtil.showShortToast(mActivity, exReason1);
				break;
				// 关注成功
			case 10095:
				// Follow success: the user name arrives under the "UserException" key. Type "1"
				// updates a recipe author and type "2" a note creator. State "0" becomes "1" and
				// "2" becomes "3", which keeps the follow button hidden on later binds.
				View followView = (View) msg.obj;
				Bundle followSuccessedBudle = msg.getData();
				String userName = followSuccessedBudle.getString("UserException");
				int followPosition = followSuccessedBudle.getInt("position");
				String type = followSuccessedBudle.getString("type");
				// 隐藏关注按钮
				followView.setVisibility(View.GONE);
				ViewUtil.showShortToast(mActivity, "成功关注" + userName);
				//更改list集合followState的状态值
				if (!StringUtil.isEmpty(type)) {
					if (type.equals("1")) {
						//recipe
						if (myRecipeList.size() > followPosition) {
							if (myRecipeList.get(followPosition).author.followState.equals("0")) {
								myRecipeList.get(followPosition).author.followState="1";
							}else if (myRecipeList.get(followPosition).author.followState.equals("2")) {
								myRecipeList.get(followPosition).author.followState="3";
							}
						}
					}else if (type.equals("2")) {
						//note
						if (myNoteList.size() > followPosition) {
							if (myNoteList.get(followPosition).creator.followState.equals("0")) {
								myNoteList.get(followPosition).creator.followState="1";
							}else if (myNoteList.get(followPosition).creator.followState.equals("2")) {
								myNoteList.get(followPosition).creator.followState="3";
							}
						}
					}
				}
				break;
				// 关注失败
			case 10096:
				Bundle followFailledBudle = msg.getData();
				followFailledBudle.getString("UserException");
				// Follow failure shows a fixed toast. The exception text in the bundle is read but
				// not shown.
				ViewUtil.showShortToast(mActivity, "关注失败");
				break;
				// 获取商品详情成功
			case 10263:
				ProductDetail myDetail = (ProductDetail) msg.obj;
				// Uses only the first goods entry of the detail. Its itemId string is parsed as a
				// long for the item display helper, and a type "2" stats event follows.
				if (myDetail != null && myDetail.goodses != null && myDetail.goodses.size() > 0) {
					TaobaokeUtil.showTaokeItemDetailByItemId(mActivity,myDetail.goodses.get(0).id, Long.parseLong(myDetail.goodses.get(0).itemId));
					statsEvent(myDetail.goodses.get(0).id, "2");
				}
				break;
			// 获取商品详情失败
			case 10264:
				
				// On failure, msg.obj is expected to be a String. A toast shows only if that text
				// is non-empty.
				if (!StringUtil.isEmpty((String) msg.obj)) {
					ViewUtil.showShortToast(mActivity,(String) msg.obj);
				}
				break;
			}
		}
	}

	/****
	 * ====================================标签===================================
	 * ===
	 */
	class TagViewHolder {
		private LinearLayout llItem;
		private LinearLayout llItemLeft;
		private ImageView ivClassifyCoverLeft;
		private TextView tvClassifyNameLeft;
		private TextView tvClasssifyEnNameLeft;
		private LinearLayout llItemCenter;
		private ImageView ivClassifyCoverCenter;
		private TextView tvClassifyNameCenter;
		private TextView tvClasssifyEnNameCenter;
		private LinearLayout llItemRight;
		private ImageView ivClassifyCoverRight;
		private TextView tvClassifyNameRight;
		private TextView tvClasssifyEnNameRight;
	}

	class ItemOnClick implements OnClickListener {
		private int position;

		public ItemOnClick(int p) {
			position = p;
		}

		@Override
		public void onClick(View v) {
			// Opens another TagHomePageActivity for the tapped tag, passing "from" as "18".
			Intent intent = new Intent(mActivity, TagHomePageActivity.class);
			intent.putExtra("tag", myTagList.get(position));
			intent.putExtra("from", "18");
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
		}

	}

	/****
	 * ====================================recipe===================================
	 * ===
	 */
	class RecipeViewHolder {
		/**
		 * References to one recipe card.
		 */
		private LinearLayout llRecipeInfo;
		private RelativeLayout rlFollow;
		private AvatarImageView ivUserCover;
		private TextView tvUserName;
		private TextView tvFromName;
		private FrameLayout flRecipeCover;
		private ImageView ivRecipeCover;
		private RelativeLayout rlOpenVideo;
		private TextView tvRecipeTitle;
		private TextView tvRecipeDesc;
		private HorizontalListView lvTag;
		private RelativeLayout rlBottom;
		private RelativeLayout rlLike;
		private ImageView ivLike;
		private TextView tvLikeCount;
		private RelativeLayout rlDid;
		private TextView tvDidCount;
		private RelativeLayout rlexpandable_toggle_button;
		private RelativeLayout rlToggleBody;
		private TextView tvOfferedCount;
		private ImageView ivArrow;
		private LinearLayout llExpandable;
		private LinearLayout llItem;
		private LinearLayout llTop;
		private RelativeLayout rlMoreRecipe;
		private ImageView ivIsV;
	}
	//点击原料展开
	class ExBodyOnClick implements OnClickListener{
		private int position;
		private View myItemView;
		private View myClickedView;
		
		public ExBodyOnClick(int p,View itemView,View clickedView){
			position = p;
			myItemView =itemView;
			myClickedView =clickedView;
		}
		
		@Override
		public void onClick(View v) {
			// Hands the activity the row view, the toggle bar and the absolute position. getView
			// compares this same position with mActivity.expandPosition when it draws the arrow
			// and the materials.
			mActivity.exClick(myItemView,myClickedView,position);
		}
		
	}
	class RecipeItemOnClick implements OnClickListener{
		private int position;
		
		public RecipeItemOnClick(int p){
			position =p;
		}
		
		@Override
		public void onClick(View v) {
			// Opens the recipe detail. position here is the recipe index, not the list position.
			Intent intent = new Intent(mActivity,
					RecipeDetailFragmentGroup.class);
			intent.putExtra("recipe",myRecipeList.get(position));
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
		}
		
	}
	//做过
	class RecipeDidOnClick implements OnClickListener{
		private int position;
		
		public RecipeDidOnClick(int p){
			position = p;
		}
		
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mActivity,
					RecipeDetailFragmentGroup.class);
			intent.putExtra("recipe",myRecipeList.get(position));
			// Same target as RecipeItemOnClick, plus the flag for the done view.
			intent.putExtra(GlobalVarUtil.INTENT_KEY_IS_DID, true);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
		}
		
	}
	//播放视频
	class OpenVideo implements OnClickListener{
		private int position;
		
		public OpenVideo(int p){
			position =p;
		}
		
		@Override
		public void onClick(View v) {
			// Reads videoUrl from the recipe at tap time, unlike OpenVideoOnCllick, which keeps
			// the URL captured at bind time.
			Intent intent = new Intent(mActivity, WebViewVideo.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL,
					myRecipeList.get(position).videoUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
		}
	}
	class OpenVideoOnCllick implements OnClickListener {// 打开视频
		private String videoUrl;

		public OpenVideoOnCllick(String videoUrl) {
			this.videoUrl = videoUrl;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mActivity, WebViewVideo.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL, videoUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	}
	//收藏
	class CollectOnClick implements OnClickListener {
		private int position;
		private View view;

		public CollectOnClick(int p, View v) {
			position = p;
			view = v;
		}

		@Override
		public void onClick(View v) {
			// Role code 5 goes to the login screen with an analytics event. Any other role toggles
			// the icon at once and sends the request, unless one is already pending for this
			// recipe.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				if (mFavoritePending.get(position)) {
					return;
				}
				mFavoritePending.put(position, true);
				ImageView ivCollect = (ImageView) view
						.findViewById(R.id.iv_like);
				// Only the icon flips here. favorited and the count stay unchanged until UIHandler
				// handles case 10013.
				if (myRecipeList.get(position).favorited == true) {
					ivCollect
							.setImageResource(R.drawable.ic_recipedetail_favicon_1);
				} else {
					ivCollect
							.setImageResource(R.drawable.ic_recipedetail_favicon_2);
				}
				favorite(position, view);
			} else {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("动作", "喜欢配方");
				MobclickAgent
						.onEvent(ApplicationUtil.myContext, "open_login", map);
				Intent intent2 = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivity(intent2);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}
	}
	//关注
	class FollowOnClick implements OnClickListener{
		private int position;
		private View myView;
		private String type;
		
		public FollowOnClick(int p,View view,String t){
			position = p;
			myView =view;
			type =t;
		}
		
		@Override
		public void onClick(View v) {
			// Role code 5 goes to login. Otherwise the followed user is taken from the recipe
			// author ("1") or the note creator ("2"). Nothing is sent when the name or id is
			// empty, or when the type matches neither.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				String userName =null;
				String id =null;
				if (type.equals("1")) {
					userName = myRecipeList.get(position).author.name;
					id = myRecipeList.get(position).author.id;
				}else if (type.equals("2")) {
					userName = myNoteList.get(position).creator.name;
					id = myNoteList.get(position).creator.id;
				}
				if (!StringUtil.isEmpty(userName) && !StringUtil.isEmpty(id)) {
					follow(position, myView,userName,id,type);
				}
				
			} else {
				Intent intent2 = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivity(intent2);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}
		
	}

	/****
	 * ====================================Note===================================
	 * ===
	 */
	class NoteViewHolder {
		/**
		 * References to one note card, including the image, video and link parts and the local
		 * publish-state views.
		 */
		private LinearLayout llItem;
		private AvatarImageView ivUserPhoto;
		private TextView tvUserName;
		private TextView tvPublishTime;
		private ExpandableNoteTextView exTvContent;
		private TextView tvPraiseCount;
		private TextView tvCommentCount;
		private ImageView ivPraise;
		private RelativeLayout rlMore;
		private RelativeLayout rlPraise;
		private RelativeLayout rlComment;
		private RelativeLayout rlBottom;
		private LinearLayout llPublishState;
		private TextView tvPublishing;
		private LinearLayout llPublishFailed;
		private RelativeLayout rlResend;
		private LinearLayout llRefDate;
		private TextView tvRefDate;
		/**分享note的新部分**/
		private TextView tvTitle;
		private LinearLayout llUrl;//原文地址webview
		private RelativeLayout rlFollow;//关注
		private TextView tvRefDateType;// “话题”类别
		private TextView tvRefDateUser;// 话题发布者
		private ImageView ivRefDateCover;// 话题图片
		private CropHeadImageView ivImage;// 话题图片
		private FrameLayout flOneImage;
		private RelativeLayout rlOpenVideo;
		private RelativeLayout rlImageCount;//图片个数显示
		private TextView tvImageCount;//图片个数
		private HorizontalListView lvTag;
		private RelativeLayout rlMoreNote;
		private LinearLayout llTop;
		private LinearLayout llOneTop;
		private ImageView ivIsV;
	}
	
	//更多note
	class NoteMoreOnClick implements OnClickListener{
		private int position;
		
		public NoteMoreOnClick(int p){
			position =p;
		}
		
		@Override
		public void onClick(View v) {
			// The popup opens only for notes that came from the network. isSelf is true when the
			// creator id equals the logged-in user's id. The popup is anchored at the activity's
			// ll_body.
			if (myNoteList.get(position).noteType >= 0) {//网络传来的
				boolean isSelf = false;
				if (myNoteList.get(position).creator.id.equals(GlobalVarUtil.USERINFO.id)) {
					isSelf = true;
				}
				noteMoreUtil.showPop(position, myNoteList.get(position), isSelf, mActivity.findViewById(R.id.ll_body));
			}
			
		}
	}
	//再次发送
	class ResendOnClick implements OnClickListener{
		private int position;
		
		public ResendOnClick(int p){
			position =p;
		}
		
		@Override
		public void onClick(View v) {
			// Marks the note as sending before the background thread starts, so the immediate
			// redraw shows the "publishing" state in place of the failed one.
			myNoteList.get(position).noteType = -1;// 发送中
			// 再次发送接口
			Runnable runnable = new SaveNoteRunnable(
					myNoteList.get(position).id, myNoteList.get(position), 1, mActivity);
			Thread thread = new Thread(runnable);
			thread.start();
			update();
		}
		
	}
	//评论
	class CommentOnClick implements OnClickListener{
		private int position;
		
		public CommentOnClick(int p){
			position =p;
		}
		
		@Override
		public void onClick(View v) {
			// Only notes from the network open the comment page.
			if (myNoteList.get(position).noteType >= 0) {// 网络传来的
				Intent intent = new Intent(mActivity,NoteCommentActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE,myNoteList.get(position));
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}
		
	}
	//原文地址
	class UrlOnClick implements OnClickListener{
		private int position;
		
		public UrlOnClick(int p){
			position =p;
		}
		
		@Override
		public void onClick(View v) {
			// Opens the note's original link with an empty title and sends a type "4" stats event.
			Intent intent = new Intent(mActivity, AdShowActivity.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
			intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH,
					myNoteList.get(position).originalUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			statsEvent(myNoteList.get(position).id, "4");
		}
		
	}
	
	//点赞操作
	class PraiseOnClick implements OnClickListener{
		private int position;
		private View view;
		
		public PraiseOnClick(int p,View v){
			position =p;
			view =v;
		}
		
		@Override
		public void onClick(View v) {
			TextView tvCount = (TextView) v
					.findViewById(R.id.tv_praise_count);
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				if (mPraisePending.get(position)) {
					return;
				}
				mPraisePending.put(position, true);
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("页面", "话题详情");
				MobclickAgent.onEvent(ApplicationUtil.myContext,
						"praise_topic", map);
				if (myNoteList.get(position).isPraise) {// 取消赞
					myNoteList.get(position).praiseCount -= 1;
					view.setBackgroundDrawable(mActivity
							.getResources()
							.getDrawable(
									R.drawable.btn_note_praise_1));
				} else {// 赞
					myNoteList.get(position).praiseCount += 1;
					view.setBackgroundDrawable(mActivity
							.getResources()
							.getDrawable(
									R.drawable.btn_note_praise_2));
				}
				tvCount.setText(myNoteList.get(position).praiseCount
						+ "");
				// 联网请求
				praise(position, v);
			} else {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("动作", "点赞");
				MobclickAgent.onEvent(ApplicationUtil.myContext,
						"open_login", map);
				Intent intent2 = new Intent(mActivity,
						LoginActivity.class);
				mActivity.startActivityForResult(intent2,255);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}
		
	}
	//图片点击
	class ImageOnClick implements OnClickListener{
		private List<ContentItem> contentItems;
		private ImageView imageView;
		private String url;
		
		public ImageOnClick(List<ContentItem> contentItems,
				ImageView imageView, String url) {
			this.contentItems =contentItems;
			this.imageView =imageView;
			this.url =url;
		}
		
		@Override
		public void onClick(View v) {
			// Taps within 2500 ms of the last accepted image tap are ignored. For example, a tap
			// at 1000 ms followed by one at 3000 ms opens only the first.
			if (System.currentTimeMillis() - onClickTime > 2500) {
				onClickTime = System.currentTimeMillis();
				Intent intent = new Intent(mActivity,
						NoteImagePagerActivity.class);
				intent.putExtra("image_index", 0);
				intent.putExtra("image_urls", (Serializable) contentItems);
				// 加上查看大图的动画
				int[] location = new int[2];
				imageView.getLocationOnScreen(location);
				intent.putExtra("url", url);
				intent.putExtra("locationX",
						location[0]);
				intent.putExtra("locationY",
						location[1]);
				intent.putExtra("width",
						imageView.getWidth());
				intent.putExtra("height",
						imageView.getHeight());
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(0, 0);
			}
		}
	}
	//相当于点击原文连接
	class TitleOnClick implements OnClickListener{
		private int position;
		
		public TitleOnClick(int p){
			position =p;
		}

		@Override
		public void onClick(View v) {
			// Does the same as UrlOnClick, but only when the note has an original link.
			if (!StringUtil.isEmpty(myNoteList.get(position).originalUrl)) {
				Intent intent = new Intent(mActivity,AdShowActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH,myNoteList.get(position).originalUrl);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
				statsEvent(myNoteList.get(position).id, "4");
			}
		}
		
	}
	//点击内容，有原文地址时进入原文地址
	class ContentOnClick implements ExpandableNoteTextView.OnTextViewOnClickListener{
		private int position;
		
		public ContentOnClick(int p){
			position =p;
		}

		@Override
		public void onTextViewOnClick() {
			// Tapping the note text opens the original link when there is one. Otherwise the tap
			// does nothing here.
			if (!StringUtil.isEmpty(myNoteList.get(position).originalUrl)) {
				Intent intent = new Intent(mActivity,AdShowActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_TITLE, "");
				intent.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH,myNoteList.get(position).originalUrl);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
				statsEvent(myNoteList.get(position).id, "4");
			}
		}
		
	}
	
	/****
	 * ====================================商品===================================
	 * ===
	 */
	class GoodsViewHolder {
		/**
		 * References to one two-cell goods row. The Mar layouts carry the margin used to size the
		 * covers.
		 */
		private LinearLayout llThemeLeft;
		private LinearLayout llThemeLeftMar;
		private ImageView ivThemeLeft;
		private TextView tvNameLeft;
		private TextView tvPriceLeft;
		private TextView tvPriceHighlyLeft;
		private LinearLayout llThemeRight;
		private LinearLayout llThemeRightMar;
		private ImageView ivThemeRight;
		private TextView tvNameRight;
		private TextView tvPriceRight;
		private TextView tvPriceHighlyRight;
		private LinearLayout llTop;
		private RelativeLayout rlMoreGoods;
		private LinearLayout llOneTop;
	}
	/****
	 * ====================================tutorial===================================
	 * ===
	 */
	class TutorialViewHolder {
		/**
		 * References to one tutorial card.
		 */
		private ImageView ivTutorial;
		private TextView tvTutorialName;
		private FrameLayout flPhoto;
		private ImageView ivTutorialVideo;
		private TextView tvUserName;
		private LinearLayout llItem;
		private LinearLayout llTop;
		private RelativeLayout rlMoreTutorial;
	}
	class TutorialItemOnClick implements OnClickListener{
		private int position;
		
		public TutorialItemOnClick(int p){
			position =p;
		}
		@Override
		public void onClick(View v) {
			// Opens the tutorial through NoteDetailV3Activity by note id, not by passing the note
			// object.
			Intent intent3 = new Intent(mActivity,
					NoteDetailV3Activity.class);
			intent3.putExtra(GlobalVarUtil.INTENT_KEY_NOTE_ID,
					myTutorialList.get(position).id);
			mActivity.startActivity(intent3);
			mActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
		}
		
	}
	/**
	 * Shared by all adapters. The first successful load of a URI fades in over 500 ms, and later
	 * loads of the same URI show without fading.
	 */
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * A static synchronized list. URIs are added and never removed, so it grows for as long as
		 * the process lives.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {// 绑定bitmap到view 创建图片加载列表
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					// 图片以渐入的方式显示
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}
}
