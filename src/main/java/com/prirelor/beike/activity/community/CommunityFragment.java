/*
 * Shows a pull-to-refresh list of community notes for one sort key and keeps it in step with
 * server replies and local edits. A pull-down or the first load asks the server for page 0, and a
 * pull-up asks for the next page after the last shown note. Replies come back as messages to
 * UIHandler, which wraps each Note in a MyNote and passes it to bindData to replace or extend
 * myList. The adapter posts delete, edit and favourite requests to the same handler by list
 * position. The host calls editorNote and the publish methods to patch entries in place.
 */
package com.prirelor.beike.activity.community;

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
import com.prirelor.beike.adapter.CommunityAdapter;
import com.prirelor.beike.bean.MyNote;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetNotesByCommunSquare;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Note;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends Fragment implements View.OnClickListener {

	private View view;
	private Activity myActivity;
	/**
	 * Sort key read from the fragment arguments and sent unchanged with every request; it stays
	 * null if the fragment was built without arguments.
	 */
	private String sort;
	private RelativeLayout rlLoading;
	private ProgressBar footProgressBar;
	private TextView footTextview;
	private PullToRefreshListView myListView;
	private LayoutInflater inflater_foot;
	private LinearLayout footView;
	// 下标
	private int pagerIndex = 0;
	// 是否是分页加载
	private boolean isPagerSearch = false;
	private CommunityAdapter myAdapter;

	/**
	 * One handler serves the delayed first-load trigger (888888), the async reply callback and the
	 * adapter's row actions, so every change to myList goes through dispatchMessage.
	 */
	private UIHandler myHandler = new UIHandler();

	// 显示的数据
	private List<MyNote> myList = new ArrayList<MyNote>();
	// 当前操作的数据索引
	private int operatingPosition = -1;

	/**
	 * The sort key is stored in the arguments Bundle rather than a field, so onCreate can read it
	 * back when the fragment is recreated.
	 */
	public static CommunityFragment newInstance(String sort) {
		CommunityFragment fragment = new CommunityFragment();
		Bundle bundle = new Bundle();
		bundle.putString("sort", sort);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		if (bundle != null) {
			sort = bundle.getString("sort");
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.myActivity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// view must be assigned before init(), because init looks up the list and loading overlay
		// inside it.
		view = inflater.inflate(R.layout.layout_fragment_community, container, false);
		init();
		return view;
	}

	/**
	 * 初始化
	 */
	private void init() {
		inflater_foot = LayoutInflater.from(myActivity);
		// The footer has no parent here; bindData adds it to the list when a reply is empty and
		// removes it otherwise.
		footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar = (ProgressBar) footView.findViewById(R.id.foot_progressBar);
		myListView = (PullToRefreshListView) view.findViewById(R.id.lv_note);
		rlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);
		// Only pull-down is allowed at first; bindData turns on pull-up (BOTH) once a reply has
		// notes.
		myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// 刷新
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				// A refresh restarts paging, so the "no more" footer and the page counter are
				// cleared before page 0 is requested.
				myListView.getRefreshableView().removeFooterView(footView);
				pagerIndex = 0;
				isPagerSearch = false;
				getNotesByAll(isPagerSearch);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// 加载更多
				pagerIndex++;
				isPagerSearch = true;
				getNotesByAll(isPagerSearch);
			}
		});

		// 出现加载动画
		AnimationUnit.downShowLoading(rlLoading);
		// 请求服务器
		myHandler.sendEmptyMessageDelayed(888888, 500);
	}

	@Override
	public void onClick(View v) {

	}

	/***
	 * 获取全部笔记数据
	 */
	private void getNotesByAll(boolean isPage) {
		IceGetNotesByCommunSquare back = new IceGetNotesByCommunSquare(myActivity, myHandler, isPage);
		try {
			if (isPage) {
				String beginNoteId = "";
				if (myList.size() > 0) {
					beginNoteId = myList.get(myList.size() - 1).getNote().id;
				}
				ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByCommunSquare(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, sort, pagerIndex,
						GlobalVarUtil.TOPIC_PAGER_COUNT, beginNoteId, TermUtil.getCtx(myActivity), back);
			} else {
				ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByCommunSquare(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, sort, 0,
						GlobalVarUtil.TOPIC_PAGER_COUNT, "", TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			// A request that throws is undone like a failure reply: the refresh spinner and
			// overlay are stopped, and the page counter steps back but never below 0.
			stopRefresh();
			if (rlLoading.getVisibility() == View.VISIBLE) {
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			if (pagerIndex > 0) {
				pagerIndex--;
			}
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
		}
	}

	protected void stopRefresh() {
		myListView.onRefreshComplete();
	}

	class UIHandler extends Handler {
		@SuppressWarnings("unchecked")
		@Override
		public void dispatchMessage(Message msg) {
			// The base dispatch runs first, then the switch acts on msg.what.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 888888:
				getNotesByAll(false);
				break;
			case 10000:// 成功（不处理加载动画）
				// Server notes get an empty local id and state 0, the same state publishSuccessed
				// sets.
				List<Note> pageNotes = (List<Note>) msg.obj;
				List<MyNote> pageList = new ArrayList<MyNote>();
				for (int i = 0; i < pageNotes.size(); i++) {
					MyNote note = new MyNote();
					note.setId("");
					note.setState(0);
					note.setNote(pageNotes.get(i));
					pageList.add(note);
				}
				// Bound as the next page this reply answers, not by the field isPagerSearch, which
				// a later pull can change before the reply arrives.
				bindData(pageList, true);
				break;
			case 10237:// 成功
				// Only a replacing reply hides the first-load overlay.
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}

				List<Note> list = (List<Note>) msg.obj;
				List<MyNote> currtList = new ArrayList<MyNote>();
				for (int i = 0; i < list.size(); i++) {
					MyNote note = new MyNote();
					note.setId("");
					note.setState(0);
					note.setNote(list.get(i));
					currtList.add(note);
				}
				bindData(currtList, false);
				break;
			case 10238:// 失败

				stopRefresh();
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				if (pagerIndex > 0) {
					pagerIndex--;
				}
				// On failure msg.obj carries the text shown to the user.
				ViewUtil.showShortToast(myActivity, (String) msg.obj);
				break;
			case 10200:// 删除
				// Unboxing to int makes remove use the index form, not remove(Object).
				int delPosition = (Integer) msg.obj;
				myList.remove(delPosition);
				myAdapter.update(myList);
				break;
			case 10201:// 编辑
				int editPosition = (Integer) msg.obj;
				// Only notes with a server id can be edited. The position is remembered for
				// editorNote. Because the activity starts the editor with request code 7998, the
				// result goes to the activity, not to this fragment.
				if (myList.get(editPosition) != null && !StringUtil.isEmpty(myList.get(editPosition).getNote().id)) {
					operatingPosition = editPosition;
					Intent ingredientEditorIntent = new Intent(myActivity, EditorNoteActivity.class);
					ingredientEditorIntent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, myList.get(editPosition).getNote());
					myActivity.startActivityForResult(ingredientEditorIntent, 7998);
					myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
				}
				break;
			case 10202:// 收藏
				int collectPosition = (Integer) msg.obj;
				if (myList.get(collectPosition) != null && !StringUtil.isEmpty(myList.get(collectPosition).getNote().id)) {
					// Flips the favourite flag only in the local copy and redraws; no request is
					// sent from here.
					myList.get(collectPosition).getNote().isFavorite = !myList.get(collectPosition).getNote().isFavorite;
					myAdapter.update(myList);
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 绑定数据
	 */
	private void bindData(List<MyNote> currtList, boolean isPagerSearch) {
		if (currtList != null) {
			if (isPagerSearch) {
				myList.addAll(currtList);
				myAdapter.update(myList);
			} else {
				// myList now refers to a new list, so a list fetched earlier through getList no
				// longer tracks what is shown.
				myList = currtList;
				myListView.onRefreshComplete();
				myAdapter = new CommunityAdapter(myList, myActivity, myHandler);
				myListView.setAdapter(myAdapter);
			}
			if (currtList.size() == 0) {// 返回结果数量为0
				stopRefresh();
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				if (isPagerSearch) {
					footTextview.setText("没有更多了");
				} else {
					footTextview.setText("暂无内容");
				}
				footProgressBar.setVisibility(View.GONE);
				myListView.getRefreshableView().addFooterView(footView);
			} else {// 正常显示
				myListView.setMode(PullToRefreshBase.Mode.BOTH);
				stopRefresh();
				myListView.getRefreshableView().removeFooterView(footView);
			}
		} else {
			stopRefresh();
			myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			if (isPagerSearch) {
				footTextview.setText("没有更多了");
			} else {
				footTextview.setText("暂无内容");
			}
			footProgressBar.setVisibility(View.GONE);
			myListView.getRefreshableView().addFooterView(footView);
		}

	}

	/**
	 * Replaces the note at the remembered edit position, copies its id into the MyNote and sets
	 * state -1. Nothing happens if no adapter exists, no edit was started, or the list has shrunk
	 * below that position.
	 */
	public void editorNote(Note note) {
		if (myAdapter != null && operatingPosition != -1) {
			if (operatingPosition < myList.size()) {
				myList.get(operatingPosition).setId(note.id);
				myList.get(operatingPosition).setState(-1);
				myList.get(operatingPosition).setNote(note);
				myAdapter.update(myList);
			}
		}
	}

	/**
	 * 发布成功
	 */
	public void publishSuccessed(Note note, String saveId) {
		if (myAdapter != null && myList != null && myList.size() > 0) {
			for (int i = 0; i < myList.size(); i++) {
				if (myList.get(i).getId().equals(saveId)) {
					myList.get(i).setNote(note);
					myList.get(i).setState(0);
				}
			}
			myAdapter.update(myList);
		}
	}

	/**
	 * 发布失败
	 */
	public void publishFailed(Note note, String saveId) {
		if (myAdapter != null && myList != null && myList.size() > 0) {
			for (int i = 0; i < myList.size(); i++) {
				if (myList.get(i).getId().equals(saveId)) {
					myList.get(i).setNote(note);
					myList.get(i).setState(-2);
				}
			}
			myAdapter.update(myList);
		}
	}

	/**
	 * 发布数据插入最顶端，便于显示,并定位到最顶
	 */
	public void publishNote(MyNote item) {
		// The new item goes first. An adapter is created if no reply has been bound yet. The
		// scroll to the top is posted so it runs after the list has taken the new data.
		footTextview.setText("没有更多了");
		myList.add(0, item);
		if (myAdapter == null) {
			myAdapter = new CommunityAdapter(myList, myActivity, myHandler);
			myListView.setAdapter(myAdapter);
		} else {
			myAdapter.update(myList);
		}
		myListView.post(new Runnable() {

			@Override
			public void run() {
				myListView.getRefreshableView().setSelection(0);
			}
		});
	}

	/**
	 * Returns the live list view and the current myList, not copies.
	 */
	public PullToRefreshListView getPullToRefreshListView() {
		return myListView;
	}

	public List<MyNote> getList() {
		return myList;
	}

}
