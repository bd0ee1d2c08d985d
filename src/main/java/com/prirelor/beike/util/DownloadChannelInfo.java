/*
 * Holds three download channel names as public, non-final static strings.
 */
package com.prirelor.beike.util;

/***
 * 下载渠道对外的信息
 */
public class DownloadChannelInfo {

	public static String xiaomiChannel = "xiaomi"; // 小米
	public static String baiduChannel =  "baidu"; // 百度
	public static String m360Channel =  "m360"; // 360

}
