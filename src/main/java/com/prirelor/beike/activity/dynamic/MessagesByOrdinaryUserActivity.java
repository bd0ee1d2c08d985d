/*
 * Shows the current user's notices in a pull-to-refresh list, with their most recent letter
 * session pinned as a list header row and mirrored by a fixed bar (rlTop) that appears when that
 * row scrolls up. A full load, from onRefresh or a pull-down, fires two asynchronous requests, one
 * for the session list and one for the first notice page. Their callbacks arrive as messages on
 * UIHandler. getInfCount counts finished requests, and only when it reaches infDefaultCount is the
 * list bound or the failure panel shown. Pulling up requests the next page, keyed by the last
 * item's id, and appends it through bindData.
 */
package com.prirelor.beike.activity.dynamic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.adapter.NotificationAdapter;
import com.prirelor.beike.component.customer.AvatarImageView;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetDynamicListByUser;
import com.prirelor.beike.ice_asyn_callback.IceGetSessionList;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.TimeUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Dynamic;
import com.prirelor.beikeInterface3.Session;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 我的通知消息
 * 
 */
public class MessagesByOrdinaryUserActivity extends BaseActivity implements 
		View.OnClickListener {

	private RelativeLayout rlBack, rlSetting;
	private RelativeLayout rlLoading, rlLoadingFailed;

	/**
	 * Used only as a screen-position reference: the scroll listener compares the header row's
	 * on-screen y with this view's y to decide whether rlTop is shown.
	 */
	private ImageView ivSpline;
	private RelativeLayout rlTop;
	/**
	 * Each Top/Header pair shows the same session data; the Top views belong to the activity
	 * layout under rlTop, the Header views to headerView inside the list, and setTopSession fills
	 * both.
	 */
	private AvatarImageView ivTopUserCover, ivHeaderUserCover;
	private RelativeLayout rlToTop, rlItem;
	private TextView tvTopTime, tvHeaderTime;
	private TextView tvTopUserName, tvHeaderUserName;
	private TextView tvTopContent, tvHeaderContent;
	private ImageView ivTopHaveMessage, ivHeaderHaveMessage;

	private PullToRefreshListView myListView;

	private TextView footTextview;
	private View footView, headerView;
	private LayoutInflater inflaterFooter;
	/**
	 * Created during field initialisation on the main thread, so the no-argument Handler is bound
	 * to the main looper and its callbacks may touch views.
	 */
	private UIHandler myHandler = new UIHandler();
	/**
	 * True while a next-page request is in flight; the notice-failure message uses it to tell a
	 * page failure from an initial-load failure.
	 */
	private boolean isPagerSearch = false;
	/**
	 * Only incremented, rolled back and reset; the server request pages by the last item's id, not
	 * by this index.
	 */
	private int pagerIndex = 0;
	private Session mySession = null;
	/**
	 * Backs the adapter and stays null until the first bind; failure paths test that null to
	 * choose between the full failure panel and just stopping the refresh spinner.
	 */
	private List<Dynamic> myList;
	/**
	 * Holds the first notice page from its callback until the session request has also finished.
	 */
	private List<Dynamic> myDynamic;
	DisplayImageOptions option;
	/**
	 * Number of requests a full load waits for. Example: the session reply arrives and getInfCount
	 * becomes 1, so nothing is shown; the notices arrive, it becomes 2, and bindData runs.
	 */
	private int infDefaultCount = 2;
	private int getInfCount = 0;
	/**
	 * Set when the initial notice request fails and cleared when it succeeds; read once both
	 * requests have finished.
	 */
	private boolean isLoadingDynamicFailled = false;
	private ImageView ivIsV;
	private ImageView ivHeaderIsV;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the system is recreating this activity; instead of restoring it,
		// the activity passes null to super so no saved state is applied, closes itself and starts
		// LaunchActivity.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_messages_by_ordinary_user);
			super.init();
		} else {
			super.onCreate(null);
			this.finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {

		// Loading, empty-URI and failure states all show the same placeholder; RGB_565 uses two
		// bytes per pixel instead of four.
		option = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_tourists_photo)
				// 加载开始默认的图片
				.showImageForEmptyUri(R.drawable.ic_tourists_photo)
				// 未知错误的时候显示的图片
				.showImageOnFail(R.drawable.ic_tourists_photo)
				// 加入缓存
				.cacheInMemory().cacheOnDisc()
				// 设置下载的图片是否边缓存在SD卡中
				.bitmapConfig(Bitmap.Config.RGB_565)
				// 图片的质量
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlSetting = (RelativeLayout) findViewById(R.id.rl_setting);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		rlLoadingFailed = (RelativeLayout) findViewById(R.id.rl_loading_failed);
		myListView = (PullToRefreshListView) findViewById(R.id.lv_preltter);

		ivSpline = (ImageView) findViewById(R.id.iv_spline);
		rlTop = (RelativeLayout) findViewById(R.id.rl_top);

		ivTopUserCover = (AvatarImageView) findViewById(R.id.iv_user_cover);
		tvTopTime = (TextView) findViewById(R.id.tv_time);
		tvTopUserName = (TextView) findViewById(R.id.tv_user_name);
		tvTopContent = (TextView) findViewById(R.id.tv_content);
		ivTopHaveMessage = (ImageView) findViewById(R.id.iv_have_message);
		rlToTop = (RelativeLayout) findViewById(R.id.rl_comment_top);
		ivIsV = (ImageView) findViewById(R.id.iv_is_v);

		// Footer and header are inflated with no parent so they can be attached to the list later;
		// bindData adds or removes footView to show the empty or end-of-list text.
		inflaterFooter = LayoutInflater.from(this);
		footView = inflaterFooter.inflate(R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		headerView = inflaterFooter.inflate(
				R.layout.layout_fn_messages_by_ordinary_user_header, null);

		rlItem = (RelativeLayout) headerView.findViewById(R.id.rl_item);
		ivHeaderUserCover = (AvatarImageView) headerView
				.findViewById(R.id.iv_user_cover);
		tvHeaderTime = (TextView) headerView.findViewById(R.id.tv_time);
		tvHeaderUserName = (TextView) headerView
				.findViewById(R.id.tv_user_name);
		tvHeaderContent = (TextView) headerView.findViewById(R.id.tv_content);
		ivHeaderHaveMessage = (ImageView) headerView
				.findViewById(R.id.iv_have_message);
		ivHeaderIsV = (ImageView) headerView.findViewById(R.id.iv_is_v);

		// Both session rows stay hidden until setTopSession receives a session; rlItem's
		// visibility also gates the scroll logic.
		rlTop.setVisibility(View.GONE);
		rlItem.setVisibility(View.GONE);

		// The header is added before any adapter is set, as ListView requires on older platform
		// versions; only pull-down is enabled until a non-empty bind.
		myListView.getRefreshableView().addHeaderView(headerView);
		myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

		// Starts the first load; it must follow the view lookups because it touches myListView and
		// rlLoading.
		onRefresh();
	}

	@Override
	public void bindEvent() {

		rlBack.setOnClickListener(this);
		rlSetting.setOnClickListener(this);
		rlLoading.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		rlTop.setOnClickListener(this);
		rlItem.setOnClickListener(this);
		rlToTop.setOnClickListener(this);

		myListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				// Runs only after the first bind has created myAdapter and setTopSession has shown
				// rlItem. Example: header row top at y 120 and spline at y 150 means the row has
				// slid above the spline, so rlTop is shown; at y 180 it is hidden.
				if (myAdapter != null
						&& (view.getLastVisiblePosition() - 2) < myAdapter
								.getCount()) {
					if (rlItem.getVisibility() == View.VISIBLE) {
						int[] itemLet = new int[2];
						rlItem.getLocationOnScreen(itemLet);
						int[] splineLet = new int[2];
						ivSpline.getLocationOnScreen(splineLet);
						if (itemLet[1] < splineLet[1])
							rlTop.setVisibility(View.VISIBLE);
						else
							rlTop.setVisibility(View.GONE);
					}
				}
			}

		});

		myListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Same reset as onRefresh, but without the rlLoading overlay; the footer
						// is removed so bindData can decide again, and pull-up stays off until a
						// non-empty result switches the mode to BOTH.
						getInfCount = 0;
						myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						myListView.getRefreshableView().removeFooterView(
								footView);
						pagerIndex = 0;
						isPagerSearch = false;
						getSession();
						getDynamics(isPagerSearch);
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// pagerIndex is raised before the request and lowered again on failure;
						// isPagerSearch tells the handler to treat the result or failure as a
						// page.
						pagerIndex++;
						isPagerSearch = true;
						getDynamics(isPagerSearch);
					}
				});
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// rl_comment_top is rlToTop; tapping it scrolls the list back to its first position.
		case R.id.rl_comment_top:
			if (myListView != null && myAdapter != null) {
				myListView.getRefreshableView().setSelection(0);
			}
			break;
		case R.id.rl_back:
			myActivity.finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		// Retry after a failed load: the overlay comes back, the failure panel hides and a full
		// reload runs; bindData makes the list visible again if the earlier failure hid it.
		case R.id.rl_loading_failed:
			rlLoading.setVisibility(View.VISIBLE);
			rlLoadingFailed.setVisibility(View.GONE);
			onRefresh();
			break;
		case R.id.rl_top:
		case R.id.rl_item:
			// Does nothing until a session is loaded. Otherwise it marks the session read locally,
			// clears the global unread-letter flag, and opens the letter thread with the other
			// party: the receiver if the current user sent the last letter, else the sender.
			if (mySession != null && mySession.letterInfo != null) {
				ivHeaderHaveMessage.setVisibility(View.INVISIBLE);
				ivTopHaveMessage.setVisibility(View.INVISIBLE);
				mySession.isAllReaded = true;
				GlobalVarUtil.unReadMessage.isUnReadLetter = false;
				Intent intent = new Intent(myActivity, PreLettersActivity.class);
				if (!mySession.letterInfo.sender.id
						.equals(GlobalVarUtil.USERINFO.id)) {
					intent.putExtra(GlobalVarUtil.INTENT_KEY_SENDER_ID,
							mySession.letterInfo.sender.id);
					intent.putExtra(GlobalVarUtil.INTENT_KEY_SENDER_NAME,
							mySession.letterInfo.sender.name);
				} else {
					intent.putExtra(GlobalVarUtil.INTENT_KEY_SENDER_ID,
							mySession.letterInfo.receiver.id);
					intent.putExtra(GlobalVarUtil.INTENT_KEY_SENDER_NAME,
							mySession.letterInfo.receiver.name);
				}
				myActivity.startActivity(intent);
				myActivity
						.overridePendingTransition(R.anim.in_from_right,
								R.anim.out_to_left);
			}

			break;
		case R.id.rl_setting:
			Intent intentSetting = new Intent(myActivity,
					SettingReceiveActivity.class);
			myActivity.startActivity(intentSetting);
			myActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Full reload: paging and the completion counter are reset first, so both callbacks are
	 * counted from zero; the two requests then run concurrently.
	 */
	public void onRefresh() {
		myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		pagerIndex = 0;
		isPagerSearch = false;
		getInfCount = 0;
		rlLoading.setVisibility(View.VISIBLE);
		getSession();
		getDynamics(isPagerSearch);
	}

	/**
	 * Sends the session-list request asynchronously; the reply or its failure reaches myHandler
	 * through the IceGetSessionList callback.
	 */
	private void getSession() {
		IceGetSessionList backSessionList = new IceGetSessionList(myActivity,
				myHandler, false);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_getSessionList(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					"", GlobalVarUtil.NOTICE_PAGER_COUNT, TermUtil
							.getCtx(myActivity), backSessionList);
		} catch (Exception e) {
			// A synchronous failure counts as one finished request and is resolved like the
			// session-failure message: if this is the second completion, either the failure panel
			// (notices failed, nothing shown yet), a stopped spinner (list already has data), or a
			// bind of the cached first page.
			getInfCount++;
			if (getInfCount == infDefaultCount) {
				rlLoading.setVisibility(View.GONE);
				if (isLoadingDynamicFailled) {
					if (myList == null) {
						myListView.setVisibility(View.GONE);
						rlLoadingFailed.setVisibility(View.VISIBLE);
					} else {
						stopRefresh();
					}
				} else {
					bindData(myDynamic, false);
				}
			}
		}
	}

	/**
	 * flag true asks for the page after the last item in myList; flag false asks for the first
	 * page. Both use the same callback, which is also given the flag.
	 */
	private void getDynamics(boolean flag) {
		IceGetDynamicListByUser back = new IceGetDynamicListByUser(myActivity,
				myHandler, flag);
		if (flag) {
			try {
				String lastId = "";
				// Example: with 20 items shown, lastId is the id of the item at index 19; with no
				// list it stays empty.
				if (myList!=null&&myList.size() > 0) {
					lastId = myList.get(myList.size() - 1).id;
				}

				ApplicationUtil.ICE_APPINTFPRX.begin_getNoticeListByUser(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, lastId,
						GlobalVarUtil.NOTICE_PAGER_COUNT, TermUtil
								.getCtx(myActivity), back);
			} catch (Exception e) {
				if (!flag) {
					getInfCount++;
					isLoadingDynamicFailled = true;
					if (getInfCount == infDefaultCount) {
						rlLoading.setVisibility(View.GONE);
						if (myList == null) {
							myListView.setVisibility(View.GONE);
							rlLoadingFailed.setVisibility(View.VISIBLE);
						} else {
							stopRefresh();
						}
					}
				} else {
					// A synchronous next-page failure stops the spinner, undoes the increment from
					// onPullUpToRefresh and shows the generic error toast.
					stopRefresh();
					pagerIndex--;
					ViewUtil.showShortToast(myActivity,
							GlobalVarUtil.exception_unknown);
				}
			}
		} else {
			try {
				ApplicationUtil.ICE_APPINTFPRX.begin_getNoticeListByUser(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, "",
						GlobalVarUtil.NOTICE_PAGER_COUNT, TermUtil
								.getCtx(myActivity), back);
			} catch (Exception e) {
				// A synchronous first-page failure counts toward the two completions and marks the
				// notices as failed, so a later session reply will not bind myDynamic.
				if (!flag) {
					getInfCount++;
					isLoadingDynamicFailled = true;
					if (getInfCount == infDefaultCount) {
						rlLoading.setVisibility(View.GONE);
						if (myList == null) {
							myListView.setVisibility(View.GONE);
							rlLoadingFailed.setVisibility(View.VISIBLE);
						} else {
							stopRefresh();
						}
					}
				} else {
					stopRefresh();
					pagerIndex--;
					ViewUtil.showShortToast(myActivity,
							GlobalVarUtil.exception_unknown);
				}
			}
		}
	}

	/**
	 * 绑定数据
	 * 
	 * @param currentList
	 * @param flag
	 */
	public void bindData(List<Dynamic> currentList, boolean flag) {
		// Made visible again in case a failed load had hidden it.
		myListView.setVisibility(View.VISIBLE);
		if (currentList != null) {
				// Entries with an empty id are removed in place from the given list, so they never
				// reach the adapter and never become the lastId for paging.
				Iterator<Dynamic> iter = currentList.iterator();   
				while(iter.hasNext()){
					Dynamic dynamic = iter.next();
					if(StringUtil.isEmpty(dynamic.id)){
						iter.remove();
					}
				}
			
			// flag true appends the page to myList and refreshes the existing adapter; flag false
			// replaces the list and installs a new adapter.
			if (flag) {
				myList.addAll(currentList);
				myAdapter.update(myList);
			} else {
				myList = currentList;
				myAdapter = new NotificationAdapter(myList, this);
				myListView.setAdapter(myAdapter);
				myListView.onRefreshComplete();
			}
			// An empty page ends paging: pull-up is disabled and the footer shows end-of-list text
			// after a page, or empty text after a first load. A non-empty page enables both pull
			// directions and removes the footer.
			if (currentList.size() == 0) {
				stopRefresh();
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				if (flag) {
					footTextview.setText("没有更多了");
				} else {
					footTextview.setText("暂无内容");
				}
				myListView.getRefreshableView().addFooterView(footView);
			} else {
				myListView.setMode(PullToRefreshBase.Mode.BOTH);
				stopRefresh();
				myListView.getRefreshableView().removeFooterView(footView);
			}
		} else {
			// A null list is handled like an empty one.
			stopRefresh();
			myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			if (flag) {
				footTextview.setText("没有更多了");
			} else {
				footTextview.setText("暂无内容");
			}
			myListView.getRefreshableView().addFooterView(footView);
		}
	}

	/**
	 * Ends the pull-to-refresh indicator; every path that finishes a request calls it.
	 */
	protected void stopRefresh() {
		myListView.onRefreshComplete();
	}

	/**
	 * Called only from the handler after a non-empty session list arrives, so mySession is set; it
	 * fills both rows with the other party, who is the sender unless the current user sent the
	 * letter.
	 */
	private void setTopSession() {
		rlItem.setVisibility(View.VISIBLE);

		if (!mySession.letterInfo.sender.id
				.equals(GlobalVarUtil.USERINFO.id)) {
			ivTopUserCover.setBusinessInfo(myActivity,
					mySession.letterInfo.sender.id);
			imageLoader.displayImage(mySession.letterInfo.sender.avatar.url,
					ivTopUserCover, option, animateFirstListener);
			tvTopUserName.setText(mySession.letterInfo.sender.name);

			ivHeaderUserCover.setBusinessInfo(myActivity,
					mySession.letterInfo.sender.id);
			imageLoader.displayImage(mySession.letterInfo.sender.avatar.url,
					ivHeaderUserCover, option, animateFirstListener);
			tvHeaderUserName.setText(mySession.letterInfo.sender.name);
			
			// The mark icons show only when USER_V_MARK is non-empty and the party's tags contain
			// it; every other case hides both icons.
			if(!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)) {
				if(mySession.letterInfo.sender.tags != null){
					if (mySession.letterInfo.sender.tags.contains(GlobalVarUtil.USER_V_MARK)) {
						ivHeaderIsV.setVisibility(View.VISIBLE);
						ivIsV.setVisibility(View.VISIBLE);
					} else {
						ivHeaderIsV.setVisibility(View.GONE);
						ivIsV.setVisibility(View.GONE);
					}
				}else {
					ivHeaderIsV.setVisibility(View.GONE);
					ivIsV.setVisibility(View.GONE);
				}
			} else {
				ivHeaderIsV.setVisibility(View.GONE);
				ivIsV.setVisibility(View.GONE);
			}

		} else {
			ivTopUserCover.setBusinessInfo(myActivity,
					mySession.letterInfo.receiver.id);
			imageLoader.displayImage(mySession.letterInfo.receiver.avatar.url,
					ivTopUserCover, option, animateFirstListener);
			tvTopUserName.setText(mySession.letterInfo.receiver.name);

			ivHeaderUserCover.setBusinessInfo(myActivity,
					mySession.letterInfo.receiver.id);
			imageLoader.displayImage(mySession.letterInfo.receiver.avatar.url,
					ivHeaderUserCover, option, animateFirstListener);
			tvHeaderUserName.setText(mySession.letterInfo.receiver.name);
			
			if(!StringUtil.isEmpty(GlobalVarUtil.USER_V_MARK)) {
			if (mySession.letterInfo.receiver.tags != null
					&& mySession.letterInfo.receiver.tags
					.contains(GlobalVarUtil.USER_V_MARK)) {
				ivHeaderIsV.setVisibility(View.VISIBLE);
				ivIsV.setVisibility(View.VISIBLE);
			} else {
				ivHeaderIsV.setVisibility(View.GONE);
				ivIsV.setVisibility(View.GONE);
			}
			}else {
				ivHeaderIsV.setVisibility(View.GONE);
				ivIsV.setVisibility(View.GONE);
			}
		}
		// A letter with an id shows its text, or "[图片]" when the text is empty. Without an id,
		// only a session with ADMIN_USER gets text: the default content, plus the user's regDt as
		// its time, both written back into mySession.
		if (!StringUtil.isEmpty(mySession.letterInfo.id)) {
			if (!StringUtil.isEmpty(mySession.letterInfo.content)) {
				tvTopContent.setText(mySession.letterInfo.content);
				tvHeaderContent.setText(mySession.letterInfo.content);
			} else {
				tvTopContent.setText("[图片]");
				tvHeaderContent.setText("[图片]");
			}
		} else {
			if (mySession.letterInfo.sender.id
					.equals(GlobalVarUtil.ADMIN_USER.id)
					|| mySession.letterInfo.receiver.id
							.equals(GlobalVarUtil.ADMIN_USER.id)) {
				mySession.letterInfo.content = GlobalVarUtil.BK_SEC_SESSION_DEF_CONTENT;
				mySession.letterInfo.messageDt = GlobalVarUtil.USERINFO.regDt;
				tvTopContent.setText(mySession.letterInfo.content);
				tvHeaderContent.setText(mySession.letterInfo.content);
			}
		}
		// The unread dot uses INVISIBLE rather than GONE, so the row layout keeps its space.
		if (!mySession.isAllReaded) {
			ivTopHaveMessage.setVisibility(View.VISIBLE);
			ivHeaderHaveMessage.setVisibility(View.VISIBLE);
		} else {
			ivTopHaveMessage.setVisibility(View.INVISIBLE);
			ivHeaderHaveMessage.setVisibility(View.INVISIBLE);
		}
		// If formatting messageDt throws, the exception is swallowed and the time views keep their
		// previous text.
		try {
			String time = TimeUtil.compareTime(mySession.letterInfo.messageDt);
			tvTopTime.setText(time);
			tvHeaderTime.setText(time);
		} catch (Exception e) {
		}
	}

	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

	/**
	 * Fades an image in only the first time its URI finishes loading. The list is static, so it is
	 * shared by all instances and outlives the activity; the synchronized wrapper guards
	 * concurrent access.
	 */
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					// Fade lasts 500 ms; the URI is recorded afterwards so later loads of it show
					// without animation.
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	/**
	 * Null until the first bind; onScroll and onClick check it before using the list.
	 */
	private NotificationAdapter myAdapter = null;

	class UIHandler extends Handler {
		@SuppressWarnings("unchecked")
		@Override
		public void dispatchMessage(Message msg) {
			// dispatchMessage is overridden instead of handleMessage; calling super first lets any
			// message callback run before the switch.
			super.dispatchMessage(msg);
			switch (msg.what) {
			// session request failed
			case 10251:

				// A session failure still counts as a completion; on the second completion the
				// same three-way resolution as in getSession applies.
				getInfCount++;
				if (getInfCount == infDefaultCount) {
					rlLoading.setVisibility(View.GONE);
					if (isLoadingDynamicFailled) {
						if (myList == null) {
							myListView.setVisibility(View.GONE);
							rlLoadingFailed.setVisibility(View.VISIBLE);
						} else {
							stopRefresh();
						}
					} else {
						bindData(myDynamic, false);
					}
				}
				break;
			// notice request failed, message text in msg.obj
			case 10252:
				// For an initial load, the failure is recorded and counted, and the overlay is
				// hidden with an animation only if it is still showing. For a page, pagerIndex is
				// rolled back and isPagerSearch cleared.
				if (!isPagerSearch) {
					isLoadingDynamicFailled = true;
					getInfCount++;
					ViewUtil.showShortToast(myActivity, (String) msg.obj);
					if (getInfCount == infDefaultCount) {
						if (rlLoading.getVisibility() == View.VISIBLE) {
							AnimationUnit.upHideLoading(rlLoading);
							rlLoading.setVisibility(View.GONE);
						}
						if (myList == null) {
							myListView.setVisibility(View.GONE);
							rlLoadingFailed.setVisibility(View.VISIBLE);
						} else {
							stopRefresh();
						}

					}
				} else {
					stopRefresh();
					pagerIndex--;
					ViewUtil.showShortToast(myActivity, (String) msg.obj);
					isPagerSearch = false;
				}
				break;
			// session list loaded
			case 10064:
				// Only the first session is shown; an empty or null list leaves mySession and the
				// hidden rows unchanged.
				List<com.prirelor.beikeInterface3.Session> currentSession = (List<com.prirelor.beikeInterface3.Session>) msg.obj;
				if (currentSession != null && currentSession.size() > 0) {
					mySession = currentSession.get(0);
					setTopSession();
				}
				getInfCount++;
				if (getInfCount == infDefaultCount) {
					rlLoading.setVisibility(View.GONE);
					if (isLoadingDynamicFailled) {
						if (myList == null) {
							myListView.setVisibility(View.GONE);
							rlLoadingFailed.setVisibility(View.VISIBLE);
						} else {
							stopRefresh();
						}
					} else {
						bindData(myDynamic, false);
					}
				}
				break;
			// first page of notices loaded
			case 10097:
				// The first page is cached and bound only if the session request has already been
				// counted; receiving it also clears the global unread-notice flag and any earlier
				// failure mark.
				myDynamic = (List<Dynamic>) msg.obj;
				GlobalVarUtil.unReadMessage.isUnReadDynamicByMe = false;
				getInfCount++;
				isLoadingDynamicFailled = false;
				if (getInfCount == infDefaultCount) {
					rlLoading.setVisibility(View.GONE);
					bindData(myDynamic, false);
				}
				break;
			// further page of notices loaded
			case 10000:
				// Appends when isPagerSearch is true; otherwise replaces the list.
				bindData((List<Dynamic>) msg.obj, isPagerSearch);
				break;
			default:
				break;
			}
		}
	}

}
