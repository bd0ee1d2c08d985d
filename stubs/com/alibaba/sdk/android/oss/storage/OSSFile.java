// Stand-in for the Aliyun OSS Android SDK, old v1 API, not served by any registry here. There is no
// OSS server: an upload copies the file, on a background thread as the SDK does, into the local
// store (oss/<bucket>/<key> in the app's cache dir, see OSSService), reporting progress, then
// success or failure; its resource URL is the file URL of the stored copy.
package com.alibaba.sdk.android.oss.storage;

import android.net.Uri;

import com.alibaba.sdk.android.oss.callback.SaveCallback;
import com.alibaba.sdk.android.oss.model.OSSException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.Arrays;

public class OSSFile {

	private final File stored;
	private final String objectKey;
	private File upload;
	private boolean checkMd5;

	public OSSFile(File stored, String objectKey) {
		this.stored = stored;
		this.objectKey = objectKey;
	}

	public void setUploadFilePath(String path, String contentType) throws FileNotFoundException {
		upload = new File(path);
		if (!upload.isFile()) {
			throw new FileNotFoundException(path);
		}
	}

	public void enableUploadCheckMd5sum() {
		checkMd5 = true;
	}

	public void uploadInBackground(final SaveCallback callback) {
		new Thread() {
			public void run() {
				try {
					stored.getParentFile().mkdirs();
					InputStream in = new FileInputStream(upload);
					OutputStream out = new FileOutputStream(stored);
					byte[] buffer = new byte[8192];
					int total = (int) upload.length(), done = 0, n;
					while ((n = in.read(buffer)) != -1) {
						out.write(buffer, 0, n);
						callback.onProgress(objectKey, done += n, total);
					}
					in.close();
					out.close();
					if (checkMd5 && !Arrays.equals(md5(upload), md5(stored))) {
						throw new IOException("md5 of the stored copy differs");
					}
				} catch (Exception e) {
					callback.onFailure(objectKey, new OSSException(e));
					return;
				}
				callback.onSuccess(objectKey);
			}
		}.start();
	}

	public String getResourceURL() {
		return Uri.fromFile(stored).toString();
	}

	private static byte[] md5(File file) throws Exception {
		MessageDigest digest = MessageDigest.getInstance("MD5");
		InputStream in = new DigestInputStream(new FileInputStream(file), digest);
		byte[] buffer = new byte[8192];
		while (in.read(buffer) != -1) {
		}
		in.close();
		return digest.digest();
	}
}
