/*
 * Shows a pull-to-refresh feed of community notes loaded through an ICE proxy, and lets the user
 * page, publish, edit, like and delete notes. initValue shows a loading overlay and posts message
 * 888888 after 500 ms, which MyHandler turns into a getNotesByAll request. MyHandler treats 10247
 * as a first-page result, 10000 as a next-page result and 10248 as a failure, and bindData merges
 * results into myList. myList, pagerIndex, isPagerSearch and operatingPosition are shared by the
 * refresh listener, the handler, onActivityResult and the broadcast receiver. Each row's state is
 * set to 0 when loaded or published, -1 after an edit and -2 after a failed upload.
 */
package com.prirelor.beike.activity.community;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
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
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.topic.EditorNoteActivity;
import com.prirelor.beike.activity.topic.PublishNoteActivity;
import com.prirelor.beike.adapter.CommunityAdapter;
import com.prirelor.beike.bean.MyNote;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetNotesByAll;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Note;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区页面
 * 
 */
public class CommunityActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Header bar; tapping it scrolls the list back to its first item in onClick.
	 */
	private RelativeLayout rlTop;

	private RelativeLayout rlBack;

	/**
	 * Publish button; hidden in initValue and shown only after a first page arrives (message
	 * 10247).
	 */
	private RelativeLayout rlPublishNote;

	private PullToRefreshListView myListView;

	// 底部提示信息
	private LayoutInflater inflater_foot;

	private TextView footTextview;

	/**
	 * Footer inflated once and attached or detached as needed to show the "no more" or "no
	 * content" text.
	 */
	private LinearLayout footView;

	// loading
	private RelativeLayout rlLoading;

	// 下拉页数
	private int pagerIndex = 0;

	// 是否是分页
	private boolean isPagerSearch = false;

	// 适配器
	private CommunityAdapter myAdapter;

	// 数据源
	private List<MyNote> myList = new ArrayList<MyNote>();

	// 操作的当前位置
	private int operatingPosition = -1;

	/**
	 * Created during field initialisation, so it uses the looper of the thread that builds the
	 * activity; it is also passed to each CommunityAdapter, whose row actions arrive as 10200,
	 * 10201 and 10202.
	 */
	private MyHandler myHandler = new MyHandler();

	// 初始化
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the activity is being restored; the page is not rebuilt and the
		// app restarts from LaunchActivity instead.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_community);
			init();
			return;
		}
		// (保存过当前页面的数据)重启应用
		super.onCreate(null);
		// Finishing before starting LaunchActivity drops this restored instance from the back
		// stack.
		finish();
		Intent intent = new Intent(this, LaunchActivity.class);
		startActivity(intent);
	}

	// 初始化数据
	public void initValue() {
		rlTop = (RelativeLayout) findViewById(R.id.rl_top);

		rlBack = (RelativeLayout) findViewById(R.id.rl_back);

		rlPublishNote = (RelativeLayout) findViewById(R.id.rl_publish_note);

		myListView = (PullToRefreshListView) findViewById(R.id.lv_community);

		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);

		// 底部提示信息
		inflater_foot = LayoutInflater.from(myActivity);
		// Inflated with no parent so it can later be attached as a ListView footer.
		footView = (LinearLayout) inflater_foot.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);

		// 隐藏发布的按钮
		rlPublishNote.setVisibility(View.GONE);
		// Only pull-down is allowed until a non-empty page arrives; bindData then switches to
		// BOTH.
		myListView.setMode(com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode.PULL_FROM_START);
		// The overlay is hidden again by message 10247, by 10248 or by the catch block in
		// getNotesByAll; the load itself starts 500 ms later via message 888888.
		AnimationUnit.downShowLoading(rlLoading);
		// 加载数据
		myHandler.sendEmptyMessageDelayed(888888, 500);

	}

	// 绑定单击事件
	public void bindEvent() {
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlPublishNote.setOnClickListener(this);
		// Pull-down resets to page 0 and detaches the footer; pull-up asks for the next page.
		myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// 移除底部信息
				myListView.setMode(com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode.PULL_FROM_START);
				myListView.getRefreshableView().removeFooterView(footView);
				pagerIndex = 0;
				isPagerSearch = false;
				getNotesByAll(isPagerSearch);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Incremented before the request; a failure (10248 or the catch block) decrements
				// it so the next pull-up asks for the same page again.
				pagerIndex++;
				isPagerSearch = true;
				getNotesByAll(isPagerSearch);
			}
		});
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_top:
			// 返回顶部
			ViewUtil.setSelectionToTop(myListView.getRefreshableView(), myList);
			break;
		case R.id.rl_back:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_publish_note:
			// A roleCode of 5 opens LoginActivity with request 255 instead of the publish screen;
			// onActivityResult acts only on 7997 and 7998.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				// 发表晒单
				Intent intent = new Intent(myActivity, PublishNoteActivity.class);
				myActivity.startActivityForResult(intent, 7997);
				myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
			} else {
				// 去登录
				Intent loginIntent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(loginIntent, 255);
				myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("CommunityGroupActivity"); // 统计页面
		MobclickAgent.onResume(this);

		// A fresh receiver is registered on every resume and unregistered in onPause, so upload
		// outcomes only update rows while the page is visible.
		IntentFilter filter1 = new IntentFilter("note_publish_failed");
		IntentFilter filter2 = new IntentFilter("note_publish_successed");
		myReceiver = new MessageReceiver();
		// From API 33 a dynamically registered receiver needs an export flag;
		// RECEIVER_NOT_EXPORTED means only this app can deliver these actions.
		if (Build.VERSION.SDK_INT >= 33) {
			myActivity.registerReceiver(myReceiver, filter1, Context.RECEIVER_NOT_EXPORTED);
			myActivity.registerReceiver(myReceiver, filter2, Context.RECEIVER_NOT_EXPORTED);
		} else {
			myActivity.registerReceiver(myReceiver, filter1);
			myActivity.registerReceiver(myReceiver, filter2);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("CommunityGroupActivity");
		MobclickAgent.onPause(this);
		// Pairs with the registration in onResume; the field always holds the receiver registered
		// there.
		myActivity.unregisterReceiver(myReceiver);
	}

	/**
	 * 获取社区数据
	 * 
	 * @param isPage 是否是分页
	 */
	private void getNotesByAll(boolean isPage) {
		// The same callback object is used for both request kinds, and its isPage flag decides
		// which success message the handler receives.
		IceGetNotesByAll back = new IceGetNotesByAll(myActivity, myHandler, isPage);
		try {
			if (isPage) {
				String tempId = "";
				if (myList.size() > 0) {
					// The cursor is the id of the last note shown; for example, with 20 notes
					// loaded and pagerIndex 1, the 20th note's id is sent.
					tempId = myList.get(myList.size() - 1).getNote().id;
				}
				ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByAll(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, pagerIndex, GlobalVarUtil.TOPIC_PAGER_COUNT,
						tempId, TermUtil.getCtx(myActivity), back);
			} else {
				// A refresh always sends pagerIndex 0 and an empty cursor.
				ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByAll(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, pagerIndex, GlobalVarUtil.TOPIC_PAGER_COUNT, "",
						TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			// Runs only if starting the call throws; it stops the spinner, hides the overlay and
			// rolls back the page, for example from 2 to 1.
			myListView.onRefreshComplete();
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

	// 接收activity执行的结果
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK results carrying data are applied: 7997 comes from the publish screen,
		// 7998 from the editor opened by message 10201.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 7997:
				if (data != null) {
					MyNote myNote = (MyNote) data.getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE);
					// 晒单成功之后的操作
					publishNote(myNote);
				}
				break;
			case 7998:
				if (data != null) {
					Note note = (Note) data.getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE);
					// 修改晒单
					editorNote(note);
				}
				break;
			default:
				break;
			}
		}
	}

	@SuppressWarnings("deprecation")
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the first down event of Back is taken; it closes with the slide-out animation and
		// returns false. Repeats and all other keys go to super.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			return false;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

	/**
	 * 绑定数据到listview
	 * 
	 * @param currentList
	 */
	private void bindData(List<MyNote> currentList, boolean isPageSearch) {
		// The spinner and footer are reset first, so each branch below starts with no footer
		// attached.
		myListView.onRefreshComplete();
		myListView.getRefreshableView().removeFooterView(footView);
		if (null != currentList) {
			if (isPageSearch) {
				// Paging appends to the list the adapter already holds.
				myList.addAll(currentList);
				myAdapter.update(myList);
			} else {
				// A refresh replaces the list and builds a new adapter, so rows added locally by
				// publishNote are dropped on pull-down.
				myList = currentList;
				myListView.onRefreshComplete();
				myAdapter = new CommunityAdapter(myList, myActivity, myHandler);
				// 添加数据源
				myListView.setAdapter(myAdapter);
			}
			// An empty page disables pull-up and shows a footer: "没有更多了" (no more) when paging,
			// "暂无内容" (no content) on the first page.
			if (currentList.size() == 0) {
				// 禁止向上拉
				myListView.setMode(com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode.PULL_FROM_START);
				if (isPageSearch) {
					footTextview.setText("没有更多了");
				} else {
					footTextview.setText("暂无内容");
				}
				myListView.getRefreshableView().addFooterView(footView);
			} else {
				// Any non-empty page re-enables pull-up, even a short one, so reaching the end
				// takes one more pull that returns nothing.
				myListView.setMode(com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode.BOTH);
				myListView.getRefreshableView().removeFooterView(footView);
			}
		} else {
			// 如果无数据，禁止向上拉加载更多
			myListView.setMode(com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode.PULL_FROM_START);
			if (isPageSearch) {
				footTextview.setText("没有更多了");
			} else {
				footTextview.setText("暂无内容");
			}
			myListView.getRefreshableView().addFooterView(footView);
		}
	}

	/**
	 * 通知修改晒单状态
	 * 
	 * @param note
	 */
	public void editorNote(Note note) {
		// operatingPosition comes from message 10201; the bounds check skips the update if the
		// list has since shrunk or been replaced. The note's id becomes the row id, which the
		// upload broadcasts later match.
		if (myAdapter != null && operatingPosition != -1 && operatingPosition < myList.size()) {
			myList.get(operatingPosition).setId(note.id);
			myList.get(operatingPosition).setState(-1);
			myList.get(operatingPosition).setNote(note);
			myAdapter.update(myList);
		}
	}

	/**
	 * 通知发布成功
	 * 
	 * @param note
	 */
	public void publishSuccessed(Note note, String saveId) {
		// Every row whose id equals the broadcast's saveId gets the server note and state 0.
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
	 * 通知发布失败
	 * 
	 * @param note
	 */
	public void publishFailed(Note note, String saveId) {
		// Same matching as publishSuccessed, but marks the rows with state -2.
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
	 * 成功晒单
	 * 
	 * @param note
	 */
	public void publishNote(final MyNote note) {
		// The new note goes to position 0. An adapter is created if no page has loaded yet.
		footTextview.setText("没有更多了");
		myList.add(0, note);
		if (myAdapter == null) {
			myAdapter = new CommunityAdapter(myList, myActivity, myHandler);
			myListView.setAdapter(myAdapter);
		} else {
			myAdapter.update(myList);
		}
		// Posted so the selection runs after the list has taken in the new data.
		myListView.post(new Runnable() {
			public void run() {
				myListView.getRefreshableView().setSelection(0);
			}
		});
	}

	private class MyHandler extends Handler {
		public void dispatchMessage(Message msg) {
			// The default dispatch runs first, then the message code picks the action.
			super.dispatchMessage(msg);
			List<Note> myResultList;
			List<MyNote> myMyNoteList;
			switch (msg.what) {
			// First page: each Note is wrapped in a MyNote with id "" and state 0, then bound as a
			// replacement.
			case 10247:// 获取社区数据成功的回调
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				// 显示发布的按钮
				rlPublishNote.setVisibility(View.VISIBLE);
				myResultList = (List<Note>) msg.obj;
				myMyNoteList = new ArrayList<MyNote>();
				for (int i = 0; i < myResultList.size(); i++) {
					MyNote temp = new MyNote();
					temp.setId("");
					temp.setState(0);
					temp.setNote(myResultList.get(i));
					myMyNoteList.add(temp);
				}
				bindData(myMyNoteList, false);
				break;
			// msg.obj holds the error text. At page 0 the paging flag is cleared, so a later load
			// is treated as a refresh.
			case 10248:// 获取社区数据失败的回调
				myListView.onRefreshComplete();
				if (pagerIndex > 0) {
					pagerIndex--;
				} else {
					isPagerSearch = false;
				}
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				ViewUtil.showShortToast(myActivity, (String) msg.obj);
				break;
			// A next page is wrapped the same way and appended.
			case 10000:// 获取社区数据的回调
				myResultList = (List<Note>) msg.obj;
				myMyNoteList = new ArrayList<MyNote>();
				for (int i = 0; i < myResultList.size(); i++) {
					MyNote temp = new MyNote();
					temp.setId("");
					temp.setState(0);
					temp.setNote(myResultList.get(i));
					myMyNoteList.add(temp);
				}
				bindData(myMyNoteList, true);
				break;
			// The initial delayed load; isPagerSearch is still false here, so it fetches page 0.
			case 888888:
				getNotesByAll(isPagerSearch);
				break;
			case 10200:// 删除社区数据
				// msg.obj holds the row position as an Integer.
				Integer deletePosition = (Integer) msg.obj;
				int deletelocation = deletePosition.intValue();
				myList.remove(deletelocation);
				myAdapter.update(myList);
				break;
			case 10202:// 喜欢和取消喜欢
				Integer favPosition = (Integer) msg.obj;
				// The like flag is toggled locally only for notes that have a non-empty server id.
				if (myList.get(favPosition) != null && !StringUtil.isEmpty(myList.get(favPosition).getNote().id)) {
					myList.get(favPosition).getNote().isFavorite = !myList.get(favPosition).getNote().isFavorite;
					myAdapter.update(myList);
				}
				break;
			case 10201:// 编辑晒单
				Integer editorPosition = (Integer) msg.obj;
				if (myList.get(editorPosition) != null && !StringUtil.isEmpty(myList.get(editorPosition).getNote().id)) {
					// 确定当前内容的位置
					operatingPosition = editorPosition;
					Intent intent = new Intent(myActivity, EditorNoteActivity.class);
					intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, myList.get(editorPosition).getNote());
					myActivity.startActivityForResult(intent, 7998);
					myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
				}
				break;
			default:
				break;
			}
		}
	}

	private MessageReceiver myReceiver;

	/**
	 * Reads the "uploadId" and "note" extras and routes them by action to publishSuccessed or
	 * publishFailed.
	 */
	public class MessageReceiver extends BroadcastReceiver {
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("note_publish_successed")) {
				String uploadId = intent.getStringExtra("uploadId");
				Note note = (Note) intent.getSerializableExtra("note");
				publishSuccessed(note, uploadId);
			} else if (action.equals("note_publish_failed")) {
				String uploadId = intent.getStringExtra("uploadId");
				Note note = (Note) intent.getSerializableExtra("note");
				publishFailed(note, uploadId);
			}
		}
	}
}
