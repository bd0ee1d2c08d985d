package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.ImageTools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.UUID;

/**
 * Picture files picked for upload: their size and name, loading large ones scaled down, and
 * saving or copying them into the app's folder.
 */
public class ImageUtils {

	public static String getFileName(String path) {
		return ImageTools.getFileName(path);
	}

	public static Map<String, Integer> getImageSize(String path) {
		return ImageTools.getImageSize(path);
	}

	/** True when the file is larger than limit bytes. */
	public static boolean isOverSize(String path, int limit) {
		// A missing file has length 0, so it never counts as over the limit.
		return new File(path).length() > limit;
	}

	/**
	 * needsCompress and needCompress are the same test under two names.
	 */
	public static boolean needsCompress(String path, int limit) {
		return isOverSize(path, limit);
	}

	public static boolean needCompress(String path, int limit) {
		return isOverSize(path, limit);
	}

	/** The picture loaded scaled down so that about 1 MB of it is decoded. */
	public static Bitmap loadCompressedBitmap(String path) {
		return ImageTools.optimizeLoadImage(path, new File(path).length());
	}

	public static Bitmap compress(String path) {
		return loadCompressedBitmap(path);
	}

	/**
	 * compress and getCompressedBitmap both load the same scaled-down picture.
	 */
	public static Bitmap getCompressedBitmap(String path) {
		return loadCompressedBitmap(path);
	}

	/** Saves the bitmap as a JPEG in the folder dirName on the SD card; returns its path. */
	public static String saveBitmap(Context context, Bitmap bitmap, String dirName) {
		return ImageTools.saveImageToGallery(context, bitmap, dirName);
	}

	/** Copies the picture into the app's folder under a new name; returns the copy's path. */
	public static String copyImage(String path, Context context) {
		File dir = new File(GlobalVarUtil.APP_FOLDER_PATH);
		// The mkdirs result is not checked; if the folder cannot be made, opening the copy throws
		// and the original path is returned.
		dir.mkdirs();
		// A random UUID name keeps copies from overwriting each other; the extension is always
		// .jpg whatever the source format.
		File copy = new File(dir, UUID.randomUUID().toString() + ".jpg");
		try {
			InputStream in = new FileInputStream(path);
			OutputStream out = new FileOutputStream(copy);
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			in.close();
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			// Any read or write failure returns the original path instead of the copy's.
			return path;
		}
		return copy.getAbsolutePath();
	}
}
