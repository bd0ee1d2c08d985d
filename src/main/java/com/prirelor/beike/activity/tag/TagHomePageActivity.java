/*
 * Shows the home page of one tag, with a pull-to-refresh list of recipes, child tags, notes,
 * products and tutorials. initValue reads the Tag from the launching intent, installs an empty
 * adapter and starts an asynchronous enterTagHomePage32 request. UIHandler is the hub: the request
 * callback, the adapter and NoteMoreUtil all get myHandler, and its message codes render the page,
 * report failures, toggle material ownership, open sub-lists and edit, delete or favourite notes.
 * exClick expands or collapses a recipe row's material panel and counts missing materials.
 * MessageReceiver, registered in onResume and unregistered in onPause, swaps notes in place when a
 * publish succeeds or fails.
 */
package com.prirelor.beike.activity.tag;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.MainFragmentGroup;
import com.prirelor.beike.activity.bazaar.ShoppingActivity;
import com.prirelor.beike.activity.notelist.TagNoteListGroup;
import com.prirelor.beike.activity.recipelist.TagRecipeListGroup;
import com.prirelor.beike.activity.topic.EditorNoteActivity;
import com.prirelor.beike.adapter.TagHomePageAdapter;
import com.prirelor.beike.bean.EnumActivity;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshExtendListView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceEnterTagHomePage;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.NoteMoreUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.Tag;
import com.prirelor.beikeInterface3.TagHomepage32;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tjerkw.slideexpandable.library.ActionSlideExpandableListView;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 标签首页,标签详情
 */
public class TagHomePageActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Set true in initValue so the first onResume after creation skips myAdapter.update(); that
	 * onResume clears it, so every later resume refreshes the adapter.
	 */
	private boolean isOncreate = false;
	private RelativeLayout rlBack;
	private PullToRefreshExtendListView myListView;
	private Tag tag;
	/**
	 * The one handler shared by the request callback, the adapter, NoteMoreUtil and the material
	 * panels, so every asynchronous result and list event lands in UIHandler on the main thread.
	 */
	private UIHandler myHandler = new UIHandler();
	private RelativeLayout rlHome;
	private TextView tvTagName;
	private TextView tvOfferedCount;
	private TextView tvDesc;
	private LinearLayout llDesc;
	private RelativeLayout rlexpandable_toggle_button;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private TagHomePageAdapter myAdapter;
	private View footView;
	/**
	 * Number of list rows taken by child tags, three per row and rounded up, for example 7
	 * children give 7/3 = 2 plus 1 for the remainder, so 3 rows; list positions minus this value
	 * index myList.
	 */
	private int tagItemCount = 0;
	/**
	 * List position of the row whose material panel is open, or -1 when none is; the 10009 branch
	 * only rebuilds a panel when this is 0 or more.
	 */
	public int expandPosition = -1;
	private TagHomePageActivity activity;
	private String from;
	private RelativeLayout rlTop;
	private LinearLayout llBody;
	/**
	 * Stays null until the first successful load; the null check decides whether the loading and
	 * failed overlays still need handling, so a failed refresh keeps earlier content visible.
	 */
	private TagHomepage32 myTagHomePage;
	private List<Recipe> myList = new ArrayList<Recipe>();
	private List<Note> myNoteList = new ArrayList<Note>();
	private LayoutInflater myInflater;
	private View headerView;
	private MessageReceiver myReceiver;
	private RelativeLayout rlLoading;
	private RelativeLayout rlLoadingFailed;
	private NoteMoreUtil noteMoreUtil;
	/**
	 * selectPosition and selectItemView record the expanded row so that collapsing and the 10009
	 * branch act on the same view and position.
	 */
	private int selectPosition;
	private View selectItemView;
	DisplayImageOptions option;
	/**
	 * Index in myNoteList of the note sent to EditorNoteActivity, used by editNote once the result
	 * comes back; -1 means no edit was started.
	 */
	private int operatingPosition = -1;
	DisplayImageOptions option1;
	private SparseBooleanArray mCollapsedStatus;
	private long onClickTime = 0;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A restored instance is not rebuilt: super gets null so no saved state is reapplied, the
		// activity finishes and LaunchActivity is started in its place.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_tag_home_page);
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
		activity = this;
		isOncreate = true;
		mCollapsedStatus = new SparseBooleanArray();
		noteMoreUtil = new NoteMoreUtil(myActivity, myHandler, myActivity
				.findViewById(R.id.ll_pop_show));

		option = new DisplayImageOptions.Builder()
				.showStubImage(R.color.white)// 加载开始默认的图片
				.showImageForEmptyUri(R.color.white)// uri空
				.showImageOnFail(R.color.white)// 加载图片出现问题，会显示该图片
				.cacheInMemory().imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).build();
		// 显示图片的配置
		option1 = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_tourists_photo)// 加载开始默认的图片
				.showImageForEmptyUri(R.drawable.ic_tourists_photo)// uri空
				.showImageOnFail(R.drawable.ic_tourists_photo)// 加载图片出现问题，会显示该图片
				.cacheInMemory().cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.build();
		// The "tag" extra must be present, because tag.id and tag.name are dereferenced below; a
		// missing extra throws here.
		tag = (Tag) getIntent().getSerializableExtra("tag");
		from = getIntent().getStringExtra("from");
		rlTop = (RelativeLayout) findViewById(R.id.rl_top);
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		tvTagName = (TextView) findViewById(R.id.tv_tag_name);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		rlLoadingFailed = (RelativeLayout) findViewById(R.id.rl_loading_failed);
		llBody = (LinearLayout) findViewById(R.id.ll_body);
		myListView = (PullToRefreshExtendListView) findViewById(R.id.lv_recipe);
		rlHome = (RelativeLayout) findViewById(R.id.rl_home);
		myInflater = LayoutInflater.from(myActivity);
		footView = myInflater.inflate(R.layout.layout_fn_tag_home_page_foot,
				null);
		headerView = myInflater.inflate(
				R.layout.layout_fn_tag_home_page_header, null);
		tvDesc = (TextView) headerView.findViewById(R.id.tv_desc);
		llDesc = (LinearLayout) headerView.findViewById(R.id.ll_desc);
		llDesc.setVisibility(View.GONE);
		// Header and footer go onto the inner list before the adapter is set, so they surround
		// whatever rows the adapter later supplies.
		myListView.getRefreshableView().addHeaderView(headerView);
		myListView.getRefreshableView().addFooterView(footView);// 添加底部视图
		// Placeholder adapter with empty lists so the list can be shown at once; the 10174 branch
		// replaces it with one built from the response.
		myAdapter = new TagHomePageAdapter(this, myHandler,
				new ArrayList<>(), new ArrayList<>(),
				new ArrayList<>(), new ArrayList<>(),
				new ArrayList<>(), tag.id);
		// The two ids name, inside each row, the view that toggles expansion and the view that
		// expands.
		myListView.setAdapter(myAdapter, R.id.expandable_toggle_button,
				R.id.expandable);

		// Only pulling from the top is enabled, so the empty onPullUpToRefresh is never used and
		// loading happens in a single request.
		myListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		tvTagName.setText(tag.name);
		// The loading overlay is shown before the request starts and is hidden by the 10174 branch
		// or swapped for the failed overlay.
		rlLoading.setVisibility(View.VISIBLE);
		enterTagHomePage();
	}

	@Override
	public void bindEvent() {
		// rlLoading gets a listener with no matching case in onClick; registering it makes the
		// overlay clickable, so taps on it do not reach the list underneath.
		rlTop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		rlLoading.setOnClickListener(this);
		rlHome.setOnClickListener(this);
		myListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ActionSlideExpandableListView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ActionSlideExpandableListView> refreshView) {
						// Pulling down reissues the same full-page request; the response rebuilds
						// the adapter from scratch.
						enterTagHomePage();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ActionSlideExpandableListView> refreshView) {

					}

				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		// Retry after a failed first load: the failed overlay is swapped back for the loading
		// overlay before re-requesting.
		case R.id.rl_loading_failed: // 加载失败重试
			rlLoading.setVisibility(View.VISIBLE);
			rlLoadingFailed.setVisibility(View.GONE);
			enterTagHomePage();
			break;
		case R.id.rl_top: // 滚到顶部
			ViewUtil.setSelectionToTop(myListView.getRefreshableView(), myList);
			break;
		case R.id.rl_home:
			// CLEAR_TOP brings an existing MainFragmentGroup forward and removes activities above
			// it, and the GoHome ordinal tells it which screen to show.
			Intent resultIntent = new Intent(myActivity, MainFragmentGroup.class);
			resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			resultIntent.putExtra(GlobalVarUtil.INTENT_KEY_ACTIVITY, EnumActivity.GoHome.ordinal());
			myActivity.startActivity(resultIntent);
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			myActivity.finish();
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("TagHomePageActivity");
		MobclickAgent.onResume(this);
		IntentFilter noteFilter1 = new IntentFilter("note_publish_failed");
		IntentFilter noteFilter2 = new IntentFilter("note_publish_successed");
		// A new receiver instance is created on each resume and registered for both actions;
		// onPause unregisters it, so each registration is balanced by exactly one unregister.
		myReceiver = new MessageReceiver();
		registerNoteReceiver(noteFilter1);
		registerNoteReceiver(noteFilter2);
		if (isOncreate) {
			isOncreate = false;
		} else {
			myAdapter.update();
		}
	}

	private void registerNoteReceiver(IntentFilter filter) {
		// From API 33 the not-exported flag is passed so broadcasts from other apps are not
		// delivered; earlier versions have only the two-argument overload.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			myActivity.registerReceiver(myReceiver, filter,
					Context.RECEIVER_NOT_EXPORTED);
		} else {
			myActivity.registerReceiver(myReceiver, filter);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("TagHomePageActivity");
		MobclickAgent.onPause(this);
		myActivity.unregisterReceiver(myReceiver);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 7998 is the request code used by the 10201 branch; the returned note replaces the one at
		// operatingPosition through editNote.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 7998:
				if (data != null) {
					Note note = (Note) data
							.getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE);
					editNote(note);
				}
				break;

			default:
				break;
			}

		}

	}

	private void enterTagHomePage() {
		// The callback is given myHandler; UIHandler's 10174 and 10175 branches are where a loaded
		// page or a failure is rendered.
		IceEnterTagHomePage back = new IceEnterTagHomePage(myActivity,
				myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_enterTagHomePage32(
					GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id,
					MyMaterialsBusiness.getMaterialsId(), tag.id, tag.type, 3, 1,
					3, 2, from, TermUtil.getCtx(myContext),back);
		} catch (Exception e) {
			// Runs only when starting the call throws; as on a 10175 failure, the failed overlay
			// is shown only if no page has loaded yet.
			stopRefresh();
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
			if (myTagHomePage == null) {
				rlLoading.setVisibility(View.GONE);
				rlLoadingFailed.setVisibility(View.VISIBLE);
			}
		}
	}

	class UIHandler extends Handler {
		/**
		 * super.dispatchMessage runs first, so any Runnable callback or handleMessage logic
		 * completes before the switch on msg.what below.
		 */
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			// 渲染ListView列表
			case 10174: {
				// 10174: page loaded. On the first load only, the loading overlay fades out half a
				// second later.
				stopRefresh();
				if (myTagHomePage == null) {
					rlLoading.postDelayed(new Runnable() {
						@Override
						public void run() {
							AlphaAnimation alpha = new AlphaAnimation(1.0F, 0.0F);
							alpha.setDuration(1000);// 设置动画持续时间
							alpha.start();
							rlLoading.setAnimation(alpha);
							rlLoading.setVisibility(View.GONE);
						}
					}, 500);
				}
				// msg.obj must be a TagHomepage32 with a non-null tagInfo and children list, as
				// both are dereferenced without checks.
				myTagHomePage = (TagHomepage32) msg.obj;
				if (StringUtil.isEmpty(myTagHomePage.tagInfo.desc)) {
					llDesc.setVisibility(View.GONE);
				} else {
					llDesc.setVisibility(View.VISIBLE);
					tvDesc.setText(myTagHomePage.tagInfo.desc);
				}

				myList = myTagHomePage.recipes;
                myNoteList = myTagHomePage.notes;
				// Rounds up to whole rows of three, for example 6 children give 2 rows and 4
				// children give 1 plus 1, so 2.
				if (myTagHomePage.children.size() % 3 > 0) {
					tagItemCount = myTagHomePage.children.size() / 3 + 1;
				} else {
					tagItemCount = myTagHomePage.children.size() / 3;
				}
				// Products are shown only when there are at least two; with none or one, the
				// adapter gets an empty product list instead.
				if (myTagHomePage.products != null
						&& myTagHomePage.products.size() >= 2) {
					myAdapter = new TagHomePageAdapter(activity, myHandler,
							myTagHomePage.recipes, myTagHomePage.children,
							myTagHomePage.notes, myTagHomePage.products,
							myTagHomePage.tutorials, myTagHomePage.tagInfo.id);

				} else {
					myAdapter = new TagHomePageAdapter(activity, myHandler,
							myTagHomePage.recipes, myTagHomePage.children,
							myTagHomePage.notes, new ArrayList<>(),
							myTagHomePage.tutorials, myTagHomePage.tagInfo.id);
				}

				// A new adapter replaces the old one on every load, so rows are rebuilt from the
				// fresh lists.
				myListView.setAdapter(myAdapter, R.id.expandable_toggle_button,
						R.id.expandable);

				break;
			}

			// 加载标签首页失败
			case 10175: {
				// 10175: load failed; msg.obj carries the message to show.
				stopRefresh();
				ViewUtil.showShortToast(myActivity, (String) msg.obj);
				if (myTagHomePage == null) {
					rlLoading.setVisibility(View.GONE);
					rlLoadingFailed.setVisibility(View.VISIBLE);
				}
				break;
			}
			// 原料拥有状态变更
			case 10009: {

				// 10009: material ownership toggled. ishave is the state to undo: an owned
				// material is deleted from storage, an unowned one saved, and the global list is
				// reloaded from the database for the current user.
				Material material = (Material) msg.obj;
				if (material.ishave) {
					BusinessDao.deleteMyMaterialInfo(material.id);
				} else {
					BusinessDao.saveMyMaterialInfo(material);
				}

				GlobalVarUtil.myMaterials = BusinessDao
						.getMyMaterials(GlobalVarUtil.USERINFO.id);
				if (expandPosition >= 0) {
					// Maps the list position to a recipe index, for example expandPosition 5 with
					// tagItemCount 3 reads myList[2]; the open panel is rebuilt from re-marked
					// groups.
					myList.get(expandPosition - tagItemCount).materialGroups = MyMaterialsBusiness
							.setIsHave(myList.get(
									expandPosition - tagItemCount).materialGroups);
					LinearLayout llExpand = (LinearLayout) selectItemView
							.findViewById(R.id.expandable);
					MyMaterialsBusiness.setMaterialGroup(llExpand, myList.get(
							expandPosition - tagItemCount).materialGroups,
							myActivity, myList.get(
									expandPosition - tagItemCount).auditStatus,
							myHandler);
					if (!StringUtil.isEmpty(myList.get(
							expandPosition - tagItemCount).auditStatus)) {
						if (myList.get(expandPosition - tagItemCount).auditStatus
								.equals("1")) {

							// Only recipes whose auditStatus is "1" get a count: each material
							// across every group that is not owned adds one.
							int lesscount = 0;
							for (int i = 0; i < myList.get(
									expandPosition - tagItemCount).materialGroups
									.size(); i++) {
								for (int j = 0; j < myList.get(
										expandPosition - tagItemCount).materialGroups
										.get(i).materials.size(); j++) {
									if (!myList.get(
											expandPosition - tagItemCount).materialGroups
											.get(i).materials.get(j).ishave) {
										lesscount++;
									}
								}
							}
							myList.get(expandPosition - tagItemCount).lesscount = lesscount;
							myAdapter.updateLesscount(myList);
							// Zero missing shows "原料齐备" on the shopping colour; a positive count,
							// for example 2, shows "缺 2 种原料" on grey.
							if (myList.get(expandPosition - tagItemCount).lesscount == 0) {
								rlexpandable_toggle_button
										.setBackgroundColor(myActivity
												.getResources()
												.getColor(
														R.color.bg_tv_shopping_num));
								tvOfferedCount.setText("原料齐备");
							} else if (myList.get(
									expandPosition - tagItemCount).lesscount > 0) {
								rlexpandable_toggle_button
										.setBackgroundColor(myActivity
												.getResources().getColor(
														R.color.grey9));
								tvOfferedCount
										.setText("缺 "
												+ myList.get(
														expandPosition
																- tagItemCount).lesscount
												+ " 种原料");
							}

						} else {
							rlexpandable_toggle_button
									.setBackgroundColor(myActivity
											.getResources().getColor(
													R.color.grey9));
							tvOfferedCount.setText("原料清单");
						}
					}
				}
				break;
			}
			// 原料拥有状态变更失败
			case 10010: {
				// 10010: the change failed; msg.obj is the material's view, and its icon is reset
				// from the ishave flag of the material in the bundle after the reason is shown.
				View view = (View) msg.obj;
				Bundle bundle = msg.getData();
				Material material = (Material) bundle
						.getSerializable("MATERIAL");
				String exReason = bundle.getString("EXREASON");
				ViewUtil.showShortToast(myActivity, exReason);
				if (material.ishave) {
					view.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.ic_material_have));
				} else {
					view.setBackgroundDrawable(myActivity.getResources()
							.getDrawable(R.drawable.ic_material));
				}
				break;
			}
			// tag标签
			case 7995: {
				// 7995: msg.obj selects the target, 1 recipe list, 2 note list, 3 shopping, 4
				// tutorials; other values do nothing. All four read tagInfo, so a page must
				// already be loaded.
				Integer type = (Integer) msg.obj;
				if (type == 1) {

					Intent intent = new Intent(myActivity,
							TagRecipeListGroup.class);
					intent.putExtra("tag",myTagHomePage.tagInfo);
					intent.putExtra("sortModeList",
							(Serializable) myTagHomePage.recipeSortModes);
					myActivity.startActivity(intent);
					myActivity.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);

				} else if (type == 2) {
					{
						Intent intent = new Intent(myActivity,
								TagNoteListGroup.class);
						intent.putExtra("tag",myTagHomePage.tagInfo);
						intent.putExtra("sortModeList",
								(Serializable) myTagHomePage.noteSortModes);
						myActivity.startActivity(intent);
						myActivity.overridePendingTransition(
								R.anim.in_from_right, R.anim.out_to_left);
					}

				} else if (type == 3) {
					Intent intent = new Intent(myActivity,
							ShoppingActivity.class);
					intent.putExtra("dataType", myTagHomePage.tagInfo.type);
					intent.putExtra("dataName", myTagHomePage.tagInfo.name);
					intent.putExtra("dataId", myTagHomePage.tagInfo.id);
					myActivity.startActivity(intent);
					myActivity.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);

				} else if (type == 4) {
					Intent intent = new Intent(myActivity,
							TagTutorialsActivity.class);
					intent.putExtra("dataId", myTagHomePage.tagInfo.id);
					intent.putExtra("dataType", myTagHomePage.tagInfo.type);
					intent.putExtra("dataName", myTagHomePage.tagInfo.name);
					myActivity.startActivity(intent);
					myActivity.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}

				break;
			}
				// 删除笔记
				case 10200: {
					Integer notePosition = (Integer) msg.obj;
					// intValue() makes this remove(int), removing by index; passing the Integer
					// would call remove(Object) and look for an equal element instead.
					myNoteList.remove(notePosition.intValue());
					if (myAdapter != null) {
						myAdapter.updateNoteList(myNoteList);
					}
					break;
				}
				// 编辑笔记
				case 10201:{
					// 10201: a note with a non-empty id is opened in the editor; its index is kept
					// in operatingPosition for onActivityResult.
					Integer notePosition = (Integer) msg.obj;
					if (myNoteList.get(notePosition) != null&&!StringUtil.isEmpty(myNoteList.get(notePosition).id)) {
						operatingPosition = notePosition;
						Intent intent = new Intent(myActivity, EditorNoteActivity.class);
						intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, (Serializable)myNoteList.get(notePosition));
						myActivity.startActivityForResult(intent, 7998);
						myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
					}
					break;
				}
				// 收藏/取消收藏笔记
				case 10202: {
					// 10202: only the local isFavorite flag is flipped and the adapter refreshed.
					Integer notePosition = (Integer) msg.obj;
					if (myNoteList.get(notePosition) != null&&!StringUtil.isEmpty(myNoteList.get(notePosition).id)) {
						myNoteList.get(notePosition).isFavorite = !myNoteList.get(notePosition).isFavorite;
						if (myAdapter != null) {
							myAdapter.updateNoteList(myNoteList);
						}
					}
					break;
				}
			}
		}
	}

	public void exClick(View itemView, final View clickedView,
			final int position) {
		// Clicking a row other than the open one expands it when position is 0 or more; clicking
		// the open row again collapses it.
		if (expandPosition != position) {
			if (position >= 0) {
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_material");
				expandPosition = position;
				selectPosition = position;
				selectItemView = itemView;
				tvOfferedCount = (TextView) itemView
						.findViewById(R.id.tv_offered_count);
				rlexpandable_toggle_button = (RelativeLayout) itemView
						.findViewById(R.id.expandable_toggle_button);
				// Arrow turns 0 to 180 degrees around its centre over 200 ms, and fillAfter keeps
				// it turned once the animation ends.
				RotateAnimation animation = new RotateAnimation(0f, 180f,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				ImageView ivArrow = (ImageView) itemView
						.findViewById(R.id.iv_material_arrow);
				animation.setDuration(200);
				animation.setFillAfter(true);
				ivArrow.startAnimation(animation);
				// Ownership flags are refreshed from the stored materials before the panel is
				// built, so it reflects changes made elsewhere.
				myList.get(expandPosition - tagItemCount).materialGroups = MyMaterialsBusiness
						.setIsHave(myList.get(expandPosition - tagItemCount).materialGroups);
				LinearLayout llExpand = (LinearLayout) selectItemView
						.findViewById(R.id.expandable);

				MyMaterialsBusiness.setMaterialGroup(llExpand,
						myList.get(expandPosition - tagItemCount).materialGroups,
						myActivity, myList.get(expandPosition - tagItemCount).auditStatus,
						myHandler);
				// The slide-expand adapter toggles the panel of the recorded view and position;
				// collapsing later passes the same pair.
				myListView
						.getRefreshableView()
						.getSlideExpandableListAdapter()
						.click(selectItemView, selectPosition,
								myListView.getRefreshableView()
										.getDividerHeight());
				// The button label depends on auditStatus: "1" shows the missing count, any other
				// value or an empty one shows "原料清单" on grey.
				if (!StringUtil.isEmpty(myList.get(
						expandPosition - tagItemCount).auditStatus)) {
					if (myList.get(expandPosition - tagItemCount).auditStatus
							.equals("1")) {

						int lesscount = 0;
						for (int i = 0; i < myList.get(
								expandPosition - tagItemCount).materialGroups
								.size(); i++) {
							for (int j = 0; j < myList.get(
									expandPosition - tagItemCount).materialGroups
									.get(i).materials.size(); j++) {
								if (!myList.get(
										expandPosition - tagItemCount).materialGroups
										.get(i).materials.get(j).ishave) {
									lesscount++;
								}
							}
						}
						myList.get(expandPosition - tagItemCount).lesscount = lesscount;
						myAdapter.updateLesscount(myList);
						if (myList.get(expandPosition - tagItemCount).lesscount == 0) {
							rlexpandable_toggle_button.setBackgroundColor(myActivity
									.getResources().getColor(
											R.color.bg_tv_shopping_num));
							tvOfferedCount.setText("原料齐备");
						} else if (myList.get(expandPosition - tagItemCount).lesscount > 0) {
							rlexpandable_toggle_button.setBackgroundColor(myActivity
									.getResources().getColor(R.color.grey9));
							tvOfferedCount.setText("缺 "
									+ myList.get(expandPosition - tagItemCount).lesscount
									+ " 种原料");
						}

					} else {
						rlexpandable_toggle_button.setBackgroundColor(myActivity
								.getResources().getColor(R.color.grey9));
						tvOfferedCount.setText("原料清单");
					}
				} else {
					rlexpandable_toggle_button.setBackgroundColor(myActivity
							.getResources().getColor(R.color.grey9));
					tvOfferedCount.setText("原料清单");
				}
			}
		} else {
			// Collapse: the open position is cleared before toggling the recorded row closed, and
			// the arrow turns back from 180 to 0.
			expandPosition = -1;
			myListView
					.getRefreshableView()
					.getSlideExpandableListAdapter()
					.click(selectItemView, selectPosition,
							myListView.getRefreshableView().getDividerHeight());
			RotateAnimation animation = new RotateAnimation(180f, 0f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			ImageView ivArrow = (ImageView) itemView
					.findViewById(R.id.iv_material_arrow);
			animation.setDuration(200);
			animation.setFillAfter(true);
			ivArrow.startAnimation(animation);

		}
	}

	protected void stopRefresh() {
		// Ends the pull-to-refresh indicator; called on every load result and on failure, whether
		// or not a pull started the request.
		myListView.onRefreshComplete();
	}
	/**
	 * 编辑笔记成功之后更新列表
	 * @param note
	 */
	public void editNote(Note note) {
		// Applies only when an edit was started and the index still fits the list; the edited note
		// replaces the old one in place and gets noteType -1.
		if (operatingPosition != -1&&myNoteList.size() > operatingPosition) {
			myNoteList.remove(operatingPosition);
			myNoteList.add(operatingPosition, note);
			myNoteList.get(operatingPosition).noteType = -1;
			if (myAdapter != null) {
				myAdapter.updateNoteList(myNoteList);
			}
		}
	}

	// 用于接收发布笔记成功失败的广播信息
	public class MessageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Every note whose id equals uploadId is replaced in place by the broadcast note, with
			// noteType 0 on success; replacing at the same index keeps the size, so the loop stays
			// valid.
			if (action.equals("note_publish_successed")) {
				String uploadId = intent.getStringExtra("uploadId");
				Note note = (Note) intent.getSerializableExtra("note");
				if (myNoteList != null) {
					for (int i = 0; i < myNoteList.size(); i++) {
						if (myNoteList.get(i).id.equals(uploadId)) {
							myNoteList.remove(i);
							myNoteList.add(i, note);
							myNoteList.get(i).noteType = 0;
						}
					}
					if (myAdapter != null) {
						myAdapter.updateNoteList(myNoteList);
					}
				}
			} else if (action.equals("note_publish_failed")) {
				// Same in-place replacement for a failed publish, except that noteType is set to
				// -2.
				String uploadId = intent.getStringExtra("uploadId");
				Note note = (Note) intent.getSerializableExtra("note");
				if (myNoteList != null) {
					for (int i = 0; i < myNoteList.size(); i++) {
						if (myNoteList.get(i).id.equals(uploadId)) {
							myNoteList.remove(i);
							myNoteList.add(i, note);
							myNoteList.get(i).noteType = -2;

						}
					}
					if (myAdapter != null) {
						myAdapter.updateNoteList(myNoteList);
					}
				}
			}

		}
	}
}
