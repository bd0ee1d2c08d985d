package com.prirelor.beike.receiver;

import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.aliyun.AliyunBusiness;
import com.prirelor.beike.util.GlobalVarUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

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
		File file = new File(GlobalVarUtil.APP_FOLDER_PATH, fileName);
		try {
			download(url, file);
			AliyunBusiness.uploadAvatar(GlobalVarUtil.APP_FOLDER_PATH, fileName, ApplicationUtil.myHandler);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Copies what url answers into file (also used by UpdateService). */
	static void download(String url, File file) throws Exception {
		file.getParentFile().mkdirs();
		InputStream in = new URL(url).openStream();
		OutputStream out = new FileOutputStream(file);
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
		out.close();
		in.close();
	}
}
