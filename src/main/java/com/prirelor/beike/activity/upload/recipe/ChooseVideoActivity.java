/*
 * Lets the user pick a local video, or record a new one, and returns its path and name as the
 * activity result. A background thread asks VideoSelectUtil to scan for videos and posts each one
 * to a handler on the main thread. The handler adds each video to the grid's list when its
 * duration is 61000 or less. A static Uri, renewed in every onResume, names the file a recording
 * should be written to; the recording result arrives with request code 7 and reads that Uri back.
 */
package com.prirelor.beike.activity.upload.recipe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.prirelor.beike.R;
import com.prirelor.beike.activity.BaseActivity;
import com.prirelor.beike.adapter.ChooseVideoAdapter;
import com.prirelor.beike.bean.VideoInfo;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.VideoSelectUtil;
import com.prirelor.beike.util.ViewUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/***
 * Description:选择本地视频
 */
public class ChooseVideoActivity extends BaseActivity implements View.OnClickListener{
	
	private GridView gvVideo;                                //列表 
	
	/**
	 * Starts with one empty VideoInfo at index 0 before any scanned videos are added.
	 */
	private List<VideoInfo> myList = new ArrayList<VideoInfo>();      //数据集合
	
	private ChooseVideoAdapter myAdapter;                              //adapter
	
	private MyThread myThread;                               //获取视频 信息的线程
	
	/**
	 * Created as a field on the main thread, so its messages are handled there and can touch the
	 * list and adapter.
	 */
	private MyHandler myHandler = new MyHandler();                      //获取视频信息的handler
	
	private RelativeLayout rlBack;                              // 返回键
	
	private Button btnChoose;                               //选择按钮
	
	/**
	 * Static so other code can read it through getVideoUri; it is replaced with a new random .mp4
	 * path under APP_FOLDER_PATH on each resume.
	 */
	private static Uri uri;                                 //拍摄视频储存的绝对路径
	
	private int ADD_STEP_VIDEO = 7;                         //拍摄视频的requestCode
	
	private VideoInfo videoInfo = new VideoInfo();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_activity_choose_video);
		init();
	}

	@Override
	public void initValue() {
		rlBack = (RelativeLayout)findViewById(R.id.rl_back);
		btnChoose = (Button)findViewById(R.id.btn_choose);
		gvVideo = (GridView)findViewById(R.id.gv_video);
		VideoInfo video = new VideoInfo();
		myList.add(video);
		myAdapter = new ChooseVideoAdapter(myActivity, myList);
		gvVideo.setAdapter(myAdapter);
		
		//初始化线程
		myThread = new MyThread(myHandler);
		//开启线程
		myThread.start();
		
	}

	@Override
	public void bindEvent() {
		rlBack.setOnClickListener(this);
		btnChoose.setOnClickListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume(); 
		// onActivityResult runs before onResume, so a returning recording still sees the path it
		// was launched with; only afterwards does this step make a fresh one.
		uri = Uri.fromFile(new File(GlobalVarUtil.APP_FOLDER_PATH, UUID.randomUUID()+".mp4"));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_back:
			
			finish();
			
			myActivity.overridePendingTransition(R.anim.in_from_top, R.anim.out_to_bottom);
			
			break;
			
		case R.id.btn_choose:
			// Takes the first item whose isChoose flag is set; if none is set, videoInfo stays
			// null and a toast asks for a choice.
			videoInfo = null;
			for(int i = 0; i<myList.size();i++){
				if(myList.get(i).getIsChoose()){
					videoInfo = myList.get(i);
					break;
				}
			}
			if(videoInfo!=null){
				returnVideo();
			}else{
				ViewUtil.showShortToast(myActivity, "请选择视频！");
			}
			
			break;

		default:
			break;
		}
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK){
			switch (requestCode) {
			// Same value as ADD_STEP_VIDEO. The recorded file's path comes from the static uri,
			// and the name is left empty.
			case 7:
				if(videoInfo==null){
					videoInfo = new VideoInfo();
				}
				videoInfo.setVideoPath(uri.getPath());
				videoInfo.setVideoName("");
				returnVideo();
				break;
			default:
				break;
			}
		}
	}
	
	/***
	 * Description:拼接数据，返回
	 */
	private void returnVideo(){
		Intent intent = new Intent();
		// The caller reads the result under the keys "videoPath" and "videoName".
		intent.putExtra("videoPath", videoInfo.getVideoPath());
		intent.putExtra("videoName", videoInfo.getVideoName());
		setResult(RESULT_OK, intent);
		finish();
		myActivity.overridePendingTransition(R.anim.in_from_top, R.anim.out_to_bottom);
	}
	
	/***
	 * @ClassName: MyThread 线程
	 */
	class MyThread extends Thread{
		
		private Handler mHandler;
		
		public MyThread(Handler handler){
			mHandler = handler;
		}

		public void run() {
			//获取视频信息
			VideoSelectUtil.getVideoFile2(myHandler);
		}
	}
	
	/***
	 * @ClassName:  MyHandler
	 */
	class MyHandler extends Handler{

		@Override
		public void dispatchMessage(Message msg) {
			// The base call runs handleMessage first; the switch below then handles the message.
			super.dispatchMessage(msg);
			switch (msg.what) {
			// Each message with this code carries one VideoInfo in obj. For example, a duration of
			// 61000 is added and 61001 is dropped.
			case 10163:
				VideoInfo video = (VideoInfo)msg.obj;
				System.out.println("----->"+video.getDuration());
				if(video.getDuration()<=61000){
					myList.add(video);
					myAdapter.notifyDataSetChanged();
				}
				break;

			default:
				break;
			}
			
			
			
		}
		
	}

	/**
	 * @return the uri
	 */
	public static Uri getVideoUri() {
		return uri;
	}

	/**
	 * @param mUri the uri to set
	 */
	public static void setVideoUri(Uri mUri) {
		uri = mUri;
	}
	
}
