/*
 * Lets the user search for other users by keyword and shows the results in a list that loads more
 * pages on scroll. A search starts from the search button or the keyboard's Enter action: both
 * reset paging and call getUserByKeyword. The scroll listener requests the next page when the list
 * stops at its last row. Each request runs asynchronously through IceGetUsersByKeyword, which
 * reports back to UIHandler by message code; the handler hides the loading view, shows error
 * toasts, or passes the users to bindData. The listeners and the handler share the paging fields,
 * and all of them run on the main thread.
 */
package com.prirelor.beike.activity.recommand.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.adapter.RecommandUserAdapter;
import com.prirelor.beike.component.PagerLoadingListView;
import com.prirelor.beike.ice_asyn_callback.IceGetUsersByKeyword;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.User;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 根据关键字搜索用户
 * @类名称：UserSelectActivity
 */
public class UserSelectActivity extends BaseActivity implements View.OnClickListener {
	private RelativeLayout rlBack;
	private EditText edtWord;
	private ImageView ivDeleteWord;
	private ImageView ivMaterialSelect;
	private PagerLoadingListView myListView;
	private RelativeLayout rlNoContent;
	private LinearLayout llMaterial;
	private RelativeLayout rlLoading;
	/**
	 * Created while the activity is constructed, so it is bound to the main looper and the async
	 * results reach the views on the UI thread.
	 */
	private UIHandler myHandler = new UIHandler();
	/**
	 * All users loaded for the current keyword. A new search replaces it and paging appends to it;
	 * it stays null until the first non-empty result.
	 */
	private List<User> myList;
	/**
	 * Zero-based page number sent for page requests. A new search resets it to 0, and it is
	 * increased by 1 before each page request.
	 */
	private int pagerIndex = 0;
	/**
	 * Read by the handler when a result arrives, to choose between appending to the list and
	 * replacing it.
	 */
	private boolean isPagerSearch = false;
	/**
	 * Set once an empty page or a page shorter than a full page arrives; after that, the scroll
	 * listener stops requesting pages.
	 */
	protected boolean isLoadingFinish = false;
	/**
	 * Allows only one page request at a time. It is cleared when a page request starts and set
	 * again when a page result or an error message arrives.
	 */
	private boolean PAGE_REQUEST_SUCCESSED = true;
	/**
	 * Keyword of the last submitted search, so page requests continue that search even if the text
	 * box has since changed.
	 */
	private String keyWord;
	private RecommandUserAdapter myAdapter = null;
	private ImageView ivShoppingCar;
	private FrameLayout flShoppingCar;
	private RelativeLayout rlShoppingNum;
	private TextView tvShoppingNum;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the system is recreating the activity. Instead of restoring it,
		// the activity closes and the app restarts from LaunchActivity.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_user_select);
			init();
		} else {
			// super must still be called; passing null keeps it from restoring saved state into an
			// activity that is about to finish.
			super.onCreate(null);
			this.finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * 初始化成员变量
	 * @方法名：initValue
	 * @返回值：void
	 */
	@Override
	public void initValue() {
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		edtWord = (EditText) findViewById(R.id.edt_word);
		ivDeleteWord = (ImageView) findViewById(R.id.iv_delete_word);
		ivMaterialSelect = (ImageView) findViewById(R.id.iv_material_select);
		myListView = (PagerLoadingListView) findViewById(R.id.lv_materials);
		rlNoContent = (RelativeLayout) findViewById(R.id.rl_no_content);
		llMaterial = (LinearLayout) findViewById(R.id.ll_material);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		ivShoppingCar = (ImageView) findViewById(R.id.iv_shopping_car);
		flShoppingCar = (FrameLayout) findViewById(R.id.fl_shopping_car);
		rlShoppingNum = (RelativeLayout) findViewById(R.id.rl_shopping_num);
		tvShoppingNum = (TextView) findViewById(R.id.tv_shopping_num);
		// The loading and empty-result views stay hidden until a search runs.
		rlLoading.setVisibility(View.GONE);
		rlNoContent.setVisibility(View.GONE);
	}

	/**
	 * 绑定监听事件
	 * @方法名：bindEvent
	 * @返回值：void
	 */
	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		ivDeleteWord.setOnClickListener(this);
		ivMaterialSelect.setOnClickListener(this);
		rlLoading.setOnClickListener(this);
		// Search stays disabled until text is entered; the text watcher below turns it back on.
		ivMaterialSelect.setClickable(false);
		ivShoppingCar.setOnClickListener(this);
		flShoppingCar.setOnClickListener(this);

		// 文本输入框的监听
		edtWord.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String word = s.toString();
				// With empty text, the clear button is hidden and the search icon turns inactive
				// and unclickable, so an empty search can only come from the Enter key.
				if (StringUtil.isEmpty(word)) {
					ivDeleteWord.setVisibility(View.GONE);
					ivMaterialSelect.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_select_3));
					ivMaterialSelect.setClickable(false);
				} else {
					ivDeleteWord.setVisibility(View.VISIBLE);
					ivMaterialSelect.setBackgroundDrawable(getResources().getDrawable(R.drawable.state_btn_select));
					ivMaterialSelect.setClickable(true);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// 这个是listview翻页的监听接口
		myListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(edtWord.getWindowToken(), 0);
				}

				// 数据已经全部加载，或数据为空时，或正在加载，不处理
				if (isLoadingFinish) {
					return;
				}
				// Example: with 20 rows, the last visible position 19 equals count - 1, so an idle
				// stop at the bottom requests page pagerIndex + 1, unless a page request is still
				// pending.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
						&& PAGE_REQUEST_SUCCESSED) {
					PAGE_REQUEST_SUCCESSED = false;
					myListView.onLoadingPageComplete();
					pagerIndex = pagerIndex + 1;
					isPagerSearch = true;
					getUserByKeyword(isPagerSearch);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Copies the first visible row into the list view's public firstItemIndex field on
				// every scroll event.
				myListView.firstItemIndex = firstVisibleItem;
			}
		});

		edtWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// actionId 0 is EditorInfo.IME_NULL, which is reported when Enter is pressed and
				// no IME action is set.
				if (actionId == 0) {
					String word = edtWord.getText().toString();
					if (StringUtil.isEmpty(word)) {
						ViewUtil.showShortToast(myActivity, "请输入搜索条件");
					} else {
						// Same steps as the search button: remember the keyword, reset paging to
						// page 0, show the loading view and request the first page.
						keyWord = word;
						MobclickAgent.onEvent(ApplicationUtil.myContext, "search_material");
						pagerIndex = 0;
						isPagerSearch = false;
						isLoadingFinish = false;
						rlLoading.setVisibility(View.VISIBLE);
						getUserByKeyword(isPagerSearch);
					}
				}

				// Returning false leaves the default editor-action handling in place.
				return false;
			}
		});
	}

	/**
	 * 点击控件时的监听
	 * @方法名：onClick
	 * @param v 控件
	 * @返回值：void
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			// 隐藏软键盘
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
			this.myActivity.finish();
			// Called right after finish so the screen leaves with a left-to-right slide.
			this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.iv_delete_word:
			// Clearing the text fires the text watcher, which hides this button and disables
			// search.
			edtWord.setText("");
			break;
		case R.id.iv_material_select:
			String word = edtWord.getText().toString();
			if (StringUtil.isEmpty(word)) {
				ViewUtil.showShortToast(myActivity, "请输入搜索条件");
			} else {
				keyWord = word;
				MobclickAgent.onEvent(ApplicationUtil.myContext, "search_material");
				pagerIndex = 0;
				isPagerSearch = false;
				isLoadingFinish = false;
				rlLoading.setVisibility(View.VISIBLE);
				getUserByKeyword(isPagerSearch);
				// 隐藏软键盘
				imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("MaterialSelectActivity"); // 统计页面
		MobclickAgent.onResume(this); // 统计时长
		// On return, refreshes the adapter from myList. The adapter exists only after bindData has
		// shown a first result.
		if (myAdapter != null) {
			myAdapter.update(myList);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("MaterialSelectActivity");
		MobclickAgent.onPause(this);
	}

	/**
	 * 根据关键字查询用户
	 * @方法名：getUserByKeyword
	 * @param isPagerSearch 是否是翻页查询
	 * @返回值：void
	 */
	private void getUserByKeyword(boolean isPagerSearch) {
		// The callback receives the handler and the page flag, and its results come back as
		// UIHandler messages.
		IceGetUsersByKeyword back = new IceGetUsersByKeyword(myActivity, myHandler, isPagerSearch);
		try {
			System.out.println(keyWord);
			// A page request sends pagerIndex, and a first search always sends page 0; both ask
			// for USER_PAGER_COUNT users.
			if (isPagerSearch) {
				// 分页查询
				ApplicationUtil.ICE_APPINTFPRX.begin_findUsersByKeyword(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
						keyWord, pagerIndex, GlobalVarUtil.USER_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
			} else {
				// 查询
				ApplicationUtil.ICE_APPINTFPRX.begin_findUsersByKeyword(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
						keyWord, 0, GlobalVarUtil.USER_PAGER_COUNT, TermUtil.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			// If the call cannot be started, no message reaches the handler, so the loading view
			// is hidden here instead.
			rlLoading.setVisibility(View.GONE);
			e.printStackTrace();
			ViewUtil.showShortToast(ApplicationUtil.myContext, GlobalVarUtil.exception_unknown);
		}
	}

	/**
	 * 设置用户数据
	 * @param list
	 * @param isPagerSearch 是否是翻页查询
	 * @返回值：void
	 */
	private void bindData(List<User> list, boolean isPagerSearch) {
		// A null or empty page ends paging, removes the list footer and leaves the adapter
		// unchanged.
		if (list == null || list.size() == 0) {
			isLoadingFinish = true;
			myListView.removeFooterView();
			myListView.isFinal();
			return;
		}

		// A short page means nothing is left to load. For example, if MATERIAL_PAGER_COUNT were 20
		// and 7 users arrived, paging ends, but those 7 are still bound below.
		if (list.size() >= 0 && list.size() < GlobalVarUtil.MATERIAL_PAGER_COUNT) {
			// 是否已经全部加载完成
			isLoadingFinish = true;
			myListView.removeFooterView();
			myListView.isFinal();
		}

		if (isPagerSearch) {
			// Appending needs myList and myAdapter from an earlier first search.
			myList.addAll(list);
			myAdapter.update(myList);
		} else {
			// A new search replaces both the list and the adapter, so earlier results are dropped.
			myList = list;
			myAdapter = new RecommandUserAdapter(myActivity, myList,"搜索焙友");
			myListView.setAdapter(myAdapter);
		}
	}

	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			// The base dispatch runs the normal message handling first; the switch then acts on
			// the result code.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10055: // 超时
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_timeout);
				// Each error case hides the loading view and sets the page flag again, so
				// scrolling to the end can send another request.
				PAGE_REQUEST_SUCCESSED = true;
				rlLoading.setVisibility(View.GONE);
				break;
			case 10056: // 服务异常
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_service);
				PAGE_REQUEST_SUCCESSED = true;
				rlLoading.setVisibility(View.GONE);
				break;
			case 10002: // 网络异常
				rlLoading.setVisibility(View.GONE);
				System.out.println("异常" + msg.obj);
				PAGE_REQUEST_SUCCESSED = true;
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_nonet);
				break;
			case 10001: // 未知异常
				rlLoading.setVisibility(View.GONE);
				System.out.println("异常" + msg.obj);
				PAGE_REQUEST_SUCCESSED = true;
				ViewUtil.showToast(ApplicationUtil.myContext, GlobalVarUtil.exception_unknown);
				break;
			case 10121: // 首次查询的用户结果
				rlLoading.setVisibility(View.GONE);
				// msg.obj is expected to hold the list of users.
				List<User> listData = (List<User>) msg.obj;
				// An empty first result shows the no-content view. bindData is not called, so the
				// previous adapter stays attached to the hidden list.
				if (listData.size() > 0) {
					llMaterial.setVisibility(View.VISIBLE);
					rlNoContent.setVisibility(View.GONE);
					// Passes the isPagerSearch field, which a new search has set to false, so
					// bindData replaces the list.
					bindData(listData, isPagerSearch);
				} else {
					llMaterial.setVisibility(View.GONE);
					rlNoContent.setVisibility(View.VISIBLE);
				}
				break;
			case 10000: // 翻页查询的用户结果
				PAGE_REQUEST_SUCCESSED = true;
				List<User> list = (List<User>) msg.obj;
				// An empty page stops paging and removes the footer directly, without the isFinal
				// call that bindData makes.
				if (list.size() == 0) {
					isLoadingFinish = true;
					myListView.removeFooterView();
				} else {
					bindData(list, isPagerSearch);
				}
				break;
			}
		}
	}
}
