/*
 * Binds a list of Device records to rows of a ListView, where each row shows a cover image, a
 * name, an owned toggle and a shopping toggle. getView recycles row views through a MaterialHolder
 * kept in the view tag. It switches between normal content and a single message row when the first
 * record's id is one of two sentinel values. Click listeners built per bind capture the row's
 * Device. They either open the detail screen, flip that Device's flags together with the icon, or
 * send the user to login. The owned toggle also sends an asynchronous remote call, whose callback
 * gets the Handler passed to the constructor.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.material.DeviceDetailActivity;
import com.prirelor.beike.bean.MyDevicesBusiness;
import com.prirelor.beike.ice_asyn_callback.IceUserDevicesHandle;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Device;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class DeviceSelectAdapter extends BaseAdapter {
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

	private List<Device> myList;
	private LayoutInflater myInflater;

	/**
	 * Not used by the adapter itself; it is handed to each IceUserDevicesHandle callback created
	 * in UserDeviceHandle.
	 */
	private Handler myHandler;

	/**
	 * Shared by every displayImage call: a white colour shows while loading, for an empty URL and
	 * on failure, and bitmaps are cached in memory and on disk as RGB_565 to halve per-pixel
	 * memory against ARGB_8888.
	 */
	DisplayImageOptions option;

	private Activity mActivity;

	/**
	 * The inflater comes from the activity, so the activity must be non-null. The list is held by
	 * reference rather than copied, so later changes to it show only after notifyDataSetChanged or
	 * update.
	 */
	public DeviceSelectAdapter(List<Device> list,
			Handler handler, Activity activity) {
		myHandler = handler;
		myList = list;
		mActivity = activity;
		myInflater = (LayoutInflater) mActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		option = new DisplayImageOptions.Builder()
				.showStubImage(R.color.white)
				.showImageForEmptyUri(R.color.white)
				.showImageOnFail(R.color.white).cacheInMemory().cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
	}

	@Override
	public int getCount() {
		return myList.size();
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

		// Final so the listener construction below can use it; the holder caches every
		// findViewById lookup so a recycled row skips them.
		final MaterialHolder materialHolder;
		if (convertView == null) {
			materialHolder = new MaterialHolder();
			convertView = myInflater.inflate(
					R.layout.layout_list_item_kitchen_model, null);
			materialHolder.ivIsHave = (ImageView) convertView
					.findViewById(R.id.iv_ic_1);
			materialHolder.ivIsShopping = (ImageView) convertView
					.findViewById(R.id.iv_ic_2);
			materialHolder.rlIsHave = (RelativeLayout) convertView
					.findViewById(R.id.rl_ic_1);
			materialHolder.rlIsShopping = (RelativeLayout) convertView
					.findViewById(R.id.rl_ic_2);
			materialHolder.tvDeviceName = (TextView) convertView
					.findViewById(R.id.tv_kitchen_name);
			materialHolder.rlItem = (RelativeLayout) convertView
					.findViewById(R.id.rl_item);
			materialHolder.ivDeviceCover = (ImageView) convertView
					.findViewById(R.id.iv_kitchen_cover);
			materialHolder.llDevice = (LinearLayout) convertView
					.findViewById(R.id.ll_kitchen);
			materialHolder.llContent = (LinearLayout) convertView
					.findViewById(R.id.ll_content);
			materialHolder.llOther = (LinearLayout) convertView
					.findViewById(R.id.ll_other);
			materialHolder.ivOther = (ImageView) convertView
					.findViewById(R.id.iv_list_head);
			materialHolder.tvOther = (TextView) convertView
					.findViewById(R.id.tv_list_head);
			// The tag is the only link back to the holder, and the else branch relies on every
			// recycled convertView having been inflated here with this tag.
			convertView.setTag(materialHolder);
		} else {
			materialHolder = (MaterialHolder) convertView.getTag();
		}

		// Sentinel ids replace real content. At position 0, "empty" shows the message row without
		// its icon, while "exception" shows it with the icon. At any later position both
		// containers are GONE, so such a record takes no visible space.
		if (myList.get(position).id.equals("empty")) {
			if (position == 0) {
				materialHolder.llContent.setVisibility(View.GONE);
				materialHolder.llOther.setVisibility(View.VISIBLE);
				materialHolder.tvOther.setText("没有相关内容");
				materialHolder.ivOther.setVisibility(View.GONE);
			} else {
				materialHolder.llContent.setVisibility(View.GONE);
				materialHolder.llOther.setVisibility(View.GONE);
			}
		} else if (myList.get(position).id.equals("exception")) {
			if (position == 0) {
				materialHolder.llContent.setVisibility(View.GONE);
				materialHolder.llOther.setVisibility(View.VISIBLE);
				materialHolder.tvOther.setText("网络异常");
				materialHolder.ivOther.setVisibility(View.VISIBLE);
			} else {
				materialHolder.llContent.setVisibility(View.GONE);
				materialHolder.llOther.setVisibility(View.GONE);
			}
		} else {

			// Both visibilities are set again because a recycled view may have last been used for
			// a sentinel row.
			materialHolder.llContent.setVisibility(View.VISIBLE);
			materialHolder.llOther.setVisibility(View.GONE);

			imageLoader.displayImage(myList.get(position).thumbnail.url,
					materialHolder.ivDeviceCover, option);
			materialHolder.tvDeviceName.setText(myList.get(position).name);

			// The flags are read again from MyDevicesBusiness on every bind. A value flipped by a
			// click is therefore overwritten by whatever MyDevicesBusiness reports the next time
			// the row is bound.
			myList.get(position).ishave = MyDevicesBusiness
					.isHave(myList.get(position).id);
			if (myList.get(position).ishave == true) {
				materialHolder.ivIsHave
						.setBackgroundResource(R.drawable.ic_material_have);
			} else {
				materialHolder.ivIsHave
						.setBackgroundResource(R.drawable.ic_material);
			}
			myList.get(position).isneedbuy = MyDevicesBusiness
					.isNeedBuy(myList.get(position).id);
			if (!myList.get(position).isneedbuy) {
				materialHolder.ivIsShopping
						.setBackgroundResource(R.drawable.ic_shopping);
			} else {
				materialHolder.ivIsShopping
						.setBackgroundResource(R.drawable.ic_shopping_have);
			}

			// New listeners are created on every bind so that a recycled row never keeps the
			// Device of the position it last showed. The small icon and its larger container share
			// one behaviour, and both update the same icon.
			materialHolder.ivIsShopping.setOnClickListener(new isShoppingOnClick(
					myList.get(position), materialHolder.ivIsShopping));
			materialHolder.rlIsShopping.setOnClickListener(new isShoppingOnClick(
					myList.get(position), materialHolder.ivIsShopping));
			materialHolder.ivIsHave.setOnClickListener(new isHaveOnClick(
					myList.get(position), materialHolder.ivIsHave));
			materialHolder.rlIsHave.setOnClickListener(new isHaveOnClick(
					myList.get(position), materialHolder.ivIsHave));
			materialHolder.llDevice.setOnClickListener(new itemOnClick(myList
					.get(position)));
		}
		return convertView;
	}

	class MaterialHolder {
		private RelativeLayout rlIsHave, rlIsShopping;
		private ImageView ivIsHave, ivIsShopping;
		private TextView tvDeviceName;
		private ImageView ivDeviceCover, ivOther;
		private RelativeLayout rlItem;
		private TextView tvOther;
		private LinearLayout llDevice;
		private LinearLayout llContent, llOther;
	}

	class itemOnClick implements OnClickListener {

		private Device device;

		public itemOnClick(Device device) {
			this.device = device;
		}

		@Override
		public void onClick(View v) {
			HashMap<String, String> map = new HashMap<String, String>();
			// The analytics event records which list the detail screen was opened from.
			map.put("入口", "原料库列表");
			MobclickAgent.onEvent(ApplicationUtil.myContext,
					"open_material_detail", map);
			// The detail screen gets only the id and name; the slide animation must be set right
			// after startActivity to apply to this transition.
			Intent intent = new Intent(mActivity, DeviceDetailActivity.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_DEVICE_ID, device.id);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_DEVICE_NAME,
					device.name);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
		}

	}

	class isHaveOnClick implements OnClickListener {

		private Device device;
		private ImageView view;

		public isHaveOnClick(Device device, ImageView view) {
			this.device = device;
			this.view = view;

		}

		@Override
		public void onClick(View v) {
			// For any roleCode other than 5 the toggle runs. With 5 it is skipped, and the login
			// screen opens after an analytics event naming the attempted action.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				UserDeviceHandle(device, view);
			} else {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("动作", "标记用具");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login",
						map);
				Intent intent = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		}

	}

	class isShoppingOnClick implements OnClickListener {

		private Device device;
		private ImageView view;

		public isShoppingOnClick(Device device, ImageView view) {
			this.device = device;
			this.view = view;

		}

		@Override
		public void onClick(View v) {
			// Same role gate as the owned toggle, with a different action label in the analytics
			// event.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				ShoppingCarHandle(device, view);
			} else {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("动作", "购用具");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login",
						map);
				Intent intent = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}

		}

	}

	/**
	 * The icon and device.ishave are flipped before the remote call is sent. For example, ishave
	 * true gives action 2, the plain icon and ishave false. If starting the call throws, only a
	 * toast is shown, and the icon and flag stay flipped.
	 */
	private void UserDeviceHandle(Device device, ImageView view) {
		int action;// 1添加 2移除
		if (device.ishave) {
			action = 2;
			view.setBackgroundResource(R.drawable.ic_material);
		} else {
			action = 1;
			view.setBackgroundResource(R.drawable.ic_material_have);
		}
		device.ishave = !device.ishave;
		IceUserDevicesHandle back = new IceUserDevicesHandle(
				mActivity, myHandler, view, device);
		try {
			ApplicationUtil.ICE_APPINTFPRX
					.begin_setDeviceStateByUser(
							GlobalVarUtil.USERINFO.sessionId, device.id,
							GlobalVarUtil.USERINFO.id, action,
							TermUtil.getCtx(mActivity), back);
		} catch (Exception e) {
			ViewUtil.showShortToast(ApplicationUtil.myContext, GlobalVarUtil.exception_unknown);
		}

	}

	/**
	 * Flips only the in-memory isneedbuy flag and the icon; no remote call or Handler is involved
	 * here.
	 */
	private void ShoppingCarHandle(Device device, ImageView view) {
		if (device.isneedbuy) {
			view.setBackgroundResource(R.drawable.ic_shopping);
		} else {
			view.setBackgroundResource(R.drawable.ic_shopping_have);
		}
		device.isneedbuy = !device.isneedbuy;
	}

	/**
	 * Swaps the backing list and triggers a full rebind, which also re-reads both flags for every
	 * visible row.
	 */
	public void update(List<Device> list) {
		this.myList = list;
		notifyDataSetChanged();
	}

	/**
	 * The list of URIs is static, so every listener instance shares it. A URI is faded in only the
	 * first time it finishes loading with a non-null bitmap, and it stays in the list for the
	 * process lifetime.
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
				// contains and add are two separate calls on the synchronized list. Two
				// completions of the same URI at once can both see it as new and both animate.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

}
