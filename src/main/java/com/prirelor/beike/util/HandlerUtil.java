/*
 * Each overload takes a Message from the handler's pool, sets what to msgIndex, puts its payload
 * in obj, in a Bundle or in both, and sends it to that handler. Receivers must read the same keys:
 * "showText", "percent", "position", "MATERIAL", "EXREASON", "UserException" and "type". Overloads
 * differ only by parameter types, so the compiler picks the most specific one. For example,
 * sentMessage(h, 1, "a", "b") goes to the (String, String) overload, which puts "b" in obj and "a"
 * under "UserException", not under "type".
 */
package com.prirelor.beike.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.io.Serializable;

public class HandlerUtil {

	public static void sentMessage(Handler h, int msgIndex, String showText, int percent) {
		// obtainMessage binds the message to h, which is why sendToTarget needs no handler
		// argument.
		Message msg = h.obtainMessage();
		msg.what = msgIndex;

		Bundle bundle = new Bundle();
		bundle.putString("showText", showText);
		bundle.putInt("percent", percent);
		msg.setData(bundle);
		msg.sendToTarget();
	}

	public static void sentMessage(Handler h, int msgIndex, int viewPosition, int percent) {
		Message msg = h.obtainMessage();
		msg.what = msgIndex;

		Bundle bundle = new Bundle();
		bundle.putInt("percent", percent);
		bundle.putInt("position", viewPosition);
		msg.setData(bundle);
		msg.sendToTarget();
	}

	/**
	 * No Bundle here; the receiver gets only what and obj.
	 */
	public static void sentMessage(Handler h, int msgIndex, Object date) {
		Message msg = h.obtainMessage();
		msg.what = msgIndex;
		msg.obj = date;
		msg.sendToTarget();
	}

	public static void sentMessage(Handler h, int msgIndex, View view, Object date) {
		Message msg = h.obtainMessage();
		msg.what = msgIndex;
		msg.obj = view;
		Bundle bundle = new Bundle();
		// The cast throws ClassCastException when date is not Serializable; null is stored as
		// null.
		bundle.putSerializable("MATERIAL", (Serializable) date);
		msg.setData(bundle);
		msg.sendToTarget();
	}

	/**
	 * 发送消息
	 * 
	 * @param h
	 * @param msgIndex
	 *            消息标识
	 * @param view
	 *            消息附带控件
	 * @param date
	 *            消息附带数据
	 * @param exReason
	 *            异常理由
	 */
	public static void sentMessage(Handler h, int msgIndex, View view, Object date, String exReason) {
		Message msg = h.obtainMessage();
		msg.what = msgIndex;
		msg.obj = view;
		Bundle bundle = new Bundle();
		// Here the reason goes under "EXREASON", while the int-position overloads use
		// "UserException".
		bundle.putSerializable("MATERIAL", (Serializable) date);
		bundle.putString("EXREASON", exReason);
		msg.setData(bundle);
		msg.sendToTarget();
	}

	/**
	 * Unlike the View overloads, the data goes in obj and the position goes in the Bundle.
	 */
	public static void sentMessage(Handler h, int msgIndex, int position, Object date) {
		Message msg = h.obtainMessage();
		msg.what = msgIndex;
		msg.obj = date;
		Bundle bundle = new Bundle();
		bundle.putInt("position", position);
		msg.setData(bundle);
		msg.sendToTarget();
	}

	/**
	 * 发送消息
	 * 
	 * @param h
	 * @param msgIndex
	 * @param position
	 * @param date
	 * @param exReason
	 *            以 "UserException" 为键放入消息数据
	 */
	public static void sentMessage(Handler h, int msgIndex, int position, Object date, String exReason) {
		Message msg = h.obtainMessage();
		msg.what = msgIndex;
		msg.obj = date;
		Bundle bundle = new Bundle();
		bundle.putInt("position", position);
		bundle.putString("UserException", exReason);
		msg.setData(bundle);
		msg.sendToTarget();
	}

	/**
	 * 发送消息
	 * 
	 * @param h
	 * @param msgIndex
	 * @param position
	 * @param exReason
	 *            以 "UserException" 为键放入消息数据
	 * @param date
	 *            消息附带控件
	 */
	public static void sentMessage(Handler h, int msgIndex, int position, String exReason, View date) {
		Message msg = h.obtainMessage();
		msg.what = msgIndex;
		// obj carries the View here, so the receiver must cast it to View rather than to a data
		// type.
		msg.obj = date;
		Bundle bundle = new Bundle();
		bundle.putString("UserException", exReason);
		bundle.putInt("position", position);
		msg.setData(bundle);
		msg.sendToTarget();
	}

	/**
	 * 发送消息
	 * 
	 * @param h
	 * @param msgIndex
	 *            消息标识
	 * @param exReason
	 *            以 "UserException" 为键放入消息数据
	 * @param date
	 *            消息附带对象
	 */
	public static void sentMessage(Handler h, int msgIndex, String exReason, String date) {
		Message msg = h.obtainMessage();
		msg.what = msgIndex;
		msg.obj = date;
		Bundle bundle = new Bundle();
		bundle.putString("UserException", exReason);
		msg.setData(bundle);
		msg.sendToTarget();
	}

	/**
	 * 发送消息
	 * 
	 * @param h
	 * @param msgIndex
	 * @param type
	 *            数据类型
	 * @param filePath
	 *            消息附带对象
	 */
	public static void sentMessage(Handler h, int msgIndex, String type, Object filePath) {
		Message msg = h.obtainMessage();
		msg.what = msgIndex;
		// obj holds filePath whatever its type; the "type" key tells the receiver how to read it.
		msg.obj = filePath;
		Bundle bundle = new Bundle();
		bundle.putString("type", type);
		msg.setData(bundle);
		msg.sendToTarget();
	}

	/**
	 * Combines the "UserException", "position" and "type" keys, with a View in obj.
	 */
	public static void sentMessage(Handler h, int msgIndex, int position, String exReason, String type, View date) {
		Message msg = h.obtainMessage();
		msg.what = msgIndex;
		msg.obj = date;
		Bundle bundle = new Bundle();
		bundle.putString("UserException", exReason);
		bundle.putInt("position", position);
		bundle.putString("type", type);
		msg.setData(bundle);
		msg.sendToTarget();
	}
}
