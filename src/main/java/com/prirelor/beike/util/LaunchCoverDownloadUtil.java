/*
 * Keeps a locally stored launch-screen cover image in step with the cover update time in
 * GlobalVarUtil. downloadUtil compares the time saved in shared preferences with
 * GlobalVarUtil.LAUNCH_COVER_UPDATE_TIME and downloads the image on a background thread when the
 * saved time is missing or different. The handler saves the new time only after a success message,
 * so a failed download is tried again on the next call.
 */
package com.prirelor.beike.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

/**
 * 手机启屏封面下载
 */
public class LaunchCoverDownloadUtil
{
	private Context myContext;
	/**
	 * Created together with the object, so the Handler binds to the Looper of the constructing
	 * thread, which must have one.
	 */
	private UIHandler myHandler = new UIHandler();
	
	public LaunchCoverDownloadUtil(Context context)
	{
		myContext = context;
	}
	
	/**
	 * 判断是否需要下载，如需要则下载
	 */
	public void downloadUtil()
	{
		//手机存在的启屏封面更新时间
		SharedPreferences preferences = myContext.getSharedPreferences("LaunchCoverUpdateTime", Context.MODE_PRIVATE);
		String launchCoverUpdateTime = preferences.getString("LaunchCoverUpdateTime", "");
		if(!StringUtil.isEmpty(launchCoverUpdateTime))
		{
			//web端的启屏封面更新时间
			if(!launchCoverUpdateTime.equals(GlobalVarUtil.LAUNCH_COVER_UPDATE_TIME))
			{
				download();
			}
		}
		else
		{
			download();
		}
	}
	
	/**
	 * 下载
	 */
	private void download()
	{
		new Thread()
		{
			@Override
			public void run()
			{
				FileUtil.downloadFile(GlobalVarUtil.LAUNCH_COVER_URL,GlobalVarUtil.APP_DOWNLOAD_FOLDER_PATH , "launch_cover.jpg", myHandler);
			}
		}.start();
	}
	
	/**
	 * 保存当前的下载时间
	 */
	private void updateDownloadTime()
	{
		SharedPreferences sp = myContext.getSharedPreferences("LaunchCoverUpdateTime", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("LaunchCoverUpdateTime", GlobalVarUtil.LAUNCH_COVER_UPDATE_TIME);
		editor.commit();
		
	}
	
	class UIHandler extends Handler
	{
		@Override
		public void dispatchMessage(Message msg)
		{
			super.dispatchMessage(msg);
			switch(msg.what)
			{
			case 10018:
				updateDownloadTime();
				System.out.println("下载封面成功");
				break;
			case 10019:
				System.out.println("下载封面失败");
				break;
			}
		}
	}
}
