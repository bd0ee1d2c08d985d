/*
 * Lays out a list of tags three per list row, each cell showing a square cover image, a name and
 * an optional English name. getCount turns the tag count into a row count, and getView maps row r
 * to tags 3r, 3r+1 and 3r+2. Cells with no tag are hidden but keep their space. Cover size is
 * worked out once per inflated row from the screen width. Covers load through the shared
 * ImageLoader, fading in only the first time a URL finishes loading. Tapping a cell opens
 * NewTagHomePageActivity for that tag's name.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.tag.NewTagHomePageActivity;
import com.prirelor.beike.bean.EnumOpenTagHomePage;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beikeInterface3.Tag;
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
 * 此适配用于发现fragment的标签浏览,每行显示三个标签
 * 
 */
public class FindFragmentClassifyAdapter extends BaseAdapter {
	private List<Tag> myList;
	private Activity mActivity;
	private int screenWidth; //屏幕宽度
	private LayoutInflater myInflater;
	/**
	 * The shared ImageLoader singleton; it must be configured before displayImage is called.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Shows white while loading, for an empty URI and on failure, caches on disc, and decodes as
	 * RGB_565 with integer sample scaling.
	 */
	DisplayImageOptions option;
	/**
	 * One listener instance serves all cells of this adapter.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	/**
	 * The screen width is read once here, so covers keep this size even if the display width later
	 * changes.
	 */
	public FindFragmentClassifyAdapter(List<Tag> list, Activity ac) {
		this.mActivity = ac;
		this.myList = list;
		myInflater = (LayoutInflater) this.mActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		option = new DisplayImageOptions.Builder().showStubImage(R.color.white)
				.showImageForEmptyUri(R.color.white)
				.showImageOnFail(R.color.white).cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		DisplayMetrics dm = new DisplayMetrics();
		// 获取屏幕信息
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
	}

	/**
	 * The row count is the ceiling of the tag count over three; for example 7 tags give 7/3=2 with
	 * remainder 1, so 3 rows, and 0 tags give 0 rows.
	 */
	@Override
	public int getCount() {
		int count = 0;
		if((myList.size()%3)>0){
			count = (myList.size()/3)+1;
		}else {
			count = myList.size()/3;
		}
		return count;
	}

	/**
	 * Returns the row index itself, not a Tag.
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
	 * The left cell always exists because a row is only produced when tag 3r is present, and the
	 * middle and right cells are filled only when their index is in range.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = myInflater.inflate(R.layout.layout_list_item_classify_in_find_fragment,
					null);
			holder.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
			//左侧
			holder.llItemLeft = (LinearLayout) convertView.findViewById(R.id.ll_item_left);
			holder.ivClassifyCoverLeft = (ImageView) convertView.findViewById(R.id.iv_classify_cover_left);
			holder.tvClassifyNameLeft = (TextView) convertView.findViewById(R.id.tv_classify_name_left);
			holder.tvClasssifyEnNameLeft = (TextView) convertView.findViewById(R.id.tv_classify_en_name_left);
			//中间
			holder.llItemCenter = (LinearLayout) convertView.findViewById(R.id.ll_item_center);
			holder.ivClassifyCoverCenter = (ImageView) convertView.findViewById(R.id.iv_classify_cover_center);
			holder.tvClassifyNameCenter = (TextView) convertView.findViewById(R.id.tv_classify_name_center);
			holder.tvClasssifyEnNameCenter = (TextView) convertView.findViewById(R.id.tv_classify_en_name_center);
			//右侧
			holder.llItemRight = (LinearLayout) convertView.findViewById(R.id.ll_item_right);
			holder.ivClassifyCoverRight = (ImageView) convertView.findViewById(R.id.iv_classify_cover_right);
			holder.tvClassifyNameRight = (TextView) convertView.findViewById(R.id.tv_classify_name_right);
			holder.tvClasssifyEnNameRight = (TextView) convertView.findViewById(R.id.tv_classify_en_name_right);
			// 更改封面的大小
			LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) holder.llItem
					.getLayoutParams();
			// Four left margins of the row layout are taken from the width before it is split
			// three ways. For example, width 1080 and margin 10 give (1080-40)/3 = 346 px, with
			// integer division dropping the remainder.
			int width = (screenWidth - (llp.leftMargin * 4)) / 3;
			LinearLayout.LayoutParams lpCenter = (LinearLayout.LayoutParams) holder.ivClassifyCoverCenter
					.getLayoutParams();
			lpCenter.width = width;
			lpCenter.height = width;
			holder.ivClassifyCoverCenter.setLayoutParams(lpCenter);
			LinearLayout.LayoutParams lpLeft = (LinearLayout.LayoutParams) holder.ivClassifyCoverLeft
					.getLayoutParams();
			lpLeft.width = width;
			lpLeft.height = width;
			holder.ivClassifyCoverLeft.setLayoutParams(lpLeft);
			LinearLayout.LayoutParams lpRight = (LinearLayout.LayoutParams) holder.ivClassifyCoverRight
					.getLayoutParams();
			lpRight.width = width;
			lpRight.height = width;
			holder.ivClassifyCoverRight.setLayoutParams(lpRight);
			
			// The sizing above runs only on inflation; recycled rows keep the sizes already set.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		
		//设置值
		int listIndex = 0;
		// Every path through the body ends in a break, so it runs exactly once.
		for(int i = 0;i<3;i++){
			// Row r starts at tag 3r; for example, row 2 of 7 tags shows tag 6 on the left, and
			// index 7 is out of range, so both other cells are hidden.
			listIndex = position*3;
			//左边
			imageLoader.displayImage(
						myList.get(listIndex).cover.url,
						holder.ivClassifyCoverLeft, option,
						animateFirstListener);
			holder.tvClassifyNameLeft.setText(myList.get(listIndex).name);
			if(!StringUtil.isEmpty(myList.get(listIndex).enName)){
				holder.tvClasssifyEnNameLeft.setVisibility(View.VISIBLE);
				holder.tvClasssifyEnNameLeft.setText(myList.get(listIndex).enName);
			}else{
				holder.tvClasssifyEnNameLeft.setVisibility(View.GONE);
			}
			holder.llItemLeft.setOnClickListener(new ItemOnClick(listIndex));
			//中间和右边
			listIndex++;
			// A missing middle tag means the right one is missing too, so both cells go INVISIBLE,
			// keeping their width so the left cell stays the same size as in full rows.
			if(listIndex < myList.size()){
				holder.llItemCenter.setVisibility(View.VISIBLE);
				imageLoader.displayImage(
						myList.get(listIndex).cover.url,
						holder.ivClassifyCoverCenter, option,
						animateFirstListener);
				holder.tvClassifyNameCenter.setText(myList.get(listIndex).name);
				if(!StringUtil.isEmpty(myList.get(listIndex).enName)){
					holder.tvClasssifyEnNameCenter.setVisibility(View.VISIBLE);
					holder.tvClasssifyEnNameCenter.setText(myList.get(listIndex).enName);
				}else{
					holder.tvClasssifyEnNameCenter.setVisibility(View.GONE);
				}
				holder.llItemCenter.setOnClickListener(new ItemOnClick(listIndex));
			}else{
				//隐藏中间和右边
				holder.llItemCenter.setVisibility(View.INVISIBLE);
				// Both cells are hidden here because a recycled view may still show a previous
				// row's tags.
				holder.llItemRight.setVisibility(View.INVISIBLE);
				break;
			}
			
			// Moves on to the right cell, index 3r+2.
			listIndex++;
			if(listIndex < myList.size()){
				//显示右边
				holder.llItemRight.setVisibility(View.VISIBLE);
				imageLoader.displayImage(
						myList.get(listIndex).cover.url,
						holder.ivClassifyCoverRight, option,
						animateFirstListener);
				holder.tvClassifyNameRight.setText(myList.get(listIndex).name);
				if(!StringUtil.isEmpty(myList.get(listIndex).enName)){
					holder.tvClasssifyEnNameRight.setVisibility(View.VISIBLE);
					holder.tvClasssifyEnNameRight.setText(myList.get(listIndex).enName);
				}else{
					holder.tvClasssifyEnNameRight.setVisibility(View.GONE);
				}
				holder.llItemRight.setOnClickListener(new ItemOnClick(listIndex));
			}else{
				//隐藏右边
				holder.llItemRight.setVisibility(View.INVISIBLE);
				break;
			}
			
			// The right cell was filled, so the whole row is done.
			break;
		}

		return convertView;
	}
	/**
	 * 跳转至标签页面的监听
	 *
	 */
	class ItemOnClick implements View.OnClickListener{
		/**
		 * Index into the flat tag list, not the row index.
		 */
		private int position = 0;
		public ItemOnClick(int pos) {
			this.position = pos;
		}
		@Override
		public void onClick(View v) {
			//打开tag的小页面
			Intent intent = new Intent(mActivity, NewTagHomePageActivity.class);
			// The tag's name is passed as the keyword, and the "from" extra carries the ordinal of
			// EnumOpenTagHomePage.TAG.
			intent.putExtra(GlobalVarUtil.INTENT_KEY_KEY_WORD, myList.get(position).name);
			intent.putExtra("from", EnumOpenTagHomePage.TAG.ordinal());
			mActivity.startActivity(intent);
			// Must follow startActivity so the slide-in from the right applies to this transition.
			mActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
		
	}
	
	/**
	 * Holds the three cells' views per row so recycled views skip the lookups and the cover
	 * sizing.
	 */
	class ViewHolder {
		//整行布局
		private LinearLayout llItem;
		//左侧		
		private LinearLayout llItemLeft;
		private ImageView ivClassifyCoverLeft;
		private TextView tvClassifyNameLeft;
		private TextView tvClasssifyEnNameLeft;
		//中侧		
		private LinearLayout llItemCenter;
		private ImageView ivClassifyCoverCenter;
		private TextView tvClassifyNameCenter;
		private TextView tvClasssifyEnNameCenter;
		//右侧		
		private LinearLayout llItemRight;
		private ImageView ivClassifyCoverRight;
		private TextView tvClassifyNameRight;
		private TextView tvClasssifyEnNameRight;
	}
	/**
	 * Fades a cover in over 500 ms the first time its URI finishes loading with a non-null bitmap;
	 * later loads of the same URI appear without animation.
	 */
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * Static and synchronized, so it is shared by all adapter instances for the life of the
		 * process and can be added to from loading callbacks; it is never cleared.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// contains does a linear scan of the LinkedList, so checks get slower as more URIs
				// are recorded.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

}
