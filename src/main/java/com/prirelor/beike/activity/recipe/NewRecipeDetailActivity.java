/*
 * Shows one recipe's detail page: its info, scalable ingredient list, numbered steps, tutorials
 * and latest comments, plus a side drawer holding the ingredient list. initValue reads the Recipe
 * from the intent, binds the views and starts an asynchronous detail request through
 * ApplicationUtil.serverProxy, whose callbacks receive the shared RecipeDetailHandler. The static
 * bridge methods at the end are how code outside the class stores the reply in the private fields
 * and triggers the rendering methods. Ingredient views, the drawer adapter and the serving input
 * share materialGroups and scale. The justCreated and loginRequested flags control whether
 * onResume refreshes the data.
 */
package com.prirelor.beike.activity.recipe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.tutorial.TutorialDetailActivity;
import com.prirelor.beike.activity.tutorial.TutorialListActivity;
import com.prirelor.beike.bean.CommentTypeEnum;
import com.prirelor.beike.bean.MyMaterial;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beikeInterface.Comment12;
import com.prirelor.beikeInterface.Material;
import com.prirelor.beikeInterface.MaterialGroup;
import com.prirelor.beikeInterface.Recipe;
import com.prirelor.beikeInterface.RecipeDetail12;
import com.prirelor.beikeInterface.Step;
import com.prirelor.beikeInterface.Tutorial;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.RecipeDetailHandler;
import unnamed.MaterialEquipStateCallback;
import unnamed.MaterialListAdapter;
import unnamed.FavoriteCallback;
import unnamed.CommentListCallback;
import unnamed.RecipeDetailCallback;
import unnamed.ShoppingCarStateCallback;
import unnamed.SynchronousDataCallback;
import com.prirelor.beike.receiver.IceGetValueRunnable;
import unnamed.AppConfig;
import unnamed.DataSyncUtil;
import com.prirelor.beike.util.ValuesKeyUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * 配方详情页（新）
 */
public class NewRecipeDetailActivity extends BaseActivity implements
		OnClickListener {

	private RelativeLayout backLayout;
	private LinearLayout commentBar;
	private RelativeLayout commentButtonLayout;// 手动评论按钮相连整个父容器布局
	private LinearLayout drawerContent;
	private FrameLayout contentFrame;
	private RelativeLayout loadingLayout;
	private RelativeLayout favoriteLayout;
	/**
	 * Indexed by group position, then item position, by refreshMaterials, buildMaterialAdapter and
	 * the row click handlers. setMaterialGroups and onResume replace the whole list, and the click
	 * handlers read it at click time, so they see the current list.
	 */
	private List<MaterialGroup> materialGroups = new ArrayList<MaterialGroup>();
	/**
	 * Replaced in setRecipeDetail, where a null steps list becomes an empty one, so showSteps can
	 * iterate it without a null check.
	 */
	private List<Step> steps = new ArrayList<Step>();
	private ScrollView scrollView;
	private RelativeLayout retryLayout;
	private TextView nameText,authorText,favoriteCountText,descriptionText,servingText,
	commentCountText,tipText,titleLabel;
	private DrawerLayout drawerLayout;
	private RelativeLayout drawerToggle;
	private LinearLayout tipContainer, commentsEntry,materialsPanel,tutorialEntry,
	commentsContainer,materialsContainer,stepsContainer,tutorialContainer;
	private CharSequence cachedText;
	private EditText searchInput;
	private ListView materialList;
	private ImageView coverImage,favoriteIcon;
	/**
	 * Starts as the "recipe" intent extra and is replaced by the detail reply's recipeinfo in
	 * setRecipeDetail.
	 */
	private Recipe recipe;
	private RecipeDetail12 recipeDetail;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions avatarOptions;
	DisplayImageOptions stepImageOptions; // 步骤图像的默认选项

	/**
	 * One handler instance is passed to every asynchronous callback created here, and it holds a
	 * reference to this activity.
	 */
	private RecipeDetailHandler callback = new RecipeDetailHandler(this);
	/**
	 * Set in initValue so the first onResume after creation returns early instead of refreshing
	 * data that is still loading.
	 */
	private boolean justCreated = false;
	private boolean refreshPending = false;
	/**
	 * Guards toggleFavorite against a second request. It is cleared here only when a request fails
	 * to start; otherwise it stays set until setFavoritePending clears it.
	 */
	private boolean favoritePending = false;
	/**
	 * Set before the login screen opens so the onResume that follows its return skips the refresh.
	 * The login result itself is handled in onActivityResult.
	 */
	private boolean loginRequested = false;

	/**
	 * Multiplier applied to every numeric ingredient quantity by formatQuantity and the drawer
	 * adapter. It stays 1 until the serving input holds an integer.
	 */
	float scale = 1;

	/**
	 * Stays null until buildMaterialAdapter runs, which is why recalcScale checks it.
	 */
	private MaterialListAdapter materialAdapter = null;

	/**
	 * For the unit "寸" the ratio uses the squares of half the sizes. For example, servings 8
	 * against recipe.quantity 6 gives (4*4)/(3*3), about 1.78. Any other unit uses a plain ratio,
	 * so 4 servings against 2 gives 2.
	 */
	private void recalcScale(int servings) { // 根据份数重新计算食材比例
		if (recipe.unit.equals("寸")) {
			scale = servings / 2.0F * (servings / 2.0F) / (recipe.quantity / 2.0F * (recipe.quantity / 2.0F));
		} else {
			scale = servings / (float) recipe.quantity;
		}
		// The inline rows are rebuilt with the new scale first, and then the drawer adapter is
		// given the same value, so both lists agree.
		refreshMaterials();
		if (materialAdapter != null) {
			materialAdapter.setScale(scale);
		}
	}

	/**
	 * Logs an analytics event, then asks the server to change the material's owned state. The
	 * callback receives the icon view and the material so it can update them when the reply
	 * arrives. This method never flips ishave itself.
	 */
	private void setMaterialHave(Material m, View view) {// 改变是否有食材时通知后台设置数据
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("页面", "配方详情页");
		MobclickAgent.onEvent(ApplicationUtil.myContext, "change_material_equip",hashMap);

		
		MaterialEquipStateCallback bca = new MaterialEquipStateCallback(callback, view, m);
		try {
			int state = 1;
			// Requests state 3 when the material is currently marked as owned and state 1 when it
			// is not, so each tap asks for the opposite of the present flag.
			if (m.ishave) {
				state = 3;
			}
			ApplicationUtil.serverProxy.begin_setMyMaterialState(GlobalVarUtil.USERINFO.sessionId, m.id,GlobalVarUtil.USERINFO.id, state, bca);
		} catch (Exception e) {
			// If the request cannot even be started, the icon is reset to match the unchanged
			// ishave flag.
			if (m.ishave) {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.btn_yijia));
			} else {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.btn_haveit));
			}
		}
	}

	private void showTutorials(List<Tutorial> tutorialList){// 为配方加载菜谱列表
		// Clears previously added rows so calling this again replaces the list instead of
		// appending to it.
		if(tutorialContainer.getChildCount() != 0){
			tutorialContainer.removeAllViews();
		}
		
		LayoutInflater inflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for(int i = 0 ; i < tutorialList.size() ; i++ ){
			View view;
			view = inflater.inflate(R.layout.adapter_tutorial, null);
			
			ImageView tutorialIcon = (ImageView) view.findViewById(R.id.ad_tutorial_icon_iv);
			TextView name = (TextView) view.findViewById(R.id.ad_tutorial_name_tv);
			LinearLayout commentContainer = (LinearLayout) view.findViewById(R.id.ad_tutorial_comment_container);
			ImageView separateLine = (ImageView) view.findViewById(R.id.ad_tutorial_separate_line);
			
			TextView commentCountText = (TextView) view.findViewById(R.id.ad_tutorial_comment_count_tv);
			// Concatenating with an empty string turns the count into text for setText.
			commentCountText.setText("" + tutorialList.get(i).commentCount);

			// Types "1", "2" and "3" each pick an icon. Any other type leaves the layout's default
			// background.
			if(tutorialList.get(i).type.equals("1")){
				tutorialIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.tongyong_tupian));
			}else if(tutorialList.get(i).type.equals("2")){
				tutorialIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.pince_tupian));
			}else if(tutorialList.get(i).type.equals("3")){
				tutorialIcon.setBackgroundDrawable(getResources().getDrawable(R.drawable.shipu_tupian));
			}
			
			name.setText( tutorialList.get(i).title);
			// The last row's separator is INVISIBLE rather than GONE, so the row keeps its height.
			if(i==tutorialList.size()-1){
				separateLine.setVisibility(View.INVISIBLE);
			}else{
				separateLine.setVisibility(View.VISIBLE);
			}


			// Copied into a final local so each row's listener captures its own tutorial id.
			final String tutorialid = tutorialList.get(i).id ;
			
			
			view.setOnClickListener(new OnClickListener(){
				public void onClick(View v) {
					Intent intent = new Intent(myActivity, TutorialDetailActivity.class);
					intent.putExtra(AppConfig.EXTRA_TUTORIAL_ID, tutorialid);
					startActivity(intent);
					overridePendingTransition(R.anim.activity_right_in,R.anim.activity_hold);
				}
			});

			tutorialContainer.addView(view);
		}		
		
	}
	
	/**
	 * Scales a textual quantity and trims it. For example, "150" at scale 1.5 gives 225.0,
	 * formatted as "225.000", parsed back to 225.0, written as "225.0" and trimmed to "225". A
	 * quantity that is not a number is returned unchanged and unscaled.
	 */
	private String formatQuantity(String quantity) {
		String guanyu = quantity;
		try {
			float amount = Float.parseFloat(quantity) * scale;

			// The ".000" pattern rounds to three decimals. Parsing the result back to a float and
			// then trimming removes the padding, so "33.333" stays "33.333" while "2.500" ends as
			// "2.5".
			java.text.DecimalFormat df = new java.text.DecimalFormat(".000");
			guanyu = String.valueOf(Float.parseFloat(df.format(amount)));
			guanyu = trimTrailingZeros(guanyu);
		} catch (Exception e) {
		}
		return guanyu;

	}
	
	/**
	 * Logs an analytics event, then asks the server to change the material's shopping state. It
	 * requests 2 when isneedbuy is set and 1 otherwise. The callback receives the icon and the
	 * material to apply the reply.
	 */
	private void setMaterialNeedBuy(Material material, View view) {// 改变是否食材需要购买时通知后台设置数据
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("页面", "配方详情页");
		MobclickAgent.onEvent(ApplicationUtil.myContext, "change_material_shopping",hashMap);

		
		ShoppingCarStateCallback bca = new ShoppingCarStateCallback(callback, view, material);
		try {
			int state = 1;
			if (material.isneedbuy) {
				state = 2;
			}
			ApplicationUtil.serverProxy.begin_setMyShoppingCarState(GlobalVarUtil.USERINFO.sessionId, material.id, GlobalVarUtil.USERINFO.id, state, bca);
		} catch (Exception e) {
			// If the request cannot be started, the icon is reset to match the unchanged isneedbuy
			// flag.
			if (!material.isneedbuy) {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.sycp_zikuanyi));
			} else {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.sycp_zikuanue));
			}
			System.out.println("异常 = " + e);
		}
	}


	private void showComments(List<Comment12> comments) {// 为配方加载评论列表

		// Existing comment rows are removed first, so a reload from onResume replaces them.
		if (commentsContainer.getChildCount() != 0) {
			commentsContainer.removeAllViews();
		}

		for (int i = 0; i < comments.size(); i++) {
			LayoutInflater inflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			LinearLayout view;
			view = (LinearLayout) inflater.inflate(R.layout.adapter_recipe_comment_hasimage,null);

			ImageView avatarImage = (ImageView) view.findViewById(R.id.ada_comment_avatar_iv);
			LinearLayout viewItemText = (LinearLayout) view.findViewById(R.id.ad_comment_ll);
			TextView viewItemCommentText = (TextView) view.findViewById(R.id.ad_comment_content_tv);
			TextView viewItemCommentTime = (TextView) view.findViewById(R.id.comment_time_tv);// 评论的时间
			TextView viewItemNickName = (TextView) view.findViewById(R.id.ad_nickname_tv);
			Button comentIt = (Button) view.findViewById(R.id.ad_comment_bt);
			final ImageView reictionImage = (ImageView) view.findViewById(R.id.comment_line_iv);
			ImageView viewItemImage = (ImageView) view.findViewById(R.id.comment_image_iv);
			
			
			// Every row except the last shows the divider line.
			if(i !=  comments.size() -1 ){
				reictionImage.setVisibility(View.VISIBLE);
			}else{
				reictionImage.setVisibility(View.GONE);
			}
			
			// The reply button is hidden on the current user's own comments. This comparison
			// expects GlobalVarUtil.USERINFO to be set.
			if(!comments.get(i).userId.equals(GlobalVarUtil.USERINFO.id)){
				comentIt.setVisibility(View.VISIBLE);
			}else{
				comentIt.setVisibility(View.GONE);

			}
			

			// 头像显示
			imageLoader.displayImage(comments.get(i).userAvatar.url,avatarImage, avatarOptions);
			viewItemNickName.setText(comments.get(i).userName);
			
			// 显示评论时间
			try {
				// A ParseException is caught per comment, so one bad timestamp leaves only that
				// row's time text at its layout default and the loop continues.
				viewItemCommentTime.setText(formatTime(comments.get(i).timestamp));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			// A comment is shown as a reply only when both the original user's id and name are
			// non-empty. It then starts with a coloured "@name" prefix.
			if((!StringUtil.isEmpty(comments.get(i).originalUserId))&&(!StringUtil.isEmpty(comments.get(i).originalUserName))){
				String comenttext = comments.get(i).content;
				String atComentText = "@"+comments.get(i).originalUserName+"  ";
				
				viewItemCommentText.setText(Html.fromHtml(String.format("<html><font color='#49aeab'>%s</font>%s<html>", atComentText,comenttext)));			}else{
				viewItemCommentText.setText(comments.get(i).content);
			}
			
			// Only the first attached image is shown. Tapping it opens CommonImageDisplayActivity
			// with that URL under the "image" key.
			if(comments.get(i).images!=null && comments.get(i).images.size()>0){
				viewItemImage.setVisibility(View.VISIBLE);
				imageLoader.displayImage(comments.get(i).images.get(0).url, viewItemImage,stepImageOptions);
				final String image = comments.get(i).images.get(0).url;
				viewItemImage.setOnClickListener(new OnClickListener(){

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(myActivity,CommonImageDisplayActivity.class);
						intent.putExtra("image", image);
						myActivity.startActivity(intent);
						overridePendingTransition(R.anim.activity_right_in, R.anim.activity_hold);
					}
					
				});
			}else{
				viewItemImage.setVisibility(View.GONE);
			}
			// Captured per row so the reply button opens RecipeSingleCommentActivity with this
			// row's comment.
			final Comment12 comment12 = comments.get(i);
			comentIt.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(myActivity, RecipeSingleCommentActivity.class);
					intent.putExtra(AppConfig.EXTRA_COMMENT, comment12);
					myActivity.startActivity(intent);
					overridePendingTransition(R.anim.activity_right_in,  R.anim.activity_hold);
				}
			});
			
			commentsContainer.addView(view);
		}
	}

	/**
	 * Expects a text that starts with "yyyy-MM-dd HH:mm". An earlier year gives the full date and
	 * time. A day at least two days back gives "MM-dd HH:mm", the day before gives "昨天  HH:mm",
	 * and the same day gives minutes ago, "今天  HH:mm" or "刚刚". Parse failures propagate to the
	 * caller.
	 */
	public String formatTime(String strTime) throws ParseException {// 评论时间拼装逻辑
		System.out.println(strTime);
        String strReturn = new String();
        
//        分别是年,日,分钟,时分,月日时分的格式
        Calendar calendar = Calendar.getInstance();
        long currentTime = System.currentTimeMillis();
        Date currentDate = new Date(currentTime);
        SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
        SimpleDateFormat formatDay = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatMinite = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat hourAndMin = new SimpleDateFormat("HH:mm");
        SimpleDateFormat mouthDayAndhm = new SimpleDateFormat("MM-dd HH:mm");
        String currentYear =  formatYear.format(currentDate);
        String currentFormatDay = formatDay.format(currentDate);
        String currentFormatMinite =  formatMinite.format(currentDate);
        // SimpleDateFormat.parse reads only as much of the text as its pattern needs. So the year
        // pattern yields 1 January of the given year and the day pattern yields midnight of the
        // given day, for both the current time and strTime.
        Date currentYearDate = formatYear.parse(currentYear);
        Date currentDayDate = formatDay.parse(currentFormatDay);
        Date strDate = formatYear.parse(strTime);
        Date strDateDay = formatDay.parse(strTime);
        
        // Both sides are truncated to the start of their year, so this is true only when the
        // comment's year is earlier than the current one.
        if(currentYearDate.after(strDate)){ //发表时间在今年之前
        	// 返回 年-月-日 时:分
        	calendar.setTime(formatMinite.parse(strTime));
        	strReturn = formatMinite.format(calendar.getTime());
        	System.out.println("1="+strReturn);
        } else if(currentDayDate.after(strDateDay)){//评论时间在今天以前
			System.out.println("111111");

        	calendar.setTime(currentDayDate);
        	long currentDay = calendar.getTimeInMillis();
        	calendar.setTime(strDateDay);
        	long strDay = calendar.getTimeInMillis();
        	// Both values are midnights, so the difference is a whole number of 86400000 ms days.
        	// For example, 172800000 gives 2 and the "MM-dd HH:mm" form, while 86400000 gives 1
        	// and the "昨天" form.
        	long days  = (currentDay-strDay)/86400000;
        	
        	if(days > 1){
        		// 返回 月-日 时:分
        		calendar.setTime(formatMinite.parse(strTime));
            	strReturn = mouthDayAndhm.format(calendar.getTime());
        	}else{
        		// 返回 昨天 时:分
        		calendar.setTime(formatMinite.parse(strTime));
            	strReturn = "昨天"+"  "+hourAndMin.format(calendar.getTime());
        	}
        } else {//评论时间在今天以内
			// The current time is truncated to the minute to match strTime. For example, a
			// 45-minute difference gives "45分钟前", exactly 60 still gives "60分钟前", and 61 gives "今天
			// HH:mm". A difference of 1 or less, including a timestamp ahead of the clock, gives
			// "刚刚".
			calendar.setTime(formatMinite.parse(currentFormatMinite));
        	long currentDay = calendar.getTimeInMillis();
        	calendar.setTime(formatMinite.parse(strTime));
        	long strDay = calendar.getTimeInMillis();
        	long min  = (currentDay-strDay)/60000;
        	if(min > 60){
        		calendar.setTime(formatMinite.parse(strTime));
            	strReturn = "今天"+"  "+hourAndMin.format(calendar.getTime());
        	}else if(min >1){
        		strReturn = String.valueOf((int)min);
        		strReturn += "分钟前";
        	}else {
        		strReturn= "刚刚";
        	}
        }
        return strReturn;
    }

	/**
	 * 收藏或者取消收藏
	 */
	private void toggleFavorite() {
		// A second tap while a request is outstanding is ignored.
		if (favoritePending) {
			return;
		}
		favoritePending = true;
		HashMap<String, String> hashMap = new HashMap<String, String>();

		hashMap.put("页面", "配方详情页");
		MobclickAgent.onEvent(ApplicationUtil.myContext, "change_recipe_favorite",hashMap);

		FavoriteCallback fc = new FavoriteCallback(callback);
		try {
			// Asks for the opposite of the locally known favorited flag. The flag itself is not
			// changed here.
			boolean favorite = !recipe.favorited; // 收藏或取消收藏
			ApplicationUtil.serverProxy.begin_favorite(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, recipe.id,favorite, fc);
		} catch (Exception e) {
			favoritePending = false;
			e.printStackTrace();
			ViewUtil.showToast(ApplicationUtil.myContext,AppConfig.ERROR_MESSAGE);
		}
	}

	private void loadComments() {
		// If the request cannot be started, the error is only logged, and the comment views
		// already shown stay as they are.
		CommentListCallback fcf = new CommentListCallback(callback, false);
		try {
			ApplicationUtil.serverProxy.begin_getCommentList12(1,this.recipe.id, 0, 3, fcf);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Flattens the groups into rows for the drawer list. Type "1" rows are ingredients and type
	 * "0" rows are group headers, and headers are added only when there is not exactly one group.
	 * For example, group A with 2 items and group B with 1 give 5 rows: A, item, item, B, item. An
	 * empty group list gives no rows.
	 */
	private void buildMaterialAdapter() {
		List<MyMaterial> data = new ArrayList<MyMaterial>();
		if(materialGroups.size()==1){
			for (int i = 0; i < materialGroups.get(0).materials.size(); i++) {
				MyMaterial myMaterial = new MyMaterial();
				myMaterial.setType("1");
				myMaterial.setName(materialGroups.get(0).materials.get(i).name);
				myMaterial.setQuantity(materialGroups.get(0).materials.get(i).quantity);
				myMaterial.setUnit(materialGroups.get(0).materials.get(i).unit);
				myMaterial.setState(0);
				data.add(myMaterial);
			}
		}else{
			for (int j = 0; j < materialGroups.size(); j++) {
				MyMaterial myMaterial0 = new MyMaterial();
				myMaterial0.setType("0");
				myMaterial0.setName(materialGroups.get(j).groupname);
				data.add(myMaterial0);
				for (int i = 0; i < materialGroups.get(j).materials.size(); i++) {
					MyMaterial myMaterial = new MyMaterial();
					myMaterial.setType("1");
					myMaterial.setName(materialGroups.get(j).materials.get(i).name);
					myMaterial.setQuantity(materialGroups.get(j).materials.get(i).quantity);
					myMaterial.setUnit(materialGroups.get(j).materials.get(i).unit);
					myMaterial.setState(0);
					data.add(myMaterial);
				}
			}
		}
		// The adapter starts with the current scale, and recalcScale pushes later changes through
		// setScale.
		materialAdapter = new MaterialListAdapter(myActivity, scale, data);
		materialList.setAdapter(materialAdapter);
	}

	/**
	 * Rebuilds the inline ingredient views from materialGroups. For each item it shows the remark
	 * (hidden when empty), the name, the scaled quantity followed by the unit, and the owned and
	 * shopping icons. Click handlers keep group and item positions and look up the material only
	 * when clicked. An empty group list adds nothing.
	 */
	private void refreshMaterials() {
		if (materialsContainer.getChildCount() != 0) {// 重新加载前清空已有的食材视图
			materialsContainer.removeAllViews();
		}
		// With exactly one group, the group header is hidden and all items go into a single
		// container.
		if(materialGroups.size()==1){//若只有一个分组，不显示分组名称。
			LayoutInflater ll = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			LinearLayout treeView;
			treeView = (LinearLayout) ll.inflate(R.layout.adapter_mymaterial_group,null);
			LinearLayout mylayout = (LinearLayout) treeView.findViewById(R.id.mymaterial_group_head_ll);
			mylayout.setVisibility(View.GONE);
			LinearLayout MymeterialContainer = (LinearLayout) treeView.findViewById(R.id.material_parent_ll);
			MymeterialContainer.setVisibility(View.VISIBLE);

			for (int i = 0; i < materialGroups.get(0).materials.size(); i++) {


				LayoutInflater inflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View view;
				view = inflater.inflate(R.layout.adapter_mymaterial_item,null);
				
				ImageView haveImage = (ImageView) view.findViewById(R.id.ad_material_bt);
				TextView viewItemText = (TextView) view.findViewById(R.id.am_material_name_tv);
				TextView viewItemQuantity = (TextView) view.findViewById(R.id.am_material_quantity_tv);
				ImageView isbuyImage = (ImageView) view.findViewById(R.id.ad_buy_bt);
				RelativeLayout ishave = (RelativeLayout) view.findViewById(R.id.cb_have);
				RelativeLayout isbuy = (RelativeLayout) view.findViewById(R.id.cb_buy);
				TextView remarkText = (TextView) view.findViewById(R.id.am_material_remark_tv);
				RelativeLayout commonLayout = (RelativeLayout) view.findViewById(R.id.am_common_rl);
				
				
				if(StringUtil.isEmpty(materialGroups.get(0).materials.get(i).remark)){
					remarkText.setVisibility(View.GONE);
				}else{
					remarkText.setVisibility(View.VISIBLE);
					remarkText.setText(materialGroups.get(0).materials.get(i).remark);
				}
				
				viewItemText.setText(materialGroups.get(0).materials.get(i).name);
				
				String guanyu = formatQuantity(materialGroups.get(0).materials.get(i).quantity);
				viewItemQuantity.setText(guanyu+materialGroups.get(0).materials.get(i).unit);
				
				if(materialGroups.get(0).materials.get(i).ishave){
					haveImage.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.btn_yijia));
				}else{
					haveImage.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.btn_haveit));	
				}
				
				if(!materialGroups.get(0).materials.get(i).isneedbuy){
					isbuyImage.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.sycp_zikuanyi));
				}else{
					isbuyImage.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.sycp_zikuanue));
				}
				// This branch has only group 0, so the group index is fixed.
				final int j = 0;
				final int k = i;
				// The icon and its surrounding area get separate handlers with the same positions.
				// Both change haveImage, so a tap anywhere in that area updates the same icon.
				haveImage.setOnClickListener(new editItemHaveClick(j, k, haveImage));
				ishave.setOnClickListener(new editItemHaveClick(j, k, haveImage));
				isbuyImage.setOnClickListener(new editItemBuyClick(j, k, isbuyImage));
				isbuy.setOnClickListener(new editItemBuyClick(j, k, isbuyImage));
				// Captured now, so tapping the row opens RelateRecipesActivity with this material
				// even if the list is replaced later.
				final Material m = materialGroups.get(0).materials.get(i);
				view.setOnClickListener(new OnClickListener() {
					public void onClick(View v){
						Intent intent = new Intent(myActivity, RelateRecipesActivity.class);
						intent.putExtra(AppConfig.EXTRA_MATERIAL, m);
						myActivity.startActivity(intent);
						overridePendingTransition(R.anim.activity_right_in,  R.anim.activity_hold);
					}
				});			

				MymeterialContainer.addView(view);
			}
			
			materialsContainer.addView(treeView);
		}else{
			// Each group gets its own inflated block with a visible header that holds the group
			// name.
			for (int j = 0; j < materialGroups.size(); j++) {
				LayoutInflater ll = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				LinearLayout treeView;
				treeView = (LinearLayout) ll.inflate(R.layout.adapter_mymaterial_group,null);
				LinearLayout mylayout = (LinearLayout) treeView.findViewById(R.id.mymaterial_group_head_ll);
				mylayout.setVisibility(View.VISIBLE);

				TextView groubname = (TextView) treeView.findViewById(R.id.amg_name_tv);
				
				groubname.setText(materialGroups.get(j).groupname);	
				LinearLayout MymeterialContainer = (LinearLayout) treeView.findViewById(R.id.material_parent_ll);

				for (int i = 0; i < materialGroups.get(j).materials.size(); i++) {

					LayoutInflater inflater = (LayoutInflater) myActivity
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View view;
					view = inflater.inflate(R.layout.adapter_mymaterial_item,
							null);
					
					ImageView haveImage = (ImageView) view
							.findViewById(R.id.ad_material_bt);
					TextView viewItemText = (TextView) view
							.findViewById(R.id.am_material_name_tv);
					TextView viewItemQuantity = (TextView) view
							.findViewById(R.id.am_material_quantity_tv);
					ImageView isbuyImage = (ImageView) view.findViewById(R.id.ad_buy_bt);
					RelativeLayout ishave = (RelativeLayout) view
							.findViewById(R.id.cb_have);
					RelativeLayout isbuy = (RelativeLayout) view
					.findViewById(R.id.cb_buy);
					
					TextView remarkText = (TextView) view.findViewById(R.id.am_material_remark_tv);
					RelativeLayout commonLayout = (RelativeLayout) view.findViewById(R.id.am_common_rl);
					
					
					if(StringUtil.isEmpty(materialGroups.get(j).materials.get(i).remark)){
						remarkText.setVisibility(View.GONE);
					}else{
						remarkText.setVisibility(View.VISIBLE);
						remarkText.setText(materialGroups.get(j).materials.get(i).remark);
						
						
					}
					
					viewItemText.setText(materialGroups.get(j).materials.get(i).name);
					
					String guanyu = formatQuantity(materialGroups.get(j).materials.get(i).quantity);
					viewItemQuantity.setText(guanyu+materialGroups.get(j).materials.get(i).unit);
					
					if(materialGroups.get(j).materials.get(i).ishave){
						haveImage.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.btn_yijia));
					}else{
						haveImage.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.btn_haveit));	
					}
					
					if(!materialGroups.get(j).materials.get(i).isneedbuy){
						isbuyImage.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.sycp_zikuanyi));
					}else{
						isbuyImage.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.sycp_zikuanue));
					}
				
					
					// The loop indices are copied into finals for the handlers, in the same way as
					// the single-group branch.
					final int m = j;
					final int n = i;
					haveImage.setOnClickListener(new editItemHaveClick(m, n, haveImage));
					ishave.setOnClickListener(new editItemHaveClick(m, n, haveImage));
					isbuyImage.setOnClickListener(new editItemBuyClick(m, n, isbuyImage));
					isbuy.setOnClickListener(new editItemBuyClick(m, n, isbuyImage));
					final Material material = materialGroups.get(j).materials.get(i); 
					
					
					view.setOnClickListener(new OnClickListener() {
						public void onClick(View v){
							Intent intent = new Intent(myActivity, RelateRecipesActivity.class);
							intent.putExtra(AppConfig.EXTRA_MATERIAL, material);
							myActivity.startActivity(intent);
							overridePendingTransition(R.anim.activity_right_in,  R.anim.activity_hold);
						}
					});			

					MymeterialContainer.addView(view);
				}

				materialsContainer.addView(treeView);
			}			
		}
	}


	/**
	 * Stores positions rather than the Material, so the material sent to setMaterialHave is taken
	 * from the current materialGroups when the click happens.
	 */
	class editItemHaveClick implements OnClickListener {// 点击切换是否已有该食材

		int mindex;
		int childindex;
		ImageView addbuyview;

		editItemHaveClick(int m, int n, ImageView addbuy) {
			this.mindex = m;
			this.childindex = n;
			this.addbuyview = addbuy;
		}

		public void onClick(View v) {
			setMaterialHave(materialGroups.get(mindex).materials.get(childindex), this.addbuyview);

		}

	}

	/**
	 * Like editItemHaveClick, this resolves the material at click time from the current
	 * materialGroups and passes the stored icon to setMaterialNeedBuy.
	 */
	class editItemBuyClick implements OnClickListener {// 点击切换该食材是否需要购买

		int mindex;
		int childindex;
		ImageView addbuyvidew;

		editItemBuyClick(int m, int n, ImageView addiehave) {
			this.mindex = m;
			this.childindex = n;
			this.addbuyvidew = addiehave;
		}

		public void onClick(View v) {
			setMaterialNeedBuy(materialGroups.get(mindex).materials.get(childindex),this.addbuyvidew);

		}

	}
	
	/**
	 * Appends one row per step to stepsContainer without removing existing children. Each row
	 * shows the step text and a 1-based number, so the first step is labelled "1".
	 */
	private void showSteps() {// 加载步骤列表
		for (int i = 0; i < steps.size(); i++) {
			LayoutInflater inflater = (LayoutInflater) myActivity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			LinearLayout view;
			view = (LinearLayout) inflater.inflate(R.layout.adapter_recipe_step, null);
			
			TextView viewText = (TextView) view
					.findViewById(R.id.ad_step_content_tv);
			ImageView viewImage = (ImageView) view
					.findViewById(R.id.ad_step_image_iv);
			TextView stepIndex_TV = (TextView) view.findViewById(R.id.ad_step_index_name_tv);
			

			// Expects each step's photo object to be non-null. An empty URL hides the image, and
			// any other URL loads it and opens the full-screen viewer on tap.
			if(StringUtil.isEmpty(steps.get(i).photo.url)){
				viewImage.setVisibility(View.GONE);
			}else{
				viewImage.setVisibility(View.VISIBLE);
				imageLoader.displayImage(steps.get(i).photo.url, viewImage,stepImageOptions);
				final String image = steps.get(i).photo.url;
				viewImage.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(myActivity,CommonImageDisplayActivity.class);
						intent.putExtra("image", image);
						myActivity.startActivity(intent);
						overridePendingTransition(R.anim.activity_right_in, R.anim.activity_hold);
					}
				});
			}
			
			final String stepText = steps.get(i).text;
			final String stepIndex = String.valueOf((i + 1));
			
			viewText.setText(stepText);

			stepIndex_TV.setText(stepIndex);
			stepsContainer.addView(view);
		}

	}

	@Override
	public void initValue() {
		// The "recipe" extra has to be present, because loadRecipeDetail reads recipe.id
		// immediately.
		this.recipe =( Recipe) getIntent().getSerializableExtra("recipe");
		this.justCreated = true;
		this.backLayout = (RelativeLayout) findViewById(R.id.nrd_back_rl);//返回键布局
		this.loadingLayout = (RelativeLayout) findViewById(R.id.ar_loading_rl);//正在加载布局
		this.contentFrame = (FrameLayout) findViewById(R.id.cb_confirm);
		this.nameText = (TextView) findViewById(R.id.rd_name_text);//配方名称文本
		this.authorText = (TextView) findViewById(R.id.ad_nickname_tv);//配方作者文本
		this.favoriteCountText = (TextView) findViewById(R.id.rd_favorite_count_tv);//配方喜欢人数文本
		this.descriptionText = (TextView) findViewById(R.id.rd_description_tv);//配方描述文本
		this.servingText = (TextView) findViewById(R.id.rd_serving_tv);//配方份量文本
		this.tipText = (TextView) findViewById(R.id.rd_tip_tv);//配方贴士文本
		this.coverImage = (ImageView) findViewById(R.id.rd_cover_iv);//配方封面图片
		this.favoriteIcon = (ImageView) findViewById(R.id.rd_favorite_icon);//喜欢按钮------
		this.searchInput = (EditText) findViewById(R.id.rd_search_et);//份数输入框
		this.materialsContainer = (LinearLayout) findViewById(R.id.rd_materials_container);//配方原材料容器
		this.stepsContainer = (LinearLayout) findViewById(R.id.rd_steps_container);//配方步骤容器
		this.tipContainer = (LinearLayout) findViewById(R.id.rd_tip_container);//配方小贴士容器
		this.scrollView = (ScrollView) findViewById(R.id.rd_sv);//配方内容容器
		this.commentsEntry = (LinearLayout) findViewById(R.id.rd_comments_entry);//配方评论入口
		this.commentCountText = (TextView) findViewById(R.id.rd_comments_count_tv);//配方评论数目文本
		this.commentsContainer = (LinearLayout) findViewById(R.id.rd_comments_container);//配方评论列表容器
		this.commentButtonLayout = (RelativeLayout) findViewById(R.id.nrd_qiuck_comment_rl);//手动评论布局
		this.favoriteLayout = (RelativeLayout) findViewById(R.id.rd_favorite_rl);
		this.commentBar = (LinearLayout) findViewById(R.id.na_active_info_ll);//手动评论按钮父容器
		this.materialsPanel = (LinearLayout) findViewById(R.id.nrd_material_flag_ll);//侧滑菜单原材料父容器
		this.titleLabel = (TextView) findViewById(R.id.meterial_group_label_tv);//原材料标签文本
		this.tutorialEntry = (LinearLayout) findViewById(R.id.rd_tutorial_entry);// 菜谱列表入口
		this.tutorialContainer = (LinearLayout) findViewById(R.id.rd_tutorial_container);//菜谱数据容器
		this.drawerContent = (LinearLayout) findViewById(R.id.nrd_drawer_content);//侧滑面板容器
		this.materialList = (ListView) findViewById(R.id.rd_material_list_lv);//原材料列表
		this.drawerToggle = (RelativeLayout) findViewById(R.id.na_publish_ra);//侧滑按钮布局
		this.drawerLayout = (DrawerLayout) findViewById(R.id.nrd_drawer_layout);//SLIDER
		this.retryLayout = (RelativeLayout) findViewById(R.id.ar_upload_retry_rl);//重试布局
		
		// Shared by the cover, the step photos and the comment images. It uses a plain colour
		// while loading and on failure, caches in memory and on disk, and decodes as RGB_565 to
		// save memory.
		stepImageOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.color.load_circle_bg)// 设置图片在下载期间显示的图片
		.showImageForEmptyUri(R.color.load_circle_bg)// 设置图片Uri为空或是错误的时候显示的图片
		.showImageOnFail(R.color.load_circle_bg)// 设置图片加载/解码过程中错误时候显示的图片
		.cacheInMemory()// 设置下载的图片是否缓存在内存中
		.cacheOnDisc()// 设置下载的图片是否缓存在SD卡中
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();// 创建配置过的DisplayImageOptions对象

		// Used for comment avatars, with the default user picture shown while loading, for empty
		// URLs and on failure.
		avatarOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.pic_user_default)// 设置图片在下载期间显示的图片
			.showImageForEmptyUri(R.drawable.pic_user_default)// 设置图片Uri为空或是错误的时候显示的图片
			.showImageOnFail(R.drawable.pic_user_default)// 设置图片加载/解码过程中错误时候显示的图片
			.cacheInMemory()// 设置下载的图片是否缓存在内存中
			.cacheOnDisc()// 设置下载的图片是否缓存在SD卡中
			.bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
			.build();// 创建配置过的DisplayImageOptions对象

		// The request is started before the loading state is set up. The content views stay hidden
		// until other code makes them visible again, which the getters at the end of the class
		// allow.
		loadRecipeDetail();
		this.loadingLayout.setVisibility(View.VISIBLE);
		this.scrollView.setVisibility(View.GONE);
		this.commentBar.setVisibility(View.GONE);
		this.materialsPanel.setVisibility(View.GONE);
	}

	@Override
	public void bindEvent() {
		backLayout.setOnClickListener(this);
		// This frame holds the favorite control, and onClick maps its id to toggleFavorite.
		contentFrame.setOnClickListener(this);// 此处为添加配方喜爱
		commentsEntry.setOnClickListener(this);
		loadingLayout.setOnClickListener(this);
		commentButtonLayout.setOnClickListener(this);
		commentBar.setOnClickListener(this);
		tutorialEntry.setOnClickListener(this);
		drawerToggle.setOnClickListener(this);
		retryLayout.setOnClickListener(this);

		searchInput.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
				String query = searchInput.getText().toString();
				try {
					// Only whole numbers change the scale. Empty or non-numeric text is ignored
					// and the previous scale stays. Entering "0" gives scale 0, so every numeric
					// quantity is shown as "0".
					int input = Integer.parseInt(query);
					recalcScale(input);
				} catch (Exception e) {
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
				cachedText = s.toString();
			}

			public void onTextChanged(CharSequence s, int start, int before,int count) {
			}
		});



		scrollView.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// On touch-down anywhere in the scroll view, the input loses focus and the
				// keyboard closes. Returning false lets the scroll view still handle the gesture.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					searchInput.clearFocus();
					InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0); // 隐藏软键盘
					break;
				}
				return false;
			}
		});
		// 设置滚动条
		searchInput.setOnFocusChangeListener(new OnFocusChangeListener() {
			// When the serving input gains focus, the page scrolls to a fixed vertical offset and
			// the keyboard is requested for the input.
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					scrollView.smoothScrollTo(0, 888);
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(searchInput, 0);
				}
			}
		});

		drawerLayout.setDrawerListener(new MyDrawerListener());

	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {// 按住手机系统返回按钮相连的事件
		// Handles only the first down event of a back press. An open drawer is closed; otherwise
		// the activity finishes with the exit animation. Returning false without calling super
		// keeps the default back handling from also running.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0
				&& event.getAction() == KeyEvent.ACTION_DOWN) {// 单击事件执行
			if (!drawerLayout.isDrawerOpen(drawerContent)) {// 当侧滑布局不可见的时候
				finish();
				overridePendingTransition( R.anim.activity_left_in,R.anim.activity_right_out);
				return false;
			}else{// 当侧栏布局可见的时候
				drawerLayout.closeDrawer(drawerContent);
				return false;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	class MyDrawerListener implements DrawerLayout.DrawerListener {// 侧滑的一些事件的监听

		@Override
		public void onDrawerClosed(View drawerView) {// 关闭时

		}

		@Override
		public void onDrawerOpened(View drawerView) {// 打开时

		}

		@Override
		public void onDrawerSlide(View drawerView, float slideOffset) {// 大小变化时候
		}

		@Override
		public void onDrawerStateChanged(int newState) {
		}

	}
	
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result for request code 0xFF, the login launched from onClick, is
		// handled. It shows loading, starts IceGetValueRunnable on its own thread and sends the
		// user's values map without a callback. It then starts the data sync.
		if(resultCode == RESULT_OK){
			switch (requestCode) {
			case 0xFF:
				loadingLayout.setVisibility(View.VISIBLE);
				IceGetValueRunnable tnt = new IceGetValueRunnable("2");
				new Thread(tnt).start();

				Map<String, String> values = new HashMap<String, String>();
				values.put(ValuesKeyUtil.VALUES_KEY_TYPE, "1");
				values.put(ValuesKeyUtil.VALUES_KEY_USERID, GlobalVarUtil.USERINFO.id);
				values.put(ValuesKeyUtil.VALUES_KEY_BAIDU_USERID, GlobalVarUtil.baiduUserId);
				values.put(ValuesKeyUtil.VALUES_KEY_BAIDU_CHANNELID, GlobalVarUtil.baiduChannelId);

				try {
					ApplicationUtil.serverProxy.begin_setValues(GlobalVarUtil.USERINFO.sessionId, values);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				syncData();
				break;

			default:
				break;
			}

		}
		
	}
	
	private void syncData() {
		// If the sync request cannot be started, the retry layout appears shortly afterwards.
		SynchronousDataCallback sdc = new SynchronousDataCallback(callback);
		try {
			ApplicationUtil.serverProxy.begin_synchronousData(GlobalVarUtil.USERINFO.sessionId, true, GlobalVarUtil.USERINFO.id,DataSyncUtil.collectSyncData(myActivity), sdc);
		} catch (Exception e) {
			e.printStackTrace();
			retryLoad();
		}
	}
	
	@Override
	public void onClick(View v) {// 页面中点击事件的控制
		switch (v.getId()) {
		case R.id.nrd_back_rl:// 回退
			myActivity.finish();
			overridePendingTransition(R.anim.activity_left_in,  R.anim.activity_right_out);
			break;
		// A user with roleCode 5 is sent to login, with loginRequested set first so the next
		// onResume skips its refresh. Otherwise RecipeCommentActivity opens. Only these two
		// entries pass the Public comment type, while the comments entry below does not.
		case R.id.nrd_qiuck_comment_rl:// 快速评论布局入口
		case R.id.na_active_info_ll:// 评论按钮栏
			if(GlobalVarUtil.USERINFO.roleCode==5){//游客登录不可评论菜谱
				loginRequested = true;
				HashMap<String, String> hashMap = new HashMap<String, String>();
				hashMap.put("来源", "配方评论");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login",hashMap);

				Intent intent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(intent, 0xFF);
				overridePendingTransition(R.anim.activity_right_in,  R.anim.activity_hold);
			}else{
			HashMap<String, String> hashMap = new HashMap<String, String>();
			hashMap.put("入口", "配方详情页");
			MobclickAgent.onEvent(
					ApplicationUtil.myContext, "open_recipe_comment",
					hashMap);

			Intent intent = new Intent(myActivity, RecipeCommentActivity.class);
			intent.putExtra(AppConfig.EXTRA_RECIPE, recipe);
			intent.putExtra(AppConfig.EXTRA_COMMENT_TYPE, CommentTypeEnum.Public.ordinal());
			intent.putExtra(AppConfig.EXTRA_SHOW_KEYBOARD, true);
			myActivity.startActivity(intent);
			overridePendingTransition(R.anim.activity_right_in,R.anim.activity_hold);
			}
			break;
		case R.id.cb_confirm:// 喜欢
			toggleFavorite();
			break;
		case R.id.rd_comments_entry:// 评论入口
			if(GlobalVarUtil.USERINFO.roleCode==5){//游客登录不可评论菜谱
				loginRequested = true;
				HashMap<String, String> hashMap = new HashMap<String, String>();
				hashMap.put("来源", "配方评论");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login",hashMap);

				Intent intent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(intent, 0xFF);
				overridePendingTransition(R.anim.activity_right_in,  R.anim.activity_hold);
			}else{
				HashMap<String, String> hashMap = new HashMap<String, String>();
				hashMap.put("入口", "配方详情页");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_recipe_comment",hashMap);
		
				Intent intent = new Intent(myActivity, RecipeCommentActivity.class);
				intent.putExtra(AppConfig.EXTRA_RECIPE, recipe);
				intent.putExtra(AppConfig.EXTRA_SHOW_KEYBOARD, true);
				myActivity.startActivity(intent);
				overridePendingTransition(R.anim.activity_right_in,  R.anim.activity_hold);
			}
			break;
		// Restarts the detail request, shows the loading layout again and hides the retry layout.
		case R.id.ar_upload_retry_rl:
			this.loadRecipeDetail();
			this.loadingLayout.setVisibility(View.VISIBLE);
			this.retryLayout.setVisibility(View.GONE);
			break;
		case R.id.na_publish_ra:// 打开原材料布局
			drawerLayout.openDrawer(drawerContent); // h是开启    i是关闭
			break;
		case R.id.rd_tutorial_entry://菜谱列表界面入口
			HashMap<String, String> hashMap = new HashMap<String, String>();
			hashMap.put("入口", "配方详情页");
			MobclickAgent.onEvent(ApplicationUtil.myContext, "open_course_list",hashMap);
			Intent intent = new Intent(myActivity, TutorialListActivity.class);
			// Opens the tutorial list for this recipe, passing its id and the source value "1".
			intent.putExtra(AppConfig.EXTRA_RECIPE_ID, recipe.id);
			intent.putExtra(AppConfig.EXTRA_SOURCE, "1");
			myActivity.startActivity(intent);
			overridePendingTransition(R.anim.activity_right_in,R.anim.activity_hold);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A fresh start inflates the layout and runs init. A recreated instance with saved state
		// is not rebuilt: super receives null, this activity finishes and LaunchActivity starts.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_recipe);// 把xml文件转化为View，并且显示在屏幕上
			init();
		}else {
			super.onCreate(null);
			this.finish();
			startActivity(new Intent(this,LaunchActivity.class));
		}
	}


	@Override
	protected void onPause() {
		// 友盟添加页面计时
		super.onPause();
		// Pairs with onPageStart in onResume, so each visible period is timed as one page view.
		MobclickAgent.onPageEnd("NewRecipeDetailActivity");
		MobclickAgent.onPause(this);
		

	}

	@Override
	protected void onResume() {// 当从其他界面返回到此类中
		super.onResume();
		MobclickAgent.onPageStart("NewRecipeDetailActivity");
		MobclickAgent.onResume(this);

		// Order matters: the first resume after creation and the return from login both clear
		// their flag and skip the refresh. Only later resumes reach the reload below.
		if (justCreated) {// 刚创建的时候，不用再刷新数据
			justCreated = false;
			return;
		}
		if (loginRequested) {
			loginRequested = false;
			return;
		}
		// Refreshes only after a detail reply with a non-empty recipe id has been stored. The
		// groups are passed through MyMaterialsBusiness and the returned lists are kept, then the
		// inline rows are rebuilt and the comments reloaded. The drawer adapter is not rebuilt
		// here.
		if (recipeDetail != null && !StringUtil.isEmpty(recipeDetail.recipeinfo.id)) {
			materialGroups = MyMaterialsBusiness.setIsHaveInOldGroups(materialGroups);// 设置是否已有食材
			materialGroups = MyMaterialsBusiness.setIsNeedBuy(materialGroups);
			refreshMaterials();
			loadComments();
		}
	}

	
	

	private String trimTrailingZeros(String v) {// 去掉末尾的0，小数点后全为0时一并去掉小数点

		// Scans from the right past '0' characters. For example, "2.50" stops at '5' with
		// trimIndex 1 and gives "2.5", while "225.0" stops at '.' with trimIndex 1 and gives
		// "225". The input is expected to contain a decimal point, because without one zeros of
		// the integer part would also be cut.
		int trimIndex = -1;
		boolean dot = false;
		for (int i = 0; i < v.length(); i++) {
			String s = v.substring(v.length() - i - 1, v.length() - i);
			if (s.equals("0")) {
				continue;
			}
			trimIndex = i;
			dot = s.equals(".");
			break;
		}
		if (dot)
			return v.substring(0, v.length() - trimIndex - 1);
		else
			return v.substring(0, v.length() - trimIndex);

	}

	private void loadRecipeDetail() {// 加载菜谱信息
		RecipeDetailCallback ff = new RecipeDetailCallback(callback);
		try {
			// Without a signed-in user, empty strings are sent in place of the session, user id
			// and name.
			if(GlobalVarUtil.USERINFO != null){
				ApplicationUtil.serverProxy.begin_getRecipeDetail(GlobalVarUtil.USERINFO.sessionId, recipe.id, GlobalVarUtil.USERINFO.id, GlobalVarUtil.USERINFO.name, com.prirelor.beike.util.TermUtil.getCtx(myActivity), ff);
			}else{
				ApplicationUtil.serverProxy.begin_getRecipeDetail("", recipe.id, "", "", com.prirelor.beike.util.TermUtil.getCtx(myActivity), ff);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// If the request cannot be started, the retry layout appears after 1000 ms and the
			// loading layout stays visible under it.
			this.loadingLayout.postDelayed(new Runnable() {
				public void run() {
					retryLayout.setVisibility(View.VISIBLE);
				}
			}, 1000);
		}
	}

	private void retryLoad() {
		// View.postDelayed runs the Runnable on the UI thread, so this can be called from any
		// thread. The retry layout appears after 500 ms.
		this.loadingLayout.postDelayed(new Runnable() {
			public void run() {
				retryLayout.setVisibility(View.VISIBLE);
			}
		}, 500);
	}
	
	
	
	private void showRecipeInfo() {// 加载菜谱基本信息，例如名称作者描述等
		// Expects recipe.cover and recipe.author to be non-null.
		imageLoader.displayImage(recipe.cover.url, coverImage, stepImageOptions);
		this.nameText.setText(recipe.name);
		this.authorText.setText(recipe.author.name);
		// Counts up to 9999 are shown as they are, and 10000 or more is shown as "9999+".
		if (recipe.favoriteCount < 10000) {
			this.favoriteCountText.setText("" + recipe.favoriteCount);
		} else {
			this.favoriteCountText.setText("9999+");
		}
		// An empty description is replaced by the default text in grey. Otherwise each CRLF is
		// doubled so the paragraphs are separated by a blank line. The tip below is formatted the
		// same way, and its container is hidden when the tip is empty.
		if((StringUtil.isEmpty(recipe.description))){
			String desc_text = AppConfig.DEFAULT_DESCRIPTION;
			this.descriptionText.setTextColor(myActivity.getResources().getColor(R.color.color_font_grey));
			this.descriptionText.setText(desc_text);
		}else{
			String desc = recipe.description.replaceAll("\r\n", "\r\n\r\n");
			this.descriptionText.setText(desc);
		}
		
		
		if(StringUtil.isEmpty(recipe.tip)){
			this.tipContainer.setVisibility(View.GONE);
		}else{
			this.tipContainer.setVisibility(View.VISIBLE);
			String tip = recipe.tip.replaceAll("\r\n", "\r\n\r\n");
			this.tipText.setText(tip);
		}
		this.commentCountText.setText("配方评论（" + recipe.commentCount + "）");
	}

	// bridges for unnamed.RecipeDetailHandler
	public static Recipe getRecipe(NewRecipeDetailActivity a) {
		return a.recipe;
	}

	/**
	 * Stores the reply, replaces recipe with its recipeinfo and turns null steps into an empty
	 * list. materialGroups is not touched here and has to be set through setMaterialGroups.
	 */
	public static void setRecipeDetail(NewRecipeDetailActivity a, RecipeDetail12 detail) {
		a.recipeDetail = detail;
		a.recipe = detail.recipeinfo;
		a.steps = detail.steps == null ? new ArrayList<Step>() : detail.steps;
	}

	public static List<MaterialGroup> getMaterialGroups(NewRecipeDetailActivity a) {
		return a.materialGroups;
	}

	public static void setMaterialGroups(NewRecipeDetailActivity a, List<MaterialGroup> groups) {
		// Only swaps the list reference. The rows and the adapter show the new groups after
		// refreshMaterials or buildMaterialAdapter runs.
		a.materialGroups = groups;
	}

	public static void showRecipeInfo(NewRecipeDetailActivity a) {
		// This and the following forwarding methods reach views, so Android requires them to be
		// called on the UI thread.
		a.showRecipeInfo();
	}

	public static void refreshMaterials(NewRecipeDetailActivity a) {
		a.refreshMaterials();
	}

	public static void buildMaterialAdapter(NewRecipeDetailActivity a) {
		a.buildMaterialAdapter();
	}

	public static void showSteps(NewRecipeDetailActivity a) {
		a.showSteps();
	}

	public static void showTutorials(NewRecipeDetailActivity a, List<Tutorial> tutorials) {
		a.showTutorials(tutorials);
	}

	public static void loadComments(NewRecipeDetailActivity a) {
		a.loadComments();
	}

	public static void showComments(NewRecipeDetailActivity a, List<Comment12> comments) {
		a.showComments(comments);
	}

	public static void retryLoad(NewRecipeDetailActivity a) {
		a.retryLoad();
	}

	public static void loadRecipeDetail(NewRecipeDetailActivity a) {
		a.loadRecipeDetail();
	}

	public static RelativeLayout getLoadingLayout(NewRecipeDetailActivity a) {
		// These getters expose the loading layout, the content views and the favorite controls so
		// outside code can switch their visibility and update them after a reply.
		return a.loadingLayout;
	}

	public static ScrollView getScrollView(NewRecipeDetailActivity a) {
		return a.scrollView;
	}

	public static LinearLayout getCommentBar(NewRecipeDetailActivity a) {
		return a.commentBar;
	}

	public static LinearLayout getMaterialsPanel(NewRecipeDetailActivity a) {
		return a.materialsPanel;
	}

	public static ImageView getFavoriteIcon(NewRecipeDetailActivity a) {
		return a.favoriteIcon;
	}

	public static TextView getFavoriteCountText(NewRecipeDetailActivity a) {
		return a.favoriteCountText;
	}

	public static void setFavoritePending(NewRecipeDetailActivity a, boolean pending) {
		// Clearing this flag is the only way shown for a started favorite request to allow the
		// next toggleFavorite call.
		a.favoritePending = pending;
	}
}
