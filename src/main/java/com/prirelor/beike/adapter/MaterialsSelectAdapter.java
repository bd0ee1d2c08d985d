/*
 * Binds a list of Material records to rows that show a thumbnail, a name and two toggle icons: one
 * for whether the user has the material and one for the shopping list. Each bind rereads both
 * flags from MyMaterialsBusiness into the Material, and the click listeners made for that row
 * later read those flags to pick the next icon. A have-toggle swaps the icon first and then starts
 * an asynchronous ICE request, reverting the icon only if starting the request throws. Users whose
 * role code is 5 are sent to the login screen instead, and a row tap opens the detail screen only
 * for materials that have details.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.login.LoginActivity;
import com.prirelor.beike.activity.material.MaterialDetailActivity;
import com.prirelor.beike.bean.MyMaterialsBusiness;
import com.prirelor.beike.component.image.RoundedImageView;
import com.prirelor.beike.ice_asyn_callback.IceUserMaterialsHandle;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beikeInterface3.Material;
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

/**
 * 原料 adapter
 */
public class MaterialsSelectAdapter extends BaseAdapter {
	/**
	 * Backing list, read by position in getView and in every click listener; update replaces it.
	 */
	private List<Material> myList;
	/**
	 * Not used here directly; it is handed to each IceUserMaterialsHandle callback created in
	 * UserMaterialsHandle.
	 */
	private Handler myHandler;
	private LayoutInflater myInflater;
	private Activity mActivity;
	DisplayImageOptions option;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

	public MaterialsSelectAdapter(Activity activity, List<Material> list, Handler handler) {
		mActivity = activity;
		myList = list;
		myHandler = handler;
		myInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Stub, empty-URI and failure images are all the same loading card. RGB_565 uses half the
		// bitmap memory of ARGB_8888, and results are cached in memory and on disk.
		option = new DisplayImageOptions.Builder().showStubImage(R.drawable.bg_card_loading)
				.showImageForEmptyUri(R.drawable.bg_card_loading).showImageOnFail(R.drawable.bg_card_loading)
				.cacheInMemory().cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
	}

	public int getCount() {
		return myList.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Inflates the row and looks up its views only for a new row; recycled rows reuse the
		// holder stored in the tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = myInflater.inflate(R.layout.layout_list_item_material, null);
			viewHolder.ivIsHave = (ImageView) convertView.findViewById(R.id.iv_is_have);
			viewHolder.ivIsShopping = (ImageView) convertView.findViewById(R.id.iv_is_shopping);
			viewHolder.rlIsHave = (RelativeLayout) convertView.findViewById(R.id.rl_is_have);
			viewHolder.rlIsShopping = (RelativeLayout) convertView.findViewById(R.id.rl_is_shopping);
			viewHolder.tvMaterialName = (TextView) convertView.findViewById(R.id.tv_material_name);
			viewHolder.rlItem = (RelativeLayout) convertView.findViewById(R.id.rl_item);
			viewHolder.ivMaterialCover = (RoundedImageView) convertView.findViewById(R.id.iv_material_cover);
			viewHolder.rlNoContent = (RelativeLayout) convertView.findViewById(R.id.rl_no_content);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// rlNoContent is hidden on every bind, whether the row is new or recycled.
		viewHolder.rlNoContent.setVisibility(View.GONE);
		imageLoader.displayImage(myList.get(position).thumbnail.url, viewHolder.ivMaterialCover, option,
				animateFirstListener);
		// Materials with details get the bg_material_text color and the rest get bg_top_spline_1.
		// The same flag decides in itemOnClick whether a tap opens anything.
		if (myList.get(position).isHaveDetail) {
			viewHolder.tvMaterialName.setTextColor(mActivity.getResources().getColor(R.color.bg_material_text));
		} else {
			viewHolder.tvMaterialName.setTextColor(mActivity.getResources().getColor(R.color.bg_top_spline_1));
		}
		viewHolder.tvMaterialName.setText(myList.get(position).name);

		// Both flags are refreshed from MyMaterialsBusiness on each bind, so the icons follow
		// state changed elsewhere and the listeners below read current values.
		myList.get(position).ishave = MyMaterialsBusiness.isHave(myList.get(position).id);
		if (myList.get(position).ishave) {
			viewHolder.ivIsHave.setBackgroundDrawable(mActivity.getResources().getDrawable(
					R.drawable.state_btn_is_run_out));
		} else {
			viewHolder.ivIsHave.setBackgroundDrawable(mActivity.getResources().getDrawable(
					R.drawable.state_btn_is_shopping));
		}
		myList.get(position).isneedbuy = MyMaterialsBusiness.isNeedBuy(myList.get(position).id);
		if (!myList.get(position).isneedbuy) {
			viewHolder.ivIsShopping.setBackgroundDrawable(mActivity.getResources().getDrawable(
					R.drawable.state_btn_shopping_add));
		} else {
			viewHolder.ivIsShopping.setBackgroundDrawable(mActivity.getResources().getDrawable(
					R.drawable.state_btn_shopping_reduce));
		}

		// Listeners are rebuilt on every bind so a recycled row carries its new position. The icon
		// and its surrounding layout both act on the same icon view, so tapping either one toggles
		// it.
		viewHolder.ivIsHave.setOnClickListener(new isHaveOnClick(position, viewHolder.ivIsHave));
		viewHolder.rlIsHave.setOnClickListener(new isHaveOnClick(position, viewHolder.ivIsHave));

		viewHolder.ivIsShopping.setOnClickListener(new isShoppingOnClick(position, viewHolder.ivIsShopping));
		viewHolder.rlIsShopping.setOnClickListener(new isShoppingOnClick(position, viewHolder.ivIsShopping));

		viewHolder.rlItem.setOnClickListener(new itemOnClick(position));
		return convertView;
	}

	/**
	 * Caches a row's child views so findViewById runs once per inflated row.
	 */
	public class ViewHolder {
		private ImageView ivIsHave;
		private ImageView ivIsShopping;
		private RelativeLayout rlIsHave;
		private RelativeLayout rlIsShopping;
		private TextView tvMaterialName;
		private RelativeLayout rlItem;
		private RoundedImageView ivMaterialCover;
		private RelativeLayout rlNoContent;
	}

	/**
	 * Swaps in a new list and redraws; listeners already created read myList through the adapter,
	 * so they also see the new list.
	 */
	public void update(List<Material> list) {
		myList = list;
		notifyDataSetChanged();
	}

	/**
	 * Switches the have icon to the state opposite the current ishave flag before the request
	 * starts, so the UI responds at once; ishave itself is not changed here.
	 */
	class isHaveOnClick implements View.OnClickListener {
		private int position;
		private View view;

		public isHaveOnClick(int pos, View targetView) {
			position = pos;
			view = targetView;
		}

		@Override
		public void onClick(View v) {
			// Role code 5 skips the toggle, logs an open_login event tagged with the action, and
			// opens LoginActivity with a slide-in transition.
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				if (myList.get(position).ishave) {
					view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.ic_material));
				} else {
					view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.ic_material_have));
				}
				UserMaterialsHandle(myList.get(position), view);
			} else {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("动作", "标记原料");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map);
				Intent intent = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}

	}

	/**
	 * Follows the same pattern as isHaveOnClick for the shopping icon: it swaps to the opposite of
	 * isneedbuy, then calls ShoppingCarHandle, which records an analytics event.
	 */
	class isShoppingOnClick implements View.OnClickListener {
		private int position;
		private View view;

		public isShoppingOnClick(int pos, View targetView) {
			position = pos;
			view = targetView;
		}

		@Override
		public void onClick(View v) {
			if (GlobalVarUtil.USERINFO.roleCode != 5) {
				if (myList.get(position).isneedbuy) {
					view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.state_btn_shopping_add));
				} else {
					view.setBackgroundDrawable(mActivity.getResources().getDrawable(
							R.drawable.state_btn_shopping_reduce));
				}
				ShoppingCarHandle(myList.get(position), view);

			} else {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("动作", "购原料");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_login", map);
				Intent intent = new Intent(mActivity, LoginActivity.class);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}
		}

	}

	/**
	 * Logs the change with the search page as its source, then starts setMyMaterialState with the
	 * session, material id, user id, action and terminal context; the result goes to the
	 * IceUserMaterialsHandle callback.
	 */
	private void UserMaterialsHandle(Material mat, View view) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("页面", "原料搜索");
		MobclickAgent.onEvent(ApplicationUtil.myContext, "change_material_equip", map);
		IceUserMaterialsHandle back = new IceUserMaterialsHandle(mActivity, myHandler, view, mat);
		try {
			// 3 removes the material from the user's stock, 1 adds it
			int action = mat.ishave ? 3 : 1;
			ApplicationUtil.ICE_APPINTFPRX.begin_setMyMaterialState(GlobalVarUtil.USERINFO.sessionId, mat.id,
					GlobalVarUtil.USERINFO.id, action, TermUtil.getCtx(mActivity), back);
		} catch (Exception e) {
			// If the call could not be started, the icon is set back to match ishave, which undoes
			// the swap made in the click listener.
			if (mat.ishave) {
				view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.ic_material_have));
			} else {
				view.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.ic_material));
			}
		}
	}

	private void ShoppingCarHandle(Material mat, View view) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("页面", "原料搜索");
		MobclickAgent.onEvent(ApplicationUtil.myContext, "change_material_shopping", map);
	}

	/**
	 * Opens MaterialDetailActivity with the material's id and name and logs the search page as the
	 * entry point; taps on materials without details do nothing.
	 */
	class itemOnClick implements View.OnClickListener {
		private int posinis;

		public itemOnClick(int position) {
			posinis = position;
		}

		@Override
		public void onClick(View v) {
			if (myList.get(posinis).isHaveDetail) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("入口", "原料搜索");
				MobclickAgent.onEvent(ApplicationUtil.myContext, "open_material_detail", map);
				Intent intent = new Intent(mActivity, MaterialDetailActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_MATERIAL_ID, myList.get(posinis).id);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_MATERIAL_NAME, myList.get(posinis).name);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			}

		}

	}

	/**
	 * Fades an image in over 500 ms only the first time its URI finishes loading. The static list
	 * is shared by every instance of this adapter, so a URI already seen by an earlier list is
	 * shown without the fade.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			// A null bitmap skips both the fade and the recording, so a URI that failed still
			// fades on a later success.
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

}
