package unnamed;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

/** Pictures made from media files. */
public class ImageCompressUtils {

	/**
	 * A frame of a video as a picture of the given size (kind as for
	 * ThumbnailUtils.createVideoThumbnail, e.g. MediaStore.Images.Thumbnails.MINI_KIND = 1);
	 * null when the video cannot be read.
	 */
	public static Bitmap createVideoThumbnail(String videoPath, int width, int height, int kind) {
		Bitmap frame = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
		// A null frame comes back as null; a zero or negative size returns the frame at its own
		// size.
		if (frame == null || width <= 0 || height <= 0) {
			return frame;
		}
		// OPTIONS_RECYCLE_INPUT recycles the full frame, so only the returned bitmap may be used
		// afterwards.
		return ThumbnailUtils.extractThumbnail(frame, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
	}
}
