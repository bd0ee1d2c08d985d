/*
 * Backs a grid where cell 0 starts a new camera recording and every later cell shows an existing
 * video's thumbnail, a selection toggle and a play button. Selection is single: choosedPosition
 * holds the chosen index, and a toggle tap clears that entry, flags the tapped one and redraws the
 * grid. Before launching the camera with request code 7, the recording branch stores the output
 * file URI in ChooseVideoActivity so it can be found when the result arrives. Two view types keep
 * recycled cells from mixing the two layouts.
 */
package com.prirelor.beike.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.upload.recipe.ChooseVideoActivity;
import com.prirelor.beike.bean.VideoInfo;
import com.prirelor.beike.util.GlobalVarUtil;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class ChooseVideoAdapter extends BaseAdapter {
	private List<VideoInfo> myList;
	private Activity mActivity;
	/**
	 * The type values must lie in 0 to getViewTypeCount() - 1, which these two do.
	 */
	final int TYPE_1 = 0;
	final int TYPE_2 = 1;
	/**
	 * Index of the entry currently flagged as chosen; it starts at 1, the first video cell,
	 * because the toggle exists only on cells from index 1 on.
	 */
	private int choosedPosition=1;

	public ChooseVideoAdapter(Activity activity, List<VideoInfo> list) {
		this.mActivity = activity;
		this.myList = list;
	}

	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public Object getItem(int position) {
		return myList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// the first cell starts a new recording, the rest show existing videos
		if (position == 0) {
			return TYPE_1;
		} else {
			return TYPE_2;
		}
	}

	@Override
	public int getViewTypeCount() {
		// Must match the two type values; recycled views are pooled per type, so a convertView
		// always carries the holder class of its own type.
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Exactly one of these holders is filled in a call, chosen by the type of the position.
		ViewHolder1 holder1 = null;
		ViewHolder2 holder2 = null;
		int type = getItemViewType(position);
		if (convertView == null) {
			switch (type) {
			case TYPE_1:
				convertView = LayoutInflater.from(mActivity).inflate(
						R.layout.gridview_video1, null);
				holder1 = new ViewHolder1();
				holder1.id_item_image1 = (LinearLayout) convertView.findViewById(R.id.id_item_image1);
				convertView.setTag(holder1);
				break;
			case TYPE_2:
				convertView = LayoutInflater.from(mActivity).inflate(
						R.layout.gridview_video2, null);
				holder2 = new ViewHolder2();
				holder2.id_item_image2 = (ImageView) convertView.findViewById(R.id.id_item_image2);
				holder2.id_item_select2 =  (ImageButton) convertView.findViewById(R.id.id_item_select2);
				holder2.ll_item_select2 =  (LinearLayout) convertView.findViewById(R.id.ll_item_select2);
				holder2.iv_open_video2 = (ImageView) convertView.findViewById(R.id.iv_open_video2);
				convertView.setTag(holder2);
				break;
			}
		} else {
			switch (type) {
			case TYPE_1:
				holder1 = (ViewHolder1) convertView.getTag();
				break;
			case TYPE_2:
				holder2 = (ViewHolder2) convertView.getTag();
				break;
			}
		}
		switch (type) {
		case TYPE_1:
			// The record cell needs only its click listener; its list entry is not read.
			holder1.id_item_image1.setOnClickListener(new MyClickListener(position));
			break;
		case TYPE_2:			
			if (myList.get(position).getIsChoose()) {
	    		holder2.id_item_select2.setBackgroundResource(R.drawable.pictures_selected);
			} else {
	    		holder2.id_item_select2.setBackgroundResource(R.drawable.picture_unselected);
	    	}
			// The placeholder background shows behind the thumbnail, and alone if getVideoPicture
			// returns null, since setImageBitmap(null) clears the image.
			holder2.id_item_image2.setBackgroundResource(R.drawable.pictures_no);
			holder2.id_item_image2.setImageBitmap(myList.get(position).getVideoPicture());
			// Both listeners are the same class; onClick tells them apart by the clicked view's
			// id.
			holder2.ll_item_select2.setOnClickListener(new MyClickListener(position));
			holder2.iv_open_video2.setOnClickListener(new MyClickListener(position));
			break;
		}
		return convertView;
	}

	class ViewHolder1 {
		LinearLayout id_item_image1;
	}

	class ViewHolder2 {
		ImageView id_item_image2;
		ImageButton id_item_select2;
		LinearLayout ll_item_select2;
		ImageView iv_open_video2;
	}

	class MyClickListener implements View.OnClickListener {
		private int mPosition;

		public MyClickListener(int position) {
			this.mPosition = position;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.id_item_image1:
				Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
				// 10 * 1024 * 1024 = 10,485,760 bytes, so the camera is asked to stop at 10 MB or
				// 60 seconds.
				long fileSize=10*1024*1024;
				intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, fileSize);
				intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
				// A random UUID file name gives each recording its own file in the app folder.
				Uri uri2 = Uri.fromFile(new File(GlobalVarUtil.APP_FOLDER_PATH, UUID.randomUUID().toString()+".mp4"));
				// Stored before launch so that the activity handling request 7 can locate the
				// recorded file.
				ChooseVideoActivity.setVideoUri(uri2);
				intent.putExtra(MediaStore.EXTRA_OUTPUT,uri2);
				mActivity.startActivityForResult(intent, 7);
				mActivity.overridePendingTransition(R.anim.in_from_bottom, R.anim.in_from_top);
				break;
			case R.id.ll_item_select2:
				// Clearing before setting matters: chosen 1, tap 3 gives entry 1 false, entry 3
				// true, choosedPosition 3; tapping 3 again leaves it chosen because the set comes
				// last.
				myList.get(choosedPosition).setIsChoose(false);
				myList.get(mPosition).setIsChoose(true);
				choosedPosition = mPosition;
				ChooseVideoAdapter.this.notifyDataSetChanged();
				break;
			case R.id.iv_open_video2:
				Intent intent2 = new Intent(Intent.ACTION_VIEW);
				Uri uri = Uri.parse("file://"+myList.get(mPosition).getVideoPath());
				intent2.setDataAndType(uri, "video/*");
				mActivity.startActivity(intent2);
				mActivity.overridePendingTransition(R.anim.in_from_top, R.anim.out_to_bottom);
			}
		}
	}
}
