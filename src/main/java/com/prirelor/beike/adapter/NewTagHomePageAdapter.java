/*
 * Builds a list that shows tags three to a row, followed by one card per recipe. getView picks the
 * layout by position: the first tagItemCount rows are tag rows, and every later position maps to
 * recipe index position - tagItemCount. Recipe cards count missing materials, take their expanded
 * state from the activity's expandPosition, and attach click listeners that open detail, video,
 * tag and login screens. Favoriting flips the heart icon at once, marks the recipe in
 * pendingFavorites and sends an asynchronous request with an IceFavorite callback given uiHandler.
 * UIHandler's message cases 10013 and 10014 clear that mark and then either commit the change or
 * restore the icon.
 */
package com.prirelor.beike.adapter;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.recipedetail.RecipeDetailFragmentGroup;
import com.prirelor.beike.activity.tag.NewTagHomePageActivity;
import com.prirelor.beike.activity.video.WebViewVideo;
import com.prirelor.beike.bean.EnumOpenTagHomePage;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.ice_asyn_callback.IceFavorite;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class NewTagHomePageAdapter extends BaseAdapter {
	/**
	 * getItemViewType returns only these two values, so every row is either a tag row or a recipe
	 * card.
	 */
	private final int TAG = 0;
	private final int RECIPE = 1;
	private List<Tag> myTagList;
	private List<Recipe> myRecipeList;
	private LayoutInflater myInflater;
	private NewTagHomePageActivity mActivity;
	private Handler myHandler;
	private int screenWidth;
	/**
	 * Number of tag rows, which is the tag count divided by three and rounded up; it is computed
	 * once in the constructor, and update leaves it unchanged.
	 */
	private int tagItemCount;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
 	DisplayImageOptions option;
 	private UIHandler uiHandler = new UIHandler();
 	/**
 	 * Recipe indices whose favorite request has not finished; a second tap on the same recipe is
 	 * ignored until favorite's catch block or UIHandler removes the index.
 	 */
 	private final Set<Integer> pendingFavorites = new HashSet<Integer>();
 	
 	public NewTagHomePageAdapter(NewTagHomePageActivity ac,Handler h,List<Recipe> rList,List<Tag> tList){
 		mActivity = ac;
 		myHandler = h;
 		myRecipeList = rList;
 		myTagList = tList;
 		// Rounds up so a partly filled last row still gets a row: 7 tags give 7/3 = 2 plus 1 for
 		// the remainder, so 3 rows, while 6 tags give exactly 2.
 		if(myTagList.size()%3>0){
 			tagItemCount = myTagList.size()/3+1;
 		}else{
 			tagItemCount = myTagList.size()/3;
 		}
 		myInflater = (LayoutInflater) mActivity
 				.getSystemService(mActivity.LAYOUT_INFLATER_SERVICE);
 		// Loading, empty and failed images all show white; RGB_565 and in-sample decoding make
 		// bitmaps smaller, and covers are cached on disk.
 		option = new DisplayImageOptions.Builder()
 				.showStubImage(R.color.white)
 				.showImageForEmptyUri(R.color.white)
 				.showImageOnFail(R.color.white).cacheOnDisc()
 				.bitmapConfig(Bitmap.Config.RGB_565)
 				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)// 避免OOM
 																// 所以缩略图
 				.build();
 		
 		// Screen width in pixels, used in getView to make the three tag covers square and evenly
 		// spaced.
 		DisplayMetrics dm = new DisplayMetrics();
 		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
 		screenWidth = dm.widthPixels;
 	}
 	
	@Override
	public int getCount() {
		// Tag rows come first, then one position per recipe: 7 tags and 10 recipes give 3 + 10 =
		// 13 positions.
		return tagItemCount+myRecipeList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position number itself, not a Tag or Recipe.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getViewTypeCount() {
		return 5;
	}

	@Override
	public int getItemViewType(int position) {
		// Positions below tagItemCount are tag rows; the rest are recipes.
		if(position<tagItemCount)
			return TAG;
		else
			return RECIPE;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TagViewHolder tagHolder=null;
		RecipeViewHolder recipeHolder=null;
		int type = getItemViewType(position);
		// A new row is inflated only when no recycled view is offered; its holder is stored as the
		// view's tag so the else branch can reuse it. This relies on the list passing back only
		// views of the same view type.
		if(convertView==null){
			switch (type) {
			case TAG:{
				tagHolder = new TagViewHolder();
				convertView = myInflater.inflate(R.layout.layout_list_item_tag_home_page_tag, null);
				tagHolder.llItem = (LinearLayout)convertView.findViewById(R.id.ll_item);
				tagHolder.llItemLeft = (LinearLayout)convertView.findViewById(R.id.ll_item_left);
				tagHolder.ivClassifyCoverLeft = (ImageView)convertView.findViewById(R.id.iv_classify_cover_left);
				tagHolder.tvClassifyNameLeft = (TextView)convertView.findViewById(R.id.tv_classify_name_left);
				tagHolder.tvClasssifyEnNameLeft = (TextView)convertView.findViewById(R.id.tv_classify_en_name_left);
				tagHolder.llItemCenter = (LinearLayout)convertView.findViewById(R.id.ll_item_center);
				tagHolder.ivClassifyCoverCenter = (ImageView)convertView.findViewById(R.id.iv_classify_cover_center);
				tagHolder.tvClassifyNameCenter = (TextView)convertView.findViewById(R.id.tv_classify_name_center);
				tagHolder.tvClasssifyEnNameCenter = (TextView)convertView.findViewById(R.id.tv_classify_en_name_center);
				tagHolder.llItemRight = (LinearLayout)convertView.findViewById(R.id.ll_item_right);
				tagHolder.ivClassifyCoverRight = (ImageView)convertView.findViewById(R.id.iv_classify_cover_right);
				tagHolder.tvClassifyNameRight = (TextView)convertView.findViewById(R.id.tv_classify_name_right);
				tagHolder.tvClasssifyEnNameRight = (TextView)convertView.findViewById(R.id.tv_classify_en_name_right);
				tagHolder.ivSpline = (ImageView)convertView.findViewById(R.id.iv_spline);
				tagHolder.llBottom = (LinearLayout)convertView.findViewById(R.id.ll_bottom);
				LinearLayout.LayoutParams lp = (android.widget.LinearLayout.LayoutParams) tagHolder.llItem.getLayoutParams();
				// Three covers share the width left after four margins, one at each edge and one
				// between each pair: at 1080 px with a 12 px margin, (1080 - 48) / 3 = 344 px.
				int width = (screenWidth-4*(lp.leftMargin))/3 ;
				LinearLayout.LayoutParams lp1 = (android.widget.LinearLayout.LayoutParams) tagHolder.ivClassifyCoverCenter.getLayoutParams();
				lp1.width = width;
				lp1.height = width;
				tagHolder.ivClassifyCoverCenter.setLayoutParams(lp1);
				LinearLayout.LayoutParams lp2 = (android.widget.LinearLayout.LayoutParams) tagHolder.ivClassifyCoverLeft.getLayoutParams();
				lp2.width = width;
				lp2.height = width;
				tagHolder.ivClassifyCoverLeft.setLayoutParams(lp2);
				LinearLayout.LayoutParams lp3 = (android.widget.LinearLayout.LayoutParams) tagHolder.ivClassifyCoverRight.getLayoutParams();
				lp3.width = width;
				lp3.height = width;
				tagHolder.ivClassifyCoverRight.setLayoutParams(lp3);
				
				convertView.setTag(tagHolder);
				break;
			}
			case RECIPE:{
				recipeHolder = new RecipeViewHolder();
				convertView = myInflater.inflate(R.layout.layout_list_item_recipe_33, null);
				recipeHolder.llRecipeInfo = (LinearLayout) convertView.findViewById(R.id.ll_recipe_info);
				recipeHolder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
				recipeHolder.flRecipeCover = (FrameLayout) convertView.findViewById(R.id.fl_recipe_cover);
				recipeHolder.ivRecipeCover = (ImageView) convertView.findViewById(R.id.iv_recipe_cover);
				recipeHolder.rlOpenVideo = (RelativeLayout) convertView.findViewById(R.id.rl_open_video);
				recipeHolder.tvRecipeTitle = (TextView) convertView.findViewById(R.id.tv_reciep_title);
				recipeHolder.llFavorite = (LinearLayout) convertView.findViewById(R.id.ll_favorite);
				recipeHolder.ivFavorite = (ImageView) convertView.findViewById(R.id.iv_like);
				recipeHolder.tvFavoriteCount = (TextView) convertView.findViewById(R.id.tv_like_count);
				recipeHolder.rlexpandable_toggle_button=(RelativeLayout) convertView.findViewById(R.id.expandable_toggle_button);
				recipeHolder.rlToggleBody=(RelativeLayout) convertView.findViewById(R.id.rl_toggle_body);
				recipeHolder.tvOfferedCount=(TextView) convertView.findViewById(R.id.tv_offered_count);
				recipeHolder.ivArrow=(ImageView) convertView.findViewById(R.id.iv_material_arrow);
				recipeHolder.llExpandable=(LinearLayout) convertView.findViewById(R.id.expandable); 
				convertView.setTag(recipeHolder);
				break;
			}
			}
		}else{
			switch (type) {
			case TAG:{
				tagHolder = (TagViewHolder) convertView.getTag();
				break;
			}
			case RECIPE:{
				recipeHolder = (RecipeViewHolder) convertView.getTag();
				break;
			}
			}
		}
		// Binding runs for new and recycled views alike, so every visibility, text and listener is
		// set again here to clear whatever the recycled view showed before.
		switch (type) {
		case TAG:{
			// Index of the first tag in this row: row 2 shows tags 6, 7 and 8.
			int p = position*3;
			// Every row except the last shows the divider; only the last tag row shows the bottom
			// block.
			if(position<tagItemCount-1){
				tagHolder.ivSpline.setVisibility(View.VISIBLE);
				tagHolder.llBottom.setVisibility(View.GONE);
			}else{
				tagHolder.ivSpline.setVisibility(View.GONE);
				tagHolder.llBottom.setVisibility(View.VISIBLE);
			}
			imageLoader.displayImage(myTagList.get(p).cover.url, tagHolder.ivClassifyCoverLeft, option, animateFirstListener);
			tagHolder.tvClassifyNameLeft.setText(myTagList.get(p).name);
			if(!StringUtil.isEmpty(myTagList.get(p).enName)){
				tagHolder.tvClasssifyEnNameLeft.setVisibility(View.VISIBLE);
				tagHolder.tvClasssifyEnNameLeft.setText(myTagList.get(p).enName);
			}else{
				tagHolder.tvClasssifyEnNameLeft.setVisibility(View.GONE);
			}
			// A new listener is created on each bind so a recycled cell opens the tag it currently
			// shows.
			tagHolder.llItemLeft.setOnClickListener(new TagItemOnClick(p));
			
			// Handles a partly filled last row: with 7 tags, row 2 has p = 6, so p + 1 = 7 is out
			// of range and both the center and right cells are hidden. INVISIBLE keeps their space
			// in the row.
			if(p+1>=myTagList.size()){
				tagHolder.llItemCenter.setVisibility(View.INVISIBLE);
				tagHolder.llItemRight.setVisibility(View.INVISIBLE);
			}else{
				tagHolder.llItemCenter.setVisibility(View.VISIBLE);
				imageLoader.displayImage(myTagList.get(p+1).cover.url, tagHolder.ivClassifyCoverCenter, option, animateFirstListener);
				tagHolder.tvClassifyNameCenter.setText(myTagList.get(p+1).name);
				if(!StringUtil.isEmpty(myTagList.get(p+1).enName)){
					tagHolder.tvClasssifyEnNameCenter.setVisibility(View.VISIBLE);
					tagHolder.tvClasssifyEnNameCenter.setText(myTagList.get(p+1).enName);
				}else{
					tagHolder.tvClasssifyEnNameCenter.setVisibility(View.GONE);
				}
				tagHolder.llItemCenter.setOnClickListener(new TagItemOnClick(p+1));
				
				if(p+2>=myTagList.size()){
					tagHolder.llItemRight.setVisibility(View.INVISIBLE);
				}else{
					tagHolder.llItemRight.setVisibility(View.VISIBLE);
					imageLoader.displayImage(myTagList.get(p+2).cover.url, tagHolder.ivClassifyCoverRight, option, animateFirstListener);
					tagHolder.tvClassifyNameRight.setText(myTagList.get(p+2).name);
					if(!StringUtil.isEmpty(myTagList.get(p+2).enName)){
						tagHolder.tvClasssifyEnNameRight.setVisibility(View.VISIBLE);
						tagHolder.tvClasssifyEnNameRight.setText(myTagList.get(p+2).enName);
					}else{
						tagHolder.tvClasssifyEnNameRight.setVisibility(View.GONE);
					}
					tagHolder.llItemRight.setOnClickListener(new TagItemOnClick(p+2));
				}
			}
			break;
		}
		case RECIPE:{
			// Skips the tag rows: with 3 tag rows, position 3 is recipe 0.
			int recipePosition = position-tagItemCount;
			// Sets the cover's height from the recipe's cover data before the image loads, so the
			// card has its size while the image is still arriving.
			ViewUtil.adapterRecipeCoverImageHeight(mActivity,recipeHolder.ivRecipeCover,myRecipeList.get(recipePosition).cover,recipeHolder.flRecipeCover);
			imageLoader.displayImage(myRecipeList.get(recipePosition).cover.url,recipeHolder.ivRecipeCover,option, animateFirstListener);
			if(StringUtil.isEmpty(myRecipeList.get(recipePosition).videoUrl))
	 			recipeHolder.rlOpenVideo.setVisibility(View.GONE);
	 		else
	 			recipeHolder.rlOpenVideo.setVisibility(View.VISIBLE);
			recipeHolder.tvRecipeTitle.setText(myRecipeList.get(recipePosition).name);
			if(myRecipeList.get(recipePosition).favorited)
				recipeHolder.ivFavorite.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_search_like_red));
			else
				recipeHolder.ivFavorite.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_search_like));
			// Counts above 9999 show as "9999+"; UIHandler uses the same limit when it redraws a
			// count.
			if (myRecipeList.get(recipePosition).favoriteCount > 9999) {
				recipeHolder.tvFavoriteCount.setText("9999+");
			} else
				recipeHolder.tvFavoriteCount.setText(""
						+ myRecipeList.get(recipePosition).favoriteCount);
			
			// For audit status "1", the ishave flags are recomputed through
			// MyMaterialsBusiness.setIsHave, and the missing count is stored back on the Recipe in
			// lesscount. auditStatus must not be null, because equals is called on it.
			if (myRecipeList.get(recipePosition).auditStatus.equals("1")) {
				myRecipeList.get(recipePosition).materialGroups = MyMaterialsBusiness
						.setIsHave(myRecipeList.get(recipePosition).materialGroups);

				// Counts every material across all groups whose ishave is false: groups of 3 and 2
				// materials, each with one missing, give 2, shown as "缺 2 种原料".
				int lesscount = 0;
				for (int i = 0; i < myRecipeList.get(recipePosition).materialGroups
						.size(); i++) {
					for (int j = 0; j < myRecipeList
							.get(recipePosition).materialGroups.get(i).materials
							.size(); j++) {
						if (!myRecipeList.get(recipePosition).materialGroups.get(i).materials
								.get(j).ishave) {
							lesscount = lesscount + 1;
						}
					}
				}
				myRecipeList.get(recipePosition).lesscount = lesscount;
				// A count of zero gives the red button with "原料齐备"; a positive count gives grey.
				// The count starts at 0 and only grows, so one of the two branches always runs.
				if (myRecipeList.get(recipePosition).lesscount == 0) {
					recipeHolder.rlexpandable_toggle_button
							.setBackgroundDrawable(mActivity.getResources()
									.getDrawable(R.drawable.state_bg_btn_recipe_red));
					recipeHolder.tvOfferedCount.setText("原料齐备");
				} else if (myRecipeList.get(recipePosition).lesscount > 0) {
					recipeHolder.rlexpandable_toggle_button
							.setBackgroundDrawable(mActivity.getResources()
									.getDrawable(R.drawable.state_bg_btn_recipe_grey));
					recipeHolder.tvOfferedCount.setText("缺 "
							+ myRecipeList.get(recipePosition).lesscount + " 种原料");
				}
			} else {
				// Any other audit status shows the grey "原料清单" button and leaves lesscount as it
				// was.
				recipeHolder.rlexpandable_toggle_button
						.setBackgroundDrawable(mActivity.getResources()
								.getDrawable(R.drawable.state_bg_btn_recipe_grey));
				recipeHolder.tvOfferedCount.setText("原料清单");
			}
	        // The activity's expanded recipe index; -1 when there is no activity, which matches no
	        // recipe.
	        int FposPosition=-1;
	        if(mActivity!=null){
	        	FposPosition=mActivity.expandPosition;
	        }
			if(recipePosition==FposPosition){
				// A zero-duration rotation with fillAfter turns the arrow to 180 degrees at once,
				// so a recycled or rebound card shows the expanded arrow with no visible motion.
				// The expandable area is then filled with this recipe's material groups.
				RotateAnimation animation = new RotateAnimation(0f, 180f,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				animation.setDuration(0);
				animation.setFillAfter(true);
				recipeHolder.ivArrow.startAnimation(animation);
				MyMaterialsBusiness.setMaterialGroup(recipeHolder.llExpandable, myRecipeList.get(recipePosition).materialGroups,
						mActivity, myRecipeList.get(recipePosition).auditStatus, myHandler);
			}else{
				// A rotation to 0 resets an arrow that a recycled view may still show turned, and
				// any material views left from another recipe are cleared.
				RotateAnimation animation = new RotateAnimation(0f, 0f,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				animation.setDuration(0);
				animation.setFillAfter(true);
				recipeHolder.ivArrow.startAnimation(animation);
				if(recipeHolder.llExpandable.getChildCount()!=0)
					recipeHolder.llExpandable.removeAllViews();
			}
			
			
			// The listeners hold the indices and views for this bind, because recycled views would
			// otherwise act on an earlier recipe.
			recipeHolder.llItem.setOnClickListener(new RecipeItemOnClick(recipePosition));
			// ExBodyOnClick receives the list position, the recipe index, the whole row and the
			// toggle button, and passes all four to the activity.
			recipeHolder.rlToggleBody.setOnClickListener(new ExBodyOnClick(recipePosition,position,convertView,recipeHolder.rlexpandable_toggle_button));;
			recipeHolder.rlOpenVideo.setOnClickListener(new OpenVideo(recipePosition));
			recipeHolder.llFavorite.setOnClickListener(new CollectOnClick(recipePosition,recipeHolder.llFavorite));
			break;
		}
		}
		return convertView;
	}
	
	/**
	 * Replaces the recipe list and redraws; tag rows keep the count computed in the constructor.
	 */
	public void update(List<Recipe> list) {
		myRecipeList = list;
		notifyDataSetChanged();

	}
	
	/**
	 * Replaces the recipe list without calling notifyDataSetChanged, so the caller must trigger a
	 * redraw for the change to appear.
	 */
	public void updateLesscount(List<Recipe> list) {
		myRecipeList = list;
	}
	
	/**
	 * 收藏菜谱
	 * @param p
	 * @param view
	 */

	private void favorite(int p,View view) {
		// The request asks for the opposite of the current favorited flag, so the call toggles it.
		// The local flag is not changed here; UIHandler's case 10013 flips it. When the call is a
		// new favorite, StringUtil.saveIsHaveLikeRecipe runs right after the request is sent.
		IceFavorite back = new IceFavorite(mActivity, uiHandler, p,view);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_favorite(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					myRecipeList.get(p).id, "1",
					!myRecipeList.get(p).favorited, TermUtil.getCtx(mActivity), back);
			if(!myRecipeList.get(p).favorited) {
				StringUtil.saveIsHaveLikeRecipe(mActivity);
			}
		} catch (Exception e) {
			e.printStackTrace();
			pendingFavorites.remove(p);
			ImageView ivCollect = (ImageView) view.findViewById(R.id.iv_like);
			if (myRecipeList.get(p).favorited)
				ivCollect.setImageResource(R.drawable.ic_search_like_red);
			else
				ivCollect.setImageResource(R.drawable.ic_search_like);
		}
	}
	
	/**
	 * Created by the field initializer with the no-argument Handler constructor, so it uses the
	 * Looper of the thread that builds the adapter and runs its cases on that thread.
	 */
	private class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			// Success: the pending mark is cleared, favorited is flipped and the count moves by
			// one. Only the count text is redrawn, because CollectOnClick has already switched the
			// icon.
			case 10013:{//执行收藏菜谱数
				int position = msg.getData().getInt("position");
				pendingFavorites.remove(position);
				// msg.obj is cast to View and searched for the count text, so it must contain
				// tv_like_count; favorite hands the tapped llFavorite container to IceFavorite.
				View itemView = (View)msg.obj;
				TextView tvCollectNum = (TextView)itemView.findViewById(R.id.tv_like_count);
				myRecipeList.get(position).favorited = !myRecipeList.get(position).favorited;
				if (myRecipeList.get(position).favorited) {
					myRecipeList.get(position).favoriteCount = myRecipeList.get(position).favoriteCount+1;
				}else{
					myRecipeList.get(position).favoriteCount = myRecipeList.get(position).favoriteCount-1;	
				}
				// 9999 plus a new favorite gives 10000, which shows as "9999+", the same limit
				// getView applies.
				if (myRecipeList.get(position).favoriteCount < 10000) {
					tvCollectNum.setText("" + myRecipeList.get(position).favoriteCount);
				} else {
					tvCollectNum.setText("9999+");
				}
				break;
			}
			// Failure: the pending mark is cleared and the icon returns to the unchanged favorited
			// state; a toast shows the reason only when the bundle carries a non-empty one.
			case 10014:{
				Bundle bundle = msg.getData();
				String exReason = bundle.getString("UserException");
				int position = bundle.getInt("position");
				pendingFavorites.remove(position);
				View itemView = (View)msg.obj;
				ImageView ivCollect = (ImageView)itemView.findViewById(R.id.iv_like);
				if (myRecipeList.get(position).favorited)
					ivCollect.setImageResource(R.drawable.ic_search_like_red);
				else
					ivCollect.setImageResource(R.drawable.ic_search_like);
				if(!StringUtil.isEmpty(exReason))
					ViewUtil.showShortToast(mActivity, exReason);
				break;
			}
			}
		}
	}
	
	/**
	 * Fades an image in only the first time its URI finishes loading; later loads of the same URI
	 * appear without the fade. The list is static, so it is shared by every adapter, it is wrapped
	 * as synchronized, and it grows by each distinct URI shown.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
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
	 * Views of one tag row, which holds a left, a center and a right cell plus the divider and
	 * bottom block, found once when the row is inflated.
	 */
	class TagViewHolder{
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
		private ImageView ivSpline;
		private LinearLayout llBottom;
	}
	
	/**
	 * Views of one recipe card, found once when the card is inflated and reused on every later
	 * bind.
	 */
	class RecipeViewHolder{
		private LinearLayout llRecipeInfo;
 		private LinearLayout llItem;
 		private ImageView ivRecipeCover;
 		private RelativeLayout rlOpenVideo;
 		private TextView tvRecipeTitle;
 		private LinearLayout llFavorite;
 		private ImageView ivFavorite;
 		private TextView tvFavoriteCount;
 		private FrameLayout flRecipeCover;
 		private RelativeLayout rlexpandable_toggle_button;
 		private RelativeLayout rlToggleBody;
 		private TextView tvOfferedCount;
 		private ImageView ivArrow;
 		private LinearLayout llExpandable;
	}
	
	
	/**
	 * Opens WebViewVideo with the recipe's videoUrl; the button is visible only when that URL is
	 * not empty.
	 */
	class OpenVideo implements OnClickListener {

		private int position;

		public OpenVideo(int p) {
			position = p;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mActivity, WebViewVideo.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL,
					myRecipeList.get(position).videoUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(
					R.anim.in_from_right, R.anim.out_to_left);
		}
	}
	
	/**
	 * Opens another NewTagHomePageActivity for the tapped tag, with its name as the keyword and
	 * the TAG ordinal as "from".
	 */
	class TagItemOnClick implements OnClickListener{
		private int position;
		public TagItemOnClick(int p){
			position = p;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mActivity, NewTagHomePageActivity.class);
            intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, myTagList.get(position).name);
            intent.putExtra("from", EnumOpenTagHomePage.TAG.ordinal());
	       	mActivity.startActivity(intent);
	       	mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	
	}
	
	/**
	 * Passes the whole Recipe as a Serializable extra; the cast requires Recipe to implement
	 * Serializable at runtime.
	 */
	class RecipeItemOnClick implements OnClickListener{
		private int position;
		public RecipeItemOnClick(int p){
			position = p;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mActivity, RecipeDetailFragmentGroup.class);
            intent.putExtra("recipe", (Serializable) myRecipeList.get(position));
	       	mActivity.startActivity(intent);
	       	mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	
	}
	
	/**
	 * Leaves expanding and collapsing to the activity's exClick; this listener only keeps the
	 * indices and views from bind time and does nothing if there is no activity.
	 */
	class ExBodyOnClick implements OnClickListener {
		private int recipePosition;
		private int position;
		private View myItemView;
		private View myClickedView;

		public ExBodyOnClick(int rP,int p,View itemView,View clickedView) {
			recipePosition = rP;
			position = p;
			myItemView = itemView;
			myClickedView = clickedView;
		}

		@Override
		public void onClick(View v) {
			if(mActivity!=null){
				mActivity.exClick(myItemView,myClickedView,position,recipePosition);
			}
		}
	}
	
	/**
	 * Users with roleCode 5 are sent to login, with a "open_login" analytics event, instead of
	 * favoriting.
	 */
	class CollectOnClick implements OnClickListener {

		private int position;
 		private View view;
 		public CollectOnClick(int p,View v) {
 			position = p;
 			view = v;
 		}
 		@Override
 		public void onClick(View v) {
 			if (GlobalVarUtil.USERINFO.roleCode!=5) {
 				// Set.add returns false when the index is already pending, so repeated taps during
 				// one request send nothing.
 				if (!pendingFavorites.add(position))
 					return;
 				// Switches the icon to the new state before the request finishes; favorite's catch
 				// block or UIHandler's case 10014 switches it back if the request fails.
 				ImageView ivCollect = (ImageView) view.findViewById(R.id.iv_like);
 				if (myRecipeList.get(position).favorited)
 					ivCollect.setImageResource(R.drawable.ic_search_like);
 				else
 					ivCollect.setImageResource(R.drawable.ic_search_like_red);
 				favorite(position, view);
 			} else {
 				HashMap<String, String> map = new HashMap<String, String>();
 				map.put("动作", "喜欢配方");
 				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map);// 统计
 				Intent intent2 = new Intent(mActivity, LoginActivity.class);
 				mActivity.startActivity(intent2);
 				mActivity.overridePendingTransition(
 						R.anim.in_from_right, R.anim.out_to_left);
 			}
 			
 		}
 		
 	}

}
