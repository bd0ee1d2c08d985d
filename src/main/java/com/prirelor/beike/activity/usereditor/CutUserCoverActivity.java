/*
 * Crops a picked photo for the user's avatar. initValue loads the file named by the "path" extra
 * into a ClipImageLayout sized as a screen-wide square. The crop button calls clip(640), writes
 * the bitmap as a JPEG into APP_FOLDER_PATH and returns its absolute path as the "path" result
 * with RESULT_OK. Back finishes without setting a result. A restored instance finishes and starts
 * LaunchActivity instead of rebuilding.
 */
package com.prirelor.beike.activity.usereditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.component.ClipImageLayout;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ImageTools;
import com.prirelor.beike.util.ViewUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 裁剪用户头像：crops the picked photo ("path") to a square and returns the saved file as "path".
 * The file is written into APP_FOLDER_PATH, where EditorUserInfoActivity uploads it from.
 */
public class CutUserCoverActivity extends BaseActivity implements View.OnClickListener {
	private RelativeLayout rlBack, rlCrop;
	private LinearLayout ll;
	private ClipImageLayout mClipImageLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_cut_user_cover);
			init();
		} else {
			super.onCreate(null);
			finish();
			startActivity(new Intent(this, LaunchActivity.class));
		}
	}

	@Override
	public void initValue() {
		String path = getIntent().getStringExtra("path");
		rlBack = (RelativeLayout) findViewById(R.id.rl_back);
		rlCrop = (RelativeLayout) findViewById(R.id.rl_crop);
		ll = (LinearLayout) findViewById(R.id.ll);
		int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		// The clip layout is built in code and added to ll. Width and height both equal the screen
		// width, so the visible clip area is square.
		mClipImageLayout = new ClipImageLayout(getApplicationContext());
		mClipImageLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth));
		ll.addView(mClipImageLayout);
		File f = new File(path);
		// A missing file leaves the image empty. ImageTools.optimizeLoadImage gets the path and
		// the file's size in bytes.
		if (f.exists()) {
			mClipImageLayout.getImageView().setImageBitmap(ImageTools.optimizeLoadImage(path, f.length()));
		}
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		rlCrop.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			finish();
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
			break;
		case R.id.rl_crop:
			Bitmap bitmap = mClipImageLayout.clip(640);
			// A new name per crop, since the upload is stored under the file name.
			File file = new File(GlobalVarUtil.APP_FOLDER_PATH, "avatar_" + System.currentTimeMillis() + ".jpg");
			try {
				// Creates APP_FOLDER_PATH if needed; the result is ignored because the folder may
				// already exist.
				file.getParentFile().mkdirs();
				FileOutputStream out = new FileOutputStream(file);
				// JPEG at quality 90. A failure to create, write or close the file falls to the
				// catch below.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
				out.close();
			} catch (Exception e) {
				// On any failure the screen stays open with no result set, so the user can crop
				// again.
				ViewUtil.showShortToast(myContext, GlobalVarUtil.exception_unknown);
				break;
			}
			Intent intent = new Intent();
			intent.putExtra("path", file.getAbsolutePath());
			// The caller reads the new file from the "path" extra of the result intent.
			setResult(RESULT_OK, intent);
			finish();
			break;
		default:
			break;
		}
	}
}
