/*
 * Shows one ContentItem's image as a page of the image pager, with zoom handling, optional caption
 * text, a retry panel and a video button. newInstance stores the item, a preview url and two
 * positions in the arguments; onCreate reads them back and builds the loader options. onCreateView
 * decides once whether the image is long, and if so puts it in a scroll view sized to screen
 * width. On the page that was opened, it also shows the preview url as a placeholder.
 * onActivityCreated fills the caption and starts loadingImage, whose callbacks swap the
 * placeholder, progress bar and retry panel. Any tap on the image sends FINISH to the shared
 * handler.
 */
package com.prirelor.beike.activity.topic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.video.WebViewVideo;
import com.prirelor.beike.component.photoview.PhotoViewAttacher;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.StringUtil;
import com.prirelor.beikeInterface3.ContentItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class NoteImageDetailFragment extends Fragment {
	/**
	 * Attached in onCreateView to whichever image view is visible; loadingImage calls update on it
	 * once a bitmap has arrived.
	 */
	private PhotoViewAttacher mAttacher;
	private ImageView mImageView;
	private ImageView mLongImageView;
	/**
	 * Holds the preview url image on the page at initialPosition until the full image loads or
	 * fails, when both callbacks hide it.
	 */
	private ImageView initialImageView;
	DisplayImageOptions option;
	private RelativeLayout rlContent;
	private TextView tvConten;
	private String url;
	private int position;
	private int initialPosition;
	private ProgressBar progressBar;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	private RelativeLayout rlLoadingFailed;
	private Activity myActivity;
	/**
	 * Set once in onCreateView; both onCreateView and loadingImage use it to choose between the
	 * scroll view and the plain image view.
	 */
	private boolean isLongImage = false;
	private ScrollView svLongImage;
	/**
	 * Static, so every instance shares the handler from the latest newInstance call; it is not in
	 * the arguments Bundle, so a re-created fragment gets no new value from it.
	 */
	private static Handler myHandler;
	private ContentItem contentItem;
	private RelativeLayout rlOpenVideo;

	/**
	 * Arguments survive fragment re-creation, unlike fields; the item goes in through
	 * putSerializable, so ContentItem must be Serializable.
	 */
	public static NoteImageDetailFragment newInstance(ContentItem item,
			Handler h, String url, int p, int initialP) {
		myHandler = h;
		final NoteImageDetailFragment f = new NoteImageDetailFragment();

		final Bundle args = new Bundle();
		args.putSerializable("item", item);
		args.putString("url", url);
		args.putInt("position", p);
		args.putInt("initialPosition", initialP);
		f.setArguments(args);

		return f;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		myActivity = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no arguments, positions fall back to -1 and url to "", which makes the preview
		// check in onCreateView fail.
		contentItem = getArguments() != null ? (ContentItem) getArguments()
				.getSerializable("item") : null;
		url = getArguments() != null ? getArguments().getString("url") : "";
		position = getArguments() != null ? getArguments().getInt("position")
				: -1;
		initialPosition = getArguments() != null ? getArguments().getInt(
				"initialPosition") : -1;

		// Transparent while loading or for an empty URI, black on failure; RGB_565 and sampled
		// decoding lower bitmap memory for large images.
		option = new DisplayImageOptions.Builder()
				.showStubImage(R.color.transparent)
				.showImageForEmptyUri(R.color.transparent)
				.showImageOnFail(R.color.black).cacheInMemory().cacheOnDisc()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.layout_fragment_note_image_detail,
				container, false);
		mImageView = (ImageView) v.findViewById(R.id.image);
		rlContent = (RelativeLayout) v.findViewById(R.id.rl_content);
		tvConten = (TextView) v.findViewById(R.id.tv_content);
		rlOpenVideo = (RelativeLayout) v.findViewById(R.id.rl_open_video);

		svLongImage = (ScrollView) v.findViewById(R.id.sv_long_image);
		mLongImageView = (ImageView) v.findViewById(R.id.long_image);
		initialImageView = (ImageView) v.findViewById(R.id.initial_image);
		rlLoadingFailed = (RelativeLayout) v
				.findViewById(R.id.rl_loading_failed);

		rlLoadingFailed.setVisibility(View.GONE);
		// Retry: hides the panel and runs loadingImage again with the same item.
		rlLoadingFailed.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				rlLoadingFailed.setVisibility(View.GONE);
				loadingImage();
			}
		});

		// An image at least twice as tall as it is wide is shown in a scroll view
		if (contentItem.image.height > 0 && contentItem.image.width > 0) {
			// Zero or negative sizes skip the check and leave the image non-long, which also keeps
			// the width division below from dividing by zero. For example, 400x1000 is long since
			// 1000 >= 800, while 600x1000 is not.
			if (contentItem.image.height >= 2 * contentItem.image.width) {
				isLongImage = true;
			}
		}
		// The preview is shown only when both positions are known, a url was given, and this page
		// is the one the pager opened on.
		if (initialPosition != -1 && position != -1 && !StringUtil.isEmpty(url)
				&& position == initialPosition) {
			initialImageView.setVisibility(View.VISIBLE);
			if (isLongImage) {
				// The placeholder gets the same size as the long image view below so the two line
				// up; e.g. a 1080-pixel-wide screen and a 400x1000 image give s = 2.5 and a height
				// of 2700.
				DisplayMetrics dm = new DisplayMetrics();
				myActivity.getWindowManager().getDefaultDisplay()
						.getMetrics(dm);
				int screenWidth = dm.widthPixels;
				float s = ((float) contentItem.image.height)
						/ contentItem.image.width;
				ViewGroup.LayoutParams lp = initialImageView.getLayoutParams();
				lp.width = screenWidth;
				lp.height = (int) (screenWidth * s);
				initialImageView.setLayoutParams(lp);
			}
			imageLoader.displayImage(url, initialImageView);
		} else {
			initialImageView.setVisibility(View.GONE);
		}

		rlOpenVideo.setVisibility(View.GONE);
		// Stays hidden until a load succeeds for an item with a non-empty videoUrl; the click
		// opens WebViewVideo with that url.
		rlOpenVideo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(myActivity, WebViewVideo.class);
				intent.putExtra(GlobalVarUtil.INTENT_KEY_WEBVIEW_URL,
						contentItem.videoUrl);
				myActivity.startActivity(intent);
				myActivity.overridePendingTransition(R.anim.in_from_right,
						R.anim.out_to_left);
			}
		});

		// Tapping the preview ends the viewer the same way as tapping the loaded photo; the
		// handler can be null if newInstance was given none.
		initialImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (myHandler != null) {
					myHandler.sendEmptyMessage(NoteImagePagerActivity.FINISH);
				}
			}
		});

		// Long images scroll vertically at full screen width and a height scaled by the same ratio
		// as the preview.
		if (isLongImage) {
			svLongImage.setVisibility(View.VISIBLE);
			mImageView.setVisibility(View.GONE);
			mAttacher = new PhotoViewAttacher(mLongImageView);

			DisplayMetrics dm = new DisplayMetrics();
			myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
			int screenWidth = dm.widthPixels;
			float s = ((float) contentItem.image.height)
					/ contentItem.image.width;
			ViewGroup.LayoutParams lp = mLongImageView.getLayoutParams();
			lp.width = screenWidth;
			lp.height = (int) (screenWidth * s);
			mLongImageView.setLayoutParams(lp);
		} else {
			svLongImage.setVisibility(View.GONE);
			mImageView.setVisibility(View.VISIBLE);
			mAttacher = new PhotoViewAttacher(mImageView);
		}

		mAttacher
				.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

					@Override
					public void onPhotoTap(View view, float x, float y) {
						if (myHandler != null) {
							myHandler.sendEmptyMessage(NoteImagePagerActivity.FINISH);
						}
					}
				});

		// Looked up here but first used by loadingImage, which runs from onActivityCreated after
		// this method returns.
		progressBar = (ProgressBar) v.findViewById(R.id.loading);

		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// With no item, the caption keeps its layout state and no image is requested.
		if (contentItem != null) {
			if (StringUtil.isEmpty(contentItem.text)) {
				rlContent.setVisibility(View.GONE);
			} else {
				rlContent.setVisibility(View.VISIBLE);
				tvConten.setText(contentItem.text);
			}
			loadingImage();
		}
	}

	/**
	 * Both branches differ only in the target view. On failure, the preview and progress bar are
	 * hidden and the retry panel is shown. On success, those three are hidden, the video button is
	 * shown only if videoUrl is non-empty, and the attacher is updated.
	 */
	private void loadingImage() {
		if (isLongImage) {
			progressBar.setVisibility(View.VISIBLE);
			imageLoader.displayImage(contentItem.image.url, mLongImageView,
					option, new SimpleImageLoadingListener() {
						@Override
						public void onLoadingStarted(String imageUri, View view) {
						}

						@Override
						public void onLoadingFailed(String imageUri, View view,
								FailReason failReason) {
							initialImageView.setVisibility(View.GONE);
							progressBar.setVisibility(View.GONE);
							rlLoadingFailed.setVisibility(View.VISIBLE);
						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {
							if (StringUtil.isEmpty(contentItem.videoUrl)) {
								rlOpenVideo.setVisibility(View.GONE);
							} else {
								rlOpenVideo.setVisibility(View.VISIBLE);
							}
							initialImageView.setVisibility(View.GONE);
							progressBar.setVisibility(View.GONE);
							rlLoadingFailed.setVisibility(View.GONE);
							mAttacher.update();
						}
					});
		} else {
			progressBar.setVisibility(View.VISIBLE);
			imageLoader.displayImage(contentItem.image.url, mImageView, option,
					new SimpleImageLoadingListener() {
						@Override
						public void onLoadingStarted(String imageUri, View view) {
						}

						@Override
						public void onLoadingFailed(String imageUri, View view,
								FailReason failReason) {
							initialImageView.setVisibility(View.GONE);
							progressBar.setVisibility(View.GONE);
							rlLoadingFailed.setVisibility(View.VISIBLE);
						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {
							if (StringUtil.isEmpty(contentItem.videoUrl)) {
								rlOpenVideo.setVisibility(View.GONE);
							} else {
								rlOpenVideo.setVisibility(View.VISIBLE);
							}
							initialImageView.setVisibility(View.GONE);
							progressBar.setVisibility(View.GONE);
							rlLoadingFailed.setVisibility(View.GONE);
							mAttacher.update();
						}
					});
		}
	}
}
