package com.prirelor.beike.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class ImageTools {

	/** Loads the image at url; null if the data is no image. */
	public static Bitmap getBitmapbyNet(String url) throws IOException {
		InputStream in = new URL(url).openStream();
		try {
			// The stream is closed even when decoding throws.
			return BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
	}

	/** The name part of a path, e.g. "a.jpg" for "/sdcard/beike/a.jpg". */
	public static String getFileName(String path) {
		// A path with no "/" gives the whole path.
		return path.substring(path.lastIndexOf('/') + 1);
	}

	/** "width" and "height" of the image file, read without loading its pixels. */
	public static Map<String, Integer> getImageSize(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the bounds are decoded, so no pixels are allocated. A file that cannot be decoded
		// gives -1 for both values.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		Map<String, Integer> size = new HashMap<String, Integer>();
		size.put("width", options.outWidth);
		size.put("height", options.outHeight);
		return size;
	}

	/**
	 * Loads the image file scaled down by a power of 2 so that about 1 MB of file data is
	 * decoded: a 3 MB file is loaded at half width and height.
	 */
	public static Bitmap optimizeLoadImage(String path, long fileLength) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		// Example: an 8 MB file gives 8 MB, then 2 MB at size 2 (still above 1 MB), then 0.5 MB at
		// size 4, so inSampleSize is 4.
		while (fileLength / ((long) options.inSampleSize * options.inSampleSize) > 1024 * 1024) {
			options.inSampleSize *= 2;
		}
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * Saves the bitmap as a JPEG in the album folder on the SD card (SDPATH + album), lets the
	 * media scanner know, and returns the file path; null if it cannot be written.
	 */
	public static String saveImageToGallery(Context context, Bitmap bitmap, String album) {
		File dir = new File(GlobalVarUtil.SDPATH + album);
		dir.mkdirs();
		// The file is named by the current time in ms, so two saves in the same ms write the same
		// file.
		File file = new File(dir, System.currentTimeMillis() + ".jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			// Quality 100 means the least JPEG compression.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		// The scan makes the new picture show up in gallery apps.
		context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		return file.getAbsolutePath();
	}
}
