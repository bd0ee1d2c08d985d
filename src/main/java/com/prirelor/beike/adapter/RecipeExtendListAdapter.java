/*
 * Binds a list of MyActivityRecipe entries to rows of an event recipe list. getView reuses each
 * row through a ViewHolder and renders one of two forms: a placeholder row whose recipe id is
 * "empty", used as a head or tail marker, or a full recipe row with its publish state, cover,
 * favorite count, material summary and an optional expanded material list. Click listeners are
 * rebuilt on every bind with the row's position and act on myList by that index. A favorite tap
 * goes through pendingFavorites and flips the icon at once, then starts an asynchronous call whose
 * results reach UIHandler as messages; the stored flag and count change only there.
 */
package com.prirelor.beike.adapter;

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
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.more.PersonalRecipeFragment;
import com.prirelor.beike.activity.recipe.RecipeListFragment;
import com.prirelor.beike.activity.recipedetail.RecipeDetailFragmentGroup;
import com.prirelor.beike.activity.video.WebViewVideo;
import com.prirelor.beike.bean.MyActivityRecipe;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.HorizontalProgressBarWithNumber;
import com.prirelor.beike.component.pagetab.refreash.PullToRefreshExtendListView;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.ice_asyn_callback.IceFavorite;
import com.prirelor.beike.ice_asyn_callback.IceFollowUser;
import com.prirelor.beike.receiver.UploadRecipeRunnable;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class RecipeExtendListAdapter extends BaseAdapter {
	/**
	 * UI操作
	 * */
	private UIHandler handler = new UIHandler();
	/**
	 * Positions with a favorite request in flight. CollectOnClick ignores a tap when add returns
	 * false. Entries are removed in messages 10013 and 10014, or when starting the call throws.
	 * Keys are list positions, not recipe ids.
	 */
	private final Set<Integer> pendingFavorites = new HashSet<Integer>();

	private LayoutInflater myInflater;

	private Activity mActivity;

	private List<MyActivityRecipe> myList;

	private PullToRefreshExtendListView myListView;

	private Handler myHandler;

	/**
	 * Sent as the "页面" value of the favorite analytics event.
	 */
	private String pagerInfo;

	/**
	 * Supplies expandPosition and handles expand clicks. When null, no row is drawn expanded and
	 * toggle clicks do nothing.
	 */
	private RecipeListFragment rlf;

	private PersonalRecipeFragment prf;

	// 图片加载配置
	DisplayImageOptions option;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Fades a cover in only the first time its URI finishes loading.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

	private String dataId;

	/**
	 * Keeps the caller's list by reference and builds the shared image options. White shows while
	 * loading, for an empty URI and on failure. Images are cached in memory and on disk. RGB_565
	 * uses two bytes per pixel, and IN_SAMPLE_INT decodes at an integer downsampling factor.
	 */
	public RecipeExtendListAdapter(Activity activity,
			List<MyActivityRecipe> list,
			PullToRefreshExtendListView elistView, Handler myHandler,
			String pagerInfo, RecipeListFragment rlf, String from) {
		mActivity = activity;
		myList = list;
		myListView = elistView;
		this.myHandler = myHandler;
		this.pagerInfo = pagerInfo;
		this.rlf = rlf;
		dataId = from;
		myInflater = (LayoutInflater) mActivity
				.getSystemService(mActivity.LAYOUT_INFLATER_SERVICE);
		// 图片配置
		option = new DisplayImageOptions.Builder()
				.showStubImage(R.color.white)
				.showImageForEmptyUri(R.color.white)
				.showImageOnFail(R.color.white).cacheInMemory()
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

	}

	@Override
	public int getCount() {
		return myList.size();
	}

	/**
	 * Returns the boxed position, not the list element, so callers get an Integer.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Every visibility or listener that one branch changes is reset by the other branch, because a
	 * recycled row may arrive in either state.
	 */
	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		ViewHolder holder = null;

		// Inflating and finding views happens only once per new row. Recycled rows get the cached
		// holder back from the tag.
		if (view == null) {
			holder = new ViewHolder();

			view = myInflater.inflate(R.layout.layout_list_item_event_recipe,
					null);

			holder.llRecipeInfo = (LinearLayout) view
					.findViewById(R.id.ll_recipe_info);
			holder.flRecipeCover = (FrameLayout) view
					.findViewById(R.id.fl_recipe_cover);
			holder.ivRecipeCover = (ImageView) view
					.findViewById(R.id.iv_recipe_cover);
			holder.rlOpenVideo = (RelativeLayout) view
					.findViewById(R.id.rl_open_video);
			holder.tvRecipeTitle = (TextView) view
					.findViewById(R.id.tv_reciep_title);
			holder.llFavorite = (LinearLayout) view
					.findViewById(R.id.ll_favorite);
			holder.ivLike = (ImageView) view.findViewById(R.id.iv_like);
			holder.tvLikeCount = (TextView) view
					.findViewById(R.id.tv_like_count);
			holder.rlexpandable_toggle_button = (RelativeLayout) view
					.findViewById(R.id.expandable_toggle_button);
			holder.rlToggleBody = (RelativeLayout) view
					.findViewById(R.id.rl_toggle_body);
			holder.tvOfferedCount = (TextView) view
					.findViewById(R.id.tv_offered_count);
			holder.ivArrow = (ImageView) view
					.findViewById(R.id.iv_material_arrow);
			holder.llExpandable = (LinearLayout) view
					.findViewById(R.id.expandable);
			holder.llOtherStyle = (LinearLayout) view
					.findViewById(R.id.ll_recipe_other_style);
			holder.tvListHead = (TextView) view.findViewById(R.id.tv_list_head);
			holder.llItem = (LinearLayout) view.findViewById(R.id.ll_item);
			holder.ivListHead = (ImageView) view
					.findViewById(R.id.iv_list_head);

			holder.llPublishState = (LinearLayout) view
					.findViewById(R.id.ll_publish_state);
			holder.llPublishFailed = (LinearLayout) view
					.findViewById(R.id.ll_public_failed);
			holder.tvPublishing = (TextView) view
					.findViewById(R.id.tv_publishing);
			holder.rlResend = (RelativeLayout) view
					.findViewById(R.id.rl_resend);
			holder.pbUpload = (HorizontalProgressBarWithNumber) view
					.findViewById(R.id.pb_upload);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// An "empty" id marks a placeholder row. For [empty] at position 0, the head shows "第一个参与"
		// with its image. For [A, B, empty], position 2 follows a real recipe and shows "没有更多"
		// without the image. An empty entry after another empty one stays INVISIBLE, so it keeps
		// its space but shows nothing.
		if (!StringUtil.isEmpty(myList.get(position).getRecipe().id)
				&& myList.get(position).getRecipe().id.equals("empty")) {
			holder.llRecipeInfo.setVisibility(View.GONE);

			// 第一个参与小厨，最后一个位置
			if (position == 0) {
				holder.llOtherStyle.setVisibility(View.VISIBLE);
				holder.ivListHead.setVisibility(View.VISIBLE);
				holder.tvListHead.setText("第一个参与");

			} else {
				// 一般情况下判断，上一个是否是空
				if ("empty".equals(myList.get(position - 1).getRecipe().id)) {
					holder.llOtherStyle.setVisibility(View.INVISIBLE);
					holder.ivListHead.setVisibility(View.VISIBLE);
				} else {
					holder.llOtherStyle.setVisibility(View.VISIBLE);
					holder.ivListHead.setVisibility(View.GONE);
					holder.tvListHead.setText("没有更多");
				}

			}

		} else {
			holder.llRecipeInfo.setVisibility(View.VISIBLE);

			holder.llOtherStyle.setVisibility(View.GONE);

			// A state of 0 or more is a normal recipe. -1 means publishing and shows the progress
			// bar filled to uploadProgress. -2 means the publish failed and shows the resend area.
			if (myList.get(position).getState() >= 0) {
				holder.llPublishState.setVisibility(View.GONE);
				holder.pbUpload.setVisibility(View.GONE);
			} else {
				holder.llPublishState.setVisibility(View.VISIBLE);
				if (myList.get(position).getState() == -1) {
					holder.tvPublishing.setVisibility(View.VISIBLE);
					holder.llPublishFailed.setVisibility(View.GONE);
					holder.pbUpload.setVisibility(View.VISIBLE);
					holder.pbUpload.setProgress(myList.get(position)
							.getUploadProgress());
				} else if (myList.get(position).getState() == -2) {
					holder.tvPublishing.setVisibility(View.GONE);
					holder.llPublishFailed.setVisibility(View.VISIBLE);
					holder.pbUpload.setVisibility(View.GONE);
				}
			}

			holder.ivRecipeCover.setScaleType(ScaleType.FIT_CENTER);
			// Sizes the cover frame from the cover data before loading, so the row height is right
			// before the bitmap arrives.
			ViewUtil.adapterRecipeCoverImageHeight(mActivity,
					holder.ivRecipeCover, myList.get(position).getRecipe().cover,
					holder.flRecipeCover);
			imageLoader.displayImage(myList.get(position).getRecipe().cover.url,
					holder.ivRecipeCover, option,
					animateFirstListener);
			holder.tvRecipeTitle.setText(myList.get(position).getRecipe().name);

			if (myList.get(position).getRecipe().favorited) {
				holder.ivLike.setImageResource(R.drawable.ic_search_like_red);
			} else {
				holder.ivLike.setImageResource(R.drawable.ic_search_like);
			}

			holder.tvLikeCount.setText(myList.get(position).getRecipe().favoriteCount
					+ "");

			if (StringUtil.isEmpty(myList.get(position).getRecipe().videoUrl)) {
				holder.rlOpenVideo.setVisibility(View.GONE);
				holder.rlOpenVideo.setClickable(false);
			} else {
				holder.rlOpenVideo.setVisibility(View.VISIBLE);
				holder.rlOpenVideo.setClickable(true);
			}

			// Only auditStatus "1" computes a missing-material count. setIsHave refreshes each
			// material's ishave flag, then every material in every group without ishave adds one.
			// The count is cached on the recipe as lesscount. For example, groups of 3 and 2
			// materials with one missing in each give 2: a grey button with "缺 2 种原料". A count of
			// 0 gives a red button with "原料齐备". Any other status gets a grey "原料清单".
			if (!StringUtil.isEmpty(myList.get(position).getRecipe().auditStatus)) {
				if (myList.get(position).getRecipe().auditStatus.equals("1")) {
					// 设置的ishave
					myList.get(position).getRecipe().materialGroups = MyMaterialsBusiness
							.setIsHave(myList.get(position).getRecipe().materialGroups);
					int lesscount = 0;
					for (int i = 0; i < myList.get(position).getRecipe().materialGroups
							.size(); i++) {
						for (int j = 0; j < myList.get(position).getRecipe().materialGroups
								.get(i).materials.size(); j++) {
							boolean myHave = myList.get(position).getRecipe().materialGroups
									.get(i).materials.get(j).ishave;
							if (!myHave) {
								lesscount += 1;
							}
						}

					}
					myList.get(position).getRecipe().lesscount = lesscount;

					if (myList.get(position).getRecipe().lesscount == 0) {
						holder.rlexpandable_toggle_button
								.setBackgroundDrawable(mActivity.getResources()
										.getDrawable(
												R.drawable.state_bg_btn_recipe_red));
						holder.tvOfferedCount.setText("原料齐备");

					} else if (myList.get(position).getRecipe().lesscount > 0) {
						holder.rlexpandable_toggle_button
								.setBackgroundDrawable(mActivity.getResources()
										.getDrawable(
												R.drawable.state_bg_btn_recipe_grey));
						holder.tvOfferedCount.setText("缺 "
								+ myList.get(position).getRecipe().lesscount
								+ " 种原料");

					}
				} else {
					holder.rlexpandable_toggle_button
							.setBackgroundDrawable(mActivity.getResources()
									.getDrawable(
											R.drawable.state_bg_btn_recipe_grey));
					holder.tvOfferedCount.setText("原料清单");
				}

			} else {
				holder.rlexpandable_toggle_button
						.setBackgroundDrawable(mActivity.getResources()
								.getDrawable(
										R.drawable.state_bg_btn_recipe_grey));
				holder.tvOfferedCount.setText("原料清单");
			}

			// 箭头旋转状态
			int fPosition = -1;
			if (rlf != null) {
				fPosition = rlf.expandPosition;
			}
			if (position == fPosition) {
				RotateAnimation animation = new RotateAnimation(0.0f, 180.0f,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				animation.setDuration(0);
				animation.setFillAfter(true);
				holder.ivArrow.startAnimation(animation);
				MyMaterialsBusiness.setMaterialGroup(holder.llExpandable,
						myList.get(position).getRecipe().materialGroups, mActivity,
						myList.get(position).getRecipe().auditStatus, myHandler);

			} else {
				RotateAnimation animation = new RotateAnimation(0.0f, 0.0f,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				animation.setDuration(0);
				animation.setFillAfter(true);
				holder.ivArrow.startAnimation(animation);
				if (holder.llExpandable.getChildCount() != 0) {
					holder.llExpandable.removeAllViews();
				}
			}

			// New listeners each bind keep the captured position in step with the row's current
			// content.
			holder.llItem.setOnClickListener(new ItemOnClick(position));

			// Passes the whole row and the toggle button to the fragment, which decides the expand
			// behaviour.
			holder.rlToggleBody.setOnClickListener(new ExBodyOnClick(position,
					view, holder.rlexpandable_toggle_button));

			holder.rlOpenVideo.setOnClickListener(new OpenVideo(position));
			holder.llFavorite.setOnClickListener(new CollectOnClick(position,
					holder.llFavorite));

			holder.rlResend.setOnClickListener(new RecipeResendOnClick(
					position));
		}

		return view;
	}

	/**
	 * 关注
	 */
	private void follow(int position, View myView, String userName, String id) {
		IceFollowUser back = new IceFollowUser(mActivity, handler, position,
				userName, myView);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_followUser(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					id, true, TermUtil.getCtx(mActivity), back);
		} catch (Exception e) {
			ViewUtil.showShortToast(mActivity, "关注失败");
		}

	}

	/**
	 * Replaces the backing list and redraws the rows.
	 */
	public void update(List<MyActivityRecipe> list) {
		myList = list;
		this.notifyDataSetChanged();
	}

	/**
	 * Replaces the list without notifying, so rows reflect the new data only on the next redraw or
	 * notify.
	 */
	public void updateLesscount(List<MyActivityRecipe> list) {
		myList = list;
	}

	/**
	 * 喜欢
	 */
	private void favorite(int position, View view) {
		HashMap<String, String> map2 = new HashMap<String, String>();
		map2.put("页面", pagerInfo);
		MobclickAgent.onEvent(ApplicationUtil.myContext,
				"change_recipe_favorite", map2);

		IceFavorite back = new IceFavorite(mActivity, handler, position, view);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_favorite(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					myList.get(position).getRecipe().id, "1",
					!myList.get(position).getRecipe().favorited,
					TermUtil.getCtx(mActivity), back);
			// Recorded only when the request is to like the recipe.
			if (!myList.get(position).getRecipe().favorited) {
				// 整体是喜欢的
				StringUtil.saveIsHaveLikeRecipe(mActivity);
			}

		} catch (Exception e) {
			e.printStackTrace();
			pendingFavorites.remove(position);
			ImageView ivCollect = (ImageView) view.findViewById(R.id.iv_like);
			if (myList.get(position).getRecipe().favorited) {
				ivCollect.setImageResource(R.drawable.ic_search_like_red);
			} else {
				ivCollect.setImageResource(R.drawable.ic_search_like);
			}
		}

	}

	/**
	 * UI操作
	 * */
	class UIHandler extends Handler {

		@Override
		public void dispatchMessage(Message msg) {
			// The base dispatch runs first, then the switch applies this adapter's UI updates.
			super.dispatchMessage(msg);
			switch (msg.what) {
			// 收藏
			case 10001:
				Bundle bundle = msg.getData();
				int position0 = bundle.getInt("position");
				View view1 = (View) msg.obj;
				ImageView ivCollect = (ImageView) view1
						.findViewById(R.id.iv_like);
				if (myList.get(position0).getRecipe().favorited) {
					ivCollect.setImageResource(R.drawable.ic_search_like_red);
				} else {
					ivCollect.setImageResource(R.drawable.ic_search_like);
				}
				break;

			// Like 10001, plus a toast with the no-network message.
			case 10002:
				Bundle bundle1 = msg.getData();
				int position1 = bundle1.getInt("position");
				View view2 = (View) msg.obj;
				ImageView ivCollect1 = (ImageView) view2
						.findViewById(R.id.iv_like);

				if (myList.get(position1).getRecipe().favorited) {
					ivCollect1.setImageResource(R.drawable.ic_search_like_red);
				} else {
					ivCollect1.setImageResource(R.drawable.ic_search_like);
				}
				ViewUtil.showToast(ApplicationUtil.myContext,
						GlobalVarUtil.exception_nonet);
				break;

			// 收藏成功
			case 10013:
				int position = msg.getData().getInt("position");
				pendingFavorites.remove(position);
				View view = (View) msg.obj;

				TextView tvCollectNum = (TextView) view
						.findViewById(R.id.tv_like_count);

				myList.get(position).getRecipe().favorited = !myList.get(position)
						.getRecipe().favorited;

				if (myList.get(position).getRecipe().favorited) {
					myList.get(position).getRecipe().favoriteCount += 1;
				} else {
					myList.get(position).getRecipe().favoriteCount -= 1;
				}
				tvCollectNum.setText(myList.get(position).getRecipe().favoriteCount
						+ "");

				break;

			// Server-side failure: the position is released, the icon is restored from the
			// unchanged flag and the "UserException" text is shown.
			case 10014:

				Bundle bundle2 = msg.getData();
				String exReason = bundle2.getString("UserException");
				int position2 = bundle2.getInt("position");
				pendingFavorites.remove(position2);
				View view3 = (View) msg.obj;
				ImageView ivCollect2 = (ImageView) view3
						.findViewById(R.id.iv_like);

				if (myList.get(position2).getRecipe().favorited) {
					ivCollect2.setImageResource(R.drawable.ic_search_like_red);
				} else {
					ivCollect2.setImageResource(R.drawable.ic_search_like);
				}

				ViewUtil.showShortToast(mActivity, exReason);
				break;
			default:
				break;
			}

		}

	}

	/**
	 * The URI list is static, so one fade per URI applies across all adapter instances for the
	 * life of the process. contains walks the linked list, so the cost grows with the number of
	 * images shown.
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
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	/**
	 * Cached child views of one row, stored in the row's tag.
	 */
	public class ViewHolder {
		private LinearLayout llRecipeInfo;
		private RelativeLayout rlOpenVideo;
		private TextView tvLikeCount, tvOfferedCount;
		private RelativeLayout rlexpandable_toggle_button, rlToggleBody;
		private TextView tvRecipeTitle;
		private LinearLayout llOtherStyle;
		private TextView tvListHead;
		private LinearLayout llItem;
		private LinearLayout llFavorite;

		private LinearLayout llExpandable;
		private FrameLayout flRecipeCover;
		private ImageView ivListHead, ivLike, ivRecipeCover, ivArrow;

		private LinearLayout llPublishState;
		private LinearLayout llPublishFailed;
		private RelativeLayout rlResend;
		private TextView tvPublishing;
		private HorizontalProgressBarWithNumber pbUpload;

	}

	/**
	 * Opens recipe detail for the tapped entry with a right-to-left slide.
	 */
	class ItemOnClick implements OnClickListener {

		private int position;

		public ItemOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {

			Intent intent = new Intent(mActivity,
					RecipeDetailFragmentGroup.class);
			intent.putExtra("recipe", myList.get(position).getRecipe());

			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);

		}

	}

	/**
	 * A roleCode of 5 sends the user to login, after an analytics event. Otherwise the tap is
	 * dropped while a request for this position is pending. If not, the icon flips at once and the
	 * request starts.
	 */
	class CollectOnClick implements OnClickListener {
		private int position;
		private View view;

		public CollectOnClick(int position, View view) {
			this.position = position;
			this.view = view;
		}

		@Override
		public void onClick(View v) {
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				if (!pendingFavorites.add(position)) {
					return;
				}
				ImageView ivCollect = (ImageView) view
						.findViewById(R.id.iv_like);
				if (myList.get(position).getRecipe().favorited) {
					ivCollect.setImageResource(R.drawable.ic_search_like);
				} else {
					ivCollect.setImageResource(R.drawable.ic_search_like_red);
				}
				favorite(position, v);
			} else {

				HashMap<String, String> map2 = new HashMap<String, String>();
				map2.put("动作", "喜欢配方");
				MobclickAgent.onEvent(mActivity, "open_login", map2);

				Intent intent = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);

			}

		}

	}

	/**
	 * Follows the recipe's author, or opens login when roleCode is 5.
	 */
	class FollowOnClick implements OnClickListener {

		private int position;
		private View myView;

		public FollowOnClick(int position, View myView) {
			this.position = position;
			this.myView = myView;
		}

		@Override
		public void onClick(View v) {

			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				follow(position, myView,
						myList.get(position).getRecipe().author.name,
						myList.get(position).getRecipe().author.id);
			} else {
				Intent intent = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}

	}

	/**
	 * Opens detail with the IS_DID flag, but only for entries that are not publishing or failed.
	 */
	class RecipeDidOnClick implements OnClickListener {
		private int position;

		public RecipeDidOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {

			if (myList.get(position).getState() >= 0) {
				Intent intent = new Intent(mActivity,
						RecipeDetailFragmentGroup.class);
				intent.putExtra("recipe", myList.get(position).getRecipe());
				intent.putExtra(GlobalVarUtil.INTENT_KEY_IS_DID, true);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}
	}

	/**
	 * Deletes the stored entry by its own id, removes it from the list so later entries shift down
	 * one position, redraws, and sends 10199 with the removed position to the outer handler.
	 */
	class DeleteOnClick implements OnClickListener {

		private int position;

		public DeleteOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			BusinessDao.deleteMyRecipe(myList.get(position).getId());

			myList.remove(position);
			update(myList);

			HandlerUtil.sentMessage(myHandler, 10199, position);

		}

	}

	/**
	 * Opens the recipe's video URL in the web view screen.
	 */
	class OpenVideo implements OnClickListener {

		private int position;

		public OpenVideo(int po) {
			position = po;
		}

		@Override
		public void onClick(View v) {

			Intent intent = new Intent(mActivity, WebViewVideo.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL,
					myList.get(position).getRecipe().videoUrl);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);

		}

	}

	/**
	 * Forwards expand clicks to the list fragment together with the row and its toggle button.
	 */
	class ExBodyOnClick implements OnClickListener {
		private View myItemView;
		private View myClickedView;
		private int position;

		public ExBodyOnClick(int position, View myItemView, View myClickedView) {
			this.position = position;
			this.myItemView = myItemView;
			this.myClickedView = myClickedView;
		}

		@Override
		public void onClick(View v) {
			if (rlf != null) {
				rlf.exClick(myItemView, myClickedView, position);
			}

		}

	}

	/**
	 * Puts the entry back into the publishing state with zero progress, so the redraw shows the
	 * progress bar. The upload runs on a new thread for each click.
	 */
	class RecipeResendOnClick implements OnClickListener {
		private int position;

		public RecipeResendOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			myList.get(position).setState(-1);
			myList.get(position).setUploadProgress(0);
			Runnable run = new UploadRecipeRunnable(myList.get(position).getRecipe(),
					myList.get(position).getStepInfo(), myList.get(position)
							.getId(), mActivity);
			Thread thread = new Thread(run);
			thread.start();

			update(myList);
		}

	}

}
