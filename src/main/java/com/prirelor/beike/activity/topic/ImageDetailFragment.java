/*
 * Shows one FileInfo image full-screen with zoom through a PhotoViewAttacher, loading it from its
 * url with the Universal Image Loader. Images at least twice as tall as wide are drawn at screen
 * width inside a vertical ScrollView; others go in a plain image view. Instances come from
 * newInstance, which puts the FileInfo into the arguments read back in onCreate and stores the tap
 * handler, which gets message 1 on every tap. onCreateView builds the view, and onActivityCreated
 * starts the download, hiding the progress bar on success or failure.
 */
package com.prirelor.beike.activity.topic;

import android.app.Activity;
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
import android.widget.ScrollView;
import android.widget.Toast;

import com.prirelor.beike.R;
import com.prirelor.beike.component.photoview.PhotoViewAttacher;
import com.prirelor.beikeInterface3.FileInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class ImageDetailFragment extends Fragment{
	private PhotoViewAttacher mAttacher;
	private ImageView mImageView;
	private ImageView mLongImageView;
	private ScrollView svLongImage;
	private FileInfo fileInfo;
	private ProgressBar progressBar;
	/**
	 * Static, so every instance shares it: each newInstance call replaces it, and taps on any page
	 * go to the handler passed most recently.
	 */
	private static Handler myHandler;
	private Activity myActivity;
	/**
	 * Set during view creation from the file's dimensions and read again in onActivityCreated to
	 * pick the target view.
	 */
	private boolean isLongImage=false;

	public static ImageDetailFragment newInstance(FileInfo file,
			Handler h) {
		myHandler = h;
		final ImageDetailFragment f = new ImageDetailFragment();
		final Bundle args = new Bundle();
		args.putSerializable("item", file);
		f.setArguments(args);
		return f;
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for display metrics and for the failure toasts.
		myActivity = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		fileInfo = getArguments() != null ? (FileInfo) getArguments()
				.getSerializable("item") : null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.layout_fragment_image_detali, container, false);
		mImageView = (ImageView) v.findViewById(R.id.image);
		svLongImage=(ScrollView) v.findViewById(R.id.sv_long_image);
		mLongImageView=(ImageView) v.findViewById(R.id.long_image);
		// Example: 600 wide and 1400 tall gives 1400 >= 1200, a long image; 600 by 1100 is not. A
		// zero or negative size always takes the normal path.
		if(fileInfo.height>0&&fileInfo.width>0&&fileInfo.height>=fileInfo.width*2){
			isLongImage=true;
		}
		if(isLongImage){
			svLongImage.setVisibility(View.VISIBLE);
			mImageView.setVisibility(View.GONE);
			mAttacher = new PhotoViewAttacher(mLongImageView);
			  DisplayMetrics dm = new DisplayMetrics();
	          myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
	          int screenWidth = dm.widthPixels;
	          // The height follows the aspect ratio; on a 1080 px wide screen a 600 by 1400 image
	          // gets 1080 by 2520 (cast down to int), and the ScrollView lets it scroll.
	          float s=(float)fileInfo.height/fileInfo.width;
	          ViewGroup.LayoutParams lp = mLongImageView.getLayoutParams();
	          lp.width=screenWidth;
	          lp.height=(int) (screenWidth*s);
	          mLongImageView.setLayoutParams(lp);
		}else{
			svLongImage.setVisibility(View.GONE);
			mImageView.setVisibility(View.VISIBLE);
			mAttacher = new PhotoViewAttacher(mImageView);
		}

		mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
			@Override
			public void onPhotoTap(View arg0, float arg1, float arg2) {
				// The host gets only an empty message 1; the null check covers a null handler
				// given to newInstance.
				if (myHandler != null) {
					myHandler.sendEmptyMessage(1);
				}
			}
		});

		progressBar = (ProgressBar) v.findViewById(R.id.loading);

		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (fileInfo != null) {
			if(isLongImage){
				progressBar.setVisibility(View.VISIBLE);
				ImageLoader.getInstance().displayImage(fileInfo.url, mLongImageView,
						new SimpleImageLoadingListener() {
							@Override
							public void onLoadingStarted(String imageUri,
									View view) {
							}

							@Override
							public void onLoadingFailed(String imageUri,
									View view, FailReason failReason) {
								// Maps the loader's failure type to a short message shown as a
								// toast; the spinner is hidden on both failure and success.
								String message = null;
								switch (failReason.getType()) {
								case IO_ERROR:
									message = "下载错误";
									break;
								case DECODING_ERROR:
									message = "图片无法显示";
									break;
								case NETWORK_DENIED:
									message = "网络有问题，无法下载";
									break;
								case OUT_OF_MEMORY:
									message = "图片太大无法显示";
									break;
								case UNKNOWN:
									message = "未知的错误";
									break;
								}
								Toast.makeText(myActivity, message,
										Toast.LENGTH_SHORT).show();
								progressBar.setVisibility(View.GONE);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								progressBar.setVisibility(View.GONE);
								// The attacher was created before the bitmap existed, so it is
								// told to update once the image is in the view.
								mAttacher.update();
							}
						});
			}else{
				progressBar.setVisibility(View.VISIBLE);
			// Normal images use the same listener logic, aimed at mImageView.
			ImageLoader.getInstance().displayImage(fileInfo.url, mImageView,
					new SimpleImageLoadingListener() {
						@Override
						public void onLoadingStarted(String imageUri,
								View view) {
						}

						@Override
						public void onLoadingFailed(String imageUri,
								View view, FailReason failReason) {
							String message = null;
							switch (failReason.getType()) {
							case IO_ERROR:
								message = "下载错误";
								break;
							case DECODING_ERROR:
								message = "图片无法显示";
								break;
							case NETWORK_DENIED:
								message = "网络有问题，无法下载";
								break;
							case OUT_OF_MEMORY:
								message = "图片太大无法显示";
								break;
							case UNKNOWN:
								message = "未知的错误";
								break;
							}
							Toast.makeText(myActivity, message,
									Toast.LENGTH_SHORT).show();
							progressBar.setVisibility(View.GONE);
						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {
							progressBar.setVisibility(View.GONE);
							mAttacher.update();
						}
					});
			}
		}
	}

}
