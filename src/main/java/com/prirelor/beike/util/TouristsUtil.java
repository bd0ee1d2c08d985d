/*
 * Saves, reads and removes a guest id under the key "touristsID" in the "Tourists" preferences
 * file, with commit writing each change before the method returns.
 */
package com.prirelor.beike.util;

import android.content.Context;
import android.content.SharedPreferences;

public class TouristsUtil {
	/**
	 * 游客登录保存id
	 * 
	 * @param context
	 * @param id
	 */
	public static void saveTourists(Context context, String id) {
		SharedPreferences sp=context.getSharedPreferences("Tourists", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=sp.edit();
		editor.putString("touristsID", id);
		editor.commit();
		
	}
	
	/**
	 * 获取游客ID
	 * @param context
	 * @return
	 */
	public static String getTourists(Context context){
		SharedPreferences sp=context.getSharedPreferences("Tourists", Context.MODE_PRIVATE);
		// Returns "none" when no id is stored, so callers should check for that string rather than
		// null.
		String id=sp.getString("touristsID", "none");
		return id;
	}
	
	/**
	 * 游客登录登录成功删除ID
	 * @param context
	 */
	public static void deleteTourists(Context context){
		SharedPreferences sp=context.getSharedPreferences("Tourists", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=sp.edit();
		editor.remove("touristsID");
		editor.commit();
	}

}
