/*
 * A Thread subclass that does one kind of background network load chosen by type and signals a
 * Handler when it succeeds.
 */
package com.prirelor.beike.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;

/**
 * @Description: 该类作为线程的基类，作为网络加载数据之用
 * @FileName:ThreadTools.java
 * 
 */
public class ThreadTools extends Thread {
	/**
	 * 添加当前线程的类型id
	 */
	private static int mType = 0;

	private Handler mHandler;
	private String mPath;

	public ThreadTools(int type, Handler handler, String path) {
		mType = type;
		mHandler = handler;
		mPath = path;
	}

	@Override
	public void run() {
		super.run();
		switch (mType) {
		// Type 1 fetches a bitmap from mPath and sends message 10165 only if one came back; the
		// bitmap itself is not put in the message, and an IOException sends nothing.
		case 1:
			// 加载背景图
			try {
				Bitmap bitmapBackgroud = ImageTools.getBitmapbyNet(mPath);
				if (bitmapBackgroud != null) {
					Message msg = new Message();
					msg.what = 10165;
					mHandler.sendMessage(msg);

				}

			} catch (IOException e) {

				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}

}
