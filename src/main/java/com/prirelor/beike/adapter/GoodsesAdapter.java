/*
 * Shows a list of goods two per row, with a picture, name, sales count and price for each.
 * getCount turns the goods list into rows, and getView binds goods 2p and 2p+1 into row p through
 * a cached ViewHolder. Images load through the shared ImageLoader, with
 * AnimateFirstDisplayListener fading in each URI only the first time it completes. A tap on either
 * half opens that item's detail through TaobaokeUtil and then sends an asynchronous stats event
 * whose callback goes to myHandler.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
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
import com.prirelor.beike.ice_asyn_callback.IceStatsEvent;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.TaobaokeUtil;
import com.prirelor.beikeInterface3.Goods;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 商品 适配器，每行显示两件商品
 */
public class GoodsesAdapter extends BaseAdapter{
	
	/**
	 * Fields set once in the constructor; myList is swapped by updata, and every view binding and
	 * click reads the current list.
	 */
	private LayoutInflater inflater;
	private Activity mActivity;
	private List<Goods> myList;
	private int screenWidth;
	/**
	 * Built once and shared by every image request: a white placeholder while loading, for an
	 * empty URI and on failure, cached in memory and on disk, decoded as RGB_565 with sampled
	 * downscaling.
	 */
	private DisplayImageOptions options;

	//加载图片
	private ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * One listener instance for all rows; its record of already-faded URIs is static, so it is
	 * shared across every adapter instance.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	
	//统计回调Handler
	private UIHandler myHandler = new UIHandler();

	/**
	 * The activity must already have a window, because the screen width is read here from its
	 * default display and fixed for the adapter's lifetime.
	 */
	public GoodsesAdapter(Activity activity, List<Goods> list){
		this.mActivity = activity;
		this.myList = list;
		inflater=(LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);  
        screenWidth = dm.widthPixels;
	}
	
	/**
	 * Rows are half the goods count, rounded up: 5 goods give 5/2+1 = 3 rows, 4 goods give 2, and
	 * an empty list gives 0.
	 */
	@Override
	public int getCount() {
		return myList.size()%2==0?(myList.size()/2):(myList.size()/2+1);
	}

	/**
	 * Returns the row index itself, boxed, not a Goods object.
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
	 * Replaces the list reference rather than copying it, then redraws so the row count is
	 * recomputed from the new size.
	 */
	public void updata(List<Goods> list){
		this.myList = list;
		this.notifyDataSetChanged();
	}

	/**
	 * Row p shows goods 2p on the left and, when it exists, 2p+1 on the right.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if(convertView==null){
			convertView=inflater.inflate(R.layout.layout_list_item_bazaar,null);
			viewHolder = new ViewHolder();
			
			viewHolder.llThemeLeft = (LinearLayout)convertView.findViewById(R.id.ll_theme_left);
			viewHolder.llThemeLeftMar = (LinearLayout)convertView.findViewById(R.id.ll_theme_left_mar);
			viewHolder.ivThemeLeft = (ImageView)convertView.findViewById(R.id.iv_theme_left);
			viewHolder.tvNameLeft = (TextView)convertView.findViewById(R.id.tv_name_left);
			viewHolder.tvSalesCountLeft = (TextView)convertView.findViewById(R.id.tv_sales_count_left);
			viewHolder.tvPriceLeft = (TextView)convertView.findViewById(R.id.tv_price_left);
			viewHolder.tvPriceHighlyLeft = (TextView)convertView.findViewById(R.id.tv_price_highly_left);
			
			viewHolder.llThemeRight = (LinearLayout)convertView.findViewById(R.id.ll_theme_right);
			viewHolder.llThemeRightMar = (LinearLayout)convertView.findViewById(R.id.ll_theme_right_mar);
			viewHolder.ivThemeRight = (ImageView)convertView.findViewById(R.id.iv_theme_right);
			viewHolder.tvNameRight = (TextView)convertView.findViewById(R.id.tv_name_right);
			viewHolder.tvSalesCountRight = (TextView)convertView.findViewById(R.id.tv_sales_count_right);
			viewHolder.tvPriceRight = (TextView)convertView.findViewById(R.id.tv_price_right);
			viewHolder.tvPriceHighlyRight = (TextView)convertView.findViewById(R.id.tv_price_highly_right);
			
			// The left margin of the left container is the spacing unit: four of them are taken
			// from the screen width and the rest is split between two square images. For example,
			// 1080 px with a 10 px margin gives (1080-40)/2 = 520 px per side.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.llThemeLeftMar.getLayoutParams();
            int width = (screenWidth-params.leftMargin*4)/2;
            
            LinearLayout.LayoutParams params_left = (LinearLayout.LayoutParams) viewHolder.ivThemeLeft.getLayoutParams();
            params_left.width = width;
            params_left.height = width;
            viewHolder.ivThemeLeft.setLayoutParams(params_left);
            
            LinearLayout.LayoutParams params_Right = (LinearLayout.LayoutParams) viewHolder.ivThemeRight.getLayoutParams();
            params_Right.width = width;
            params_Right.height = width;
            viewHolder.ivThemeRight.setLayoutParams(params_Right);
            
            // Sales counts start visible; binding below hides one only when its goods has no
            // deals.
            viewHolder.tvSalesCountLeft.setVisibility(View.VISIBLE);//没数据才隐藏
            viewHolder.tvSalesCountRight.setVisibility(View.VISIBLE);//没数据才隐藏
			
            // Draws the original price struck through, for the discounted case. It is set once per
            // inflated view, and recycled views keep it.
            viewHolder.tvPriceHighlyRight.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   
            viewHolder.tvPriceHighlyLeft.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// Hidden first so a recycled row never shows a stale original price; the discount branches
		// below show it again.
		viewHolder.tvPriceHighlyLeft.setVisibility(View.GONE);
		viewHolder.tvPriceHighlyRight.setVisibility(View.GONE);
		
		// True when the row has a right-hand goods. With 5 goods, row 2 gives 2*2+1 = 5, which is
		// not below 5, so only goods 4 is shown.
		if(position*2+1 < myList.size()){
			// Only the first image is displayed. With no images the view is INVISIBLE rather than
			// GONE, so the cell keeps its square size.
			if(myList.get(position*2).images!=null&&myList.get(position*2).images.size()>0){
				viewHolder.ivThemeLeft.setVisibility(View.VISIBLE);
				imageLoader.displayImage(myList.get(position*2).images.get(0).url,viewHolder.ivThemeLeft, options, animateFirstListener);
			}else {
				viewHolder.ivThemeLeft.setVisibility(View.INVISIBLE);
			}
			
			viewHolder.tvNameLeft.setText(myList.get(position*2).name);
			if(myList.get(position*2).dealCount>0){
				viewHolder.tvSalesCountLeft.setText("已售  "+myList.get(position*2).dealCount);
				viewHolder.tvSalesCountLeft.setVisibility(View.VISIBLE);
			}else {
				viewHolder.tvSalesCountLeft.setVisibility(View.INVISIBLE);
			}
			// A non-empty discountPrice becomes the main price, with the original price shown
			// struck through beside it; otherwise the original price is the main price.
			if(!StringUtil.isEmpty(myList.get(position*2).discountPrice)){//打折
				viewHolder.tvPriceLeft.setText("￥"+myList.get(position*2).discountPrice);
				viewHolder.tvPriceHighlyLeft.setText("￥"+myList.get(position*2).price);
				viewHolder.tvPriceHighlyLeft.setVisibility(View.VISIBLE);
			}else {//原价
				viewHolder.tvPriceLeft.setText("￥"+myList.get(position*2).price);
				viewHolder.tvPriceHighlyLeft.setVisibility(View.GONE);
			}
			
			if(myList.get(position*2+1).images!=null&&myList.get(position*2+1).images.size()>0){
				viewHolder.ivThemeRight.setVisibility(View.VISIBLE);
				imageLoader.displayImage(myList.get(position*2+1).images.get(0).url,viewHolder.ivThemeRight, options, animateFirstListener);
			}else {
				viewHolder.ivThemeRight.setVisibility(View.INVISIBLE);
			}
			
			viewHolder.tvNameRight.setText(myList.get(position*2+1).name);
			if(myList.get(position*2+1).dealCount>0){
				viewHolder.tvSalesCountRight.setText("已售  "+myList.get(position*2+1).dealCount);
				viewHolder.tvSalesCountRight.setVisibility(View.VISIBLE);
			}else {
				viewHolder.tvSalesCountRight.setVisibility(View.INVISIBLE);
			}
			if(!StringUtil.isEmpty(myList.get(position*2+1).discountPrice)){//打折
				viewHolder.tvPriceRight.setText("￥"+myList.get(position*2+1).discountPrice);
				viewHolder.tvPriceHighlyRight.setText("￥"+myList.get(position*2+1).price);
				viewHolder.tvPriceHighlyRight.setVisibility(View.VISIBLE);
			}else {//原价
				viewHolder.tvPriceRight.setText("￥"+myList.get(position*2+1).price);
				viewHolder.tvPriceHighlyRight.setVisibility(View.GONE);
			}
            
            // Restores the right half, which a recycled view may have had hidden by the
            // single-goods branch.
            viewHolder.llThemeRight.setVisibility(View.VISIBLE);
		}else {
			if(myList.get(position*2).images!=null&&myList.get(position*2).images.size()>0){
				viewHolder.ivThemeLeft.setVisibility(View.VISIBLE);
				imageLoader.displayImage(myList.get(position*2).images.get(0).url,viewHolder.ivThemeLeft, options, animateFirstListener);
			}else {
				viewHolder.ivThemeLeft.setVisibility(View.INVISIBLE);
			}
			
			viewHolder.tvNameLeft.setText(myList.get(position*2).name);
			if(myList.get(position*2).dealCount>0){
				viewHolder.tvSalesCountLeft.setText("已售  "+myList.get(position*2).dealCount);
				viewHolder.tvSalesCountLeft.setVisibility(View.VISIBLE);
			}else {
				viewHolder.tvSalesCountLeft.setVisibility(View.INVISIBLE);
			}
			if(!StringUtil.isEmpty(myList.get(position*2).discountPrice)){//打折
				viewHolder.tvPriceLeft.setText("￥"+myList.get(position*2).discountPrice);
				viewHolder.tvPriceHighlyLeft.setText("￥"+myList.get(position*2).price);
				viewHolder.tvPriceHighlyLeft.setVisibility(View.VISIBLE);
			}else {//原价
				viewHolder.tvPriceLeft.setText("￥"+myList.get(position*2).price);
				viewHolder.tvPriceHighlyLeft.setVisibility(View.GONE);
			}
			
		    // INVISIBLE instead of GONE keeps the left cell at half width in the last, odd row.
		    viewHolder.llThemeRight.setVisibility(View.INVISIBLE);
		}
		
		// New listeners on every bind, so a recycled view always points at the goods indices of
		// its current row.
		viewHolder.llThemeLeft.setOnClickListener(new itemOnClick(position*2));
		viewHolder.llThemeRight.setOnClickListener(new itemOnClick(position*2+1));
		
		return convertView;
	}
	
	/**
	 * Click handler bound to an index into myList, not to a Goods object, so it reads whatever
	 * list is current when tapped.
	 */
	class itemOnClick implements View.OnClickListener {
		private int position;
		public itemOnClick(int pos) {
			position = pos;
		}
		@Override
		public void onClick(View v) {
			// Opens the detail first and then records stats. itemId must be a numeric string,
			// because Long.parseLong throws on anything else before the stats call is reached.
			TaobaokeUtil.showTaokeItemDetailByItemId(mActivity, myList.get(position).id, Long.parseLong(myList.get(position).itemId));//跳转到淘客
			statsEvent(myList.get(position).id,"2");
		}
	}
	
	/**
	 * 统计
	 */
	private void statsEvent(String guid,String type){
		// Starts an asynchronous begin_ call carrying the session and user id from
		// GlobalVarUtil.USERINFO, the goods id and the event type ("2" from item clicks). Any
		// exception while starting the call is printed and dropped, so a click never fails because
		// of stats.
		IceStatsEvent back = new IceStatsEvent(myHandler, mActivity);
		try {
			ApplicationUtil.ICE_APPINTFPRX.begin_statsEvent(GlobalVarUtil.USERINFO.sessionId, GlobalVarUtil.USERINFO.id, guid, type, back);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 统计回调Handler
	 */
	class UIHandler extends Handler {
		/**
		 * Passes every message straight to the default dispatch. With no looper argument, the
		 * handler is bound to the thread that constructs the adapter.
		 */
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
		}
	}
	
	/**
	 * Child views of one row layout, found once at inflation and stored as the row's tag, so later
	 * binds skip findViewById.
	 */
	private class ViewHolder{
		private LinearLayout llThemeLeft;
		private LinearLayout llThemeLeftMar;
		private ImageView ivThemeLeft;
		private TextView tvNameLeft;
		private TextView tvSalesCountLeft;
		private TextView tvPriceLeft;
		private TextView tvPriceHighlyLeft;
		
		private LinearLayout llThemeRight;
		private LinearLayout llThemeRightMar;
		private ImageView ivThemeRight;
		private TextView tvNameRight;
		private TextView tvSalesCountRight;
		private TextView tvPriceRight;
		private TextView tvPriceHighlyRight;
	}
	
	
	/**
	 * Fades an image in over 500 ms only the first time its URI finishes loading. Later
	 * completions for the same URI, such as from cache on recycled rows, appear without animation.
	 * The list is synchronized because load callbacks can come from more than one adapter.
	 */
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
		@Override
		public void onLoadingComplete(String imageUri, View view,Bitmap loadedImage) {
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
