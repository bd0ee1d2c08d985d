package com.prirelor.beike.util;

import android.database.Cursor;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.provider.MediaStore;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.bean.VideoInfo;

/**
 * Lists the videos of the device's media store.
 */
public class VideoSelectUtil {

	/**
	 * Sends every video of the media store, with its path, name, duration and thumbnail, to the
	 * handler as message 10163, one message per video. Meant to run off the main thread.
	 */
	public static void getVideoFile2(Handler handler) {
		Cursor cursor = ApplicationUtil.myContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION },
				null, null, MediaStore.Video.Media.DATE_MODIFIED + " desc");
		// query returns null when the media provider is unavailable, and nothing is sent then.
		if (cursor == null) {
			return;
		}
		while (cursor.moveToNext()) {
			VideoInfo video = new VideoInfo();
			// Column indexes 0, 1 and 2 follow the projection order. Rows come newest-modified
			// first.
			video.setVideoPath(cursor.getString(0));
			video.setVideoName(cursor.getString(1));
			video.setDuration(cursor.getLong(2));
			// Decoding a thumbnail for every row is slow, hence the off-thread use. The thumbnail
			// can be null.
			video.setVideoPicture(ThumbnailUtils.createVideoThumbnail(video.getVideoPath(),
					MediaStore.Video.Thumbnails.MINI_KIND));
			HandlerUtil.sentMessage(handler, 10163, video);
		}
		cursor.close();
	}
}
