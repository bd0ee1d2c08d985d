/*
 * Lets the user build or edit a recipe draft: cover photo, name, description, devices, material
 * groups, tip, steps, or a source web page. initValue picks a starting mode from the intent's
 * activity extra. It can resume a saved draft (setInfo), edit a recipe passed as a RecipeDetail
 * (setReicpeDetail), or start a new draft under a random UUID, optionally seeded with a name, a
 * tag or a link that HtmlAnalyncTask fetches and parses. Each field is edited in another activity
 * started for a result, and onActivityResult writes the returned value into myUploadRecipe or
 * myUploadStepList, redraws the header views and saves through updateRecipe. Publishing validates
 * the draft, starts an UploadRecipeRunnable on a new thread, and returns id, recipe and steps to
 * the caller.
 */
package com.prirelor.beike.activity.upload.recipe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.more.AdShowActivity;
import com.prirelor.beike.activity.more.DraftsActivity;
import com.prirelor.beike.adapter.NewUploadStepAdapterByCreate;
import com.prirelor.beike.bean.EditRecipeCotentKey;
import com.prirelor.beike.bean.EnumActivity;
import com.prirelor.beike.bean.MyUploadRecipe;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.receiver.UploadRecipeRunnable;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HtmlAnalyzeUtil;
import com.prirelor.beike.util.ImageTools;
import com.prirelor.beike.util.PhotoOperate;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Device;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.MaterialGroup;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.RecipeDetail;
import com.prirelor.beikeInterface3.Step;
import com.prirelor.beikeInterface3.Tag;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Acts as its own click listener: bindEvent registers every tappable view with this instance, and
 * onClick dispatches on the view id.
 */
public class NewUploadRecipeActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * rlBack, the loading panels and lvStep come from the activity layout; the rest live in
	 * headView, the list header inflated in initValue that sits above the step rows.
	 */
	private RelativeLayout rlTop,rlBack,rlLoading,rlLoadingFailled,rlName,rlDescription,rlEditRecipeStep,rlStepFromWebView;
	private LinearLayout llAllRecipeDevice,llEditRecipeDevice,llAddDevice,llRecipeDevice,llAllRecipeMaterial,llEditRecipeMaterial,llAddMaterial,llRecipeMaterial,
						 llAllRecipeTip,llEditRecipeTip,llEditRecipeStep,llNoStep;
	private Button btnPublish;
	private FrameLayout flRecipe;
	private ImageView ivRecipeCover;
	private TextView tvCoverDesc,tvRecipeName,tvRecipeDescription,tvNoDevice,tvRecipeQuantity,tvRecipeUnit,tvNoMaterial,tvRecipeTip;
	private LayoutInflater myInflater;
	private View headView;
	private ListView lvStep;
	
	/**
	 * Key under which BusinessDao stores the draft. It comes from the saved draft, from the edited
	 * recipe's id, or from a random UUID, and insertRecipe and updateRecipe generate one if it is
	 * still empty.
	 */
	private String uploadRecipeId;
	/**
	 * Slot written by HtmlAnalyncTask.doInBackground and read by onPostExecute; it is set to null
	 * when fetching or parsing throws. The RecipeDetailFragmentGroup branch of initValue uses a
	 * local of the same name instead.
	 */
	private com.prirelor.beikeInterface3.RecipeDetail recipeDetail = new RecipeDetail();
	/**
	 * The recipe being edited. setInfo and setReicpeDetail replace it with the loaded object; the
	 * new-recipe path fills this instance field by field.
	 */
	private Recipe myUploadRecipe = new Recipe();
	/**
	 * Steps shown by myAdapter. A step-editor result replaces the whole list and hands it to the
	 * adapter through updataList.
	 */
	private List<Step> myUploadStepList = new ArrayList<Step>();
	private String album = "beike";
	private NewUploadStepAdapterByCreate myAdapter;
	private static String activityName="";
    /**
     * Ordinal of the EnumActivity value naming the starting screen; -1 when the extra is missing,
     * which falls into the new-recipe branch.
     */
    private int enterActivity=-1;
	
	
	/**
	 * Request codes for startActivityForResult, one per editor, so onActivityResult can tell which
	 * field a result belongs to.
	 */
	private static final int EDIT_RECIPE_COVER=1;
	private static final int EDIT_RECIPE_NAME=2;
	private static final int EDIT_RECIPE_DESCRIPTION=3;
	private static final int EDIT_RECIPE_DEVICE=4;
	private static final int EDIT_RECIPE_MATERIAL=5;
	private static final int EDIT_RECIPE_TIP=6;
	private static final int EDIT_RECIPE_STEP=7;
	private static final int EDIT_RECIPE_SOURCE_URL=8;
	
	DisplayImageOptions option;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    
    /**
     * Compresses the chosen cover image; its scal result is checked for null in onActivityResult.
     */
    PhotoOperate photoOperate = new PhotoOperate(this);
	
	/**
	 * When a saved state is present, the draft is not rebuilt. The activity finishes, empty drafts
	 * are deleted and the launch screen is opened again.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		if(savedInstanceState==null){
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_new_upload_recipe);
			init();
		}
		else{
			// Passing null rather than the bundle keeps the framework from restoring view and
			// fragment state into an activity that is finishing anyway.
			super.onCreate(null);
			this.finish();
			BusinessDao.deleteEmptyRecipe();
			// 重新打开启动页
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}
	
	/**
	 * Looks up the views, builds the image options, then fills the screen according to
	 * enterActivity. Each branch ends by adding headView to lvStep and setting an adapter, either
	 * here or inside setInfo or setReicpeDetail.
	 */
	public void initValue() {
		rlTop=(RelativeLayout)findViewById(R.id.rl_comment_top);
		rlBack=(RelativeLayout)findViewById(R.id.rl_back);
		btnPublish=(Button)findViewById(R.id.btn_publish);
		lvStep=(ListView)findViewById(R.id.lv_step);
		rlLoading=(RelativeLayout)findViewById(R.id.rl_loading);
		rlLoadingFailled=(RelativeLayout)findViewById(R.id.rl_loading_failed);
		
		myInflater = LayoutInflater.from(this);
		headView = myInflater.inflate(R.layout.layout_fn_new_upload_recipe_headview, null);
		flRecipe=(FrameLayout)headView.findViewById(R.id.fl_recipe);
		ivRecipeCover=(ImageView)headView.findViewById(R.id.iv_recipe_cover);
		tvCoverDesc=(TextView)headView.findViewById(R.id.tv_cover_desc);
		rlName=(RelativeLayout)headView.findViewById(R.id.rl_name);
		tvRecipeName=(TextView)headView.findViewById(R.id.tv_recipe_name);
		rlDescription=(RelativeLayout)headView.findViewById(R.id.rl_description);
		tvRecipeDescription=(TextView)headView.findViewById(R.id.tv_recipe_description);
		llAllRecipeDevice=(LinearLayout)headView.findViewById(R.id.ll_all_recipe_device);
		llEditRecipeDevice=(LinearLayout)headView.findViewById(R.id.ll_edit_recipe_device);
		tvNoDevice=(TextView)headView.findViewById(R.id.tv_no_device);
		llAddDevice=(LinearLayout)headView.findViewById(R.id.ll_add_device);
		llRecipeDevice=(LinearLayout)headView.findViewById(R.id.ll_recipe_device);
		llAllRecipeMaterial=(LinearLayout)headView.findViewById(R.id.ll_all_recipe_material);
		llEditRecipeMaterial=(LinearLayout)headView.findViewById(R.id.ll_edit_recipe_material);
		tvNoMaterial=(TextView)headView.findViewById(R.id.tv_no_material);
		tvRecipeQuantity=(TextView)headView.findViewById(R.id.tv_recipe_quantity);
		tvRecipeUnit=(TextView)headView.findViewById(R.id.tv_recipe_unit);
		llAddMaterial=(LinearLayout)headView.findViewById(R.id.ll_add_material);
		llRecipeMaterial=(LinearLayout)headView.findViewById(R.id.ll_recipe_material);
		llAllRecipeTip=(LinearLayout)headView.findViewById(R.id.ll_all_recipe_tip);
		llEditRecipeTip=(LinearLayout)headView.findViewById(R.id.ll_edit_recipe_tip);
		tvRecipeTip=(TextView)headView.findViewById(R.id.tv_recipe_tip);
		rlEditRecipeStep=(RelativeLayout)headView.findViewById(R.id.rl_edit_recipe_step);
		llEditRecipeStep=(LinearLayout)headView.findViewById(R.id.ll_edit_recipe_step);
		llNoStep=(LinearLayout)headView.findViewById(R.id.ll_no_step);
		rlStepFromWebView = (RelativeLayout) headView.findViewById(R.id.rl_step_from_webview);
        
		//配置图片信息
		option = new DisplayImageOptions.Builder()
		.showStubImage(R.color.white) // 设置图片下载期间显示的图片
		.showImageForEmptyUri(R.color.white) // 设置图片Uri为空或是错误的时候显示的图片
		.showImageOnFail(R.color.white) // 设置图片加载或解码过程中发生错误显示的图片
		.cacheInMemory()
		.cacheOnDisc()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT) // 设置图片以如何的编码方式显示
		.build();
		
		enterActivity = this.getIntent().getIntExtra(GlobalVarUtil.INTENT_KEY_ACTIVITY, -1);
		// The cover hint is shown only when the global cover text is non-empty; otherwise it takes
		// no space.
		if(!StringUtil.isEmpty(GlobalVarUtil.UPLOAD_RECIPE_COVER_DESC)){
        	tvCoverDesc.setVisibility(View.VISIBLE);
        	tvCoverDesc.setText(GlobalVarUtil.UPLOAD_RECIPE_COVER_DESC);
        }
        else{
        	tvCoverDesc.setVisibility(View.GONE);
        }
		// Resuming a stored draft: the intent carries the MyUploadRecipe with its id, recipe and
		// steps.
		if(enterActivity==EnumActivity.MyRecipeActivity.ordinal()){
			MyUploadRecipe upload=(MyUploadRecipe)this.getIntent().getSerializableExtra("myUploadRecipe");
			setInfo(upload);
		}
		else if(enterActivity==EnumActivity.RecipeDetailFragmentGroup.ordinal()){
			com.prirelor.beikeInterface3.RecipeDetail recipeDetail = (com.prirelor.beikeInterface3.RecipeDetail) getIntent().getSerializableExtra("recipe_detail");
			// Keeping the recipe's own id means every updateRecipe call saves under that id.
			uploadRecipeId=recipeDetail.recipeinfo.id;
			setReicpeDetail(recipeDetail);
			updateRecipe();
		}
		else{
			// New recipe: a fresh UUID, then insertRecipe stores the still-empty draft at once, so
			// later edits can go through updateRecipe with the same id.
			rlLoading.setVisibility(View.GONE);
			uploadRecipeId=UUID.randomUUID().toString();
			insertRecipe();
			String urlPath=this.getIntent().getStringExtra("link");
			String name=this.getIntent().getStringExtra("name");
			// Collections and the cover start non-null so later code can call clear() or read
			// cover fields without null checks. The quantity starts at 1 and the unit at "份", the
			// same defaults validation and setMaterialGroup fall back to.
			myUploadRecipe.cover = new FileInfo();
			myUploadRecipe.tags=new ArrayList<Tag>();
			myUploadRecipe.devs=new ArrayList<Device>();
			myUploadRecipe.materialGroups=new ArrayList<MaterialGroup>();
			myUploadRecipe.quantity=1;
			myUploadRecipe.unit="份";
			Tag tag=(Tag)this.getIntent().getSerializableExtra("tag");
			// A tag is added only when the extra exists and has a non-empty name.
			if(tag!=null&&!StringUtil.isEmpty(tag.name)){
				myUploadRecipe.tags.add(tag);
			}
			// A link takes priority over a name: if both extras are present, the name is ignored
			// and the recipe name comes from the parsed page. In link mode the no-step placeholder
			// is replaced by the web-page row.
			if(!StringUtil.isEmpty(urlPath)){
				myUploadRecipe.sourceUrl=urlPath;
				llNoStep.setVisibility(View.GONE);
				rlStepFromWebView.setVisibility(View.VISIBLE);
				updateRecipe();
				
				//解析网页
				if (urlPath.contains("xiachufang.com")) {//解析下厨房的网页
					// The host is matched by substring against three recipe sites, and the index
					// 1, 2 or 3 selects the HtmlAnalyzeUtil parser. A mobile host starting with
					// "m." is rewritten to its www form before fetching. A link matching none of
					// them starts no task, and the draft keeps only the URL.
					if (urlPath.contains("m.xiachufang.com")) {//去掉域名m.
						urlPath = urlPath.replaceAll("m.xiachufang.com", "www.xiachufang.com");
					}

					HtmlAnalyncTask htmlTask = new HtmlAnalyncTask(urlPath, 1);
					// The "" argument is ignored; the task gets its URL and type through the
					// constructor.
					htmlTask.execute("");
				} else if (urlPath.contains("douguo.com")) {//解析豆果美食的网页
					HtmlAnalyncTask htmlTask = new HtmlAnalyncTask(urlPath, 2);
					htmlTask.execute("");
				} else if (urlPath.contains("blog.sina")) {//解析新浪的网页
					HtmlAnalyncTask htmlTask = new HtmlAnalyncTask(urlPath, 3);
					htmlTask.execute("");
				}
			}
			else if(!StringUtil.isEmpty(name)){
				myUploadRecipe.name=name;
				llNoStep.setVisibility(View.VISIBLE);
				rlStepFromWebView.setVisibility(View.GONE);
				tvRecipeName.setTextColor(getResources().getColor(R.color.black));
				tvRecipeName.setText(myUploadRecipe.name);
				updateRecipe();
			}
			
			// The header is added before setAdapter because older ListView versions reject
			// addHeaderView once an adapter is set.
			lvStep.addHeaderView(headView);
			myAdapter = new NewUploadStepAdapterByCreate(myActivity, myUploadStepList);
			lvStep.setAdapter(myAdapter);
		}
	}

	/**
	 * Each edit button and its enclosing row share a case in onClick, so either one opens the same
	 * editor.
	 */
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		btnPublish.setOnClickListener(this);
		rlLoadingFailled.setOnClickListener(this);
		flRecipe.setOnClickListener(this);
		llEditRecipeDevice.setOnClickListener(this);
		llEditRecipeMaterial.setOnClickListener(this);
		llEditRecipeTip.setOnClickListener(this);
		llEditRecipeStep.setOnClickListener(this);
		rlStepFromWebView.setOnClickListener(this);
		
		rlName.setOnClickListener(this);
		rlDescription.setOnClickListener(this);
		llAllRecipeDevice.setOnClickListener(this);
		llAllRecipeMaterial.setOnClickListener(this);
		llAllRecipeTip.setOnClickListener(this);
		rlEditRecipeStep.setOnClickListener(this);
		llNoStep.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Opens the drafts screen and reports RESULT_OK with a null recipe and isFinish true,
		// unlike the publish result, which carries uploadId, recipe and steps. The back key in
		// dispatchKeyEvent does the same.
		case R.id.rl_back:
			Intent intentDraft = new Intent(NewUploadRecipeActivity.this,DraftsActivity.class);
			startActivity(intentDraft);
			Intent intentBack = new Intent();
			intentBack.putExtra("recipe",(Recipe)null);
			intentBack.putExtra("isFinish",true);
			myActivity.setResult(RESULT_OK, intentBack);
			
			this.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.btn_publish:
			boolean isCanPublish=verifyRecipeIsValid();
			if(isCanPublish){
				// Making the button unclickable and greying it stops a second tap from starting
				// another upload before finish takes effect.
				btnPublish.setClickable(false);
				btnPublish.setTextColor(getResources().getColor(R.color.bg_top_spline_1));
				myUploadRecipe.author=GlobalVarUtil.USERINFO;
				if(StringUtil.isEmpty(myUploadRecipe.cover.name)){
					myUploadRecipe.cover.url="";
				}
				myUploadRecipe.isPublish=true;
				BusinessDao.deleteEmptyRecipe();
				// The upload runs on its own thread, not bound to this activity, which finishes
				// right away. The caller receives the same recipe, step list and id through the
				// result intent.
				UploadRecipeRunnable runnable=new UploadRecipeRunnable(myUploadRecipe,myUploadStepList,uploadRecipeId,myActivity);
				new Thread(runnable).start();
				Intent intentResult = new Intent();
				intentResult.putExtra("uploadId",uploadRecipeId);
				intentResult.putExtra("recipe",myUploadRecipe);
				// The cast is needed because List is not typed as Serializable, although putExtra
				// requires it.
				intentResult.putExtra("steps",(Serializable)myUploadStepList);
				myActivity.setResult(RESULT_OK, intentResult);
				myActivity.finish();
				overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			}
			break;
		case R.id.fl_recipe:
			// key_max of 1 limits the selector to one photo. The camera extras tell it which file
			// name and folder to use for a newly taken picture.
			Intent intent = new Intent(myActivity,PhotoSelectorActivity.class);
	    	intent.putExtra("key_max", 1);
	    	intent.putExtra("key_camera_file", "step_original.jpg");
	    	intent.putExtra("key_camera_path", GlobalVarUtil.APP_FOLDER_PATH);
	    	intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
	    	startActivityForResult(intent, EDIT_RECIPE_COVER);
	    	myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
			break;
		case R.id.rl_name:
			// One shared text editor serves name, description, tip and source URL. The "key" extra
			// says which field it is, and "content" carries the current value to prefill.
			Intent intent1 = new Intent(myActivity,EditRecipeAcitivity.class);
			intent1.putExtra("key", EditRecipeCotentKey.key_name);
			intent1.putExtra("content", myUploadRecipe.name);
	    	myActivity.startActivityForResult(intent1, EDIT_RECIPE_NAME);
	    	myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
			break;
		case R.id.rl_description:
			Intent intent2 = new Intent(myActivity,EditRecipeAcitivity.class);
			intent2.putExtra("key", EditRecipeCotentKey.key_description);
			intent2.putExtra("content",  myUploadRecipe.description);
			myActivity.startActivityForResult(intent2, EDIT_RECIPE_DESCRIPTION);
			myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
			break;
		case R.id.ll_all_recipe_device:
		case R.id.ll_edit_recipe_device:
			// The current device list is sent so the editor starts from it; the edited list comes
			// back under the same "devices" key.
			Intent intent3 = new Intent(myActivity,EditDevicesActivity.class);
			intent3.putExtra("devices",  (Serializable)myUploadRecipe.devs);
			myActivity.startActivityForResult(intent3, EDIT_RECIPE_DEVICE);
			myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
			break;
		case R.id.ll_all_recipe_material:
		case R.id.ll_edit_recipe_material:
			// Materials, quantity and unit travel together because the editor returns all three
			// and onActivityResult replaces them together.
			Intent intent4 = new Intent(myActivity,EditMaterialsActivity.class);
			intent4.putExtra("materials",  (Serializable)myUploadRecipe.materialGroups);
			intent4.putExtra("quantity",  myUploadRecipe.quantity);
			intent4.putExtra("unit",   myUploadRecipe.unit);
			myActivity.startActivityForResult(intent4, EDIT_RECIPE_MATERIAL);
			myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
			break;
		case R.id.ll_all_recipe_tip:
		case R.id.ll_edit_recipe_tip:
			Intent intent5 = new Intent(myActivity,EditRecipeAcitivity.class);
			intent5.putExtra("key", EditRecipeCotentKey.key_tip);
			intent5.putExtra("content",  myUploadRecipe.tip);
			myActivity.startActivityForResult(intent5, EDIT_RECIPE_TIP);
			myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
			break;
		case R.id.rl_edit_recipe_step:
		case R.id.ll_edit_recipe_step:
		case R.id.ll_no_step:
			// A linked recipe has no editable steps, so this area edits its source URL instead;
			// otherwise the step editor opens with the current list.
			if (!StringUtil.isEmpty(myUploadRecipe.sourceUrl)) {
				Intent intent6 = new Intent(myActivity,EditRecipeAcitivity.class);
				intent6.putExtra("key", EditRecipeCotentKey.key_edit_source_url);
				intent6.putExtra("content",  myUploadRecipe.sourceUrl);
				myActivity.startActivityForResult(intent6, EDIT_RECIPE_SOURCE_URL);
				myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
			}
			else {
				Intent intent6 = new Intent(myActivity,UploadStepActivity.class);
				intent6.putExtra(GlobalVarUtil.INTENT_KEY_STEP_LIST, (Serializable)myUploadStepList);
				myActivity.startActivityForResult(intent6, EDIT_RECIPE_STEP);
				myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
			}
			break;
		case R.id.rl_step_from_webview:
			// Shows the source page in AdShowActivity; it is started without a result, so nothing
			// here changes the draft.
			Intent intent7 = new Intent(myActivity,AdShowActivity.class);
			intent7.putExtra(GlobalVarUtil.INTENT_KEY_AD_PATH,  myUploadRecipe.sourceUrl);
	    	myActivity.startActivity(intent7);
	    	overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK results are applied, so a cancelled editor leaves the draft unchanged;
		// super is called in every case.
		if (resultCode == RESULT_OK) {
			switch(requestCode){
			case EDIT_RECIPE_COVER:
				if (data != null && data.getExtras() != null) {
	        		//获取选择器返回的数据  
		            List<PhotoModel> photos = (List<PhotoModel>) data.getExtras().getSerializable("photos");
		            if(photos != null && !photos.isEmpty()){
			            // Only a single selected photo is used. It must exist on disk, and it is
			            // compressed before becoming the cover. Any exception along the way shows
			            // the same compression-failed toast.
			            if(photos.size() == 1){
			            	try{
			                	String path = ((PhotoModel)photos.get(0)).getOriginalPath();
			                	File f = new File(path);
			                	if (f.exists()) {
			                		//图片压缩.
			    					File file = photoOperate.scal(path);
			    					if(file == null){
			    						ViewUtil.showShortToast(myActivity, "压缩图片失败");
			    						// This break leaves the whole switch, so no cover is set
			    						// when compression returns null.
			    						break;
			    					}
			    					String savPath = file.getAbsolutePath();
			    					uploadCoverPhoto(savPath);
			                	}else{
			                		ViewUtil.showShortToast(myActivity, "该图片为无效图片,请重新选择");
			                	}
		    				}catch (Exception e) {
		    					ViewUtil.showShortToast(myActivity, "压缩图片失败");
		    				}
			            } 
		            }else{
		            	System.out.println("未选择图片");
		            }    
	        	}
				break;
			case EDIT_RECIPE_NAME:
				// The name text turns from placeholder grey to black once the editor returns a
				// value.
				String name=data.getStringExtra("content");
				tvRecipeName.setTextColor(getResources().getColor(R.color.black));
				tvRecipeName.setText(name);
				myUploadRecipe.name=name;
				updateRecipe();
				break;
			case EDIT_RECIPE_DESCRIPTION:
				String description=data.getStringExtra("content");
				myUploadRecipe.description=description;
				setDescription(description);
				updateRecipe();
				break;
			case EDIT_RECIPE_DEVICE:
				List<Device> deviceList=(List<Device>)data.getSerializableExtra("devices");
				// An empty returned list clears the existing device list in place instead of
				// adopting the returned one.
				if(deviceList.size()>0&&deviceList.size()>0){
					myUploadRecipe.devs=deviceList;
				}
				else{
					myUploadRecipe.devs.clear();
				}
				setDeviceGroup();
				updateRecipe();
				break;
			case EDIT_RECIPE_MATERIAL:
				List<MaterialGroup> groups=(List<MaterialGroup>)data.getSerializableExtra("materials");
				String quantity=data.getStringExtra("quantity");
				String unit=data.getStringExtra("unit");
				// Groups are adopted only when the first group has at least one material;
				// otherwise the current list is cleared.
				if(groups.size()>0&&groups.get(0).materials.size()>0){
					myUploadRecipe.materialGroups=groups;
				}
				else{
					myUploadRecipe.materialGroups.clear();
				}
				try{
					// The quantity comes back as a string. "3" gives 3, while null, "" or "abc"
					// make parseInt throw and fall back to 1.
					myUploadRecipe.quantity=Integer.parseInt(quantity);
				}catch(Exception e){
					myUploadRecipe.quantity=1;
				}
				
				myUploadRecipe.unit=unit;
				tvRecipeQuantity.setText(""+myUploadRecipe.quantity);
				tvRecipeUnit.setText(myUploadRecipe.unit);
				setMaterialGroup();
				updateRecipe();
				break;
			case EDIT_RECIPE_TIP:
				String tip=data.getStringExtra("content");
				myUploadRecipe.tip=tip;
				setTip(tip);
				updateRecipe();
				break;
			case EDIT_RECIPE_STEP:
				// The editor's list replaces the field, so the adapter is given the new list; the
				// no-step placeholder shows when it is null or empty.
				myUploadStepList=(List<Step>)data.getSerializableExtra(GlobalVarUtil.INTENT_KEY_STEP_LIST);
				myAdapter.updataList(myUploadStepList);
				if(myUploadStepList==null||myUploadStepList.size()==0){
					llNoStep.setVisibility(View.VISIBLE);
				}
				else{
					llNoStep.setVisibility(View.GONE);
				}
				updateRecipe();
				break;
			case EDIT_RECIPE_SOURCE_URL: {
				String sourceUrl = data.getStringExtra("content");
				myUploadRecipe.sourceUrl = sourceUrl;
				updateRecipe();
				break;
			}
			// A result under request code 7994 carries one step's edited text. It is applied only
			// when the key is key_update_step and a position extra is present (-1 means it is
			// missing). The draft is saved whenever data is non-null, even if the key did not
			// match.
			case 7994:
				if(data!=null){
					String type=data.getStringExtra("key");
					String stepContent=data.getStringExtra("content");
					if(!StringUtil.isEmpty(type)){
						if(type.equals(EditRecipeCotentKey.key_update_step)){
							int position=data.getIntExtra("position", -1);
							if(position!=-1){
								myUploadStepList.get(position).text=stepContent;
								if(myAdapter!=null){
									myAdapter.update(myUploadStepList);
								}
							}
						}
					}
						updateRecipe();
				}
				break;
			default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	protected void onResume() {
		super.onResume();
		// Page start and end share the same name so the analytics library can pair them across
		// resume and pause.
		MobclickAgent.onPageStart("NewUploadRecipeActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("NewUploadRecipeActivity");
		MobclickAgent.onPause(this);
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Reacts only to the first down event of the back key, so a held key does not repeat the
		// action. It mirrors the rl_back case and does not pass the event to super, so the default
		// back handling does not run for it.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0&&event.getAction() == KeyEvent.ACTION_DOWN) {
			Intent intentDraft = new Intent(NewUploadRecipeActivity.this,DraftsActivity.class);
			startActivity(intentDraft);
			Intent intentBack = new Intent();
			intentBack.putExtra("recipe",(Recipe)null);
			intentBack.putExtra("isFinish",true);
			myActivity.setResult(RESULT_OK, intentBack);
			
			this.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			return false;
		}
		return super.dispatchKeyEvent(event);
	}
	
	//上传封面
	private void uploadCoverPhoto(final String path) {
        if(!StringUtil.isEmpty(path)){
        	tvCoverDesc.setVisibility(View.GONE);
        }
        else{
        	tvCoverDesc.setVisibility(View.VISIBLE);
        }
        
		FileInfo cover=new FileInfo();
		cover.name=ImageTools.getFileName(path);
		cover.url="file://"+path;
		Map<String,Integer> size=ImageTools.getImageSize(path);
		cover.width=size.get("width");
		cover.height=size.get("height");
		imageLoader.displayImage(cover.url, ivRecipeCover, option);
		myUploadRecipe.cover=cover;
		updateRecipe();
	}
	
	/**
	 * Stores the draft for the first time with an empty file list; it is used on the new-recipe
	 * path and when an edited recipe is not yet stored for the current user.
	 */
	private void insertRecipe(){
		if(StringUtil.isEmpty(uploadRecipeId)){
			uploadRecipeId=UUID.randomUUID().toString();
		}
		List<FileInfo> fileInfos = new ArrayList<FileInfo>();
		BusinessDao.saveMyUploadRecipe(uploadRecipeId, myUploadRecipe, myUploadStepList,fileInfos);
	}
	
	/**
	 * Saves the current draft under uploadRecipeId after each change. It stamps publishedTime to
	 * the minute and builds the list of local files the draft still refers to.
	 */
	private void updateRecipe(){
		if(StringUtil.isEmpty(uploadRecipeId)){
			uploadRecipeId=UUID.randomUUID().toString();
		}
		
		SimpleDateFormat simp = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String date = simp.format(new Date(System.currentTimeMillis()));
		myUploadRecipe.publishedTime= date;
		
		List<FileInfo> fileInfos = new ArrayList<FileInfo>();
		if(!StringUtil.isEmpty(myUploadRecipe.cover.url)&&myUploadRecipe.cover.url.substring(0, 4).equals("file")){
			fileInfos.add(myUploadRecipe.cover);
		}
		for(int i=0;i<myUploadStepList.size();i++){
			if(!StringUtil.isEmpty(myUploadStepList.get(i).photo.name)&&myUploadStepList.get(i).photo.url.substring(0, 4).equals("file")){
				fileInfos.add(myUploadStepList.get(i).photo);
			}
		}
		for(int i=0;i<myUploadStepList.size();i++){
			if(!StringUtil.isEmpty(myUploadStepList.get(i).video.name)&&myUploadStepList.get(i).video.url.substring(0, 4).equals("file")){
				fileInfos.add(myUploadStepList.get(i).video);
			}
		}
		BusinessDao.updateMyRecipeInfo(uploadRecipeId, myUploadRecipe, myUploadStepList, fileInfos);
	}
	
	/**
	 * 处理食材
	 */
	private void setMaterialGroup(){
		if(myUploadRecipe.materialGroups!=null&&myUploadRecipe.materialGroups.size()!=0){
			llAddMaterial.setVisibility(View.VISIBLE);
			tvNoMaterial.setVisibility(View.GONE);
			if (llRecipeMaterial.getChildCount() != 0) {
				llRecipeMaterial.removeAllViews();
			}
			tvRecipeQuantity.setText(""+myUploadRecipe.quantity);
			if(StringUtil.isEmpty(myUploadRecipe.unit)){
				myUploadRecipe.unit="份";
			}
			tvRecipeUnit.setText(myUploadRecipe.unit);
			// With one group its header is hidden: the header container stays INVISIBLE and keeps
			// its space, while the name text is GONE. With several groups every group shows its
			// groupname.
			if(myUploadRecipe.materialGroups.size()==1){
				LayoutInflater inflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				LinearLayout itemView = (LinearLayout) inflater.inflate(R.layout.layout_list_item_material_group, null);
				LinearLayout llGroupName=(LinearLayout)itemView.findViewById(R.id.ll_group_name);
				llGroupName.setVisibility(View.INVISIBLE);
				TextView tvGroupName=(TextView)itemView.findViewById(R.id.tv_group_name);
				tvGroupName.setVisibility(View.GONE);
				LinearLayout llMaterial=(LinearLayout)itemView.findViewById(R.id.ll_material);
				llMaterial.setVisibility(View.VISIBLE);
				for(int i=0;i<myUploadRecipe.materialGroups.get(0).materials.size();i++){
					View view = ((LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_list_item_upload_recipe_material, null);
					TextView tvFoodMaterialName = (TextView) view.findViewById(R.id.tv_food_material_name);
					TextView tvFoodMaterialQuantity = (TextView) view.findViewById(R.id.tv_food_material_quantity); 
					TextView tvMaterialRemark=(TextView)view.findViewById(R.id.tv_material_remark);
					if(StringUtil.isEmpty(myUploadRecipe.materialGroups.get(0).materials.get(i).remark)){
						tvMaterialRemark.setVisibility(View.GONE);
					}
					else{
						tvMaterialRemark.setVisibility(View.VISIBLE);
						tvMaterialRemark.setText(myUploadRecipe.materialGroups.get(0).materials.get(i).remark);
					}
					tvFoodMaterialName.setText(myUploadRecipe.materialGroups.get(0).materials.get(i).name);
					// Quantity and unit are joined without a space: quantity "200" and unit "g"
					// display as "200g".
					tvFoodMaterialQuantity.setText(myUploadRecipe.materialGroups.get(0).materials.get(i).quantity+myUploadRecipe.materialGroups.get(0).materials.get(i).unit);
					llMaterial.addView(view);
				}
				llRecipeMaterial.addView(itemView);
			}
			else{
				for(int i=0;i<myUploadRecipe.materialGroups.size();i++){
					LayoutInflater inflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					LinearLayout itemView = (LinearLayout) inflater.inflate(R.layout.layout_list_item_material_group, null);
					LinearLayout llGroupName=(LinearLayout)itemView.findViewById(R.id.ll_group_name);
					llGroupName.setVisibility(View.VISIBLE);
					TextView tvGroupName=(TextView)itemView.findViewById(R.id.tv_group_name);
					tvGroupName.setText(myUploadRecipe.materialGroups.get(i).groupname);
					LinearLayout llMaterial=(LinearLayout)itemView.findViewById(R.id.ll_material);
					for(int x=0;x<myUploadRecipe.materialGroups.get(i).materials.size();x++){
						View view = ((LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_list_item_upload_recipe_material, null);
						TextView tvFoodMaterialName = (TextView) view.findViewById(R.id.tv_food_material_name);
						TextView tvFoodMaterialQuantity = (TextView) view.findViewById(R.id.tv_food_material_quantity); 
						TextView tvMaterialRemark=(TextView)view.findViewById(R.id.tv_material_remark);
						if(StringUtil.isEmpty(myUploadRecipe.materialGroups.get(i).materials.get(x).remark)){
							tvMaterialRemark.setVisibility(View.GONE);
						}
						else{
							tvMaterialRemark.setVisibility(View.VISIBLE);
							tvMaterialRemark.setText(myUploadRecipe.materialGroups.get(i).materials.get(x).remark);
						}
						tvFoodMaterialName.setText(myUploadRecipe.materialGroups.get(i).materials.get(x).name);
						tvFoodMaterialQuantity.setText(myUploadRecipe.materialGroups.get(i).materials.get(x).quantity+myUploadRecipe.materialGroups.get(i).materials.get(x).unit);
						llMaterial.addView(view);
					}
					llRecipeMaterial.addView(itemView);
				}
			}
		}
		else{
			llAddMaterial.setVisibility(View.GONE);
			tvNoMaterial.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 处理设备
	 */
	private void setDeviceGroup(){
		if(myUploadRecipe.devs!=null&&myUploadRecipe.devs.size()!=0){
			llAddDevice.setVisibility(View.VISIBLE);
			tvNoDevice.setVisibility(View.GONE);
			if (llRecipeDevice.getChildCount() != 0) {
				llRecipeDevice.removeAllViews();
			}
			int size=0;
			if(myUploadRecipe.devs.size()%2==0){
				size=myUploadRecipe.devs.size()/2;
			}
			else{
				size=myUploadRecipe.devs.size()/2+1;
			}
			for (int i = 0; i < size; i++) {
				View view = ((LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_list_item_new_upload_recipe_device, null);
				TextView tvDeviceNameLeft = (TextView) view.findViewById(R.id.tv_device_name_left);
				TextView tvDeviceNameRight = (TextView) view.findViewById(R.id.tv_device_name_right); 
				if(i*2+1<myUploadRecipe.devs.size()){
					tvDeviceNameLeft.setText(myUploadRecipe.devs.get(i*2).name);
					tvDeviceNameRight.setText(myUploadRecipe.devs.get(i*2+1).name);
				}
				else{
					tvDeviceNameLeft.setText(myUploadRecipe.devs.get(i*2).name);
					tvDeviceNameRight.setVisibility(View.INVISIBLE);
				}
				llRecipeDevice.addView(view);
			}
		}
		else{
			llAddDevice.setVisibility(View.GONE);
			tvNoDevice.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 处理描述
	 * @param description
	 */
	public void setDescription(String description){
		// Real text gets 1.5x line spacing in black. An empty description shows grey placeholder
		// text at normal spacing, so the row is never blank.
		if(!StringUtil.isEmpty(description)){
			tvRecipeDescription.setLineSpacing(1f, 1.5f);
			tvRecipeDescription.setText(description);
			tvRecipeDescription.setTextColor(getResources().getColor(R.color.black));
		}
		else {
			tvRecipeDescription.setLineSpacing(1f, 1f);
			tvRecipeDescription.setText("还没有编写配方介绍，选填");
			tvRecipeDescription.setTextColor(getResources().getColor(R.color.grey9));
		}
	}
	
	/**
	 * 处理小贴士
	 * @param tip
	 */
	public void setTip(String tip){
		// Same display rule as setDescription, applied to the tip row.
		if(!StringUtil.isEmpty(tip)){
			tvRecipeTip.setLineSpacing(1f, 1.5f);
			tvRecipeTip.setText(tip);
			tvRecipeTip.setTextColor(getResources().getColor(R.color.black));
		}
		else {
			tvRecipeTip.setLineSpacing(1f, 1f);
			tvRecipeTip.setText("还没有编写小贴士，选填");
			tvRecipeTip.setTextColor(getResources().getColor(R.color.grey9));
		}
	}
	
	/**
	 * 校验是否可以发送配方
	 * @return
	 */
	private boolean verifyRecipeIsValid(){
		if(StringUtil.isEmpty(myUploadRecipe.name)){
			ViewUtil.showShortToast(myActivity, "配方名称不能为空");
			return false;
		}
		else if(StringUtil.isEmpty(myUploadRecipe.cover.name)){
			ViewUtil.showShortToast(myActivity, "配方封面不能为空");
			return false;
		}
		else if(myUploadRecipe.quantity==0){
			ViewUtil.showShortToast(myActivity, "配方份量不能为空");
			return false;
		}
		else{
			if(StringUtil.isEmpty(myUploadRecipe.unit)){
				myUploadRecipe.unit = "份";
			}
		}
		// Every material in every group needs a non-empty quantity; an empty or null group list is
		// rejected outright.
		if(myUploadRecipe.materialGroups!=null&&myUploadRecipe.materialGroups.size()!=0){
			for(int i=0;i<myUploadRecipe.materialGroups.size();i++){
				for(int j=0;j<myUploadRecipe.materialGroups.get(i).materials.size();j++){
					if(StringUtil.isEmpty(myUploadRecipe.materialGroups.get(i).materials.get(j).quantity)){
						ViewUtil.showShortToast(myActivity, "原料用量不能为空");
						return false;
					}
				}
			}
		}
		else{
			ViewUtil.showShortToast(myActivity, "配方不能没有原料");
			return false;
		}

		List<Step> list=new ArrayList<Step>();
		for(int i=0;i<myUploadStepList.size();i++){
			// Removing through the iterator lets the list shrink during the pass. Steps with
			// neither text nor photo name are dropped from myUploadStepList itself, so they are
			// also gone from the list the adapter shows and the one passed to the upload.
			for(Iterator<Step> it=myUploadStepList.iterator();it.hasNext();){
				Step step=it.next();
				if(StringUtil.isEmpty(step.text)&&StringUtil.isEmpty(step.photo.name)){
					it.remove();
				}
			}
		}
		// A linked recipe passes with no steps at all; without a link, at least one step is needed
		// and each remaining step must have text.
		if (StringUtil.isEmpty(myUploadRecipe.sourceUrl)) {
			if (myUploadStepList.size() == 0) {
				ViewUtil.showShortToast(myActivity, "配方不能没有步骤");
				return false;
			}
			for (int i = 0; i < myUploadStepList.size(); i++) {
				if (StringUtil.isEmpty(myUploadStepList.get(i).text)) {
					ViewUtil.showShortToast(myActivity, "步骤描述不能为空");
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * 数据处理
	 */
	private void setInfo(MyUploadRecipe upload){
		uploadRecipeId=upload.getId();
		myUploadRecipe=upload.getRecipeInfo();
		myUploadRecipe.tags=upload.getRecipeInfo().tags;
		if(myUploadRecipe.tags==null){
			myUploadRecipe.tags=new ArrayList<Tag>();
		}
		if(!StringUtil.isEmpty(myUploadRecipe.cover.url)){
        	imageLoader.displayImage(myUploadRecipe.cover.url, ivRecipeCover, option);
        }
		setDeviceGroup();
		setMaterialGroup();
		setDescription(myUploadRecipe.description);
		setTip(myUploadRecipe.tip);
		// Keeps only stored steps that have a photo URL or text. This test differs from
		// validation, which looks at the photo name.
		for(int i=0;i<upload.getStepInfo().size();i++){
			Step step=new Step();
			if(!StringUtil.isEmpty(upload.getStepInfo().get(i).photo.url)||!StringUtil.isEmpty(upload.getStepInfo().get(i).text)){
				step=upload.getStepInfo().get(i);
				myUploadStepList.add(step);
			}
		}
		
		if(!StringUtil.isEmpty(myUploadRecipe.name)){
			tvRecipeName.setTextColor(getResources().getColor(R.color.black));
			tvRecipeName.setText(myUploadRecipe.name);
		}
		else{
			tvRecipeName.setTextColor(getResources().getColor(R.color.grey9));
			tvRecipeName.setText("还没编辑配方名称");
		}
		
		tvRecipeQuantity.setText(String.valueOf(upload.getRecipeInfo().quantity));
		tvRecipeUnit.setText(upload.getRecipeInfo().unit);
		
		if(myUploadStepList.size()==0){
			llNoStep.setVisibility(View.VISIBLE);
		}
		else{
			llNoStep.setVisibility(View.GONE);
		}

		// A source URL switches the step area to the web-page row and hides the no-step
		// placeholder, whatever the step count.
		if (StringUtil.isEmpty(myUploadRecipe.sourceUrl)) {
			rlStepFromWebView.setVisibility(View.GONE);
		}
		else {
			rlStepFromWebView.setVisibility(View.VISIBLE);
			llNoStep.setVisibility(View.GONE);
		}
		myAdapter = new NewUploadStepAdapterByCreate(myActivity, myUploadStepList);
		lvStep.addHeaderView(headView);
		lvStep.setAdapter(myAdapter);
	}
	
	/**
	 * Adopts a full RecipeDetail for editing: the recipe info object becomes myUploadRecipe, and
	 * the steps list becomes myUploadStepList. The draft is stored first only if BusinessDao has
	 * no record for this id and the current user.
	 */
	private void setReicpeDetail(com.prirelor.beikeInterface3.RecipeDetail recipeDetail){
		if(StringUtil.isEmpty(uploadRecipeId)){
			uploadRecipeId=UUID.randomUUID().toString();
		}
		myUploadRecipe=recipeDetail.recipeinfo;
		myUploadRecipe.tags=recipeDetail.recipeinfo.tags;
		if(myUploadRecipe.tags==null){
			myUploadRecipe.tags=new ArrayList<Tag>();
		}
		myUploadRecipe.cover=recipeDetail.recipeinfo.cover;
		imageLoader.displayImage(myUploadRecipe.cover.url, ivRecipeCover, option);
		if(myUploadRecipe.cover!=null&&!StringUtil.isEmpty(myUploadRecipe.cover.url)){
        	tvCoverDesc.setVisibility(View.GONE);
        }
        else{
        	tvCoverDesc.setVisibility(View.VISIBLE);
        }

		myUploadRecipe.description=recipeDetail.recipeinfo.description;
		myUploadRecipe.tip=recipeDetail.recipeinfo.tip;
		myUploadRecipe.name=recipeDetail.recipeinfo.name;
		myUploadRecipe.quantity=recipeDetail.recipeinfo.quantity;
		myUploadRecipe.unit=recipeDetail.recipeinfo.unit;

		myUploadRecipe.materialGroups=recipeDetail.recipeinfo.materialGroups;
		myUploadRecipe.devs=recipeDetail.recipeinfo.devs;
		setDeviceGroup();
		setMaterialGroup();
		setDescription(myUploadRecipe.description);
		setTip(myUploadRecipe.tip);
		myUploadStepList=recipeDetail.steps;
		if(!BusinessDao.isHaveRecipe(uploadRecipeId,GlobalVarUtil.USERINFO.id)){
			insertRecipe();
		}
		tvRecipeQuantity.setText(String.valueOf(myUploadRecipe.quantity));
		tvRecipeUnit.setText(myUploadRecipe.unit);

		tvRecipeName.setTextColor(getResources().getColor(R.color.black));
		tvRecipeName.setText(myUploadRecipe.name);
		
		if(myUploadStepList.size()==0){
			llNoStep.setVisibility(View.VISIBLE);
		}
		else{
			llNoStep.setVisibility(View.GONE);
		}
		
		// For an outside recipe with a source URL, the adapter gets an empty list, so no steps are
		// shown. myUploadStepList still holds the detail's steps and is still saved with the
		// draft.
		if (!StringUtil.isEmpty(myUploadRecipe.sourceUrl) && myUploadRecipe.isOutside) {
			rlStepFromWebView.setVisibility(View.VISIBLE);
			llNoStep.setVisibility(View.GONE);
			myAdapter = new NewUploadStepAdapterByCreate(myActivity, new ArrayList<Step>());
		}
		else {
			rlStepFromWebView.setVisibility(View.GONE);
			myAdapter = new NewUploadStepAdapterByCreate(myActivity, myUploadStepList);
		}
		lvStep.addHeaderView(headView);
		lvStep.setAdapter(myAdapter);
	}
	
	/**
	 * Fetches a page with Jsoup off the UI thread and parses it by type. The parsed detail is
	 * passed through the outer recipeDetail field, not through the String result, which is always
	 * null here.
	 */
	private class HtmlAnalyncTask extends AsyncTask<String,String,String>{

		private String myUrl;
		private int mType;
		public HtmlAnalyncTask(String url,int type) {//1表示下厨房，2表示豆果美食，3表示新浪
			this.myUrl=url;
			mType = type;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		
		@Override
		protected String doInBackground(String... params) {
			try {
				//获取网页信息
				Document doc = Jsoup.connect(myUrl).get();
				try{
					//解析网页
					switch(mType){
					case 1:
						// Any parser exception is caught here and leaves recipeDetail null, so
						// onPostExecute skips the update instead of failing.
						recipeDetail = HtmlAnalyzeUtil.analyzeHtmlByXiachufang(doc);
						break;
					case 2:
						recipeDetail = HtmlAnalyzeUtil.analyzeHtmlByDouguo(doc);
						break;
					case 3:
						recipeDetail = HtmlAnalyzeUtil.analyzeHtmlBySina(doc);
						break;
					}
				}catch(Exception e){
					recipeDetail = null;
				}
			} catch (Exception e) {
				e.printStackTrace();
				recipeDetail = null;
			}

			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Runs on the UI thread. Type 3 takes only the recipe name. Types 1 and 2 take
			// material groups and the name, reset quantity to 1 and unit to "份", and show a grey
			// placeholder when the name is empty. Steps are never taken from the page, and any
			// exception here is swallowed.
			com.prirelor.beikeInterface3.RecipeDetail detail = recipeDetail;
			try {
				if (detail != null) {
					if (mType == 3) {//解析新浪
						if (recipeDetail.recipeinfo != null) {
							myUploadRecipe.name = recipeDetail.recipeinfo.name;
							updateRecipe();
							tvRecipeName.setText(myUploadRecipe.name);
							tvRecipeName.setTextColor(getResources().getColor(R.color.black));
							
							rlStepFromWebView.setVisibility(View.VISIBLE);
							llNoStep.setVisibility(View.GONE);
						}
					}
					else {
						//处理配方的一些信息
						if (recipeDetail.recipeinfo != null) {
							myUploadRecipe.materialGroups = recipeDetail.recipeinfo.materialGroups;
							// Quantity and unit are reset instead of taken from the page, so the
							// materials block and validation start from the same defaults as a new
							// recipe.
							myUploadRecipe.quantity=1;
							myUploadRecipe.unit="份";

							if (StringUtil.isEmpty(recipeDetail.recipeinfo.name)) {
								tvRecipeName.setTextColor(getResources().getColor(R.color.grey9));
								tvRecipeName.setText("还没编辑配方名称");
							}
							else {
								tvRecipeName.setTextColor(getResources().getColor(R.color.black));
					        	myUploadRecipe.name = recipeDetail.recipeinfo.name;
								tvRecipeName.setText(myUploadRecipe.name);
							}
							setMaterialGroup();
							
							rlStepFromWebView.setVisibility(View.VISIBLE);
							llNoStep.setVisibility(View.GONE);
							updateRecipe();
						}
					}
				}
			} catch (Exception e) {
			}
		}
	}
}
