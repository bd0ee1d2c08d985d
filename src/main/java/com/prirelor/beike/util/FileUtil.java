package com.prirelor.beike.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.DecimalFormat;

/**
 * File helpers: downloads, version info, cache size and clearing, and manifest meta-data.
 */
public class FileUtil {

	/**
	 * Downloads url into folder/fileName and tells the handler 10018 on success, 10019 on
	 * failure. Runs on the calling thread.
	 */
	public static void downloadFile(String url, String folder, String fileName, Handler handler) {
		try {
			download(url, new File(folder, fileName));
			// Success is sent only after the whole file has been written and closed.
			handler.sendEmptyMessage(10018);
		} catch (Exception e) {
			e.printStackTrace();
			handler.sendEmptyMessage(10019);
		}
	}

	/** Copies what url answers into file (also used by DownloadAvatar and UpdateService). */
	public static void download(String url, File file) throws Exception {
		// Parent folders are created first, and an existing file is overwritten.
		file.getParentFile().mkdirs();
		InputStream in = new URL(url).openStream();
		OutputStream out = new FileOutputStream(file);
		byte[] buffer = new byte[8192];
		int n;
		// With a non-empty buffer, read returns at least one byte or -1, so the loop ends at end
		// of stream.
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
		out.close();
		in.close();
	}

	/** versionName of this app, "" if it cannot be read. */
	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}

	/** versionCode of this app, 0 if it cannot be read. */
	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			return 0;
		}
	}

	/** Total size in bytes of the files under dir. */
	public static long getCacheSize(File dir) {
		long size = 0;
		File[] files = dir.listFiles();
		// listFiles gives null for a missing or unreadable folder, which counts as 0 bytes.
		// Subfolders are summed recursively.
		for (int i = 0; files != null && i < files.length; i++) {
			size += files[i].isDirectory() ? getCacheSize(files[i]) : files[i].length();
		}
		return size;
	}

	/** Deletes the files under dir (dir itself stays) and returns the bytes freed. */
	public static long clearCache(File dir) {
		long size = 0;
		File[] files = dir.listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			if (files[i].isDirectory()) {
				size += clearCache(files[i]);
				// A folder is deleted after its contents. Only its files count toward the bytes
				// freed.
				files[i].delete();
			} else {
				long length = files[i].length();
				// A file counts only if it was actually deleted.
				if (files[i].delete()) {
					size += length;
				}
			}
		}
		return size;
	}

	/** A byte count as text, e.g. 0 gives "0B", 1536 gives "1.50KB", 3145728 gives "3.00MB". */
	public static String FormetFileSize(long size) {
		DecimalFormat df = new DecimalFormat("0.00");
		if (size == 0) {
			return "0B";
		} else if (size < 1024) {
			return size + "B";
		} else if (size < 1048576) {
			return df.format((double) size / 1024) + "KB";
		} else if (size < 1073741824) {
			return df.format((double) size / 1048576) + "MB";
		}
		return df.format((double) size / 1073741824) + "GB";
	}

	/** The text after the last ".", e.g. "jpg" for "a.b.jpg"; the whole name if it has none. */
	public static String getExtensionName(String fileName) {
		return fileName.substring(fileName.lastIndexOf('.') + 1);
	}

	public static String getUMENG_APPKEY(Context context) {
		return getMetaData(context, "UMENG_APPKEY");
	}

	public static String getUMENG_CHANNEL(Context context) {
		return getMetaData(context, "UMENG_CHANNEL");
	}

	/** A meta-data value of the application in the manifest, "" when it is not there. */
	private static String getMetaData(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle metaData = info.metaData;
			// Values that are not text, such as numbers, are turned into text with String.valueOf.
			return metaData != null && metaData.get(key) != null ? String.valueOf(metaData.get(key)) : "";
		} catch (Exception e) {
			return "";
		}
	}
}
