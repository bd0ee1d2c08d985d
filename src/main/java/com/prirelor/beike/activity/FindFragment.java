/*
 * Builds a discovery screen: a list of popular tags with a header of cover image and shortcut
 * buttons, and a footer with rows of materials, devices and recommended users. init wires the
 * views and posts message 888888 after 500 ms, and the UIHandler answers that message by issuing
 * four asynchronous remote calls. Each call gets a callback object built with the same handler,
 * and the handler applies results by message code. isRefresh marks a tag-list load in flight: it
 * is set when a load starts and cleared by the tag success or failure code, or when issuing that
 * call throws. Clicks open other screens, and some require a login first.
 */
package com.prirelor.beike.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.find.FindMainGroupActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.material.DeviceDetailActivity;
import com.prirelor.beike.activity.material.MaterialAndDeviceGroup;
import com.prirelor.beike.activity.material.MaterialDetailActivity;
import com.prirelor.beike.activity.more.PersonalHomepageAcitivity;
import com.prirelor.beike.activity.recipelist.RecipesByIntelligenceActivity;
import com.prirelor.beike.activity.recipelist.UserRecipeGroup;
import com.prirelor.beike.activity.recommand.user.RecommandUserMainActivity;
import com.prirelor.beike.adapter.FindFragmentClassifyAdapter;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.image.RoundedImageView;
import com.prirelor.beike.ice_asyn_callback.IceGetDevices;
import com.prirelor.beike.ice_asyn_callback.IceGetMaterials;
import com.prirelor.beike.ice_asyn_callback.IceGetRecommandUserList;
import com.prirelor.beike.ice_asyn_callback.IceGetTagListByPopular;
import com.prirelor.beike.util.AnimationUnit;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Device;
import com.prirelor.beikeInterface3.Material;
import com.prirelor.beikeInterface3.Tag;
import com.prirelor.beikeInterface3.User;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Relies on onAttach running before onCreateView, since init uses myActivity as the context for
 * inflating views and building intents.
 */
public class FindFragment extends BaseFragment implements OnClickListener {
	/**
	 * Host activity saved in onAttach; every Intent, inflater and toast in this fragment goes
	 * through it.
	 */
	private Activity myActivity;

	private View view;

	/**
	 * Inflates the header, the footer and every footer item; created in init from myActivity.
	 */
	private LayoutInflater myInflater; // 布局文件解析器

	// listview
	private ListView myListView;
	// 导航条上的搜索
	private RelativeLayout rlTop;

	private FindFragmentClassifyAdapter myAdapter;
	/**
	 * Stays null until the first tag list arrives, so a null value means "nothing ever loaded" and
	 * decides whether a failure shows the full-screen retry panel.
	 */
	private List<Tag> myList;

	private RelativeLayout rlLoading;
	private RelativeLayout rlLoadingFailed;

	/**
	 * Mirrors the value passed to setIsShow so analytics page start and end are only reported
	 * while this fragment is the one shown.
	 */
	private boolean isShow = false;

	/**
	 * A no-argument Handler binds to the looper of the thread that constructs the fragment, and
	 * all view updates from remote results run there.
	 */
	private UIHandler myHandler = new UIHandler();

	// 头布局
	private View headerView;

	private ImageView ivCover;
	private FrameLayout flCover;

	private LinearLayout llDid;
	private LinearLayout llLike;
	private LinearLayout llRecent;

	// 尾布局
	private View footView;
	// 有哪些材料
	private LinearLayout llMaterial;
	private LinearLayout llMaterialContent;
	private RelativeLayout rlMoreMaterial;
	// 有哪些设备
	private LinearLayout llDevice;
	private LinearLayout llDeviceContent;
	private RelativeLayout rlMoreDevice;

	private	LinearLayout llRecommandUser;
	private	LinearLayout llRecommandUserContent;
	private	RelativeLayout rlMoreRecommandUser;

	// ImageLoader
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * True while a tag-list load is pending; onRefresh does nothing while it is set, which
	 * prevents stacked reloads.
	 */
	private boolean isRefresh = false;

	/**
	 * Keeps the base class informed and stores a local copy for onResume and onPause.
	 */
	@Override
	public void setIsShow(boolean isShow) {
		super.setIsShow(isShow);
		this.isShow = isShow;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		myActivity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.layout_fragment_find, container, false);

		// Set before init because init itself starts the first load, so an early onRefresh call is
		// ignored.
		isRefresh = true;

		init();

		return view;
	}

	/**
	 * Image options for the cover and the material and device thumbnails: white shown while
	 * loading, for an empty URI and on failure, disk cache only, RGB_565 to use two bytes per
	 * pixel instead of four.
	 */
	DisplayImageOptions option;

	DisplayImageOptions option1;

	private void init() {
		option = new DisplayImageOptions.Builder()
		        .showStubImage(R.color.white).showImageForEmptyUri(R.color.white)
		        .showImageOnFail(R.color.white).cacheOnDisc()
		        .bitmapConfig(Bitmap.Config.RGB_565)
		        .imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

		// Avatar options: a default portrait image replaces missing or failed avatars, and the
		// images are cached in memory as well as on disk.
		option1 = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_tourists_photo)
				.showImageForEmptyUri(R.drawable.ic_tourists_photo)
				.showImageOnFail(R.drawable.ic_tourists_photo).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

		rlLoading = (RelativeLayout) view.findViewById(R.id.rl_loading);
		// 导航条上的搜索
		rlTop = (RelativeLayout) view.findViewById(R.id.rl_top);
		// listview
		myListView = (ListView) view.findViewById(R.id.lv_classify);

		rlLoadingFailed = (RelativeLayout) view
		        .findViewById(R.id.rl_loading_failed);

		// 初始化各种布局

		myInflater = LayoutInflater.from(myActivity);

		// Header and footer are inflated without a parent because the ListView attaches them
		// itself.
		headerView = myInflater.inflate(R.layout.layout_fn_classify_header,
		        null);

		footView = myInflater.inflate(R.layout.layout_fn_classify_footview,
		        null);

		flCover = (FrameLayout) headerView.findViewById(R.id.fl_cover);
		ivCover = (ImageView) headerView.findViewById(R.id.iv_cover);
		llDid = (LinearLayout) headerView.findViewById(R.id.ll_did);
		llLike = (LinearLayout) headerView.findViewById(R.id.ll_like);
		llRecent = (LinearLayout) headerView.findViewById(R.id.ll_recent);

		// Sizes the cover image and its frame before the image is loaded into it.
		ViewUtil.adapterFindHeaderImageHeight(myActivity, ivCover, flCover);

		imageLoader.displayImage(GlobalVarUtil.COMPLETE_RECIPE_COVER, ivCover,
		        option);

		// 下面的布局
		 llMaterial = (LinearLayout) footView.findViewById(R.id.ll_material);
		 llMaterialContent = (LinearLayout) footView
		        .findViewById(R.id.ll_material_content);
		rlMoreMaterial = (RelativeLayout) footView
		        .findViewById(R.id.rl_more_material);

		llDevice = (LinearLayout) footView.findViewById(R.id.ll_device);
		llDeviceContent = (LinearLayout) footView
		        .findViewById(R.id.ll_device_content);
		rlMoreDevice = (RelativeLayout) footView
		        .findViewById(R.id.rl_more_device);

		llRecommandUser = (LinearLayout) footView.findViewById(R.id.ll_recommand_user);
		llRecommandUserContent = (LinearLayout) footView.findViewById(R.id.ll_recommand_user_content);
		rlMoreRecommandUser = (RelativeLayout) footView.findViewById(R.id.rl_more_recommand_user);
		// Footer sections stay hidden until their data arrives; setMaterial, setDevice and
		// setRecommandUser make them visible.
		llMaterial.setVisibility(View.GONE);
		llDevice.setVisibility(View.GONE);
		llRecommandUser.setVisibility(View.GONE);
		// add headerview & footview

		myListView.addHeaderView(headerView);
		// Header and footer are added here, before any adapter is set in the 10004 case, which
		// older Android versions require.
		myListView.addFooterView(footView);

		rlTop.setOnClickListener(this);
		flCover.setOnClickListener(this);
		llDid.setOnClickListener(this);
		llLike.setOnClickListener(this);
		llRecent.setOnClickListener(this);
		rlMoreDevice.setOnClickListener(this);
		rlMoreMaterial.setOnClickListener(this);
		rlMoreRecommandUser.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);

		// Shows the loading bar, then delays the load message by 500 ms, and the handler starts
		// all four requests when it arrives.
		AnimationUnit.downShowLoading(rlLoading);
		myHandler.sendEmptyMessageDelayed(888888, 500);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Retry after a failed tag load: hides the failure panel and repeats the same start
		// sequence as init.
		case R.id.rl_loading_failed:
			isRefresh = true;
			rlLoadingFailed.setVisibility(View.GONE);
			AnimationUnit.downShowLoading(rlLoading);
			myHandler.sendEmptyMessageDelayed(888888, 500);
			break;
		case R.id.rl_top:
			Intent findIntent = new Intent(myActivity,
			        FindMainGroupActivity.class);
			myActivity.startActivity(findIntent);
			myActivity.overridePendingTransition(R.anim.in_from_right,
			        R.anim.out_to_left);
			break;
		// Materials and devices open the same group screen; the "position" extra is 0 here and 1
		// for devices.
		case R.id.rl_more_material:
			Intent intent1 = new Intent(myActivity,
			        MaterialAndDeviceGroup.class);
			intent1.putExtra("position", 0);
			myActivity.startActivity(intent1);
			myActivity.overridePendingTransition(R.anim.in_from_right,
			        R.anim.out_to_left);
			break;
		case R.id.rl_more_device:
			Intent intent2 = new Intent(myActivity,
			        MaterialAndDeviceGroup.class);
			intent2.putExtra("position", 1);
			myActivity.startActivity(intent2);
			myActivity.overridePendingTransition(R.anim.in_from_right,
			        R.anim.out_to_left);
			break;
		case R.id.rl_more_recommand_user:
			Intent intent3 = new Intent(myActivity,
					RecommandUserMainActivity.class);
			myActivity.startActivity(intent3);
			myActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
			break;
		case R.id.fl_cover:
			// When roleCode is 5, LoginActivity is started for a result with request code 255
			// instead of the target screen; the same check guards the like and did shortcuts.
			if (GlobalVarUtil.USERINFO.roleCode == 5) {
				Intent intent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(intent, 255);
				myActivity.overridePendingTransition(R.anim.in_from_right,
				        R.anim.out_to_left);
			} else {
				Intent intent = new Intent(myActivity,
				        RecipesByIntelligenceActivity.class);
				myActivity.startActivity(intent);
				myActivity.overridePendingTransition(R.anim.in_from_right,
				        R.anim.out_to_left);
			}
			break;
		case R.id.ll_like:
			if (GlobalVarUtil.USERINFO.roleCode == 5) {
				Intent loginIntent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(loginIntent, 255);
				myActivity.overridePendingTransition(R.anim.in_from_right,
				        R.anim.out_to_left);
			} else {
				Intent intent = new Intent(myActivity, UserRecipeGroup.class);
				// The like shortcut passes recipe_type "2", did passes "4" and recent passes "3"
				// to the same screen.
				intent.putExtra("recipe_type", "2");
				myActivity.startActivity(intent);
				myActivity.overridePendingTransition(R.anim.in_from_right,
				        R.anim.out_to_left);
			}
			break;
		case R.id.ll_did:
			if (GlobalVarUtil.USERINFO.roleCode == 5) {
				Intent loginIntent = new Intent(myActivity, LoginActivity.class);
				myActivity.startActivityForResult(loginIntent, 255);
				myActivity.overridePendingTransition(R.anim.in_from_right,
				        R.anim.out_to_left);
			} else {
				Intent intent = new Intent(myActivity, UserRecipeGroup.class);
				intent.putExtra("recipe_type", "4");
				myActivity.startActivity(intent);
				myActivity.overridePendingTransition(R.anim.in_from_right,
				        R.anim.out_to_left);
			}
			break;
		// Unlike the did and like shortcuts, this one has no roleCode check and always opens the
		// list directly.
		case R.id.ll_recent:
			Intent intent = new Intent(myActivity, UserRecipeGroup.class);
			intent.putExtra("recipe_type", "3");
			myActivity.startActivity(intent);
			myActivity.overridePendingTransition(R.anim.in_from_right,
			        R.anim.out_to_left);
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (isShow) {
			// Page analytics are reported only when isShow is true, so a hidden fragment in the
			// same activity does not count as a visit.
			MobclickAgent.onPageStart("FindFragment"); // 统计页面
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		if (isShow) {
			MobclickAgent.onPageEnd("FindFragment"); // 统计页面
		}
	}

	/********************************************** 各种刷新方法 **************************************/
	/**
	 * 回到列表顶部并重新加载数据
	 */
	public void onRefresh() {
		// Runs only when no tag load is pending; setSelection(0) scrolls back to the first row,
		// which is the header view.
		if (!isRefresh) {
			isRefresh = true;
			myListView.setSelection(0);
			AnimationUnit.downShowLoading(rlLoading);
			myHandler.sendEmptyMessageDelayed(888888, 500);
		}
	}

	/**
	 * 获取热门分类 一级分类
	 */
	private void getTagListByPopular() {
		// The callback receives myHandler and reports results to it as code 10004 on success or
		// 10166 on failure.
		IceGetTagListByPopular back = new IceGetTagListByPopular(myActivity,
		        myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_getTagsByPopular(
			        GlobalVarUtil.USERINFO.sessionId,
			        GlobalVarUtil.USERINFO.id, TermUtil.getCtx(myActivity),
			        back);
		} catch (Exception e) {
			// Issuing the call failed, so no callback will clear the flag; it is cleared here or
			// later refreshes would be blocked.
			isRefresh = false;
			e.printStackTrace();
			AnimationUnit.upHideLoading(rlLoading);
			ViewUtil.showShortToast(ApplicationUtil.myContext,
			        GlobalVarUtil.exception_unknown);

			// With an earlier list on screen, the old tags stay visible and only a toast is shown;
			// the retry panel appears only when nothing was ever loaded.
			if (myList == null) {
				myListView.setVisibility(View.GONE);
				rlLoadingFailed.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * 获取推荐用户
	 * */
	private void getRecommandUserList() {
		IceGetRecommandUserList back = new IceGetRecommandUserList(myActivity,
				myHandler, false);
		try {
			// Errors while issuing this call are only printed; the recommended-user section simply
			// stays hidden or keeps its earlier content.
			ApplicationUtil.ICE_APPINTFPRX.begin_getUserListByRecommend(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, 0, 4, TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取材料
	 */
	private void getMaterials() {
		IceGetMaterials back = new IceGetMaterials(myActivity, myHandler, false);
		try {
			// Any exception is swallowed, leaving the materials section unchanged.
			ApplicationUtil.ICE_APPINTFPRX.begin_getMaterials(
			        GlobalVarUtil.USERINFO.sessionId,
			        GlobalVarUtil.USERINFO.id,
			        MyMaterialsBusiness.getMaterialsId(), "1", 0, 4,
			        TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {

		}
	}

	/**
	 * 获取设备
	 */
	private void getDevices() {
		IceGetDevices back = new IceGetDevices(myActivity, myHandler, false);
		try {
			// Unlike the other three calls, this one passes no TermUtil context; any exception is
			// swallowed.
			ApplicationUtil.ICE_APPINTFPRX.begin_getDevices(
			        GlobalVarUtil.USERINFO.sessionId,
			        GlobalVarUtil.USERINFO.id, "1", 0, 4, back);
		} catch (Exception e) {

		}
	}

	/**
	 * Rebuilds the materials row from scratch on every result, so a second load replaces the items
	 * instead of appending to them.
	 */
	private void setMaterial(List<Material> materialList) {
		llMaterial.setVisibility(View.VISIBLE);
		// 先清除
		if (llMaterialContent.getChildCount() != 0) {
			llMaterialContent.removeAllViews();
		}
		// 再添加
		RoundedImageView ivCover;
		TextView tvName;
		// Each item is inflated without a parent, so its layout params only exist after addView
		// assigns LinearLayout defaults, which the weight cast below depends on.
		for (int i = 0; i < materialList.size(); i++) {
			View v = myInflater.inflate(R.layout.layout_fn_material_item, null);
			LinearLayout llItem = (LinearLayout) v.findViewById(R.id.ll_item);

			ivCover = (RoundedImageView) v.findViewById(R.id.iv_cover);
			tvName = (TextView) v.findViewById(R.id.tv_name);

			imageLoader.displayImage(materialList.get(i).thumbnail.url,
			        ivCover, option);
			tvName.setText(materialList.get(i).name);

			// Captured as a final local so the click listener opens the material the item was
			// built from.
			final Material material = materialList.get(i);

			llItem.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(myActivity,
					        MaterialDetailActivity.class);
					intent.putExtra(GlobalVarUtil.INTENT_KEY_MATERIAL_ID,
					        material.id);
					intent.putExtra(GlobalVarUtil.INTENT_KEY_MATERIAL_NAME,
					        material.name);
					// Passes "from" as "9" here, and setDevice passes "10".
					intent.putExtra("from", "9");
					myActivity.startActivity(intent);
					myActivity.overridePendingTransition(R.anim.in_from_right,
					        R.anim.out_to_left);
				}
			});

			// Each item gets weight 1 after it is added, so the items split the row equally; for
			// example, four items each take a quarter of the width.
			llMaterialContent.addView(v);

			((LinearLayout.LayoutParams) v.getLayoutParams()).weight = 1;
		}
	}

	/**
	 * Same clear-then-rebuild pattern as setMaterial, using the device item layout and device
	 * detail extras.
	 */
	private void setDevice(List<Device> deviceList) {
		llDevice.setVisibility(View.VISIBLE);
		// 先清除
		if (llDeviceContent.getChildCount() != 0) {
			llDeviceContent.removeAllViews();
		}
		// 再添加
		ImageView ivCover;
		TextView tvName;
		for (int i = 0; i < deviceList.size(); i++) {
			View v = myInflater.inflate(R.layout.layout_fn_device_item, null);
			LinearLayout llItem = (LinearLayout) v.findViewById(R.id.ll_item);

			ivCover = (ImageView) v.findViewById(R.id.iv_cover);
			tvName = (TextView) v.findViewById(R.id.tv_name);

			imageLoader.displayImage(deviceList.get(i).thumbnail.url, ivCover,
			        option);
			tvName.setText(deviceList.get(i).name);

			final Device device = deviceList.get(i);
			llItem.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(myActivity,
					        DeviceDetailActivity.class);
					intent.putExtra(GlobalVarUtil.INTENT_KEY_DEVICE_ID,
					        device.id);
					intent.putExtra(GlobalVarUtil.INTENT_KEY_DEVICE_NAME,
					        device.name);
					intent.putExtra("from", "10");
					myActivity.startActivity(intent);
					myActivity.overridePendingTransition(R.anim.in_from_right,
					        R.anim.out_to_left);
				}
			});
			// Added first so the cast to LinearLayout.LayoutParams on the next line has params to
			// work on.
			llDeviceContent.addView(v);

			((LinearLayout.LayoutParams) v.getLayoutParams()).weight = 1;
		}
	}

	/**
	 * Reuses the material item layout, but with avatar image options, and opens the personal
	 * homepage of the user who was clicked.
	 */
	private void setRecommandUser(final List<User> userList) {
		llRecommandUser.setVisibility(View.VISIBLE);
		// 先清除
		if (llRecommandUserContent.getChildCount() != 0) {
			llRecommandUserContent.removeAllViews();
		}
		// 再添加
		RoundedImageView ivCover;
		TextView tvName;
		for (int i = 0; i < userList.size(); i++) {
			View v = myInflater.inflate(R.layout.layout_fn_material_item, null);
			LinearLayout llItem = (LinearLayout) v.findViewById(R.id.ll_item);

			ivCover = (RoundedImageView) v.findViewById(R.id.iv_cover);
			tvName = (TextView) v.findViewById(R.id.tv_name);

			imageLoader.displayImage(userList.get(i).avatar.url,
					ivCover, option1);
			tvName.setText(userList.get(i).name);

			// The index is captured and the user is looked up in userList at click time, so the
			// listener reads whatever that list object holds when the item is tapped.
			final int position = i;
			llItem.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(myActivity,
							PersonalHomepageAcitivity.class);
					intent.putExtra("userId", userList.get(position).id);
					myActivity.startActivity(intent);
					myActivity.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}
			});

			llRecommandUserContent.addView(v);

			((LinearLayout.LayoutParams) v.getLayoutParams()).weight = 1;
		}
	}

	/*********************************** 消息传递handler ************************************/
	@SuppressWarnings("unchecked")
	@SuppressLint("HandlerLeak")
	class UIHandler extends Handler {
		/**
		 * Overrides dispatchMessage and calls super first, so any posted Runnable or handleMessage
		 * still runs before the codes below are handled.
		 */
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			// 获取一级分类成功
			case 10004:
				// Successful tag load: a new adapter is built on every result, so the whole list
				// is replaced rather than merged with the previous tags.
				isRefresh = false;

				AnimationUnit.upHideLoading(rlLoading);
				myList = (List<Tag>) msg.obj;

				myAdapter = new FindFragmentClassifyAdapter(myList, myActivity);
				myListView.setAdapter(myAdapter);
				myListView.setVisibility(View.VISIBLE);

				rlLoadingFailed.setVisibility(View.GONE);

				break;

			// 获取一级分类失败
			case 10166:
				// Failed tag load: msg.obj holds the error text shown as a toast, and the retry
				// panel follows the same rule as a failure to issue the call.
				isRefresh = false;
				AnimationUnit.upHideLoading(rlLoading);
				String expMsg = (String) msg.obj;
				ViewUtil.showShortToast(myActivity, expMsg);

				if (myList == null) {
					myListView.setVisibility(View.GONE);
					rlLoadingFailed.setVisibility(View.VISIBLE);
				}

				break;
			// 获取材料成功
			case 10026:
				List<Material> materialList = (List<Material>) msg.obj;
				// A null or empty result leaves the section as it was, hidden on the first load or
				// showing earlier items after that.
				if (materialList != null && materialList.size() > 0) {
					// 设置材料
					setMaterial(materialList);
				}
				break;
			// 获取推荐用户成功
			case 10088:
				List<User> userList = (List<User>)msg.obj;
				if (userList != null && userList.size() > 0) {
					// 设置推荐用户
					setRecommandUser(userList);
				}
				break;
			// 获取设备成功
			case 10112:
				List<Device> deviceList = (List<Device>) msg.obj;
				if (deviceList != null && deviceList.size() > 0) {
					setDevice(deviceList);
				}
				break;
			// 加载页面所有数据
			case 888888:
				// Runs all four requests together; only the tag request affects isRefresh and the
				// loading bar, so the three footer requests can still be pending after the bar is
				// hidden.
				getTagListByPopular();
				getRecommandUserList();
				getMaterials();
				getDevices();
				break;
			}
		}
	}
}
