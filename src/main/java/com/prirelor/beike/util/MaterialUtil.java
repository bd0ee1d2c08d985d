/*
 * Splits an amount string into a quantity and a unit at its last digit.
 */
package com.prirelor.beike.util;

import com.prirelor.beikeInterface3.Material;

/**
 *菜谱的材料单位工具类 
 */

public class MaterialUtil 
{
	/** 
	 * 分割材料和单位
	 * @param material
	 * @return
	 */
	public static  Material  splitMaterial(String material)
	{
		Material materialInfo = new Material();
		if(!StringUtil.isEmpty(material))
		{
			int length =material.length();
			boolean isContainsNum = false;
			// Scans from the end for the last digit. Quantity is everything up to and including
			// it, and unit is the rest. Example: "1/2 cup" stops at i = 3, giving "1/2" and "
			// cup". Text with no digit becomes all quantity, and empty input gives two empty
			// strings.
			for(int i=material.length();i>0;--i)
			{
				length = i;
				String singleStr = material.substring(i-1,i);
				char[] chars = singleStr.toCharArray();  
		        if(Character.isDigit(chars[0]))  
		        {  
		        	isContainsNum =true;
		        	break;
		        }  
			}
			if(!isContainsNum)
			{
				materialInfo.quantity = material;	
				materialInfo.unit = "";
				return materialInfo;
			}
			materialInfo.quantity = material.substring(0,length);	
			materialInfo.unit = material.substring(length,material.length());
		}
		else
		{
			materialInfo.quantity = "";	
			materialInfo.unit = "";
		}
		return materialInfo;
	}
}
