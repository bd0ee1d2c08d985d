/*
 * Shows a searchable, paged list of materials, where the search box and the pull gestures each
 * start an asynchronous server query through the shared ICE proxy. Each query's callback object is
 * given the fragment's UIHandler, whose message cases hide the loading view, bind the returned
 * lists and report errors. A pull down or any change in the search text restarts at page 0 and
 * replaces the list, while a pull up asks for the next page and appends it. The listeners, the
 * request methods and the handler share pagerIndex and isPagerSearch. The list's pull mode gates
 * new requests: it is disabled while a typed search runs, and bindData reopens pull-up only after
 * a non-empty reply.
 */
package com.prirelor.beike.activity.material;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.adapter.MaterialAdapter;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshListView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceGetMaterials;
import com.prirelor.beike.ice_asyn_callback.IceGetMaterialsByKeyword;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Material;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MaterialListFragment extends Fragment implements View.OnClickListener {

	private Activity myActivity;
	private View view;
	private PullToRefreshListView myListView;
	private MaterialAdapter myAdapter;
	/**
	 * Starts empty so that an append never meets null before the first reply. A first-page reply
	 * replaces it with the returned list object, while a next page is appended to it in place.
	 */
	private List<Material> myList;

	private EditText edtWord;
	private RelativeLayout rlRecipeSearch;
	private RelativeLayout rlDeleteWord;
	private RelativeLayout rlLoading;

	/**
	 * Created with the fragment, so it is bound to the thread that builds the fragment. The
	 * adapter is also given this handler, and each reply and row action reaches the UI through its
	 * dispatchMessage.
	 */
	private UIHandler myHandler = new UIHandler();

	/**
	 * Zero-based number of the last requested page, and a failed paging request steps it back. For
	 * example, a pull up raises it from 2 to 3, and an error message returns it to 2, so the next
	 * pull asks for page 3 again.
	 */
	private int pagerIndex = 0;
	/**
	 * True while the latest request is for a next page. The handler's error cases use it to decide
	 * whether to roll pagerIndex back, then clear it so a second error cannot roll back twice.
	 */
	private boolean isPagerSearch = false;

	/**
	 * Inflated once in init and attached only when a reply is empty or null, to show an
	 * end-of-list or no-content text.
	 */
	private LinearLayout footView;
	private TextView footTextview;
	private ProgressBar footProgressBar;
	private LayoutInflater inflater_foot;

	public MaterialListFragment() {
		myList = new ArrayList<Material>();
	}

	/**
	 * myActivity must be set here, before onCreateView runs init, because init and the request
	 * methods build views and callbacks from it.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.myActivity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.layout_fragment_material_list,
				container, false);
		init();
		return view;
	}

	/**
	 * Wires the views and listeners, then shows the loading view and posts message 888888 with a
	 * 500 ms delay. The handler answers that message with the first full load, so no request
	 * starts before the listeners exist.
	 */
	private void init() {

		inflater_foot = LayoutInflater.from(myActivity);
		footView = (LinearLayout) inflater_foot.inflate(
				R.layout.layout_list_foot, null);
		footTextview = (TextView) footView.findViewById(R.id.foot_tipsTextView);
		footProgressBar = (ProgressBar) footView
				.findViewById(R.id.foot_progressBar);

		myListView = (PullToRefreshListView) view
				.findViewById(R.id.lv_material);
		rlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);

		// Only pull-down is allowed until a non-empty reply arrives, and bindData then switches to
		// BOTH to open pull-up paging.
		myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

		rlRecipeSearch = (RelativeLayout) view.findViewById(R.id.rl_search);
		edtWord = (EditText) view.findViewById(R.id.edt_word);
		edtWord.setHint("输入原料名称搜索");
		rlDeleteWord = (RelativeLayout) view.findViewById(R.id.rl_delete_word);
		rlDeleteWord.setOnClickListener(MaterialListFragment.this);

		myListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Pull-up stays off while a fresh first page loads, and the old footer
						// goes away because page 0 replaces the whole list.
						myListView
								.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						myListView.getRefreshableView()
								.removeFooterView(footView);
						pagerIndex = 0;
						isPagerSearch = false;
						if (StringUtil.isEmpty(edtWord.getText().toString())) {
							getAllMaterials(isPagerSearch);
						} else {
							getMaterialsByKeyword(isPagerSearch, edtWord
									.getText().toString());
						}
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// The search text picks the source just as it does for a pull down, so the
						// next page continues whichever list is shown.
						pagerIndex++;
						isPagerSearch = true;
						if (StringUtil.isEmpty(edtWord.getText().toString())) {
							getAllMaterials(isPagerSearch);
						} else {
							getMaterialsByKeyword(isPagerSearch, edtWord
									.getText().toString());
						}
					}
				});

		myListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			// Any scroll state change, including the start of a drag, hides the soft keyboard of
			// the search box.
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				ViewUtil.hideInputWindow(MaterialListFragment.this
						.getActivity(), edtWord);
			}

			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});

		edtWord.addTextChangedListener(new TextWatcher() {

			// Runs on every edit, including the setText from the delete button, so each keystroke
			// sends a fresh first-page request. Empty text falls back to the full list and hides
			// the delete button.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				pagerIndex = 0;
				isPagerSearch = false;
				// Pulling is turned off while a search triggered by typing is running. It is turned
				// back on once the reply, or a failure, arrives.
				myListView.setMode(PullToRefreshBase.Mode.DISABLED);
				if (StringUtil.isEmpty(edtWord.getText().toString())) {
					rlDeleteWord.setVisibility(View.GONE);
					getAllMaterials(isPagerSearch);
				} else {
					rlDeleteWord.setVisibility(View.VISIBLE);
					getMaterialsByKeyword(isPagerSearch, edtWord.getText()
							.toString());
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		edtWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Returning false lets the editor's default handling still run. Besides repeating
				// the text-change search, this path hides the keyboard and logs the
				// search_material analytics event.
				if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
					ViewUtil.hideInputWindow(MaterialListFragment.this
							.getActivity(), edtWord);
					MobclickAgent.onEvent(ApplicationUtil.myContext,
							"search_material");
					pagerIndex = 0;
					isPagerSearch = false;
					myListView.setMode(PullToRefreshBase.Mode.DISABLED);
					if (StringUtil.isEmpty(edtWord.getText().toString())) {
						getAllMaterials(isPagerSearch);
					} else {
						getMaterialsByKeyword(isPagerSearch, edtWord.getText()
								.toString());
					}
				}
				return false;
			}
		});

		AnimationUnit.downShowLoading(rlLoading);
		myHandler.sendEmptyMessageDelayed(888888, 500);
	}

	/**
	 * The parameter shadows the field, and the two calls differ only in the page argument:
	 * pagerIndex for a next page, 0 for a first page. If starting the call throws, the loading
	 * view is hidden, a toast is shown and a paging step is undone, so pagerIndex 3 goes back to
	 * 2.
	 */
	private void getAllMaterials(boolean isPagerSearch) {

		IceGetMaterials back = new IceGetMaterials(myActivity, myHandler,
				isPagerSearch);
		try {
			if (isPagerSearch) {
				ApplicationUtil.ICE_APPINTFPRX.begin_getMaterials(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, MyMaterialsBusiness
								.getMaterialsId(), "2", pagerIndex,
						GlobalVarUtil.MATERIAL_PAGER_COUNT, TermUtil
								.getCtx(myActivity), back);
			} else {
				ApplicationUtil.ICE_APPINTFPRX.begin_getMaterials(
						GlobalVarUtil.USERINFO.sessionId,
						GlobalVarUtil.USERINFO.id, MyMaterialsBusiness
								.getMaterialsId(), "2", 0,
						GlobalVarUtil.MATERIAL_PAGER_COUNT, TermUtil
								.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			if (rlLoading.getVisibility() == View.VISIBLE) {
				AnimationUnit.upHideLoading(rlLoading);
				rlLoading.setVisibility(View.GONE);
			}
			e.printStackTrace();
			ViewUtil.showShortToast(ApplicationUtil.myContext,
					GlobalVarUtil.exception_unknown);
			if (isPagerSearch == true) {
				pagerIndex--;
			}
		}
	}

	/**
	 * The callers check for emptiness on the untrimmed text, so text of only spaces reaches this
	 * method and is trimmed to an empty keyword. If starting the call throws, stopRefresh ends the
	 * pull animation and reopens pulling that typing disabled.
	 */
	private void getMaterialsByKeyword(boolean isPagerSearch, String keyWord) {
		IceGetMaterialsByKeyword back = new IceGetMaterialsByKeyword(
				myActivity, myHandler, isPagerSearch);
		keyWord = keyWord.trim();
		try {
			if (isPagerSearch) {
				ApplicationUtil.ICE_APPINTFPRX
						.begin_getMaterialsByKeyword(
								GlobalVarUtil.USERINFO.sessionId,
								GlobalVarUtil.USERINFO.id, keyWord, pagerIndex,
								GlobalVarUtil.MATERIAL_PAGER_COUNT, TermUtil
										.getCtx(myActivity), back);
			} else {
				ApplicationUtil.ICE_APPINTFPRX
						.begin_getMaterialsByKeyword(
								GlobalVarUtil.USERINFO.sessionId,
								GlobalVarUtil.USERINFO.id, keyWord, 0,
								GlobalVarUtil.MATERIAL_PAGER_COUNT, TermUtil
										.getCtx(myActivity), back);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ViewUtil.showShortToast(ApplicationUtil.myContext,
					GlobalVarUtil.exception_unknown);
			stopRefresh();
		}
	}

	/**
	 * A next page is appended to myList and the adapter is updated, while a first page replaces
	 * myList and gets a new adapter. An empty or null reply leaves only pull-down and shows the
	 * footer, with an end-of-list text for a next page or a no-content text for a first page. A
	 * null first page keeps the old rows.
	 */
	private void bindData(List<Material> currentList, boolean isPageSearch) {
		// Removed first so that a footer from an earlier empty reply never stays under new rows
		// and is never added twice.
		myListView.getRefreshableView().removeFooterView(footView);
		if (currentList != null) {
			if (isPageSearch) {
				myList.addAll(currentList);
				myAdapter.update(myList);
			} else {
				myList = currentList;
				myAdapter = new MaterialAdapter(myActivity, myList, myHandler);
				myListView.setAdapter(myAdapter);
			}
			if (currentList.size() == 0) {
				stopRefresh();
				myListView
						.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				if (isPageSearch) {
					footTextview.setText("没有更多了");
				} else {
					footTextview.setText("暂无内容");
				}
				footProgressBar.setVisibility(View.GONE);
				myListView.getRefreshableView().addFooterView(footView);
			} else {
				// BOTH is set before stopRefresh, so stopRefresh finds no DISABLED mode and keeps
				// pull-up open.
				myListView.setMode(PullToRefreshBase.Mode.BOTH);
				stopRefresh();
				myListView.getRefreshableView().removeFooterView(footView);
			}
		} else {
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
	 * A DISABLED mode, set while a typed search runs, becomes pull-down only, while BOTH or
	 * PULL_FROM_START is left as it is.
	 */
	private void stopRefresh() {
		myListView.onRefreshComplete();
		if (myListView.getMode() == PullToRefreshBase.Mode.DISABLED) {
			myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.rl_delete_word:
			// Clearing the text fires onTextChanged, which hides this button and reloads the full
			// list.
			edtWord.setText("");
			break;
		default:
			break;
		}
	}

	/**
	 * Overrides dispatchMessage, so the switch runs after the default dispatch has run any posted
	 * callback or handleMessage. Each reply case animates the loading view away only while it is
	 * visible, so later replies skip the animation.
	 */
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {

			// get all materials
			case 10000:
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				List<Material> rList = (List<Material>) msg.obj;
				// 10000 answers a next-page request (10026 and 10027 a first page), so it is
				// appended whatever a later pull has set isPagerSearch to.
				bindData(rList, true);
				break;
			// Error cases 10001, 10002, 10055 and 10056 differ only in the toast text, and each
			// stops the refresh and undoes a paging step.
			case 10001:
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				stopRefresh();
				ViewUtil.showToast(myActivity,
						GlobalVarUtil.exception_unknown);
				if (isPagerSearch == true) {
					pagerIndex--;
					isPagerSearch = false;
				}
				break;
			case 10002:
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				ViewUtil.showToast(myActivity, GlobalVarUtil.exception_nonet);
				stopRefresh();
				if (isPagerSearch == true) {
					pagerIndex--;
					isPagerSearch = false;
				}
				break;
			case 10055:
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				ViewUtil.showToast(myActivity,
						GlobalVarUtil.exception_timeout);
				stopRefresh();
				if (isPagerSearch == true) {
					pagerIndex--;
					isPagerSearch = false;
				}
				break;
			case 10056:
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				ViewUtil.showToast(myActivity,
						GlobalVarUtil.exception_service);
				stopRefresh();
				if (isPagerSearch == true) {
					pagerIndex--;
					isPagerSearch = false;
				}
				break;

			// The delayed first full load posted by init.
			case 888888:
				getAllMaterials(false);
				break;

			case 10026:
			case 10027:
				if (rlLoading.getVisibility() == View.VISIBLE) {
					AnimationUnit.upHideLoading(rlLoading);
					rlLoading.setVisibility(View.GONE);
				}
				List<Material> list = (List<Material>) msg.obj;
				bindData(list, false);
				break;

			// Toggles one material in the local store, deleting it by id if ishave and saving it
			// otherwise. The global myMaterials is then reloaded for the current user, and the
			// rows are redrawn from myList.
			case 10009:
				Material material = (Material) msg.obj;
				if (material.ishave) {
					BusinessDao.deleteMyMaterialInfo(material.id);
				} else {
					BusinessDao.saveMyMaterialInfo(material);
				}
				GlobalVarUtil.myMaterials = BusinessDao
						.getMyMaterials(GlobalVarUtil.USERINFO.id);
				myAdapter.update(myList);
				break;
			// Carries a View in obj and a bundle with MATERIAL and EXREASON. It toasts the reason
			// and sets the view's background from the material's ishave flag.
			case 10010:
				View view = (View) msg.obj;
				Bundle bundle1 = msg.getData();
				Material material1 = (Material) bundle1.getSerializable("MATERIAL");
				String exReason = bundle1.getString("EXREASON");
				ViewUtil.showShortToast(myActivity, exReason);

				if (material1.ishave) {
					view.setBackgroundResource(R.drawable.ic_material_have);
				} else {
					view.setBackgroundResource(R.drawable.ic_material);
				}
				break;

			default:
				break;
			}
		}
	}

	/**
	 * The null check covers calls made before a first-page reply has created an adapter.
	 */
	public void updateMaterialCount() {
		if (myAdapter != null) {
			myAdapter.update(myList);
		}
	}

	public PullToRefreshListView getPullToRefreshListView() {
		return this.myListView;
	}

	/**
	 * Returns the live list, not a copy. A first-page reply swaps in a new list, so a reference
	 * kept from an earlier call no longer follows the fragment.
	 */
	public List<Material> getList() {
		return this.myList;
	}

}
