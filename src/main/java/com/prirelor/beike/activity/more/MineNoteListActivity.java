/*
 * Lists the current user's notes in a pull-to-refresh list that loads page by page, and offers a
 * bottom popup for sharing, deleting, reporting, copying or editing a chosen note. loadNotes
 * starts an asynchronous server call whose NoteRequestCallback reports through callbackHandler.
 * The handler and the listener classes reach this activity's private state only through the static
 * get/set methods, and updateNotes applies the results. showSharePopup records the selected note
 * and its position, which onClick and onActivityResult then read. MessageReceiver, registered in
 * onResume and removed in onPause, updates a note's status when a publish broadcast names its id.
 */
package com.prirelor.beike.activity.more;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.Utils;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.topic.EditorNoteActivity;
import com.prirelor.beike.activity.topic.ReportActivity;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beikeInterface.Note;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConstants;
import unnamed.NoteListAdapter2;
import unnamed.NoteListCallbackHandler;
import unnamed.NoteRefreshListener;
import unnamed.NoteRequestCallback;
import unnamed.NoteTextFormatter;
import unnamed.PopupDismissListener;
import unnamed.PopupTouchInterceptor;
import unnamed.ShareItemClickListener;

public class MineNoteListActivity extends BaseActivity implements
		OnClickListener {
	private TextView titleView;
	private RelativeLayout backLayout;
	private LayoutInflater inflater;
	private PullToRefreshListView noteList;
	private RelativeLayout emptyLayout;// 空数据页面
	private RelativeLayout loadingLayout;
	private LinearLayout footerView;
	private TextView footerText;
	private ProgressBar footerProgress;
	private PopupWindow popupWindow;
	private RelativeLayout cancelLayout;
	private RelativeLayout deleteLayout;
	private RelativeLayout reportLayout;
	private RelativeLayout copyLayout;
	private RelativeLayout editButton;
	/**
	 * Index into notes of the note whose popup was last opened; the copy, edit and delete actions
	 * and the edit result all use it.
	 */
	private int selectedPosition;
	private LinearLayout popupContainer;
	private Note selectedNote;
	private Tencent tencent;
	private GridView shareGrid;
	/**
	 * Page number sent with load-more requests. refresh resets it to 0, and helper classes change
	 * it through setPage.
	 */
	private int page = 0;
	/**
	 * True means the next result is appended as a further page; false means it replaces the whole
	 * list.
	 */
	private boolean reloading = false;
	public boolean refreshing = false;
	/**
	 * Receives the results of every request made by loadNotes.
	 */
	private NoteListCallbackHandler callbackHandler = new NoteListCallbackHandler(
			MineNoteListActivity.this);

	/**
	 * Backing data for noteAdapter. A first load replaces the whole list, while a load-more
	 * appends to it.
	 */
	List<Note> notes = new ArrayList<Note>();
	/**
	 * Stays null until a first non-empty result arrives; MessageReceiver checks for this before
	 * touching the list.
	 */
	NoteListAdapter2 noteAdapter = null;

	/**
	 * Parallel to shareLabels: the same index gives one share item's icon and label.
	 * createShareAdapter loops over the icons' length, so the two arrays must stay the same size.
	 */
	private int[] shareIcons = new int[] { R.drawable.share_wixin,
			R.drawable.share_wixincircle, R.drawable.share_qq,
			R.drawable.share_weibo };
	private String[] shareLabels = new String[] { "微信好友", "朋友圈", "QQ好友", "新浪微博" };

	/**
	 * These static accessors let the callback, listener and handler classes read and write this
	 * activity's private fields.
	 */
	public static void setPage(MineNoteListActivity instance, int page) {
		instance.page = page;
	}

	public static void setTencent(MineNoteListActivity instance, Tencent tencent) {
		instance.tencent = tencent;
	}

	public static void updateNotesStatic(MineNoteListActivity instance, List notes,
			boolean b) {
		instance.updateNotes(notes, b);
	}

	public static void setReloading(MineNoteListActivity instance, boolean reloading) {
		instance.reloading = reloading;
	}

	/**
	 * A null or empty result only stops the refresh indicator and leaves the list as it was. A
	 * load-more result is appended and pushed to the existing adapter. A first load swaps in a new
	 * list and a new adapter.
	 */
	private void updateNotes(List<Note> newNotes, boolean reloading) {
		if (newNotes != null && newNotes.size() != 0) {
			if (reloading) {
				notes.addAll(newNotes);
				noteAdapter.setNotes(notes);
			} else {
				notes = newNotes;
				noteAdapter = new NoteListAdapter2(notes, myActivity);
				noteList.setAdapter(noteAdapter);
				noteList.onRefreshComplete();
			}
			// A short page means the server has no more notes. For example, if pageSize were 10
			// and 7 notes came back, pulling from the end is turned off and the "没有更多了" footer is
			// shown.
			if (newNotes.size() >= 0
					&& newNotes.size() < AppConstants.pageSize) {// 没有更多了
				completeRefresh();
				noteList.setMode(Mode.PULL_FROM_START);
				footerText.setText("没有更多了");
				footerProgress.setVisibility(android.view.View.GONE);
				// The footer is removed before it is added, so it is never attached twice to the
				// list.
				noteList.getRefreshableView().removeFooterView(footerView);
				noteList.getRefreshableView().addFooterView(footerView);
			} else {
				completeRefresh();
				// A full page may have more notes behind it, so the footer is taken away and
				// loading further pages stays possible.
				noteList.getRefreshableView().removeFooterView(footerView);
			}
		} else {
			completeRefresh();
		}
	}

	public static boolean isReloading(MineNoteListActivity instance) {
		return instance.reloading;
	}

	public static RelativeLayout getLoadingLayout(MineNoteListActivity instance) {
		return instance.loadingLayout;
	}

	public static void loadNotesStatic(MineNoteListActivity instance, boolean reloading) {
		instance.loadNotes(reloading);
	}

	/**
	 * A load-more request asks for the current page, anchored on the id of the last loaded note. A
	 * first load asks for page 0 with an empty anchor. A load-more therefore expects at least one
	 * note in the list. Any exception from the call is swallowed, so the list stays unchanged.
	 */
	private void loadNotes(boolean reloading) {
		NoteRequestCallback callback = new NoteRequestCallback(myActivity,
				callbackHandler, reloading);
		try {
			if (reloading) {
				ApplicationUtil.serverProxy.begin_getNoteListByUser(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id,
						GlobalVarUtil.USERINFO.id, page,
						AppConstants.pageSize, notes.get(notes.size() - 1).id,
						TermUtil.getCtx(myActivity), callback);
			} else {
				ApplicationUtil.serverProxy.begin_getNoteListByUser(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id,
						GlobalVarUtil.USERINFO.id, 0, AppConstants.pageSize,
						"", TermUtil.getCtx(myActivity), callback);
			}
		} catch (Exception e) {

		}
	}

	public static RelativeLayout getEmptyLayout(MineNoteListActivity instance) {
		return instance.emptyLayout;
	}

	public static PullToRefreshListView getNoteList(MineNoteListActivity instance) {
		return instance.noteList;
	}

	public static TextView getFooterText(MineNoteListActivity instance) {
		return instance.footerText;
	}

	/** 创建分享菜单 */
	private ListAdapter createShareAdapter() {
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < shareIcons.length; i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("image", shareIcons[i]);
			item.put("name", shareLabels[i]);
			items.add(item);
		}
		SimpleAdapter adapter = new SimpleAdapter(this, items,
				R.layout.share_item, new String[] { "image", "name" },
				new int[] { R.id.image, R.id.name });
		return adapter;
	}

	public static ProgressBar getFooterProgress(MineNoteListActivity instance) {
		return instance.footerProgress;
	}

	public static LinearLayout getFooterView(MineNoteListActivity instance) {
		return instance.footerView;
	}

	public static Activity getActivity(MineNoteListActivity instance) {
		return instance.myActivity;
	}

	public static PopupWindow getPopupWindow(MineNoteListActivity instance) {
		return instance.popupWindow;
	}

	public static LinearLayout getPopupContainer(MineNoteListActivity instance) {
		return instance.popupContainer;
	}

	public static int getPage(MineNoteListActivity instance) {
		return instance.page;
	}

	public static Note getSelectedNote(MineNoteListActivity instance) {
		return instance.selectedNote;
	}

	public static Tencent getTencent(MineNoteListActivity instance) {
		return instance.tencent;
	}

	/**
	 * 显示分享PopupWindow
	 */
	public void showSharePopup(boolean self, int position, Note note) {
		if (popupWindow.isShowing()) {
			popupContainer.setVisibility(View.GONE);
			popupWindow.dismiss();
		} else {
			selectedPosition = position;
			selectedNote = note;
			if (self) {//本人的分享
				deleteLayout.setVisibility(View.VISIBLE);
				reportLayout.setVisibility(View.GONE);
				editButton.setVisibility(View.VISIBLE);
			} else {
				reportLayout.setVisibility(View.VISIBLE);
				deleteLayout.setVisibility(View.GONE);
				editButton.setVisibility(View.GONE);
			}

			popupContainer.setVisibility(View.VISIBLE);
			popupWindow.showAtLocation(
					(View) findViewById(R.id.His_rootviw),
					Gravity.BOTTOM, 0, 0);
		}
	}

	@Override
	public void initValue() {
		// Looks up the views and starts the first load. reloading still has its default false
		// here, so the request is for page 0. The footer is inflated without a parent; updateNotes
		// attaches it only on the last page.
		titleView = (TextView) findViewById(R.id.title_text);
		backLayout = (RelativeLayout) findViewById(R.id.back_button);
		noteList = (PullToRefreshListView) findViewById(R.id.my_note_list);
		emptyLayout = (RelativeLayout) findViewById(R.id.empty_payout);
		loadingLayout = (RelativeLayout) findViewById(R.id.loading);
		popupContainer = (LinearLayout) findViewById(R.id.popupcontainer);
		titleView.setText("我的帖子");
		// The loading view is shown before the request goes out; the callback side can reach it
		// through getLoadingLayout.
		loadingLayout.setVisibility(View.VISIBLE);
		inflater = LayoutInflater.from(myActivity);
		footerView = (LinearLayout) inflater.inflate(
				R.layout.refreshable_listview_footer_container, null);
		footerText = (TextView) footerView
				.findViewById(R.id.footer_text_msg_pull);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.footer_progress_msg_pull);
		loadNotes(reloading);
		View popup = getLayoutInflater().inflate(R.layout.share_fav_menu, null);
		cancelLayout = (RelativeLayout) popup
				.findViewById(R.id.sharefavmenu_cancelbuton);
		deleteLayout = (RelativeLayout) popup
				.findViewById(R.id.sharefavmenu_delete);
		reportLayout = (RelativeLayout) popup
				.findViewById(R.id.sharefavmenu_reportlayout);
		copyLayout = (RelativeLayout) popup
				.findViewById(R.id.sharefavmenu_copy);
		editButton = (RelativeLayout) popup
				.findViewById(R.id.share_fav_menu_edit);
		shareGrid = (GridView) popup
				.findViewById(R.id.sharefavmenu_sharelayoutgridview);
		shareGrid.setAdapter(createShareAdapter());
		// Delete starts hidden; showSharePopup decides its visibility each time the popup opens.
		deleteLayout.setVisibility(View.GONE);

		popupWindow = new PopupWindow(popup, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);
		// A background drawable is set so that outside touches and the back key can dismiss the
		// popup on older platform versions.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setAnimationStyle(R.style.AnimBottom);

		popupWindow.setTouchInterceptor(new PopupTouchInterceptor(this));

		popupWindow.setOnDismissListener(new PopupDismissListener(this));
	}

	@Override
	public void bindEvent() {
		backLayout.setOnClickListener(this);
		editButton.setOnClickListener(this);
		cancelLayout.setOnClickListener(this);
		reportLayout.setOnClickListener(this);
		deleteLayout.setOnClickListener(this);
		copyLayout.setOnClickListener(this);
		// Pull gestures and share-grid taps go to helper listeners that work on this activity
		// through the static accessors.
		noteList.setOnRefreshListener(new NoteRefreshListener(this));
		shareGrid.setOnItemClickListener(new ShareItemClickListener(this));
	}

	/**
	 * Scrolls to the top and resets paging and both flags, then reloads from page 0, which
	 * replaces the list.
	 */
	public void refresh() {
		noteList.getRefreshableView().smoothScrollToPosition(0);
		page = 0;
		reloading = false;
		refreshing = false;
		loadNotes(reloading);
	}

	public void completeRefresh() {
		noteList.onRefreshComplete();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are passed to the sharing SDK object when one has been set, so its share flows
		// can complete.
		if (tencent != null) {
			tencent.onActivityResult(requestCode, resultCode, data);
		}
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// The same request code onClick uses to start the editor. The edited content and ext
			// are copied into the note at selectedPosition, so the note keeps its place in the
			// list.
			case 7998:
				if (data != null) {
					Note result = (Note) data
							.getSerializableExtra(AppConstants.noteExtra);
					notes.get(selectedPosition).contentItems = result.contentItems;
					notes.get(selectedPosition).noteType = -1;
					notes.get(selectedPosition).ext = result.ext;
					noteAdapter.setNotes(notes);
				}
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.back_button:// 返回
			finish();
			break;
		case R.id.sharefavmenu_cancelbuton:
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
			break;
		// The delete request is sent, and the note is removed locally without waiting for the
		// server's answer.
		case R.id.sharefavmenu_delete:
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
			try {
				ApplicationUtil.serverProxy.begin_deleteNote(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id,
						GlobalVarUtil.USERINFO.name, selectedNote.id,
						selectedNote.topicId, TermUtil.getCtx(myActivity));
			} catch (Exception e) {
			}
			notes.remove(selectedPosition);
			// When the last note is deleted, pulling is disabled, the footer is dropped and the
			// empty page is shown.
			if (notes.size() == 0) {
				noteList.setMode(Mode.DISABLED);
				noteList.getRefreshableView().removeFooterView(footerView);
				emptyLayout.setVisibility(View.VISIBLE);
			}
			noteAdapter.setNotes(notes);
			break;
		case R.id.sharefavmenu_reportlayout:
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
			intent = new Intent(myActivity, ReportActivity.class);
			intent.putExtra("dataId", selectedNote.id);
			intent.putExtra("dataType", "3");
			myActivity.startActivity(intent);
			myActivity.overridePendingTransition(R.anim.roll_down,
					R.anim.alpha_exit);
			break;
		case R.id.sharefavmenu_copy:
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
			// Copies the formatted text of the selected note to the clipboard.
			Utils.copy(
					NoteTextFormatter.format(notes.get(selectedPosition)),
					myActivity);
			ViewUtil.showToast(myActivity, "已复制到剪切板");
			break;
		case R.id.share_fav_menu_edit:
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
			}
			// Passes the full note to the editor. The request code must match the case in
			// onActivityResult for the edited content to come back.
			intent = new Intent(myActivity, EditorNoteActivity.class);
			intent.putExtra(AppConstants.noteExtra, notes.get(selectedPosition));
			myActivity.startActivityForResult(intent, 7998);
			myActivity.overridePendingTransition(R.anim.roll_down,
					R.anim.alpha_exit);
			break;
		default:
			break;
		}
	}

	/**
	 * Handles the two publish broadcasts. Each note whose id equals "uploadId" gets the broadcast
	 * note's contentItems and a new noteType: 0 on success, -2 on failure. Broadcasts that arrive
	 * before the adapter exists are ignored.
	 */
	public static class MessageReceiver extends BroadcastReceiver {
		final MineNoteListActivity activity;

		public MessageReceiver(MineNoteListActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			if (action.equals("note_publish_successed")) {
				if (activity.noteAdapter != null) {
					String uploadId = intent.getStringExtra("uploadId");
					Note uploadNote = (Note) intent
							.getSerializableExtra("note");
					// The loop does not stop at the first match; every note with that id is
					// updated.
					for (int i = 0; i < activity.notes.size(); i++) {
						if (activity.notes.get(i).id.equals(uploadId)) {
							activity.notes.get(i).noteType = 0;
							activity.notes.get(i).contentItems = uploadNote.contentItems;
						}
					}
					activity.noteAdapter.setNotes(activity.notes);
				}
			} else if (action
					.equals("note_publish_failed")) {
				if (activity.noteAdapter != null) {
					String uploadId = intent.getStringExtra("uploadId");
					Note uploadNote = (Note) intent
							.getSerializableExtra("note");
					for (int i = 0; i < activity.notes.size(); i++) {
						if (activity.notes.get(i).id.equals(uploadId)) {
							activity.notes.get(i).noteType = -2;
							activity.notes.get(i).contentItems = uploadNote.contentItems;
						}
					}
					activity.noteAdapter.setNotes(activity.notes);
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// A fresh start builds the screen. If saved state exists, the activity is recreated after
		// being killed, so it closes itself and opens LaunchActivity instead. Passing null to
		// super means nothing is restored.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.note_list);
			initValue();
			bindEvent();
		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
		
	}

	/********************* 接受发帖相关广播 *******************************/
	private MessageReceiver messageReceiver;

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MineNoteListActivity");
		MobclickAgent.onPause(this);
		// Undoes both registrations made in onResume, because unregistering a receiver removes all
		// of its filters.
		unregisterReceiver(messageReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MineNoteListActivity");
		MobclickAgent.onResume(this);
		IntentFilter failedFilter = new IntentFilter(
				"note_publish_failed");
		IntentFilter successedFilter = new IntentFilter(
				"note_publish_successed");
		messageReceiver = new MessageReceiver(this);
		// The same receiver instance is registered once for each action.
		registerMessageReceiver(failedFilter);
		registerMessageReceiver(successedFilter);

	}

	private void registerMessageReceiver(IntentFilter filter) {
		// From API 33 the flag form is used; RECEIVER_NOT_EXPORTED limits delivery to broadcasts
		// from this app.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(messageReceiver, filter,
					Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(messageReceiver, filter);
		}
	}

}
