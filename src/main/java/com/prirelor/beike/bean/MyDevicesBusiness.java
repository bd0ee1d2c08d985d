/*
 * Answers questions about the user's devices by reading the shared GlobalVarUtil.myDevices list
 * and comparing each entry's id.
 */
package com.prirelor.beike.bean;

import com.prirelor.beike.util.GlobalVarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 判断用户是否有该设备
 */
public class MyDevicesBusiness {

	public static boolean isHave(String deviceId)
	{
		// Scans the whole list even after a match; an empty list gives false.
		boolean isHave=false;
		System.out.println(GlobalVarUtil.myDevices.size());
		for (int i = 0; i < GlobalVarUtil.myDevices.size(); i++)
		{
			if(GlobalVarUtil.myDevices.get(i).id.equals(deviceId))
			{
				isHave=true;
			}	
		}

		return isHave;
	}

	public static boolean isNeedBuy(String deviceId)
	{
		boolean isNeedBuy=false;
		return isNeedBuy;
	}
	
	/**
	 * 
	 * 获取设备Id列表
	 */
	public static List<String> getDeviceId()
	{
		// Copies ids in list order, keeping duplicates; no devices yields an empty list.
		List<String> deviceIds=new ArrayList<String>();
		for (int i = 0; i < GlobalVarUtil.myDevices.size(); i++)
		{
			String id=GlobalVarUtil.myDevices.get(i).id;
			deviceIds.add(id);
			
		}
		return deviceIds;
	}
}
