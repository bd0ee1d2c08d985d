/*
 * Turns a "yyyy-MM-dd HH:mm" time into a label for how long ago it was, scaling from minutes up to
 * years.
 */
package com.prirelor.beike.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
	public static String compareTime(String time) throws ParseException {
		String timestamp="";
		if(!StringUtil.isEmpty(time)){
			String YEAR_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";
			SimpleDateFormat simp = new SimpleDateFormat(YEAR_DATE_TIME_FORMAT);
			Calendar cal = Calendar.getInstance();
			Date now = new Date(System.currentTimeMillis());
			String now_year_day_time = simp.format(now);
			// Formatting and reparsing now drops its seconds, so both times are compared at minute
			// precision.
			cal.setTime(simp.parse(now_year_day_time));
			long nowTimeStamp = cal.getTimeInMillis();
			cal.setTime(simp.parse(time));
			long timeStamp1 = cal.getTimeInMillis();
			// For example 150 minutes gives hour 2 and the hours label; a future time gives a
			// negative count and the "just now" label.
			long min = (nowTimeStamp - timeStamp1) / (1000 * 60);
			if (min < 1) {
				timestamp = "刚刚";
			} else if (min < 60) {
				timestamp = min + "分钟前";
			} else {
				long hour = (min / 60);
				if (hour < 24) {
					timestamp = hour + "小时前";
				} else {
					long day = hour / 24;
					if (day < 30) {
						timestamp = day + "天前";
					} else {
						// Months count as 30 days and years as 12 such months, so 400 days gives
						// month 13 and year 1.
						long month = day / 30;
						if (month < 12) {
							timestamp = month + "月前";
						} else {
							long year = month / 12;
							timestamp = year + "年前";
						}
					}
				}
			}
		
		
		}
		// Empty input returns an empty string, while unparseable input throws ParseException.
		return timestamp;

	}

}
