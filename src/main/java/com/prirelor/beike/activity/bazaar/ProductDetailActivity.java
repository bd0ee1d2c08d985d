/*
 * Shows one product's detail screen. It reads a product id from the launching intent, requests the
 * detail through the asynchronous remote proxy, and fills the views once the callback's message
 * reaches UIHandler. The same handler also applies the results of the favorite and "used" toggles:
 * onClick disables the button and swaps the icon at once, and the handler re-enables it and either
 * flips the local flag or restores the icon. myDetail stays null until the first successful load.
 * A four-target share popup and a note-publishing flow (request code 7997) hang off the loaded
 * data.
 */
package com.prirelor.beike.activity.bazaar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.activity.PublishNoteByRefDataActivity;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.adapter.MyPagerAdapter;
import com.prirelor.beike.adapter.TagAdapter;
import com.prirelor.beike.bean.MyNote;
import com.prirelor.beike.component.CustomDialog;
import com.prirelor.beike.component.HorizontalListView;
import com.prirelor.beike.component.viewpage.IndicatorView;
import com.prirelor.beike.ice_asyn_callback.IceFavoriteInRecipeDetail;
import com.prirelor.beike.ice_asyn_callback.IceGetProductDetail;
import com.prirelor.beike.ice_asyn_callback.IceProductUsed;
import com.prirelor.beike.ice_asyn_callback.IceStatsEvent;
import com.prirelor.beike.share.ShareBusiness;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TaobaokeUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ThirdPartyHandlerUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Note;
import com.prirelor.beikeInterface3.ProductDetail;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener for the header and bottom buttons, and its own page
 * listener for the image pager.
 */
public class ProductDetailActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

	/**
	 * Created when the activity is constructed, so the Handler binds to the main looper and every
	 * callback message runs on the UI thread.
	 */
	private UIHandler myHandler = new UIHandler();

	/**
	 * Null until message 10263 delivers it. After a toggle succeeds, the handler changes its
	 * productInfo flags and counts in place.
	 */
	private ProductDetail myDetail;
	private String productId;
	private MyDialog myDialog;
	/**
	 * Used for the square image frame and for the share grid cells, which are a quarter of this
	 * width each.
	 */
	private int screenWidth;
	private LayoutInflater myInflater;
	private GridView gvShare;
	private PopupWindow popupWindowShare;
	private Button btnShareCancel;
	/**
	 * The share fields are filled by bindDate and passed to ShareBusiness. myUrl stays null when
	 * the product has no images.
	 */
	private String myShareTitle = null;
	private String myId = null;
	private String myTitle = null;
	private String myShareUrl = null;
	private String myUrl = null;
	/**
	 * Set only when QQ sharing is picked, so onActivityResult can forward results to it.
	 */
	private Tencent mTencent;
	DisplayImageOptions option;
	/**
	 * images and names are parallel arrays indexed by grid position. The item-click switch relies
	 * on the same order, and getCount uses images.length, so names needs at least that many
	 * entries.
	 */
	private int[] images = { R.drawable.menu_wechat, R.drawable.menu_timeline, R.drawable.menu_qq,
			R.drawable.menu_weibo };
	private String names[] = { "微信好友", "朋友圈", "QQ", "新浪微博" };

	private RelativeLayout rlBack;
	private RelativeLayout rlShare;
	private RelativeLayout rlLoading;
	private RelativeLayout rlLoadingFailed;
	private LinearLayout llPopShow;

	private FrameLayout flImage;
	private ViewPager vpImage;
	private IndicatorView indicator;
	private LinearLayout llGradient;
	private TextView tvProductName;
	private TextView tvPrice;
	private TextView tvFavoriteCount;
	private TextView tvUsedCount;
	private TextView tvDesc;
	private RelativeLayout rlTag;
	private HorizontalListView lvTag;

	private RelativeLayout rlNote;
	private TextView tvNoteCount;

	private RelativeLayout rlFavorite;
	private ImageView ivFavorite;

	private RelativeLayout rlUsed;
	private ImageView ivUsed;

	private RelativeLayout rlBuy;
	private LinearLayout llCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A recreated instance (saved state present) is not restored. It finishes and restarts
		// LaunchActivity, and passes null to super so the framework restores no view state either.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_product_detail);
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
		// White shows while loading, for an empty URI and on failure. RGB_565 uses 2 bytes per
		// pixel instead of ARGB_8888's 4, and decoding is subsampled by a power of two.
		option = new DisplayImageOptions.Builder().showStubImage(R.color.white)
				.showImageForEmptyUri(R.color.white).showImageOnFail(R.color.white).cacheOnDisc().cacheInMemory()
				.bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

		// Built once and reused. It is shown only when a "used" toggle succeeds and turns the flag
		// on.
		myDialog = new MyDialog(myActivity, R.style.pop_dialog, R.layout.layout_fn_dialog);

		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlShare = (RelativeLayout) findViewById(R.id.rl_share);
		rlLoading = (RelativeLayout) findViewById(R.id.rl_loading);
		rlLoadingFailed = (RelativeLayout) findViewById(R.id.rl_loading_failed);
		llPopShow = (LinearLayout) findViewById(R.id.ll_pop_show);

		flImage = (FrameLayout) findViewById(R.id.fl_image);
		vpImage = (ViewPager) findViewById(R.id.vp_image);
		indicator = (IndicatorView) findViewById(R.id.indicator);
		llGradient = (LinearLayout) findViewById(R.id.ll_gradient);
		tvProductName = (TextView) findViewById(R.id.tv_product_name);
		tvPrice = (TextView) findViewById(R.id.tv_price);
		tvFavoriteCount = (TextView) findViewById(R.id.tv_favorite_count);
		tvUsedCount = (TextView) findViewById(R.id.tv_used_count);
		tvDesc = (TextView) findViewById(R.id.tv_desc);
		rlTag = (RelativeLayout) findViewById(R.id.rl_tag);
		lvTag = (HorizontalListView) findViewById(R.id.lv_tag);

		rlNote = (RelativeLayout) findViewById(R.id.rl_note);
		tvNoteCount = (TextView) findViewById(R.id.tv_note_count);

		rlFavorite = (RelativeLayout) findViewById(R.id.rl_favourite);
		ivFavorite = (ImageView) findViewById(R.id.iv_favourite);

		rlUsed = (RelativeLayout) findViewById(R.id.rl_used);
		ivUsed = (ImageView) findViewById(R.id.iv_used);

		rlBuy = (RelativeLayout) findViewById(R.id.rl_buy);
		llCount = (LinearLayout) findViewById(R.id.ll_count);

		// Makes the image frame a square as wide as the screen, e.g. a 1080-pixel-wide display
		// gives a 1080×1080 frame.
		DisplayMetrics dm = new DisplayMetrics();
		myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		ViewGroup.LayoutParams lp = flImage.getLayoutParams();
		lp.width = screenWidth;
		lp.height = screenWidth;
		flImage.setLayoutParams(lp);

		// The popup is built before data arrives. Its share fields are still null then, which is
		// why the share click checks myDetail first.
		intiAndBindShare();

		// The loading overlay covers the screen until the handler fades it out or swaps in the
		// failure panel.
		llCount.setVisibility(View.GONE);
		rlLoading.setVisibility(View.VISIBLE);
		productId = getIntent().getStringExtra(GlobalVarUtil.INTENT_KEY_PRODUCT_ID);
		getProductDetail();
	}

	@Override
	public void bindEvent() {
		// rlLoading gets a listener although onClick has no case for it; being clickable, the
		// overlay consumes taps so they do not reach the views beneath it.
		rlBack.setOnClickListener(this);
		rlShare.setOnClickListener(this);
		rlLoading.setOnClickListener(this);
		rlLoadingFailed.setOnClickListener(this);
		rlNote.setOnClickListener(this);
		rlFavorite.setOnClickListener(this);
		rlUsed.setOnClickListener(this);
		rlBuy.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_back :
				finish();
				overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
				break;
			case R.id.rl_share :
				if (myDetail != null) {
					showPopupWindow();
				}
				break;
			// Retry path: swaps the failure panel back to the loading overlay and sends the
			// request again.
			case R.id.rl_loading_failed :
				rlLoading.setVisibility(View.VISIBLE);
				rlLoadingFailed.setVisibility(View.GONE);
				getProductDetail();
				break;
			case R.id.rl_note :
				// With existing notes this opens the notes list. With none, it starts publishing
				// the first note, and users whose roleCode is 5 are sent to LoginActivity with
				// request code 255 instead.
				if (myDetail != null && myDetail.productInfo != null && !StringUtil.isEmpty(myDetail.productInfo.id)) {
					if (myDetail.productInfo.noteCount > 0) {
						Intent noteIntent = new Intent(myActivity, ProductNotesActivity.class);
						noteIntent.putExtra(GlobalVarUtil.INTENT_KEY_PRODUCT, myDetail.productInfo);
						myActivity.startActivity(noteIntent);
						overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
					} else {
						if (GlobalVarUtil.USERINFO.roleCode != 5) {
							Intent intent = new Intent(myActivity, PublishNoteByRefDataActivity.class);
							// "25" is the same reference type passed to the favorite request and
							// to TagAdapter.
							intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_TYPE, "25");
							intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_ID, myDetail.productInfo.id);
							intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_NAME, myDetail.productInfo.name);
							if (myDetail.productInfo.images != null && myDetail.productInfo.images.size() > 0) {
								intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_IMAGE, myDetail.productInfo.images
										.get(0));
							} else {
								// With no product images, an empty FileInfo is sent so the image
								// extra is always present.
								FileInfo fileInfo = new FileInfo();
								intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_IMAGE, fileInfo);
							}
							// 7997 is the request code that onActivityResult waits for to open the
							// notes list with the new note.
							myActivity.startActivityForResult(intent, 7997);
							myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
						} else {
							Intent intent = new Intent(myActivity, LoginActivity.class);
							myActivity.startActivityForResult(intent, 255);
							overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
						}
					}
				}
				break;
			case R.id.rl_favourite :
				if (GlobalVarUtil.USERINFO.roleCode != 5) {
					// Optimistic toggle. The button is disabled, the request is sent, and the icon
					// is set to the state opposite the current flag (favicon_2 means favorited, as
					// in bindDate). isFavorite itself flips only when message 10013 arrives.
					rlFavorite.setClickable(false);
					favorite();
					if (myDetail.productInfo.isFavorite) {
						ivFavorite.setImageResource(R.drawable.ic_recipedetail_favicon_1);
					} else {
						ivFavorite.setImageResource(R.drawable.ic_recipedetail_favicon_2);
					}
				} else {
					Intent intent = new Intent(myActivity, LoginActivity.class);
					myActivity.startActivityForResult(intent, 255);
					overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				}
				break;
			case R.id.rl_used :
				if (GlobalVarUtil.USERINFO.roleCode != 5) {
					// Same optimistic pattern as favorite. ic_material_have means used, and isUsed
					// flips only when message 10265 arrives.
					rlUsed.setClickable(false);
					used();
					if (myDetail.productInfo.isUsed) {
						ivUsed.setImageResource(R.drawable.ic_material);
					} else {
						ivUsed.setImageResource(R.drawable.ic_material_have);
					}
				} else {
					Intent intent = new Intent(myActivity, LoginActivity.class);
					myActivity.startActivityForResult(intent, 255);
					overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
				}
				break;
			case R.id.rl_buy :
				// Only the first goods entry is opened; its itemId string is parsed to a long.
				// bindDate makes this button unclickable when there are no goods. Two stats events
				// follow: the product with client type "5" and the goods with "2".
				if (myDetail.goodses != null && myDetail.goodses.size() > 0) {
					TaobaokeUtil.showTaokeItemDetailByItemId(myActivity, myDetail.goodses.get(0).id, Long
							.parseLong(myDetail.goodses.get(0).itemId));
					statsEvent(myDetail.productInfo.id, "5");
					statsEvent(myDetail.goodses.get(0).id, "2");
				}
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards every result to the QQ SDK first, so a QQ share started from this screen can
		// complete its callback.
		if (mTencent != null) {
			mTencent.onActivityResult(requestCode, resultCode, data);
		}
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 7997 :
					if (data != null) {
						// Wraps the returned note with its saveId and state -1, then opens the
						// notes list flagged PUBLISH_NOTE so it receives the new note.
						Note note = (Note) data.getSerializableExtra(GlobalVarUtil.INTENT_KEY_NOTE);
						String saveId = data.getStringExtra("saveId");
						MyNote myNote = new MyNote();
						myNote.setId(saveId);
						myNote.setState(-1);
						myNote.setNote(note);
						Intent noteIntent = new Intent(myActivity, ProductNotesActivity.class);
						noteIntent.putExtra(GlobalVarUtil.INTENT_KEY_PRODUCT, myDetail.productInfo);
						noteIntent.putExtra("PUBLISH_NOTE", true);
						noteIntent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE, myNote);
						myActivity.startActivity(noteIntent);
						overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
					}
					break;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ProductDetailActivity"); // 统计页面
		MobclickAgent.onResume(this); // 统计时长
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("ProductDetailActivity"); // 保证 onPageEnd 在onPause之前调用
		MobclickAgent.onPause(this);
	}

	/**
	 * The result comes back through IceGetProductDetail, which holds myHandler; the handler's
	 * 10263 and 10264 cases deal with it. If the call throws synchronously, the failure panel
	 * appears after the same one-second delay the handler uses.
	 */
	private void getProductDetail() {
		IceGetProductDetail back = new IceGetProductDetail(myActivity, myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_getProductDetail(GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, productId, TermUtil.getCtx(myActivity), back);
		} catch (Exception e) {
			rlLoading.postDelayed(new Runnable() {
				@Override
				public void run() {
					ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
					rlLoading.setVisibility(View.GONE);
					rlLoadingFailed.setVisibility(View.VISIBLE);
				}
			}, 1000);
		}
	}

	/**
	 * Sends the negation of the current flag, so the request asks for the new state. If the call
	 * throws, the button is re-enabled and the icon is set back to match the unchanged flag.
	 */
	private void favorite() {
		IceFavoriteInRecipeDetail back = new IceFavoriteInRecipeDetail(myActivity, myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX
					.begin_favorite(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, myDetail.productInfo.id,
							"25", !myDetail.productInfo.isFavorite, TermUtil.getCtx(myActivity),
							back);
		} catch (Exception e) {
			rlFavorite.setClickable(true);
			e.printStackTrace();
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
			if (myDetail.productInfo.isFavorite) {
				ivFavorite.setImageResource(R.drawable.ic_recipedetail_favicon_2);
			} else {
				ivFavorite.setImageResource(R.drawable.ic_recipedetail_favicon_1);
			}
		}
	}

	/**
	 * Mirrors favorite(): it requests the negated isUsed, and on a synchronous failure it
	 * re-enables the button and restores the icon for the current flag.
	 */
	private void used() {
		IceProductUsed back = new IceProductUsed(myActivity, myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_productUsed(GlobalVarUtil.USERINFO.sessionId,
					GlobalVarUtil.USERINFO.id, myDetail.productInfo.id, !myDetail.productInfo.isUsed, TermUtil
							.getCtx(myActivity), back);
		} catch (Exception e) {
			rlUsed.setClickable(true);
			e.printStackTrace();
			ViewUtil.showShortToast(myActivity, GlobalVarUtil.exception_unknown);
			if (myDetail.productInfo.isUsed) {
				ivUsed.setImageResource(R.drawable.ic_material_have);
			} else {
				ivUsed.setImageResource(R.drawable.ic_material);
			}
		}
	}

	/**
	 * Fire-and-forget tracking call. Any exception is only printed, and nothing on screen changes.
	 */
	private void statsEvent(String id, String clientType) {
		IceStatsEvent back = new IceStatsEvent(myHandler, myActivity);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					id, clientType, back);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * super.dispatchMessage runs first, then the switch reacts to the codes posted by the remote
	 * callbacks.
	 */
	class UIHandler extends Handler {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
				case 10263 : // product detail loaded
					// The overlay fades out one second later, while the data is bound underneath
					// right away.
					rlLoading.postDelayed(new Runnable() {
						@Override
						public void run() {
							AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
							alpha.setDuration(1000);
							alpha.start();
							rlLoading.setAnimation(alpha);
							rlLoading.setVisibility(View.GONE);
						}
					}, 1000);
					myDetail = (ProductDetail) msg.obj;
					// With no detail or no productInfo the screen closes, because every later step
					// reads productInfo.
					if (myDetail == null || myDetail.productInfo == null) {
						finish();
						overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
					} else {
						bindDate();
					}
					break;
				case 10264 : // product detail failed
					// Declared final so the delayed Runnable can capture it. An empty message
					// skips the toast but still shows the failure panel.
					final String exGetProductDetail = (String) msg.obj;
					rlLoading.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (!StringUtil.isEmpty(exGetProductDetail)) {
								ViewUtil.showShortToast(myActivity, exGetProductDetail);
							}
							rlLoading.setVisibility(View.GONE);
							rlLoadingFailed.setVisibility(View.VISIBLE);
						}
					}, 1000);
					break;
				case 10013 : // favorite toggled
					rlFavorite.setClickable(true);
					// Flips the local flag and adjusts the count, which never goes below 0:
					// unfavoriting at 0 stays 0, and favoriting at 3 gives 4. The icon was already
					// switched in onClick.
					myDetail.productInfo.isFavorite = !myDetail.productInfo.isFavorite;
					if (myDetail.productInfo.isFavorite) {
						myDetail.productInfo.favoriteCount += 1;
					} else {
						if (myDetail.productInfo.favoriteCount > 0) {
							myDetail.productInfo.favoriteCount -= 1;
						}
					}
					tvFavoriteCount.setText(myDetail.productInfo.favoriteCount + "人想要");
					break;
				case 10014 : // favorite failed
					rlFavorite.setClickable(true);
					String favoriteEx = (String) msg.obj;
					if (!StringUtil.isEmpty(favoriteEx)) {
						ViewUtil.showShortToast(myActivity, favoriteEx);
					}
					// Restores the icon to match the flag, which did not change on failure.
					if (myDetail.productInfo.isFavorite) {
						ivFavorite.setImageResource(R.drawable.ic_recipedetail_favicon_2);
					} else {
						ivFavorite.setImageResource(R.drawable.ic_recipedetail_favicon_1);
					}
					break;
				case 10265 : // used toggled
					rlUsed.setClickable(true);
					myDetail.productInfo.isUsed = !myDetail.productInfo.isUsed;
					if (myDetail.productInfo.isUsed) {
						// The prompt to write a note appears only when the product becomes used,
						// not when it is unmarked.
						myDialog.show();
						myDetail.productInfo.usedCount += 1;
					} else {
						if (myDetail.productInfo.usedCount > 0) {
							myDetail.productInfo.usedCount -= 1;
						}
					}
					tvUsedCount.setText(myDetail.productInfo.usedCount + "人用过");
					break;
				case 10266 : // used failed
					rlUsed.setClickable(true);
					String usedEx = (String) msg.obj;
					if (!StringUtil.isEmpty(usedEx)) {
						ViewUtil.showShortToast(myActivity, usedEx);
					}
					if (myDetail.productInfo.isUsed) {
						ivUsed.setImageResource(R.drawable.ic_material_have);
					} else {
						ivUsed.setImageResource(R.drawable.ic_material);
					}
					break;
			}
		}
	}

	/**
	 * Copies the share fields and fills every view from productInfo. It runs after each successful
	 * load, including a retry.
	 */
	private void bindDate() {
		myShareTitle = GlobalVarUtil.TITLE_SHARE_PRODUCT_DETAIL_3X;
		myId = myDetail.productInfo.id;
		myTitle = myDetail.productInfo.name;
		myShareUrl = myDetail.productInfo.shareUrl;
		if (myDetail.productInfo.images != null && myDetail.productInfo.images.size() > 0) {
			myUrl = myDetail.productInfo.images.get(0).url;
		}

		if (myDetail.productInfo.images != null && myDetail.productInfo.images.size() > 0) {
			flImage.setVisibility(View.VISIBLE);
			// One pager page per image, in list order, so the pager position, image index and
			// indicator index all match.
			List<View> views = buildAdView(myDetail.productInfo.images);
			MyPagerAdapter adPagerAdapter = new MyPagerAdapter(myActivity, views);
			vpImage.setAdapter(adPagerAdapter);
			vpImage.setCurrentItem(0);
			indicator.setUpView(myDetail.productInfo.images.size());
			indicator.setSelectIndex(0);
			vpImage.setOnPageChangeListener(this);
			// The gradient strip is hidden when there is only one image to page through.
			if (myDetail.productInfo.images.size() == 1) {
				llGradient.setVisibility(View.GONE);
			} else {
				llGradient.setVisibility(View.VISIBLE);
			}
		} else {
			flImage.setVisibility(View.GONE);
		}
		tvProductName.setText(myDetail.productInfo.name);
		tvPrice.setText(myDetail.productInfo.price);
		tvFavoriteCount.setText(myDetail.productInfo.favoriteCount + "人想要");
		tvUsedCount.setText(myDetail.productInfo.usedCount + "人用过");
		if (!StringUtil.isEmpty(myDetail.productInfo.desc)) {
			tvDesc.setVisibility(View.VISIBLE);
			tvDesc.setText(myDetail.productInfo.desc);
		} else {
			tvDesc.setVisibility(View.GONE);
		}
		if (myDetail.productInfo.tags != null && myDetail.productInfo.tags.size() > 0) {
			rlTag.setVisibility(View.VISIBLE);
			TagAdapter adapter = new TagAdapter(myActivity, myDetail.productInfo.tags, "25", lvTag, "");
			lvTag.setAdapter(adapter);
		} else {
			rlTag.setVisibility(View.GONE);
		}

		if (myDetail.productInfo.isFavorite) {
			ivFavorite.setImageResource(R.drawable.ic_recipedetail_favicon_2);
		} else {
			ivFavorite.setImageResource(R.drawable.ic_recipedetail_favicon_1);
		}

		if (myDetail.productInfo.isUsed) {
			ivUsed.setImageResource(R.drawable.ic_material_have);
		} else {
			ivUsed.setImageResource(R.drawable.ic_material);
		}

		// The buy button is enabled and coloured only when goods exist, which keeps onClick's
		// rl_buy case from running without them.
		if (myDetail.goodses != null && myDetail.goodses.size() > 0) {
			rlBuy.setBackgroundResource(R.color.bg_tv_shopping_num);
			rlBuy.setClickable(true);
		} else {
			rlBuy.setBackgroundResource(R.color.grey9);
			rlBuy.setClickable(false);
		}

		// E.g. a noteCount of 3 shows the count label with 3; 0 shows the "first review" prompt.
		if (myDetail.productInfo.noteCount > 0) {
			tvNoteCount.setText("查看好货评价 ( 共" + myDetail.productInfo.noteCount + "条 )");
		} else {
			tvNoteCount.setText("第一个评价");
		}

	}

	/**
	 * Shared ImageLoader singleton, taken when the activity is constructed.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Inflates one page per FileInfo and starts an asynchronous load of its url with the
	 * white-placeholder options. The list returned has the same size and order as the input.
	 */
	private List<View> buildAdView(List<FileInfo> list) {
		List<View> views = new ArrayList<View>();
		for (int i = 0; i < list.size(); i++) {
			View view = LayoutInflater.from(myActivity.getBaseContext()).inflate(R.layout.layout_list_item_adv, null);
			ImageView iv = (ImageView) view.findViewById(R.id.iv_adv);
			iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageLoader.displayImage(list.get(i).url, iv, option);
			views.add(view);
		}
		return views;
	}

	/**
	 * The shared dialog layout, given the prompt and button texts that invite a review after a
	 * product is marked used.
	 */
	class MyDialog extends CustomDialog {
		private Button btnOk;
		private Button btnCancel;
		private TextView tvTitle;

		public MyDialog(Activity act, int theme, int layout) {
			super(act, theme, layout);
		}

		@Override
		public void initValue() {
			btnOk = (Button) myLayoutView.findViewById(R.id.btn_dialog_confirm);
			btnCancel = (Button) myLayoutView.findViewById(R.id.btn_dialog_cancel);
			tvTitle = (TextView) myLayoutView.findViewById(R.id.tv_dialog_content);
			tvTitle.setText("给好货写个评价？");
			btnOk.setText("好哒");
			btnCancel.setText("不要了");
		}

		@Override
		public void bindEvent() {
			btnCancel.setOnClickListener(new BtnOnClickListener());
			btnOk.setOnClickListener(new BtnOnClickListener());
		}

		private class BtnOnClickListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
					case R.id.btn_dialog_confirm :
						// hide() keeps the dialog object so the same instance can be shown again
						// on the next successful "used" toggle.
						if (myDialog.isShowing()) {
							myDialog.hide();
						}
						// Builds the same publish intent as the note click, so onActivityResult's
						// 7997 case handles both flows.
						Intent intent = new Intent(myActivity, PublishNoteByRefDataActivity.class);
						intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_TYPE, "25");
						intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_ID, myDetail.productInfo.id);
						intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_NAME, myDetail.productInfo.name);
						if (myDetail.productInfo.images != null && myDetail.productInfo.images.size() > 0) {
							intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_IMAGE, myDetail.productInfo.images.get(0));
						} else {
							FileInfo fileInfo = new FileInfo();
							intent.putExtra(GlobalVarUtil.INTENT_KEY_REFDATA_IMAGE, fileInfo);
						}
						myActivity.startActivityForResult(intent, 7997);
						myActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
						break;
					case R.id.btn_dialog_cancel :
						if (myDialog.isShowing()) {
							myDialog.hide();
						}
						break;
				}
			}
		}
	}

	/**
	 * Builds the share popup once. Its grid items read the share fields at click time, so they use
	 * whatever bindDate last set.
	 */
	private void intiAndBindShare() {
		myInflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = getLayoutInflater().inflate(R.layout.popwindow_dialog_share, null);
		gvShare = (GridView) contentView.findViewById(R.id.gv_share);
		btnShareCancel = (Button) contentView.findViewById(R.id.btn_share_cancel);
		gvShare.setAdapter(new ShareAdapter());
		popupWindowShare = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindowShare.setFocusable(true);
		popupWindowShare.setTouchable(true);
		popupWindowShare.setOutsideTouchable(true);
		// A background drawable is set so the popup reacts to touches outside it and to the back
		// key.
		popupWindowShare.setBackgroundDrawable(new BitmapDrawable());
		popupWindowShare.setAnimationStyle(R.style.ShareAnimation);
		btnShareCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (popupWindowShare.isShowing()) {
					popupWindowShare.dismiss();
				}
			}
		});
		// A touch outside the popup dismisses it, and returning true consumes that event.
		popupWindowShare.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					popupWindowShare.dismiss();
					return true;
				}
				return false;
			}
		});
		// Every dismissal path ends here, so llPopShow is hidden however the popup closes.
		popupWindowShare.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				llPopShow.setVisibility(View.GONE);
			}
		});
		gvShare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (popupWindowShare.isShowing()) {
					popupWindowShare.dismiss();
				}
				// Positions follow the images and names arrays: 0 and 1 are WeChat with scene 0 or
				// 1, 2 is QQ, 3 is Weibo.
				switch (position) {
					case 0 : // WeChat session
						ShareBusiness.shareToWX(myActivity, myShareTitle, myId, myTitle, myShareUrl, myUrl, 0);
						break;
					case 1 : // WeChat timeline
						ShareBusiness.shareToWX(myActivity, myShareTitle, myId, myTitle, myShareUrl, myUrl, 1);
						break;
					case 2 :
						// The instance is kept in mTencent so onActivityResult can hand it the QQ
						// share result.
						mTencent = ThirdPartyHandlerUtil.getTencent();
						ShareBusiness.shareToQQ(myActivity, myShareTitle, myId, myTitle, myShareUrl, myUrl, mTencent);
						break;
					case 3 :
						ShareBusiness.shareToWeibo(myActivity, myShareTitle, myId, myTitle, myShareUrl);
						break;
				}
			}
		});
	}

	/**
	 * Serves one grid cell per entry in images. getItem and getItemId both return the position.
	 */
	class ShareAdapter extends BaseAdapter {
		public ShareAdapter() {
		}

		@Override
		public int getCount() {
			return images.length;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// New cells get a holder stored as the tag and are made square at a quarter of the
			// screen width, e.g. 1080 gives 270×270 pixels. Recycled cells reuse the holder and
			// only rebind the icon and name.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = myInflater.inflate(R.layout.share_gridview_item, null);
				holder.ivSharePhoto = (ImageView) convertView.findViewById(R.id.iv_share_photo);
				holder.tvSharePhoto = (TextView) convertView.findViewById(R.id.tv_share_name);
				holder.rlItem = (RelativeLayout) convertView.findViewById(R.id.rl_item);
				ViewGroup.LayoutParams lp = holder.rlItem.getLayoutParams();
				lp.height = screenWidth / 4;
				lp.width = screenWidth / 4;
				holder.rlItem.setLayoutParams(lp);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.ivSharePhoto.setImageResource(images[position]);
			holder.tvSharePhoto.setText(names[position]);
			return convertView;
		}

		class ViewHolder {
			private ImageView ivSharePhoto;
			private TextView tvSharePhoto;
			private RelativeLayout rlItem;
		}
	}

	/**
	 * Toggles the popup. llPopShow is made visible while the popup is shown at the bottom of
	 * ll_body, and hidden again on dismissal.
	 */
	public void showPopupWindow() {
		if (popupWindowShare.isShowing()) {
			llPopShow.setVisibility(View.GONE);
			popupWindowShare.dismiss();
		} else {
			llPopShow.setVisibility(View.VISIBLE);
			popupWindowShare.showAtLocation((View) findViewById(R.id.ll_body), Gravity.BOTTOM, 0, 0);
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	/**
	 * Keeps the indicator in step with the image pager.
	 */
	@Override
	public void onPageSelected(int position) {
		indicator.setSelectIndex(position);
	}

}
