/*
 * Shows a pull-to-refresh list of notes fetched from a remote service either by tag or by ad word,
 * chosen by the integer type passed to newInstance. onCreate reads the arguments, onCreateView
 * builds the views, and a delayed message to the inner handler starts the first load. Pull-down
 * reloads page 0, while pull-up asks for the next page along with the id of the last loaded note.
 * Async callbacks post results or error text back to the handler, which merges pages into myList
 * through bindData, rolls pagerIndex back on failure, and handles delete, edit and favorite
 * requests from the adapter. editNote and editNoteResult let the host activity put an edited note
 * back at its row.
 */
package com.prirelor.beike.activity.notelist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.topic.EditorNoteActivity;
import com.prirelor.beike.adapter.TagNoteListAdapter;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetNotesByAd;
import com.prirelor.beike.ice_asyn_callback.IceGetNotesByTag;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Note;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 标签列表
 */
@SuppressLint("HandlerLeak")
public class NotesByDataFragment extends Fragment implements View.OnClickListener{
	
	private View view;
	
	/**
	 * sort, dataId and dataType are copied from the arguments bundle and passed unchanged to every
	 * remote request.
	 */
	private String sort;
	private String dataId;
	private String dataType;
	/**
	 * A value of 1 routes loads to getNotesByTag and 2 to getNotesByAd; with any other value,
	 * refresh and the initial load request nothing.
	 */
	private int myType;
	
	/**
	 * Page number sent with pull-up requests; it is reset to 0 on pull-down and decremented on
	 * failure so a retry asks for the same page, never going below 0.
	 */
	private int pagerIndex = 0;
	/**
	 * Records whether the last request was for a next page; the handler reads it when results
	 * arrive to decide between appending and replacing.
	 */
	private boolean isPagerSearch = false;
	
	private LayoutInflater inflater_foot;
	private LinearLayout footView;
	private TextView footTextview;
	private ProgressBar footProgressBar;
	
	private RelativeLayout rlLoading;

	private PullToRefreshListView myListView;
	private TagNoteListAdapter myAdapter;
	
	private Activity myActivity;
	
	@SuppressLint("HandlerLeak")
	private UIHandler myHandler = new UIHandler();

	/**
	 * Packs the parameters under the keys that onCreate reads back; type must be 1 or 2 for any
	 * data to load.
	 */
	public static NotesByDataFragment  newInstance(String sort, String id, String dataType,int type) {
		
		NotesByDataFragment fragment = new NotesByDataFragment();
        Bundle args = new Bundle();
        args.putString("sort", sort);
        args.putString("id", id);
        args.putString("dataType", dataType);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {	
		// If no bundle was set, the fields stay null and myType stays 0, so no request is made
		// later.
		Bundle args = getArguments();
        if (args != null) {
        	sort =  args.getString("sort"); 
        	dataId =  args.getString("id"); 
        	dataType =  args.getString("dataType"); 
        	myType = args.getInt("type");
        }		
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for inflating the footer, building callbacks, toasts and starting the editor;
		// onAttach runs before onCreateView, so init can rely on it.
		myActivity = activity;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// The layout must contain lv_note and rl_loading, which init looks up.
		view = inflater.inflate(R.layout.layout_fragment_tag_note_list, container, false);
		
		init(); 
		
		return view;
	}
	
	private void init(){

		inflater_foot = LayoutInflater.from(myActivity);
		// Inflated with no parent; it is attached to the list only when bindData finds no data,
		// and removed again on pull-down or a non-empty page.
		footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar = (ProgressBar) footView.findViewById(R.id.foot_progressBar);
		
		myListView = (PullToRefreshListView) view.findViewById(R.id.lv_note);
		rlLoading = (RelativeLayout)view.findViewById(R.id.rl_loading);

		// Only pull-down is allowed until a non-empty result switches the list to BOTH in
		// bindData.
		myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		
		myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				
				// The footer is removed before reloading page 0 so its old text is not shown above
				// fresh results.
				myListView.getRefreshableView().removeFooterView(footView);

				pagerIndex = 0;
				isPagerSearch = false;
				
				if(myType == 1){

					getNotesByTag(isPagerSearch);
					
				} else if(myType == 2){
					
					getNotesByAd(isPagerSearch);
				}
			}
			
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Incremented before the request, and every failure path undoes it. Example: at
				// page 2, pull-up sends 3; if the call fails, pagerIndex returns to 2.
				pagerIndex = pagerIndex + 1;
				isPagerSearch = true;
				
				if(myType == 1){

					getNotesByTag(isPagerSearch);
					
				} else if(myType == 2){
					
					getNotesByAd(isPagerSearch);
				}	
			}
		});
		
		AnimationUnit.downShowLoading(rlLoading);
		// The first fetch runs 500 ms later through the handler's 888888 case, after the loading
		// animation has started.
		myHandler.sendEmptyMessageDelayed(888888, 500);
	}
	
	
	
	@Override
	public void onClick(View v) {
	}
	
	/**
	 * Backing list shared with the adapter; bindData either appends to it or replaces it with the
	 * received list.
	 */
	private List<Note> myList = new ArrayList<Note>();
	/**
	 * 获取笔记（循环标签）
	 */
	private void getNotesByTag(boolean isPagerSearchs){
		// Paged requests send pagerIndex and the id of the last loaded note, while first-page
		// requests send page 0 and an empty id. The result arrives later through the callback,
		// which posts to myHandler.
		IceGetNotesByTag back = new IceGetNotesByTag(myActivity,myHandler,isPagerSearchs);
		try {
			if(isPagerSearchs){
				ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByTag(GlobalVarUtil.USERINFO.sessionId,GlobalVarUtil.USERINFO.id,dataId,dataType,pagerIndex,GlobalVarUtil.TOPIC_PAGER_COUNT,sort,myList.get(myList.size()-1).id,TermUtil.getCtx(myActivity),back);
			}else{
				ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByTag(GlobalVarUtil.USERINFO.sessionId,GlobalVarUtil.USERINFO.id,dataId,dataType,0,GlobalVarUtil.TOPIC_PAGER_COUNT,sort,"",TermUtil.getCtx(myActivity),back);
			}	
		} catch (final Exception e) {
			// Only exceptions thrown while starting the call land here; the steps match the
			// handler's error cases: stop refreshing, hide loading, undo the page step and toast.
			stopRefresh();
			
			if (rlLoading.getVisibility() == View.VISIBLE) {
				AnimationUnit.upHideLoading(rlLoading);	
				rlLoading.setVisibility(View.GONE);
			}
			
			if (pagerIndex > 0) {
				pagerIndex = pagerIndex - 1 ;
			}
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
		}
	}
	
	/**
	 * 获取广告词笔记
	 */
	private void getNotesByAd(boolean isPage){
		IceGetNotesByAd back = new IceGetNotesByAd(myActivity, myHandler, isPage);
		try {
			if(isPage){
				String id;
				// Unlike the tag request, an empty or null list falls back to an empty id for a
				// paged request.
				if (myList != null && myList.size() > 0) {
					id = myList.get(myList.size() - 1).id;
				} else {
					id = "";
				}
				ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByAd(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,dataId, sort, pagerIndex, GlobalVarUtil.TOPIC_PAGER_COUNT,id, TermUtil.getCtx(myActivity), back);
			}else{
				ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByAd(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,dataId, sort, 0, GlobalVarUtil.TOPIC_PAGER_COUNT,"", TermUtil.getCtx(myActivity), back);
			}	
		} catch (final Exception e) {
			stopRefresh();
			
			if (rlLoading.getVisibility() == View.VISIBLE) {
				AnimationUnit.upHideLoading(rlLoading);	
				rlLoading.setVisibility(View.GONE);
			}
			
			if (pagerIndex > 0) {
				pagerIndex = pagerIndex - 1 ;
			}
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
		}
	}

	protected void stopRefresh() {
		// Called on every result and error path so the pull indicator does not stay in the
		// refreshing state.
		myListView.onRefreshComplete();
	}
	
	/**
	 * Receives messages from the async callbacks, the adapter and init. Because
	 * super.dispatchMessage runs first, any posted Runnable or handleMessage still runs before the
	 * switch.
	 */
	class UIHandler extends Handler {

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10000:
				@SuppressWarnings("unchecked")
				final List<Note> currentTagList = (List<Note>) msg.obj;
				bindData(currentTagList,isPagerSearch);
				break;
			case 10182:
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);	
					rlLoading.setVisibility(View.GONE);
				}
				
				@SuppressWarnings("unchecked")
				final List<Note> tagCurrentList = (List<Note>) msg.obj;
				bindData(tagCurrentList,isPagerSearch);
				break;
			case 10188:
				stopRefresh();
				
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);	
					rlLoading.setVisibility(View.GONE);
				}
				
				// Undoes the increment made by pull-up so the next pull-up retries the same page.
				if (pagerIndex > 0) {
					pagerIndex = pagerIndex - 1 ;
				}
				final String tagExceptionMsg = (String) msg.obj;
				ViewUtil.showShortToast(myActivity, tagExceptionMsg);
				break;
			case 10200:
				// 删除笔记
				final Integer deletePosition = (Integer)msg.obj;
				// intValue() selects remove(int) by index; passing the Integer would call
				// remove(Object) and look for an equal element instead.
				myList.remove(deletePosition.intValue());
				myAdapter.update(myList);
				break;
			case 10201:
				// 修改笔记
				final Integer editPosition = (Integer)msg.obj;
				if (myList.get(editPosition) != null && !StringUtil.isEmpty(myList.get(editPosition).id)) {
					// Remembers the row so editNote can replace it later; 7998 is the request code
					// the activity receives with the editor's result.
					operatingPosition = editPosition;
					final Intent editorIntent = new Intent(myActivity, EditorNoteActivity.class);
					editorIntent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, (Serializable)myList.get(editPosition));
					myActivity.startActivityForResult(editorIntent, 7998);
					myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
				}
				break;
			case 10202:
				// 收藏笔记
				final Integer favoritePosition = (Integer)msg.obj;
				if (myList.get(favoritePosition) != null && !StringUtil.isEmpty(myList.get(favoritePosition).id)) {
					// Toggles only the local flag and redraws; no request is sent from here.
					myList.get(favoritePosition).isFavorite = !myList.get(favoritePosition).isFavorite;
					myAdapter.update(myList);
				}
				break;
			// 获得广告词笔记
			case 10303:
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);	
					rlLoading.setVisibility(View.GONE);
				}
				@SuppressWarnings("unchecked")
				final List<Note> returnAdnotes = (List<Note>) msg.obj;
				bindData(returnAdnotes,isPagerSearch);
				break;
			case 10304:
				stopRefresh();
				
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);	
					rlLoading.setVisibility(View.GONE);
				}
				
				if (pagerIndex > 0) {
					pagerIndex = pagerIndex - 1 ;
				}
				final String Extag = (String) msg.obj;
				ViewUtil.showShortToast(myActivity, Extag);
				break;	
			case 888888:
				// Initial load scheduled by init, always for the first page.
				if(myType == 1){

					getNotesByTag(false);
					
				} else if(myType == 2){
					
					getNotesByAd(false);
				}
				break;
			}
			
		}
	}
	/**
	 * 绑定数据
	 */
	private void bindData(List<Note> currentList,boolean isPageSearch){
		// Paged results are appended and the existing adapter is updated, while first-page results
		// replace myList and get a new adapter. Example: with 20 notes shown, a next page with 0
		// notes sets the footer to "no more", and start-only mode turns off further pull-up.
		if (currentList != null) {
			if (isPageSearch) {
				myList.addAll(currentList);
				myAdapter.update(myList);
			} else {
				// From here on, myList is the list object delivered by the callback, so later
				// removes and appends change that object.
				myList = currentList;
				myListView.onRefreshComplete();//下拉刷新停止
				myAdapter = new TagNoteListAdapter(myList, myActivity,myHandler);
				myListView.setAdapter(myAdapter);
			}
			//如果没有数据了，不显示上下拉
			if (currentList.size() == 0) {
				stopRefresh();
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				
				if (isPageSearch) {

					footTextview.setText("没有更多了");	
				} else {
					footTextview.setText("暂无内容");
				}
				footProgressBar.setVisibility(View.GONE);
				myListView.getRefreshableView().addFooterView(footView);
			} else {
				// A non-empty page enables pull-up for the next page and drops the footer.
				myListView.setMode(PullToRefreshBase.Mode.BOTH);
				stopRefresh();
				myListView.getRefreshableView().removeFooterView(footView);
			}
			
		} else {
			// A null list is handled like an empty one, except that myList and the adapter are
			// left unchanged.
			stopRefresh();
			myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			
			if (isPageSearch) {
				
				footTextview.setText("没有更多了");
			} else {
				footTextview.setText("暂无内容");
			}
			footProgressBar.setVisibility(View.GONE);
			myListView.getRefreshableView().addFooterView(footView);
		}	
	}
	/**
	 * 操作的笔记位置
	 */
	private int operatingPosition = -1;
	/**
	 * 直接修改笔记
	 * @param note
	 */
	public void editNote(Note note) {
		// Replaces the note at the remembered row and sets noteType to -1. operatingPosition keeps
		// its value afterwards, so a later call replaces the same row again.
		if (operatingPosition != -1) {
			myList.remove(operatingPosition);
			myList.add(operatingPosition, note);
			myList.get(operatingPosition).noteType = -1;
			if (myAdapter != null) {
				myAdapter.update(myList);
			}
		}
	}
	
	/**
	 * 修改笔记结果
	 * @param loaclNoteId
	 * @param note
	 * @param isSuccessed
	 */
	public void editNoteResult(String loaclNoteId, Note note, boolean isSuccessed) {
		if (myList == null) {
			return;
		}
		// Searches by id without breaking out of the loop, so if several notes match, the last one
		// wins. The new note is put in that row with noteType 0 on success or -2 on failure; if no
		// id matches, the list is unchanged but the adapter is still refreshed.
		Integer editPosition = -1;
		if (isSuccessed) { // 如果修改成功，就遍历列表取出loaclNoteId对应的对象
			for (int i = 0; i < myList.size(); i++) {
				if (myList.get(i).id.equals(loaclNoteId)) {
					editPosition = i;
				}
			}
			if (editPosition != -1) {
				myList.remove(editPosition.intValue());
				myList.add(editPosition, note);
				myList.get(editPosition).noteType = 0;
			}
		} else {
			for (int i = 0; i < myList.size(); i++) {
				if (myList.get(i).id.equals(loaclNoteId)) {
					editPosition = i;
				}
			}
			if (editPosition != -1) {
				myList.remove(editPosition.intValue());
				myList.add(editPosition, note);
				myList.get(editPosition).noteType = -2;
			}
		}
		if (myAdapter != null) {
			myAdapter.update(myList);
		}
		
	}
	
	public PullToRefreshListView getPullToRefreshListView(){
		return myListView;
	}

	/**
	 * Returns the live list rather than a copy, so a caller's changes show in the adapter on its
	 * next update.
	 */
	public List<Note> getList(){
		return myList;
	}

}
