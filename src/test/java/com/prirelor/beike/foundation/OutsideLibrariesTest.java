/*
 * Robolectric tests that drive outside libraries through the app's own callers. One covers
 * AliyunBusiness.uploadAvatar writing to the local upload store and reporting to a Handler. The
 * other covers PublishNoteActivity handing off to PhotoSelectorActivity and taking its picked
 * photos back. Both start the app with startApp and check files, messages and view state.
 */
package com.prirelor.beike.foundation;

import static com.prirelor.beike.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoSelectorActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.topic.PublishNoteActivity;
import com.prirelor.beike.aliyun.AliyunBusiness;
import com.prirelor.beike.util.GlobalVarUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 4: the OSS upload store and the photo picker, through the app's own callers. */
@RunWith(RobolectricTestRunner.class)
public class OutsideLibrariesTest {

	@Test
	public void avatarUploadLandsInTheLocalStoreAndTellsTheHandler() throws Exception {
		startApp();
		// The file sits in the app folder, which uploadAvatar is given as its directory.
		File dir = new File(GlobalVarUtil.APP_FOLDER_PATH), local = new File(dir, "oss_test.jpg");
		dir.mkdirs();
		Files.write(local.toPath(), "jpeg bytes".getBytes());
		List<Integer> got = new ArrayList<>();
		// Records only each message's what, in the order they arrive on the main looper.
		Handler h = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message m) {
				got.add(m.what);
			}
		};
		AliyunBusiness.uploadAvatar(dir.getPath(), "oss_test.jpg", h);
		// Success is taken as message 10021 reaching the handler.
		assertTrue(waitFor(() -> got.contains(10021)));
		// The stored copy is expected under the cache dir at oss/, then the bucket, then the
		// avatar folder, then the file name.
		File stored = new File(RuntimeEnvironment.getApplication().getCacheDir(),
				"oss/" + GlobalVarUtil.ALIYUN_IMG_BUCKET_NAME + "/" + GlobalVarUtil.ALIYUN_IMG_AVATAR_SAMPLE_DATA + "/oss_test.jpg");
		assertEquals("jpeg bytes", new String(Files.readAllBytes(stored.toPath())));
		assertFalse("the local copy is removed after the upload", local.exists());
		// With the local copy gone, the same call has no file to read and must report 10022.
		AliyunBusiness.uploadAvatar(dir.getPath(), "oss_test.jpg", h);
		assertTrue("a missing file fails", waitFor(() -> got.contains(10022)));
	}

	@Test
	public void notePhotosArePickedFromTheGalleryAndShownOnTheNote() throws Exception {
		startApp();
		PublishNoteActivity note = Robolectric.buildActivity(PublishNoteActivity.class).setup().get();
		AdapterView<?> images = note.findViewById(R.id.gv_images);
		// Clicking the first cell of the note's image grid leads to the picker obtained below.
		images.performItemClick(images.getAdapter().getView(0, null, images), 0, 0);
		for (int i = 0; i < 3; i++) { // three photos in the device's gallery
			ContentValues row = new ContentValues();
			row.put(MediaStore.Images.Media.DISPLAY_NAME, "gallery" + i + ".jpg");
			Uri uri = note.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
			// DATA holds the path the media store gave the row, and a real 64x48 JPEG is written
			// there.
			try (Cursor c = note.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null)) {
				c.moveToFirst();
				new File(c.getString(0)).getParentFile().mkdirs();
				ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", new File(c.getString(0)));
			}
		}
		// The gallery rows are added after the click but before the picker's grid is read.
		PhotoSelectorActivity picker = next(note, PhotoSelectorActivity.class);
		AdapterView<?> grid = picker.findViewById(R.id.gv_photos_ar);
		assertEquals("the camera cell and the three photos", 4, grid.getAdapter().getCount());
		// Cells 1 and 2 are ticked, then 1 is unticked and 3 is ticked, so positions 2 and 3
		// remain, in that order.
		for (int cell : new int[] { 1, 2, 1, 3 }) { // ticks the first two, unticks the first, ticks the third
			grid.performItemClick(null, cell, cell);
		}
		picker.findViewById(R.id.btn_right_lh).performClick();
		assertTrue(picker.isFinishing());
		List<String> picked = new ArrayList<>();
		for (PhotoModel p : (List<PhotoModel>) shadowOf(picker).getResultIntent().getSerializableExtra("photos")) {
			picked.add(p.getOriginalPath());
		}
		assertEquals(List.of(grid.getAdapter().getItem(2), grid.getAdapter().getItem(3)), picked);
		// Hands the picker's result to the note as an OK result for the intent that started the
		// picker.
		shadowOf(note).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
		assertEquals("two photos and the add cell", 3, images.getAdapter().getCount());
		assertEquals(View.VISIBLE, note.findViewById(R.id.tv_point).getVisibility());
	}
}
