/*
 * Shows the main information tab of a recipe detail screen and lets the user scale ingredient
 * amounts by changing the serving count. onCreateView inflates the layout and wires views and
 * listeners through init, and bindRecipeDate then fills those views from a RecipeDetail, so
 * binding has to come after view creation. Edits to the serving count, whether typed or made with
 * the plus and minus buttons, pass through the TextWatcher into setNum. setNum computes the shared
 * proportion, rebuilds the ingredient rows through setMaterialGroup, and hands the ratio to the
 * host activity. Tapping an ingredient's owned icon flips the icon at once and sends an
 * asynchronous request, whose outcome comes back as a message to UIHandler, which updates the
 * local store and redraws the rows.
 */
package com.prirelor.beike.activity.recipedetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.bazaar.ShoppingActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.material.DeviceDetailActivity;
import com.prirelor.beike.activity.material.MaterialDetailActivity;
import com.prirelor.beike.activity.notelist.NoteDetailV3Activity;
import com.prirelor.beike.activity.recipelist.RecipesBySimilarActivity;
import com.prirelor.beike.activity.video.WebViewVideo;
import com.prirelor.beike.adapter.TagAdapter;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.HorizontalListView;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceUserMaterialsHandle;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.JudgeNetState;
import com.prirelor.beike.util.NoteUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.ContentItem;
import com.prirelor.beikeInterface3.Device;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.MaterialGroup;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.RecipeDetail;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class RecipeInfoFragment extends BaseRecipeDetailFragment implements View.OnClickListener {

	
	private ImageView ivRecipeCover; //配方封面照片
	private LinearLayout llOpenVideo; //开启播放视频界面
	private AvatarImageView ivUserPhoto; //用户头像
	private TextView tvRecipeTitle; //配方标题
	private TextView tvRecipeSourceUrl; //配方来源URL
	private TextView tvCollectNum; //喜爱人数
	private TextView tvDoneNum; //做过人数
	private LinearLayout llUser; //用户信息
	private TextView tvUserName; //用户昵称
	private TextView tvRecipeDescription; //配方描述
	private LinearLayout llDevices; //配方所需器械
	private LinearLayout llDeviceContent; //配方所需器械item
	private EditText edtNum; //配方份数
	private TextView tvRecipeUnit; //单位
	private LinearLayout llReduce; //减少按钮
	private ImageView ivReduce; //减少图标
	private LinearLayout llAdd; //增加按钮
	private LinearLayout llRecipeMaterial; //配方所需原料
	private TextView tvRecipeTip; //配方贴士
	private LinearLayout llTutorial; //配方相关小故事
	private RelativeLayout rlAllTutorial; //全部小故事
	private ScrollView svContent; //界面切换ScrollView
	private LinearLayout llTutorialCotent; //小故事具体内容
	private FrameLayout flRecipeCover; //配方封面
	private RelativeLayout rlTag;//标签区域
	private HorizontalListView lvTag;//标签显示
	private ImageView ivIsV; //是否为官方账号
	private RelativeLayout rlRecipCount;//配方拾取数
	
	private LinearLayout llRecipeTip; //配方贴士
	
    /**
     * Shared image loader singleton, used for the cover, the author avatar and tutorial
     * thumbnails.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Display options for the cover and tutorial images, showing a white placeholder while
     * loading, for an empty URI and on failure, with memory and disk caching.
     */
    DisplayImageOptions option;
    /**
     * Display options for the author avatar, with the tourist photo as placeholder in place of
     * white.
     */
    DisplayImageOptions option1;
    
    /**
     * Set in bindRecipeDate and read by the click handlers, setNum, the focus listener and
     * setMaterialGroup, so those paths only work once a recipe has been bound.
     */
    private RecipeDetail detail; //配方详细内容
    
    private View view; //当前部件视图
    private Activity myActivity; //当前部件所在页面
    
    /**
     * Created when the fragment is constructed, so it binds to that thread's Looper; the
     * asynchronous material callbacks post their results here.
     */
    private UIHandler myHandler = new UIHandler(); //界面处理类
    /**
     * Starts as the list inside detail and is replaced by the result of
     * MyMaterialsBusiness.setIsHave after a successful state change; isHaveOnClick looks materials
     * up in it by group and child index.
     */
    private List<MaterialGroup> materialGroups; //配方详细原料
    
    /**
     * Multiplier applied to every ingredient quantity in changeMaterialQuantity; 1 shows the
     * recipe's base amounts, and setNum rewrites it whenever the serving count changes.
     */
    float proportion = 1; //原料放大比例
    
    /**
     * False until the first text change in edtNum, so that first change (the base quantity written
     * by setRecipe) does not trigger a recalculation.
     */
    private boolean isChange = false; //输入框是否能够改变
    
    /**
     * Fills the views from the bound RecipeDetail in order: header fields first, then ingredient
     * rows, then related notes. Because setRecipe writes the quantity into edtNum, it must run
     * before any user edit for the isChange guard to skip the right change.
     */
    @Override
	public void bindRecipeDate(Object date) {
		super.bindRecipeDate(date);
		detail=(RecipeDetail) date;
		materialGroups=detail.recipeinfo.materialGroups;
		
		setRecipe(detail);
		setMaterialGroup();
		
		llTutorial.setVisibility(View.GONE);
		// The tutorial section shows only when the list has entries; the list itself is expected
		// to be non-null here.
		if(detail.tutorials.size()>0){
			llTutorial.setVisibility(View.VISIBLE);
			setTutorials(detail.tutorials);
		}else {
			llTutorial.setVisibility(View.GONE);
		}
	}

	
	
	
	
	
	public static RecipeInfoFragment newInstance() {
		RecipeInfoFragment fragment = new RecipeInfoFragment();
        return fragment;
    }
	
	/**
	 * 创建时调用
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		myActivity = this.getActivity();
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * onAttach runs before onCreate, so myActivity is already set when onCreate refreshes it from
	 * getActivity.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if(activity!=null){
			myActivity = activity;
		}
	}
	
	/**
	 * The inflated view is kept in a field because init and all later binding look views up
	 * through it.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view=inflater.inflate(R.layout.layout_fragment_recipe_info, container, false);
		init();
		return view;
	}
	
	/**
	 * 初始化部件
	 */
	private void init() {
		//图片初始化
		option = new DisplayImageOptions.Builder()
		.showStubImage(R.color.white)	
		.showImageForEmptyUri(R.color.white)
		.showImageOnFail(R.color.white)
		.cacheInMemory()
		.cacheOnDisc()
		.bitmapConfig(Bitmap.Config.RGB_565)
		//Bitmap.Config.RGB_565比ARGB_8888在UXTimeLine频繁刷新的界面会节约内存
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)  
		.build();
		
		// Avatar options built the same way as option, differing only in the placeholder drawable.
		option1 = new DisplayImageOptions.Builder()
		.showStubImage(R.drawable.ic_tourists_photo)	
		.showImageForEmptyUri(R.drawable.ic_tourists_photo)
		.showImageOnFail(R.drawable.ic_tourists_photo)
		.cacheInMemory()
		.cacheOnDisc()
		.bitmapConfig(Bitmap.Config.RGB_565)
		//Bitmap.Config.RGB_565比ARGB_8888在UXTimeLine频繁刷新的界面会节约内存
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT) 
		.build(); 
		ivRecipeCover = (ImageView) view.findViewById(R.id.iv_recipe_cover); //配方封面照片
		llOpenVideo = (LinearLayout) view.findViewById(R.id.ll_open_webview); //开启播放视频界面
		tvRecipeTitle = (TextView) view.findViewById(R.id.tv_recipe_title); //配方标题
		tvRecipeSourceUrl = (TextView) view.findViewById(R.id.tv_recipe_source_url); //配方来源URL
		tvCollectNum = (TextView) view.findViewById(R.id.tv_collect_num); //喜爱人数
		tvDoneNum = (TextView) view.findViewById(R.id.tv_done_num); //做过人数
		llUser = (LinearLayout) view.findViewById(R.id.ll_user); //用户信息
		ivUserPhoto = (AvatarImageView) view.findViewById(R.id.iv_user_photo);
		tvUserName = (TextView) view.findViewById(R.id.tv_user_name); //用户昵称
		tvRecipeDescription = (TextView) view.findViewById(R.id.tv_recipe_description); //配方描述
		llDevices = (LinearLayout) view.findViewById(R.id.ll_devices); //配方所需器械
		llDeviceContent = (LinearLayout) view.findViewById(R.id.ll_device_content);//配方所需器械item
		edtNum = (EditText) view.findViewById(R.id.edt_num); //配方份数
		tvRecipeUnit = (TextView) view.findViewById(R.id.tv_recipe_unit); //单位
		llReduce = (LinearLayout) view.findViewById(R.id.ll_reduce); //减少按钮
		ivReduce = (ImageView) view.findViewById(R.id.iv_reduce); //减少图标
		llAdd = (LinearLayout) view.findViewById(R.id.ll_add); //增加按钮
		llRecipeMaterial = (LinearLayout) view.findViewById(R.id.ll_recipe_material); //配方所需原料
		tvRecipeTip = (TextView) view.findViewById(R.id.tv_recipe_tip); //配方贴士
		llRecipeTip = (LinearLayout) view.findViewById(R.id.ll_recipe_tip); //配方贴士
		llTutorial = (LinearLayout) view.findViewById(R.id.ll_tutorial); //配方相关小故事
		rlAllTutorial= (RelativeLayout) view.findViewById(R.id.rl_all_tutorial); //全部小故事
		svContent = (ScrollView) view.findViewById(R.id.sv_content); //界面切换ScrollView
		llTutorialCotent = (LinearLayout) view.findViewById(R.id.ll_tutorial_content); //小故事具体内容
		flRecipeCover = (FrameLayout) view.findViewById(R.id.fl_recipe_cover); //配方封面
		rlTag=(RelativeLayout) view.findViewById(R.id.rl_tag);//标签区域
		lvTag=(HorizontalListView) view.findViewById(R.id.lv_tag);//标签显示
		ivIsV = (ImageView) view.findViewById(R.id.iv_is_v);//是否为官方账号
		rlRecipCount=(RelativeLayout) view.findViewById(R.id.rl_recipe_count);//配方拾取数
		// FIT_CENTER keeps the whole cover visible inside the frame that ViewUtil later sizes.
		ivRecipeCover.setScaleType(ImageView.ScaleType.FIT_CENTER);

		//添加响应点击事件
		rlAllTutorial.setOnClickListener(this);
		llOpenVideo.setOnClickListener(this);
		llReduce.setOnClickListener(this);
		llAdd.setOnClickListener(this);
		rlRecipCount.setOnClickListener(this);
		// Any touch on the scrolling content hides the soft keyboard and clears focus from the
		// serving field, which also fires the focus listener below and restores an empty field.
		svContent.setOnTouchListener(new View.OnTouchListener() {

            @Override
			public boolean onTouch(View v, MotionEvent event) {
            	InputMethodManager imm = (InputMethodManager) myActivity.getSystemService(
					      Context.INPUT_METHOD_SERVICE);
            	if (imm!=null) {
            		imm.hideSoftInputFromWindow(edtNum.getWindowToken(), 0);
        		}
            	edtNum.clearFocus();
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls
                // normally.
                return false;
            }
        });

		// Recomputes ingredient amounts as the serving count text changes, capping the field at
		// three digits.
		edtNum.addTextChangedListener(new TextWatcher() {

		    private CharSequence tmp;
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The first change only arms the flag; every later change, including ones caused
				// by the plus and minus buttons, recalculates.
				if(!isChange){
					isChange = true;
				}else{
			            	// The length checked is that of the text captured in
			            	// beforeTextChanged, not the new text. For example, when the earlier
			            	// text was "12" and the new text is "125", setNum(125) runs.
			            	if (tmp.length() < 4) {
			            		String num = s.toString();
		                    	if (!StringUtil.isEmpty(num)) {
		                    		setNum(Integer.parseInt(num));
		                    		MobclickAgent.onEvent(myActivity, "adjust_recipe_deal"); 
								}
		                    } else {
		                    	//最多保留三位
		                    	CharSequence temp_str = tmp.subSequence(0, 3);
		                    	edtNum.setText(temp_str);
		                        edtNum.setSelection(temp_str.toString().length());
		                        setNum(Integer.parseInt(temp_str.toString()));
		                        MobclickAgent.onEvent(myActivity, "adjust_recipe_deal"); 
		                    }
			            // Refreshes the minus button after each accepted change, but only for
			            // non-empty text, because setNumState parses the field.
			            if (!StringUtil.isEmpty(edtNum.getText().toString())) {
							setNumState();
						}
				}
				

			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				// Remembers the text as it was before the change so onTextChanged can measure it.
				tmp = s; 
			}
			
			@Override
			public void afterTextChanged(Editable s) {

				
			}
		});
		// When the field loses focus while empty, it is refilled with the recipe's base quantity.
		// That setText goes back through the watcher and resets the proportion to 1.
		edtNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus == false) {
						String num = edtNum.getText().toString();
						//如果为空直接恢复数据
						if (StringUtil.isEmpty(num)) {
							edtNum.setText(String.valueOf(detail.recipeinfo.quantity));
						}
				}
			}
		});
		
	}

	
	/**
	 * Handles the video, minus, plus, all-tutorials and similar-recipes taps; each screen
	 * transition slides in from the right.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		//打开配方相关视频
		case R.id.ll_open_webview:
			Intent intent = new Intent(myActivity, WebViewVideo.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL, detail.recipeinfo.videoUrl);
			myActivity.startActivity(intent);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		//减少配方原料量
		case R.id.ll_reduce:
			if (!StringUtil.isEmpty(edtNum.getText().toString())) {
				 // Decrements the displayed count; the TextWatcher performs the recalculation.
				 // setNumState then disables this button once the value reaches 0, so from 1 a tap
				 // gives "0" and greys the icon.
				 edtNum.setText("" + (Integer.parseInt(edtNum.getText().toString())-1));
				 setNumState();
			}
			break;
		//增加配方原料量
		case R.id.ll_add:
			if (!StringUtil.isEmpty(edtNum.getText().toString())) {
				// Increments the count; the recalculation and the minus button state are both
				// handled by the TextWatcher, because this branch calls neither directly.
				edtNum.setText("" + (Integer.parseInt(edtNum.getText().toString())+ 1));
			}
			break;
		//查看所有故事
		case R.id.rl_all_tutorial:
			// Opens the full tutorial list for this recipe, passing its id and name.
			Intent intent4 = new Intent(myActivity, RecipeTutoriasActivity.class);
			intent4.putExtra(GlobalVarUtil.INTENT_KEY_CONTENTID, detail.recipeinfo.id);
			intent4.putExtra(GlobalVarUtil.INTENT_KEY_CONTENT_TITLE, detail.recipeinfo.name);
			myActivity.startActivity(intent4);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		//查看相似配方
		case R.id.rl_recipe_count:
			// Only reachable when rlRecipCount is visible, which setRecipe allows only for audit
			// status "1".
			Intent similarRecipesIntent = new Intent(myActivity, RecipesBySimilarActivity.class);
			similarRecipesIntent.putExtra(GlobalVarUtil.INTENT_KEY_RECIPE_ID, detail.recipeinfo.id);
			myActivity.startActivity(similarRecipesIntent);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		default:
			break;
		}
	}
	
	
	/** 设置配方显示内容
	 * @param detail 由JSON转换的配方详细内容
	 */
	private void setRecipe(RecipeDetail detail) {
		// ViewUtil sizes the cover image and its frame from the cover data before the image is
		// loaded.
		ViewUtil.adapterRecipeCoverImageHeightInDetail(myActivity, ivRecipeCover, detail.recipeinfo.cover, flRecipeCover);
		if(!StringUtil.isEmpty(detail.recipeinfo.videoUrl))
		{
			llOpenVideo.setVisibility(View.VISIBLE);
		}
		else
		{
			llOpenVideo.setVisibility(View.GONE);
		}
		// Tags show in a horizontal list only when the list is non-null and non-empty; otherwise
		// the whole tag area is hidden.
		if(detail.recipeinfo.tags!=null&&detail.recipeinfo.tags.size()>0)
		{
			rlTag.setVisibility(View.VISIBLE);
			TagAdapter adapter = new TagAdapter(myActivity, detail.recipeinfo.tags, "1", lvTag,"");
			lvTag.setAdapter(adapter);
		}else {
			rlTag.setVisibility(View.GONE);
		}
		// When the ext map's "type" is "3", the author block, description and tip are hidden, and
		// only a "来自" line naming the source site appears.
		if(!StringUtil.isEmpty(detail.recipeinfo.ext.get("type")) && detail.recipeinfo.ext.get("type").equals("3"))
		{
			llUser.setVisibility(View.GONE);
			tvRecipeDescription.setVisibility(View.GONE);
			llRecipeTip.setVisibility(View.GONE);
			tvRecipeSourceUrl.setVisibility(View.GONE);
			if(!StringUtil.isEmpty(detail.recipeinfo.sourceUrl))
			{
				// The source line shows only when StringUtil.getMainUrl returns a non-empty value;
				// an empty sourceUrl or an empty result keeps it hidden.
				String mainUrl = StringUtil.getMainUrl(detail.recipeinfo.sourceUrl);
				if(!StringUtil.isEmpty(mainUrl))
				{
					tvRecipeSourceUrl.setVisibility(View.VISIBLE);
					tvRecipeSourceUrl.setText("来自  "+mainUrl);
				}
				else
				{
					tvRecipeSourceUrl.setVisibility(View.GONE);
				}
			}
			else
			{
				tvRecipeSourceUrl.setVisibility(View.GONE);
			}
		}
		//算一般配方
		else
		{
			// Any other type shows the author avatar, name and profile link, and shows the
			// description and tip blocks only when each has text.
			llUser.setVisibility(View.VISIBLE);
			tvRecipeSourceUrl.setVisibility(View.GONE);
			ivUserPhoto.setBusinessInfo(myActivity, detail.recipeinfo.author.id);
			imageLoader.displayImage(detail.recipeinfo.author.avatar.url, ivUserPhoto, option1);
			tvUserName.setText(detail.recipeinfo.author.name);
			//判断是否有配方描述
			if (StringUtil.isEmpty(detail.recipeinfo.description)) {
				tvRecipeDescription.setVisibility(View.GONE);
			} else {
				tvRecipeDescription.setVisibility(View.VISIBLE);
				tvRecipeDescription.setText(detail.recipeinfo.description);
			}
			//判断是否有配方贴士
			if (StringUtil.isEmpty(detail.recipeinfo.tip)) {
				llRecipeTip.setVisibility(View.GONE);
			} else {
				llRecipeTip.setVisibility(View.VISIBLE);
				tvRecipeTip.setText(detail.recipeinfo.tip);
			}
		}
		
		//用户是否为官方账号
		if ((!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK))) {
			if (detail.recipeinfo.author.tags != null) {
				if (detail.recipeinfo.author.tags.contains(GlobalVarUtil.USER_V_MARK)) {
					ivIsV.setVisibility(View.VISIBLE);
				} else {
					ivIsV.setVisibility(View.GONE);
				}
			} else {
				ivIsV.setVisibility(View.GONE);
			}
		} else {
			ivIsV.setVisibility(View.GONE);
		}
		
		
		// Builds the cover URL. A URL of four characters or fewer is used as it is.
		String url="";
		if(detail.recipeinfo.cover.url.length()>4)
		{
			// A URL starting with "file" is a local file and is loaded unchanged.
			if(detail.recipeinfo.cover.url.substring(0, 4).equals("file"))
			{
				url = detail.recipeinfo.cover.url;
			}
			else
			{
				// For a remote URL, everything from the last "@" onward is dropped and a size
				// suffix is appended, a different one on Wi-Fi. So "a.jpg@x" becomes "a.jpg" plus
				// the suffix, and a URL with no "@" just gets the suffix added.
				int p = detail.recipeinfo.cover.url.lastIndexOf("@");
				if (p != -1) {
					String s = detail.recipeinfo.cover.url.substring(0, p);
					if(GlobalVarUtil.IS_WIFI){
						url = s+GlobalVarUtil.STEP_IMAGE_SUFFIX_IN_WIFI;
					}else{
						url = s+GlobalVarUtil.STEP_IMAGE_SUFFIX;
					}
				}
				else
				{
					url = detail.recipeinfo.cover.url;
					if(GlobalVarUtil.IS_WIFI)
					{
						url = url+GlobalVarUtil.STEP_IMAGE_SUFFIX_IN_WIFI;
					}
					else
					{
						url = url+GlobalVarUtil.STEP_IMAGE_SUFFIX;
					}
					
				}
			}
		}
		else
		{
			url=detail.recipeinfo.cover.url;
		}
		imageLoader.displayImage(url, ivRecipeCover, option);
		
		tvRecipeTitle.setText(detail.recipeinfo.name);
		tvCollectNum.setText(detail.recipeinfo.favoriteCount + "人想做");
		tvDoneNum.setText(detail.recipeinfo.doneCount + "人做过");
		
		// Writing the base quantity here is the first text change that the TextWatcher skips
		// through isChange.
		edtNum.setText(String.valueOf(detail.recipeinfo.quantity));	
		tvRecipeUnit.setText(detail.recipeinfo.unit);
		
		//配方拾取量
		if (!StringUtil.isEmpty(detail.recipeinfo.auditStatus) ) {
			if (detail.recipeinfo.auditStatus.equals("1")) {
				rlRecipCount.setVisibility(View.VISIBLE);
			} else {
				rlRecipCount.setVisibility(View.GONE);
			}
		}else {
			rlRecipCount.setVisibility(View.GONE);
		}
	}
		
	/**
	 * 设置配方原料
	 */
	private void setMaterialGroup() {
		// Removes the previous rows so each call rebuilds the list from scratch using the current
		// proportion.
		if(llRecipeMaterial.getChildCount()!=0)
		{
			llRecipeMaterial.removeAllViews();
		}
		if(materialGroups!=null)
		{
			//如果只有一个分组
			if(materialGroups.size()==1)
			{
				LayoutInflater inflater = (LayoutInflater)myActivity.getSystemService(myActivity.LAYOUT_INFLATER_SERVICE);
				LinearLayout itemView =(LinearLayout) inflater.inflate(R.layout.layout_list_item_material_group, null);
				LinearLayout llGroup=(LinearLayout) itemView.findViewById(R.id.ll_group_name);
				// INVISIBLE rather than GONE, so the header still takes its layout space.
				llGroup.setVisibility(View.INVISIBLE);
				LinearLayout llMaterial=(LinearLayout) itemView.findViewById(R.id.ll_material);
				llMaterial.setVisibility(View.VISIBLE);
				for(int i=0;i<materialGroups.get(0).materials.size();i++)
				{
					LayoutInflater Inflater = (LayoutInflater)myActivity.getSystemService(myActivity.LAYOUT_INFLATER_SERVICE);
					View view = Inflater.inflate(R.layout.layout_list_item_child_material,null);
					ImageView ivIsHave = (ImageView) view.findViewById(R.id.iv_isHave);
					TextView tvFoodMaterialName=(TextView) view.findViewById(R.id.tv_food_material_name);//原料名称
					TextView tvFoodMaterialQuantity=(TextView) view.findViewById(R.id.tv_food_material_quantity);//原料数量
					ImageView ivIsShopping=(ImageView) view.findViewById(R.id.iv_is_shopping);
					RelativeLayout rlIsHave = (RelativeLayout) view.findViewById(R.id.rl_is_have);
					RelativeLayout rlIsShopping = (RelativeLayout) view.findViewById(R.id.rl_is_shopping);
					TextView tvMaterialRemark = (TextView) view.findViewById(R.id.tv_material_remark); //原料备注
					RelativeLayout rlMaterial = (RelativeLayout) view.findViewById(R.id.rl_material);
					ImageView ivLine= (ImageView) view.findViewById(R.id.iv_spline);
					
					if(StringUtil.isEmpty(materialGroups.get(0).materials.get(i).remark))
					{
						tvMaterialRemark.setVisibility(View.GONE);
					}
					else
					{
						tvMaterialRemark.setVisibility(View.VISIBLE);
						tvMaterialRemark.setText(materialGroups.get(0).materials.get(i).remark);
					}
					
					tvFoodMaterialName.setText(materialGroups.get(0).materials.get(i).name);
					// The displayed amount is the scaled quantity followed by the unit;
					// non-numeric quantities appear as given.
					String quantity = changeMaterialQuantity(materialGroups.get(0).materials.get(i).quantity);
					tvFoodMaterialQuantity.setText(quantity+materialGroups.get(0).materials.get(i).unit);
					
					//设置个人原料库状态图标
					if (!StringUtil.isEmpty(detail.recipeinfo.auditStatus) ) {
						if (detail.recipeinfo.auditStatus.equals("1")) {
							rlIsHave.setVisibility(View.VISIBLE);
							rlIsShopping.setVisibility(View.VISIBLE);
							// Re-reads the owned flag from the user's local material store and
							// writes it back into the material object, which isHaveOnClick later
							// reads.
							materialGroups.get(0).materials.get(i).ishave = MyMaterialsBusiness.isHave(materialGroups.get(0).materials.get(i).id);
							if (materialGroups.get(0).materials.get(i).ishave) {
								ivIsHave.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material_have));
							} else {
								ivIsHave.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material));
							}
							// The shopping icon stays visible only when the material has related
							// goods.
							if (materialGroups.get(0).materials.get(i).relGoodsCount > 0) {
								rlIsShopping.setVisibility(View.VISIBLE);
							} else {
								rlIsShopping.setVisibility(View.INVISIBLE);
							}
						} else {
							rlIsHave.setVisibility(View.INVISIBLE);
							rlIsShopping.setVisibility(View.INVISIBLE);
						}
					}else {
						rlIsHave.setVisibility(View.INVISIBLE);
						rlIsShopping.setVisibility(View.INVISIBLE);
					}
					// Listeners are attached whatever the icons' visibility. The owned listener
					// stores only indices, so the list must keep the same order until it is
					// tapped. Shopping taps pass type "9".
					rlIsHave.setOnClickListener(new isHaveOnClick(0, i, ivIsHave));
					rlIsShopping.setOnClickListener(new isShoppingOnClick(materialGroups.get(0).materials.get(i).name, materialGroups.get(0).materials.get(i).id, "9"));
					view.setOnClickListener(new materialItemOnClick(materialGroups.get(0).materials.get(i)));
					
					llMaterial.addView(view);
				}
				llRecipeMaterial.addView(itemView);
			}
			//如果有多个分组
			else
			{
				// Same row building as the single-group case, but every group gets a visible
				// header with its name.
				for (int i=0;i<materialGroups.size();i++) {
					LayoutInflater inflater = (LayoutInflater)myActivity.getSystemService(myActivity.LAYOUT_INFLATER_SERVICE);
					LinearLayout itemView =(LinearLayout) inflater.inflate(R.layout.layout_list_item_material_group, null);
					LinearLayout llGroup=(LinearLayout) itemView.findViewById(R.id.ll_group_name);
					llGroup.setVisibility(View.VISIBLE);
					TextView tvGroupName=(TextView) itemView.findViewById(R.id.tv_group_name);
					tvGroupName.setText(materialGroups.get(i).groupname);
					LinearLayout llMaterial=(LinearLayout) itemView.findViewById(R.id.ll_material);
					for (int x = 0; x < materialGroups.get(i).materials.size(); x++) {
						LayoutInflater Inflater = (LayoutInflater)myActivity.getSystemService(myActivity.LAYOUT_INFLATER_SERVICE);
						View view = Inflater.inflate(R.layout.layout_list_item_child_material,null);
						ImageView ivIsHave = (ImageView) view.findViewById(R.id.iv_isHave);
						TextView tvFoodMaterialName=(TextView) view.findViewById(R.id.tv_food_material_name);//原料名称
						TextView tvFoodMaterialQuantity=(TextView) view.findViewById(R.id.tv_food_material_quantity);//原料数量
						ImageView ivIsShopping=(ImageView) view.findViewById(R.id.iv_is_shopping);
						RelativeLayout rlIsHave = (RelativeLayout) view.findViewById(R.id.rl_is_have);
						RelativeLayout rlIsShopping = (RelativeLayout) view.findViewById(R.id.rl_is_shopping);
						
						TextView tvMaterialRemark = (TextView) view.findViewById(R.id.tv_material_remark); //原料备注
						RelativeLayout rlMaterial = (RelativeLayout) view.findViewById(R.id.rl_material);
						ImageView ivLine= (ImageView) view.findViewById(R.id.iv_spline);
						
						if(StringUtil.isEmpty(materialGroups.get(i).materials.get(x).remark))
						{
							tvMaterialRemark.setVisibility(View.GONE);
						}
						else
						{
							tvMaterialRemark.setVisibility(View.VISIBLE);
							tvMaterialRemark.setText(materialGroups.get(i).materials.get(x).remark);
						}
						
						tvFoodMaterialName.setText(materialGroups.get(i).materials.get(x).name);
						String quantity = changeMaterialQuantity(materialGroups.get(i).materials.get(x).quantity);
						tvFoodMaterialQuantity.setText(quantity+materialGroups.get(i).materials.get(x).unit);
						
						  
						//设置个人原料库状态图标
						if (!StringUtil.isEmpty(detail.recipeinfo.auditStatus) ) {
							if (detail.recipeinfo.auditStatus.equals("1")) {
								rlIsHave.setVisibility(View.VISIBLE);
								rlIsShopping.setVisibility(View.VISIBLE);
								// Same owned-state refresh as above, for group i and material x.
								materialGroups.get(i).materials.get(x).ishave = MyMaterialsBusiness.isHave(materialGroups.get(i).materials.get(x).id);
								if (materialGroups.get(i).materials.get(x).ishave) {
									ivIsHave.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material_have));
								} else {
									ivIsHave.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material));
								}
								if (materialGroups.get(i).materials.get(x).relGoodsCount > 0) {
									rlIsShopping.setVisibility(View.VISIBLE);
								} else {
									rlIsShopping.setVisibility(View.INVISIBLE);
								}
							} else {
								rlIsHave.setVisibility(View.INVISIBLE);
								rlIsShopping.setVisibility(View.INVISIBLE);
							}
						}else {
							rlIsHave.setVisibility(View.INVISIBLE);
							rlIsShopping.setVisibility(View.INVISIBLE);
						}
						// Indices (i, x) let isHaveOnClick find this material again in
						// materialGroups.
						rlIsHave.setOnClickListener(new isHaveOnClick(i, x, ivIsHave));
						rlIsShopping.setOnClickListener(new isShoppingOnClick(materialGroups.get(i).materials.get(x).name, materialGroups.get(i).materials.get(x).id, "9"));
						view.setOnClickListener(new materialItemOnClick(materialGroups.get(i).materials.get(x)));
						
						llMaterial.addView(view);
					}
					llRecipeMaterial.addView(itemView);
				}
			}
		}
	}
	
	/** 设置相关小故事
	 * @param list 小故事内容
	 */
	private void setTutorials(List<Note> list) {
		// Rebuilds the related-note rows from scratch on each bind.
		if(llTutorialCotent.getChildCount()!=0)
		{
			llTutorialCotent.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) myActivity.getSystemService(myActivity.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < list.size(); i++) {
			final View view = inflater.inflate(R.layout.layout_list_item_tutorial_in_recipe_detail, null);
			ImageView ivTutorial = (ImageView) view.findViewById(R.id.iv_tutorial);
			TextView tvTutorialName = (TextView) view.findViewById(R.id.tv_tutorial_name);
			FrameLayout flPhoto =  (FrameLayout) view.findViewById(R.id.fl_photo);
			ImageView ivTutorialVideo = (ImageView) view.findViewById(R.id.iv_tutorial_video);//是否有视频标志
			TextView tvUserName = (TextView) view.findViewById(R.id.tv_user_name); //用户昵称
			View ivSpline = view.findViewById(R.id.iv_spline);
			
			// NoteUtil extracts the note's text, image items and video items; the thumbnail is
			// taken from these.
			String content = NoteUtil.getNoteContent(list.get(i));
			List<ContentItem> images = NoteUtil.getNoteImageItem(list.get(i));
			List<ContentItem> video = NoteUtil.getNoteVideoItem(list.get(i));
			String coverUrl=null;

			// A video's cover is preferred and marked with the play icon. Without a video, the
			// first image is used, and with neither the photo frame is hidden.
			if (video.size()>0) {
				coverUrl=video.get(0).image.url;
				flPhoto.setVisibility(View.VISIBLE);
				ivTutorialVideo.setVisibility(View.VISIBLE);
			}else if (images.size()>0) {
				coverUrl=images.get(0).image.url;
				flPhoto.setVisibility(View.VISIBLE);
				ivTutorialVideo.setVisibility(View.GONE);
			}else {
				flPhoto.setVisibility(View.GONE);
				ivTutorialVideo.setVisibility(View.GONE);
				
			}
			
			if(!StringUtil.isEmpty(coverUrl))
			{
				imageLoader.displayImage(coverUrl, ivTutorial, option);
				
			}
			// The row title is the note's title, or else the content passed through
			// StringUtil.subStringAddEllipsis with a limit of 20; with neither, the title view is
			// hidden.
			if (!StringUtil.isEmpty(list.get(i).title)) {
				tvTutorialName.setText(list.get(i).title);
			} else {
				if (!StringUtil.isEmpty(content)) {
					String title = StringUtil.subStringAddEllipsis(content, 20);
					tvTutorialName.setText(title);
				} else {
					tvTutorialName.setVisibility(View.GONE);
				}
			}
			tvUserName.setText("by " + list.get(i).creator.name);
			ivSpline.setVisibility(View.VISIBLE);
			// The note id is copied into a final local so the click listener opens this row's
			// note.
			final String id = list.get(i).id;
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {	
					Intent intent3 = new Intent(myActivity, NoteDetailV3Activity.class);
					intent3.putExtra(GlobalVarUtil.INTENT_KEY_NOTE_ID, id);
					myActivity.startActivity(intent3);
					myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				}
			});
			llTutorialCotent.addView(view);
		}
	}
	
	/** 设置配方所需原料随份数变化
	 * @param num
	 */
	private void setNum(int num) {
		//判断是否为寸配方
		if (detail.recipeinfo.unit.equals("寸")) {
			//按圆面积比例计算
			float r = num;
			// For a recipe measured in "寸", amounts scale with the area of a circle, so proportion
			// is (num/2)²/(base/2)², which equals (num/base)². Going from a base of 6 to 8 gives
			// 16/9 ≈ 1.78.
			float m = detail.recipeinfo.quantity;
			float n = r/2;
			float q = m/2;
			//配方原料放大倍数
			float pro =  (n*n)/(q*q);
			proportion = pro;
		} else {
			// Other units scale linearly: a base of 2 servings changed to 3 gives 1.5. This is
			// float division, so a zero base gives an infinite or NaN ratio instead of throwing.
			float pro = (float)num/detail.recipeinfo.quantity;
			proportion = pro;
		}
		// Rebuilds the rows so every quantity picks up the new proportion.
		setMaterialGroup();
		if (myActivity != null) {
			// Assumes the host activity is a RecipeDetailFragmentGroup; the ratio is handed on so
			// the rest of that screen can scale too.
			RecipeDetailFragmentGroup group = (RecipeDetailFragmentGroup) myActivity;
			group.setProportion(proportion);
		}
		
	}
	
	/**
	 * 材料的量随着份数的变化而变化
	 * @param q
	 * @return
	 */
	private String changeMaterialQuantity(String q) {
		// Scales a quantity string by proportion, rounds it to three decimals and strips trailing
		// zeros. "100" at 1.5 gives 150.0, formatted "150.000", reparsed, and becomes "150"; "1"
		// at 1/3 gives ".333" and then "0.333".
		String quantity;
		try {
			float q1 = Float.parseFloat(q);
			float q2 = q1*proportion;
			// US symbols keep the decimal separator a dot, which Float.parseFloat needs on the
			// next line whatever the device locale.
			DecimalFormat decimalFormat=new DecimalFormat(".000", new DecimalFormatSymbols(Locale.US));
			String string= decimalFormat.format(q2);
			float q3 = Float.parseFloat(string);
			quantity = deleteZero(String.valueOf(q3));
		} catch (Exception e) {
			// Any non-numeric quantity, or any failure in the steps above, leaves the original
			// text unscaled.
			quantity = q;
		}
		return quantity;
	}
	
	
	
	/**
	 * 去0() 如14.36000 去掉多余的 0 
	 * @param q
	 * @return
	 */
	private String deleteZero(String q) {
		// Scans from the end, skipping '0' characters, until it reaches another character; p
		// counts the zeros skipped. "14.36000" stops at '6' with p = 3 and gives "14.36"; "150.0"
		// stops at '.' with p = 1, which is dropped too, giving "150". The input is String.valueOf
		// of a float, which has a decimal point in plain notation.
		int p = -1;
		boolean b = false;
		for (int i = 0; i < q.length(); i++) {
			String string = q.substring(q.length()-i-1, q.length()-i);
			if (string.equals("0")) {
				continue;
			} else if (string.equals(".")) {
				b = true;
				p = i;
				break;
			} else {
				p = i;
				break;
			}
		}
		
		String quantity;
		// When the scan ended on the dot, the dot is removed along with the zeros.
		if (b) {
			quantity = q.substring(0, q.length()-p-1);
		} else {
			quantity = q.substring(0, q.length()-p);
		}
		
		return quantity;
	}
	
	/**
	 *我的食材库
	 * @param material
	 * @param view
	 */
	private void UserMaterialsHandle(Material material,View view)
	{
		
		// Records an analytics event tagged with this page before the request.
		HashMap<String,String> map = new HashMap<String,String>();
	  	map.put("页面", "配方详情页");
	  	MobclickAgent.onEvent(ApplicationUtil.myContext, "change_material_equip",map);
		
		
		// The callback keeps the handler, the icon view and the material, so its result message
		// can update that icon and the local store.
		IceUserMaterialsHandle back = new IceUserMaterialsHandle(myActivity,myHandler,view,material);
		try {
			// Action 3 is sent when the material is currently marked owned, otherwise 1.
			int action = 0;
			if(material.ishave)
			{
				action=3;
			}
			else
			{
				action=1;
			}
			// Sends the request asynchronously with the user's session and id; the result arrives
			// through the callback, not here.
			ApplicationUtil.ICE_APPINTFPRX.begin_setMyMaterialState(GlobalVarUtil.USERINFO.sessionId, material.id, GlobalVarUtil.USERINFO.id, action, TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			// If sending throws, the icon is reset from the unchanged owned flag, undoing the flip
			// isHaveOnClick made before calling.
			if (material.ishave) {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material_have));
			} else {
				view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material));
			}
		}
	}
	
	/**
	 * Applies the results of material and device state requests on the handler's thread, keyed by
	 * msg.what.
	 */
	class UIHandler extends Handler{

		@Override
		public void dispatchMessage(Message msg) {
			// The superclass dispatch runs first, then the switch acts on the message.
			super.dispatchMessage(msg);
			switch (msg.what) {
			//添加/删除个人原料库是否拥有响应点击事件的回调方法
			case 10009:
				// On success, the owned flag still holds the old state, so an owned material is
				// deleted from the local store and an unowned one is saved. The cache is reloaded
				// and the rows are rebuilt.
				Material material1 = (Material)msg.obj;
				if (material1.ishave) {
					//删除本地的数据
					BusinessDao.deleteMyMaterialInfo(material1.id);
					
				} else {
					BusinessDao.saveMyMaterialInfo(material1);
					
				}
				// 更新本地原料缓存
				GlobalVarUtil.myMaterials = BusinessDao.getMyMaterials(GlobalVarUtil.USERINFO.id);
				//重新计算原料库状态 
				materialGroups = MyMaterialsBusiness.setIsHave(materialGroups);
				// Rebuilding after setIsHave makes every row's icon match the refreshed store.
				setMaterialGroup();
				break;
			// Resets the icon passed in msg.obj from the owned flag of the material bundled under
			// "MATERIAL".
			case 10010:
				View view1 = (View)msg.obj;
				Bundle bundle = msg.getData();
				Material material2 = (Material) bundle.getSerializable("MATERIAL");
				if (material2.ishave) {
					view1.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material_have));
				} else {
					view1.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material));
				}
				break;
			// Same icon reset as the case above, for another result code.
			case 10011:
				View haveView = (View)msg.obj;
				Bundle haveBundle = msg.getData();
				Material haveMaterial = (Material) haveBundle.getSerializable("MATERIAL");
				if (haveMaterial.ishave) {
					haveView.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material_have));
				} else {
					haveView.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material));
				}
				break;
				
			// Sets the shopping button drawable from the bundled material's need-to-buy flag.
			case 10033:
				View view2 = (View)msg.obj;
				Bundle bundle2 = msg.getData();
				Material material3 = (Material) bundle2.getSerializable("MATERIAL");
				if (material3.isneedbuy) {
					view2.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.state_btn_shopping_reduce));
				} else {
					view2.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.state_btn_shopping_add));
					}
				break;
				
			// Resets the owned icon and also shows the no-network message.
			case 10012:
				View view3 = (View)msg.obj;
				Bundle bundle3 = msg.getData();
				Material material4 = (Material) bundle3.getSerializable("MATERIAL");
				if (material4.ishave) {
					view3.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material_have));
				} else {
					view3.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material));
				}
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_nonet);
				break;
			// Resets the shopping button as in the case above and shows the no-network message.
			case 10034:
				View view4 = (View)msg.obj;
				Bundle bundle4 = msg.getData();
				Material material5 = (Material) bundle4.getSerializable("MATERIAL");
				if (material5.isneedbuy) {
					view4.setBackgroundDrawable(myActivity.getResources()
					.getDrawable(R.drawable.state_btn_shopping_reduce));
				} else {
					view4.setBackgroundDrawable(myActivity.getResources()
					.getDrawable(R.drawable.state_btn_shopping_add));
				}
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_nonet);
				break;
			// 操作器械库成功
			case 10104:
				// The device counterpart of the material success case: removes or saves the device
				// locally according to its old owned flag, then reloads the device cache.
				Device device1 = (Device) msg.obj;
				if (device1.ishave) {
					// 删除本地的数据
					BusinessDao.deleteMyDeviceInfo(device1.id);

				} else {
					BusinessDao.saveMyDeviceInfo(device1);

				}
				// 更新本地器械缓存
				GlobalVarUtil.myDevices = BusinessDao.getMyDevices(GlobalVarUtil.USERINFO.id);
				// No view is rebuilt here, because this fragment draws no device rows.
				break;
			// Devices are read from the bundle under the same "MATERIAL" key as materials.
			case 10105:
				View deviceView1 = (View) msg.obj;
				Bundle bundleDevice2 = msg.getData();
				Device device2 = (Device) bundleDevice2.getSerializable("MATERIAL");
				if (device2.ishave) {
					deviceView1.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.ic_material_have));
				} else {
					deviceView1.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.ic_material));
				}
				break;
			// Resets the device icon and shows the no-network message.
			case 10106:
				View deviceView2 = (View) msg.obj;
				Bundle bundleDevice3 = msg.getData();
				Device device3 = (Device) bundleDevice3
						.getSerializable("MATERIAL");
				if (device3.ishave) {
					deviceView2.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.ic_material_have));
				} else {
					deviceView2.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.ic_material));
				}
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_nonet);
				break;
			// Resets the device icon without a message.
			case 10107:
				View deviceView3 = (View) msg.obj;
				Bundle bundleDevice4 = msg.getData();
				Device device4 = (Device) bundleDevice4.getSerializable("MATERIAL");
				if (device4.ishave) {
					deviceView3.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.ic_material_have));
				} else {
					deviceView3.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.ic_material));
				}
				break;

			default:
				break;
			}
		}
	}
	
//获取原料是否在原料库的响应点击事件
class isHaveOnClick implements View.OnClickListener{
	
	/**
	 * Group and material indices into materialGroups, plus the owned icon to flip.
	 */
	private int parent;
	private int child;
	private View view;
	
	public isHaveOnClick(int parent,int child,View v) {
		this.parent=parent;
		this.child = child;
		this.view = v;
	}
	
	@Override
	public void onClick(View v) {
		// Role code 5 sends the user to login; any other role may change the owned state.
		if(GlobalVarUtil.USERINFO.roleCode != 5){
			if(JudgeNetState.checkNetWorkStatus(ApplicationUtil.myContext)){
				// Flips the icon at once to the opposite of the current state. The stored flag is
				// left unchanged until the request's success message updates the store.
				if (materialGroups.get(parent).materials.get(child).ishave) {
					view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material));
				} else {
					view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material_have));
				}
				// Passes the material object itself, so the request and the catch path read its
				// current owned flag.
				UserMaterialsHandle(materialGroups.get(parent).materials.get(child),view);
			} else {
				//提示网络不好
				ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_nonet);
			}
		}else{
			//暂时未登录
			HashMap<String,String> map = new HashMap<String, String>();
		  	map.put("动作", "标记原料");
		  	MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login",map);
			Intent intent = new Intent(myActivity, LoginActivity.class);
			// Started for a result on the host activity with request code 0xff.
			myActivity.startActivityForResult(intent, 0xff);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
		
		
	}
}

//打开购物页面响应点击事件
class isShoppingOnClick implements View.OnClickListener{
	
	/**
	 * Name, id and type passed to the shopping screen as extras under the keys "dataName",
	 * "dataId" and "dataType".
	 */
	private String dataName;
	private String dataId;
	private String dataType;
	
	public isShoppingOnClick(String name,String id,String type) {
		this.dataId = id;
		this.dataName = name;
		this.dataType = type;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(myActivity, ShoppingActivity.class);
		intent.putExtra("dataType", dataType);
		intent.putExtra("dataName", dataName);
		intent.putExtra("dataId", dataId);
		myActivity.startActivity(intent);
		myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		
	}
}
	
//原料item点击响应事件
class materialItemOnClick implements View.OnClickListener {
	
	/**
	 * The material this row shows, kept so the detail screen gets its id and name.
	 */
	private Material material;
	
	//构造方法
	public materialItemOnClick(Material m) {
		this.material = m;
	}
	
	@Override
	public void onClick(View v) {
		// Opens the material detail only when the id is non-empty and the material has a detail
		// page, logging the entry point first.
		if (!StringUtil.isEmpty(material.id)) {
			if(material.isHaveDetail){
				HashMap<String,String> map2 = new HashMap<String,String>();
	 		 	map2.put("入口", "配方详情页");
	 		 	MobclickAgent.onEvent(ApplicationUtil.myContext, "open_material_detail",map2);
				
				Intent intent = new Intent(myActivity, MaterialDetailActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_MATERIAL_ID, material.id);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_MATERIAL_NAME, material.name);
				myActivity.startActivity(intent);
				myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		} 
	}
}

//器械item点击响应事件
class deviceItemOnClick implements View.OnClickListener {
	
	/**
	 * The device whose detail screen this listener opens.
	 */
	private Device device;
	
	//构造方法
	public deviceItemOnClick(Device d) {
		this.device = d;
	}
	@Override
	public void onClick(View v) {
		// An empty device id makes the tap do nothing.
		if (!StringUtil.isEmpty(device.id)) {
			Intent intent = new Intent(myActivity, DeviceDetailActivity.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_DEVICE_ID, device.id);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_DEVICE_NAME, device.name);
			myActivity.startActivity(intent);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		} 
	}
}

	/**
	 * 重新设置配方原料
	 */
	public void update() {
		// Rebuilds the ingredient rows using the current materialGroups and proportion, for
		// callers outside this fragment.
		this.setMaterialGroup();
	}
	
	private void setNumState() {
		// Parses the field, so callers must ensure it is non-empty. The minus button is enabled
		// only for values above 0; at 0 or below it is unclickable and shows the grey icon.
		if (Integer.parseInt(edtNum.getText().toString()) > 0) {
			llReduce.setClickable(true);
			ivReduce.setImageDrawable(myActivity.getResources().getDrawable(R.drawable.btn_minus));
		} else {
			llReduce.setClickable(false);
			ivReduce.setImageDrawable(myActivity.getResources().getDrawable(R.drawable.btn_minus_grey));
		}
	}
	
}
