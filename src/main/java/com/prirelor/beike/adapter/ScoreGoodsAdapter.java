/*
 * Shows exchangeable goods two per row, so row r binds list entries 2r on the left and 2r+1 on the
 * right. getCount rounds half the list size up, and getView fills both halves of a recycled row
 * and attaches an itemOnClick holding the entry's absolute index. Tapping a half opens the goods
 * detail screen for that entry. An entry whose goodsId is "emptyByPersonal" is a placeholder: on
 * the left it turns the row into the no-more row, on the right it hides the right half. Each image
 * fades in on the first load of its URI, tracked in a static list.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.sign.ScoreGoodsDetailActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.ScoreGoods;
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
 * 兑换商品
 *
 */
public class ScoreGoodsAdapter extends BaseAdapter{
	private LayoutInflater myInflater;
	private Activity myActivity;
	private List<ScoreGoods>myList;
	/**
	 * Placeholder, empty-URI and failure images use bg_letter_spline; memory and disk caching,
	 * RGB_565 decoding and integer subsampling.
	 */
	DisplayImageOptions option;
	protected ImageLoader imageLoader = ImageLoader.getInstance(); 
	
	public ScoreGoodsAdapter(List<ScoreGoods>list,Activity ac){
		this.myActivity=ac;
		this.myList=list;
		myInflater=(LayoutInflater)myActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		option = new DisplayImageOptions.Builder()
		.showStubImage(R.color.bg_letter_spline)
		.showImageForEmptyUri(R.color.bg_letter_spline)
		.showImageOnFail(R.color.bg_letter_spline)
		.cacheInMemory()
		.cacheOnDisc()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();
	}
	@Override
	public int getCount() {
		// Rows = ceil(size/2): 6 entries give 3 rows, 7 give 7/2+1 = 4, and an empty list gives 0.
		int size ;
		if (myList.size()%2==0) {
			size = myList.size()/2;
		}else {
			size =myList.size()/2+1;
		}
		return size;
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
		if (convertView == null) {
			holder = new ViewHolder();
			convertView=myInflater.inflate(R.layout.layout_list_item_score_good,null);
			holder.llItemLeft = (LinearLayout)convertView.findViewById(R.id.ll_item_left);
			holder.llItemRight = (LinearLayout)convertView.findViewById(R.id.ll_item_right);
			holder.flCoverLeft = (FrameLayout)convertView.findViewById(R.id.fl_cover_left);
			holder.flCoverRight = (FrameLayout)convertView.findViewById(R.id.fl_cover_right);
			holder.ivCoverLeft = (ImageView)convertView.findViewById(R.id.iv_cover_left);
			holder.ivCoverRight = (ImageView)convertView.findViewById(R.id.iv_cover_right);
			holder.rlStealLeft= (RelativeLayout)convertView.findViewById(R.id.rl_steal_left);
			holder.rlStealRight= (RelativeLayout)convertView.findViewById(R.id.rl_steal_right);
			holder.tvGoodNameLeft = (TextView)convertView.findViewById(R.id.tv_good_name_left);
			holder.tvGoodNameRight = (TextView)convertView.findViewById(R.id.tv_good_name_right);
			holder.tvNeedScoreLeft = (TextView)convertView.findViewById(R.id.tv_need_score_left);
			holder.tvNeedScoreRight = (TextView)convertView.findViewById(R.id.tv_need_score_right);
			holder.rlNeedLevelLeft = (RelativeLayout)convertView.findViewById(R.id.rl_need_level_left);
			holder.rlNeedLevelRight = (RelativeLayout)convertView.findViewById(R.id.rl_need_level_right);
			holder.tvNeedLevelLeft = (TextView)convertView.findViewById(R.id.tv_need_level_left);
			holder.tvNeedLevelRight = (TextView)convertView.findViewById(R.id.tv_need_level_right);
			holder.ivSpline = (ImageView)convertView.findViewById(R.id.iv_spline);
			holder.rlNotMore = (RelativeLayout)convertView.findViewById(R.id.rl_not_more);
			holder.llItem = (LinearLayout)convertView.findViewById(R.id.ll_item);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		//没有更多状态
		if(myList.get(position*2).goodsId.equals("emptyByPersonal")) {
			holder.rlNotMore.setVisibility(View.VISIBLE);
			holder.llItem.setVisibility(View.INVISIBLE);
		}else {
			holder.rlNotMore.setVisibility(View.GONE);
			holder.llItem.setVisibility(View.VISIBLE);
			//初始化左
			imageLoader.displayImage(myList.get(position*2).images.get(0).url, holder.ivCoverLeft, option,animateFirstListener);
			holder.tvGoodNameLeft.setText(myList.get(position*2).name);
			holder.tvNeedScoreLeft.setText(myList.get(position*2).score+"积分");
			holder.tvNeedLevelLeft.setText("Lv"+myList.get(position*2).level+"+");
			//没有库存
			if (myList.get(position*2).stock < 1) {
				holder.rlStealLeft.setVisibility(View.VISIBLE);
			}else {
				holder.rlStealLeft.setVisibility(View.GONE);
			}
			// isExchange chooses between the two level backgrounds.
			if (myList.get(position*2).isExchange) {
				holder.rlNeedLevelLeft.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.bg_need_level_1));
			}else {
				holder.rlNeedLevelLeft.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.bg_need_level_2));
			}
			// The listener gets the absolute list index position*2, not the row position.
			holder.llItemLeft.setOnClickListener(new itemOnClick(position*2));
			//初始化右
			if (position*2+1 < myList.size()) {
				if(myList.get(position*2+1).goodsId.equals("emptyByPersonal")) {
					holder.llItemRight.setVisibility(View.INVISIBLE);
				}else {
					holder.llItemRight.setVisibility(View.VISIBLE);
					imageLoader.displayImage(myList.get(position*2+1).images.get(0).url, holder.ivCoverRight, option,animateFirstListener);
					holder.tvGoodNameRight.setText(myList.get(position*2+1).name);
					holder.tvNeedScoreRight.setText(myList.get(position*2+1).score+"积分");
					holder.tvNeedLevelRight.setText("Lv"+myList.get(position*2+1).level+"+");
					if (myList.get(position*2+1).stock < 1) {
						holder.rlStealRight.setVisibility(View.VISIBLE);
					}else {
						holder.rlStealRight.setVisibility(View.GONE);
					}
					if (myList.get(position*2+1).isExchange) {
						holder.rlNeedLevelRight.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.bg_need_level_1));
					}else {
						holder.rlNeedLevelRight.setBackgroundDrawable(myActivity.getResources().getDrawable(R.drawable.bg_need_level_2));
					}
					holder.llItemRight.setOnClickListener(new itemOnClick(position*2+1));
				}
			}else {
				holder.llItemRight.setVisibility(View.INVISIBLE);
			}
		}
		return convertView;
	}
	/**
	 * Replaces the list and redraws; getCount recomputes the row count from the new size.
	 */
	public void update(List<ScoreGoods>list){
		this.myList=list;
		this.notifyDataSetChanged();
	}
	
	
	class ViewHolder{
		private LinearLayout llItemLeft;
		private LinearLayout llItemRight;
		private FrameLayout flCoverLeft;
		private FrameLayout flCoverRight;
		private ImageView ivCoverLeft;
		private ImageView ivCoverRight;
		private RelativeLayout rlStealLeft;
		private RelativeLayout rlStealRight;
		private TextView tvGoodNameLeft;
		private TextView tvGoodNameRight;
		private TextView tvNeedScoreLeft;
		private TextView tvNeedScoreRight;
		private RelativeLayout rlNeedLevelLeft;
		private RelativeLayout rlNeedLevelRight;
		private TextView tvNeedLevelLeft;
		private TextView tvNeedLevelRight;
		private ImageView ivSpline;
		private RelativeLayout rlNotMore;
		private LinearLayout llItem;
	}
	
	/**
	 * Fades an image in over 500 ms only on the first successful load of its URI. The static
	 * synchronized list records shown URIs for every adapter instance and loader thread, so later
	 * loads of the same URI show without animation. A null bitmap neither animates nor gets
	 * recorded, and entries are only added here.
	 */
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
	 * One listener instance serves every displayImage call of this adapter.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	
	/**
	 * Holds an absolute index into myList and reads the list at click time, so after update it
	 * refers to the new list; the detail screen starts for a result with request code 7999 and
	 * gets the goods id under the shared intent key.
	 */
	class itemOnClick implements View.OnClickListener{
		private int position;
		public itemOnClick(int p){
			this.position=p;
		}
		@Override
		public void onClick(View v) {
			Intent intent;
			intent = new Intent(myActivity, ScoreGoodsDetailActivity.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_SCORE_GOODS_ID, myList.get(position).goodsId);
			myActivity.startActivityForResult(intent, 7999);
			myActivity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	}
	
}
