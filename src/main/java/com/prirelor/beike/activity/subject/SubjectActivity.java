/*
 * Shows one recipe subject as a header image with text above a pull-to-refresh list whose rows
 * expand to show each recipe's ingredients, and offers a share popup. On a fresh start it hands
 * setup to the base class's init(); initValue builds the views, inflates the header and footer,
 * prepares the popup and calls requestSubject, whose asynchronous SubjectCallback is built around
 * the shared ShareListener. The reply is expected to arrive through setSubject followed by
 * loadSubject, which fills the header, replaces the list adapter and records the share fields.
 * toggleMaterialGroup keeps at most one row marked open through currentOpenPosition and updates
 * that row's ingredient status, while the many static accessors hand private state to the
 * listeners and callbacks.
 */
package com.prirelor.beike.activity.subject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshBase.Mode;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshExtendListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.SubjectRefreshListener;
import unnamed.SharePopupCancelListener;
import unnamed.SharePopupTouchInterceptor;
import unnamed.SharePopupDismissListener;
import unnamed.ShareItemClickListener;
import unnamed.ShareListener;
import unnamed.ShareIconAdapter;
import unnamed.SubjectAdapter;
import unnamed.SubjectCallback;
import unnamed.AppConstants;
import unnamed.ViewUtils;
import unnamed.MaterialItem;
import unnamed.SubjectInfo;
import unnamed.MaterialGroup;

public class SubjectActivity extends BaseActivity implements View.OnClickListener {
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private SubjectInfo subject = null;
	private String subjectId = "";
	private TextView footerText;
	private LinearLayout footerView;

	private TextView titleView;
	private RelativeLayout backLayout;
	private RelativeLayout shareLayout;
	private RelativeLayout orderAllLayout;

	private PullToRefreshExtendListView listView;
	private View headerRootView;
	private FrameLayout headerImageContainer;
	private ImageView headerImage;
	private TextView headerTitle;
	private TextView headerSubtitle;

	/**
	 * Uses one background color for the placeholder, empty-URI and failure images, and caches in
	 * memory and on disk with RGB_565 at two bytes per pixel.
	 */
	DisplayImageOptions imageOptions;

	private LayoutInflater footerInflater;
	private LayoutInflater headerInflater;

	private RelativeLayout loadingLayout;
	private RelativeLayout errorLayout;

	/**
	 * One instance is passed to both list adapters, the subject callback and the ingredient
	 * rendering, so they all report back through the same listener.
	 */
	private ShareListener adapterListener = new ShareListener(this, null);

	/**
	 * Row index passed to the expandable adapter when toggling; it is kept after a collapse and
	 * overwritten on the next open.
	 */
	private int selectedIndex;

	private LinearLayout popupContainer;
	private PopupWindow sharePopup;
	private GridView shareGrid;
	private Button cancelButton;

	private LayoutInflater popupInflater;
	private int screenWidth;

	/**
	 * Position of the open row, or -1 when none is open; a click on the same position closes it.
	 */
	public int currentOpenPosition = -1;

	/**
	 * Icons and shareLabels are parallel arrays of four entries each, so index i of one describes
	 * the same share target as index i of the other.
	 */
	private int[] shareIcons = { R.drawable.share_logo_wechat, R.drawable.share_logo_frients,
			R.drawable.share_logo_qq, R.drawable.share_logo_weibo };

	private String[] shareLabels = { "微信好友", "朋友圈", "QQ", "新浪微博" };
	private Tencent tencent;

	/**
	 * These stay null until bindSubject succeeds, so sharing before the subject loads sees null
	 * values.
	 */
	private String shareSource = null;
	private String shareTitle = null;
	private String shareContent = null;
	private String shareUrl = null;
	private String shareImageUrl = null;

	/**
	 * The row view recorded when a row opens; closing reuses it rather than the view passed in.
	 */
	private View expandedView;
	private SubjectAdapter adapter;

	private List<MaterialGroup> items;
	private RelativeLayout statusLayout;
	private TextView statusText;

	/**
	 * The null check and the share fields use the argument, but the header and items come from the
	 * field this.subject, so setSubject must store the same subject before this runs.
	 */
	private void bindSubject(SubjectInfo subject) {
		if (subject != null) {
			headerImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
			ViewUtils.resizeCover(myActivity, headerImage, this.subject.cover, headerImageContainer);
			imageLoader.displayImage(this.subject.cover.imageUrl, headerImage, imageOptions);
			headerTitle.setText(this.subject.title);
			headerSubtitle.setText(this.subject.description);

			items = this.subject.items;
			// The placeholder adapter from initValue is replaced by one holding the subject's
			// items, which toggleMaterialGroup and the order button later read.
			adapter = new SubjectAdapter(items, adapterListener, this);
			listView.setAdapter(adapter, R.id.subject_material_title_layout, R.id.subject_members_layout);

			// A footer view is added each time a subject is bound.
			listView.getRefreshableView().addFooterView(footerView);

			shareSource = AppConstants.SHARE_TYPE_SUBJECT;
			shareTitle = subject.name;
			shareContent = subject.title;
			shareUrl = subject.url;
			shareImageUrl = subject.cover.imageUrl;
		} else {
			// A null subject leaves the list as it is and only shows the error layout.
			errorLayout.setVisibility(View.VISIBLE);
		}
	}

	public static RelativeLayout getLoadingLayout(SubjectActivity subjectActivity) {
		return subjectActivity.loadingLayout;
	}

	public static RelativeLayout getErrorLayout(SubjectActivity subjectActivity) {
		return subjectActivity.errorLayout;
	}

	public static Activity getActivity(SubjectActivity subjectActivity) {
		return subjectActivity.myActivity;
	}

	/**
	 * Returns the expanded row view, not the list header inflated in initValue.
	 */
	public static View getHeaderRootView(SubjectActivity subjectActivity) {
		return subjectActivity.expandedView;
	}

	/**
	 * Builds the share popup once per activity; the screen width and inflater are stored for the
	 * popup's helpers, which read them through the static accessors.
	 */
	private void initSharePopup() {
		popupInflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;

		View pv = this.getLayoutInflater().inflate(R.layout.share_bottom_popup, null);
		shareGrid = (GridView) pv.findViewById(R.id.shareGrid);
		cancelButton = (Button) pv.findViewById(R.id.cancelBtn);

		shareGrid.setAdapter(new ShareIconAdapter(this));

		sharePopup = new PopupWindow(pv, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		sharePopup.setFocusable(true);
		sharePopup.setTouchable(true);
		sharePopup.setOutsideTouchable(true);
		// A background drawable is set so that outside touches can dismiss the popup.
		sharePopup.setBackgroundDrawable(new BitmapDrawable());
		sharePopup.setAnimationStyle(R.style.AnimBottom);

		cancelButton.setOnClickListener(new SharePopupCancelListener(this));
		sharePopup.setTouchInterceptor(new SharePopupTouchInterceptor(this));
		sharePopup.setOnDismissListener(new SharePopupDismissListener(this));
		shareGrid.setOnItemClickListener(new ShareItemClickListener(this));
	}

	/**
	 * Opening animates the row's arrow from 0 to 180 degrees, fills the row's ingredient list and
	 * sets its status line; clicking the same position again reverses the arrow and collapses the
	 * row.
	 */
	public void toggleMaterialGroup(View itemView, View view, int position) {
		if (currentOpenPosition == position) {
			currentOpenPosition = -1;
			// The collapse uses expandedView and selectedIndex stored when the row opened, while
			// the arrow animation uses the itemView passed now.
			listView.getRefreshableView().getSlideExpandableListAdapter()
					.toggleItem(expandedView, selectedIndex, listView.getRefreshableView().getDividerHeight());
			RotateAnimation rotateAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF,
					0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			ImageView toggleImage = (ImageView) itemView.findViewById(R.id.material_toggle_arrow);
			rotateAnimation.setDuration(200);
			rotateAnimation.setFillAfter(true);
			toggleImage.startAnimation(rotateAnimation);
		} else {
			// Negative positions, such as -1 for no row, are ignored on the opening path.
			if (position >= 0) {
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_material");
				currentOpenPosition = position;
				selectedIndex = position;
				expandedView = itemView;

				statusText = (TextView) itemView.findViewById(R.id.zen_status_left_info);
				statusLayout = (RelativeLayout) itemView.findViewById(R.id.subject_material_title_layout);
				RotateAnimation rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF,
						0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
				ImageView toggleImage = (ImageView) itemView.findViewById(R.id.material_toggle_arrow);
				rotateAnimation.setDuration(200);
				rotateAnimation.setFillAfter(true);
				toggleImage.startAnimation(rotateAnimation);

				// The ingredient groups are refreshed through MyMaterialsBusiness.setIsHave before
				// they are drawn, so the counts below use the latest isHave flags.
				items.get(currentOpenPosition).recipe.materialGroups = MyMaterialsBusiness
						.setIsHave(items.get(currentOpenPosition).recipe.materialGroups);
				MyMaterialsBusiness.setMaterialGroup(
						(LinearLayout) expandedView.findViewById(R.id.subject_members_layout),
						items.get(currentOpenPosition).recipe.materialGroups, myActivity,
						items.get(currentOpenPosition).recipe.materialFlag, adapterListener);

				// The row is expanded only after its ingredient layout is filled, so it opens with
				// its content in place.
				listView.getRefreshableView().getSlideExpandableListAdapter()
						.toggleItem(expandedView, selectedIndex, listView.getRefreshableView().getDividerHeight());

				// Only a materialFlag of "1" gets a missing-ingredient count; an empty or other
				// flag shows the plain ingredient-list label.
				if (!StringUtil.isEmpty(items.get(currentOpenPosition).recipe.materialFlag)) {
					if (items.get(currentOpenPosition).recipe.materialFlag.equals("1")) {
						// 统计缺少的原料数量
						int have = 0;
						// Counts every material whose isHave is false across all groups; for
						// example, groups with 3 and 2 materials of which 2 are not owned give
						// have = 2 and the text "缺 2 种原料".
						for (int j = 0; j < items.get(currentOpenPosition).recipe.materialGroups.size(); j++) {
							for (int k = 0; k < items.get(currentOpenPosition).recipe.materialGroups.get(j).materials.size(); k++) {
								if (!((MaterialItem) items.get(currentOpenPosition).recipe.materialGroups.get(j).materials.get(k)).isHave) {
									have++;
								}
							}
						}

						items.get(currentOpenPosition).recipe.missingCount = have;

						// The count is written into the item before the adapter is handed the list
						// again, so redrawn rows show the same number.
						adapter.setItems(items);

						// Zero missing gives the blue background and the "原料齐备" text; any positive
						// count gives grey with the number.
						if (items.get(currentOpenPosition).recipe.missingCount == 0) {
							statusLayout.setBackgroundColor(myActivity.getResources().getColor(
									R.color.bc_common_text_blue_normal));
							statusText.setText("原料齐备");
						} else if (items.get(currentOpenPosition).recipe.missingCount > 0) {
							statusLayout.setBackgroundColor(myActivity.getResources().getColor(
									R.color.bc_common_text_grey_16));
							statusText.setText("缺 " + items.get(currentOpenPosition).recipe.missingCount + " 种原料");
						}
					} else {
						statusLayout.setBackgroundColor(myActivity.getResources().getColor(
								R.color.bc_common_text_grey_16));
						statusText.setText("原料清单");
					}
				} else {
					statusLayout.setBackgroundColor(myActivity.getResources().getColor(
							R.color.bc_common_text_grey_16));
					statusText.setText("原料清单");
				}
			}
		}

	}

	@Override
	public void initValue() {
		// Sets up the whole screen and ends by requesting the subject, so every view and the popup
		// exist before a reply can arrive.
		orderAllLayout = (RelativeLayout) findViewById(R.id.order_all_layout);

		backLayout = (RelativeLayout) findViewById(R.id.back);
		shareLayout = (RelativeLayout) findViewById(R.id.share_btn);
		titleView = (TextView) findViewById(R.id.title);
		listView = (PullToRefreshExtendListView) findViewById(R.id.scroller);
		loadingLayout = (RelativeLayout) findViewById(R.id.loading);
		loadingLayout.setVisibility(View.VISIBLE);
		errorLayout = (RelativeLayout) findViewById(R.id.load_failed);

		headerInflater = LayoutInflater.from(this);
		headerRootView = headerInflater.inflate(R.layout.subject_header, null);
		headerImageContainer = (FrameLayout) headerRootView.findViewById(R.id.subject_header_image_layout);
		headerImage = (ImageView) headerRootView.findViewById(R.id.subject_header_image);
		headerTitle = (TextView) headerRootView.findViewById(R.id.subject_title_text);
		headerSubtitle = (TextView) headerRootView.findViewById(R.id.subject_subtitle_text);

		popupContainer = (LinearLayout) findViewById(R.id.popup_container);

		// The header is added before any adapter is set, which older ListView versions require.
		listView.getRefreshableView().addHeaderView(headerRootView);
		// An empty placeholder list lets the view draw before the subject arrives.
		adapter = new SubjectAdapter(new ArrayList<MaterialGroup>(), adapterListener, this);
		listView.setAdapter(adapter, R.id.subject_material_title_layout, R.id.subject_members_layout);
		// Only pulling down from the top triggers a refresh.
		listView.setMode(Mode.PULL_FROM_START);
		titleView.setText("焙刻专题");
		subjectId = getIntent().getStringExtra("subject_id");
		imageOptions = new DisplayImageOptions.Builder().showStubImage(R.color.bc_common_bg_pressed)
				.showImageForEmptyUri(R.color.bc_common_bg_pressed)
				.showImageOnFail(R.color.bc_common_bg_pressed).cacheOnDisc().cacheInMemory()
				.bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		footerInflater = LayoutInflater.from(myActivity);
		footerView = (LinearLayout) footerInflater.inflate(R.layout.simple_list_footer_layout, null);
		footerText = (TextView) footerView.findViewById(R.id.footer_view_text);
		// The footer text is hidden, so the footer acts only as padding with the gray background.
		footerView.setBackgroundDrawable(getResources().getDrawable(R.color.gray_background));
		footerText.setVisibility(View.INVISIBLE);
		initSharePopup();
		currentOpenPosition = -1;
		requestSubject();
	}

	@Override
	public void bindEvent() {
		orderAllLayout.setOnClickListener(this);
		backLayout.setOnClickListener(this);
		shareLayout.setOnClickListener(this);
		errorLayout.setOnClickListener(this);
		listView.setOnRefreshListener(new SubjectRefreshListener(this));
	}

	/**
	 * Sends the stored subject id with the current user's session id and user id; the result
	 * reaches SubjectCallback asynchronously.
	 */
	public void requestSubject() {
		SubjectCallback subjectCallback = new SubjectCallback(adapterListener);

		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_getSubjectDetail(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					subjectId, TermUtil.getCtx(myActivity),
					subjectCallback);
		} catch (Exception ex) {
			// If the request cannot be started, the refresh spinner stops, loading is swapped for
			// the error layout and the network error toast is shown.
			listView.onRefreshComplete();
			loadingLayout.setVisibility(View.GONE);
			errorLayout.setVisibility(View.VISIBLE);
			ViewUtil.showToast(myActivity, AppConstants.NETWORK_ERROR_MSG);
		}
	}

	/**
	 * The dimming container's visibility is switched together with the popup on both paths.
	 */
	public void toggleSharePopup() {
		if (sharePopup.isShowing()) {
			popupContainer.setVisibility(View.GONE);
			sharePopup.dismiss();
		} else {
			popupContainer.setVisibility(View.VISIBLE);
			sharePopup.showAtLocation((View) findViewById(R.id.subject_activity_container), Gravity.BOTTOM, 0, 0);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (tencent != null) {
			tencent.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onClick(View view) {
		int bid = view.getId();
		if (bid == R.id.order_all_layout) {
			// Scrolls the list to its top, using the loaded items.
			ViewUtils.scrollToTop(listView.getRefreshableView(), items);
		} else if (bid == R.id.back) {
			finish();
			this.overridePendingTransition(R.anim.back_foward, R.anim.back_back);
		} else if (bid == R.id.share_btn) {
			toggleSharePopup();
		} else if (bid == R.id.load_failed) {
			// Retrying hides the error layout and shows loading before requesting again.
			errorLayout.setVisibility(View.GONE);
			loadingLayout.setVisibility(View.VISIBLE);
			requestSubject();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only a fresh launch builds the screen; a restored instance finishes and opens the launch
		// screen instead.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.subject);
			init();
		} else {
			// 被系统回收后重建时，回到启动页
			super.onCreate(null);
			this.finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}

	}

	/**
	 * These static accessors expose private fields to code outside the class.
	 */
	public static ShareListener getAdapterListener(SubjectActivity subjectActivity) {
		return subjectActivity.adapterListener;
	}

	public static SubjectAdapter getAdapter(SubjectActivity subjectActivity) {
		return subjectActivity.adapter;
	}

	public static RelativeLayout getStatusLayout(SubjectActivity subjectActivity) {
		return subjectActivity.statusLayout;
	}

	public static PullToRefreshExtendListView getListView(SubjectActivity subjectActivity) {
		return subjectActivity.listView;
	}

	/**
	 * Expects setSubject to have stored the same subject first, because bindSubject reads the
	 * field for the header and items.
	 */
	public static void loadSubject(SubjectActivity subjectActivity, SubjectInfo subject) {
		subjectActivity.bindSubject(subject);
	}

	public static void setSubject(SubjectActivity subjectActivity, SubjectInfo subjectInfo) {
		subjectActivity.subject = subjectInfo;
	}

	public static SubjectInfo getSubject(SubjectActivity subjectActivity) {
		return subjectActivity.subject;
	}

	public static TextView getStatusText(SubjectActivity subjectActivity) {
		return subjectActivity.statusText;
	}

	/**
	 * Returns the raw list, which stays null until a subject has been bound.
	 */
	public static List getItems(SubjectActivity subjectActivity) {
		return subjectActivity.items;
	}

	public static LinearLayout getFooterView(SubjectActivity subjectActivity) {
		return subjectActivity.footerView;
	}

	public static PopupWindow getSharePopup(SubjectActivity subjectActivity) {
		return subjectActivity.sharePopup;
	}

	public static String getShareContent(SubjectActivity subjectActivity) {
		return subjectActivity.shareContent;
	}

	public static int[] getShareIcons(SubjectActivity subjectActivity) {
		return subjectActivity.shareIcons;
	}

	public static LayoutInflater getPopupInflater(SubjectActivity subjectActivity) {
		return subjectActivity.popupInflater;
	}

	public static int getScreenWidth(SubjectActivity subjectActivity) {
		return subjectActivity.screenWidth;
	}

	public static String[] getShareLabels(SubjectActivity subjectActivity) {
		return subjectActivity.shareLabels;
	}

	public static String getShareSource(SubjectActivity subjectActivity) {
		return subjectActivity.shareSource;
	}

	public static String getShareTitle(SubjectActivity subjectActivity) {
		return subjectActivity.shareTitle;
	}

	public static String getShareUrl(SubjectActivity subjectActivity) {
		return subjectActivity.shareUrl;
	}

	public static String getShareImageUrl(SubjectActivity subjectActivity) {
		return subjectActivity.shareImageUrl;
	}

	public static LinearLayout getPopupContainer(SubjectActivity subjectActivity) {
		return subjectActivity.popupContainer;
	}

	public static Tencent getTencent(SubjectActivity subjectActivity) {
		return subjectActivity.tencent;
	}

	public static void setTencent(SubjectActivity subjectActivity, Tencent tencent) {
		subjectActivity.tencent = tencent;
	}
}
