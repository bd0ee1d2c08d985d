/*
 * Binds a list of recipes to list rows, each showing a cover image, title, favorite toggle,
 * optional video button and an expandable list of materials. Each constructor stores exactly one
 * owner, a fragment or activity, which supplies the expanded row index and handles expand clicks.
 * Entries whose id is "empty" or "emptyByPersonal" are drawn as message rows instead of recipes. A
 * favorite tap marks its position pending, flips the heart icon at once and starts a remote call.
 * UIHandler later commits the new flag and count, or restores the icon, and clears the pending
 * mark.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.prirelor.beike.activity.more.PersonalRecipeFragment;
import com.prirelor.beike.activity.recipedetail.RecipeDetailFragmentGroup;
import com.prirelor.beike.activity.recipelist.MaterialRecipesActivity;
import com.prirelor.beike.activity.recipelist.RecipesByIntelligenceActivity;
import com.prirelor.beike.activity.recipelist.UserRecipeListFragment;
import com.prirelor.beike.activity.video.WebViewVideo;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.ice_asyn_callback.IceFavorite;
import com.prirelor.beike.ice_asyn_callback.IceFollowUser;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Recipe;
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

public class RecipeAdapter extends BaseAdapter {
	private Activity mActivity;
	private LayoutInflater myInflater;
	private List<Recipe> myList;
	private UserRecipeListFragment fragment;
	private PersonalRecipeFragment fragmentPersonal;
	private MaterialRecipesActivity materialRecipesActivity;
	private RecipesByIntelligenceActivity intelligenceActivity;
	private Handler myHandler;
	/**
	 * Image options shared by every row: white placeholder while loading, for an empty URI or on
	 * failure, disc caching, RGB_565 decoding (2 bytes per pixel instead of 4 for ARGB_8888), and
	 * power-of-two subsampling.
	 */
	DisplayImageOptions option;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * Created with no Looper argument, so it binds to the Looper of the thread that builds the
	 * adapter; that must be the UI thread for the result messages to touch views.
	 */
	private UIHandler handler = new UIHandler();
	/**
	 * Positions whose favorite request is still in flight; Set.add returns false for a position
	 * already present, so a second tap is ignored until UIHandler or favorite() removes it.
	 */
	private final Set<Integer> pendingFavorites = new HashSet<Integer>();

	/**
	 * Owner is a UserRecipeListFragment; myRefreshHandler is only handed to
	 * MyMaterialsBusiness.setMaterialGroup when a row is expanded.
	 */
	public RecipeAdapter(Activity myActivity,List<Recipe> list,UserRecipeListFragment myFragment,Handler myRefreshHandler) {
		myList = list;
		mActivity = myActivity;
		fragment = myFragment;
		myHandler = myRefreshHandler;
		myInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
		option = new DisplayImageOptions.Builder()
		.showStubImage(R.color.white)
		.showImageForEmptyUri(R.color.white)
		.showImageOnFail(R.color.white)
		.cacheOnDisc()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();
	}

	/**
	 * Same setup as above with a PersonalRecipeFragment as the owner.
	 */
	public RecipeAdapter(Activity myActivity,List<Recipe> list,PersonalRecipeFragment myFragment,Handler myRefreshHandler) {
		myList = list;
		mActivity = myActivity;
		fragmentPersonal = myFragment;
		myHandler = myRefreshHandler;
		myInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
		option = new DisplayImageOptions.Builder()
		.showStubImage(R.color.white)
		.showImageForEmptyUri(R.color.white)
		.showImageOnFail(R.color.white)
		.cacheOnDisc()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();
	}
	
	/**
	 * mActivity is used for inflating, resources and launching screens, while myActivityR supplies
	 * expandPosition and exClick.
	 */
	public RecipeAdapter(Activity myActivity,RecipesByIntelligenceActivity myActivityR,List<Recipe> list,Handler myRefreshHandler) {
		myList = list;
		mActivity = myActivity;
		intelligenceActivity = myActivityR;
		myHandler = myRefreshHandler;
		myInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
		option = new DisplayImageOptions.Builder()
		.showStubImage(R.color.white)
		.showImageForEmptyUri(R.color.white)
		.showImageOnFail(R.color.white)
		.cacheOnDisc()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();
	}

	/**
	 * Same pattern as the previous constructor with a MaterialRecipesActivity as the owner.
	 */
	public RecipeAdapter(Activity myActivity,MaterialRecipesActivity myActivityR,List<Recipe> list,Handler myRefreshHandler) {
		myList = list;
		mActivity = myActivity;
		materialRecipesActivity = myActivityR;
		myHandler = myRefreshHandler;
		myInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
		option = new DisplayImageOptions.Builder()
		.showStubImage(R.color.white)
		.showImageForEmptyUri(R.color.white)
		.showImageOnFail(R.color.white)
		.cacheOnDisc()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();
	}
	
	/**
	 * Placeholder entries are included in the count, because they are rendered as rows too.
	 */
	public int getCount() {
		return myList.size();
	}

	/**
	 * Returns the boxed position, not the Recipe, so a caller must index its own list to reach the
	 * data.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Reuses a recycled row through its ViewHolder tag, then picks one of three layouts from the
	 * entry's id: the "empty" message, the "emptyByPersonal" message, or a full recipe row.
	 */
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if(view == null){
			holder = new ViewHolder();
			// Inflated with a null parent, so layout_* attributes on the item's root are not
			// applied.
			view = myInflater.inflate(R.layout.layout_list_item_recipe_33, null);
			holder.llRecipeInfo = (LinearLayout) view.findViewById(R.id.ll_recipe_info);
			holder.llItem = (LinearLayout) view.findViewById(R.id.ll_item);
			holder.flRecipeCover = (FrameLayout) view.findViewById(R.id.fl_recipe_cover);
			holder.ivRecipeCover = (ImageView) view.findViewById(R.id.iv_recipe_cover);
			holder.rlOpenVideo = (RelativeLayout) view.findViewById(R.id.rl_open_video);
			holder.tvRecipeTitle = (TextView) view.findViewById(R.id.tv_reciep_title);
			holder.llFavorite = (LinearLayout) view.findViewById(R.id.ll_favorite);
			holder.ivLike = (ImageView) view.findViewById(R.id.iv_like);
			holder.tvLikeCount = (TextView) view.findViewById(R.id.tv_like_count);
			holder.rlexpandable_toggle_button = (RelativeLayout) view.findViewById(R.id.expandable_toggle_button);
			holder.rlToggleBody = (RelativeLayout) view.findViewById(R.id.rl_toggle_body);
			holder.tvOfferedCount = (TextView) view.findViewById(R.id.tv_offered_count);
			holder.ivArrow = (ImageView) view.findViewById(R.id.iv_material_arrow);
			holder.llExpandable = (LinearLayout) view.findViewById(R.id.expandable);
			holder.llOtherStyle = (LinearLayout) view.findViewById(R.id.ll_recipe_other_style);
			holder.ivListHead = (ImageView) view.findViewById(R.id.iv_list_head);
			holder.tvListHead = (TextView) view.findViewById(R.id.tv_list_head);
			view.setTag(holder);
		}else{
			holder=(ViewHolder)view.getTag();
		}
		// An "empty" entry hides the recipe block and shows the "no content" text.
		if(!StringUtil.isEmpty(myList.get(position).id)&&myList.get(position).id.equals("empty")){
			holder.llRecipeInfo.setVisibility(View.GONE);
			holder.llOtherStyle.setVisibility(View.VISIBLE);
			holder.tvListHead.setText("暂无内容");
		}else if(!StringUtil.isEmpty(myList.get(position).id)&&myList.get(position).id.equals("emptyByPersonal")){
			// At the top of the list the placeholder reads "nothing related", with the head icon
			// hidden and a transparent background.
			if(position==0){
				holder.llRecipeInfo.setVisibility(View.GONE);
				holder.llOtherStyle.setVisibility(View.VISIBLE);
				holder.ivListHead.setVisibility(View.GONE);
				holder.llOtherStyle.setBackgroundDrawable(mActivity.getResources().getDrawable(R.color.transparent));
				holder.tvListHead.setText("没有相关内容");
				holder.tvListHead.setTextSize(16);
			}else{
				// Later placeholders stay INVISIBLE, keeping their space, unless the previous
				// entry is not a placeholder. For ids [A, B, emptyByPersonal, emptyByPersonal],
				// position 2 shows "no more" and position 3 is blank.
				holder.llRecipeInfo.setVisibility(View.GONE);
				holder.llOtherStyle.setVisibility(View.INVISIBLE);
				if(!myList.get(position-1).id.equals("emptyByPersonal")
						&&myList.get(position).id.equals("emptyByPersonal")){
					holder.llOtherStyle.setVisibility(View.VISIBLE);
					holder.ivListHead.setVisibility(View.GONE);
					holder.llOtherStyle.setBackgroundDrawable(mActivity.getResources().getDrawable(R.color.transparent));
					holder.tvListHead.setText("没有更多了");
					holder.tvListHead.setTextSize(16);
				}
			}
		}else{
			// A real recipe: both visibilities are set explicitly, because a recycled view may
			// have been a placeholder row.
			holder.llRecipeInfo.setVisibility(View.VISIBLE);
			holder.llOtherStyle.setVisibility(View.GONE);
			
			holder.ivRecipeCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
			ViewUtil.adapterRecipeCoverImageHeight(mActivity, holder.ivRecipeCover, myList.get(position).cover, holder.flRecipeCover);
			// The listener fades the image in only the first time its URI is shown.
			imageLoader.displayImage(myList.get(position).cover.url, holder.ivRecipeCover, option, animateFirstListener);
			holder.tvRecipeTitle.setText(myList.get(position).name);
			
			if (myList.get(position).favorited)
				holder.ivLike.setImageResource(R.drawable.ic_search_like_red);
			else
				holder.ivLike.setImageResource(R.drawable.ic_search_like);
			holder.tvLikeCount.setText("" + myList.get(position).favoriteCount);

			//是否有视频
			if (StringUtil.isEmpty(myList.get(position).videoUrl))
			{
				// Visibility and clickability are both set in each branch, so a recycled row never
				// keeps another recipe's video button.
				holder.rlOpenVideo.setVisibility(View.GONE);
				holder.rlOpenVideo.setClickable(false);
			}
			else
			{
				holder.rlOpenVideo.setVisibility(View.VISIBLE);
				holder.rlOpenVideo.setClickable(true);
			}

			//设置原料是否拥有
			if(myList.get(position).auditStatus.equals("1")){
				// Only recipes with auditStatus "1" get owned-material marks and a count of
				// missing materials. Groups [[owned, missing], [missing]] give lesscount 2, a grey
				// button and "missing 2 materials"; 0 gives a red button and "all materials
				// ready".
				myList.get(position).materialGroups = MyMaterialsBusiness.setIsHave(myList.get(position).materialGroups);
				int lesscount = 0;
				for (int i = 0; i < myList.get(position).materialGroups.size(); i++) 
				{
					for (int j = 0; j < myList.get(position).materialGroups.get(i).materials.size(); j++) {
						if(!myList.get(position).materialGroups.get(i).materials.get(j).ishave){
							lesscount ++;
						}
					}
				}
				// Stored on the Recipe itself, so the count travels with the object, including
				// into the detail Intent.
				myList.get(position).lesscount = lesscount;

				if(myList.get(position).lesscount==0){
					holder.rlexpandable_toggle_button.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_red));
					holder.tvOfferedCount.setText("原料齐备");
				}else if(myList.get(position).lesscount > 0){
					holder.rlexpandable_toggle_button.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));
					holder.tvOfferedCount.setText("缺 "+myList.get(position).lesscount+" 种原料");
				}
			}else{
				// Any other auditStatus gets a grey button labelled as a plain materials list.
				holder.rlexpandable_toggle_button.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));
				holder.tvOfferedCount.setText("原料清单");
			}
			
			// -1 means no row is expanded; it also stays -1 if no owner was set.
			int fPosition = -1;
			if(fragment != null)
				fPosition = fragment.expandPosition;
			else if(fragmentPersonal != null)
				fPosition = fragmentPersonal.expandPosition;
			else if(intelligenceActivity != null)
				fPosition = intelligenceActivity.expandPosition;
			else if(materialRecipesActivity != null)
				fPosition = materialRecipesActivity.expandPosition;
			
			//原料清单收起展开,(注意：做逻辑分离，触发事件点击实在实在View中实现的)
			if(position == fPosition){
				// A zero-length rotation kept by fillAfter snaps the arrow to 180° for the
				// expanded row. The other branch resets it to 0° because recycled views keep the
				// last animation.
				RotateAnimation animation = new RotateAnimation(0f, 180f, RotateAnimation.RELATIVE_TO_SELF,0.5f, RotateAnimation.RELATIVE_TO_SELF,0.5f);
				animation.setDuration(0);
				animation.setFillAfter(true);
				// The materials view is rebuilt into llExpandable on every bind of the expanded
				// row.
				holder.ivArrow.startAnimation(animation);
				//设置原料的具体信息
				MyMaterialsBusiness.setMaterialGroup(holder.llExpandable,myList.get(position).materialGroups,mActivity,
						myList.get(position).auditStatus,myHandler);
			}else{
				RotateAnimation animation = new RotateAnimation(0, 0, RotateAnimation.RELATIVE_TO_SELF,0.5f, RotateAnimation.RELATIVE_TO_SELF,0.5f);
				animation.setDuration(0);
				animation.setFillAfter(true);
				// Clearing the children keeps a recycled row from showing another recipe's
				// materials.
				holder.ivArrow.startAnimation(animation);
				//回复状态
				if(holder.llExpandable.getChildCount()!=0)
					holder.llExpandable.removeAllViews();
			}

			// Listeners are replaced on every bind so that they capture the position the recycled
			// view now shows.
			holder.llItem.setOnClickListener(new ItemOnClick(position));
			holder.rlToggleBody.setOnClickListener(new ExBodyOnClick(position,view,holder.rlexpandable_toggle_button));
			holder.rlOpenVideo.setOnClickListener(new OpenVideo(position));
			holder.llFavorite.setOnClickListener(new CollectOnClick(position, holder.llFavorite));	
		}
		return view;
	}

	
	/**
	 * Caches the findViewById lookups for one inflated row; it is stored with setTag and read back
	 * on reuse.
	 */
	class ViewHolder{
		private LinearLayout llRecipeInfo;
		private LinearLayout llItem;
		private FrameLayout flRecipeCover;
		private ImageView ivRecipeCover;
		private RelativeLayout rlOpenVideo;
		private TextView tvRecipeTitle;
		private LinearLayout llFavorite;
		private ImageView ivLike;
		private TextView tvLikeCount;
		private RelativeLayout rlexpandable_toggle_button;
		private RelativeLayout rlToggleBody;
		private TextView tvOfferedCount;
		private ImageView ivArrow;
		private LinearLayout llExpandable;
		private LinearLayout llOtherStyle;
		private ImageView ivListHead;
		private TextView tvListHead;
	}	
	/**
	 * Swaps the list without notifyDataSetChanged, so rows show the new data only on their next
	 * bind.
	 */
	public void updateLesscount(List<Recipe> list)
    {
    	myList = list;
    }
	/**
	 * Replaces the data and asks the list to rebind every visible row.
	 */
	public void update(List<Recipe> list) {
		myList = list;
		notifyDataSetChanged();
	}
	
//	原料清单点击响应
	class ExBodyOnClick implements View.OnClickListener
	{
		private View myItemView;
		private View myClickedView;
		private int position;
		
		/**
		 * Holds the whole row and the toggle button so the owner can work on both; the adapter
		 * itself only reads expandPosition back in getView.
		 */
		public ExBodyOnClick(int position,View itemView,View clickedView) {
			this.position = position;
			this.myItemView = itemView;
			this.myClickedView = clickedView;
		}
		/**
		 * Delegates to the first non-null owner, in the same order getView uses to read
		 * expandPosition.
		 */
		public void onClick(View v) {
			if(fragment != null)
				fragment.exClick(myItemView,myClickedView,position);
			else if(fragmentPersonal != null)
				fragmentPersonal.exClick(myItemView,myClickedView,position);
			else if(intelligenceActivity != null)
				intelligenceActivity.exClick(myItemView,myClickedView,position);
			else if(materialRecipesActivity != null)
				materialRecipesActivity.exClick(myItemView,myClickedView,position);
		}
	}
	/**
	 * 详情
	 */
	class ItemOnClick implements View.OnClickListener
	{
		private int position;
		
		public ItemOnClick(int position) {
			this.position = position;
		}
		
		public void onClick(View v) {
			Intent intent = new Intent(mActivity,RecipeDetailFragmentGroup.class);
			// The cast needs Recipe to implement Serializable, or it throws ClassCastException at
			// runtime.
			intent.putExtra("recipe",(Serializable)myList.get(position));
			mActivity.startActivity(intent);
			
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	}
	/**
	 * 已做
	 */
	class RecipeDidOnClick implements View.OnClickListener
	{
		private int position;
		
		public RecipeDidOnClick(int position) {
			this.position = position;
		}
		
		/**
		 * Opens the same detail screen as ItemOnClick, with the extra INTENT_KEY_IS_DID flag set
		 * to true.
		 */
		public void onClick(View v) {
			Intent intent = new Intent(mActivity,RecipeDetailFragmentGroup.class);
			intent.putExtra("recipe",(Serializable)myList.get(position));
			intent.putExtra(GlobalVarUtil.INTENT_KEY_IS_DID,true);
			mActivity.startActivity(intent);
			
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	}


	class OpenVideo implements View.OnClickListener {

		private int position;

		public OpenVideo(int myPosition) {
			this.position = myPosition;
		}

		public void onClick(View v) {
			Intent intent = new Intent(mActivity, WebViewVideo.class);
			// Only rows with a non-empty videoUrl have this button clickable, because getView
			// disables it otherwise.
			intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL, myList.get(position).videoUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	}

	/**
	 * 收藏
	 */
	class CollectOnClick implements View.OnClickListener {

		private int position;
		private View view;

		public CollectOnClick(int myPosition, View itemView) {
			this.position = myPosition;
			this.view = itemView;
		}

		/**
		 * A roleCode of 5 is sent to the login screen instead. Otherwise the icon is flipped ahead
		 * of the server reply, while the favorited flag stays unchanged until UIHandler confirms.
		 */
		public void onClick(View v) {
			if (GlobalVarUtil.USERINFO.roleCode!=5) {
				if (!pendingFavorites.add(position))
					return;
				ImageView ivCollect = (ImageView) view.findViewById(R.id.iv_like);
				// The icon shows the opposite of the current flag, which is the state being
				// requested.
				if (myList.get(position).favorited) {
					ivCollect.setImageResource(R.drawable.ic_search_like);
				} else {
					ivCollect.setImageResource(R.drawable.ic_search_like_red);
				}
				favorite(position, view);
			} else {
				// Logs an analytics "open_login" event whose action value is "like recipe" before
				// opening login.
				HashMap<String,String> map = new HashMap<String,String>();
				map.put("动作", "喜欢配方");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map);
				Intent intent = new Intent(mActivity,LoginActivity.class);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}
	}

	/*
    	 * 图片操作
    	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static, so the fade plays once per URI across all adapter instances for the life of the
		 * process; the list is wrapped with Collections.synchronizedList.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					// Fades the bitmap in over 500 ms.
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	/**
	 * 关注
	 */
	class FollowOnClick implements View.OnClickListener
	{
		private int position;
		private View myView;

		public FollowOnClick(int position,View myView) {
			this.position = position;
			this.myView = myView;
		}

		public void onClick(View v) {
			if (GlobalVarUtil.USERINFO.roleCode!=5) {
				// Sends the recipe author's name and id. The result handling is IceFollowUser's
				// and goes through the same UIHandler.
				follow(position,myView,myList.get(position).author.name,myList.get(position).author.id);
			} else
			{
				Intent intent = new Intent(mActivity,LoginActivity.class);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}
	}


	class UIHandler extends Handler
	{
		/**
		 * Calls super first, so any standard handleMessage runs before the favorite result codes
		 * are processed.
		 */
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);

			switch(msg.what)
			{
			//本地收藏按钮状态修改，操作成功，或者操作失败
			case 10013:
				// Code 10013 means the favorite call succeeded. The pending mark is cleared, the
				// flag flipped and the count adjusted: 9999 rising to 10000 shows "9999+". msg.obj
				// must be a View that contains tv_like_count.
				Bundle bundle = msg.getData();
				int position = bundle.getInt("position");
				pendingFavorites.remove(position);
				TextView tvCollectNum = (TextView)((View)msg.obj).findViewById(R.id.tv_like_count);
				myList.get(position).favorited = !myList.get(position).favorited;
				if(myList.get(position).favorited){
					myList.get(position).favoriteCount++;
				}else{
					myList.get(position).favoriteCount--;
				}
				
				if(myList.get(position).favoriteCount<10000){
					tvCollectNum.setText(""+myList.get(position).favoriteCount);
				}else{
					tvCollectNum.setText("9999+");
				}
				break;
			case 10014:
				
				// Code 10014 means the call failed. The flag was never changed, so it restores the
				// icon to the old state and shows the server's reason if there is one.
				Bundle bundleT = msg.getData();
				String exReason = bundleT.getString("UserException");
				int positionT = bundleT.getInt("position");
				pendingFavorites.remove(positionT);
				
				//本地收藏按钮状态修改
				ImageView ivCollect = (ImageView)((View)msg.obj).findViewById(R.id.iv_like);
				if(myList.get(positionT).favorited)
					ivCollect.setImageResource(R.drawable.ic_search_like_red);
				else
					ivCollect.setImageResource(R.drawable.ic_search_like);
				if(!StringUtil.isEmpty(exReason))
					ViewUtil.showShortToast(mActivity, exReason);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 关注用户
	 */
	private void follow(int position,View myView,String userName,String userId){
		
		// IceFollowUser gets the shared handler, the position and the view, so that it can post
		// results back to this adapter.
		IceFollowUser back = new IceFollowUser(mActivity,handler, position, userName,myView);
		try
		{
			// An Ice asynchronous begin_ call; the catch only sees failures raised while starting
			// the request, and later results arrive through the callback.
			ApplicationUtil.ICE_APPINTFPRX.begin_followUser(
					GlobalVarUtil.USERINFO.sessionId,
					 GlobalVarUtil.USERINFO.id,
					userId,
					true, 
					TermUtil.getCtx(mActivity),back);
		}catch(Exception e)
		{
			ViewUtil.showShortToast(mActivity, "关注失败");
		}
	}
	/**
	 * 收藏
	 */
	private void favorite(int position,View view){
		// IceFavorite posts 10013 or 10014 to the handler with the position and this view, which
		// UIHandler then updates.
		IceFavorite back = new IceFavorite(mActivity,handler,position,view);
		try
		{
			// The requested state is the negation of the current flag, true to add and false to
			// remove, because the flag is not flipped until the reply.
			ApplicationUtil.ICE_APPINTFPRX.begin_favorite(
					GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id,  
					myList.get(position).id, 
					"1",
					!myList.get(position).favorited,//参数为true,表示收藏，否则取消
					TermUtil.getCtx(mActivity),back);
			
			// The flag still holds the old state here, so false means this call adds a favorite;
			// that case is recorded locally.
			if(!myList.get(position).favorited){	//如果收藏按钮是不亮红，表示没有收藏，当点击手，表示要收藏
				StringUtil.saveIsHaveLikeRecipe(mActivity);
			}
			
		}catch(Exception e){
			// Starting the call failed, so the optimistic step is undone: the pending mark is
			// cleared and the icon restored from the unchanged flag.
			e.printStackTrace();
			pendingFavorites.remove(position);
			ImageView ivCollect = (ImageView)view.findViewById(R.id.iv_like);
			if(myList.get(position).favorited)
				ivCollect.setImageResource(R.drawable.ic_search_like_red);
			else
				ivCollect.setImageResource(R.drawable.ic_search_like);
		}
	}
}
