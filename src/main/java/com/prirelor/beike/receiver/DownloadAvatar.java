package com.prirelor.beike.receiver;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.aliyun.AliyunBusiness;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GlobalVarUtil;

import java.io.File;

/**
 * Copies the avatar of a third-party account (QQ, WeChat, Weibo) into the app folder under the
 * name the new user's avatar has, then uploads it as that user's avatar.
 */
public class DownloadAvatar implements Runnable {

	private String fileName;
	private String url;

	public DownloadAvatar(String fileName, String url) {
		this.fileName = fileName;
		this.url = url;
	}

	@Override
	public void run() {
		// The same fileName is passed to uploadAvatar, so it must be the name the upload expects.
		File file = new File(GlobalVarUtil.APP_FOLDER_PATH, fileName);
		try {
			// The upload starts only if the download returns without throwing; a failure in either
			// step is printed and nothing is reported from here.
			FileUtil.download(url, file);
			AliyunBusiness.uploadAvatar(GlobalVarUtil.APP_FOLDER_PATH, fileName, ApplicationUtil.myHandler);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
