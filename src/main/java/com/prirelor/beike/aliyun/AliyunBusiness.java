/*
 * Uploads local images and videos to Alibaba Cloud OSS and reports each outcome to a caller's
 * Handler: 10021 means success and 10022 means failure. initialize sets the host, clock, default
 * ACL and connection limits on the service returned by OSSServiceProvider.getService(). Each
 * upload method installs a token generator that gets every request signed remotely, then picks a
 * bucket and object key and starts a background upload. On success it deletes the local copy and
 * broadcasts a media scan. uploadRecipe and publishNote send one list entry per call and call
 * themselves from the success callback with the next index, so files go one at a time in list
 * order.
 */
package com.prirelor.beike.aliyun;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.alibaba.sdk.android.oss.OSSService;
import com.alibaba.sdk.android.oss.OSSServiceProvider;
import com.alibaba.sdk.android.oss.callback.SaveCallback;
import com.alibaba.sdk.android.oss.model.AccessControlList;
import com.alibaba.sdk.android.oss.model.ClientConfiguration;
import com.alibaba.sdk.android.oss.model.OSSException;
import com.alibaba.sdk.android.oss.model.TokenGenerator;
import com.alibaba.sdk.android.oss.storage.OSSBucket;
import com.alibaba.sdk.android.oss.storage.OSSFile;
import com.prirelor.beike.ApplicationUtil;
import com.prirelor.beike.R;
import com.prirelor.beike.bean.MyMessage;
import com.prirelor.beike.dao.BusinessDao;
import com.prirelor.beike.util.FileUtil;
import com.prirelor.beike.util.GlobalVarUtil;
import com.prirelor.beike.util.HandlerUtil;
import com.prirelor.beike.util.TermUtil;
import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Recipe;
import com.prirelor.beikeInterface3.Step;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

/**
 * Has only static methods and no fields; the state it relies on lives in the OSS service and in
 * ApplicationUtil's static members.
 */
public class AliyunBusiness {

	/**
	 * 初始化阿里云平台
	 * 
	 * @param ctx
	 */
	public static void initialize(Context ctx) {
		OSSService service = OSSServiceProvider.getService();

		service.setApplicationContext(ctx);
		service.setGlobalDefaultHostId("oss-cn-hangzhou.aliyuncs.com");
		// Sets the service clock from the device time in whole seconds; integer division
		// truncates, so 12,345 ms becomes 12.
		service.setCustomStandardTimeWithEpochSec(System.currentTimeMillis() / 1000);
		// Objects default to public-read, so the plain URLs built later from the image URL header
		// plus the object key need no signature to fetch.
		service.setGlobalDefaultACL(AccessControlList.PUBLIC_READ);

		// Optional, set client params for OSSClient
		ClientConfiguration conf = new ClientConfiguration();
		conf.setConnectTimeout(15 * 1000); // 连接超时，15秒
		conf.setSocketTimeout(15 * 1000); // socket超时，15秒
		conf.setMaxConnections(50); // 最大连接数，50
		service.setClientConfiguration(conf);
	}

	/**
	 * 阿里云头像图片上传
	 * 
	 * @param storeURL
	 *            文件存储路径
	 * @param fileName
	 *            文件名称
	 * @param handler
	 *            接收线程句柄
	 */
	public static void uploadAvatar(final String storeURL, final String fileName, final Handler handler) {

		OSSService service = OSSServiceProvider.getService();

		// The token generator is set globally on the shared service, so each upload method
		// replaces it. The four copies in this class are identical, so whichever was installed
		// last behaves the same.
		service.setGlobalDefaultTokenGenerator(new TokenGenerator() {

			public String generateToken(String httpMethod, String md5, String type, String date, String ossHeaders, String resource) {
				// Builds the string to sign: method, MD5, content type and date, each followed by
				// a newline, then the OSS headers and the resource joined with no separator.
				String content = httpMethod + "\n" + md5 + "\n" + type + "\n" + date + "\n" + ossHeaders + resource;
				String signature = null;
				try {
					// No key is held here; the signature comes from
					// ApplicationUtil.ICE_APPINTFPRX.getAliyunOssToken with the terminal context
					// from TermUtil.
					signature = ApplicationUtil.ICE_APPINTFPRX.getAliyunOssToken(content, TermUtil.getCtx(ApplicationUtil.myContext));
				} catch (Exception e) {
					e.printStackTrace();
				}
				// If the remote call throws, the exception is only printed and null is returned as
				// the token.
				return signature;
			}
		});

		ApplicationUtil.myContext.getResources().getString(R.string.configuration);
		OSSBucket bucket = service.getOssBucket(GlobalVarUtil.ALIYUN_IMG_BUCKET_NAME);

		// file_name 上传文件在bucket上的路径, 如果存在目录一定要用 "/"分割
		String sample_data = GlobalVarUtil.ALIYUN_IMG_AVATAR_SAMPLE_DATA + "/" + fileName;
		OSSFile file = service.getOssFile(bucket, sample_data);
		try {

			// set upload file path and content type
			file.setUploadFilePath(storeURL + "/" + fileName, "image/jpeg");

			// Optional，Setting for checking md5sum after uploadInBackground
			// success，检查上传的文件完整性。
			file.enableUploadCheckMd5sum();

			// set your upload callback
			// 设置上传成功和失败的回调, 并开始上传
			file.uploadInBackground(new SaveCallback() {
				public void onSuccess(String objectKey) {

					// 上传成功后删除本地缓存文件
					String fName = storeURL + "/" + fileName;
					File files = new File(fName);
					try {
						// Deletes only when the path is an existing regular file, and sends the
						// scan broadcast only in that case; any exception here is printed and the
						// success message is still sent.
						if (files.isFile() && files.exists()) {
							files.delete();
							// 通知系统更新媒体库
							Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
							Uri uri = Uri.fromFile(new File(storeURL));
							scanIntent.setData(uri);
							// 发送广播
							ApplicationUtil.myContext.sendBroadcast(scanIntent);
						}
					} catch (Exception e) {
						System.out.println(e);
					}

					// 上传成功
					if (handler != null)
						handler.sendEmptyMessage(10021);
				}

				public void onFailure(String objectKey, OSSException OSSException) {
					OSSException.printStackTrace();

					// 上传失败
					if (handler != null)
						HandlerUtil.sentMessage(handler, 10022, "");
				}

				// 进度显示
				public void onProgress(String objecttKey, int byteCount, int totalSize) {

				}
			});
		} catch (FileNotFoundException e) {
			// file not found, handle error
			e.printStackTrace();

			// A missing local file is reported with the same 10022 code as a failed upload, and
			// nothing is sent to OSS.
			if (handler != null)
				HandlerUtil.sentMessage(handler, 10022, "");
		}

	}
	
	/**
	 * 阿里云消息图片上传
	 * 
	 * @param storeURL
	 *            文件存储路径
	 * @param fileName
	 *            文件名称
	 * @param handler
	 *            接收线程句柄
	 */
	public static void uploadMessagePhoto(final String storeURL, final String fileName, final Handler handler, final MyMessage myMessage) {

		OSSService service = OSSServiceProvider.getService();

		service.setGlobalDefaultTokenGenerator(new TokenGenerator() {

			public String generateToken(String httpMethod, String md5, String type, String date, String ossHeaders, String resource) {
				String content = httpMethod + "\n" + md5 + "\n" + type + "\n" + date + "\n" + ossHeaders + resource;
				String signature = null;
				try {
					signature = ApplicationUtil.ICE_APPINTFPRX.getAliyunOssToken(content, TermUtil.getCtx(ApplicationUtil.myContext));
				} catch (Exception e) {
					e.printStackTrace();
				}
				return signature;
			}
		});

		ApplicationUtil.myContext.getResources().getString(R.string.configuration);
		OSSBucket bucket = service.getOssBucket(GlobalVarUtil.ALIYUN_IMG_BUCKET_NAME);

		// file_name 上传文件在bucket上的路径, 如果存在目录一定要用 "/"分割
		String sample_data = GlobalVarUtil.ALIYUN_IMG_MESSAGE_SAMPLE_DATA + "/" + fileName;
		// Follows the same flow as the avatar upload, but the key uses the message prefix.
		OSSFile file = service.getOssFile(bucket, sample_data);
		try {

			// set upload file path and content type
			file.setUploadFilePath(storeURL + "/" + fileName, "image/jpeg");

			// Optional，Setting for checking md5sum after uploadInBackground
			// success，检查上传的文件完整性。
			file.enableUploadCheckMd5sum();

			// set your upload callback
			// 设置上传成功和失败的回调, 并开始上传
			file.uploadInBackground(new SaveCallback() {
				// Both the success and failure messages carry myMessage as the payload, so the
				// receiver can tell which message's photo finished.
				public void onSuccess(String objectKey) {

					// 上传成功后删除本地缓存文件
					String fName = storeURL + "/" + fileName;
					File files = new File(fName);
					try {
						if (files.isFile() && files.exists()) {
							files.delete();
							// 通知系统更新媒体库
							Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
							Uri uri = Uri.fromFile(new File(storeURL));
							scanIntent.setData(uri);
							// 发送广播
							ApplicationUtil.myContext.sendBroadcast(scanIntent);
						}
					} catch (Exception e) {
						System.out.println(e);
					}

					// 上传成功
					if (handler != null)
						HandlerUtil.sentMessage(handler, 10021, myMessage);
				}

				public void onFailure(String objectKey, OSSException OSSException) {
					OSSException.printStackTrace();

					// 上传失败
					if (handler != null)
						HandlerUtil.sentMessage(handler, 10022, myMessage);
				}

				// 进度显示
				public void onProgress(String objecttKey, int byteCount, int totalSize) {

				}
			});
		} catch (FileNotFoundException e) {
			// file not found, handle error
			e.printStackTrace();
		}

	}

	/**
	 * 同步阿里云菜谱信息
	 * 
	 * @param uploadRecipe
	 *            需要同步的菜谱
	 * @param uploadSteps
	 *            需要同步的步骤列表
	 * @param fileInfos
	 *            需要同步的图片列表
	 * @param position
	 *            列表多媒体数据下标
	 * @param handler
	 *            接收线程句柄
	 * @param uploadId
	 *            (草稿)同步菜谱编号
	 */
	public static void uploadRecipe(final Recipe uploadRecipe, final List<Step> uploadSteps, final List<FileInfo> fileInfos, final int position, final Handler handler,
			final String uploadId) {

		// Uploads only fileInfos[position]; position must be a valid index, because an empty list
		// or an out-of-range value makes get() throw before any upload starts.
		OSSService service = OSSServiceProvider.getService();

		service.setGlobalDefaultTokenGenerator(new TokenGenerator() {

			public String generateToken(String httpMethod, String md5, String type, String date, String ossHeaders, String resource) {
				String content = httpMethod + "\n" + md5 + "\n" + type + "\n" + date + "\n" + ossHeaders + resource;
				String signature = null;
				try {
					signature = ApplicationUtil.ICE_APPINTFPRX.getAliyunOssToken(content, TermUtil.getCtx(ApplicationUtil.myContext));
				} catch (Exception e) {
					e.printStackTrace();
				}
				return signature;
			}
		});

		OSSBucket bucket;
		String sample_data;
		ApplicationUtil.myContext.getResources().getString(R.string.configuration);
		// The extension test is case-sensitive: "cake.jpg" goes to the image bucket under
		// "img-recipe/cake.jpg", while "step.mp4", or even "cake.JPG", goes to the video bucket
		// under the video prefix.
		if (FileUtil.getExtensionName(fileInfos.get(position).name).equals("jpg")) {
			bucket = service.getOssBucket(GlobalVarUtil.ALIYUN_IMG_BUCKET_NAME);
			// file_name 上传文件在bucket上的路径, 如果存在目录一定要用 "/"分割
			sample_data = "img-recipe/" + fileInfos.get(position).name;
		} else {
			bucket = service.getOssBucket(GlobalVarUtil.ALIYUN_VIDEO_BUCKET_NAME);
			sample_data = GlobalVarUtil.ALIYUN_VIDEO_SAMPLE_DATA + "/" + fileInfos.get(position).name;
		}

		// Declared final so the success callback can read its resource URL for non-image entries.
		final OSSFile file = service.getOssFile(bucket, sample_data);
		try {

			// Images are read from APP_FOLDER_PATH by name. Other files use url minus its first
			// six characters, so url must be at least six long; for example "abcdef/x.mp4" becomes
			// "/x.mp4". Videos get an empty content type.
			if (FileUtil.getExtensionName(fileInfos.get(position).name).equals("jpg"))
				file.setUploadFilePath(GlobalVarUtil.APP_FOLDER_PATH + "/" + fileInfos.get(position).name, "image/jpeg");
			else
				file.setUploadFilePath(fileInfos.get(position).url.substring(6), "");
			// Optional，Setting for checking md5sum after uploadInBackground
			// success，检查上传的文件完整性。
			file.enableUploadCheckMd5sum();

			file.uploadInBackground(new SaveCallback() {
				public void onSuccess(String objectKey) {

					// 上传成功后删除本地缓存文件
					if (FileUtil.getExtensionName(fileInfos.get(position).name).equals("jpg")) {
						String fName = GlobalVarUtil.APP_FOLDER_PATH + "/" + fileInfos.get(position).name;
						File file = new File(fName);
						try {
							if (file.isFile() && file.exists()) {
								file.delete();
								// 通知系统更新媒体库
								Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
								Uri uri = Uri.fromFile(new File(fName));
								scanIntent.setData(uri);
								// 发送广播
								ApplicationUtil.myContext.sendBroadcast(scanIntent);
							}
						} catch (Exception e) {

						}						
					}

					// Writes the remote address back into the shared list entry. Images get the
					// public header plus "/img-recipe/" plus the name, and videos get the SDK
					// resource URL, so the state saved just below holds remote addresses.
					if (FileUtil.getExtensionName(fileInfos.get(position).name).equals("jpg"))
						fileInfos.get(position).url = GlobalVarUtil.ALIYUN_IMAGE_URL_HEADER + "/img-recipe/" + fileInfos.get(position).name;
					else
						fileInfos.get(position).url = file.getResourceURL();

					// 发送进度变更消息
					int currentPosition = position + 1;
					// Divides by size + 1, so this step never reaches 100. With three files the
					// values are 25, 50 and 75, and the int cast truncates fractions.
					int progress = (int) (100 * ((float) (currentPosition) / (fileInfos.size() + 1)));
					// Stores the progress, the recipe data and the next index under uploadId after
					// every finished file.
					BusinessDao.updateUploadProgress(uploadId, progress, uploadRecipe, uploadSteps, fileInfos, currentPosition);
					// Broadcasts "progress_change" with the progress and uploadId extras, so
					// listeners can tell concurrent uploads apart.
					Intent progressIntent = new Intent("progress_change");
					progressIntent.putExtra("progress", progress);
					progressIntent.putExtra("uploadId", uploadId);
					ApplicationUtil.myContext.sendBroadcast(progressIntent);

					// The next file starts only from this callback, so uploads never overlap. A
					// failure at any index sends 10022 and ends the chain there.
					if (currentPosition < fileInfos.size()) {

						uploadRecipe(uploadRecipe, uploadSteps, fileInfos, currentPosition, handler, uploadId);

					} else {

						// 全部上传成功
						if (handler != null)
							HandlerUtil.sentMessage(handler, 10021, "");
					}
				}

				public void onFailure(String objectKey, OSSException OSSException) {
					OSSException.printStackTrace();

					// 上传失败
					if (handler != null)
						HandlerUtil.sentMessage(handler, 10022, "");
				}

				// 进度显示
				public void onProgress(String objecttKey, int byteCount, int totalSize) {

				}
			});

		} catch (FileNotFoundException e) {
			// file not found, handle error
			e.printStackTrace();
			// A missing source file ends the chain and is reported as 10022, like a failed upload.
			System.out.println(e);
			
			if (handler != null)
				HandlerUtil.sentMessage(handler, 10022, "");
		}

	}

	/**
	 * 发布笔记
	 * 
	 * @param saveId
	 *            草稿编号
	 * @param object
	 *            发布的笔记
	 * @param extraUploads
	 *            发布多媒体
	 * @param position
	 *            多媒体列表位置
	 * @param handler
	 *            接收线程句柄
	 */
	public static void publishNote(final String saveId, final Object object, final List<FileInfo> extraUploads, final int position, final Handler handler) {

		// Every entry is uploaded to the image bucket under the message prefix as image/jpeg,
		// whatever its extension.
		OSSService service = OSSServiceProvider.getService();

		service.setGlobalDefaultTokenGenerator(new TokenGenerator() {

			public String generateToken(String httpMethod, String md5, String type, String date, String ossHeaders, String resource) {
				String content = httpMethod + "\n" + md5 + "\n" + type + "\n" + date + "\n" + ossHeaders + resource;
				String signature = null;
				try {
					signature = ApplicationUtil.ICE_APPINTFPRX.getAliyunOssToken(content, TermUtil.getCtx(ApplicationUtil.myContext));
				} catch (Exception e) {
					e.printStackTrace();
				}
				return signature;
			}
		});

		ApplicationUtil.myContext.getResources().getString(R.string.configuration);
		OSSBucket bucket = service.getOssBucket(GlobalVarUtil.ALIYUN_IMG_BUCKET_NAME);

		// file_name 上传文件在bucket上的路径, 如果存在目录一定要用 "/"分割
		String sample_data = GlobalVarUtil.ALIYUN_IMG_MESSAGE_SAMPLE_DATA + "/" + extraUploads.get(position).name;
		OSSFile file = service.getOssFile(bucket, sample_data);

		try {

			// set upload file path and content type
			file.setUploadFilePath(GlobalVarUtil.APP_FOLDER_PATH + "/" + extraUploads.get(position).name, "image/jpeg");

			// Optional，Setting for checking md5sum after uploadInBackground
			// success，检查上传的文件完整性。
			file.enableUploadCheckMd5sum();

			// set your upload callback
			// 设置上传成功和失败的回调, 并开始上传
			file.uploadInBackground(new SaveCallback() {
				public void onSuccess(String objectKey) {

					// 上传成功后删除本地缓存文件
					String fName = GlobalVarUtil.APP_FOLDER_PATH + "/" + extraUploads.get(position).name;
					File file = new File(fName);
					try {
						if (file.isFile() && file.exists()) {
							file.delete();
							// 通知系统更新媒体库
							Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
							Uri uri = Uri.fromFile(new File(fName));
							scanIntent.setData(uri);
							// 发送广播
							ApplicationUtil.myContext.sendBroadcast(scanIntent);
						}
					} catch (Exception e) {

					}

					// 更新文件地址
					extraUploads.get(position).url = GlobalVarUtil.ALIYUN_IMAGE_URL_HEADER + "/" + GlobalVarUtil.ALIYUN_IMG_MESSAGE_SAMPLE_DATA + "/" + extraUploads.get(position).name;

					// After each file, the draft is saved with the updated list entry and the
					// value 2.
					BusinessDao.updateMyDraft(saveId, object, 2);

					// 发送进度变更消息
					int currentPosition = position + 1;
					// Uses the same size + 1 denominator as uploadRecipe; with two files the
					// values are 33 and 66.
					int progress = (int) (100 * ((float) (currentPosition) / (extraUploads.size() + 1)));
					// Progress goes through the handler as code 10086 with the int as payload,
					// rather than as a broadcast.
					HandlerUtil.sentMessage(handler, 10086, progress);

					// 递归调用
					if (currentPosition < extraUploads.size()) {

						// Starts the next entry only after this one succeeds; after the last
						// entry, 10021 is sent instead.
						publishNote(saveId, object, extraUploads, currentPosition, handler);

					} else {

						// 全部上传成功
						if (handler != null)
							HandlerUtil.sentMessage(handler, 10021, "");
					}
				}

				public void onFailure(String objectKey, OSSException OSSException) {
					OSSException.printStackTrace();

					// 上传失败
					if (handler != null)
						HandlerUtil.sentMessage(handler, 10022, "");
				}

				// 进度显示
				public void onProgress(String objecttKey, int byteCount, int totalSize) {

				}
			});

		} catch (FileNotFoundException e) {
			// file not found, handle error
			e.printStackTrace();

			if (handler != null)
				HandlerUtil.sentMessage(handler, 10022, "");
		}

	}

}
