/*
 * Shows a pull-to-refresh feed of notes under a header of two cover images, and fetches pages
 * through an asynchronous remote call whose callback reports back through the fragment's handler.
 * The first load and each manual refresh are delayed by a 500 ms handler message, which requests
 * page zero and loads the covers. Pulling up requests the next page, using the last entry's note
 * id as a cursor. The handler keeps only note entries, wraps them and either replaces or extends
 * the shared list the adapter renders. Published or edited notes enter that list at once, and a
 * broadcast receiver, registered while the fragment is shown, later updates their state.
 */
package com.prirelor.beike.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.community.CommunityActivity;
import com.prirelor.beike.activity.event.EventByNoteActivity;
import com.prirelor.beike.activity.find.FindMainGroupActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.topic.EditorNoteActivity;
import com.prirelor.beike.activity.topic.PublishNoteActivity;
import com.prirelor.beike.adapter.CommunityHomeAdapter;
import com.prirelor.beike.bean.MyDataDynamic;
import com.prirelor.beike.bean.MyNote;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetNotesByRecommendFollow;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.DataDynamic;
import com.prirelor.beikeInterface3.Note;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CommunityHomeFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * Mirrors the base class flag so that onResume and onPause only start page tracking and
	 * register the receiver when this fragment is the shown one.
	 */
	private boolean isShow = false;

	@Override
	public void setIsShow(boolean isShow) {
		super.setIsShow(isShow);
		this.isShow = isShow;
	}

	private View view;
	private ImageView ivCityTopic;
	private ImageView ivAll;
	private RelativeLayout rlLoading;
	private RelativeLayout rlTop;
	private RelativeLayout rlPost;
	private RelativeLayout rlFind;
	private PullToRefreshListView myListView;
	/**
	 * Null until the first load arrives, so publishNot and the receiver check for null. A
	 * first-page load replaces it, paging appends to it, and the handler, publishNot, editNote and
	 * the receiver change it in place, each followed by an adapter update.
	 */
	private List<MyDataDynamic> myList;

	private CommunityHomeAdapter myAdapter;
	private Activity myActivity;

	private LinearLayout llItem;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private UIHandler myHandler = new UIHandler();
	/**
	 * Incremented before a pull-up request and decremented again on failure, so a retry asks for
	 * the same page; a pull-down or onRefresh resets it to 0.
	 */
	private int pagerIndex = 0;// 第几页
	/**
	 * Read by the handler when results arrive, after the request returns, to choose between
	 * appending and replacing; it must therefore stay unchanged while a request is pending.
	 */
	private boolean isPagerSearch = false;// 是否是分页搜索
	private boolean receiverIsRegister = false;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		myActivity = activity;
	}
	DisplayImageOptions option;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.layout_fragment_community_home,
				container, false);

		// Set before init queues the first load, so an onRefresh call during that load is ignored.
		isRefresh = true;
		
		init();

		return view;
	}

	private ProgressBar footProgressBar;
	private TextView footTextview;
	private LinearLayout footView;
	private LayoutInflater inflater_foot;
	private View headerView;
	private String oldUserId;

	private void init() {
		option = new DisplayImageOptions.Builder().showStubImage(R.color.white)
				.showImageForEmptyUri(R.color.white)
				.showImageOnFail(R.color.white).cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

		// Kept so that onResume can tell when a different user has logged in.
		oldUserId = GlobalVarUtil.USERINFO.id;

		inflater_foot = LayoutInflater.from(myActivity);
		footView = (LinearLayout) inflater_foot.inflate(
				R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar = (ProgressBar) footView
				.findViewById(R.id.foot_progressBar);

		headerView = inflater_foot.inflate(
				R.layout.layout_fn_community_home_header, null);

		ivAll = (ImageView) headerView.findViewById(R.id.iv_all);
		ivCityTopic = (ImageView) headerView.findViewById(R.id.iv_city_topic);

		llItem = (LinearLayout) headerView.findViewById(R.id.ll_item);
		DisplayMetrics dm = new DisplayMetrics();
		myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		// Each tile is 120/256 of half the width left after three margins; for a 1080 px screen
		// and a 20 px margin, (1080 - 60) / 2 = 510 and 510 * 0.46875 truncates to 239 px.
		float s = 120 / 256f;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llItem.getLayoutParams();
		int left = lp.leftMargin * 3;
		int height = (int) (((screenWidth - left) / 2) * s);
		lp.height = height;
		llItem.setLayoutParams(lp);

		myListView = (PullToRefreshListView) view.findViewById(R.id.lv_note);
		rlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);

		rlPost = (RelativeLayout) view.findViewById(R.id.rl_post);
		rlTop = (RelativeLayout) view.findViewById(R.id.rl_top);
		rlFind = (RelativeLayout) view.findViewById(R.id.rl_find);

		myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		myListView.getRefreshableView().addHeaderView(headerView);

		rlPost.setOnClickListener(this);
		ivAll.setOnClickListener(this);
		ivCityTopic.setOnClickListener(this);
		rlTop.setOnClickListener(this);
		rlFind.setOnClickListener(this);

		myListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// A pull-down drops the footer and returns to page zero, so the reply
						// replaces the whole list.
						myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						myListView.getRefreshableView()
								.removeFooterView(footView);
						pagerIndex = 0;
						isPagerSearch = false;
						getNotesByRecommendFollow(isPagerSearch);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// The page number is raised before the request; a failed request lowers it
						// again.
						pagerIndex++;
						isPagerSearch = true;
						getNotesByRecommendFollow(isPagerSearch);
					}
				});
		
			//加载动画
			AnimationUnit.downShowLoading(rlLoading);
			// The handler's 888888 case makes the first request for page zero and loads both
			// covers half a second later.
			myHandler.sendEmptyMessageDelayed(888888, 500);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Page tracking and the receiver are skipped while the fragment is not the shown one.
		if (isShow) {
			MobclickAgent.onPageStart("CommunityHomeFragment"); // 统计页面

			// 登录用户变化时重新加载
			if (oldUserId != null
					&& !oldUserId.equals(GlobalVarUtil.USERINFO.id)) {
				// The new user id is stored first, so the refresh runs once per change; when no id
				// was ever recorded this check never fires.
				oldUserId = GlobalVarUtil.USERINFO.id;
				onRefresh();
			}

			// Both actions go to one receiver, and onPause unregisters it whenever this flag is
			// set.
			receiverIsRegister = true;
			IntentFilter noteFilter1 = new IntentFilter(
					"note_publish_failed");
			IntentFilter noteFilter2 = new IntentFilter(
					"note_publish_successed");
			// 注册自定义接收广播
			myReceiver = new MessageReceiver();
			myActivity.registerReceiver(myReceiver, noteFilter1);
			myActivity.registerReceiver(myReceiver, noteFilter2);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (isShow) {
			MobclickAgent.onPageEnd("CommunityHomeFragment");
		}
		if (receiverIsRegister) {
			myActivity.unregisterReceiver(myReceiver);// 注销广播
			receiverIsRegister = false;
		}
	}

	private boolean isRefresh = false;

	/**
	 * 刷新
	 * */
	public void onRefresh() {
		// Does nothing while a request is pending or before the view exists. Otherwise it resets
		// paging, scrolls to the top and queues the same delayed load as init.
		if (!isRefresh && myListView != null) {
			isRefresh = true;
			myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			myListView.getRefreshableView().removeFooterView(footView);
			pagerIndex = 0;
			isPagerSearch = false;
			myListView.getRefreshableView().setSelection(0);
			
			//加载动画
			AnimationUnit.downShowLoading(rlLoading);
			myHandler.sendEmptyMessageDelayed(888888, 500);
		}
	}

	/***
	 * 获取笔记列表
	 * */
	private void getNotesByRecommendFollow(boolean isPage) {
		// Cleared only by the handler's reply cases or by the catch block, so onRefresh stays
		// blocked until one of them runs.
		isRefresh = true;
		IceGetNotesByRecommendFollow back = new IceGetNotesByRecommendFollow(
				myActivity, myHandler, isPage);
		try {
			if (isPage) {
				// The cursor stays empty unless the last list entry is a note entry; its note id
				// is then sent with the page number.
				String id = "";
				if (myList != null && myList.size() > 0
						&& myList.get(myList.size() - 1).getDataDynaimcInfo().dataType.equals("6"))
					id = myList.get(myList.size() - 1).getDataDynaimcInfo().noteInfo.id;
				ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByRecommendFollow(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, pagerIndex - 0,
						GlobalVarUtil.TOPIC_PAGER_COUNT, id,
						TermUtil.getCtx(myActivity), back);
			} else {
				// A first-page request always sends page 0 and an empty cursor.
				ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByRecommendFollow(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, 0 - 0,
						GlobalVarUtil.TOPIC_PAGER_COUNT, "",
						TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			// A call that throws while starting clears the busy flag, ends the pull animation,
			// hides the loading banner and undoes the page increment, the same as the handler's
			// failure case.
			isRefresh = false;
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

	// 停止刷新
	protected void stopRefresh() {
		myListView.onRefreshComplete();
	}

	/**
	 * Appends on paging and replaces the list and adapter on a first-page load. An empty or null
	 * result turns off pull-up and adds the footer with a message; a non-empty one allows both
	 * directions and removes the footer.
	 */
	private void bindData(List<MyDataDynamic> currentList, boolean isPageSearch) {
		if (currentList != null) {
			if (isPageSearch) {
				myList.addAll(currentList);
				myAdapter.update(myList);
			} else {
				myList = currentList;
				// Only a first-page load creates a new adapter; paging reuses the current one.
				myListView.onRefreshComplete();
				myAdapter = new CommunityHomeAdapter(myActivity, myHandler,
						myList);
				myListView.setAdapter(myAdapter);
			}
			// An empty page, such as page 3 after page 2 held the last notes, shows the end
			// message and stops further pull-up requests.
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
				myListView.setMode(PullToRefreshBase.Mode.BOTH);
				stopRefresh();
				myListView.getRefreshableView().removeFooterView(footView);
			}
		} else {
			// A null result follows the same path as an empty one, but the list and adapter are
			// left as they were.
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
	 * Wraps each remote entry with an empty id and state 0, the values the receiver also uses for
	 * a published note; -1 and -2 mark pending and failed local notes.
	 */
	private List<MyDataDynamic> mergeList(List<DataDynamic> list) {
		List<MyDataDynamic> myDataDynamics = new ArrayList<MyDataDynamic>();
		// 构建data
		for (int i = 0; i < list.size(); i++) {
			MyDataDynamic myDataDynamic = new MyDataDynamic();
			myDataDynamic.setId("");
			myDataDynamic.setState(0);
			myDataDynamic.setDataDynaimcInfo(list.get(i));
			myDataDynamics.add(myDataDynamic);
		}
		return myDataDynamics;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_top:
			if (myList != null && myList.size() > 0) {
				myListView.getRefreshableView().setSelection(0);
			}
			break;
		case R.id.iv_city_topic:
			Intent intent1 = new Intent(myActivity, EventByNoteActivity.class);
			intent1.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_ID, "");
			intent1.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TITLE, "");
			intent1.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TYPE, "1");
			myActivity.startActivity(intent1);
			myActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case R.id.iv_all:
			Intent allIntent = new Intent(myActivity, CommunityActivity.class);
			myActivity.startActivity(allIntent);
			myActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case R.id.rl_post:
			// Role code 5 opens the login screen instead of the publish screen; each screen uses
			// its own request code.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				Intent intent3 = new Intent(myActivity, PublishNoteActivity.class);
				myActivity.startActivityForResult(intent3, 7997);
				myActivity.overridePendingTransition(R.anim.in_from_bottom,
						R.anim.in_from_top);
			} else {
				Intent intent4 = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(intent4, 255);
				myActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}

			break;

		case R.id.rl_find:
			Intent findIntent = new Intent(myActivity, FindMainGroupActivity.class);
			myActivity.startActivity(findIntent);
			myActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;

		default:
			break;
		}
	}

	/**
	 * Handles the delayed load, the remote replies and the row actions posted by the adapter, all
	 * on the main thread, since it was created there.
	 */
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 888888:
				// 延迟加载列表和封面
				getNotesByRecommendFollow(false);
				imageLoader.displayImage(GlobalVarUtil.ALL_COVER, ivAll, option);
				imageLoader.displayImage(GlobalVarUtil.CITY_TOPIC_COVER,
						ivCityTopic, option);
				break;
			// Keeps only entries typed "6", the type that publishNot also builds, then binds them;
			// unlike the 10245 case it leaves the loading banner as it is.
			case 10000:
				isRefresh = false;
				List<DataDynamic> dataDynamics1 = (List<DataDynamic>) msg.obj;
				Iterator<DataDynamic> iter1 = dataDynamics1.iterator();
				while (iter1.hasNext()) {
					DataDynamic data = iter1.next();
					if (!data.dataType.equals("6")) {
						iter1.remove();
					}
				}
				bindData(mergeList(dataDynamics1), isPagerSearch);
				break;
			// Hides the banner if it is showing, then filters and binds the same way as the 10000
			// case.
			case 10245:
				isRefresh = false;
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				List<DataDynamic> dataDynamics = (List<DataDynamic>) msg.obj;
				Iterator<DataDynamic> iter = dataDynamics.iterator();
				while (iter.hasNext()) {
					DataDynamic data = iter.next();
					if (!data.dataType.equals("6")) {
						iter.remove();
					}
				}
				bindData(mergeList(dataDynamics), isPagerSearch);
				break;
			// On failure the page number is lowered again when above zero, so after failing on
			// page 1 the next pull-up asks for page 1 again.
			case 10246:
				isRefresh = false;
				stopRefresh();
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				if (pagerIndex > 0) {
					pagerIndex--;
				}
				ViewUtil.showShortToast(myActivity, (String) msg.obj);
				break;
			// The position sent by the adapter is used as a list index, so it must match myList at
			// the time of the message.
			case 10200:
				// 删除列表项
				Integer position = (Integer) msg.obj;
				myList.remove(position.intValue());
				myAdapter.update(myList);
				break;
			case 10201:
				// 编辑笔记
				Integer position1 = (Integer) msg.obj;
				// Only a note that has an id opens the editor.
				if (myList.get(position1) != null
						&& !StringUtil.isEmpty(myList.get(position1)
								.getDataDynaimcInfo().noteInfo.id)) {
					// Remembered so that editNote, called later with the edited note, knows which
					// row to replace.
					operatingPosition = position1;
					Intent intent = new Intent(myActivity, EditorNoteActivity.class);
					intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, myList.get(
									position1.intValue()).getDataDynaimcInfo().noteInfo);
					myActivity.startActivityForResult(intent, 7998);
					myActivity.overridePendingTransition(R.anim.in_from_bottom,
							R.anim.in_from_top);
				}
				break;
			// Flips the favourite flag locally and redraws; nothing is sent from here.
			case 10202:
				Integer position2 = (Integer) msg.obj;
				if (myList.get(position2) != null
						&& !StringUtil.isEmpty(myList.get(position2)
								.getDataDynaimcInfo().noteInfo.id)) {
					myList.get(position2).getDataDynaimcInfo().noteInfo.isFavorite = !myList
							.get(position2).getDataDynaimcInfo().noteInfo.isFavorite;
					myAdapter.update(myList);
				}
				break;
			default:
				break;
			}
		}
	}

	private MessageReceiver myReceiver;
	/**
	 * -1 means no row is being edited; editNote does nothing then.
	 */
	private int operatingPosition = -1;

	/**
	 * 发表笔记
	 * 
	 * @param myNote
	 * */
	public void publishNot(MyNote myNote) {
		// The upload id becomes the row id so the publish broadcast can find this row later; state
		// -1 marks it pending.
		MyDataDynamic myDataDynamic = new MyDataDynamic();
		myDataDynamic.setId(myNote.getId());
		myDataDynamic.setState(-1);
		DataDynamic dataDynamic = new DataDynamic();
		dataDynamic.dataType = "6";
		dataDynamic.noteInfo = myNote.getNote();
		myDataDynamic.setDataDynaimcInfo(dataDynamic);
		// Before the first load finishes there is no list or adapter, so the note is not shown
		// here.
		if (myList != null && myAdapter != null) {
			myList.add(0, myDataDynamic);
			myAdapter.update(myList);
			myListView.getRefreshableView().setSelection(0);
		}
	}

	/**
	 * 修改笔记
	 */
	public void editNote(Note note) {
		// Replaces the note in the remembered row and marks it pending (-1) under the new note id,
		// so the publish broadcast for that id updates it too.
		if (operatingPosition != -1) {
			myList.get(operatingPosition).setId(note.id);
			myList.get(operatingPosition).setState(-1);
			myList.get(operatingPosition).getDataDynaimcInfo().noteInfo = note;
			myAdapter.update(myList);
		}
	}

	// 笔记发布结果广播
	public class MessageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Rows are matched by upload id, and every matching row is updated, not just the
			// first.
			String action = intent.getAction();
			if (action.equals("note_publish_successed")) {
				String uploadId = intent.getStringExtra("uploadId");
				Note note = (Note) intent.getSerializableExtra("note");

				if (myList != null) {
					for (int i = 0; i < myList.size(); i++) {
						if (myList.get(i).getId().equals(uploadId)) {
							// A published row gets an empty id and state 0 like any fetched entry,
							// so later broadcasts no longer match it.
							myList.get(i).setId("");
							myList.get(i).setState(0);
							myList.get(i).getDataDynaimcInfo().noteInfo = note;
						}
					}
				}
			} else if (action.equals("note_publish_failed")) {
				String uploadId = intent.getStringExtra("uploadId");
				Note note = (Note) intent.getSerializableExtra("note");

				if (myList != null) {
					for (int i = 0; i < myList.size(); i++) {
						if (myList.get(i).getId().equals(uploadId)) {
							// A failed row keeps its upload id and takes the content items from
							// the broadcast note, so it can still be found by that id.
							myList.get(i).setState(-2);
							myList.get(i).getDataDynaimcInfo().noteInfo.contentItems = note.contentItems;
						}
					}
				}
			}
			// The adapter is refreshed for any broadcast, whether or not a row matched.
			if (myAdapter != null) {
				if (myList != null) {
					myAdapter.update(myList);
				}
			}
		}
	}

}
