/*
 * Feeds a ListView that shows an ad pager at position 0, a row of four shortcut buttons at
 * position 1, and recipe rows from myList after that, with a row of up to three interest tags
 * inserted after every insertPosition recipes. getCount computes interestTagItemCount, and
 * getItemViewType and getView read that field, so the row layout depends on getCount having run
 * since the lists last changed. getItemViewType and getView's RECOMMEND_RECIPE branch use the same
 * arithmetic to map a list position to a tag row or to a recipe index. Favorite toggling is
 * asynchronous: CollectOnClick records the position in pendingFavorites, flips the heart icon at
 * once, and calls favorite(). favorite() starts the remote call with an IceFavorite callback, and
 * UIHandler then clears the pending mark and either commits the change (message 10013) or restores
 * the icon (message 10014).
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.HomeV31Fragment;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.recipedetail.RecipeDetailFragmentGroup;
import com.prirelor.beike.activity.recipelist.RecipesByIntelligenceActivity;
import com.prirelor.beike.activity.recipelist.UserRecipeGroup;
import com.prirelor.beike.activity.tag.NewTagHomePageActivity;
import com.prirelor.beike.activity.video.WebViewVideo;
import com.prirelor.beike.bean.EnumOpenTagHomePage;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.bubbleLayout.BubbleLayout;
import com.prirelor.beike.component.bubbleLayout.BubblePopupHelper;
import com.prirelor.beike.component.viewpage.IndicatorView;
import com.prirelor.beike.component.viewpage.MyViewPager;
import com.prirelor.beike.ice_asyn_callback.IceFavorite;
import com.prirelor.beike.util.BusinessUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Ad;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.Tag;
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
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class HomeV31Adapter extends BaseAdapter{
	/**
	 * Anchor view for the "liked recipes" tip popup; it is assigned only in getView, when the
	 * RECIPE row is bound for the first time, just before showRecipeLikeTip reads it.
	 */
	private ImageView ivRecipeLike;
	/**定义ItemType标识,若更改标识请同时修改getViewTypeCount方法中的数值**/
	private final int AD = 0;		//广告
	private final int RECIPE = 1;	//吃点什么
	private final int INTEREST_TAG = 2;	//从分类中选择
	private final int RECOMMEND_RECIPE = 3;
	/**
	 * Display width in pixels, read once in the constructor and used to size the three square tag
	 * covers.
	 */
	private int screenWidth;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Shared by every image this adapter loads, so each image URL fades in only the first time it
     * is shown.
     */
    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private LayoutInflater myInflater;
	private Activity mActivity;
    private Handler mHandler;
	private HomeV31Fragment mFragment;
	private List<Ad> myAdList;
	private List<Recipe> myList = new ArrayList<Recipe>();
	private List<Tag> myInterestTagList;
	/**
	 * Set by the caller and cleared on the first RECIPE bind, so that bind offers the tip popup
	 * and later binds do not.
	 */
	private boolean isFirst;
	DisplayImageOptions option;
	private UIHandler uiHandler = new UIHandler();
	/**
	 * List positions whose favorite request is still in flight; a second tap on the same position
	 * is ignored until UIHandler or favorite() removes the position.
	 */
	private final Set<Integer> pendingFavorites = new HashSet<Integer>();
	/**
	 * Fetched once through the static getter and attached to the pager only the first time; later
	 * AD binds only call setView to point it at the current indicator and pager.
	 */
	private MyHomePagerChangeListener myPagerChangeListener = null;
	/**
	 * Number of tag rows in the list, recomputed on every getCount call and capped so that each
	 * tag row has insertPosition recipes before it.
	 */
	private int interestTagItemCount = 0;
	/**
	 * Interval in recipes between tag rows, parsed once in the constructor; 0 turns tag rows off
	 * completely.
	 */
	private int insertPosition = 0;//从分类的列表分割点
	/**
	 * Replaced with a new pager adapter on each AD bind.
	 */
	private MyPagerAdapter adPagerAdapter;
	/**
	 * The recipe, ad and tag lists are held by reference, so later changes made by the caller show
	 * up on the next bind or count.
	 */
	public HomeV31Adapter(Activity activity, HomeV31Fragment fragment, Handler handler, List<Recipe> recipeList, List<Ad> adList, List<Tag> interestTagList, boolean isfirst) {
		mActivity = activity;
		this.mFragment = fragment;
		this.mHandler = handler;
		myAdList = adList;
		myList = recipeList;
		myInterestTagList = interestTagList;
		isFirst = isfirst;
		myInflater = (LayoutInflater)mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		option = new DisplayImageOptions.Builder()
		.showStubImage(R.color.white)    //设置图片下载期间显示的图片  
		.showImageForEmptyUri(R.color.white)    //设置图片Uri为空或是错误的时候显示的图片  
		.showImageOnFail(R.color.white)	//设置图片加载或解码过程中发生错误显示的图片  
		.cacheOnDisc()	//设置下载的图片是否缓存在SD卡中  
		.cacheInMemory() //设置下载的图片是否缓存在内存中 
		.bitmapConfig(Bitmap.Config.RGB_565)	//设置图片的解码类型  
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)	//设置图片以如何的编码方式显示  
		.build();	//构建完成
		
		// Screen metrics are read once; a later rotation does not update screenWidth.
		DisplayMetrics dm = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		// A missing or non-numeric setting gives 0, which disables tag rows.
		insertPosition = this.showTagByInterest();
	}
	
	@Override
	public int getCount() {
		// One tag row holds three tags, so this is the tag count divided by three and rounded up:
		// 7 tags give 3 rows, 6 tags give 2.
		if((myInterestTagList.size())%3 > 0)
			interestTagItemCount = myInterestTagList.size()/3 + 1;
		else
			interestTagItemCount = myInterestTagList.size()/3;
		
		// Each tag row needs insertPosition recipes before it. With 10 recipes and insertPosition
		// 3, at most 10/3 = 3 tag rows fit; with 5 recipes only 1 fits.
		if(insertPosition != 0){
			if(myList.size()/insertPosition < interestTagItemCount)
				interestTagItemCount = myList.size()/insertPosition;
		}else{
			interestTagItemCount = 0;
		}
		// The two fixed rows are the ad pager and the shortcut row. Example: 10 recipes, 7 tags
		// and insertPosition 3 give 3 tag rows, so the count is 10 + 3 + 2 = 15.
		return myList.size() + interestTagItemCount +2;//数据
	}
	
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public int getViewTypeCount() {
		// Must equal the number of distinct type constants, and each constant must lie in 0..3, so
		// that ListView recycles views by type.
		return 4;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Worked layout with insertPosition 3: positions 2, 3 and 4 are recipes 0 to 2 and
		// position 5 is the first tag row. Position 5 is chosen because counterItem = 4 and 4 % 4
		// == 0. Position 9 is the next tag row, with 8 % 4 == 0.
		int type = RECIPE;
		if(position == 0){
			//广告
			type =  AD;
		}else if(position == 1){
			type = RECIPE;
		}else{
			if(insertPosition != 0){
				int interestTagAppearPlace = insertPosition;
				int startInt = position - 2;//第一步 减去硬编码长度
				int counterItem = startInt + 1;//变为个数
				// seriaNumber is the number of tag rows up to and including this position. The cap
				// against interestTagItemCount turns positions past the last tag row back into
				// recipe rows.
				int seriaNumber = counterItem / (interestTagAppearPlace+1);//算出序列号
				int remainder = counterItem % (interestTagAppearPlace+1);//序列号的余数
				// startInt != 0 keeps position 2 a recipe. The last check caps tag rows at the
				// number of tag rows counted by getCount.
				if(remainder == 0 && startInt != 0 && seriaNumber <= interestTagItemCount){
					type = INTEREST_TAG;
				}else{
					type = RECOMMEND_RECIPE;
				}
			}else{
				type = RECOMMEND_RECIPE;
			}
		}
		return type;
	}
	
	/**
	 * Replaces the recipe list and refreshes the ListView, which makes it call getCount again and
	 * so recompute the tag-row count.
	 */
	public void update(List<Recipe> list){
		myList = list;
		this.notifyDataSetChanged();
	}
	
	/**
	 * Replaces the list without notifying the ListView; rows already on screen keep their current
	 * content until the caller triggers a refresh.
	 */
	public void updateLesscount(List<Recipe> list){
		myList = list;
	}
	
	@Override
	public View getView(int position, View view, ViewGroup group) {
		AdViewHolder adHolder = null;
		RecipeViewHolder recipeHolder = null;
		InterestTagViewHolder interestTagHolder = null;
		RecommendRecipeHolder recommendRecipeHolder = null;
		// Because ListView only hands back a convertView of the same view type, the holder casts
		// in the else branch below match the tag stored when that view was inflated.
		int type = getItemViewType(position);
		if (view == null) {
			switch (type) {
				case AD:
					adHolder = new AdViewHolder();
					view = myInflater.inflate(R.layout.layout_list_item_home_ad, null);
					adHolder.flHomeAdv = (FrameLayout)view.findViewById(R.id.fl_home_adv);
					adHolder.indicator = (IndicatorView)view.findViewById(R.id.indicator);
					adHolder.vpAdv = (MyViewPager)view.findViewById(R.id.vp_adv);
					adHolder.llGradient = (LinearLayout)view.findViewById(R.id.ll_gradient);
					// Sizes the ad frame from the configured ad width and height.
					ViewUtil.adapterImageHeight(mActivity,
							GlobalVarUtil.ad_width, GlobalVarUtil.ad_height, adHolder.flHomeAdv);
					
					view.setTag(adHolder);
					break;
				case RECIPE:
					recipeHolder = new RecipeViewHolder();
					view = myInflater.inflate(R.layout.layout_list_item_home_v31_operat_tab, null);
					recipeHolder.llDid = (LinearLayout)view.findViewById(R.id.ll_did);
					recipeHolder.llIntelligent = (LinearLayout)view.findViewById(R.id.ll_intelligent);
					recipeHolder.llLike = (LinearLayout)view.findViewById(R.id.ll_like);
					recipeHolder.llRecent = (LinearLayout)view.findViewById(R.id.ll_recent);
					recipeHolder.ivLike = (ImageView)view.findViewById(R.id.iv_like);
					recipeHolder.tvLike = (TextView)view.findViewById(R.id.tv_like);
					
					view.setTag(recipeHolder);
					break;
				case INTEREST_TAG:
					interestTagHolder = new InterestTagViewHolder();
					view = myInflater.inflate(R.layout.layout_list_item_home_v31_tag_by_interest, null);
					interestTagHolder.llItem = (LinearLayout)view.findViewById(R.id.ll_item);
					interestTagHolder.llItemLeft = (LinearLayout)view.findViewById(R.id.ll_item_left);
					interestTagHolder.ivClassifyCoverLeft = (ImageView)view.findViewById(R.id.iv_classify_cover_left);
					interestTagHolder.tvClassifyNameLeft = (TextView)view.findViewById(R.id.tv_classify_name_left);
					interestTagHolder.tvClasssifyEnNameLeft = (TextView)view.findViewById(R.id.tv_classify_en_name_left);
					interestTagHolder.llItemCenter = (LinearLayout)view.findViewById(R.id.ll_item_center);
					interestTagHolder.ivClassifyCoverCenter = (ImageView)view.findViewById(R.id.iv_classify_cover_center);
					interestTagHolder.tvClassifyNameCenter = (TextView)view.findViewById(R.id.tv_classify_name_center);
					interestTagHolder.tvClasssifyEnNameCenter = (TextView)view.findViewById(R.id.tv_classify_en_name_center);
					interestTagHolder.llItemRight = (LinearLayout)view.findViewById(R.id.ll_item_right);
					interestTagHolder.ivClassifyCoverRight = (ImageView)view.findViewById(R.id.iv_classify_cover_right);
					interestTagHolder.tvClassifyNameRight = (TextView)view.findViewById(R.id.tv_classify_name_right);
					interestTagHolder.tvClasssifyEnNameRight = (TextView)view.findViewById(R.id.tv_classify_en_name_right);
					interestTagHolder.llTop = (LinearLayout)view.findViewById(R.id.ll_top);
					interestTagHolder.ivSmallLine = (ImageView)view.findViewById(R.id.iv_small_line);
					interestTagHolder.ivLine = (ImageView)view.findViewById(R.id.iv_line);
					LinearLayout.LayoutParams itemLp = (android.widget.LinearLayout.LayoutParams) interestTagHolder.llItem.getLayoutParams();
					// Three covers share the width left after four margins. For example, 1080 px
					// with a 15 px margin gives (1080 - 60) / 3 = 340 px, and each cover is made
					// that many pixels square. This runs only on inflation, and recycled views
					// keep the size.
					int interestTagCoverWidth = (screenWidth - itemLp.leftMargin*4)/3;
					LinearLayout.LayoutParams itemImgLp = (android.widget.LinearLayout.LayoutParams) interestTagHolder.ivClassifyCoverCenter.getLayoutParams();
					itemImgLp.width = interestTagCoverWidth;
					itemImgLp.height = interestTagCoverWidth;
					interestTagHolder.ivClassifyCoverCenter.setLayoutParams(itemImgLp);
					LinearLayout.LayoutParams itemImgLpLeft = (android.widget.LinearLayout.LayoutParams) interestTagHolder.ivClassifyCoverLeft.getLayoutParams();
					itemImgLpLeft.width = interestTagCoverWidth;
					itemImgLpLeft.height = interestTagCoverWidth;
					interestTagHolder.ivClassifyCoverLeft.setLayoutParams(itemImgLpLeft);
					LinearLayout.LayoutParams itemImgLpRight = (android.widget.LinearLayout.LayoutParams) interestTagHolder.ivClassifyCoverRight.getLayoutParams();
					itemImgLpRight.width = interestTagCoverWidth;
					itemImgLpRight.height = interestTagCoverWidth;
					interestTagHolder.ivClassifyCoverRight.setLayoutParams(itemImgLpRight);
					
					
					view.setTag(interestTagHolder);
					break;
				case RECOMMEND_RECIPE:
					recommendRecipeHolder = new RecommendRecipeHolder();
					view = myInflater.inflate(R.layout.layout_list_item_recipe_33, null);
					recommendRecipeHolder.llRecipeInfo = (LinearLayout)view.findViewById(R.id.ll_recipe_info);
					recommendRecipeHolder.llItem = (LinearLayout)view.findViewById(R.id.ll_item);
					recommendRecipeHolder.flRecipeCover = (FrameLayout)view.findViewById(R.id.fl_recipe_cover);
					recommendRecipeHolder.ivRecipeCover = (ImageView)view.findViewById(R.id.iv_recipe_cover);
					recommendRecipeHolder.rlOpenVideo =(RelativeLayout)view.findViewById(R.id.rl_open_video);
					recommendRecipeHolder.tvRecipeTitle = (TextView)view.findViewById(R.id.tv_reciep_title);
					recommendRecipeHolder.llFavorite = (LinearLayout)view.findViewById(R.id.ll_favorite);
					recommendRecipeHolder.ivFavorite = (ImageView)view.findViewById(R.id.iv_like);
					recommendRecipeHolder.tvFavoriteCount = (TextView)view.findViewById(R.id.tv_like_count);
					recommendRecipeHolder.rlexpandable_toggle_button = (RelativeLayout)view.findViewById(R.id.expandable_toggle_button);
					recommendRecipeHolder.rlToggleBody= (RelativeLayout)view.findViewById(R.id.rl_toggle_body);
					recommendRecipeHolder.tvOfferedCount = (TextView)view.findViewById(R.id.tv_offered_count);
					recommendRecipeHolder.ivArrow =(ImageView)view.findViewById(R.id.iv_material_arrow);
					recommendRecipeHolder.llExpandable = (LinearLayout)view.findViewById(R.id.expandable);
					view.setTag(recommendRecipeHolder);
					break;
			}
		}else{
			switch (type) {
				case AD:
					adHolder = (AdViewHolder)view.getTag();
					break;
				case RECIPE:
					recipeHolder = (RecipeViewHolder)view.getTag();
					break;
				case INTEREST_TAG:
					interestTagHolder  = (InterestTagViewHolder)view.getTag();
					break;
				case RECOMMEND_RECIPE:
					recommendRecipeHolder = (RecommendRecipeHolder)view.getTag();
					break;
			}
		}
		switch (type) {
			case AD:
				// An empty or null ad list hides the whole ad frame instead of showing an empty
				// pager.
				if(myAdList!=null && myAdList.size()!=0){
					adHolder.flHomeAdv.setVisibility(View.VISIBLE);
					List<View> views = buildAdView();
					// Every AD bind rebuilds all page views and a new pager adapter, and the pager
					// restarts at page 0 with the indicator reset to match.
					adPagerAdapter = new MyPagerAdapter(mActivity,views);
					adPagerAdapter.notifyDataSetChanged();
					// Keeping every page offscreen-alive means no ad page is destroyed and
					// re-inflated while the user swipes.
					adHolder.vpAdv.setOffscreenPageLimit(views.size());
					adHolder.vpAdv.setAdapter(adPagerAdapter);
					adHolder.vpAdv.setCurrentItem(0);
					adHolder.indicator.setUpView(myAdList.size());
					adHolder.indicator.setSelectIndex(0);
					if(myPagerChangeListener==null){
						myPagerChangeListener = MyHomePagerChangeListener.getMyPagerChangeListener();
						adHolder.vpAdv.setOnPageChangeListener(myPagerChangeListener);
					}
					myPagerChangeListener.setView(adHolder.indicator, adHolder.vpAdv);
					// With a single ad there are no other pages to swipe to, so the gradient strip
					// is hidden.
					if(myAdList.size() == 1)
						adHolder.llGradient.setVisibility(View.GONE);
					else
						adHolder.llGradient.setVisibility(View.VISIBLE);
				}else{
					adHolder.flHomeAdv.setVisibility(View.GONE);
				}
				
				break;
			case RECIPE:
				// The tip's vertical offset is the label's top margin plus its text size;
				// showRecipeLikeTip then adds 20 more pixels.
				if(isFirst){
					isFirst = false;
					LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) recipeHolder.tvLike.getLayoutParams();
					ivRecipeLike = recipeHolder.ivLike;
					int y = (int) (lp.topMargin + recipeHolder.tvLike.getTextSize());
					this.showRecipeLikeTip(y);
				}
				// New listeners are attached on every bind, so a recycled shortcut row always gets
				// a full set.
				recipeHolder.llDid.setOnClickListener(new DidOnClick());
				recipeHolder.llIntelligent.setOnClickListener(new IntelligentOnClick());
				recipeHolder.llLike.setOnClickListener(new LikeOnClick());
				recipeHolder.llRecent.setOnClickListener(new RecentOnClick());
				break;
			case INTEREST_TAG:
				// The top strip is always hidden here; only the three-cell row below it is used.
				interestTagHolder.llTop.setVisibility(View.GONE);
				if(insertPosition != 0){
					interestTagHolder.llItem.setVisibility(View.VISIBLE);
					// The first tag index in this row is the tag-row ordinal times three. With
					// insertPosition 3, position 5 gives 3 / 4 = 0, so tags 0 to 2, and position 9
					// gives 7 / 4 = 1, so tags 3 to 5.
					int interestP = (position-2)/(insertPosition+1) * 3;
					
					imageLoader.displayImage(myInterestTagList.get(interestP).cover.url, interestTagHolder.ivClassifyCoverLeft, option, animateFirstListener);
					interestTagHolder.tvClassifyNameLeft.setText(myInterestTagList.get(interestP).name);
					if(!StringUtil.isEmpty(myInterestTagList.get(interestP).enName)){
						interestTagHolder.tvClasssifyEnNameLeft.setVisibility(View.VISIBLE);
						interestTagHolder.tvClasssifyEnNameLeft.setText(myInterestTagList.get(interestP).enName);
					}else
						interestTagHolder.tvClasssifyEnNameLeft.setVisibility(View.GONE);
					interestTagHolder.llItemLeft.setOnClickListener(new TagItemOnClick(interestP,1));
					// The center and right cells are filled only when their tags exist. With 7
					// tags, the row starting at index 6 shows only the left cell.
					if((interestP+1) < myInterestTagList.size()){
						interestTagHolder.llItemCenter.setVisibility(View.VISIBLE);
						imageLoader.displayImage(myInterestTagList.get(interestP+1).cover.url, interestTagHolder.ivClassifyCoverCenter, option, animateFirstListener);
						interestTagHolder.tvClassifyNameCenter.setText(myInterestTagList.get(interestP+1).name);
						if(!StringUtil.isEmpty(myInterestTagList.get(interestP+1).enName)){
							interestTagHolder.tvClasssifyEnNameCenter.setVisibility(View.VISIBLE);
							interestTagHolder.tvClasssifyEnNameCenter.setText(myInterestTagList.get(interestP+1).enName);
						}else
							interestTagHolder.tvClasssifyEnNameCenter.setVisibility(View.GONE);
						interestTagHolder.llItemCenter.setOnClickListener(new TagItemOnClick(interestP+1,1));
						if((interestP+2) < myInterestTagList.size()){
							interestTagHolder.llItemRight.setVisibility(View.VISIBLE);
							imageLoader.displayImage(myInterestTagList.get(interestP+2).cover.url, interestTagHolder.ivClassifyCoverRight, option, animateFirstListener);
							interestTagHolder.tvClassifyNameRight.setText(myInterestTagList.get(interestP+2).name);
							if(!StringUtil.isEmpty(myInterestTagList.get(interestP+2).enName)){
								interestTagHolder.tvClasssifyEnNameRight.setVisibility(View.VISIBLE);
								interestTagHolder.tvClasssifyEnNameRight.setText(myInterestTagList.get(interestP+2).enName);
							}else
								interestTagHolder.tvClasssifyEnNameRight.setVisibility(View.GONE);
							interestTagHolder.llItemRight.setOnClickListener(new TagItemOnClick(interestP+2,1));
						}else{
							// INVISIBLE rather than GONE keeps an empty cell's space, so the cells
							// that are shown keep their one-third width.
							interestTagHolder.llItemRight.setVisibility(View.INVISIBLE);
						}
					}else{
						interestTagHolder.llItemCenter.setVisibility(View.INVISIBLE);
						interestTagHolder.llItemRight.setVisibility(View.INVISIBLE);
					}
					interestTagHolder.ivLine.setVisibility(View.VISIBLE);
				}else{
					interestTagHolder.llItem.setVisibility(View.GONE);
				}
				break;
			case RECOMMEND_RECIPE:
				// Without tag rows a recipe's index is its position minus the two fixed rows;
				// otherwise the tag rows above it are subtracted as well. With insertPosition 3,
				// position 6 gives 6 - 2 - 5/4 = 3, and position 10 gives 10 - 2 - 9/4 = 6.
				int recipePosition;
				//发现新配方
				if(insertPosition == 0){
					recipePosition = position-2;
				}else{
					int interestTagAppearPlace = insertPosition;
					int startInt = position - 2;//第一步 减去硬编码长度
					int counterItem = startInt + 1;//变为个数
					int seriaNumber = counterItem / (interestTagAppearPlace+1);//算出序列号
					// Caps the count of tag rows above this recipe at the number of tag rows
					// counted by getCount, matching the cap in getItemViewType.
					if(seriaNumber > interestTagItemCount)
						seriaNumber = interestTagItemCount;
					recipePosition = position - 2 - seriaNumber;
					System.out.println("-----------------------");
					System.out.println("---position:"+position);
					System.out.println("---recipePosition:"+recipePosition);
					System.out.println("---insertCount:"+seriaNumber);
				}
				// Adjusts the cover frame height to the recipe's cover before the image is loaded
				// into it.
				ViewUtil.adapterRecipeCoverImageHeight(mActivity,
						recommendRecipeHolder.ivRecipeCover, myList.get(recipePosition).cover, recommendRecipeHolder.flRecipeCover);
				imageLoader.displayImage(myList.get(recipePosition).cover.url, recommendRecipeHolder.ivRecipeCover, option, animateFirstListener);
				if(StringUtil.isEmpty(myList.get(recipePosition).videoUrl)) {
					recommendRecipeHolder.rlOpenVideo.setVisibility(View.GONE);
				} else {
					recommendRecipeHolder.rlOpenVideo.setVisibility(View.VISIBLE);
				}
				recommendRecipeHolder.tvRecipeTitle.setText(myList.get(recipePosition).name);
				if(myList.get(recipePosition).favorited){
					recommendRecipeHolder.ivFavorite.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_search_like_red));	
        		}else {
        			recommendRecipeHolder.ivFavorite.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_search_like));	
        		}
 				// Counts above 9999 are shown as "9999+", the same threshold UIHandler uses when
 				// it updates the count after a favorite change.
 				if(myList.get(recipePosition).favoriteCount > 9999){
 					recommendRecipeHolder.tvFavoriteCount.setText("9999+");
 				}
 				else {
 					recommendRecipeHolder.tvFavoriteCount.setText(""+myList.get(recipePosition).favoriteCount);
 				}
 				//设置原料清单的显示
        		if (myList.get(recipePosition).auditStatus.equals("1")) {
        			// Only for audit status "1": the ownership flags of the material groups are
        			// recomputed and stored back on the recipe, and the count of missing materials
        			// below is taken from those fresh flags.
        			myList.get(recipePosition).materialGroups = MyMaterialsBusiness.setIsHave(myList.get(recipePosition).materialGroups);
        			// Counts every material in every group whose ishave flag is false, then stores
        			// the total on the recipe itself, so other code reading lesscount sees the
        			// value from the latest bind.
        			int lesscount = 0;
        			//统计缺少原料
        			for (int i = 0; i < myList.get(recipePosition).materialGroups.size(); i++) {
						for (int j = 0; j < myList.get(recipePosition).materialGroups.get(i).materials.size(); j++) {
							if(myList.get(recipePosition).materialGroups.get(i).materials.get(j).ishave == false)
								lesscount++;
						}
					}
        			myList.get(recipePosition).lesscount = lesscount;
        			// All materials present gives the red button labeled "原料齐备"; otherwise the
        			// grey button shows the number of missing materials.
        			if (myList.get(recipePosition).lesscount == 0) {
        				recommendRecipeHolder.rlexpandable_toggle_button.setBackgroundDrawable(
        						mActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_red));//原料都齐全了，红色
        				recommendRecipeHolder.tvOfferedCount.setText("原料齐备");
        			} else if (myList.get(recipePosition).lesscount > 0) {
        				recommendRecipeHolder.rlexpandable_toggle_button.setBackgroundDrawable(
        						mActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));//原料不全，灰色
        				recommendRecipeHolder.tvOfferedCount.setText("缺 " + myList.get(recipePosition).lesscount + " 种原料");
    				}
        		} else {//未审核的原料清单
        			// Any other audit status shows the grey button with a generic list label and
        			// no missing-material count.
        			recommendRecipeHolder.rlexpandable_toggle_button.setBackgroundDrawable(
        					mActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));//原料不全，灰色
	        		recommendRecipeHolder.tvOfferedCount.setText("原料清单");
        		}
        		// -1 matches no recipe index, so without a fragment every row is drawn folded.
        		int fPosition = -1;
        		if(mFragment != null){
        			fPosition = mFragment.expandPosition;
        		}
				// The fragment stores a recipe index, not a list position, so it is compared with
				// recipePosition. A zero-duration rotation with fillAfter flips the arrow to 180
				// degrees instantly and keeps it there.
				if(recipePosition == fPosition){
    				// 显示原料清单
    				RotateAnimation animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    				animation.setDuration(0);
    				animation.setFillAfter(true);
    				recommendRecipeHolder.ivArrow.startAnimation(animation);// expand
    				MyMaterialsBusiness.setMaterialGroup(recommendRecipeHolder.llExpandable, 
    						myList.get(recipePosition).materialGroups, mActivity, 
    						myList.get(recipePosition).auditStatus, mHandler);
    			} else {
    				// 关闭原料清单  
    				RotateAnimation animation = new RotateAnimation(0, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    				animation.setDuration(0);
    				animation.setFillAfter(true);
    				recommendRecipeHolder.ivArrow.startAnimation(animation);// fold
    				// The arrow is reset to 0 degrees and any material views are removed, because
    				// a recycled row may still hold another recipe's expanded list.
    				if(recommendRecipeHolder.llExpandable.getChildCount() != 0)
    					recommendRecipeHolder.llExpandable.removeAllViews();
    			}
				// The click listeners below capture recipe indexes and read myList only when
				// clicked, so after update() swaps the list they resolve against the new list.
				recommendRecipeHolder.llItem.setOnClickListener(new ItemOnClick(recipePosition));
				
				
				//展开收起原料按钮
				recommendRecipeHolder.rlToggleBody.setOnClickListener(new ExBodyOnClick(recipePosition, position, view, recommendRecipeHolder.rlexpandable_toggle_button));
				//视频点击监听
				recommendRecipeHolder.rlOpenVideo.setOnClickListener(new OpenVideo(recipePosition));
				//收藏按钮
				recommendRecipeHolder.llFavorite.setOnClickListener(new CollectOnClick(recipePosition, recommendRecipeHolder.llFavorite));
				break;
			}
		return view;
	}
	
	/**
	 * Inflates one page per ad. Each click records a stats event with type "1", opens the ad's
	 * target through BusinessUtil.adSkipPage, and logs an analytics event carrying the ad's
	 * zero-based index.
	 */
	private List<View> buildAdView(){
		List<View> views = new ArrayList<View>();
		for(int i=0; i<myAdList.size(); i++){
			
			View view = LayoutInflater.from(mActivity.getBaseContext()).inflate(R.layout.layout_list_item_adv, null);
			ImageView iv = (ImageView)view.findViewById(R.id.iv_adv);
			imageLoader.displayImage(myAdList.get(i).image.url, iv, option);
			final int position = i;
			iv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// position is copied into a final local so each listener keeps its own ad
					// index instead of the loop variable.
					addOnClick(myAdList.get(position).id,"1");
					BusinessUtil.adSkipPage(myAdList.get(position), mActivity);
					
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("位置", position+"");
					MobclickAgent.onEvent(ApplicationUtil.myContext, "click_ad",map);
				}
			});
			views.add(view);
		}
		return views;
	}
	/**
	 * 描述：点击广告计入到计数器里
	 *@param id
	 *@param type
	 */
	private void addOnClick(String id,String type){
		// Any exception from the stats call is swallowed, so the ad click still goes on to
		// navigate.
		try{
			ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, 
					id,type, TermUtil.getCtx(mActivity));

		}catch(Exception e){
			
		}
	}
	
	/**
	 * 配方收藏与取消
	 * @param position
	 */
	private void favorite(int position, View view){
		// The requested new state is the opposite of the recipe's current favorited flag. The flag
		// itself changes only when UIHandler receives message 10013.
		IceFavorite back = new IceFavorite(mActivity, uiHandler, position, view);
		try{
			//配方收藏与取消
			ApplicationUtil.ICE_APPINTFPRX.begin_favorite(GlobalVarUtil.USERINFO.sessionId, 
					GlobalVarUtil.USERINFO.id, myList.get(position).id, "1", 
					!myList.get(position).favorited, TermUtil.getCtx(mActivity), back);
			// When the recipe is being liked, a flag is saved that showRecipeLikeTip requires
			// before it will show the tip.
			if(!myList.get(position).favorited){
				//收藏时记录用户已有喜欢的配方
				StringUtil.saveIsHaveLikeRecipe(mActivity);
			}
			
		}catch(Exception e){
			// If the call could not be started, the pending mark is cleared and the icon is set
			// back to match the unchanged favorited flag, undoing the flip made in CollectOnClick.
			e.printStackTrace();
			pendingFavorites.remove(position);
			ImageView ivCollect = (ImageView)view.findViewById(R.id.iv_like);
			if(myList.get(position).favorited){
				ivCollect.setImageResource(R.drawable.ic_search_like_red);
			}else{
				ivCollect.setImageResource(R.drawable.ic_search_like);
			}
		}
	}
	
	/**
	 * 显示我的所有配方提示气泡
	 * @param y 距离顶部位置
	 */
	public void showRecipeLikeTip(int y){
		// The tip is skipped if it was already shown, or if the user has never liked a recipe
		// through this adapter.
		if(!StringUtil.isEmpty(StringUtil.getLikeRecipesEntranceTip(mActivity)))
			return;
		if(StringUtil.isEmpty(StringUtil.getIsHaveLikeRecipe(mActivity)))
			return;
		// Any exception while building or showing the popup is swallowed; in that case the
		// shown-flag is not saved.
		if(ivRecipeLike != null){
			try {
				BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_sample_popup_in_like, null);
				PopupWindow popupWindow  = BubblePopupHelper.create(mActivity, bubbleLayout);
				// The popup drops below the like icon. Saving the flag right after makes the first
				// check above stop later calls from showing it again.
				popupWindow.showAsDropDown(ivRecipeLike, 0, y+20);
				StringUtil.saveLikeRecipesEntranceTip(mActivity);
			} catch (Exception e) {	}
		}
	} 
	
	/**
	 * 描述：读取感兴趣tag的插入间隔，0表示不显示
	 */
	private int showTagByInterest(){
		// Integer.parseInt throws for null or non-numeric text; the empty catch turns both into 0,
		// which disables tag rows.
		int insert = 0;
		try{
			insert = Integer.parseInt(GlobalVarUtil.IS_SHOW_TAG_INTEREST);
		}catch(Exception e){
		}
		return insert;
	}
	
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
		/**
		 * Static and synchronized, so the record of shown URLs is shared by every adapter instance
		 * for the life of the process and grows by one entry for each new URL.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		    if (loadedImage != null) {
		        ImageView imageView = (ImageView) view;
		        // Only a successful load with a bitmap counts; a failed load leaves the URL
		        // unrecorded, so its later successful display still fades in.
		        boolean firstDisplay = !displayedImages.contains(imageUri);
		        if (firstDisplay) {
		            FadeInBitmapDisplayer.animate(imageView, 500);
		            displayedImages.add(imageUri);
		        }
		    }
		}
	}
	/*配方点击收藏*/
	class CollectOnClick implements OnClickListener{
		private int position;
		private View view;
		
		public CollectOnClick(int position, View view) {
			super();
			this.position = position;
			this.view = view;
		}

		@Override
		public void onClick(View v) {
			// Role code 5 is the logged-out case: it logs an analytics event and opens the login
			// screen instead of toggling the favorite.
			if (GlobalVarUtil.USERINFO.roleCode == 5) {//未登录
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("动作", "喜欢配方");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login",map);
				Intent intent = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				return;
			}
			// Set.add returns false when the position is already pending, which ignores repeated
			// taps while a request is in flight.
			if(!pendingFavorites.add(position))
				return;
			
    		ImageView ivCollect = (ImageView)view.findViewById(R.id.iv_like);
    		// The icon is flipped before the request as immediate feedback; UIHandler or
    		// favorite() later sets it to match the outcome.
    		if(myList.get(position).favorited){
    			ivCollect.setImageResource(R.drawable.ic_search_like);	
    		}else {
    			ivCollect.setImageResource(R.drawable.ic_search_like_red);	
    		}
    		favorite(position, view);
		}	
	}
	
	private class UIHandler extends Handler{

		/**
		 * Overrides dispatchMessage and calls super first, then handles the result codes below; it
		 * reads the position from the message's data bundle and the favorite view from obj.
		 */
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			
			switch (msg.what) {
			// On success the favorited flag flips and the count moves by one, up on like and down
			// on unlike. Only the count text is updated, because the icon was already flipped at
			// click time.
			case 10013 ://已结收藏或者取消
				int position = msg.getData().getInt("position");
				pendingFavorites.remove(position);
				View view = (View)msg.obj;
				TextView tvCollectNum = (TextView)view.findViewById(R.id.tv_like_count);
				myList.get(position).favorited = !myList.get(position).favorited;
				if(myList.get(position).favorited){
					myList.get(position).favoriteCount = myList.get(position).favoriteCount+1;
				}else{
					myList.get(position).favoriteCount = myList.get(position).favoriteCount-1;
				}
				// 9999 still prints as a number and 10000 or more prints as "9999+", the same
				// threshold getView uses.
				if(myList.get(position).favoriteCount < 10000)
					tvCollectNum.setText(myList.get(position).favoriteCount+"");
				else
					tvCollectNum.setText("9999+");
				break;
				
			// On failure the icon is redrawn from the still-unchanged favorited flag, and the
			// server's reason is shown as a toast only if it is non-empty.
			case 10014 ://收藏或取消失败
				Bundle bundle= msg.getData();
				String exReason = bundle.getString("UserException");
				int position2 = bundle.getInt("position");
				pendingFavorites.remove(position2);
				View view2 = (View)msg.obj;
				ImageView ivCollect = (ImageView)view2.findViewById(R.id.iv_like);
				if(myList.get(position2).favorited){
					ivCollect.setImageResource(R.drawable.ic_search_like_red);
				}
				else
					ivCollect.setImageResource(R.drawable.ic_search_like);
				if(!StringUtil.isEmpty(exReason))
					ViewUtil.showShortToast(mActivity, exReason);
				break;
			}
		}
	}
	class OpenVideo implements OnClickListener{
		private int position;
		
		public OpenVideo(int position) {
			super();
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// The play overlay is shown only for recipes with a non-empty video URL, which this
			// listener passes to the web video screen.
			Intent intent = new Intent(mActivity, WebViewVideo.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL, myList.get(position).videoUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	}
	/**
	 * 点击底纹事件
	 */
	class ExBodyOnClick implements OnClickListener{
		private int recipePosition;
		private int position;
		private View myItemView, myClickedView;

		public ExBodyOnClick(int recipePosition, int position, View itemView, View clickedView) {
			super();
			this.recipePosition = recipePosition;
			this.position = position;
			this.myItemView = itemView;
			this.myClickedView = clickedView;
		}

		@Override
		public void onClick(View v) {
			// Hands the whole row, the toggle button, the list position and the recipe index to
			// the fragment. getView reads the resulting expanded state from
			// mFragment.expandPosition; without a fragment the tap does nothing.
			if(mFragment != null)
				mFragment.exClick(myItemView, myClickedView, position, recipePosition);
		}
	}
	/**
	 * 点击item事件
	 */
	class ItemOnClick implements OnClickListener{
		private int position;
		
		public ItemOnClick(int position) {
			super();
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Passes the recipe object itself as the "recipe" extra to the detail screen.
			Intent intent = new Intent(mActivity, RecipeDetailFragmentGroup.class);
			intent.putExtra("recipe", myList.get(position));
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
		
	}
	
	
	
	
	/**
	 * Holds the ad row's views, found once at inflation and kept in the view's tag for reuse.
	 */
	class AdViewHolder{
		private FrameLayout flHomeAdv;
		private IndicatorView indicator;
		private MyViewPager vpAdv;
		private LinearLayout llGradient;
	}
	
	/**
	 * Holds the four shortcut buttons plus the like icon and label used to place the tip popup.
	 */
	class RecipeViewHolder{
		private LinearLayout llDid;
		private LinearLayout llIntelligent;
		private LinearLayout llLike;
		private LinearLayout llRecent;
		private ImageView ivLike;
		private TextView tvLike;
	}
	
	/**
	 * Holds the three tag cells of an interest row, each with a cover, a name and an optional
	 * English name.
	 */
	class InterestTagViewHolder{
		private LinearLayout llTop;
		private ImageView ivSmallLine;
		private ImageView ivLine;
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
	/*新的ListViewHolder*/
	class RecommendRecipeHolder{
		/**
		 * Holds the recipe row's views, including the toggle button, label, arrow and container
		 * that show the ingredient list.
		 */
		private LinearLayout llItem;
		private LinearLayout llRecipeInfo;
		private FrameLayout flRecipeCover;
		private ImageView ivRecipeCover;
		private RelativeLayout rlOpenVideo;
		private TextView tvRecipeTitle;
		private LinearLayout llFavorite;
		private ImageView ivFavorite;
		private TextView tvFavoriteCount;
		private LinearLayout llExpandable;//原料清单总行
		private RelativeLayout rlexpandable_toggle_button;//原料清单按钮
		private RelativeLayout rlToggleBody;//原料清单的背景（包括图片，文字）
		private TextView tvOfferedCount;//原料清单中的文字（缺...项原料）
		private ImageView ivArrow;//原料清单中的图片
	}
	
	class IntelligentOnClick implements OnClickListener{

		@Override
		public void onClick(View v) {
			// The logged-in check matches CollectOnClick's role code 5. Logged-out users get the
			// login screen started for a result, with request code 255.
			if(GlobalVarUtil.USERINFO.roleCode!=5){
				Intent intent = new Intent(mActivity, RecipesByIntelligenceActivity.class);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}else{
				Intent intent = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivityForResult(intent,255);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}
	}
	
	class LikeOnClick implements OnClickListener{

		@Override
		public void onClick(View v) {
			if(GlobalVarUtil.USERINFO.roleCode!=5){
				Intent intent = new Intent(mActivity, UserRecipeGroup.class);
				// Logged-in users open the user recipe screen with type "2"; the logged-out path
				// matches IntelligentOnClick.
				intent.putExtra("recipe_type","2");
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}else{
				Intent intent = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivityForResult(intent,255);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}
	}
	
	class DidOnClick implements OnClickListener{

		@Override
		public void onClick(View v) {

			if(GlobalVarUtil.USERINFO.roleCode!=5){
				Intent intent = new Intent(mActivity, UserRecipeGroup.class);
				// Same login handling as LikeOnClick, but opens the user recipe screen with type
				// "4".
				intent.putExtra("recipe_type","4");
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}else{
				Intent intent = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivityForResult(intent,255);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}
	}
	
	class RecentOnClick implements OnClickListener{

		@Override
		public void onClick(View v) {
			// Unlike the other shortcuts, this one has no login check and opens the user recipe
			// screen with type "3" directly.
			Intent intent = new Intent(mActivity, UserRecipeGroup.class);
			intent.putExtra("recipe_type","3");
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	}
	/**跳转到标签page接口*/
	class TagItemOnClick implements OnClickListener{
		private int position;
		private int type;
		
		public TagItemOnClick(int position, int type) {
			super();
			this.position = position;
			this.type = type;
		}

		@Override
		public void onClick(View v) {
			Tag tag = null;
			// Only type 1 maps to the interest tag list, which is the only type getView passes;
			// any other type leaves tag null and the click does nothing.
			if(type==1){//感兴趣的标签
				tag = myInterestTagList.get(position);
			}
			// Opens the tag page with the tag's name as the keyword and the TAG enum ordinal as
			// the "from" extra.
			if(tag!=null){
				Intent intent = new Intent(mActivity, NewTagHomePageActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, tag.name);
				intent.putExtra("from", EnumOpenTagHomePage.TAG.ordinal());
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
			
		}
		
	}
}
