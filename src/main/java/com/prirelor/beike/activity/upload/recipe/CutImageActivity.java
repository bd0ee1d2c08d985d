/*
 * Shows the image named by the "path" extra in a screen-wide square ClipImageLayout and lets the
 * user rotate it by 90-degree steps before cropping. Each rotation rebuilds the ClipImageLayout
 * around the rotated bitmap, so mClipImageLayout always refers to the view currently inside ll. On
 * crop, the clipped bitmap is saved to the gallery under the "album" extra, and the saved path is
 * returned with the caller's isStep and updatePosition values.
 */
package com.prirelor.beike.activity.upload.recipe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.component.ClipImageLayout;
import com.prirelor.beike.util.ImageTools;

import java.io.File;

public class CutImageActivity extends BaseActivity implements View.OnClickListener{
	private RelativeLayout rlCrop;
	private RelativeLayout rlBack;
	private String path;
	private String album;	
	private int screenWidth;//屏幕宽度
	private boolean isStep = false;
	private int updatePosition = -1;
    private LinearLayout ll;
    private ImageView ivRoteteLeft;
    private ImageView ivRoteteRight;
    
    private ClipImageLayout mClipImageLayout;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null saved state means the system is recreating this screen, so it is closed and
		// the app restarts from LaunchActivity instead of restoring.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_cut_image);
			init();
		} else {
			// Passing null keeps the base class from restoring any saved view state for a screen
			// that is about to finish.
			super.onCreate(null);
			finish();
			Intent intent = new Intent(CutImageActivity.this, LaunchActivity.class);
			startActivity(intent);
		}
	}
	@Override
	public void initValue() {
		// isStep and updatePosition are only carried through and echoed back in the crop result,
		// so the caller can tell which entry the new image belongs to.
		path = getIntent().getStringExtra("path");
		album = getIntent().getStringExtra("album");
		isStep = getIntent().getBooleanExtra("isStep", false);
		updatePosition = getIntent().getIntExtra("updatePosition", -1);
		ll = (LinearLayout)findViewById(R.id.ll);
		ivRoteteLeft = (ImageView)findViewById(R.id.iv_rotate_left);
		ivRoteteRight = (ImageView)findViewById(R.id.iv_rotate_right);
		WindowManager wm = getWindowManager();
		screenWidth = wm.getDefaultDisplay().getWidth();
		wm.getDefaultDisplay().getHeight();
        mClipImageLayout = new ClipImageLayout(this.getApplicationContext());
		// Width and height are both screenWidth, which keeps the crop area square and as wide as
		// the display.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
		mClipImageLayout.setLayoutParams(params);
		ll.addView(mClipImageLayout);
		rlCrop=(RelativeLayout) findViewById(R.id.rl_crop);
		rlBack=(RelativeLayout) findViewById(R.id.rl_back);
        
        File f=new File(path);
		// If the file is missing, no bitmap is set and the clip view stays empty.
		if(f.exists()){
	        Bitmap  bm = null;
	        bm = ImageTools.optimizeLoadImage(path, f.length());
	        mClipImageLayout.getImageView().setImageBitmap(bm);
		}
	}

	@Override
	public void bindEvent() {
		rlCrop.setOnClickListener(this);
		rlBack.setOnClickListener(this);
		ivRoteteLeft.setOnClickListener(this);
		ivRoteteRight.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			myActivity.finish();
			CutImageActivity.this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_crop:
			Bitmap  bitmap = mClipImageLayout.clip(640);
			String savPath = ImageTools.saveImageToGallery(CutImageActivity.this.getApplicationContext(), bitmap, album);
			Intent intent = new Intent();
			intent.putExtra("path",savPath);
			intent.putExtra("isStep", isStep);
			intent.putExtra("updatePosition", updatePosition);
			// -1 is Activity.RESULT_OK; the caller reads "path" as the location that
			// saveImageToGallery returned.
			setResult(-1, intent);
			myActivity.finish();
			break;
		case R.id.iv_rotate_left:
			//向左旋转
			Bitmap source =  ((BitmapDrawable)mClipImageLayout.getImageView().getDrawable()).getBitmap();
			// The old view is removed and a fresh ClipImageLayout is built around the rotated
			// bitmap, so any pan or zoom from the previous view is not kept.
			Bitmap image = rotateBitmap(source, -90);
            ll.removeAllViews();
            mClipImageLayout = new ClipImageLayout(this.getApplicationContext());
            mClipImageLayout.getImageView().setImageBitmap(image);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
    		mClipImageLayout.setLayoutParams(params);
    		ll.addView(mClipImageLayout);
			break;
		case R.id.iv_rotate_right:
			//向右旋转
			Bitmap source_r =  ((BitmapDrawable)mClipImageLayout.getImageView().getDrawable()).getBitmap();
			Bitmap image_r = rotateBitmap(source_r, 90);
            ll.removeAllViews();
            mClipImageLayout = new ClipImageLayout(this.getApplicationContext());
            mClipImageLayout.getImageView().setImageBitmap(image_r);
            RelativeLayout.LayoutParams params_r = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
    		mClipImageLayout.setLayoutParams(params_r);
    		ll.addView(mClipImageLayout);
		default:
			break;
		}
	}
	/**
	 * Rotates about the centre and filters while scaling; a 400x300 bitmap turned by 90 or -90
	 * comes back as 300x400. The source is recycled afterwards, so the caller must not use it
	 * again; 0 degrees or a null bitmap returns the input unchanged.
	 */
	private Bitmap rotateBitmap(Bitmap bitmap, int orientationDegree) {
		if (orientationDegree == 0 || null == bitmap) {
			return bitmap;
		}
		Matrix matrix = new Matrix();
		matrix.setRotate(orientationDegree, bitmap.getWidth() / 2,
				bitmap.getHeight() / 2);
		Bitmap bmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		if(bitmap != null) {  
            bitmap.recycle();  
        }
		return bmp;
	}
}
