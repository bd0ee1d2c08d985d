/*
 * Searches materials by keyword and shows them in a list that loads further pages. The text
 * watcher, scroll listener and editor-action listener each receive this activity, and they read
 * and change its private state through the static get/set methods. Requests start only through
 * triggerRequest: a new search asks from offset 0, and a further page asks from pageOffset. Each
 * reply comes back through showMaterials, which either replaces the list and adapter or appends to
 * them, and marks the end once a page comes back short or empty.
 */
package com.prirelor.beike.activity.material;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.component.PagerLoadingListView;
import com.prirelor.beikeInterface.Material;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.SearchTextWatcher;
import unnamed.ListScrollListener;
import unnamed.SearchActionListener;
import unnamed.MaterialActionListener;
import unnamed.MaterialListAdapter;
import unnamed.MaterialRequestCallback;
import unnamed.AppConstants;

public class MaterialSelectActivity extends BaseActivity implements
		View.OnClickListener {

	private RelativeLayout backButton;
	private RelativeLayout clearButton;
	private EditText searchInput;
	private String keyword;
	/**
	 * Replaced by a new search and appended to by further pages; null until the first reply.
	 */
	private List<Material> materials;
	private PagerLoadingListView resultList;
	private LinearLayout footerLayout;
	private MaterialListAdapter materialAdapter = null;
	private RelativeLayout emptyLayout;
	
	/**
	 * Offset sent with a further-page request; only setPageOffset changes it.
	 */
	private int pageOffset = 0;
	private boolean loadingMore = false;
	/**
	 * Set once a reply is short or empty; nothing in this class clears it again.
	 */
	public boolean reachedEnd = false;
	private boolean firstPage = true;
	private String lastUserId;
	
	/**
	 * One listener shared by every request callback and list adapter this screen creates.
	 */
	private MaterialActionListener requestListener = new MaterialActionListener(this);
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A restored screen is closed and the app restarts from LaunchActivity.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(2130903088);
			init();
		}else{
			// restored after the process was killed: restart from the launch screen
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}
	/**
	 * isRefresh true appends a further page; false replaces everything. With a page size of 20, a
	 * reply of 12 items sets reachedEnd and drops the loading footer, and the 12 items are still
	 * shown.
	 */
	private void applyMaterials(List<Material> materials , boolean isRefresh){
		if(materials != null && materials.size() != 0){
			// less than a full page means there is nothing more to load
			if(materials.size() >= 0 && materials.size() < AppConstants.pageSize){
				reachedEnd = true;
				resultList.removeFooterView();
				resultList.isFinal();
			}
			if (isRefresh) {
				// Appending needs the list and adapter made by an earlier non-append reply.
				this.materials.addAll(materials);
				materialAdapter.updateList(this.materials);
			} else {
				// A new adapter is bound, so the list restarts from its first row.
				this.materials = materials;
				materialAdapter = new MaterialListAdapter(myActivity, this.materials,
						requestListener);
				resultList.setAdapter(materialAdapter);
			}
		}else{
			// A null or empty reply only ends paging; the items already shown and the adapter stay
			// as they are.
			reachedEnd = true;
			resultList.removeFooterView();
			resultList.isFinal();
		}
		
	}
	public static LinearLayout getFooterLayout(MaterialSelectActivity action){
		return action.footerLayout;
	}
	public static RelativeLayout getEmptyLayout(MaterialSelectActivity action){
		return action.emptyLayout;
	}
	public static void setLoadingMore(MaterialSelectActivity action ,boolean loading){
		action.loadingMore = loading;
	}
	private void requestMaterials(boolean isRefresh) {
			// The callback is built with the same isRefresh flag, so the reply can be applied in
			// the same mode.
			MaterialRequestCallback method = new MaterialRequestCallback(myActivity,requestListener, isRefresh);
			try {
				if (isRefresh) {
					// Both calls are asynchronous; a throw while issuing the call only logs it and
					// shows an error toast.
					ApplicationUtil.serverProxy.begin_getMaterialsByKeyword(
							GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, keyword,
							pageOffset, AppConstants.pageSize, TermUtil.getCtx(myActivity),
							method);
				}else{
					ApplicationUtil.serverProxy.begin_getMaterialsByKeyword(
							GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, keyword,
							0, AppConstants.pageSize, TermUtil.getCtx(myActivity),
							method);
				}
			} catch (Exception e) {
				e.printStackTrace();
				ViewUtil.showToast(ApplicationUtil.myContext, AppConstants.errorMessage);
			}

	}
	/**
	 * Static entry that lets the helper classes start a request.
	 */
	public static void triggerRequest(MaterialSelectActivity action , boolean isRefresh){
		action.requestMaterials(isRefresh);
	}
	
	public static boolean isLoadingMore(MaterialSelectActivity action){
		return action.loadingMore;
	}
	public static String getKeyword(MaterialSelectActivity action){
		return action.keyword;
	}
	public static MaterialListAdapter getMaterialAdapter(MaterialSelectActivity action){
		return action.materialAdapter;
	}
	
	public static Activity getActivity(MaterialSelectActivity action){
		return action.myActivity;
	}
	
	public static List getMaterials(MaterialSelectActivity action){
		return action.materials;
	}
	public static MaterialActionListener getRequestListener(MaterialSelectActivity action){
		return action.requestListener;
	}
	public static PagerLoadingListView getResultList(MaterialSelectActivity action){
		return action.resultList;
	}
	
	public static RelativeLayout getClearButton(MaterialSelectActivity action){
		return action.clearButton;
	}
	
	public static EditText getSearchInput(MaterialSelectActivity action){
		return action.searchInput;
	}

	public static void setMaterialAdapter(MaterialSelectActivity action ,MaterialListAdapter materialAdapter){
		action.materialAdapter = materialAdapter;
	}
	public static void setKeyword(MaterialSelectActivity action , String keyword){
		action.keyword = keyword;
	}
	public static void setMaterials(MaterialSelectActivity action , List materials){
		action.materials = materials;
	}
	public static boolean isFirstPage(MaterialSelectActivity action){
		return action.firstPage;
	}
	public static void setFirstPage(MaterialSelectActivity action , boolean isFirstPage){
		action.firstPage = isFirstPage;
	}
	public static void showMaterials(MaterialSelectActivity action ,List<Material> materials , boolean isRefresh){
		action.applyMaterials(materials, isRefresh);
	}
	public static void setPageOffset(MaterialSelectActivity action , int size){
		action.pageOffset = size;
	}
	public static int getPageOffset(MaterialSelectActivity action){
		return action.pageOffset;		
	}
	@Override
	public void initValue() {
		lastUserId = GlobalVarUtil.USERINFO.id;
		backButton = (RelativeLayout) findViewById(R.id.back_button);
		searchInput = (EditText) findViewById(R.id.search_input);
		clearButton = (RelativeLayout) findViewById(R.id.clear_button);
		resultList = (PagerLoadingListView) findViewById(R.id.result_list);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_layout);
		footerLayout = (LinearLayout) findViewById(R.id.loading_more_footer);
		// The empty-result view starts hidden.
		emptyLayout.setVisibility(View.GONE);

	}

	@Override
	public void bindEvent() {
		backButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		// Editing the keyword, scrolling the list, or pressing the keyboard's action key each goes
		// through one of these helpers.
		searchInput.addTextChangedListener(new SearchTextWatcher(this)); 
		resultList.setOnScrollListener(new ListScrollListener(this));
		searchInput.setOnEditorActionListener(new SearchActionListener(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back_button:
			// The keyboard is hidden with the clicked view's window token before the screen
			// closes.
			InputMethodManager imm = (InputMethodManager) this
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			myActivity.finish();
			overridePendingTransition(2130968584,
					2130968590);
			break;
		case R.id.clear_button:
			// Clearing the text reaches the text watcher just as typed input does.
			searchInput.setText("");
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MaterialSelectActivity"); // 友盟版本统计
		MobclickAgent.onPause(this); // 友盟版本统计
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MaterialSelectActivity");
		MobclickAgent.onResume(this); // 友盟版本统计
		// Only the stored id is updated; no new search starts on a change of user.
		if (!lastUserId.equals(GlobalVarUtil.USERINFO.id)) {
			// user changed, remember the new one
			lastUserId = GlobalVarUtil.USERINFO.id;
		}
		// Rebinds the current list to the adapter on return, but only once a first reply has
		// created it.
		if(materialAdapter!=null){
			materialAdapter.updateList(materials);
		}
	}
}
