/*
 * Each start command downloads the package on its own thread, then opens the installer on it.
 * After that the service stops itself, whether or not the download worked.
 */
package com.prirelor.beike.receiver;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GlobalVarUtil;

import java.io.File;

/**
 * Downloads a new version of the app (extras Key_Down_Url and Key_App_Name) into the download
 * folder and hands the package to the installer.
 */
public class UpdateService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; the service is only started.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		final String url = intent.getStringExtra("Key_Down_Url");
		// The name is Key_App_Name plus ".apk", so a missing name extra gives "null.apk".
		final File file = new File(GlobalVarUtil.APP_DOWNLOAD_FOLDER_PATH, intent.getStringExtra("Key_App_Name") + ".apk");
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					FileUtil.download(url, file);
					Intent install = new Intent(Intent.ACTION_VIEW);
					install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
					// A Service has no activity task of its own, so NEW_TASK is required to start
					// an activity from it.
					install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(install);
				} catch (Exception e) {
					e.printStackTrace();
				}
				stopSelf();
			}
		}).start();
		// If the process is killed, the system does not restart the service, so an interrupted
		// download is not retried.
		return START_NOT_STICKY;
	}
}
