package com.prirelor.beike.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

/**
 * Compresses picked photos into the app folder before they are shown and uploaded.
 */
public class PhotoOperate {

	/** Longest side, in pixels, of a compressed photo. */
	private static final int MAX_SIDE = 1280;

	private Activity myActivity;

	public PhotoOperate(Activity activity) {
		myActivity = activity;
	}

	/**
	 * Writes the photo at path as a JPEG (quality 80) of at most MAX_SIDE pixels a side under a
	 * new name in APP_FOLDER_PATH and returns that file; null if it cannot be read or written.
	 */
	public File scal(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Bounds-only pass: fills outWidth and outHeight without allocating pixels, so the sample
		// size can be picked before the real decode.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = 1;
		// Doubles the power-of-two sample size until the longest side is at most twice MAX_SIDE.
		// E.g. 4000 px stops at 2 (2000 px), and createScaledBitmap does the rest.
		while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE * 2) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null) {
			return null;
		}
		// Capped at 1, so small photos are never enlarged. E.g. 2000x1500 gives 0.64, which is
		// 1280x960.
		float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
		if (scale < 1f) {
			bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
					Math.round(bitmap.getHeight() * scale), true);
		}
		File dir = new File(GlobalVarUtil.APP_FOLDER_PATH);
		// Creates the folder and any missing parents. A folder that already exists is fine.
		dir.mkdirs();
		// A random name on every call, so earlier outputs are never overwritten.
		File file = new File(dir, UUID.randomUUID().toString() + ".jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return file;
	}
}
