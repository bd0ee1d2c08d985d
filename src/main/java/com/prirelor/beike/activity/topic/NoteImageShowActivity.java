/*
 * Shows a swipeable, full-screen pager of images from the FileInfo list passed in the "FileInfos"
 * extra, opening at the index in the "ID" extra. One ImageView per entry is built up front and
 * loaded through the shared ImageLoader, and the title shows "current/total". Deleting removes the
 * current entry from both the list and the page views, and also deletes the local file when its
 * url starts with "file". Leaving by the back button, by the back key, or by deleting the last
 * image hands the possibly shortened list back as the RESULT_OK extra "FileInfos".
 */
package com.prirelor.beike.activity.topic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.LaunchActivity;
import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.adapter.NoteImageShowAdapter;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beikeInterface3.FileInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NoteImageShowActivity extends BaseActivity implements View.OnClickListener{

	private RelativeLayout rlBack, rlDelete;
	private TextView tvTitle;
	private ViewPager pager;
	private List<FileInfo> myList;
	private ArrayList<View> listViews = null;
    private NoteImageShowAdapter myAdapter;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    DisplayImageOptions option;
    private int count;
   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A non-null bundle means the system is recreating this screen, so it closes and starts
		// LaunchActivity instead of rebuilding from the intent.
		if (savedInstanceState == null) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_activity_note_image_show);
			init();
		} else {
			super.onCreate(null);
			finish();
			Intent intent = new Intent(this, LaunchActivity.class);
			startActivity(intent);
		}
	}
	@Override
	public void initValue(){
		
		// White placeholders cover loading, empty and failed urls; RGB_565 takes two bytes per
		// pixel, half of ARGB_8888, which matters because every page's image is requested at once.
		option = new DisplayImageOptions.Builder()
	    .showStubImage(R.color.white)
	    .showImageForEmptyUri(R.color.white)
	    .showImageOnFail(R.color.white)
	    .cacheInMemory()
	    .cacheOnDisc()
	    .bitmapConfig(Bitmap.Config.RGB_565)
	    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
	    .build();
		
		rlBack = (RelativeLayout) this.findViewById(R.id.rl_back);
		rlDelete = (RelativeLayout) this.findViewById(R.id.rl_delete);
		tvTitle = (TextView) this.findViewById(R.id.tv_title);
		pager = (ViewPager) this.findViewById(R.id.viewpager);
		//得到传过来的值
		myList = (List<FileInfo>) this.getIntent().getSerializableExtra("FileInfos");
		//实现 ViewPager的适配器
		for(int i=0;i<myList.size();i++){
			initListViews(i);
		}
		myAdapter = new NoteImageShowAdapter(listViews);
		pager.setAdapter(
				//实例一个适配器
				 myAdapter);
		// count tracks the visible page and the title is 1-based, e.g. ID 2 with five files shows
		// "3/5".
		count = this.getIntent().getIntExtra("ID", 0);
		tvTitle.setText((count+1)+"/"+myList.size());
		pager.setCurrentItem(count);
	}
	 // 初始化viewpager的各个页面
    private void initListViews(int in) {
        if (listViews == null)
            listViews = new ArrayList<View>();
        // 实例化一个ImageView
        ImageView img = new ImageView(myActivity);
        // 设置一个背景色
        img.setBackgroundColor(0xff000000);
        // 设置布局参数,就是当前屏幕的宽和高
        img.setLayoutParams(new ViewGroup.LayoutParams(
        		ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        imageLoader.displayImage(myList.get(in).url, img, option);
        listViews.add(img);// 添加控件
    }
	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		rlDelete.setOnClickListener(this);
		pager.setOnPageChangeListener(pageChangeListener);
	}
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(int arg0) {
			// Keeps count in step with swipes so that delete acts on the image being shown.
			count = arg0;
			tvTitle.setText((arg0+1)+"/"+myList.size());
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}
	};

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.rl_back:
			Intent intent = new Intent();
			intent.putExtra("FileInfos", (Serializable) myList);
			this.setResult(RESULT_OK, intent);
			finish();
			break;
		case R.id.rl_delete:
			//判断是不是取过来的是 不是网络的图片
			if(myList.get(count).url.substring(0, 4).equals("file")){
				String path = GlobalVarUtil.APP_FOLDER_PATH + "/" + myList.get(count).name;
				File f = new File(path); 
				try{ 
				    if(f.isFile()&&f.exists()){ 
				        f.delete(); 
				        // After deleting, a media-scan broadcast for the same path lets the media
				        // store drop its entry for the file.
				        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						    Uri contentUri = Uri.fromFile(f);
						    mediaScanIntent.setData(contentUri);
						    ApplicationUtil.myContext.sendBroadcast(mediaScanIntent);
				    } 
				}catch(Exception e){
					
				}
			}
		  // The title is set before removal, using the new total. If count is not the last index,
		  // the next image slides into place: five images with count 1 give "2/4". If it is the
		  // last, the previous image shows: count 4 of five gives "4/4".
		  int length = myList.size()-1;
		  if(count<myList.size()-1){
			tvTitle.setText((count+1)+"/"+length);
		  }else {
			  if(count==myList.size()-1){
					tvTitle.setText((count)+"/"+length);
				  }
		  }	
		myList.remove(count);
		// listViews still holds the removed image's view at this point, so a size of 1 means
		// nothing is left, and the screen closes with the now-empty list.
		if (listViews.size() == 1) {
				Intent intent1 = new Intent();
				intent1.putExtra("FileInfos", (Serializable) myList);
				this.setResult(RESULT_OK, intent1);
				finish();
			} else {
				// The adapter gets the trimmed view list and is notified, so pages after count
				// shift down by one.
				pager.removeAllViews();
				listViews.remove(count);
				myAdapter.setListViews(listViews);
				myAdapter.notifyDataSetChanged();	
			}
			break;
		}
	}
	/**
	 * 友盟统计界面
	 */
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("NoteImageShowActivity");
		MobclickAgent.onResume(this);
	}
	/**
	 * 友盟统计界面
	 */
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("NoteImageShowActivity");
		MobclickAgent.onPause(this);
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Reacts only to the first down event of the back key, so holding the key does not fire
		// twice; it returns the list the same way the back button does.
		if(event.getKeyCode()== KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0 &&event.getAction() == KeyEvent.ACTION_DOWN){
			Intent intent = new Intent();
			intent.putExtra("FileInfos", (Serializable) myList);
			this.setResult(RESULT_OK, intent);
			finish();
			return false;
		}else{
		    return super.dispatchKeyEvent(event);
		}
	}

}
