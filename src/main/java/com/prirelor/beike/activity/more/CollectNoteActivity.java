/*
 * Shows the signed-in user's collected notes in a pull-to-refresh list, loaded page by page
 * through an asynchronous remote call whose results come back as messages to MyHandler. The first
 * load is started from initValue; pulling down reloads page 0 and replaces the list, and pulling
 * up asks for the next page and appends to it. The fields myList, myAdapter, pageIndex and
 * isPageSearch are shared by the pull listeners, the handler, the broadcast receiver and the
 * edit-result callback. A refresh must have bound an adapter before appends, updates or broadcasts
 * can change the rows.
 */
package com.prirelor.beike.activity.more;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.topic.EditorNoteActivity;
import com.prirelor.beike.adapter.CollectNoteAdapter;
import com.prirelor.beike.bean.EnumActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetNoteListByUser;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Note;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的记录Activity
 * 
 */
public class CollectNoteActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * The list view is given no adapter until the first result reaches bindDate.
	 */
	private PullToRefreshListView myListView;
	/**
	 * This reference is replaced, not copied into, on each refresh, so older references go stale.
	 */
	private List<Note> myList = new ArrayList<Note>();
	private CollectNoteAdapter myAdapter = null;
	private MyHandler myHandler = new MyHandler();
	private RelativeLayout rlBack;
	private RelativeLayout rlLoading;
	private RelativeLayout rlTop;
	private RelativeLayout rlLoadingFailed;
	private RelativeLayout rlHome;

	/**
	 * Zero-based page number. Pull-up raises it before the request, and a failed page request
	 * lowers it again.
	 */
	private int pageIndex = 0;
	/**
	 * This flag is true while a pull-up request is outstanding. The error branches of MyHandler
	 * read it to decide whether to undo the page step.
	 */
	private boolean isPageSearch = false;
	private TextView footTextview;
	private LinearLayout footView;
	private LayoutInflater inflater_foot;
	protected boolean isLoadingFinish = false;
	/**
	 * Row index of the note opened for editing. It is read back when the edit result returns with
	 * request code 7998.
	 */
	private int operatingPosition = -1;

	private MessageReceiver myReceiver;// 接收记录发布结果

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// When the activity is being restored from saved state, it does not rebuild its screen; it
		// closes itself and starts LaunchActivity instead.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_collect_note);
			this.init();
		} else {
			super.onCreate(null);
			this.finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	public void initValue() {
		rlTop = (RelativeLayout) this.findViewById(R.id.rl_comment_top);
		rlBack = (RelativeLayout) this.findViewById(R.id.rl_back);
		rlLoading = (RelativeLayout) this.findViewById(R.id.rl_loading);
		rlLoadingFailed = (RelativeLayout) this.findViewById(R.id.rl_loading_failed);
		myListView = (PullToRefreshListView) this.findViewById(R.id.lv_collect_note);
		rlHome = (RelativeLayout) this.findViewById(R.id.rl_home);

		// The loading overlay stays visible until MyHandler gets message 10102 or one of the error
		// messages.
		rlLoading.setVisibility(View.VISIBLE);

		inflater_foot = LayoutInflater.from(myActivity);
		// The footer is inflated once and reused, added and removed as paging ends or restarts.
		footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footView.setBackgroundResource(R.color.bg_recipe_list);

		getNoteList(false);
	}

	public void bindEvent() {
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		rlHome.setOnClickListener(this);

		myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				onRefresh();

				// Switching back to both directions and dropping the footer undoes an earlier
				// end-of-list state, so pull-up works again after a refresh.
				myListView.setMode(PullToRefreshBase.Mode.BOTH);
				myListView.getRefreshableView().removeFooterView(footView);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// The page is advanced before the request goes out. If an error message comes back
				// while isPageSearch is still true, MyHandler lowers it again.
				pageIndex++;
				isPageSearch = true;// 加载更多
				getNoteList(isPageSearch);
			}
		});
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_comment_top:
			ViewUtil.setSelectionToTop(myListView.getRefreshableView(), myList);
			break;
		case R.id.rl_back:
			this.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_home:
			Intent resultIntent = new Intent(myActivity, MainFragmentGroup.class);
			resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			resultIntent.putExtra(GlobalVarUtil.INTENT_KEY_ACTIVITY, EnumActivity.GoHome.ordinal());
			myActivity.startActivity(resultIntent);
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			myActivity.finish();
			break;
		default:
			break;
		}
	}

	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("CollectNoteActivity");
		MobclickAgent.onResume(this);

		// A new receiver is registered on each resume. It listens for two actions and is
		// unregistered in onPause, so resume and pause must stay paired.
		myReceiver = new MessageReceiver();
		IntentFilter failedFilter = new IntentFilter("note_publish_failed");
		IntentFilter successFilter = new IntentFilter("note_publish_successed");
		registerReceiver(myReceiver, failedFilter);
		registerReceiver(myReceiver, successFilter);
	}

	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("CollectNoteActivity");
		MobclickAgent.onPause(this);

		unregisterReceiver(myReceiver);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 7998:
				if (data != null) {
					Note note = (Note) data.getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE);
					// The edited note replaces the row at operatingPosition and is marked with
					// noteType -1. This relies on operatingPosition having been set by message
					// 10201 first.
					myList.remove(operatingPosition);
					myList.add(operatingPosition, note);
					myList.get(operatingPosition).noteType = -1;
					if (myAdapter != null) {
						myAdapter.update(myList);
					}
				}
				break;
			default:
				break;
			}
		}
	}

	public void onRefresh() {
		// Resets paging so the request below asks for page 0 with an empty last-id. The reply then
		// replaces the whole list.
		myListView.getRefreshableView().smoothScrollToPosition(0);
		pageIndex = 0;// 清零
		isPageSearch = false;// 下拉刷新
		isLoadingFinish = false;
		getNoteList(isPageSearch);
	}

	protected void stopRefresh() {
		myListView.onRefreshComplete();
	}

	private void getNoteList(boolean isPageSearch) {
		IceGetNoteListByUser back = new IceGetNoteListByUser(myActivity, myHandler, isPageSearch);
		try {
			if (isPageSearch) {
				// For paging, the id of the last loaded note is sent along with pageIndex. For
				// example, with 20 notes loaded, the id of the note at index 19 is sent.
				String id = "";
				if (myList.size() > 0) {
					id = myList.get(myList.size() - 1).id;
				}
				ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByUser(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, GlobalVarUtil.USERINFO.id, "2", pageIndex,
						GlobalVarUtil.COMMENT_PAGER_COUNT, id, TermUtil.getCtx(myActivity), back);
			} else {
				ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByUser(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, GlobalVarUtil.USERINFO.id, "2", 0, GlobalVarUtil.COMMENT_PAGER_COUNT, "",
						TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * On paging, the page is appended and the current adapter is updated, which needs an earlier
	 * refresh to have created myAdapter. On refresh, the list and adapter are replaced.
	 */
	private void bindDate(List<Note> currentList, boolean isPageSearch) {
		if (null != currentList) {
			if (isPageSearch) {// 加载更多
				myList.addAll(currentList);
				myAdapter.update(myList);
			} else {// 下拉刷新
				myList = currentList;
				myAdapter = new CollectNoteAdapter(myList, myActivity, myHandler);
				myListView.setAdapter(myAdapter);
				myListView.onRefreshComplete();
			}

			// An empty page turns off pull-up and shows the footer, with one text for paging and
			// another for refresh. A non-empty page turns pull-up back on and hides the footer. A
			// null list only ends the refresh animation.
			if (currentList.size() == 0) {
				stopRefresh();
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				if (isPageSearch) {
					footTextview.setText("\u6ca1\u6709\u66f4\u591a\u4e86");
				} else {
					footTextview.setText("\u6682\u65e0\u5185\u5bb9");
				}
				myListView.getRefreshableView().addFooterView(footView);
			} else {
				myListView.setMode(PullToRefreshBase.Mode.BOTH);
				stopRefresh();
				myListView.getRefreshableView().removeFooterView(footView);
			}
		} else {
			stopRefresh();
		}
	}

	public class MessageReceiver extends BroadcastReceiver {
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// On success, the row whose id equals uploadId is replaced by the broadcast note with
			// noteType 0. The loop does not stop early, so the last matching row is the one
			// replaced.
			if (action.equals("note_publish_successed")) {
				if (myAdapter != null) {
					String uploadId = intent.getStringExtra("uploadId");
					Note note = (Note) intent.getSerializableExtra("note");
					// The note is taken from the intent extra and changed before any match is
					// checked, so a missing extra fails here.
					note.noteType = 0;
					int position = -1;
					for(int i=0; i<myList.size(); i++){
						if(myList.get(i).id.equals(uploadId)){
							position = i;
						}
					}
					if(position >= 0){
						myList.remove(position);
						myList.add(position, note);
					}
					myAdapter.update(myList);
				}
			} else if (action.equals("note_publish_failed")) {
				// On failure, every row whose id matches uploadId is replaced by the broadcast
				// note and marked with noteType -2.
				if (myAdapter != null) {
					String uploadId = intent.getStringExtra("uploadId");
					Note note = (Note) intent.getSerializableExtra("note");
					for(int i=0; i<myList.size(); i++){
						if(myList.get(i).id.equals(uploadId)){
							myList.remove(i);
							myList.add(i, note);
							myList.get(i).noteType = -2;
						}
					}
					myAdapter.update(myList);
				}
			}
		}
	}

	class MyHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			// The default dispatch runs first, and then the message code is handled below.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10102:
				rlLoading.setVisibility(View.GONE);
				List<Note> notes = (List<Note>) msg.obj;
				bindDate(notes, false);
				break;
			case 10000:
				List<Note> moreNotes = (List<Note>) msg.obj;
				// A non-empty page is appended. An empty or null page marks loading as finished,
				// turns off pull-up and shows the end-of-list footer.
				if (moreNotes != null && moreNotes.size() > 0) {
					bindDate(moreNotes, true);
					break;
				}
				// 没有更多数据
				isLoadingFinish = true;
				stopRefresh();
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				footTextview.setText("\u6ca1\u6709\u66f4\u591a\u4e86");
				myListView.getRefreshableView().addFooterView(footView);
				break;
			case 10001:
				rlLoading.setVisibility(View.GONE);
				// If a page request failed, the page step is undone, so the next pull-up asks for
				// the same page again. For example, a failed request for page 2 returns pageIndex
				// to 1, and the next pull-up raises it back to 2.
				if (isPageSearch) {
					rlLoadingFailed.setVisibility(View.GONE);
					pageIndex--;
					isPageSearch = false;
				}
				myListView.onRefreshComplete();
				ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
				break;
			case 10002:
				rlLoading.setVisibility(View.GONE);
				// Same rollback as the branch above, but the toast reports no network.
				if (isPageSearch) {
					rlLoadingFailed.setVisibility(View.GONE);
					pageIndex--;
					isPageSearch = false;
				}
				myListView.onRefreshComplete();
				ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_nonet);
				break;
			case 10055:
				rlLoading.setVisibility(View.GONE);
				// Same rollback as the other error branches, but the toast reports a timeout.
				if (isPageSearch) {
					rlLoadingFailed.setVisibility(View.GONE);
					pageIndex--;
					isPageSearch = false;
				}
				myListView.onRefreshComplete();
				ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_timeout);
				break;
			case 10056:
				rlLoading.setVisibility(View.GONE);
				// Same rollback as the other error branches, but the toast reports a service
				// error.
				if (isPageSearch) {
					rlLoadingFailed.setVisibility(View.GONE);
					pageIndex--;
					isPageSearch = false;
				}
				myListView.onRefreshComplete();
				ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_service);
				break;
			case 10200:
				// The row index comes in msg.obj as an Integer, and that row is removed straight
				// away.
				int position = (Integer) msg.obj;
				myList.remove(position);
				myAdapter.update(myList);
				break;
			case 10201:
				position = (Integer) msg.obj;
				// The editor opens only for a row that exists and has a non-empty id. The position
				// is remembered so that onActivityResult can put the edited note back in the same
				// row.
				if (myList.get(position) != null && !StringUtil.isEmpty(myList.get(position).id)) {
					operatingPosition = position;
					Intent intent = new Intent(myActivity, EditorNoteActivity.class);
					intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, (Serializable) myList.get(position));
					myActivity.startActivityForResult(intent, 7998);
					myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
				}
				break;
			case 10202:
				position = (Integer) msg.obj;
				// The row is dropped only if the note is still flagged as a favorite.
				if (myList.get(position) != null && !StringUtil.isEmpty(myList.get(position).id) && myList.get(position).isFavorite) {
					myList.remove(position);
					myAdapter.update(myList);
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Removes a row. When that leaves the list empty, a placeholder note with id "empty" is added
	 * so the list still shows one row, and pull-up is turned off with the footer hidden.
	 */
	public void deleteNote(int positon) {
		myList.remove(positon);
		if (myList.size() == 0) {
			Note note = new Note();
			note.id = "empty";
			myList.add(note);
			myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			myListView.getRefreshableView().removeFooterView(footView);
		}
		myAdapter.update(myList);
	}
}
