/*
 * Shows recipes matched against the user's stored materials, filtered by up to three
 * server-supplied menu criteria, with a side drawer where materials can be searched and marked as
 * owned. On start, initValue shows the loading overlay and posts a delayed init message. MyHandler
 * then requests the menu and the full material list, and the menu result feeds bindMenuData and
 * setSort, which request the first recipe page. Each remote callback is given myHandler and
 * answers with a message that MyHandler binds into the recipe or material adapter. The two lists
 * keep separate page counters and paging flags, raised before a pull-up request and lowered on
 * failure. isOpenMaterial decides which list a material toggle refreshes, and isChangeMaterial
 * makes closing the drawer reload the recipes.
 */
package com.prirelor.beike.activity.recipelist;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.DrawerLayout.DrawerListener;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.adapter.IntelligenceSortAdapter;
import com.prirelor.beike.adapter.MaterialAdapter;
import com.prirelor.beike.adapter.RecipeAdapter;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.HackyDrawerLayout;
import com.prirelor.beike.component.pagetab.refreash.MaterialPullToRefreshListView;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.OnRefreshListener2;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshExtendListView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceGetIntelligentMenu;
import com.prirelor.beike.ice_asyn_callback.IceGetMaterials;
import com.prirelor.beike.ice_asyn_callback.IceGetMaterialsByKeyword;
import com.prirelor.beike.ice_asyn_callback.IceGetRecipesByIntelligent31;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.Menu;
import com.prirelor.beikeInterface3.MenuItem;
import com.prirelor.beikeInterface3.Recipe;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能搜索
 * 
 */
public class RecipesByIntelligenceActivity extends BaseActivity implements OnClickListener{
	
	/** 顶部左侧图标区域 */
	private RelativeLayout rlTop;
	/** 左侧返回区域 */
	private RelativeLayout rlBack;
	/** 打开右边栏 */
	private RelativeLayout rlOpenRight;
	/** 全部排序区域 */
	private LinearLayout llAllSort;
	/** 全部分类区域 */
	private LinearLayout llAllClassify;
	/** 全部分类名称 */
	private TextView tvAllClassify;
	/** 全部分类展开图标 */
	private ImageView ivAllClassify;
	/** 原材料 */
	private LinearLayout llMaterial;
	/** 原材料名称 */
	private TextView tvMaterial;
	/** 原材料展开图标 */
	private ImageView ivMaterial;
	/** 排序区域 */
	private LinearLayout llSort;
	/** 排序名称 */
	private TextView tvSort;
	/** 排序展开图标 */
	private ImageView ivSort;
	/** 画中线 */
	private View viewLine;
	/** 选择框弹出阴影部分 */
	private LinearLayout llPopShow;
	/** 主view */
	private HackyDrawerLayout dlLayout;
	/** 配方列表 */
	private PullToRefreshExtendListView myListView;
	/** 无内容 */
	private RelativeLayout rlNoContent;
	/** 无内容提示语 */
	private TextView tvHint;
	/** 无内容提示语 */
	private TextView tvHintElse;
	/** 等待 */
	private RelativeLayout rlLoading;
	/** 加载失败 */
	private RelativeLayout rlLoadingFailed;
	/** 右边栏布局 */
	private LinearLayout llRight;
	/** 原材料数量显示部分区域 */
	private RelativeLayout rlMaterialCount;
	/** 我的原材料数量 */
	private TextView tvMyMaterialCount;
	/** 打开原料搜索 */
	private ImageView ivToSearch;
	/** 搜索部分 */
	private RelativeLayout rlSearch;
	/** 搜索关键字 */
	private EditText edtWord;
	/** 取消搜索 */
	private TextView tvCancel;
	/** 原材料列表 */
	private MaterialPullToRefreshListView myMaterialListView;
	/** 当前排序方式的位置 */
	private static int type = 0;

	/**
	 * Inflater used once in initValue to build footView, the single footer view shared by the
	 * recipe list and the material list.
	 */
	private LayoutInflater inflater_foot;
	/** 加载更多布局 */
	private LinearLayout footView;
	/** 加载更多提醒语 */
	private TextView footTextview;
	/** 当前页号 */
	private int	pagerIndex = 0;
	/** 是否是分页加载 */
	private boolean isPagerSearch = false;
	/** 当前页号 */
	private int	pagerIndexMaterial = 0;
	/** 是否是分页加载 */
	private boolean isPagerSearchMaterial = false;
	/** 排序列表区域 */
	private LinearLayout llSortList;
	/** 排序列表 */
	private ListView lvSort;
	/** 排序弹出框 */
	private PopupWindow popupWindowSort;
	/** 排序列表适配器 */
	private IntelligenceSortAdapter sortAdapter;
	/** 箭头移动图片数组 */
	private ImageView[] ivSortList;

	private LayoutInflater myInflater;
	
	/**
	 * Receives every asynchronous result and UI event as a message and dispatches on msg.what;
	 * super.dispatchMessage runs first, then the switch updates views on the main thread.
	 */
	class MyHandler extends Handler {
		
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			List<Recipe> listRecipe;
			String exReason;
			switch (msg.what) {
			// 获取配方失败
			case 10170:
				// The paged request had already raised pagerIndex, so a failure lowers it again
				// (e.g. requesting page 2 fails, index returns to 1 and the next pull-up asks for
				// 2 again); at page 0 the paging flag is cleared so the next result replaces the
				// list.
				ViewUtil.showShortToast(myActivity, msg.obj.toString());
				myListView.onRefreshComplete();
				if (pagerIndex > 0) {
					pagerIndex--;
				} else {
					isPagerSearch = false;
				}
				// The hide animation only runs when the overlay is actually showing, so it is not
				// replayed over an already hidden overlay.
				if (rlLoading.getVisibility() == View.VISIBLE) {
					rlLoading.setVisibility(View.GONE);
					AnimationUnit.upHideLoading(rlLoading);
				}
				// The failure panel's onClick branch hides it and reposts the init message,
				// restarting the whole load.
				rlLoadingFailed.setVisibility(View.VISIBLE);
				break;
				
			// 获取智能菜单失败
			case 10244:
				ViewUtil.showShortToast(myActivity, msg.obj.toString());
				if (rlLoading.getVisibility() == View.VISIBLE) {
					rlLoading.setVisibility(View.GONE);
					AnimationUnit.upHideLoading(rlLoading);
				}
				rlLoadingFailed.setVisibility(View.VISIBLE);
				break;

			// 获取配方成功
			case 10169:
				if (rlLoading.getVisibility() == View.VISIBLE) {
					rlLoading.setVisibility(View.GONE);
					AnimationUnit.upHideLoading(rlLoading);
				}
				// bindRecipeData appends or replaces according to isPagerSearch, which the pull
				// handlers set before the request.
				listRecipe = (List<Recipe>) msg.obj;
				bindRecipeData(listRecipe, isPagerSearch);
				break;
				
			// 获取智能菜单成功
			case 10241:
				// Kept for the sort popups, whose adapters read myMenuList.get(type).menuItems;
				// bindMenuData then derives the current selection and triggers the recipe request.
				myMenuList = (List<Menu>) msg.obj;
				bindMenuData(myMenuList);
				break;
				
			// 关键字搜索材料成功
			case 10027:
				// The keyword search result and the full list both go through bindMaterialData,
				// which appends or replaces based on isPagerSearchMaterial.
				List<Material> listMaterial = (List<Material>) msg.obj;
				bindMaterialData(listMaterial, isPagerSearchMaterial);
				break;	
				
			// 获取所有材料成功
			case 10026:
				List<Material> listMaterial1 = (List<Material>) msg.obj;
				bindMaterialData(listMaterial1, isPagerSearchMaterial);
				// After the full list arrives the owned materials are re-read from the local
				// store, so the header count matches it, e.g. 5 stored rows give "现有原料5种".
				GlobalVarUtil.myMaterials = BusinessDao.getMyMaterials(GlobalVarUtil.USERINFO.id);
				tvMyMaterialCount.setText("现有原料"+GlobalVarUtil.myMaterials.size()+"种");
				break;
				
			// The four material error codes differ only in the toast text; each ends the pull
			// animation and rolls the material page index back, or at page 0 resets it and leaves
			// paging mode.
			case 10001:
				myMaterialListView.onRefreshComplete();
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_unknown);
				if (pagerIndexMaterial > 0) {
					pagerIndexMaterial--;	
				} else {
					pagerIndexMaterial = 0;
					isPagerSearchMaterial = false;
				}
				break;
				
			case 10055:
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_timeout);
				myMaterialListView.onRefreshComplete();
				if (pagerIndexMaterial > 0) {
					pagerIndexMaterial--;	
				} else {
					pagerIndexMaterial = 0;
					isPagerSearchMaterial = false;
				}
				break;
				
			case 10056:
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_service);
				myMaterialListView.onRefreshComplete();
				if (pagerIndexMaterial > 0) {
					pagerIndexMaterial--;	
				} else {
					pagerIndexMaterial = 0;
					isPagerSearchMaterial = false;
				}
				break;	
				
			case 10002:
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_nonet);
				myMaterialListView.onRefreshComplete();
				if (pagerIndexMaterial > 0) {
					pagerIndexMaterial--;	
				} else {
					pagerIndexMaterial = 0;
					isPagerSearchMaterial = false;
				}
				break;
				
			// 修改材料状态失败，恢复材料图标
			case 10010:
				// msg.obj carries the material's icon view and the bundle carries the material and
				// the failure text; the icon is redrawn from material.ishave so it shows the state
				// stored in that object.
				View view = (View) msg.obj; 
				Bundle b = msg.getData();
				Material materialFailed = (Material) b.getSerializable("MATERIAL");
				exReason = b.getString("EXREASON");
				ViewUtil.showShortToast(myActivity, exReason);
				if (materialFailed.ishave) {
					view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material_have));
				} else {
					view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material));
				}
				break;
				
			// 切换材料的拥有状态
			case 10009:
				// ishave true deletes the local record and false saves it, so the flag holds the
				// state before this toggle; the owned list and header count are then re-read from
				// the store.
				Material material = (Material) msg.obj;
				if (material.ishave) {
					BusinessDao.deleteMyMaterialInfo(material.id);
				} else {
					BusinessDao.saveMyMaterialInfo(material);
				}
				GlobalVarUtil.myMaterials = BusinessDao.getMyMaterials(GlobalVarUtil.USERINFO.id);
				tvMyMaterialCount.setText("现有原料"+GlobalVarUtil.myMaterials.size()+"种");
				// With the drawer open the material adapter is refreshed and isChangeMaterial is
				// set so onDrawerClosed reloads the recipes once instead of on every toggle.
				if (isOpenMaterial) {
					myMaterialAdapter.update(myMaterialList);
					isChangeMaterial = true;
				} else {
					// Otherwise the toggle came from an expanded recipe row; expandPosition is -1
					// when none is expanded, and selectItemView, tvOfferedCount and
					// rlexpandable_toggle_button are the views exClick captured for that row.
					if (expandPosition >= 0) {
						myRecipeList.get(expandPosition).materialGroups = MyMaterialsBusiness.setIsHave(myRecipeList.get(expandPosition).materialGroups);
						LinearLayout llExpand = (LinearLayout) selectItemView.findViewById(R.id.expandable);
						MyMaterialsBusiness.setMaterialGroup(llExpand, myRecipeList.get(expandPosition).materialGroups, myActivity, myRecipeList.get(expandPosition).auditStatus, myHandler);
						// Missing materials are counted only when auditStatus equals "1"; any
						// other value gets the grey button and the plain list label.
						if (myRecipeList.get(expandPosition).auditStatus.equals("1")) {
							// Counts every material with ishave false across all groups; e.g.
							// groups of 3 and 2 with one missing in each give 2, shown as "缺 2
							// 种原料", while 0 gives the red button and "原料齐备".
							int lesscount = 0;
							for (int i = 0; i < myRecipeList.get(expandPosition).materialGroups.size(); i++) {
								for (int j = 0; j < myRecipeList.get(expandPosition).materialGroups.get(i).materials.size(); j++) {
									if (!myRecipeList.get(expandPosition).materialGroups.get(i).materials.get(j).ishave) {
										lesscount += 1;
									}
								}
							}
							myRecipeList.get(expandPosition).lesscount = lesscount;
							myRecipeAdapter.updateLesscount(myRecipeList);
							if (myRecipeList.get(expandPosition).lesscount == 0) {
								rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_red));
								tvOfferedCount.setText("原料齐备");
							} else if (myRecipeList.get(expandPosition).lesscount > 0) {
								rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));
								tvOfferedCount.setText("缺 "+myRecipeList.get(expandPosition).lesscount+" 种原料");
							} 
						} else {
							rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));
							tvOfferedCount.setText("原料清单");
						}
					}
				}
				break;
				
			// 初始化加载
			case 888888:
				// Resets both paging states and requests the menu and the full material list;
				// recipes are not requested here but once the menu arrives, through bindMenuData
				// and setSort.
				pagerIndex = 0;
				isPagerSearch = false;
				
				pagerIndexMaterial = 0;
				isPagerSearchMaterial = false;
				getIntelligentMenu();
				getAllMaterials(isPagerSearchMaterial);
				break;
				
			case 10000:
				// This code carries either list type, so isOpenMaterial chooses how msg.obj is
				// cast: material list while the drawer is open, recipe list otherwise.
				if (!isOpenMaterial) {
					listRecipe = (List<Recipe>) msg.obj;
					bindRecipeData(listRecipe, isPagerSearch);
				} else {
					listMaterial = (List<Material>) msg.obj;
					bindMaterialData(listMaterial, isPagerSearchMaterial);
				}
				break;
			}
		}
	}
	
	private MyHandler myHandler = new MyHandler();
	private MaterialAdapter myMaterialAdapter;
	/** 材料列表数据 */
	private List<Material> myMaterialList = new ArrayList<Material>();
	private RecipeAdapter myRecipeAdapter;
	/** 配方列表数据 */
	private List<Recipe> myRecipeList = new ArrayList<Recipe>();
	/** 智能菜单列表数据 */
	private List<Menu> myMenuList = new ArrayList<Menu>();
	/** 当前选中的排序项 */
	private List<MenuItem> mySortList = new ArrayList<MenuItem>();
	/** 模拟ListView展开动画时用 当前展开项目 */
	private TextView tvOfferedCount;
	/**
	 * Row index and row view captured when a row expands, reused by exClick to collapse the same
	 * row through the slide adapter.
	 */
	private int selectPosition; 
	private View selectItemView;
	/**
	 * Index of the expanded recipe row, -1 when none; reset on pull-down because the list is
	 * replaced.
	 */
	public int expandPosition = -1;
	private RelativeLayout rlexpandable_toggle_button;
	/**
	 * 当前是否显示材料
	 */
	private boolean isOpenMaterial = false;
	/**
	 * 材料是否发生改变
	 */
	private boolean isChangeMaterial = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// When the system recreates the activity from saved state, nothing is rebuilt: super gets
		// null, the activity finishes and the launch activity is started instead.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.layout_activity_recipe_list_by_intelligence);
			init();
		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			this.startActivity(intent);
		}
	}
	
	@Override
	public void initValue() {
		rlTop = (RelativeLayout) findViewById(R.id.rl_comment_top);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlOpenRight = (RelativeLayout) findViewById(R.id.rl_open_right);
		llAllSort = (LinearLayout) findViewById(R.id.ll_all_sort);
		llAllClassify = (LinearLayout) findViewById(R.id.ll_all_classify);
		tvAllClassify = (TextView) findViewById(R.id.tv_all_classify);
		ivAllClassify = (ImageView) findViewById(R.id.iv_all_classify);
		llMaterial = (LinearLayout) findViewById(R.id.ll_material);
		tvMaterial = (TextView) findViewById(R.id.tv_material);
		ivMaterial = (ImageView) findViewById(R.id.iv_material);
		llSort = (LinearLayout) findViewById(R.id.ll_sort);
		tvSort = (TextView) findViewById(R.id.tv_sort);
		ivSort = (ImageView) findViewById(R.id.iv_sort);
		viewLine = findViewById(R.id.view_line);
		llPopShow = (LinearLayout) findViewById(R.id.ll_pop_show);
		dlLayout = (HackyDrawerLayout) findViewById(R.id.dl_layout);
		myListView = (PullToRefreshExtendListView) findViewById(R.id.lv_recipe);
		rlNoContent = (RelativeLayout) findViewById(R.id.rl_no_content);
		tvHint = (TextView) findViewById(R.id.tv_hint);
		tvHintElse = (TextView) findViewById(R.id.tv_hint_else);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		rlLoadingFailed = (RelativeLayout) findViewById(R.id.rl_loading_failed);
		llRight = (LinearLayout) findViewById(R.id.ll_right);
		rlMaterialCount = (RelativeLayout) findViewById(R.id.rl_material_count);
		tvMyMaterialCount = (TextView) findViewById(R.id.tv_my_material_count);
		ivToSearch = (ImageView) findViewById(R.id.iv_to_search);
		rlSearch = (RelativeLayout) findViewById(R.id.rl_search);
		edtWord = (EditText) findViewById(R.id.edt_key_word);
		tvCancel = (TextView) findViewById(R.id.tv_cancel);
		myMaterialListView = (MaterialPullToRefreshListView) findViewById(R.id.lv_material);
		
		// One footer instance serves both lists; a view can have only one parent, which is why the
		// bind methods remove it from one list before adding it to the other.
		inflater_foot = LayoutInflater.from(myActivity);
		footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		
		initSortList();
		
		// Indexed by the static type (0, 1, 2) in the same order as the three selector bars, so
		// popup open and close rotate the arrow of the bar whose menu is showing.
		ivSortList = new ImageView[]{ivAllClassify, ivMaterial, ivSort};
		
		// Pulling stays off until a non-empty first page arrives; bindRecipeData then switches to
		// pull-from-end for paging.
		myListView.setMode(Mode.DISABLED);
		
		// The list gets an adapter over the empty list right away; bindRecipeData replaces it when
		// the first page arrives.
		myRecipeAdapter = new RecipeAdapter(this.myActivity, this, myRecipeList, myHandler);
		myListView.setAdapter(myRecipeAdapter, R.id.expandable_toggle_button, R.id.expandable);
		tvHint.setText("没有匹配的配方");
		tvHintElse.setVisibility(View.VISIBLE);
		tvHintElse.setText("添加更多现有原料或调整筛选条件再试试");
		AnimationUnit.downShowLoading(rlLoading);
		// The 500 ms delay lets the loading animation start before the init message fires the
		// requests.
		myHandler.sendEmptyMessageDelayed(888888, 500);
	}

	@Override
	public void bindEvent() {
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlOpenRight.setOnClickListener(this);
		llAllClassify.setOnClickListener(this);
		llMaterial.setOnClickListener(this);
		llSort.setOnClickListener(this);
		ivToSearch.setOnClickListener(this);
		tvCancel.setOnClickListener(this);
		myListView.setOnRefreshListener(new OnRefreshListener2<ActionSlideExpandableListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ActionSlideExpandableListView> refreshView) {	
				// Pull-down restarts from page 0 with the current selection and drops the "no
				// more" footer; expandPosition is cleared because the rows are about to be
				// replaced.
				expandPosition = -1;
				pagerIndex = 0;
				isPagerSearch = false;
				
				myListView.getRefreshableView().removeFooterView(footView);
				getRecipesByByIntelligent(mySortList);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
				// The page index is raised before the request; the failure case in the handler
				// lowers it again.
				pagerIndex++;
				isPagerSearch = true;
				getRecipesByByIntelligent(mySortList);
			}
		});
		
		myMaterialListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {	
				// Pull-down always reloads the full material list from page 0, whatever is typed
				// in the search box.
				myMaterialListView.setMode(Mode.PULL_FROM_START);
				myMaterialListView.getRefreshableView().removeFooterView(footView);
				pagerIndexMaterial = 0;
				isPagerSearchMaterial = false;
				getAllMaterials(isPagerSearchMaterial);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-up pages through the full list; if the request throws, getAllMaterials
				// lowers the index again.
				pagerIndexMaterial++;
				isPagerSearchMaterial = true;
				getAllMaterials(isPagerSearchMaterial);
			}
		});
		
		dlLayout.setDrawerListener(new DrawerListener() {
			
			@Override
			public void onDrawerStateChanged(int arg0) {
			}
			
			@Override
			public void onDrawerSlide(View arg0, float arg1) {
			}
			
			@Override
			public void onDrawerOpened(View arg0) {
				// While true, material toggles update the drawer list instead of an expanded
				// recipe row.
				isOpenMaterial = true;
				tvMyMaterialCount.setText("现有原料"+GlobalVarUtil.myMaterials.size()+"种");
			}
			
			@Override
			public void onDrawerClosed(View arg0) {
				// Closing hides the keyboard and reloads recipes from page 0 only if a material
				// was toggled while open, then clears the flag.
				InputMethodManager inputMethod = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);       
			    if(inputMethod!=null){
			    	inputMethod.hideSoftInputFromWindow(arg0.getWindowToken(), 0);
			    }
				isOpenMaterial = false;
				if (isChangeMaterial) {
					System.out.println("----------刷新配方");
					pagerIndex = 0;
					isPagerSearch = false;
					AnimationUnit.downShowLoading(rlLoading);
					getRecipesByByIntelligent(mySortList);
					isChangeMaterial = false;
				}
			}
		});
		
		edtWord.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each text change restarts from page 0: non-empty text runs a keyword search, and
				// clearing the box returns to the full list.
				isPagerSearchMaterial = false;
				pagerIndexMaterial = 0;
				String keyword = s.toString();
				if (!StringUtil.isEmpty(keyword)) {
					getMaterialByKeyword(keyword);
				} else {
					getAllMaterials(isPagerSearchMaterial);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		myMaterialListView.getRefreshableView().setOnScrollListener(new OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Any change in scroll state of the material list hides the keyboard.
				InputMethodManager inputMethod = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);       
			    if(inputMethod!=null){
			    	inputMethod.hideSoftInputFromWindow(view.getWindowToken(), 0);
			    }
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_comment_top:
			// Tapping the top bar scrolls the recipe list back to its first row.
			ViewUtil.setSelectionToTop(myListView.getRefreshableView(), myRecipeList);
			break;
		
		case R.id.rl_back:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
			
		case R.id.rl_loading_failed:
			rlLoadingFailed.setVisibility(View.GONE);
			AnimationUnit.downShowLoading(rlLoading);
			myHandler.sendEmptyMessageDelayed(888888, 500);
			break;
			
		case R.id.ll_all_classify:
			// type picks the menu slot; the adapter gets that menu's items and the slot's current
			// value. myMenuList and mySortList must already hold at least type + 1 entries, which
			// setSort ensures by showing only that many bars.
			type = 0;
			sortAdapter = new IntelligenceSortAdapter(myActivity, myMenuList.get(type).menuItems, mySortList.get(type).value);
			lvSort.setAdapter(sortAdapter);
			showPopupWindow();
			break;
			
		case R.id.ll_material:
			type = 1;
			sortAdapter = new IntelligenceSortAdapter(myActivity, myMenuList.get(type).menuItems, mySortList.get(type).value);
			lvSort.setAdapter(sortAdapter);
			showPopupWindow();
			break;
			
		case R.id.ll_sort:
			type = 2;
			sortAdapter = new IntelligenceSortAdapter(myActivity, myMenuList.get(type).menuItems, mySortList.get(type).value);
			lvSort.setAdapter(sortAdapter);
			showPopupWindow();
			break;
			
		case R.id.rl_open_right:
			dlLayout.openDrawer(llRight);
			break;
			
		// Opens the search box in place of the count header; setting the same non-empty text again
		// fires the TextWatcher, so the previous keyword search reruns from page 0.
		case R.id.iv_to_search:
			rlMaterialCount.setVisibility(View.GONE);
			rlSearch.setVisibility(View.VISIBLE);
			isPagerSearchMaterial = false;
			pagerIndexMaterial = 0;
			String word = edtWord.getText().toString();
			if (!StringUtil.isEmpty(word)) {
				edtWord.setText(word);
			}
			edtWord.requestFocus();
			InputMethodManager imm = (InputMethodManager)myActivity.getSystemService(Context.INPUT_METHOD_SERVICE);		
			if(imm!=null){
				imm.showSoftInput(edtWord, InputMethodManager.SHOW_FORCED);
			}
			break;
			
		case R.id.tv_cancel:
			// Cancel hides the keyboard, restores the count header and reloads the full list from
			// page 0; the typed text is kept in the box.
			InputMethodManager inputMethod = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);       
		    if(inputMethod!=null){
		    	inputMethod.hideSoftInputFromWindow(v.getWindowToken(), 0);
		    }
			rlMaterialCount.setVisibility(View.VISIBLE);
			rlSearch.setVisibility(View.GONE);
			isPagerSearchMaterial = false;
			pagerIndexMaterial = 0;
			getAllMaterials(isPagerSearchMaterial);
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page tracking for analytics, paired with the calls in onPause.
		MobclickAgent.onPageStart("RecipesByIntellgenecActivity");
		MobclickAgent.onResume(this);
		// The header is refreshed from the shared global list each time the screen returns to the
		// foreground.
		tvMyMaterialCount.setText("现有原料"+GlobalVarUtil.myMaterials.size()+"种");
	}
	
	@Override
	protected void onPause() {
		super.onPause();
        MobclickAgent.onPageEnd("RecipesByIntellgenecActivity");
        MobclickAgent.onPause(this);
	}
	
	/**
	 * 获取智能菜单
	 */
	private void getIntelligentMenu() {
		// Starts the asynchronous menu request with the session, user id and terminal context; the
		// callback is given myHandler for its reply.
		IceGetIntelligentMenu back = new IceGetIntelligentMenu(myActivity, myHandler);
		ApplicationUtil.ICE_APPINTFPRX.begin_getIntelligentMenu(GlobalVarUtil.USERINFO.sessionId, 
				GlobalVarUtil.USERINFO.id, TermUtil.getCtx(myActivity), back);
	}
	
	/**
	 * 获取智能搜索配方
	 * 
	 * @param list 排序集合
	 */
	private void getRecipesByByIntelligent(List<MenuItem> list) {
		// The empty-state panel is hidden before each request; the selected values are sent in
		// slot order together with the owned material ids, pagerIndex and the page size.
		rlNoContent.setVisibility(View.GONE);
		List<String> listSort = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			listSort.add(list.get(i).value);
		}
		IceGetRecipesByIntelligent31 back = new IceGetRecipesByIntelligent31(myActivity, myHandler, isPagerSearch);
		ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesByIntelligent31(GlobalVarUtil.USERINFO.sessionId, 
				GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), listSort, pagerIndex, GlobalVarUtil.RECIPE_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
	}
	
	/**
	 * 获取所有材料
	 */
	private void getAllMaterials(boolean isPagerSearch) {
		// Both branches send the same request; only the page index differs, with non-paged loads
		// always asking for page 0. If the call throws during paging, the index raised by pull-up
		// is lowered back.
		IceGetMaterials back = new IceGetMaterials(myActivity, myHandler, isPagerSearch);
		try {
			if (isPagerSearch) {
				ApplicationUtil.ICE_APPINTFPRX.begin_getMaterials(GlobalVarUtil.USERINFO.sessionId, 
						GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), "2", pagerIndexMaterial, GlobalVarUtil.MATERIAL_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
			} else {
				ApplicationUtil.ICE_APPINTFPRX.begin_getMaterials(GlobalVarUtil.USERINFO.sessionId, 
						GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), "2", 0, GlobalVarUtil.MATERIAL_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ViewUtil.showShortToast(ApplicationUtil.myContext, GlobalVarUtil.exception_unknown);
			if (isPagerSearch) {
				pagerIndexMaterial--;	
			}
		}
	}
	
	/**
	 * 根据关键字搜索材料
	 * @param keyword 搜索关键字
	 */
	private void getMaterialByKeyword(String keyword) {
		// Sends the keyword with the current material page index, which the TextWatcher has just
		// reset to 0.
		IceGetMaterialsByKeyword back = new IceGetMaterialsByKeyword(myActivity, myHandler, isPagerSearchMaterial);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_getMaterialsByKeyword(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					keyword, pagerIndexMaterial, GlobalVarUtil.MATERIAL_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
		}
	}
	
	/**
	 * 绑定最新配方列表
	 * @param list 配方列表
	 */
	private void bindRecipeData(List<Recipe> list, boolean isPager) {
		// The footer is removed first so a later addFooterView never adds it twice. Append or
		// replace is decided by the field isPagerSearch, which callers also pass as isPager.
		myListView.getRefreshableView().removeFooterView(footView);
    	myListView.onRefreshComplete();
		if(list != null){			
	    	if (isPagerSearch) {
	    		myRecipeList.addAll(list);
	    		myRecipeAdapter.update(myRecipeList);		
	    	} else {			
	    		// A first page replaces both list and adapter, which also resets the slide
	    		// adapter's expansion state.
	    		myRecipeList = list;	
	    		myRecipeAdapter = new RecipeAdapter(myActivity, this, myRecipeList, myHandler);
				myListView.setAdapter(myRecipeAdapter, R.id.expandable_toggle_button, R.id.expandable);
	    	}
	    	// An empty page disables pulling; during paging it shows the "没有更多了" footer, e.g.
	    	// after two full pages a third with 0 items, while an empty first page shows the
	    	// no-content panel.
	    	if (list.size() == 0) {
	    		myListView.setMode(Mode.DISABLED);
	    		if (isPagerSearch) {
	    			footTextview.setText("没有更多了");
	    			myListView.getRefreshableView().addFooterView(footView);
	    		} else {
	    			rlNoContent.setVisibility(View.VISIBLE);
	    		}
	    	} else {
	    		myListView.setMode(Mode.PULL_FROM_END);
	    		myListView.getRefreshableView().removeFooterView(footView);
	    	}
	    } else {
	    	// A null result disables pulling and always shows the footer; on a first page the list
	    	// is also reset to a fresh empty adapter.
	    	myListView.setMode(Mode.DISABLED);
	    	if (isPagerSearch) {
    			footTextview.setText("没有更多了");
    		} else {
    			footTextview.setText("暂无内容");
    			myRecipeList = new ArrayList<Recipe>();
    			myRecipeAdapter = new RecipeAdapter(myActivity, this, myRecipeList, myHandler);
				myListView.setAdapter(myRecipeAdapter, R.id.expandable_toggle_button, R.id.expandable);
    		}
	    	myListView.getRefreshableView().addFooterView(footView);
	    }
	}
	
	/**
	 * 绑定材料列表
	 * @param list 材料列表
	 */
	private void bindMaterialData(List<Material> list, boolean isPager) {		
    	// Mirrors bindRecipeData for the drawer list; decisions read isPagerSearchMaterial, not
    	// the isPager parameter.
    	myMaterialListView.onRefreshComplete();
		if(list != null){			
	    	if (isPagerSearchMaterial) {
	    		myMaterialList.addAll(list);
	    		myMaterialAdapter.update(myMaterialList);		
	    	} else {			
	    		myMaterialList = list;	
	    		myMaterialAdapter = new MaterialAdapter(myActivity, myMaterialList, myHandler);
	    		myMaterialListView.setAdapter(myMaterialAdapter);
	    	}
	    	// Empty or null results allow only pull-down and move the shared footer from the
	    	// recipe list to this list; non-empty results enable both pull directions for paging.
	    	if (list.size() == 0) {
	    		myMaterialListView.setMode(Mode.PULL_FROM_START);
	    		if (isPagerSearchMaterial) {
	    			footTextview.setText("没有更多了");
	    		} else {
	    			footTextview.setText("暂无内容");
	    		}
	    		myListView.getRefreshableView().removeFooterView(footView);
	    		myMaterialListView.getRefreshableView().removeFooterView(footView);
	    		myMaterialListView.getRefreshableView().addFooterView(footView);
	    	} else {
	    		myMaterialListView.setMode(Mode.BOTH);
	    		myMaterialListView.getRefreshableView().removeFooterView(footView);
	    	}
	    } else {
	    	myMaterialListView.setMode(Mode.PULL_FROM_START);
	    	if (isPagerSearchMaterial) {
    			footTextview.setText("没有更多了");
    		} else {
    			footTextview.setText("暂无内容");
    		}
	    	myListView.getRefreshableView().removeFooterView(footView);
	    	myMaterialListView.getRefreshableView().removeFooterView(footView);
	    	myMaterialListView.getRefreshableView().addFooterView(footView);
	    }
	}
	
	/**
	 * 绑定配方排序列表
	 */
	private void bindMenuData(List<Menu> list) {
		// The initial selection for each slot is the Menu's own name and value, copied into a new
		// MenuItem; a null list hides the bars and makes no recipe request.
		mySortList.clear();
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				MenuItem item = new MenuItem();
				item.name = list.get(i).name;
				item.value = list.get(i).value;
				mySortList.add(item);
			}
			setSort(mySortList);
		} else {
			llAllSort.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Called with a recipe row view and its index. Clicking the expanded row collapses it; any
	 * other non-negative index expands that row and records its views for later toggles.
	 */
	public void exClick(View itemView, View clickedView, int position) {
		if (expandPosition != position) {
			if (position >= 0) {
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_material");
				expandPosition = position;
				selectPosition = position;
				selectItemView = itemView;
				tvOfferedCount = (TextView) itemView.findViewById(R.id.tv_offered_count);
				rlexpandable_toggle_button = (RelativeLayout) itemView.findViewById(R.id.expandable_toggle_button);
				// The arrow turns 0° to 180° over 200 ms around its centre, and setFillAfter keeps
				// it turned after the animation.
				RotateAnimation animation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF,
						0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				ImageView ivArrow = (ImageView) itemView.findViewById(R.id.iv_material_arrow);
				animation.setDuration(200);
				// 设置动画结束后保持当前的位置（即不返回到动画开始前的位置）
				animation.setFillAfter(true);
				ivArrow.startAnimation(animation);
				
				// Ownership flags are refreshed from the stored materials before the expand area
				// is filled, then the slide adapter animates the row using the list's divider
				// height.
				myRecipeList.get(expandPosition).materialGroups = MyMaterialsBusiness.setIsHave(myRecipeList.get(expandPosition).materialGroups);
				LinearLayout llExpand = (LinearLayout) selectItemView.findViewById(R.id.expandable);
				MyMaterialsBusiness.setMaterialGroup(llExpand, myRecipeList.get(expandPosition).materialGroups, myActivity, myRecipeList.get(expandPosition).auditStatus, myHandler);
				myListView.getRefreshableView().getSlideExpandableListAdapter().
				click(selectItemView, selectPosition, myListView.getRefreshableView().getDividerHeight());
				// Same missing-material count as the toggle branch in MyHandler, e.g. 0 missing
				// shows "原料齐备" on the red button.
				if (myRecipeList.get(expandPosition).auditStatus.equals("1")) {
					int lesscount = 0;
					for (int i = 0; i < myRecipeList.get(expandPosition).materialGroups.size(); i++) {
						for (int j = 0; j < myRecipeList.get(expandPosition).materialGroups.get(i).materials.size(); j++) {
							if (!myRecipeList.get(expandPosition).materialGroups.get(i).materials.get(j).ishave) {
								lesscount += 1;
							}
						}
					}
					myRecipeList.get(expandPosition).lesscount = lesscount;
					myRecipeAdapter.updateLesscount(myRecipeList);
					if (myRecipeList.get(expandPosition).lesscount == 0) {
						rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_red));
						tvOfferedCount.setText("原料齐备");
					} else if (myRecipeList.get(expandPosition).lesscount > 0) {
						rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));
						tvOfferedCount.setText("缺 "+myRecipeList.get(expandPosition).lesscount+" 种原料");
					} 
				} else {
					rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));
					tvOfferedCount.setText("原料清单");
				}
			}
		} else {
			// Collapsing reuses the row view and index stored at expansion and turns the arrow
			// back from 180° to 0°.
			expandPosition = -1;
			myListView.getRefreshableView().getSlideExpandableListAdapter().
			click(selectItemView, selectPosition, myListView.getRefreshableView().getDividerHeight());
			RotateAnimation animation = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF,
					0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			ImageView ivArrow = (ImageView) itemView.findViewById(R.id.iv_material_arrow);
			animation.setDuration(200);
			// 设置动画结束后保持当前的位置（即不返回到动画开始前的位置）
			animation.setFillAfter(true);
			ivArrow.startAnimation(animation);
		}
	}
	
	/**
	 * All three bars are hidden first, then the first list.size() are shown with their names; a
	 * list longer than three matches no case, so every bar stays hidden, yet recipes are still
	 * requested.
	 */
	private void setSort(List<MenuItem> list) {
		llAllSort.setVisibility(View.GONE);
		llMaterial.setVisibility(View.GONE);
		llSort.setVisibility(View.GONE);
		switch (list.size()) {
		case 0:
			llAllSort.setVisibility(View.GONE);
			System.out.println("排序方式：空");
			break;

		case 1:
			llAllSort.setVisibility(View.VISIBLE);
			llMaterial.setVisibility(View.GONE);
			llSort.setVisibility(View.GONE);
			
			tvAllClassify.setText(list.get(0).name);
			System.out.println("排序方式："+list.get(0).name);
			break;
			
		case 2:
			llAllSort.setVisibility(View.VISIBLE);
			llMaterial.setVisibility(View.VISIBLE);
			llSort.setVisibility(View.GONE);
			
			tvAllClassify.setText(list.get(0).name);
			tvMaterial.setText(list.get(1).name);
			System.out.println("排序方式："+list.get(0).name+";"+list.get(1).name);
			break;
			
		case 3:
			llAllSort.setVisibility(View.VISIBLE);
			llMaterial.setVisibility(View.VISIBLE);
			llSort.setVisibility(View.VISIBLE);
			
			tvAllClassify.setText(list.get(0).name);
			tvMaterial.setText(list.get(1).name);
			tvSort.setText(list.get(2).name);
			System.out.println("排序方式："+list.get(0).name+";"+list.get(1).name+";"+list.get(2).name);
			break;
		}
		// Any selection change restarts recipes from page 0; an empty list instead hides the
		// loading overlay and shows the failure panel.
		if (list.size() > 0) {
			isPagerSearch = false;
			pagerIndex = 0;
			getRecipesByByIntelligent(list);
		} else {
			if (rlLoading.getVisibility() == View.VISIBLE) {
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			rlLoadingFailed.setVisibility(View.VISIBLE);
			System.out.println("--还没有实现没有排序的情况");
		}
	}
	
	/**
	 * 初始化排序列表
	 */
	private void initSortList() {
		// Builds the sort popup once: focusable and closed by outside touches, with a background
		// drawable set because PopupWindow relies on one to react to outside touches.
		myInflater = (LayoutInflater) myActivity.getSystemService(LAYOUT_INFLATER_SERVICE);
		View contentView = getLayoutInflater().inflate(R.layout.popwindow_intelligence_recipe_sort, null);
		llSortList = (LinearLayout) contentView.findViewById(R.id.ll_sort_list);
		lvSort = (ListView) contentView.findViewById(R.id.lv_sort);
		
		popupWindowSort = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT); 
		popupWindowSort.setFocusable(true); 
		popupWindowSort.setTouchable(true); 
		popupWindowSort.setOutsideTouchable(true); 
		popupWindowSort.setBackgroundDrawable(new BitmapDrawable());
		
		DisplayMetrics dm = new DisplayMetrics();
		myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenHeight = dm.heightPixels;
	    LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) llSortList.getLayoutParams();
	    // The list area is half the screen height, e.g. 1920 px gives 960 px.
	    linearParams.height = (int)(screenHeight/2.0);// 控件高度设为屏幕高度的一半
	    llSortList.setLayoutParams(linearParams);
	    
	    popupWindowSort.setTouchInterceptor(new OnTouchListener() { 
        	@Override 
        	public boolean onTouch(View v, MotionEvent event) { 
        		// An outside touch dismisses the popup and turns the active bar's arrow back, and
        		// consumes the event.
        		if(event.getAction() == MotionEvent.ACTION_OUTSIDE){ 
                    popupWindowSort.dismiss(); 
                    closeSortList(ivSortList[type]);
                    return true; 
               }
           		return false; 
           	} 
       	}); 
	    
	    popupWindowSort.setOnDismissListener(new PopupWindow.OnDismissListener() {
			
			@Override
			public void onDismiss() {
				// Every dismissal also hides the shading view that showPopupWindow made visible.
				llPopShow.setVisibility(View.GONE);
				closeSortList(ivSortList[type]);
			}
		});
	    
	    lvSort.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Only a value different from the slot's current one triggers work: the loading
				// overlay shows, the slot is replaced in place, and setSort requests page 0.
				// Picking the current value just closes the popup.
				if (!mySortList.get(type).value.equals(myMenuList.get(type).menuItems.get(position).value)) {
					AnimationUnit.downShowLoading(rlLoading);
					mySortList.remove(type);
					mySortList.add(type, myMenuList.get(type).menuItems.get(position));
					setSort(mySortList);
				}
				popupWindowSort.dismiss();
				closeSortList(ivSortList[type]);
			}
		});
	    
	    llSortList.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Tapping the list area outside any row closes the popup.
				popupWindowSort.dismiss();
				closeSortList(ivSortList[type]);
			}
		});
	}
	
	/**
	 * 显示排序列表
	 */
	private void showPopupWindow() {	
		// Toggles the popup: a second tap on a bar closes it, otherwise it opens below viewLine
		// with the shading view shown and the active bar's arrow turned.
		if (popupWindowSort.isShowing()) {
			llPopShow.setVisibility(View.GONE);
			popupWindowSort.dismiss();
			closeSortList(ivSortList[type]);
		} else {
			llPopShow.setVisibility(View.VISIBLE);
			popupWindowSort.showAsDropDown(viewLine, 0, 0);	
			openSortList(ivSortList[type]);
		}
	}
	
	/**
	 * Turns the given arrow from 0° to 180° over 300 ms and holds it there; closeSortList performs
	 * the reverse turn.
	 */
	private void openSortList(ImageView itemView) {
		RotateAnimation animation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(300);
		// 设置动画结束后保持当前的位置（即不返回到动画开始前的位置）
		animation.setFillAfter(true);
		itemView.startAnimation(animation);
	}
	
	private void closeSortList(ImageView itemView) {
		RotateAnimation animation = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(300);
		// 设置动画结束后保持当前的位置（即不返回到动画开始前的位置）
		animation.setFillAfter(true);
		itemView.startAnimation(animation);
	}
}
