/*
 * Shows the notes attached to one product: a list header with the product's cover, name and price,
 * and a pull-to-refresh list of notes. The list pages through a remote asynchronous call, and its
 * results come back as messages to UIHandler, which wraps them with mergeList and merges them into
 * myList through bindDate. Publishing and editing open other screens with request codes 7997 and
 * 7998. A newly published note goes to the top of the list in a pending state and is updated later
 * by broadcasts that carry its upload id. myList, pagerIndex, isHaveNote and operatingPosition are
 * shared by the handler, the refresh callbacks and the receiver, which is only registered between
 * onResume and onPause.
 */
package com.prirelor.beike.activity.bazaar;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.PublishNoteByRefDataActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.topic.EditorNoteActivity;
import com.prirelor.beike.adapter.ProductNoteAdapter;
import com.prirelor.beike.bean.MyNote;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.ice_asyn_callback.IceGetNoteListByData;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.Product;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ProductNotesActivity extends BaseActivity implements
		View.OnClickListener {

	private RelativeLayout rlBack;
	private RelativeLayout rlPublishNote;
	private LinearLayout llPopShow;
	private PullToRefreshListView myListView;
	private View headerView;
	private RelativeLayout rlLoading;
	private ProductNoteAdapter myAdapter;
	/**
	 * Wrapped notes backing the adapter. State values set here are 0 for notes from the server or
	 * confirmed uploads, -1 for notes waiting on a publish or edit, and -2 for a failed publish.
	 */
	private List<MyNote> myList = new ArrayList<MyNote>();
	private LinearLayout footView;
	private TextView footTextview;
	private ProgressBar footProgressBar;
	private LayoutInflater inflater_foot;
	/**
	 * Zero-based page of the next paged request. It is incremented before a pull-up request and
	 * rolled back on failure, so a retry asks for the same page again.
	 */
	private int pagerIndex = 0;
	private boolean isPagerSearch = false;
	private MessageReceiver myReceiver;
	private UIHandler myHandler = new UIHandler();
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private LinearLayout llItem;
	private Product myProduct;
	private ImageView ivCover;
	private TextView tvName;
	private TextView tvPrice;
	/**
	 * List index of the note whose editor was opened, read back when result 7998 arrives; -1 means
	 * no edit is in progress.
	 */
	private int operatingPosition = -1;
	DisplayImageOptions option;
	/**
	 * Set when the screen opens with a just-published note already in the list, so the first
	 * non-paged result is appended after it instead of replacing the list.
	 */
	private boolean isHaveNote = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A restored instance is not rebuilt: it finishes and starts LaunchActivity instead,
		// passing null to super so no saved state is restored.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_product_notes);
			init();
		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public void initValue() {
		// 图片参数
		option = new DisplayImageOptions.Builder()
				.showStubImage(R.color.white)
				.showImageForEmptyUri(R.color.white)
				.showImageOnFail(R.color.white).cacheOnDisc().cacheInMemory()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		// 初始化控件
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlPublishNote = (RelativeLayout) findViewById(R.id.rl_publish_note);
		myListView = (PullToRefreshListView) findViewById(R.id.lv_note);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		llPopShow = (LinearLayout) findViewById(R.id.ll_pop_show);
		// 自定义listview的foot
		inflater_foot = LayoutInflater.from(myActivity);
		footView = (LinearLayout) inflater_foot.inflate(
				R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar = (ProgressBar) footView
				.findViewById(R.id.foot_progressBar);
		// 自定义ListView头部
		headerView = inflater_foot.inflate(
				R.layout.layout_fn_product_note_header, null);
		llItem = (LinearLayout) headerView.findViewById(R.id.ll_item);
		ivCover = (ImageView) headerView.findViewById(R.id.iv_cover);
		tvName = (TextView) headerView.findViewById(R.id.tv_name);
		tvPrice = (TextView) headerView.findViewById(R.id.tv_price);
		// 设置刷新模式
		myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		// 加载定义好的headerView
		myListView.getRefreshableView().addHeaderView(headerView);
		// 得到前页传递的值
		myProduct = (Product) getIntent().getSerializableExtra(
				GlobalVarUtil.INTENT_KEY_PRODUCT);
		// Without a product id nothing can be queried, so the screen closes with the back
		// animation.
		if (myProduct != null && !StringUtil.isEmpty(myProduct.id)) {
			// 设置头部的数据
			setHeaderDate();
			// 判断是不是发布过笔记进来
			if (getIntent().getBooleanExtra("PUBLISH_NOTE", false)) {
				// 取出笔记
				MyNote myNote = (MyNote) getIntent().getSerializableExtra(
						GlobalVarUtil.INTENT_KEY_NOTE);
				// 添加到list中加载适配器
				if (!StringUtil.isEmpty(myNote.getId())
						&& myNote.getNote() != null) {
					isHaveNote = true;
					// Pulling stays disabled while only the published note is shown; bindDate sets
					// the mode again once the first page arrives.
					myListView.setMode(PullToRefreshBase.Mode.DISABLED);
					myList.add(myNote);
					myAdapter = new ProductNoteAdapter(myActivity, myList,
							llPopShow, myHandler);
					myListView.setAdapter(myAdapter);
					// Because isHaveNote is true, bindDate appends this first page below the
					// published note.
					getNote(false);
				} else {
					// 显示加载动画
					AnimationUnit.downShowLoading(rlLoading);
					// 发送 消息进行网络请求
					myHandler.sendEmptyMessageDelayed(888888, 500);
				}
			} else {
				// 显示加载动画
				AnimationUnit.downShowLoading(rlLoading);
				// 发送 消息进行网络请求
				myHandler.sendEmptyMessageDelayed(888888, 500);
			}
		} else {
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
		}
	}

	@Override
	public void bindEvent() {
		// 返回按钮
		rlBack.setOnClickListener(this);
		// 发布动态按钮
		rlPublishNote.setOnClickListener(this);
		// 头部数据点击
		llItem.setOnClickListener(this);
		// 下拉刷新上拉加载监听
		myListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// A pull-down restarts at page 0 and removes any end-of-list footer, so bindDate
				// can add it again without duplicating it.
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				myListView.getRefreshableView().removeFooterView(footView);
				pagerIndex = 0;
				isPagerSearch = false;
				// 刷新网络内容
				getNote(isPagerSearch);
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// 分页自增
				pagerIndex++;
				isPagerSearch = true;
				// 获取下一页
				getNote(isPagerSearch);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 返回
		case R.id.rl_back:
		// Tapping the product header closes the screen the same way the back button does.
		case R.id.ll_item:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		// 发布笔记
		case R.id.rl_publish_note:
			// roleCode 5 is routed to login instead of publishing; onActivityResult here has no
			// branch for request 255.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				Intent intent = new Intent(myActivity,
						PublishNoteByRefDataActivity.class);
				// Uses the same type code "25" that getNote queries with, so the published note
				// belongs to this product's list.
				intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_TYPE, "25");
				intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_ID,
						myProduct.id);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_NAME,
						myProduct.name);
				if (myProduct.images != null && myProduct.images.size() > 0) {
					intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_IMAGE,
							myProduct.images.get(0));
				} else {
					// An empty FileInfo is sent when the product has no images, so the image extra
					// is always present.
					FileInfo fileInfo = new FileInfo();
					intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_IMAGE,
							fileInfo);
				}
				myActivity.startActivityForResult(intent, 7997);
				myActivity.overridePendingTransition(R.anim.in_from_bottom,
						R.anim.in_from_top);
			} else {
				// app首次使用 未登录状态 询问用户登录
				Intent intent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(intent, 255);
				overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
			break;
		}
	}

	/**
	 * 在这里处理任务执行的结果
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK results are handled, so a cancelled publish or edit leaves the list
		// unchanged.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 7997:// 发布笔记返回处理
				if (data != null) {
					Note note = (Note) data
							.getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE);
					// saveId becomes the entry's id so that a later broadcast whose uploadId
					// matches it can find and update the entry; state -1 marks it pending.
					String saveId = data.getStringExtra("saveId");
					MyNote myNote = new MyNote();
					myNote.setId(saveId);
					myNote.setState(-1);
					myNote.setNote(note);
					// 在加载界面的同时请求网络 发布成功就要进行替换
					publishNote(myNote);
				}
				break;
			case 7998:// 编辑笔记返回处理
				if (data != null) {
					Note note = (Note) data
							.getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE);
					// editorNote depends on operatingPosition, which was recorded when the editor
					// was opened.
					editorNote(note);
				}
				break;
			}
		}
	}

	/**
	 * 恢复本界面的事件
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// 统计访问的页面
		MobclickAgent.onPageStart("ProductNotesActivity");
		// 统计时长
		MobclickAgent.onResume(this);
		// 注册监听广播
		IntentFilter noteFilter1 = new IntentFilter("note_publish_failed");
		IntentFilter noteFilter2 = new IntentFilter("note_publish_successed");
		myReceiver = new MessageReceiver();
		// 注册笔记发布失败广播
		myActivity.registerReceiver(myReceiver, noteFilter1);
		// 注册笔记发布成功广播
		myActivity.registerReceiver(myReceiver, noteFilter2);
	}

	/**
	 * 暂停本界面的事件
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// 统计页面
		MobclickAgent.onPageEnd("ProductNotesActivity");
		// 统计时长
		MobclickAgent.onPause(this);
		// 移除监听广播
		myActivity.unregisterReceiver(myReceiver);
	}

	/**
	 * 设置头部的数据
	 */
	private void setHeaderDate() {
		// 设置头部的数据
		if (myProduct.images != null && myProduct.images.size() > 0) {
			ivCover.setVisibility(View.VISIBLE);
			imageLoader
					.displayImage(myProduct.images.get(0).url, ivCover, option);
		} else {
			// INVISIBLE rather than GONE keeps the cover's space, so the name and price stay in
			// place.
			ivCover.setVisibility(View.INVISIBLE);
		}
		tvName.setText(myProduct.name);
		tvPrice.setText(myProduct.price);
	}

	/**
	 * 网络请求 获取所有笔记数据
	 * 
	 * @param isPagerSearch
	 */
	private void getNote(boolean isPagerSearch) {
		// 创建一个回调
		IceGetNoteListByData back = new IceGetNoteListByData(myActivity,
				myHandler, isPagerSearch);
		try {
			// A paged request sends pagerIndex and the id of the last loaded note as a cursor. For
			// example, with 10 notes loaded and pagerIndex 1, it asks for page 1 after the tenth
			// note's id. A refresh always sends page 0 and an empty cursor.
			if (isPagerSearch) {
				String id;
				if (myList.size() > 0) {
					// Assumes every loaded entry has a non-null note.
					id = myList.get(myList.size() - 1).getNote().id;
				} else {
					id = "";
				}
				// 异步网络请求
				ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByData(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id,
						"25",
						myProduct.id, pagerIndex,
						GlobalVarUtil.COMMENT_PAGER_COUNT, id,
						TermUtil.getCtx(myActivity), back);
			} else {
				// 异步网络请求
				ApplicationUtil.ICE_APPINTFPRX.begin_getNotesByData(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id,
						"25",
						myProduct.id, 0, GlobalVarUtil.COMMENT_PAGER_COUNT, "",
						TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			// 停止刷新
			stopRefresh();
			// 请求接口失败 隐藏进度条
			if (rlLoading.getVisibility() == View.VISIBLE) {
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			// 请求失败分页恢复
			if (pagerIndex > 0) {
				pagerIndex--;
			}
			// 显示错误提示
			ViewUtil.showShortToast(myActivity,
					GlobalVarUtil.exception_unknown);
		}
	}

	/**
	 * 停刷刷新
	 */
	protected void stopRefresh() {
		myListView.onRefreshComplete();
	}

	/**
	 * 把网络返回的笔记包装成listview使用的集合
	 * 
	 * @param list
	 * @return
	 */
	private List<MyNote> mergeList(List<Note> list) {
		// Server notes get state 0 and an empty id, unlike locally published entries, which carry
		// their save id.
		List<MyNote> myNotes = new ArrayList<MyNote>();
		for (int i = 0; i < list.size(); i++) {
			MyNote myNote = new MyNote();
			myNote.setId("");
			myNote.setState(0);
			myNote.setNote(list.get(i));
			myNotes.add(myNote);
		}
		return myNotes;
	}

	/**
	 * 绑定数据
	 * 
	 * @param isPageSearch
	 * @param currentList
	 */
	private void bindDate(boolean isPageSearch, List<MyNote> currentList) {
		// 判断是否有返回数据
		if (currentList != null) {
			// 网络回调
			if (isPageSearch) {
				myList.addAll(currentList);
				myAdapter.update(myList);
			} else {
				// 判断是不是第一条回填的数据
				if (!isHaveNote) {
					// The returned list itself becomes myList, so later appends and updates reach
					// the same list the new adapter was built with.
					myList = currentList;
					myAdapter = new ProductNoteAdapter(myActivity, myList,
							llPopShow, myHandler);
					myListView.setAdapter(myAdapter);
				} else {
					isHaveNote = false;
					myList.addAll(currentList);
					myAdapter.update(myList);
				}
			}
			// 判断是否可以分页
			if (currentList.size() == 0) {
				// 停刷
				stopRefresh();
				// 改变模式
				myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				// 添加脚 显示没有更多时
				if (isPageSearch) {
					footTextview.setText("没有更多了");
				} else {
					footTextview.setText("暂无内容");
				}
				footProgressBar.setVisibility(View.GONE);
				myListView.getRefreshableView().addFooterView(footView);
			} else {
				// 能够分页 模式改变
				myListView.setMode(PullToRefreshBase.Mode.BOTH);
				// 停刷
				stopRefresh();
				// 删除脚
				myListView.getRefreshableView().removeFooterView(footView);
			}
		} else {
			// 停刷
			stopRefresh();
			// 改变模式
			myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			// 添加脚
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
	 * 编辑笔记成功后修改传过来的note
	 * 
	 * @param note
	 */
	public void editorNote(Note note) {
		// Only applies when an edit was started and the recorded position is still inside the
		// list. The entry takes the returned note's id and pending state -1.
		if (myAdapter != null && operatingPosition != -1
				&& operatingPosition < myList.size()) {
			myList.get(operatingPosition).setId(note.id);
			myList.get(operatingPosition).setState(-1);
			myList.get(operatingPosition).setNote(note);
			myAdapter.update(myList);
		}
	}

	/**
	 * 发表动态
	 * 
	 * @param note
	 */
	public void publishNote(MyNote note) {
		// Inserts the note at index 0 and creates the adapter if no page has loaded yet, so
		// publishing works before the first request returns.
		footTextview.setText("没有更多了");
		myList.add(0, note);
		if (myAdapter == null) {
			myAdapter = new ProductNoteAdapter(myActivity, myList,
					llPopShow, myHandler);
			myListView.setAdapter(myAdapter);
		} else {
			myAdapter.update(myList);
		}
		// 选中第一个item
		myListView.post(new Runnable() {
			@Override
			public void run() {
				myListView.getRefreshableView().setSelection(0);
			}
		});
	}

	/**
	 * 发布成功后对当前笔记内容进行更新
	 * 
	 * @param note
	 * @param uploadId
	 */
	public void publishSuccessed(Note note, String uploadId) {
		// Every entry whose id equals uploadId gets the server's note and state 0; entries that
		// don't match are left as they are.
		if (myAdapter != null && myList != null && myList.size() > 0) {
			for (int i = 0; i < myList.size(); i++) {
				if (myList.get(i).getId().equals(uploadId)) {
					myList.get(i).setNote(note);
					myList.get(i).setState(0);
				}
			}
			myAdapter.update(myList);
		}
	}

	/**
	 * 发布失败后对当前笔记内容更新
	 * 
	 * @param note
	 * @param uploadId
	 */
	public void publishFailed(Note note, String uploadId) {
		// Matching entries stay in the list, marked failed with state -2, and take the note sent
		// in the broadcast.
		if (myAdapter != null && myList != null && myList.size() > 0) {
			for (int i = 0; i < myList.size(); i++) {
				if (myList.get(i).getId().equals(uploadId)) {
					myList.get(i).setNote(note);
					myList.get(i).setState(-2);
				}
			}
			myAdapter.update(myList);
		}
	}

	/**
	 * 发布成功或失败后更新listview
	 */
	public class MessageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Broadcasts with an empty action or any other action are ignored.
			if (!StringUtil.isEmpty(action)) {
				if (action.equals("note_publish_successed")) {// 笔记发布成功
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

	/**
	 * 本界面的消息处理
	 */
	class UIHandler extends Handler {
		/**
		 * super.dispatchMessage runs first and then the switch. Messages 10155 and 10000 carry a
		 * List<Note> in obj, 10156 carries an error string, and 10200 to 10202 carry a list
		 * position as an Integer.
		 */
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 888888:// 请求网络笔记
				getNote(false);
				break;
			// First-page result. A null list replaces the adapter with an empty one and shows the
			// "暂无内容" footer with pull-up off.
			case 10155:// 加载网络笔记成功
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				List<Note> notes = (List<Note>) msg.obj;
				if (notes != null) {
					bindDate(false, mergeList(notes));
				} else {
					// 停刷
					stopRefresh();
					// 改变模式
					myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
					myAdapter = new ProductNoteAdapter(myActivity,
							new ArrayList<MyNote>(), llPopShow, myHandler);
					myListView.setAdapter(myAdapter);
					footTextview.setText("暂无内容");
					footProgressBar.setVisibility(View.GONE);
					myListView.getRefreshableView().addFooterView(footView);
				}
				break;
			case 10156:// 加载网络笔记失败
				// 停止刷新
				stopRefresh();
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				// 请求失败分页恢复
				if (pagerIndex > 0) {
					pagerIndex--;
				}
				// 显示错误信息
				String ex = (String) msg.obj;
				if (!StringUtil.isEmpty(ex)) {
					ViewUtil.showShortToast(myActivity, ex);
				}
				break;
			// Paged result; it always goes through bindDate as a page append.
			case 10000:// 加载网络笔记成功（包括分页成功）
				List<Note> currentList = (List<Note>) msg.obj;
				bindDate(true, mergeList(currentList));
				break;
			case 10202:// 收藏笔记 点击事件
				// Toggles the favorite flag only in the local copy of the note, then redraws the
				// list.
				int tempPosition = (Integer) msg.obj;
				if (myList.get(tempPosition) != null
						&& !StringUtil.isEmpty(myList.get(tempPosition)
								.getNote().id)) {
					myList.get(tempPosition).getNote().isFavorite = !myList
							.get(tempPosition).getNote().isFavorite;
					myAdapter.update(myList);
				}
				break;
			case 10201:// 编辑笔记 点击事件
				int tempPosition2 = (Integer) msg.obj;
				if (myList.get(tempPosition2) != null
						&& !StringUtil.isEmpty(myList.get(tempPosition2)
								.getNote().id)) {
					// Recorded so editorNote can update this entry when result 7998 comes back.
					operatingPosition = tempPosition2;
					Intent intent = new Intent(myActivity,
							EditorNoteActivity.class);
					intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE,
							myList.get(tempPosition2).getNote());
					myActivity.startActivityForResult(intent, 7998);
					myActivity.overridePendingTransition(R.anim.in_from_bottom,
							R.anim.in_from_top);
				}
				break;
			case 10200:// 删除笔记 点击事件
				int tempPosition3 = (Integer) msg.obj;
				// tempPosition3 is a primitive int, so List.remove(int) removes by index rather
				// than by object.
				myList.remove(tempPosition3);
				myAdapter.update(myList);
				break;
			}
		}
	}
}
