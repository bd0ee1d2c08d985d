package com.prirelor.beike.activity.recipe;

import android.os.Bundle;

import com.prirelor.beike.activity.topic.ImagePagerActivity;
import com.prirelor.beikeInterface3.FileInfo;

import java.util.ArrayList;

/**
 * 单张图片浏览：the recipe detail passes one image url as "image"; it is shown by the image
 * pager as a one-page list.
 */
public class CommonImageDisplayActivity extends ImagePagerActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		String image = getIntent().getStringExtra("image");
		FileInfo file = new FileInfo();
		file.url = image;
		ArrayList<FileInfo> list = new ArrayList<FileInfo>();
		list.add(file);
		// The extras must be in place before super.onCreate reads them. The index extra is absent,
		// so the viewer starts at 0, the only page.
		getIntent().putExtra(EXTRA_IMAGE_URLS, list);
		getIntent().putExtra("url", image);
		super.onCreate(savedInstanceState);
	}
}
