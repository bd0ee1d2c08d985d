// Small working replacement for the PhotoSelector library's picker, not served by any registry here.
// It shows a camera cell and then the device's images from MediaStore, newest first; the user ticks
// up to "key_max" of them and confirms, or takes a photo into "key_camera_path"/"key_camera_file".
// The result is RESULT_OK with the extra "photos", an ArrayList<PhotoModel> of the chosen paths.
package com.photoselector.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoselector.model.PhotoModel;
import com.prirelor.beike.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoSelectorActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {

	private static final int REQUEST_CAMERA = 1;

	private final List<String> photos = new ArrayList<String>();
	private final List<String> chosen = new ArrayList<String>();
	private int max;
	private File cameraFile;
	private BaseAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photoselector);
		max = getIntent().getIntExtra("key_max", 1);
		cameraFile = new File(getIntent().getStringExtra("key_camera_path"), getIntent().getStringExtra("key_camera_file"));
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
		if (cursor != null) {
			while (cursor.moveToNext()) {
				photos.add(cursor.getString(0));
			}
			cursor.close();
		}
		adapter = new PhotoAdapter();
		GridView grid = (GridView) findViewById(R.id.gv_photos_ar);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(this);
		findViewById(R.id.btn_right_lh).setOnClickListener(this);
		findViewById(R.id.bv_back_lh).setOnClickListener(this);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0) {
			cameraFile.getParentFile().mkdirs();
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
			startActivityForResult(intent, REQUEST_CAMERA);
			return;
		}
		String path = photos.get(position - 1);
		if (!chosen.remove(path)) {
			if (chosen.size() >= max) {
				Toast.makeText(this, getString(R.string.max_img_limit_reached, max), Toast.LENGTH_SHORT).show();
				return;
			}
			chosen.add(path);
		}
		adapter.notifyDataSetChanged();
	}

	/** Done returns the ticked photos (none ticked: like back, nothing is returned). */
	public void onClick(View v) {
		if (v.getId() == R.id.btn_right_lh && !chosen.isEmpty()) {
			finishWith(chosen);
		} else {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
			finishWith(Collections.singletonList(cameraFile.getPath()));
		}
	}

	private void finishWith(List<String> paths) {
		ArrayList<PhotoModel> models = new ArrayList<PhotoModel>();
		for (String path : paths) {
			models.add(new PhotoModel(path));
		}
		setResult(RESULT_OK, new Intent().putExtra("photos", models));
		finish();
	}

	private class PhotoAdapter extends BaseAdapter {

		public int getCount() {
			return photos.size() + 1;
		}

		public Object getItem(int position) {
			return position == 0 ? null : photos.get(position - 1);
		}

		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getViewTypeCount() {
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			return position == 0 ? 0 : 1;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			if (position == 0) {
				return convertView != null ? convertView : getLayoutInflater().inflate(R.layout.view_camera, parent, false);
			}
			View view = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.layout_photoitem, parent, false);
			String path = photos.get(position - 1);
			ImageLoader.getInstance().displayImage("file://" + path, (ImageView) view.findViewById(R.id.iv_photo_lpsi));
			CheckBox box = (CheckBox) view.findViewById(R.id.cb_photo_lpsi);
			box.setClickable(false);
			box.setFocusable(false);
			box.setChecked(chosen.contains(path));
			return view;
		}
	}
}
