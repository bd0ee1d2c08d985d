/*
 * Adapts a list of Recipe objects into recipe cards for a ListView. getView binds each row through
 * a cached ViewHolder, and ids "empty" and "emptyByPersonal" turn a row into a placeholder text
 * line. Each bind attaches new click listeners that capture the row's position. These open the
 * detail, video or login screens, or start asynchronous ICE favorite and follow calls that are
 * given the inner UIHandler. UIHandler then updates myList and the clicked views from the result.
 * pendingFavorites is shared by CollectOnClick, favorite and UIHandler to hold back repeat taps
 * until a favorite result arrives. The fragment's expandPosition decides which single row shows
 * its material list.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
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
import com.prirelor.beike.activity.more.PersonalHomepageAcitivity;
import com.prirelor.beike.activity.recipedetail.RecipeDetailFragmentGroup;
import com.prirelor.beike.activity.recipelist.SortRecipesFragment;
import com.prirelor.beike.activity.video.WebViewVideo;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.HorizontalListView;
import com.prirelor.beike.component.customer.AvatarImageView;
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

public class SortRecipesAdapter extends BaseAdapter {
	/**
	 * Process-wide loader used for both avatars and recipe covers.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Fades an image in only the first time its URI is shown, because the listener keeps a static
	 * record of shown URIs.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private SortRecipesFragment fragment;
	private LayoutInflater myInflater;
	private List<Recipe> myList;
	private Activity mActivity;
	private UIHandler handler = new UIHandler();
	/**
	 * Positions whose favorite request is still in flight. CollectOnClick adds the position, and
	 * it is removed when UIHandler gets a result or when favorite fails synchronously.
	 */
	private final Set<Integer> pendingFavorites = new HashSet<Integer>();
	/**
	 * option is for recipe covers, with a white placeholder and disk cache only; option1 is for
	 * avatars, with a tourist-photo placeholder and memory plus disk cache.
	 */
	DisplayImageOptions option , option1;
	/**
	 * Handed on to MyMaterialsBusiness.setMaterialGroup when a row's material list is expanded.
	 */
	private Handler myHandler;
	
	/**
	 * Stores the caller's list reference itself, so later changes to that list show on the next
	 * rebind. fr may be null, which disables expansion.
	 */
	public SortRecipesAdapter(Activity ac , List<Recipe> list , SortRecipesFragment fr , Handler h ){
		this.myList = list;
		this.mActivity = ac;
		this.fragment = fr;
		this.myHandler = h;
		myInflater = (LayoutInflater) mActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		option = new DisplayImageOptions.Builder()
				.showStubImage(R.color.white)
				.showImageForEmptyUri(R.color.white)
				.showImageOnFail(R.color.white)
				.cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.build();
		
		option1 = new DisplayImageOptions.Builder()
		 .showStubImage(R.drawable.ic_tourists_photo)
		 .showImageForEmptyUri(R.drawable.ic_tourists_photo)
		 .showImageOnFail(R.drawable.ic_tourists_photo)
	   .cacheInMemory()
	   .cacheOnDisc()
	   .bitmapConfig(Bitmap.Config.RGB_565)
	   .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
	   .build();
	}
	@Override
	public int getCount() {
		return myList.size();
	}
	/**
	 * Swaps the list without notifyDataSetChanged, so visible rows keep old data until something
	 * else forces a rebind; update does both steps.
	 */
	public void updateLesscount(List<Recipe> list) {
		myList = list;
		
	}
	@Override
	public Object getItem(int position) {
		// Returns the boxed position, not the Recipe, so callers must index myList themselves.
		return position;
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	public void update(List<Recipe> list) {
		myList = list;
		notifyDataSetChanged();	
	}
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder = null;
		View view0 = view;
		// Inflates with a null parent and caches every child view in the tag, so recycled rows
		// skip findViewById.
		if(view0 == null){
			holder = new ViewHolder();
			view0 = myInflater.inflate(R.layout.layout_list_item_recipe_30, null);
			holder.llRecipeInfo = (LinearLayout)view0.findViewById(R.id.ll_recipe_info);
			holder.rlFollow = (RelativeLayout)view0.findViewById(R.id.rl_follow);
			holder.ivUserCover = (AvatarImageView)view0.findViewById(R.id.iv_user_photo);
			holder.tvUserName = (TextView)view0.findViewById(R.id.tv_user_name);
			holder.tvFromName = (TextView)view0.findViewById(R.id.tv_from_name);
			holder.flRecipeCover = (FrameLayout)view0.findViewById(R.id.fl_recipe_cover);
			holder.ivRecipeCover = (ImageView)view0.findViewById(R.id.iv_recipe_cover);
			holder.rlOpenVideo = (RelativeLayout)view0.findViewById(R.id.rl_open_video);
			holder.tvRecipeTitle = (TextView)view0.findViewById(R.id.tv_reciep_title);
			holder.tvRecipeDesc = (TextView)view0.findViewById(R.id.tv_recipe_description);
			holder.lvTag = (HorizontalListView)view0.findViewById(R.id.lv_tag);
			holder.rlBottom = (RelativeLayout)view0.findViewById(R.id.rl_bottom);
			holder.rlLike = (RelativeLayout)view0.findViewById(R.id.rl_like);
			holder.ivLike = (ImageView)view0.findViewById(R.id.iv_like);
			holder.tvLikeCount = (TextView)view0.findViewById(R.id.tv_like_count);
			holder.rlDid = (RelativeLayout)view0.findViewById(R.id.rl_did);
			holder.tvDidCount = (TextView)view0.findViewById(R.id.tv_did_count);
			holder.rlexpandable_toggle_button = (RelativeLayout)view0.findViewById(R.id.expandable_toggle_button);
			holder.rlToggleBody = (RelativeLayout)view0.findViewById(R.id.rl_toggle_body);
			holder.tvOfferedCount = (TextView)view0.findViewById(R.id.tv_offered_count);
			holder.ivArrow = (ImageView)view0.findViewById(R.id.iv_material_arrow);
			holder.llExpandable = (LinearLayout)view0.findViewById(R.id.expandable);
			holder.llOtherStyle =(LinearLayout)view0.findViewById(R.id.ll_recipe_other_style);
			holder.ivListHead = (ImageView)view0.findViewById(R.id.iv_list_head);
			holder.tvListHead = (TextView)view0.findViewById(R.id.tv_list_head);
			holder.llItem = (LinearLayout)view0.findViewById(R.id.ll_item);
			holder.ivIsV = (ImageView)view0.findViewById(R.id.iv_is_v);
			view0.setTag(holder);
		}else{
			holder = (ViewHolder)view0.getTag();
        }
		// The sentinel id "empty" hides the recipe card and shows only the "暂无内容" text line.
		if(!StringUtil.isEmpty(myList.get(position).id)&&myList.get(position).id.equals("empty")){			
			holder.llRecipeInfo.setVisibility(View.GONE);
			holder.llOtherStyle.setVisibility(View.VISIBLE);
			holder.tvListHead.setText("暂无内容");
			
		}else if(!StringUtil.isEmpty(myList.get(position).id)&&myList.get(position).id.equals("emptyByPersonal")){
			//个人主页专用缺省头部
			if(position ==0){
				holder.llRecipeInfo.setVisibility(View.GONE);
				holder.llOtherStyle.setVisibility(View.VISIBLE);
				holder.ivListHead.setVisibility(View.GONE);
				holder.llOtherStyle.setBackgroundDrawable(mActivity.getResources().getDrawable(R.color.transparent));			
				holder.tvListHead.setText("没有相关内容");
				holder.tvListHead.setTextSize((float) 16.0);
			}else{
				holder.llRecipeInfo.setVisibility(View.GONE);
				holder.llOtherStyle.setVisibility(View.INVISIBLE);
				if(!myList.get(position-1).id.equals("emptyByPersonal")&&myList.get(position).id.equals("emptyByPersonal")){
				holder.llOtherStyle.setVisibility(View.VISIBLE);
				holder.ivListHead.setVisibility(View.GONE);
				holder.llOtherStyle.setBackgroundDrawable(mActivity.getResources().getDrawable(R.color.transparent));			
				holder.tvListHead.setText("没有更多了");
				holder.tvListHead.setTextSize((float) 16.0);
			   }
			}
			
		
		}else{
		// Real recipe row: the card is reset to visible and the extras are hidden first, because a
		// recycled view may come from a placeholder row.
		holder.llRecipeInfo.setVisibility(View.VISIBLE);
		holder.llOtherStyle.setVisibility(View.GONE);
		holder.rlFollow.setVisibility(View.GONE);
		holder.tvFromName.setVisibility(View.GONE);
		// The follow button appears only for followState "0" or "2"; UIHandler moves these to "1"
		// and "3" after a successful follow, which hides it.
		if(!StringUtil.isEmpty(myList.get(position).author.followState)){
			if(myList.get(position).author.followState.equals("0")||myList.get(position).author.followState.equals("2")){
				holder.rlFollow.setVisibility(View.VISIBLE);
				
			}else{
				holder.rlFollow.setVisibility(View.GONE);
			}
		}else{
			holder.rlFollow.setVisibility(View.GONE);
		}
		holder.ivUserCover.setBusinessInfo(mActivity, myList.get(position).author.id);
		// On the personal homepage the avatar is not clickable, so tapping it there does nothing.
		if(mActivity instanceof PersonalHomepageAcitivity){
			holder.ivUserCover.setClickable(false);
		}else{
			holder.ivUserCover.setClickable(true);
		}
		imageLoader.displayImage(myList.get(position).author.avatar.url, holder.ivUserCover, option1, animateFirstListener);
		//--------是否是V-----------------------------------------------------------------------
		if(!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)){
			if(myList.get(position).author.tags != null){
				if(myList.get(position).author.tags.contains(GlobalVarUtil.USER_V_MARK)){
					holder.ivIsV.setVisibility(View.VISIBLE);
				}else{
					holder.ivIsV.setVisibility(View.GONE);
				}
			}else{
				holder.ivIsV.setVisibility(View.GONE);
			}
		}else{
			holder.ivIsV.setVisibility(View.GONE);
		}
		
		// The author name is cut to a limit of 18 with an ellipsis by subStringAddEllipsis.
		String name = StringUtil.subStringAddEllipsis(myList.get(position).author.name, 18);

		holder.tvUserName.setText(name);
		holder.ivRecipeCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// The cover container is sized from the cover data before loading, so the row height is
		// right before the bitmap arrives.
		ViewUtil.adapterRecipeCoverImageHeight(mActivity,holder.ivRecipeCover, myList.get(position).cover, holder.flRecipeCover);
		imageLoader.displayImage(myList.get(position).cover.url, holder.ivRecipeCover, option, animateFirstListener);
		holder.tvRecipeTitle.setText(myList.get(position).name);
		if(!StringUtil.isEmpty(myList.get(position).description)){
			holder.tvRecipeDesc.setVisibility(View.VISIBLE);
			holder.tvRecipeDesc.setText(myList.get(position).description);
		}else{
			holder.tvRecipeDesc.setVisibility(View.GONE);
		}
		
		if(myList.get(position).favorited){
			holder.ivLike.setImageResource(R.drawable.ic_recipedetail_favicon_2);
		}else{
			holder.ivLike.setImageResource(R.drawable.ic_recipedetail_favicon_1);
		}
		// Counts are shown raw here; the "9999+" cap is applied only by UIHandler after a like
		// toggle.
		holder.tvLikeCount.setText(myList.get(position).favoriteCount+"");
		holder.tvDidCount.setText(myList.get(position).doneCount+"");
		if(StringUtil.isEmpty(myList.get(position).videoUrl)){
			holder.rlOpenVideo.setVisibility(View.GONE);
			holder.rlOpenVideo.setClickable(false);
		}else{

			holder.rlOpenVideo.setVisibility(View.VISIBLE);
			holder.rlOpenVideo.setClickable(true);
		}
		
       // For auditStatus "1", the missing-material count is recomputed on every bind. setIsHave's
       // result replaces materialGroups, and each material with ishave false is counted. For two
       // groups of 3 and 2 materials with one missing in each, lesscount is 2 and the label reads
       // "缺 2 种原料" on grey9. A count of 0 gives "原料齐备". Other statuses show "原料清单".
       if(myList.get(position).auditStatus.equals("1")){
		myList.get(position).materialGroups = MyMaterialsBusiness.setIsHave(myList.get(position).materialGroups);		
		int lesscount = 0;
		for(int i =0;i<myList.get(position).materialGroups.size();i++){
			for(int j =0 ; j<myList.get(position).materialGroups.get(i).materials.size();j++){
				if(!myList.get(position).materialGroups.get(i).materials.get(j).ishave){
					lesscount++;
				}
			}
		}
		myList.get(position).lesscount = lesscount;
		   if(myList.get(position).lesscount==0){
				holder.rlexpandable_toggle_button.setBackgroundColor(mActivity.getResources().getColor(R.color.bg_tv_shopping_num));
				holder.tvOfferedCount.setText("原料齐备");
			}else if(myList.get(position).lesscount>0){
				holder.rlexpandable_toggle_button.setBackgroundColor(mActivity.getResources().getColor(R.color.grey9));
				holder.tvOfferedCount.setText("缺 "+myList.get(position).lesscount+" 种原料");;
				
			}
		}else{
			holder.rlexpandable_toggle_button.setBackgroundColor(mActivity.getResources().getColor(R.color.grey9));
			holder.tvOfferedCount.setText("原料清单");
		}
		
		

		// A new TagAdapter is built on each bind because the recycled HorizontalListView may hold
		// another recipe's tags.
		if(myList.get(position).tags == null || myList.get(position).tags.size() <= 0){
			holder.lvTag.setVisibility(View.GONE);
		}else{
			holder.lvTag.setVisibility(View.VISIBLE);
			TagAdapter adapter = new TagAdapter(mActivity,myList.get(position).tags,"1",holder.lvTag,"");
			holder.lvTag.setAdapter(adapter);
		}
		
		// With no fragment this stays -1, so no row is ever expanded.
		int fPosition = -1;
		if(fragment != null){
			fPosition = fragment.expandPosition;
		}
		if(position == fPosition){
			// A zero-duration rotation with fillAfter flips the arrow to 180° at once. The
			// expanded row then fills llExpandable with its material groups.
			RotateAnimation animation =new RotateAnimation(0f, 180f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
	        animation.setDuration(0);//设置动画持续时间
	        animation.setFillAfter(true);
	        holder.ivArrow.startAnimation(animation);
	        MyMaterialsBusiness.setMaterialGroup(holder.llExpandable, myList.get(position).materialGroups , mActivity,myList.get(position).auditStatus,myHandler);
		}else{
			// Recycled rows may still carry a rotated arrow and a previous row's materials, so
			// collapsed rows reset the arrow to 0° and empty the container.
			RotateAnimation animation =new RotateAnimation(0f, 0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
	        animation.setDuration(0);//设置动画持续时间
	        animation.setFillAfter(true);
	        holder.ivArrow.startAnimation(animation);
			if(holder.llExpandable.getChildCount()!=0){
				holder.llExpandable.removeAllViews();
			}
		}
		// Listeners are replaced on every bind so that a recycled view acts on its current
		// position and not the one it was first built for.
		holder.llItem.setOnClickListener(new ItemOnClick(position));
		holder.rlToggleBody.setOnClickListener(new ExBodyOnClick(position,view0,holder.rlexpandable_toggle_button));
		holder.rlOpenVideo.setOnClickListener(new OpenVideo(position));
		holder.rlLike.setOnClickListener(new CollectOnClick(position,holder.rlLike));
		holder.rlFollow.setOnClickListener(new FollowOnClick(position,holder.rlFollow));
		holder.rlDid.setOnClickListener(new RecipeDidOnClick(position));
		}
		return view0;
	}
	
	
	/**
	 * Caches the row's child views; the view tag holds it between binds.
	 */
	class ViewHolder{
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
		private LinearLayout llOtherStyle;
		private ImageView ivListHead;
		private TextView tvListHead;
		private LinearLayout llItem;
		private ImageView ivIsV;
	}
	
	/**
	 * Asks the server to set the opposite of the current favorited flag. The flag and count in
	 * myList change only when UIHandler gets 10013. The liked-recipe marker is saved when a like
	 * is sent, before any result comes back.
	 */
	private void favorite(int p ,View view){
		IceFavorite back = new IceFavorite(mActivity,handler,p,view);
		try {  
			ApplicationUtil. ICE_APPINTFPRX.begin_favorite(GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id,myList.get(p).id, "1", !myList.get(p).favorited, TermUtil.getCtx(mActivity), back);
			if(!myList.get(p).favorited){
				StringUtil.saveIsHaveLikeRecipe(mActivity);
			}
		} catch (Exception e) {
			// On a synchronous failure the pending mark is dropped, and the icon is redrawn from
			// the unchanged favorited flag, which undoes the optimistic flip made in
			// CollectOnClick.
			e.printStackTrace();			
			pendingFavorites.remove(p);
			ImageView ivCollect = (ImageView)view.findViewById(R.id.iv_like);
			if(myList.get(p).favorited){
				ivCollect.setImageResource(R.drawable.ic_recipedetail_favicon_2);
			}else{
				ivCollect.setImageResource(R.drawable.ic_recipedetail_favicon_1);
			}
		}
	}
	
	
	/**
	 * Calls super.dispatchMessage first, then switches on msg.what. The View that was clicked
	 * arrives in msg.obj and the row index in the bundle's "position".
	 */
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
				//--------喜欢--------------------------------------
				case 10013:{
					// Like succeeded: the flag is flipped and the count is adjusted by one. For
					// example, favoriteCount 9999 and favorited false become true and 10000, which
					// shows as "9999+".
					int position = msg.getData().getInt("position");
					pendingFavorites.remove(position);
					TextView tvCollectNum = (TextView)((View)msg.obj).findViewById(R.id.tv_like_count);
					myList.get(position).favorited = ! myList.get(position).favorited;
					if(myList.get(position).favorited){
						myList.get(position).favoriteCount = myList.get(position).favoriteCount+1;
					}else{
						myList.get(position).favoriteCount = myList.get(position).favoriteCount-1;
					}
					if(myList.get(position).favoriteCount <10000){
						tvCollectNum.setText(myList.get(position).favoriteCount+"");
					}else{
						tvCollectNum.setText("9999+");
					}

					break;
				}
				// Like failed: the pending mark is cleared and the icon is restored from the
				// unchanged flag. The exception text is shown only when it is non-empty.
				case 10014:{
					Bundle bundle = msg.getData();
					String exReason = bundle.getString("UserException");
					int position = bundle.getInt("position");
					pendingFavorites.remove(position);
					ImageView ivCollect = (ImageView)((View)msg.obj).findViewById(R.id.iv_like);
					if(myList.get(position).favorited){
						ivCollect.setImageResource(R.drawable.ic_recipedetail_favicon_2);
					}else{
						ivCollect.setImageResource(R.drawable.ic_recipedetail_favicon_1);
					}
					if(!StringUtil.isEmpty(exReason)){
						ViewUtil.showShortToast(mActivity, exReason);
					}
					break;
				}
				//--------关注--------------------------------------
				case 10095:{
					// Follow succeeded. Here the "UserException" key carries the followed user's
					// name for the toast.
					View followView = ((View)msg.obj);
					Bundle followSuccessedBudle = msg.getData();
					String userName = followSuccessedBudle.getString("UserException");
					int followPosition = followSuccessedBudle.getInt("position");
					followView.setVisibility(View.GONE);
					ViewUtil.showShortToast(mActivity, "成功关注"+userName);
					// The size check keeps a position from beyond a since-replaced shorter list
					// from indexing out of range. update then rebinds all rows so the follow
					// buttons pick up the new state.
					if(myList.size()>followPosition){
						if(myList.get(followPosition).author.followState.equals("0")){
							myList.get(followPosition).author.followState="1";
						}else if(myList.get(followPosition).author.followState.equals("2")){
							myList.get(followPosition).author.followState="3";
						}
						
					}
					
					update(myList);
					break;
				}
				case 10096:{
					Bundle bundle = msg.getData();
					String exReason = bundle.getString("UserException");
					// Shows a fixed failure toast whatever reason the bundle holds.
					ViewUtil.showShortToast(mActivity, "关注失败");
					break;
				}
			}
		}
	}
	/**
	 * Opens the recipe detail screen. The Recipe is cast to Serializable so that the Serializable
	 * overload of putExtra carries the whole object.
	 */
	class ItemOnClick implements View.OnClickListener {
		private int position;
		public ItemOnClick(int p) {
			position = p;
		}
		public void onClick(View v) {
			Intent intent = new Intent(mActivity, RecipeDetailFragmentGroup.class);
			intent.putExtra("recipe", (Serializable)myList.get(position));
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
		}
	}
	
	/**
	 * Opens the recipe's videoUrl in WebViewVideo; the button is only visible when that URL is
	 * non-empty.
	 */
	class OpenVideo implements View.OnClickListener {
		private int position;
		public OpenVideo(int p) {
			position = p;
		}
		
		@Override
		public void onClick(View v) {
			Intent intent = new Intent(mActivity, WebViewVideo.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL, myList.get(position).videoUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
		}
	}
	/**
	 * Passes the row view, the toggle bar and the position to fragment.exClick; it does nothing
	 * when the adapter has no fragment.
	 */
	class ExBodyOnClick implements View.OnClickListener {
		private int position;
		private View myItemView;
		private View myClickedView;
		public ExBodyOnClick(int p,View itemView,View clickedView) {
			position = p;
			myItemView = itemView;
			myClickedView = clickedView;
		}

		public void onClick(View v) {
			//传position
			if(fragment != null){
				fragment.exClick(myItemView,myClickedView,position);
			}
		}
	}
	
	/**
	 * A roleCode of 5 sends the user to LoginActivity; any other role starts a follow request for
	 * the row's author.
	 */
	class FollowOnClick implements View.OnClickListener {
		private int position;
		private View myView;
		public FollowOnClick(int p,View view) {
			position = p;
			myView = view;
		}
		
		public void onClick(View v) {
			if(GlobalVarUtil.USERINFO.roleCode != 5){
			follow(position,myView,myList.get(position).author.name,
					myList.get(position).author.id);
			}else{
				Intent intent2 = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivity(intent2);
				mActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			}
		}
	}
	
	
	/**
	 * Sends only follow requests (the flag is always true). The result reaches UIHandler as 10095
	 * or 10096, and a synchronous exception shows the same failure toast directly.
	 */
	private void follow(int p ,View view ,String userName,String id){
		IceFollowUser back = new IceFollowUser(mActivity,handler,p,userName,view);
		try {  
			ApplicationUtil. ICE_APPINTFPRX.begin_followUser(GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id,id, true, TermUtil.getCtx(mActivity), back);
		   } catch (Exception e) {
			   ViewUtil.showShortToast(mActivity, "关注失败");
		   }
	}
	
	/**
	 * Flips the icon at once, before the request, for quick feedback. Set.add returns false when
	 * this position is already pending, so a second tap is dropped until the first result clears
	 * it.
	 */
	class CollectOnClick implements View.OnClickListener {
		private int position;
		private View view;
		public CollectOnClick(int p,View v) {
			position = p;
			view = v;
		}
		
		public void onClick(View v) {
			if(GlobalVarUtil.USERINFO.roleCode!=5){
				if(!pendingFavorites.add(position)){
					return;
				}
				ImageView ivCollect = (ImageView)view.findViewById(R.id.iv_like);
				if(myList.get(position).favorited){
					ivCollect.setImageResource(R.drawable.ic_recipedetail_favicon_1);
				}else{
					ivCollect.setImageResource(R.drawable.ic_recipedetail_favicon_2);
				}
				SortRecipesAdapter.this.favorite(position ,view);
			}
			else{	    	
				// For roleCode 5, an "open_login" analytics event recording the like action is
				// sent before the login screen opens.
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("动作","喜欢配方");
				MobclickAgent.onEvent(ApplicationUtil.myContext,"open_login",map);
				Intent intent2 = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivity(intent2);
				mActivity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
			}
		}
	}
	
	
	/**
	 * Same as ItemOnClick but also sets INTENT_KEY_IS_DID to true for the detail screen.
	 */
	class RecipeDidOnClick implements View.OnClickListener {
		private int position;
		public RecipeDidOnClick(int p) {
			position = p;
		}
		
		public void onClick(View v) {
			Intent intent = new Intent(mActivity, RecipeDetailFragmentGroup.class);
			intent.putExtra("recipe", (Serializable)myList.get(position));
			intent.putExtra(GlobalVarUtil.INTENT_KEY_IS_DID, true);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	}
	
	
	
	/**
	 * The URI list is static and synchronized, so it is shared by every adapter and thread and
	 * grows by one entry per new URI. Each URI fades in for 500 ms only once per process and
	 * appears instantly after that.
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
}
