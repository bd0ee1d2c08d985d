/*
 * Shows products two to a row in a grid-like list, each cell with an image, a name and a price,
 * and reacts to taps in one of two ways chosen by a global flag. With the flag "0" a tap opens the
 * product detail screen; with "1" it starts an asynchronous detail request through the Ice proxy
 * and records a stats event. The request's callbacks are given myHandler, and UIHandler then opens
 * the first goods item of a received detail or shows an error text. getCount and getView map each
 * row to list indexes 2 * row and 2 * row + 1.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.bazaar.ProductDetailActivity;
import com.prirelor.beike.ice_asyn_callback.IceGetProductDetail;
import com.prirelor.beike.ice_asyn_callback.IceStatsEvent;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TaobaokeUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Product;
import com.prirelor.beikeInterface3.ProductDetail;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ProductsAdapter extends BaseAdapter {

	private ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * Made on the thread that builds the adapter; both async callbacks are handed this handler,
	 * and its cases are below.
	 */
	private UIHandler myHandler = new UIHandler();
	private Activity mActivity;
	private List<Product> myList;
	private LayoutInflater inflater;
	private DisplayImageOptions options;
	private int screenWidth;
	
	public ProductsAdapter(Activity ac, List<Product> list) {
		mActivity = ac;
		myList = list;
		inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		options = new DisplayImageOptions.Builder()
		.showStubImage(R.color.white)
		.showImageForEmptyUri(R.color.white)
		.showImageOnFail(R.color.white)
		.cacheOnDisc()
		.cacheInMemory()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();
		
		DisplayMetrics dm = new DisplayMetrics();  
		//获取屏幕信息  
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);	  
		screenWidth = dm.widthPixels;  

	}

	@Override
	public int getCount() {
		// Rows hold two products each, rounding up: 4 products give 2 rows, 5 give 3, and an empty
		// list gives 0.
		return (myList.size()%2==0)?(myList.size()/2):(myList.size()/2+1);
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 更新列表
	 * */
	public void updata(List<Product> list) {
		// Replaces the list reference and asks the list to rebind; no copy is made.
		myList = list;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.layout_list_item_bazaar, null);
			holder = new ViewHolder();
			holder.llThemeLeft = (LinearLayout) convertView.findViewById(R.id.ll_theme_left);
			holder.llThemeLeftMar = (LinearLayout) convertView.findViewById(R.id.ll_theme_left_mar);
			holder.ivThemeLeft = (ImageView) convertView.findViewById(R.id.iv_theme_left);
			holder.tvNameLeft = (TextView) convertView.findViewById(R.id.tv_name_left);
			holder.tvPriceLeft = (TextView) convertView.findViewById(R.id.tv_price_left);
			holder.tvPriceHighlyLeft = (TextView) convertView.findViewById(R.id.tv_price_highly_left);
			
			holder.llThemeRight = (LinearLayout) convertView.findViewById(R.id.ll_theme_right);
			holder.llThemeRightMar = (LinearLayout) convertView.findViewById(R.id.ll_theme_right_mar);
			holder.ivThemeRight = (ImageView) convertView.findViewById(R.id.iv_theme_right);
			holder.tvNameRight = (TextView) convertView.findViewById(R.id.tv_name_right);
			holder.tvPriceRight = (TextView) convertView.findViewById(R.id.tv_price_right);
			holder.tvPriceHighlyRight = (TextView) convertView.findViewById(R.id.tv_price_highly_right);
			
			holder.tvSalesCountLeft = (TextView)convertView.findViewById(R.id.tv_sales_count_left);
			holder.tvSalesCountRight = (TextView)convertView.findViewById(R.id.tv_sales_count_right);
			
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.llThemeLeftMar.getLayoutParams();
			// Each cell is square; with screenWidth 1080 and a left margin of 10, the side is
			// (1080 - 40) / 2 = 520, the four margins being the outer and inner ones of both
			// cells.
			int width = (screenWidth-lp.leftMargin*4)/2;
			lp = (LinearLayout.LayoutParams) holder.ivThemeLeft.getLayoutParams();
			lp.width = width;
			lp.height = width;
			holder.ivThemeLeft.setLayoutParams(lp);
			
			lp = (LinearLayout.LayoutParams) holder.ivThemeRight.getLayoutParams();
			lp.width = width;
			lp.height = width;
			holder.ivThemeRight.setLayoutParams(lp);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// These four views are hidden on every bind and nothing below shows them again.
		holder.tvPriceHighlyLeft.setVisibility(View.GONE);
		holder.tvPriceHighlyRight.setVisibility(View.GONE);
		holder.tvSalesCountLeft.setVisibility(View.GONE);
		holder.tvSalesCountRight.setVisibility(View.GONE);
		// True only when the row has a right-hand product: for 5 products, row 1 checks 3 < 5 and
		// shows two, row 2 checks 5 < 5 and falls to the left-only branch.
		if(position*2 + 1<myList.size()){
			if(myList.get(position * 2).images!= null &&myList.get(position * 2).images.size()>0){
				holder.ivThemeLeft.setVisibility(View.VISIBLE);
				imageLoader.displayImage(myList.get(position * 2).images.get(0).url,holder.ivThemeLeft, options,animateFirstListener);
			}else{
				// INVISIBLE keeps the cell's square space, so the name and price stay in place
				// when a product has no image.
				holder.ivThemeLeft.setVisibility(View.INVISIBLE);
			}
			holder.tvNameLeft.setText(myList.get(position * 2).name);
			// When the price is empty the text is cleared, so a recycled row does not keep the price
			// of the item it showed before.
			if(!StringUtil.isEmpty(myList.get(position * 2).price)){
				holder.tvPriceLeft.setText(myList.get(position * 2).price);
			}else{
				holder.tvPriceLeft.setText("");
			}
			
			if(myList.get(position * 2 + 1).images!= null &&myList.get(position * 2 + 1).images.size()>0){
				holder.ivThemeRight.setVisibility(View.VISIBLE);
				imageLoader.displayImage(myList.get(position * 2 + 1).images.get(0).url,holder.ivThemeRight, options,animateFirstListener);
			}else{
				holder.ivThemeRight.setVisibility(View.INVISIBLE);
			}
			holder.tvNameRight.setText(myList.get(position * 2 + 1).name);
			if(!StringUtil.isEmpty(myList.get(position * 2 + 1).price)){
				holder.tvPriceRight.setText(myList.get(position * 2 + 1).price);
			}else{
				holder.tvPriceRight.setText("");
			}
			// Must be set VISIBLE again because a recycled row may have hidden the right cell when
			// it showed the last, odd product.
			holder.llThemeRight.setVisibility(View.VISIBLE);
		}else{
			if(myList.get(position * 2).images!= null &&myList.get(position * 2).images.size()>0){
				holder.ivThemeLeft.setVisibility(View.VISIBLE);
				imageLoader.displayImage(myList.get(position * 2).images.get(0).url,holder.ivThemeLeft, options,animateFirstListener);
			}else{
				holder.ivThemeLeft.setVisibility(View.INVISIBLE);
			}
			holder.tvNameLeft.setText(myList.get(position * 2).name);
			if(!StringUtil.isEmpty(myList.get(position * 2).price)){
				holder.tvPriceLeft.setText(myList.get(position * 2).price);
			}else{
				holder.tvPriceLeft.setText("");
			}
			// The right cell is hidden but keeps its space, so the lone left cell stays half
			// width.
			holder.llThemeRight.setVisibility(View.INVISIBLE);
		}
		holder.llThemeLeft.setOnClickListener(new MyClickListener(position * 2));
		// Bound on every row, including a last odd row where index position * 2 + 1 is beyond the
		// list and the right cell is invisible.
		holder.llThemeRight.setOnClickListener(new MyClickListener(position * 2 + 1));
		return convertView;
	}

	private class ViewHolder {
		private LinearLayout llThemeLeft;
		private LinearLayout llThemeLeftMar;
		private ImageView ivThemeLeft;
		private TextView tvNameLeft;
		private TextView tvPriceLeft;
		private TextView tvSalesCountLeft;
		private TextView tvPriceHighlyLeft;
		private LinearLayout llThemeRight;
		private LinearLayout llThemeRightMar;
		private ImageView ivThemeRight;
		private TextView tvNameRight;
		private TextView tvPriceRight;
		private TextView tvSalesCountRight;
		private TextView tvPriceHighlyRight;
	}

	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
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
	 * 每张图片下面的点击事件的监听
	 * */
	class MyClickListener implements View.OnClickListener {
		private int mPosition;

		public MyClickListener(int position) {
			mPosition = position;
		}

		@Override
		public void onClick(View v) {
			// Any flag value other than "0" or "1" makes the tap do nothing.
			if (GlobalVarUtil.IS_LOADING_PRODUCT_DETAIL.equals("0")) {
				Intent intent = new Intent(mActivity, ProductDetailActivity.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_PRODUCT_ID, myList.get(mPosition).id);
				mActivity.startActivity(intent);
				mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			} else if (GlobalVarUtil.IS_LOADING_PRODUCT_DETAIL.equals("1")) {
				getProductDetail(myList.get(mPosition).id);
				// Reports the tapped product with event type "5"; type "2" is sent later from
				// UIHandler when the buy page is opened.
				statsEvent(myList.get(mPosition).id, "5");
			}
		}
	}

	/**
	 * 异步获取商品详情,然后立即跳转到购物界面的处理程序
	 */
	private void getProductDetail(String productId) {
		// The request is begun, not awaited; IceGetProductDetail gets the activity and myHandler,
		// and the result is handled in UIHandler.
		IceGetProductDetail back = new IceGetProductDetail(mActivity, myHandler);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_getProductDetail(
					GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					productId, TermUtil.getCtx(mActivity),
					back);
		} catch (Exception e) {
			// Only an exception thrown while starting the call reaches here; it shows the generic
			// unknown-error text.
			ViewUtil.showShortToast(mActivity,
					GlobalVarUtil.exception_unknown);
		}
	}

	private void statsEvent(String id, String type) {
		IceStatsEvent back = new IceStatsEvent(myHandler, mActivity);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id,
					id, type, back);
		} catch (Exception e) {
			// Failures to start the stats call are only printed, so a tap never shows an error for
			// them.
			e.printStackTrace();
		}
	}

	class UIHandler extends Handler {

		@Override
		public void dispatchMessage(Message msg) {
			// The superclass dispatch runs first, so a posted callback or handleMessage runs
			// before this switch.
			super.dispatchMessage(msg);
			switch (msg.what) {
			case 10263://获取详情成功的处理
				ProductDetail myDetail = (ProductDetail) msg.obj;
				if (myDetail != null) {
					// Only the first goods entry is used; a null detail or an empty goods list
					// leaves the screen unchanged.
					if (myDetail.goodses != null && myDetail.goodses.size() > 0) {
						TaobaokeUtil.showTaokeItemDetailByItemId(mActivity,
								myDetail.goodses.get(0).id, Long.parseLong(myDetail.goodses.get(0).itemId));
						statsEvent(myDetail.goodses.get(0).id, "2");
					}
				}
				break;
			case 10264:// 获取详情失败的处理
				// msg.obj is cast to String; an empty or null text shows no toast.
				if (!StringUtil.isEmpty((String) msg.obj)) {
					ViewUtil.showShortToast(mActivity, (String) msg.obj);
				}
				break;

			default:
				break;
			}

		}

	}
	
}
