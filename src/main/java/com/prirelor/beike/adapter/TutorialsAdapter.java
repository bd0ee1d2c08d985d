/*
 * Lists notes one per row, each with a cover, a title and its creator's name. The cover comes from
 * the note's first video, or else its first image. getView reads the note's content, images and
 * videos through NoteUtil, then decides whether the photo frame and video badge show. When the
 * note has no title, a shortened content text is used instead. Tapping a row opens the note detail
 * screen for that note's id with a slide transition, and update swaps in a new list and redraws.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.notelist.NoteDetailV3Activity;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.NoteUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beikeInterface3.ContentItem;
import com.prirelor.beikeInterface3.Note;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class TutorialsAdapter extends BaseAdapter {

	/**
	 * Built once in the constructor and passed to every cover load: white for stub, empty URI and
	 * failure, cached in memory and on disk.
	 */
	DisplayImageOptions option_favor;
	private LayoutInflater myInflater;
	// 图片下载工具
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();

	private List<Note> myList;
	private Activity mActivity;

	public TutorialsAdapter(List<Note> list, Activity ac) {
		myList = list;
		mActivity = ac;
		myInflater = (LayoutInflater) mActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		option_favor = new DisplayImageOptions.Builder()
				.showStubImage(R.color.white) // 设置图片下载期间显示的图片
				.showImageForEmptyUri(R.color.white) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.color.white) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheOnDisc() // 设置下载的图片是否缓存在SD卡中
				.cacheInMemory() // 设置下载的图片是否缓存在内存中
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build(); // 构建完成
	}

	@Override
	public int getCount() {
		// One row per note, so an empty list shows no rows; update replaces the list counted here.
		return myList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the index itself, not the Note.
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
			convertView = myInflater.inflate(
					R.layout.layout_list_item_tutorial_in_recipe_detail, null);

			holder.ivTutorial = (ImageView) convertView
					.findViewById(R.id.iv_tutorial);
			holder.tvTutorialName = (TextView) convertView
					.findViewById(R.id.tv_tutorial_name);
			holder.flPhoto = (FrameLayout) convertView
					.findViewById(R.id.fl_photo);
			holder.ivTutorialVideo = (ImageView) convertView
					.findViewById(R.id.iv_tutorial_video);
			holder.tvUserName = (TextView) convertView
					.findViewById(R.id.tv_user_name);
			holder.llItem = (LinearLayout) convertView
					.findViewById(R.id.ll_item_tutorial);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Content, images and videos are extracted once per bind and used by the checks below.
		String content = NoteUtil.getNoteContent(myList.get(position));

		List<ContentItem> images = NoteUtil.getNoteImageItem(myList
				.get(position));

		List<ContentItem> video = NoteUtil
				.getNoteVideoItem(myList.get(position));

		String coverUrl = null;

		// A video's preview image wins over photos, and the video badge shows only in that case.
		// When the note has neither, the whole photo frame is hidden.
		if (video.size() > 0) {
			coverUrl = video.get(0).image.url;
			holder.flPhoto.setVisibility(View.VISIBLE);
			holder.ivTutorialVideo.setVisibility(View.VISIBLE);
		} else if (images.size() > 0) {
			coverUrl = images.get(0).image.url;
			holder.flPhoto.setVisibility(View.VISIBLE);
			holder.ivTutorialVideo.setVisibility(View.GONE);
		} else {
			holder.flPhoto.setVisibility(View.GONE);
			holder.ivTutorialVideo.setVisibility(View.GONE);
		}
		// With no video or image, coverUrl stays null and no load is requested.
		if (!StringUtil.isEmpty(coverUrl)) {
			imageLoader.displayImage(coverUrl, holder.ivTutorial, option_favor);
		}

		// Without a title, the content cut by subStringAddEllipsis with a limit of 20 is shown
		// instead. The title view is hidden when both title and content are empty.
		if (!StringUtil.isEmpty(myList.get(position).title)) {
			holder.tvTutorialName.setVisibility(View.VISIBLE);
			holder.tvTutorialName.setText(myList.get(position).title);
		} else {
			if (!StringUtil.isEmpty(content)) {
				String title = StringUtil.subStringAddEllipsis(content, 20);
				holder.tvTutorialName.setVisibility(View.VISIBLE);
				holder.tvTutorialName.setText(title);
			} else {
				holder.tvTutorialName.setVisibility(View.GONE);
			}
		}

		holder.tvUserName.setText("by " + myList.get(position).creator.name);

		// A new listener on each bind ties the click to the current position, since recycled rows
		// are reused for other notes.
		holder.llItem.setOnClickListener(new ItemOnClick(position));

		return convertView;
	}

	/**
	 * Holds the row's child views in the row's tag, so lookups happen only on inflation.
	 */
	class ViewHolder {
		private ImageView ivTutorial;
		private TextView tvTutorialName;
		private FrameLayout flPhoto;
		private ImageView ivTutorialVideo;
		private TextView tvUserName;
		private LinearLayout llItem;
	}

	class ItemOnClick implements View.OnClickListener {

		private int position;

		public ItemOnClick(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Sends only the note id, then replaces the default transition with a slide in from
			// the right.
			Intent intent = new Intent(mActivity, NoteDetailV3Activity.class);
			intent.putExtra(GlobalVarUtil.INTENT_KEY_NOTE_ID, myList
					.get(position).id);
			mActivity.startActivity(intent);
			mActivity.overridePendingTransition(R.anim.in_from_right,
					R.anim.out_to_left);
		}

	}

	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * Static and synchronized, so all adapter instances and the loader threads share one
		 * record; entries are never removed.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// Fades in for 500 ms only the first time a URI finishes loading with a bitmap.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	/**
	 * Replaces the held list reference, then notifies so that getCount and getView read the new
	 * notes.
	 */
	public void update(List<Note> noteList) {
		myList = noteList;
		notifyDataSetChanged();
	}
}
