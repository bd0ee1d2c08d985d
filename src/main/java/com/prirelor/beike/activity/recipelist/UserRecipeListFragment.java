/*
 * Shows a pull-to-refresh list of recipes whose data source depends on the type argument: types 1,
 * 5 and 6 each use their own remote query, and the others use the per-user query, with a keyword
 * search header for types 2 and 4. Each fetch starts an asynchronous remote call with a callback
 * built around myHandler. Results and failures come back as Handler messages, and UIHandler passes
 * returned lists to bindData. pagerIndex and isPagerSearch are shared between the request side and
 * the handler: they say whether an arriving list replaces or extends myList. Expanding a row lists
 * its material groups and counts how many materials the user lacks, and toggling a material comes
 * back through the same handler.
 */
package com.prirelor.beike.activity.recipelist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.adapter.RecipeAdapter;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.OnRefreshListener2;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshExtendListView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceGetDoneRecipesByKeyword;
import com.prirelor.beike.ice_asyn_callback.IceGetFavoriteRecipesByKeyword;
import com.prirelor.beike.ice_asyn_callback.IceGetRecipeByComplete;
import com.prirelor.beike.ice_asyn_callback.IceGetRecipeListByUser;
import com.prirelor.beike.ice_asyn_callback.IceGetRecipesByAd;
import com.prirelor.beike.ice_asyn_callback.IceGetRecipesByTag;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.Recipe;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * newInstance is the only place that fills the arguments. init calls type.equals without a null
 * check, so a fragment built without arguments fails when its view is created.
 */
@SuppressLint("ValidFragment")
public class UserRecipeListFragment extends Fragment {
	private Activity myActivity = null;
	
	private PullToRefreshExtendListView myListView;
	private TextView footTextview;
	private LinearLayout footView;
	private ProgressBar footProgressBar;
	private LayoutInflater inflater_foot;
	private RecipeAdapter myAdapter;
	
	private View headView;
	private RelativeLayout rlSearch;
	public EditText edtWord;
	private RelativeLayout rlDeleteWord;
	
	private RelativeLayout rlexpandable_toggle_button;
	
	private RelativeLayout rlNoContent;
	private TextView tvHint;
	private TextView tvHintElse;
	
	/**
	 * Zero-based page requested by the next paged call. Pull-up increments it, a fresh load resets
	 * it to 0, and every failure path takes it back by one so a retry asks for the same page
	 * again.
	 */
	private int pagerIndex=0;
	/**
	 * Read by the handler when a result arrives, not when the request is sent. true appends the
	 * list to myList, false replaces it.
	 */
	private boolean isPagerSearch = false;
	
	/**
	 * Created during field initialisation, so it posts to the looper of the thread that constructs
	 * the fragment. Every remote callback reports back through this one instance.
	 */
	private UIHandler myHandler = new UIHandler();
	
	private String sort;
	private String type;
	private String dataId;
	private String dataType;
	/**
	 * Trimmed search term for types 2 and 4. An empty or null value means pull-up pages the
	 * unfiltered per-user list instead of the keyword search.
	 */
	private String keyWord;
	
	private List<Recipe> myList = new ArrayList<Recipe>();
	/**
	 * Index of the row whose material list is open, or -1 for none. Case 10009 in the handler only
	 * redraws materials when this is 0 or more.
	 */
	public int expandPosition = -1;
	/**
	 * selectItemView, tvOfferedCount and rlexpandable_toggle_button are captured by exClick. The
	 * material-toggle message later writes into these same views, so they must come from the row
	 * currently expanded.
	 */
	private View selectItemView;
	private int selectPosition;
	private TextView tvOfferedCount;
	private RelativeLayout rlLoading;
	
	private View view;
	
	/**
	 * Set by closeMaterialList and cleared only when a 10169 result is handled. While it is set,
	 * onRefresh reloads the list from page 0.
	 */
	private boolean isCloseMaterialList  = false;
	
	public UserRecipeListFragment() {
		super();
	}
	
	public static UserRecipeListFragment newInstance(String type, String sort,String id,String dataType) {
		UserRecipeListFragment fragment = new UserRecipeListFragment();
		Bundle args = new Bundle();
		args.putString("sort", sort);
		args.putString("type", type);
		args.putString("id", id);
		args.putString("dataType", dataType);
		fragment.setArguments(args);
		return fragment;
	}
	
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Arguments are copied before super.onCreate, so the fields are already filled when the
		// view is created.
		Bundle args = getArguments();
		if(args != null) {
			sort = args.getString("sort");
			type = args.getString("type");
			dataId = args.getString("id");
			dataType = args.getString("dataType");
		}
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		myActivity = activity;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view=inflater.inflate(R.layout.layout_fragment_user_recipe_list, container, false);
		init();
		return view;
	}

	@SuppressWarnings("deprecation")
	private void init() {
		inflater_foot = LayoutInflater.from(myActivity);
		footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
		footTextview=(TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar=(ProgressBar) footView.findViewById(R.id.foot_progressBar);
		
		myListView= (PullToRefreshExtendListView) view.findViewById(R.id.lv_recipe);
		
		rlNoContent=(RelativeLayout) view.findViewById(R.id.rl_no_content);
		tvHint=(TextView) view.findViewById(R.id.tv_hint);
		tvHintElse=(TextView) view.findViewById(R.id.tv_hint_else);
		// Only types 2, 3 and 4 get a custom empty-state hint. Type 3 also hides the second hint
		// line.
		if(type.equals("2")){
			tvHint.setText("还没有想做的配方");
			tvHintElse.setText("点击配方的红心图标收藏想做的配方");
		}else if(type.equals("4")){
			tvHint.setText("还没有做过的配方");
			tvHintElse.setText("在配方里“晒我做的”可以把配方标记为已做过");
		}else if(type.equals("3")){
			tvHint.setText("最近没有看过配方");
			tvHintElse.setVisibility(View.GONE);
		}
		rlLoading=(RelativeLayout) view.findViewById(R.id.rl_loading);
		
		headView=inflater_foot.inflate(R.layout.layout_fn_head_search, null);
		edtWord = (EditText) headView.findViewById(R.id.edt_word);
		rlSearch = (RelativeLayout) headView.findViewById(R.id.rl_search);
		// The search bar starts hidden. Message 10085 reveals it once a non-empty list arrives for
		// type 2 or 4.
		rlSearch.setVisibility(View.GONE);
		edtWord.setHint("快速搜索");
		rlDeleteWord=(RelativeLayout) headView.findViewById(R.id.rl_delete_word);
		
		// Pull-up paging stays off until bindData receives a non-empty list and switches the mode
		// to BOTH.
		myListView.setMode(Mode.PULL_FROM_START);
		// The search header is added only for the two types that have keyword queries. Other types
		// still create edtWord, which the listeners below use.
		if(type.equals("2") || type.equals("4")){
			myListView.getRefreshableView().addHeaderView(headView);
		}
		
		// This first adapter wraps the initial empty myList. bindData builds a new adapter on each
		// non-paged load because it replaces the myList reference.
		myAdapter=new RecipeAdapter(myActivity,myList,this,myHandler);
		myListView.setAdapter(myAdapter,R.id.expandable_toggle_button,R.id.expandable);
		myListView.setOnRefreshListener(new OnRefreshListener2<ActionSlideExpandableListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
				// A fresh load collapses any open row, restarts at page 0 and removes the footer
				// so a stale message is not left on screen.
				expandPosition = -1;
				
				pagerIndex=0;
				isPagerSearch = false;
				myListView.getRefreshableView().removeFooterView(footView);
				if(type.equals("1")) {
					getRecipeByComplete(isPagerSearch);
				}else if(type.equals("5")){
					getRecipesByTag(isPagerSearch);
				}else if(type.equals("6")) {
					getRecipesByAd(isPagerSearch);
				}else{
					// Types 2, 3 and 4 reload indirectly: setText fires the text watcher, which
					// sees an empty field, clears keyWord and calls getRecipeByUser from page 0.
					edtWord.setText("");
					keyWord="";
				}
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
				// The page is advanced before the request. If the request throws, or the handler
				// gets a failure code, the index is decremented again.
				pagerIndex++;
				isPagerSearch=true;
				if(type.equals("1")) {
					getRecipeByComplete(isPagerSearch);
				}else if(type.equals("5")) {
					getRecipesByTag(isPagerSearch);
				}else if(type.equals("6")) {
					getRecipesByAd(isPagerSearch);
				}else if(StringUtil.isEmpty(keyWord))
					getRecipeByUser(isPagerSearch);
				else{
					if(type.equals("2")){
						getFavoriteRecipesByKeyword(isPagerSearch,keyWord);
					}else if(type.equals("4")){
						getDoneRecipesByKeyword(isPagerSearch,keyWord);					
					}				
				}
			}
		});
		myListView.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Every scroll state change hides the soft keyboard and takes focus off the search
				// field.
				hideInputWindow();
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
				
			}
		});

		edtWord.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,int count) {
				// Clearing the search text, by typing or by the delete button, reloads the
				// unfiltered list from page 0. A non-empty field only shows the delete button and
				// waits for the editor action.
				if(StringUtil.isEmpty(edtWord.getText().toString())) {
					rlDeleteWord.setVisibility(View.GONE);
					isPagerSearch = false;
					pagerIndex=0;
					keyWord="";
					getRecipeByUser(isPagerSearch); 
				}else
					rlDeleteWord.setVisibility(View.VISIBLE);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		edtWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,KeyEvent event) {
				// Action id 0 is EditorInfo.IME_NULL, which the keyboard's Enter key sends.
				// Returning false lets the default editor handling continue as well.
				if (actionId == 0) {
					hideInputWindow();
					String word=edtWord.getText().toString();
					if(StringUtil.isEmpty(word))
						ViewUtil.showShortToast(myActivity, "请输入搜索条件");
					else {
						MobclickAgent.onEvent(ApplicationUtil.myContext,"search_userRecipe");
						keyWord= edtWord.getText().toString();
						
						pagerIndex=0;
						isPagerSearch = false;
						// Pull gestures are turned off while the keyword query runs. bindData sets
						// the mode again from the size of the result.
						myListView.setMode(Mode.DISABLED);
						keyWord = keyWord.trim();
						if(type.equals("2")){
							getFavoriteRecipesByKeyword(isPagerSearch,keyWord);
						}else if(type.equals("4")){
							getDoneRecipesByKeyword(isPagerSearch,keyWord);					
						}
					}
				}
				return false;
			}
		});
		
		rlDeleteWord.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				edtWord.setText("");
			}
		});
		
		// The loading panel slides in first, and the first fetch is posted 500 ms later as message
		// 888888, which picks the query by type.
		AnimationUnit.downShowLoading(rlLoading);
		myHandler.sendEmptyMessageDelayed(888888, 500);
	}
	
	//完全匹配配方获取
	private void getRecipeByComplete(boolean isPagerSearchs){
		// Result pages go to IceGetRecipeByComplete with isPagerSearchs. The non-paged branch
		// always asks for page 0, whatever pagerIndex holds.
		System.out.println("sort = "+sort);
		IceGetRecipeByComplete back = new IceGetRecipeByComplete(myActivity,myHandler,isPagerSearchs);
		try {
			if(isPagerSearchs)
				ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesByIntelligent(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), this.sort, pagerIndex, GlobalVarUtil.RECIPE_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
			else
				ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesByIntelligent(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), this.sort, 0, GlobalVarUtil.RECIPE_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
		}catch (Exception e) {
			// The other fetch methods repeat this failure path: stop the pull indicator, hide the
			// loading panel if visible (0 is View.VISIBLE), roll back the page and show the
			// generic error toast.
			stopRefresh();
			if(rlLoading.getVisibility()==0){
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			if(pagerIndex>0)
				pagerIndex--;
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
		}
	}
	
	//已做前或收藏配方列表获取
	private void getRecipeByUser(boolean isPagerSearchs) {
		// The empty-state panel is hidden before the request. bindData shows it again only if a
		// fresh load for type 2, 3 or 4 comes back empty.
		rlNoContent.setVisibility(View.GONE);
		IceGetRecipeListByUser back = new IceGetRecipeListByUser(myActivity,myHandler,isPagerSearchs);
		try {
			if(isPagerSearchs)
				ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesByUser(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), this.type, this.sort, pagerIndex, GlobalVarUtil.RECIPE_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
			else
				ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesByUser(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), this.type, this.sort, 0, GlobalVarUtil.RECIPE_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
		}catch (Exception e) {
			stopRefresh();
			if(rlLoading.getVisibility()==0){
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			if(pagerIndex>0)
				pagerIndex--;
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
		}
	}
	
	//tag下面的配方获取
	private void getRecipesByTag(boolean isPagerSearchs){
		IceGetRecipesByTag back = new IceGetRecipesByTag(myActivity, myHandler,isPagerSearchs);
		try {
			// The paged request also sends the id of the last loaded recipe, presumably as a
			// cursor. A fresh request sends an empty string in its place.
			if(isPagerSearchs)
				ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesByTag(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), this.dataId, this.dataType, pagerIndex, GlobalVarUtil.RECIPE_PAGER_COUNT, this.sort, myList.get(myList.size()-1).id, TermUtil.getCtx(myActivity), back);
			else
				ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesByTag(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), this.dataId, this.dataType, 0, GlobalVarUtil.RECIPE_PAGER_COUNT, this.sort,"", TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			stopRefresh();
			if(rlLoading.getVisibility()==0){
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			if(pagerIndex>0)
				pagerIndex--;
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
		}
	}
	
	//广告跳转推荐
	private void getRecipesByAd(boolean isPagerSearchs){
		IceGetRecipesByAd back = new IceGetRecipesByAd(myActivity,myHandler,isPagerSearchs);
		try {
			if(isPagerSearchs) {
				String id;
				// Unlike the tag and keyword queries, this one checks myList and sends an empty id
				// when there is no last recipe.
				if(myList!=null && myList.size()>0) {
					id=myList.get(myList.size()-1).id;
				}else
					id="";
				ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesByAd(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), this.dataId, this.sort, pagerIndex, GlobalVarUtil.RECIPE_PAGER_COUNT, id, TermUtil.getCtx(myActivity), back);
			} else
				ApplicationUtil.ICE_APPINTFPRX.begin_getRecipesByAd(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), this.dataId, this.sort, 0, GlobalVarUtil.RECIPE_PAGER_COUNT, "", TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			stopRefresh();
			if(rlLoading.getVisibility()==0){
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			if(pagerIndex>0)
				pagerIndex--;
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
		}
	}
	
	//已做配方关键搜索
	private void getDoneRecipesByKeyword(boolean isPagerSearchs,String keyword){
		// The keyword callbacks get only the handler, and their failure path leaves the loading
		// panel alone. These searches start from a list already on screen, not from the loading
		// panel.
		IceGetDoneRecipesByKeyword back = new IceGetDoneRecipesByKeyword(myHandler,isPagerSearchs);
		try {
			if(isPagerSearchs)
				ApplicationUtil.ICE_APPINTFPRX.begin_getDoneRecipesByKeyword(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), keyword, pagerIndex, GlobalVarUtil.RECIPE_PAGER_COUNT, myList.get(myList.size()-1).id, back);
			else
				ApplicationUtil.ICE_APPINTFPRX.begin_getDoneRecipesByKeyword(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), keyword, 0, GlobalVarUtil.RECIPE_PAGER_COUNT, "", back);
		} catch (Exception e) {
			stopRefresh();
			if(pagerIndex>0)
				pagerIndex--;
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
		}
	}
	
	//喜欢的配方关键搜索
	private void getFavoriteRecipesByKeyword(boolean isPagerSearchs,String keyword){
		IceGetFavoriteRecipesByKeyword back = new IceGetFavoriteRecipesByKeyword(myHandler,isPagerSearchs);
		try {
			if(isPagerSearchs)
				ApplicationUtil.ICE_APPINTFPRX.begin_getFavoriteRecipesByKeyword(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), keyword, pagerIndex, GlobalVarUtil.RECIPE_PAGER_COUNT, myList.get(myList.size()-1).id, back);
			else
				ApplicationUtil.ICE_APPINTFPRX.begin_getFavoriteRecipesByKeyword(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, MyMaterialsBusiness.getMaterialsId(), keyword, 0, GlobalVarUtil.RECIPE_PAGER_COUNT, "", back);
		} catch (Exception e) {
			stopRefresh();
			if(pagerIndex>0)
				pagerIndex--;
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
		}
	}
	
	/**
	 * Merges a result into the list and sets the paging mode. A non-empty result enables both pull
	 * directions. An empty or null result allows only pull-down and shows the footer. For example,
	 * a page-2 reply with 0 recipes shows the "no more" footer text and stops further pull-ups.
	 */
	private void bindData(List<Recipe> currentList,boolean isPageSearch) {
		// Always removed first, because addFooterView below would otherwise add the same footer a
		// second time.
		myListView.getRefreshableView().removeFooterView(footView);
		if(currentList!=null) {
			if(isPageSearch) {
				// Paged results go into the existing list in place, so the current adapter only
				// needs update.
				myList.addAll(currentList);
				myAdapter.update(myList);
			}else {
				// A fresh load takes over the caller's list object and binds a new adapter. Any
				// earlier reference obtained through getList still points at the old list.
				myList = currentList;
				myAdapter = new RecipeAdapter(myActivity, myList,this,myHandler);
				myListView.setAdapter(myAdapter,R.id.expandable_toggle_button,R.id.expandable);
				myListView.onRefreshComplete();
			}
			
			if(currentList.size()==0) {
				stopRefresh();
				myListView.setMode(Mode.PULL_FROM_START);
				if(isPageSearch)
					footTextview.setText("没有更多了");
				else
					footTextview.setText("暂无内容");
				footProgressBar.setVisibility(View.GONE);
				myListView.getRefreshableView().addFooterView(footView);
				// For a fresh load of type 2, 3 or 4, the full-screen empty panel replaces the
				// footer. Other types keep the footer text instead.
				if(!isPageSearch && (type.equals("2") || type.equals("3") || type.equals("4"))){
					myListView.getRefreshableView().removeFooterView(footView);
					rlNoContent.setVisibility(View.VISIBLE);
				}
			}else {
				// 刷新完成后根据返回的list长度设置listview的滑动模式
				myListView.setMode(Mode.BOTH);
				stopRefresh();
				myListView.getRefreshableView().removeFooterView(footView);
			}
		}else {
			// A null list gets the footer but, unlike an empty one, never the empty-state panel.
			stopRefresh();
			myListView.setMode(Mode.PULL_FROM_START);
			if(isPageSearch)
				footTextview.setText("没有更多了");
			else
				footTextview.setText("暂无内容");
			footProgressBar.setVisibility(View.GONE);
			myListView.getRefreshableView().addFooterView(footView);
		}
	}
	
	protected void stopRefresh() {
		myListView.onRefreshComplete();
	}
	
	/**
	 * Overrides dispatchMessage rather than handleMessage. The super call runs first, then the
	 * switch handles the code. List codes cast obj to List<Recipe> and pass it to bindData;
	 * failure codes carry a message string for the toast.
	 */
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			// Delayed initial-load trigger, sent by init and onRefresh. It always requests the
			// first page of the query that matches the type.
			case 888888:
				if(type.equals("1")) 
					getRecipeByComplete(false);
				else if(type.equals("5")) 
					getRecipesByTag(false);
				else if(type.equals("6"))
					getRecipesByAd(false);
				else
					getRecipeByUser(false);
				break;
			case 10169:
				System.out.println("sort = "+sort);
				System.out.println("sort list = "+msg.obj);
				// This is the only result code that clears isCloseMaterialList. Results with other
				// codes leave onRefresh armed.
				isCloseMaterialList = false;
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				@SuppressWarnings("unchecked") 
				List<Recipe> list = (List<Recipe>) msg.obj;
				bindData(list,isPagerSearch);
				break;
			case 10170:
				stopRefresh();
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				// A failed page is not kept: taking the index back means the next pull-up asks for
				// the same page again.
				if(pagerIndex>0)
					pagerIndex--;
				ViewUtil.showShortToast(myActivity, (String) msg.obj);
				break;
			// These failure codes call stopRefresh, like 10170 and 10300, so a pull
			// indicator stops after them.
			case 10171:
			case 10226:
			case 10228:
				stopRefresh();
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				if(pagerIndex>0)
					pagerIndex--;
				ViewUtil.showShortToast(myActivity, (String) msg.obj);
				break;
			case 10176:
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				@SuppressWarnings("unchecked")
				List<Recipe> list3 = (List<Recipe>) msg.obj;
				bindData(list3,isPagerSearch);
				break;
			case 10177:
				stopRefresh();
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				if(pagerIndex>0)
					pagerIndex--;
				ViewUtil.showShortToast(myActivity, (String) msg.obj);
				break;
			case 10225:
			case 10227:
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				@SuppressWarnings("unchecked")
				List<Recipe> list1 = (List<Recipe>) msg.obj;
				bindData(list1,isPagerSearch);
				break;
			case 10209:
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				@SuppressWarnings("unchecked")
				List<Recipe> adRecipeList = (List<Recipe>) msg.obj;
				bindData(adRecipeList,isPagerSearch);				
				break;
			case 10300:
				stopRefresh();
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				if(pagerIndex>0)
					pagerIndex--;
				ViewUtil.showShortToast(myActivity, (String) msg.obj);				
				break;
			// Binds without touching the loading panel, unlike the other list codes.
			case 10000:
				@SuppressWarnings("unchecked")
				List<Recipe> l = (List<Recipe>) msg.obj;
				bindData(l,isPagerSearch);
				break;	
			case 10085:
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				@SuppressWarnings("unchecked")
				List<Recipe> list2=(List<Recipe>) msg.obj;
				// The search bar is shown only for types 2 and 4 when this result is non-empty,
				// and hidden otherwise, including after an empty paged result.
				if(list2.size()>0 && (type.equals("2") || type.equals("4"))){
					rlSearch.setVisibility(View.VISIBLE);
				}else
					rlSearch.setVisibility(View.GONE);
				bindData(list2,isPagerSearch);
				break;
			case 10009:
				// A material toggle succeeded: the flag it carries decides between deleting and
				// saving the local record. Then the global material cache is reloaded from
				// storage, so setIsHave below sees the new state.
				Material material=(Material) msg.obj;
				if(material.ishave)
					BusinessDao.deleteMyMaterialInfo(material.id);
				else
					BusinessDao.saveMyMaterialInfo(material);
				GlobalVarUtil.myMaterials = BusinessDao.getMyMaterials(GlobalVarUtil.USERINFO.id);
				if(expandPosition>=0){
					myList.get(expandPosition).materialGroups=MyMaterialsBusiness.setIsHave(myList.get(expandPosition).materialGroups);
					LinearLayout llExpand = (LinearLayout) selectItemView.findViewById(R.id.expandable);
					MyMaterialsBusiness.setMaterialGroup(llExpand, myList.get(expandPosition).materialGroups, myActivity, myList.get(expandPosition).auditStatus, myHandler);
					// Only rows with audit status "1" get a missing count. It counts materials
					// with ishave false across all groups. For example, groups of 3 and 2
					// materials with one missing in each give lesscount 2, a grey button and the
					// two-missing label. A count of 0 turns the button red.
					if(myList.get(expandPosition).auditStatus.equals("1")){
						int lesscount=0;
						for (int i = 0; i < myList.get(expandPosition).materialGroups.size(); i++) {
							for (int j = 0; j < myList.get(expandPosition).materialGroups.get(i).materials.size(); j++) {
								if(!myList.get(expandPosition).materialGroups.get(i).materials.get(j).ishave)
									lesscount++;
							}
						}
						myList.get(expandPosition).lesscount=lesscount;
						myAdapter.updateLesscount(myList);
						if(myList.get(expandPosition).lesscount==0){
							rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_red));
							tvOfferedCount.setText("原料齐备");
						}else if(myList.get(expandPosition).lesscount>0){
							rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));
							tvOfferedCount.setText("缺 "+myList.get(expandPosition).lesscount+" 种原料");
						}
					}else {
						rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));
						tvOfferedCount.setText("原料清单");
					}
				}
				break;
			case 10010:
				// A toggle failed: obj is the material's icon view, and the bundle holds the
				// material and the reason. The icon is reset from the material's ishave flag, and
				// the reason is shown as a toast.
				View view=(View) msg.obj;
				Bundle bundle=msg.getData();
				Material material2=(Material) bundle.getSerializable("MATERIAL");
				String exReason=bundle.getString("EXREASON");
				ViewUtil.showShortToast(myActivity, exReason);
				if(material2.ishave)
					view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material_have));
				else
					view.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.ic_material));
				break;	
			default:
				break;
			}
		}
	}
	
	/**
	 * Toggles a row's material panel. A new, non-negative position expands it and records the
	 * views that later material messages update. The same position collapses it and resets
	 * expandPosition to -1. A negative position that is not already the expanded one does nothing.
	 */
	public void exClick(View itemView,View view,int position){
		if(expandPosition != position){
			if(position >= 0){
				
				MobclickAgent.onEvent(ApplicationUtil.myContext,"open_material");
				
		    	expandPosition = position;
		    	selectPosition = position;
		    	selectItemView = itemView;
		    	tvOfferedCount= (TextView) itemView.findViewById(R.id.tv_offered_count);
		    	rlexpandable_toggle_button=(RelativeLayout) itemView.findViewById(R.id.expandable_toggle_button);
				
		    	/**箭头向下旋转*/
				RotateAnimation animation =new RotateAnimation(0f, 180f,  
		                Animation.RESTART, 0.5f, Animation.RESTART, 0.5f);
				ImageView ivArrow=(ImageView) itemView.findViewById(R.id.iv_material_arrow);
				animation.setDuration(200);
				// fillAfter keeps the arrow at 180 degrees after the 200 ms rotation, so the
				// collapse animation can start from there.
				animation.setFillAfter(true);
				ivArrow.startAnimation(animation);
				/**原料设置*/
				myList.get(expandPosition).materialGroups=MyMaterialsBusiness.setIsHave(myList.get(expandPosition).materialGroups);
				LinearLayout llExpand = (LinearLayout) selectItemView.findViewById(R.id.expandable);
				MyMaterialsBusiness.setMaterialGroup(llExpand, myList.get(expandPosition).materialGroups, myActivity, myList.get(expandPosition).auditStatus,myHandler);
				
				// 更新ListView并跟随选定的Item定位
				myListView.getRefreshableView().getSlideExpandableListAdapter().click(selectItemView,selectPosition, myListView.getRefreshableView().getDividerHeight());
				if(myList.get(expandPosition).auditStatus.equals("1")){
					int lesscount=0;
					for (int i = 0; i < myList.get(expandPosition).materialGroups.size(); i++) {
						for (int j = 0; j < myList.get(expandPosition).materialGroups.get(i).materials.size(); j++) {
							if(!myList.get(expandPosition).materialGroups.get(i).materials.get(j).ishave)
								lesscount++;
						}
					}
					myList.get(expandPosition).lesscount=lesscount;
					myAdapter.updateLesscount(myList);
					if(myList.get(expandPosition).lesscount==0){
						rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_red));
						tvOfferedCount.setText("原料齐备");
					}else if(myList.get(expandPosition).lesscount>0){
						rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));
						tvOfferedCount.setText("缺 "+myList.get(expandPosition).lesscount+" 种原料");
					}
				}else {
					rlexpandable_toggle_button.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.state_bg_btn_recipe_grey));
					tvOfferedCount.setText("原料清单");
				}
			}
	    }else {
	    	// The views and position from the expand step are reused here, so the row that
	    	// collapses is the one that was opened.
	    	expandPosition=-1;
	    	myListView.getRefreshableView().getSlideExpandableListAdapter().click(selectItemView,selectPosition, myListView.getRefreshableView().getDividerHeight());
	    	//箭头向上旋转
	    	RotateAnimation animation =new RotateAnimation(180f, 0f,  
	                Animation.RESTART, 0.5f, Animation.RESTART, 0.5f);
			ImageView ivArrow=(ImageView) itemView.findViewById(R.id.iv_material_arrow);
			animation.setDuration(200);
			animation.setFillAfter(true);
			ivArrow.startAnimation(animation);
	    }
	}
	
	/**
	 * Only arms the flag. The reload happens on the next onRefresh call.
	 */
	public void closeMaterialList() {
		isCloseMaterialList  = true;
	}
	
	public void onRefresh() {
		// Resets to page 0, scrolls to the top, and repeats the initial delayed load through
		// message 888888 with the loading panel shown.
		if(isCloseMaterialList) {
			pagerIndex=0;
			isPagerSearch = false;
			myListView.setMode(Mode.PULL_FROM_START);
			myListView.getRefreshableView().setSelection(0);
			
			AnimationUnit.downShowLoading(rlLoading);
			myHandler.sendEmptyMessageDelayed(888888, 500);
		}
	}
	
	//隐藏虚拟键盘
	private void hideInputWindow() {
		// Null-checks the system service, then clears focus from the search field even when the
		// keyboard could not be hidden.
		InputMethodManager imm = (InputMethodManager) myActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null)
			imm.hideSoftInputFromWindow(edtWord.getWindowToken(), 0);
		edtWord.clearFocus();
	}
	
	public PullToRefreshExtendListView getPullToRefreshListView() {
		return myListView;
	}
	
	/**
	 * Returns the live list object, not a copy. A later fresh load swaps in a different object.
	 */
	public List<Recipe> getList(){
		return myList;
	}
	
}
