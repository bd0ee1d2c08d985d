/*
 * Shows topics in rows of two, so row n holds list entries 2n on the left and 2n+1 on the right.
 * getView fills each half from the shared topic list. It loads the cover through the singleton
 * image loader and puts an event or topic label before the title, chosen by the type code. For
 * types "2" and "3" it calls setTopicState to decide whether an ended marker shows. Each half gets
 * a click listener holding its list index, which opens a recipe-based event screen for type "3"
 * and a note-based screen for any other type.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.event.EventByNoteActivity;
import com.prirelor.beike.activity.event.EventByRecipeActivity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beike.util.ViewUtil;
import com.prirelor.beikeInterface3.Topic;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class TopicAndEventAdapter extends BaseAdapter {
	/**
	 * Built once in the constructor and passed to every cover load in this adapter.
	 */
	DisplayImageOptions option_favor;
	private List<Topic> myList;
	private Activity myActivity;
	private LayoutInflater myInflater;
	// 图片下载工具
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * One listener instance is reused for all cover loads; the record of URIs it keeps is static,
	 * so it is shared across adapter instances.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

	public TopicAndEventAdapter(Activity activity, List<Topic> topiclist){
		myActivity = activity;
		myList = topiclist;
		myInflater = (LayoutInflater)myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The white color resource stands in while loading, for an empty URI and on failure, so a
		// recycled row shows white instead of its previous cover. Images are cached in memory and
		// on disk, RGB_565 uses two bytes per pixel instead of four, and IN_SAMPLE_INT downsamples
		// by a whole-number factor while decoding.
		option_favor = new DisplayImageOptions.Builder()
        .showStubImage(R.color.white)          // 设置图片下载期间显示的图片
        .showImageForEmptyUri(R.color.white)  // 设置图片Uri为空或是错误的时候显示的图片
        .showImageOnFail(R.color.white)       // 设置图片加载或解码过程中发生错误显示的图片      
        .cacheOnDisc()    					 // 设置下载的图片是否缓存在SD卡中
        .cacheInMemory()                     // 设置下载的图片是否缓存在内存中
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
        .build();                                   // 构建完成
	}
	
	/**
	 * 设置一排两个item,需要的item个数为topic总数除以2，假如为奇数，则加1
	 */
	@Override
	public int getCount() {
		// For example, 4 topics give 2 rows, 5 topics give 2 full rows plus 1 half row for 3 in
		// all, and an empty list gives 0.
		if(myList.size() % 2 == 0){
			return myList.size() / 2;
		}
		else{
			return (myList.size() / 2) + 1;
		}
	}

	@Override
	public Object getItem(int position) {
		// Returns the row index itself, not a Topic; the data for a row sits in the list at
		// position*2 and position*2+1.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = myInflater.inflate(R.layout.layout_list_item_topic_and_event_list,null);
			holder.llLeft = (LinearLayout)convertView.findViewById(R.id.ll_left);
			holder.ivLeft = (ImageView)convertView.findViewById(R.id.iv_left);
			holder.tvNameLeft = (TextView)convertView.findViewById(R.id.tv_name_left);
			holder.tvStateLeft = (TextView)convertView.findViewById(R.id.tv_state_left);
			holder.llRight = (LinearLayout)convertView.findViewById(R.id.ll_right);
			holder.ivRight = (ImageView)convertView.findViewById(R.id.iv_right);
			holder.tvNameRight = (TextView)convertView.findViewById(R.id.tv_name_right);
			holder.tvStateRight = (TextView)convertView.findViewById(R.id.tv_state_right);

			// Runs only when a row is first inflated, so a recycled row keeps whatever this set
			// up.
			ViewUtil.adapterTopicAndEventImageHeight(myActivity, holder.ivLeft, holder.llLeft);
			ViewUtil.adapterTopicAndEventImageHeight(myActivity, holder.ivRight, holder.llRight);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		
		// True when the right-hand topic exists. With 5 topics, row 1 checks 3 < 5 and shows
		// topics 2 and 3, while row 2 checks 5 < 5, fails, and falls to the single-topic branch
		// with topic 4.
		if (position*2 + 1< myList.size()) {
			imageLoader.displayImage(myList.get(position*2).cover.url, holder.ivLeft, option_favor, animateFirstListener);

			// Types "2" and "3" get the event label and the ended check. Every other type gets the
			// topic label, and its state view is hidden so a recycled row cannot keep an event's
			// marker.
			if (myList.get(position*2).type.equals("2") || myList.get(position*2).type.equals("3")) {
				holder.tvNameLeft.setText("【活动】" +myList.get(position*2).title );
				setTopicState(myList.get(position*2), holder.tvStateLeft);
			}else{
				holder.tvNameLeft.setText("【话题】" +myList.get(position*2).title );
				holder.tvStateLeft.setVisibility(View.INVISIBLE);
			}
			imageLoader.displayImage(myList.get(position*2 + 1).cover.url, holder.ivRight, option_favor, animateFirstListener);
			if (myList.get(position*2 + 1).type.equals("2") || myList.get(position*2 + 1).type.equals("3")) {
				holder.tvNameRight.setText("【活动】" +myList.get(position*2 + 1).title);
				setTopicState(myList.get(position*2 + 1), holder.tvStateRight);
			}else{
				holder.tvNameRight.setText("【话题】" +myList.get(position*2 + 1).title);
				holder.tvStateRight.setVisibility(View.INVISIBLE);
			}
			// Restores the right half, which a recycled row may have hidden when it last showed an
			// odd final topic.
			holder.llRight.setVisibility(View.VISIBLE);
			
			
		}
		else {
			//来到这里说明话题总数为单数,从而最后一个条目没有RIGHT布局
			imageLoader.displayImage(myList.get(position*2).cover.url, holder.ivLeft, option_favor, animateFirstListener);
			holder.tvNameLeft.setText(myList.get(position*2).title);
			if (myList.get(position*2).type.equals("2") || myList.get(position*2).type.equals("3")) {
				holder.tvNameLeft.setText("【活动】" +myList.get(position*2).title );
				setTopicState(myList.get(position*2), holder.tvStateLeft);
			}else{
				holder.tvNameLeft.setText("【话题】" +myList.get(position*2).title );
				holder.tvStateLeft.setVisibility(View.INVISIBLE);
			}
			
			// INVISIBLE keeps the right half's space in the layout, unlike GONE.
			holder.llRight.setVisibility(View.INVISIBLE);
			
		}
		
		//设置监听事件
		holder.llLeft.setOnClickListener(new MyClickListener(position*2));
		// A fresh listener on each bind carries the right-hand index of the topics now shown, not
		// those of the row's earlier use.
		holder.llRight.setOnClickListener(new MyClickListener(position*2+1));
		
		return convertView;
	}
	
	/**
	 * Caches the row's child views in the row's tag, so findViewById runs only on inflation.
	 */
	class Holder{
		private LinearLayout llLeft;
		private ImageView ivLeft;
		private TextView tvNameLeft;
		private TextView tvStateLeft;     //用于看活动是否结束
		private LinearLayout llRight;
		private ImageView ivRight;
		private TextView tvNameRight;
		private TextView tvStateRight;
	}
	//点击事件响应监听
	private class MyClickListener implements View.OnClickListener {
	    /**
	     * This is an index into myList, not a row index: 2 * row for the left half, plus 1 for the
	     * right.
	     */
	    private int mPosition;
	    public MyClickListener(int position) {
	        mPosition = position;
	    }

	    @Override
	    public void onClick(View v) {
	    	// Type "3" gets the recipe-based event screen with id and title. Every other type,
	    	// plain topics included, gets the note-based screen, which also receives the type.
	    	if (myList.get(mPosition).type.equals("3")) {
				Intent intent = new Intent(myActivity, EventByRecipeActivity.class);;
				intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_ID, myList.get(mPosition).id);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TITLE, myList.get(mPosition).title);
				myActivity.startActivity(intent);
			}else{
				Intent intent = new Intent(myActivity, EventByNoteActivity.class);;
				intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_ID, myList.get(mPosition).id);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TITLE, myList.get(mPosition).title);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_TOPIC_TYPE, myList.get(mPosition).type);
				myActivity.startActivity(intent);
			}
	        
	    }
	}
		/**
		 * 判断活动是否已结束
		 * @param topic
		 * @param tv
		 */
		private void setTopicState(Topic topic, TextView tv){
			// The marker is shown only when nowDt is after endDt. A topic that has not started, is
			// in progress or lacks beginDt or endDt hides it, and so does any parse failure,
			// including a null or malformed nowDt.
			try {
				String YEAR_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";
				// A new formatter is made per call with minute precision, so a topic whose end is
				// the current minute is not yet after its end and stays unmarked.
				SimpleDateFormat simp3 = new SimpleDateFormat(YEAR_DATE_TIME_FORMAT); 
				if (!StringUtil.isEmpty(topic.beginDt) && !StringUtil.isEmpty(topic.endDt)) {
					Date da_year_day_time_now = simp3.parse(topic.nowDt);
					Date da_year_day_time_start = simp3.parse(topic.beginDt);
					Date da_year_day_time_end = simp3.parse(topic.endDt);
					// Checked first, so a topic whose end precedes its start is still marked ended
					// once now passes the end.
					if (da_year_day_time_now.after(da_year_day_time_end)) {
						//已经结束了
						tv.setVisibility(View.VISIBLE);
						tv.setText("已结束");
					}
					else if (da_year_day_time_start.after(da_year_day_time_now)) {
						//还没开始
						tv.setVisibility(View.INVISIBLE);
					}
					else {
						//已经开始
						tv.setVisibility(View.INVISIBLE);
					}
				}else{
					tv.setVisibility(View.INVISIBLE);
				}
				
			} catch (Exception e) {
				// Any exception hides the marker instead of failing the row bind.
				tv.setVisibility(View.INVISIBLE);
			}
			
		}
	
	/************* 以下方法为图片载入效果动画 *****************/
	private static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static and synchronized, so every adapter instance and the loader threads share one
		 * record of URIs already faded in; entries are never removed.
		 */
		static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// The 500 ms fade runs only on a URI's first load that yields a bitmap; later
				// loads of the same URI are shown without it.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}
	
}
