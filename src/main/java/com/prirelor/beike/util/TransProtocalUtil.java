/*
 * Builds and reads the hex-string frames exchanged with a cooking device, two hex characters per
 * byte. Each outgoing builder puts the AA55 header first and ends with a checksum byte. That byte
 * is made by converting the frame so far to bytes, passing them to StringUtil.cumulativeByte, and
 * keeping exactly two hex digits. setFrameToMap and setFrameToMapLargeFile cut a byte array into
 * chunks, wrap each one with fileTransFrame or fileTransFrameLargeFile, and key the frames by
 * chunk index as a string. Reply frames starting with 55AA are read by fixed character offsets.
 */
package com.prirelor.beike.util;

import com.prirelor.beike.dao.RecipeData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件传输解析工具类
 * */
public class TransProtocalUtil{

	/**
	 * Header placed at the start of outgoing frames; replies are recognised by returnFrameHeader
	 * instead.
	 */
	public static String frameHeader = "AA55";
	/**
	 * Command byte written right after the header in every file-transfer chunk frame and in the
	 * end frame of setFrameToMap.
	 */
	public static String fileTransCmd = "CC";
	/**
	 * Command byte that synCommand and getFinishRecipe put after the header, followed by synTime
	 * or getFinishRecipe as the sub-command.
	 */
	public static String commandCmd = "20";
	
	/**
	 * Codes in this group are two-character hex bytes. Several share a value with reply codes
	 * below (for example "41"), so a code is read according to which side sent the frame.
	 */
	public static String recipeChoise = "46";
	public static String openMachine = "41";
	public static String pauseMachine = "42";
	public static String thirteen = "43";
	public static String stopMachine = "44";
	public static String staticSelect = "48";
	public static String other = "4x";
	public static String synTime = "4D";
	public static String getFinishRecipe = "4E";
	
	/**
	 * Header expected at the start of reply frames. The parsing methods test the literal "55AA"
	 * rather than this field, so changing it does not change parsing.
	 */
	public static String returnFrameHeader = "55AA";
	
	/**
	 * Reply result codes; "41" and "42" here repeat the values of openMachine and pauseMachine.
	 */
	public static String resultOfSure = "41";
	public static String resultOfError = "42";
	public static String executeCommand = "44";
	public static String cannotExecute = "43";
	public static String synTimeSuccess = "D0";
	public static String getFinishSuccess = "D1";
	
	//应答帧烘烤状态和菜谱编号
	//烘烤状态.
	public static String V1_COOK_STATE_RUNING = "C0";//表示当前正在工作.
	/**
	 * Paused and idle states come in pairs that differ only in whether the door is open.
	 */
	public static String V1_COOK_STATE_PAUSE_DOOR_CLOSE = "C1";//表示当前处于暂停状态.舱门仍然关闭.
	public static String V1_COOK_STATE_PAUSE_DOOR_OPEN = "C2";//表示当前处于暂停状态.舱门已打开.
	public static String V1_COOK_STATE_DONE = "C3";//表示当前的工作正常结束.
	public static String V1_COOK_STATE_FREE_DOOR_CLOSE = "C4";//表示当前处于空闲状态.舱门仍然关闭.
	public static String V1_COOK_STATE_FREE_DOOR_OPEN = "C5";//表示当前处于空闲状态.舱门已打开.
	public static String V1_COOK_STATE_FAULT = "C6";//表示当前出现异常状态.
	public static String V1_COOK_STATE_READY = "C7";//表示将达到预热时间.即将开始正常工作.
	public static String V1_COOK_STATE_SYNC_TIME_DONE = "CB";//表示时间校准完成.

	//命令码
	public static String V1_COOK_COMMAND_SEND_MENU = "4A";//命令码 发送配方命令
	/**
	 * These command codes share their two-character values with other groups in this class, so
	 * only the position in a frame tells them apart.
	 */
	public static String V1_COMMAND_GET_STATE = "01";//获取状态
	public static String V1_COMMAND_SEND_MENU = "02";//发送配方
	public static String V1_COMMAND_PAUSE_MENU = "03";//暂停运行
	public static String V1_COMMAND_CANCEL_MENU = "04";//取消运行
	public static String V1_COMMAND_RESTART_MENU = "05";//继续运行
	public static String V1_COMMAND_SYN_TIME = "06";//同步时间
	//烘烤状态.
	public static String oneExecuting = "C0";//正在执行
	public static String twoExecuting = "C1";//正在执行
	public static String threeExecuting = "C2";//正在执行
	public static String fourExecuting = "C3";//正在执行
	public static String fiveExecuting = "C4";//正在执行
	public static String sixExecuting = "C5";//正在执行
	public static String sevenExecuting = "C6";//正在执行
	public static String machineStop = "C7";//设备停止状态
	public static String machineBusy = "C8";//设备忙
	public static String executeError = "C9";//执行暂停后有新的菜谱发送--错误
	public static String idleStandby = "CA";//电源接通待机

	/**
	 * 小文件解析
	 * @param beginAddress  数据包起始地址
	 * @param endAddress    数据包结束地址
	 * @param data          数据包内容
	 * @return
	 * ***/
	public static String fileTransFrame(int beginAddress,int endAddress,byte[] data){
		// Frame is built in order: header, command byte, four-hex-digit begin address, one-byte
		// length, payload, then checksum.
		String frame = frameHeader+fileTransCmd;
		//开始地址
		String bIndex = toHexStringFour(beginAddress);
		//结束地址(不写入帧)
		toHexStringFour(endAddress);
		String str = StringUtil.byte2HexStr(data);
		//数据长度
		String sente = toHexStringTwo(data.length);
		frame +=bIndex+sente+str;
		
		//校验码  从帧头"AA55"开始以后的帧所有字节累加,然后取最后一个字节
		byte[] allB = StringUtil.hexStr2Bytes(frame);
		// The sum runs over every byte from the header up to the end of the payload.
		byte cumulativeByte = StringUtil.cumulativeByte(allB);
		String sumCode = StringUtil.byteToHexString(cumulativeByte);
		int sumLength = sumCode.length();
		// Normalises the checksum to exactly two hex characters: a longer result keeps its last
		// two, and a shorter one is left-padded with zeros, so "ffffff9a" becomes "9a" and "7"
		// becomes "07".
		if(sumLength > 2){
			sumCode  = sumCode.substring(sumLength-2, sumLength);
		}else if(sumLength < 2){
			while(sumCode.length() < 2){
				sumCode = "0"+sumCode;
			}
		}
		// Unlike fileTransFrameLargeFile, the result is not upper-cased here, so the case of the
		// payload characters depends on StringUtil.byte2HexStr.
		frame += sumCode;
		return frame;
	}
	
	/**
	 * 大文件解析
	 * @param beginAddress  数据包起始地址
	 * @param endAddress    数据包结束地址
	 * @param data          数据包内容
	 * @return
	 * ***/
	public static String fileTransFrameLargeFile(int beginAddress,int endAddress,byte[] data){
		// Same layout as fileTransFrame except that the length field is two bytes, low byte first,
		// so chunks of up to 1024 bytes fit.
		String frame = frameHeader+fileTransCmd;
		//开始地址
		String bIndex = toHexStringFour(beginAddress);
		//结束地址(不写入帧)
		toHexStringFour(endAddress);
		String str = StringUtil.byte2HexStr(data);
		
		//数据长度(低字节在前)
		String sente = toHexStringFourChange(data.length);
		frame +=bIndex+sente+str;
		
		//校验码  从帧头"AA55"开始以后的帧所有字节累加,然后取最后一个字节
		byte[] allB = StringUtil.hexStr2Bytes(frame);
		byte cumulativeByte = StringUtil.cumulativeByte(allB);
		String sumCode = StringUtil.byteToHexString(cumulativeByte);
		int sumLength = sumCode.length();
		if(sumLength > 2){
			sumCode  = sumCode.substring(sumLength-2, sumLength);
		}else if(sumLength < 2){
			while(sumCode.length() < 2){
				sumCode = "0"+sumCode;
			}
		}
		frame += sumCode;
		return frame.toUpperCase();
	}
	
	
	
	/***
	 * 菜谱选择
	 * 参数未使用，始终发送固定的命令帧
	 * @param command
	 * @param recipeSeq
	 * ***/
	public static String commandTransFrame(String command,String recipeSeq){
		// Both parameters are ignored, and the frame body is a fixed literal. The result is
		// identical to the one from commandViewDevice.
		String frame = "AA5507002000";
		
		//校验码  从帧头"AA55"开始以后的帧所有字节累加,然后取最后一个字节
		byte[] allB = StringUtil.hexStr2Bytes(frame);
		byte cumulativeByte = StringUtil.cumulativeByte(allB);
		String sumCode = StringUtil.byteToHexString(cumulativeByte);
		int sumLength = sumCode.length();
		if(sumLength > 2){
			sumCode  = sumCode.substring(sumLength-2, sumLength);
		}else if(sumLength < 2){
			while(sumCode.length() < 2){
				sumCode = "0"+sumCode;
			}
		}
		frame += sumCode;
		return frame.toUpperCase();
	}
	
	/**
	 * 时间校准
	 * **/
	public static String synCommand(){
		String frameHeader = "AA55";
		// Appends the command byte and the time-sync sub-command, giving "AA55204D" before the
		// time fields.
		frameHeader += commandCmd+synTime;
		//时间
		SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmss");
		Date date = new Date();
		String format = sdf.format(date);
		frameHeader+=format;
		//获取星期
		frameHeader += getWeekOfDate(date);
		
		//校验码  从帧头"AA55"开始以后的帧所有字节累加,然后取最后一个字节
		byte[] allB = StringUtil.hexStr2Bytes(frameHeader);
		byte cumulativeByte = StringUtil.cumulativeByte(allB);
		String sumCode = StringUtil.byteToHexString(cumulativeByte);
		int sumLength = sumCode.length();
		if(sumLength > 2){
			sumCode  = sumCode.substring(sumLength-2, sumLength);
		}else if(sumLength < 2){
			while(sumCode.length() < 2){
				sumCode = "0"+sumCode;
			}
		}
		frameHeader += sumCode;
		return frameHeader.toUpperCase();
	}

	/**
	 * 获得美国格式的某个日期的星期
	 */
	public static String getWeekOfDate(Date dt) { 
		// Indexed by Calendar.DAY_OF_WEEK minus one, where Sunday is 1. Sunday maps to index 0,
		// which holds "07"; Monday gives index 1, "01"; Saturday gives index 6, "06".
		String[] weekDays = {"07", "01", "02", "03", "04", "05", "06"};
		Calendar cal = Calendar.getInstance();	
		cal.setTime(dt);
		int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (w < 0)
			w = 0;
		return weekDays[w];
	}
	
	/**
	 * 获取正在运行的菜谱
	 * ***/
	public static String getFinishRecipe(){
		String frameHeader = "AA55";
		frameHeader += commandCmd+getFinishRecipe;
		// Two zero bytes follow the sub-command before the checksum.
		frameHeader +="0000";
		//校验码  从帧头"AA55"开始以后的帧所有字节累加,然后取最后一个字节
		byte[] allB = StringUtil.hexStr2Bytes(frameHeader);
		byte cumulativeByte = StringUtil.cumulativeByte(allB);
		String sumCode = StringUtil.byteToHexString(cumulativeByte);
		int sumLength = sumCode.length();
		if(sumLength > 2){
			sumCode  = sumCode.substring(sumLength-2, sumLength);
		}else if(sumLength < 2){
			while(sumCode.length() < 2){
				sumCode = "0"+sumCode;
			}
		}
		frameHeader += sumCode;
		return frameHeader.toUpperCase();
	 }
	
	/**
	 * 回来帧
	 * ***/
	public static String parseFileTransReturnFrame(String frame){
		int dataLength = frame.length();
		String type;
		// Returns characters 4 to 6, which is the third byte. "55AA41..." gives "41". A frame
		// starting with AA55 is read the same way but without the length check, and any other
		// start gives "-1".
		if(dataLength >= 8 && frame.startsWith("55AA")){
			type = frame.substring(4, 6);
		}else if(frame.startsWith("AA55")){
			type = frame.substring(4, 6);
		}else {
			type = "-1";
		}
		return type;
	}
	
	/**
	 * 命令应答帧
	 * ****/
	public static String getCommand(String frame){
		// No header or length check is made, so the caller must pass a frame of at least six
		// characters.
		String command = frame.substring(4, 6);
		return command;
	}
	
	/**
	 * 当前步骤
	 * **/
	public static String getCurretStep(String frame){
		// Reply fields sit at fixed character offsets: step at 8 to 10, remaining time at 10 to
		// 14, random code at 14 to 18, and guide code at 18 to 26.
		String currentStep = frame.substring(8,10);
		return currentStep;
	}
	/**
	 * 当前步骤剩余时间
	 * **/
	public static String getLeftTime(String frame){
		String currentStep = frame.substring(10,14);
		return currentStep;
	}
	/**
	 * 蓝牙随机码
	 * **/
	public static String getRandomCode(String frame){
		String currentStep = frame.substring(14,18);
		return currentStep;
	}
	/**
	 * 获取烘烤代码
	 * **/
	public static String getGuideCode(String frame){
		return frame.substring(18,26);
	}
	
	/**
	 * 获取状态
	 * ***/
	public static String getState(String frame){
		// Reads characters 18 to 20, which is the first byte of the range getGuideCode returns, so
		// the two getters overlap.
		String status = frame.substring(18,20);
		return status;
	}
	
	
	/**
	 * 解析返回帧补发次数
	 * **/
	public static String parseFileTransReturnCount(String frame){
		int dataLength = frame.length();
		String type;
		// Same header rules as parseFileTransReturnFrame, but reads the fourth byte (characters 6
		// to 8).
		if(dataLength >= 8 && frame.startsWith("55AA")){
			type = frame.substring(6, 8);
		}else if(frame.startsWith("AA55")){
			type = frame.substring(6, 8);
		}else {
			type = "-1";
		}
		return type;
	}
	
	/**
	 * 获得同步时间(等待时间)
	 * **/
	public static int getTimesTransReturnFrame(String temp){
		String min = "";
		String seconds = "";
		int millis = 0;
		int dataLength = temp.length();
		if((dataLength>=8) && temp.startsWith("55AA")){
			// Minutes come from characters 6 to 8 and seconds from 8 to 10, both in hex. The "00"
			// prefix does not change the parsed value. For "55AA02" followed by "1E", the result
			// is 2*60000 + 30*1000 = 150000 milliseconds.
			min = "00"+temp.substring(6, 8);
			seconds = "00"+temp.substring(8, 10);
			millis = Integer.parseInt(min, 16)*60*1000+Integer.parseInt(seconds, 16)*1000;
		}else{
			// Frames without the 55AA header, or shorter than eight characters, give 0.
			millis = 0;
		}
		return millis;
	}
	
	/**
	 * 获得当前在执行的烘焙代码
	 * ***/
	public static int getRecipeNoTransReturnFrame(String temp){
		int dataLength = temp.length();
		if((dataLength>=8) && temp.startsWith("55AA")){
			//截取校验码前的一个字节
			return Integer.parseInt(temp.substring(dataLength-4, dataLength-2), 16);
		}
		// -1 marks a frame that is too short or lacks the 55AA header.
		return -1;
	}
	
	/**
	 * 转16进制
	 * *****/
	public static String toHexStringFour(int temp){
		// Left-pads to at least four hex digits and upper-cases, so 300 becomes "012C". Values
		// above 0xFFFF keep all their digits.
		String hexData = Integer.toHexString(temp);
		while(hexData.length() < 4){
			hexData = "0"+hexData;
		}
		return hexData.toUpperCase();
	}
	
	/**
	 * Pads to four digits and swaps the two bytes to put the low byte first, so 300 becomes "012c"
	 * and then "2c01". The output keeps the lowercase of Integer.toHexString.
	 */
	public static String toHexStringFourChange(int temp){
		String hexData = Integer.toHexString(temp);
		while(hexData.length() < 4){
			hexData = "0"+hexData;
		}
		String substring1 = hexData.substring(0, 2);
		String substring2 = hexData.substring(2, 4);
		String changeStr = substring2+substring1;
		return changeStr;
	}
	
	/**
	 * Pads to at least two digits and upper-cases, so 9 becomes "09" and 255 becomes "FF".
	 */
	public static String toHexStringTwo(int temp){
		String hexData = Integer.toHexString(temp);
		while(hexData.length() < 2){
			hexData = "0"+hexData;
		}
		return hexData.toUpperCase();
	}
 	
	/**
	 * 把文件的字节数据转成Map
	 * **/
	public static Map<String, Object> setFrameToMap(byte[] temp){
		//i代表第几个小文件 0代表第一个小文件
		int number = 0,i = 0,endAddr = 0,beginAddress = 0,endAddress = 0;
		Map<String, Object> map = new HashMap<String, Object>();
		boolean divisible = false; 
		// The chunk count rounds up. A 600-byte array gives 3 chunks of 255, 255 and 90 bytes. A
		// 510-byte array divides evenly into 2 chunks and also receives an end frame.
		if(temp.length%255 == 0){
			number = temp.length/255; //能被255整除
			divisible = true;
		}else{
			number = (temp.length/255) + 1;//除以255，有余数.循环次数需要加一
		}
		//两种情况，一种是文件小于1个包，还有就是非1的情况
		for( i=0;i<number;i++){
			// Every chunk is a full 255-byte buffer except the last one of an uneven split, which
			// is sized to the remaining bytes.
			byte[] sendB = new byte[255];
			endAddr = (i+1) *255;
			if(endAddr>temp.length){
				endAddr = temp.length;
				sendB = new byte[(temp.length-i*255)];
			}
			int k = 0;
			beginAddress = i*255;
			endAddress = endAddr;
			for (int j = i*255; j < endAddr; j++) {
				sendB[k++] = temp[j];
			}
			// beginAddress is the chunk's byte offset into temp, such as 255 for chunk 1.
			String frame = fileTransFrame(beginAddress,endAddress,sendB);
			//把处理好的数据Map中
			map.put(String.valueOf(i), frame);
		}
		// Only when the length is an exact multiple of 255 is a terminating frame added, with
		// address FFFF and length 00. After the loop i equals number, so this frame gets the next
		// key: "2" for a 510-byte array. An empty array gives no chunks and a single end frame at
		// key "0".
		if(divisible){
			String frame = frameHeader+fileTransCmd +"FFFF"+"00";
			//校验码  从帧头"AA55"开始以后的帧所有字节累加,然后取最后一个字节
			byte[] allB = StringUtil.hexStr2Bytes(frame);
			byte cumulativeByte = StringUtil.cumulativeByte(allB);
			String sumCode = StringUtil.byteToHexString(cumulativeByte);
			int sumLength = sumCode.length();
			if(sumLength > 2){
				sumCode  = sumCode.substring(sumLength-2, sumLength);
			}else if(sumLength < 2){
				while(sumCode.length() < 2){
					sumCode = "0"+sumCode;
				}
			}
			frame += sumCode;
			// The end frame is not upper-cased, unlike most builders here.
			map.put(String.valueOf(i), frame);
		}
		return map;
	}
	
	/**
	 * Same chunking as setFrameToMap but with 1024-byte chunks and no end frame. A 2500-byte array
	 * gives keys "0" to "2", with the last chunk holding 452 bytes, and an empty array gives an
	 * empty map.
	 */
	public static Map<String, Object> setFrameToMapLargeFile(byte[] temp){
		//i代表第几个小文件 0代表第一个小文件
		int number = 0,i = 0,endAddr = 0,beginAddress = 0,endAddress = 0;
		Map<String, Object> map = new HashMap<String, Object>();
		if(temp.length%1024 == 0){
			number = temp.length/1024; //能被1024整除
		}else{
			number = (temp.length/1024) + 1;//除以1024，有余数.循环次数需要加一
		}
		//两种情况，一种是文件小于1个包，还有就是非1的情况
		for( i=0;i<number;i++){
			byte[] sendB = new byte[1024];
			endAddr = (i+1) *1024;
			if(endAddr>temp.length){
				endAddr = temp.length;
				sendB = new byte[(temp.length-i*1024)];
			}
			int k = 0;
			beginAddress = i*1024;
			endAddress = endAddr;
			for (int j = i*1024; j < endAddr; j++) {
				sendB[k++] = temp[j];
			}
			String frame = fileTransFrameLargeFile(beginAddress,endAddress,sendB);
			//把处理好的数据Map中
			map.put(String.valueOf(i), frame);
		}
		return map;
	}
	
	/***
	 * 占位符
	 * ***/
	public static String spacePlaceHolder(int number){
		// Returns number spaces; zero or a negative number gives an empty string.
		String space = " ";
		 StringBuilder resultStr = new StringBuilder();
		for(int i=0;i<number;i++){
			resultStr.append(space);
		}
		return resultStr.toString();
	}
	
	/**
	 * 生成蓝牙随机码
	 * ***/
	public static String buildRandomCode(){
		// Builds four hex characters, each index being 0 to 15 from Math.random.
		String[] readomWord = {"0","1","2","3","4","5","6","7","8","9","A","B","C","D","E","F"};
		//生成4位的随机码
		String code = "";
		for(int i=0;i<4;i++){
			//四个字符不能为0000和FFFF
			int readomWordIndex = (int)(Math.random() * 16);
			String readom = readomWord[readomWordIndex];
			code += readom;
		}
		// "0000" and "FFFF" are rejected by drawing again through recursion, so the result is
		// never either value.
		if(code.equals("0000") || code.equals("FFFF")){
			return buildRandomCode();
		}
		System.out.println("blue random ="+code);
		return code.toUpperCase();
	}
	
	/**生成8位的code
	 * *****/
	public static String numToHexString(int num){
		// Pads to eight hex digits and returns the low four digits before the high four.
		// 0x12345678 becomes "56781234".
		String guideNum = Integer.toHexString(num);
		int length = guideNum.length();
		for(int i=0;i<8-length;i++){
			guideNum = "0"+guideNum;
		}
		System.out.println("guideNum="+guideNum);
		String str1 = guideNum.substring(0,4);
		String str2 = guideNum.substring(4,8);
		System.out.println("str1="+str1);
		System.out.println("str2="+str2);
		System.out.println("str2 + str1="+str2 + str1);
		return str2 + str1;
	}
	
	/**
	 * Reverses numToHexString by swapping the two four-digit halves back before parsing, so
	 * "56781234" gives 0x12345678. The input must have at least eight characters.
	 */
	public static int numToString(String num){
		String str1 = num.substring(0,4);
		String str2 = num.substring(4,8);
		System.out.println("str1="+str1);
		System.out.println("str2="+str2);
		int i = Integer.parseInt(str2+str1, 16);
		return i;
	}


	/**
	 * 生成同步时间
	 * ****/
	public static String timeToHexString(){
		Calendar calendar = Calendar.getInstance();
		
		//小写的mm表示的是分钟
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat df1 = new SimpleDateFormat("HH:mm:ss");

		String str = df.format(calendar.getTime());
		String str1 = df1.format(calendar.getTime());
		// The date and time are formatted as text and split so that each part can be re-encoded
		// from decimal into hex.
		String[] string = str.split("\\-");
		String s1 = Integer.toHexString(Integer.parseInt(string[0]));
		int yearLength = s1.length();
		// The year is padded to four hex digits so that its two bytes can be swapped below.
		for(int i=0;i<4-yearLength;i++){
			s1 = "0"+s1;
		}
		String s2 = Integer.toHexString(Integer.parseInt(string[1]));
		if(s2.length()<2){
			s2 = "0"+s2;
		}
		String s3 = Integer.toHexString(Integer.parseInt(string[2]));
		if(s3.length()<2){
			s3 = "0"+s3;
		}
		String[] string1 = str1.split("\\:");
		String s4 = Integer.toHexString(Integer.parseInt(string1[0]));
		if(s4.length()<2){
			s4 = "0"+s4;
		}
		String s5 = Integer.toHexString(Integer.parseInt(string1[1]));
		if(s5.length()<2){
			s5 = "0"+s5;
		}
		String s6 = Integer.toHexString(Integer.parseInt(string1[2]));
		if(s6.length()<2){
			s6 = "0"+s6;
		}
		//星期
		int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		
        if (day_of_week == 0) {
            day_of_week = 7;
        }
        String s7 = Integer.toHexString(day_of_week);
		if(s7.length()<2){
			s7 = "0"+s7;
		}
		    
		 // The output has seven fields: year with its low byte first, then one byte each for
		 // month, day, hour, minute, second and weekday, all as real hex values.
		 String hexData = s1.substring(s1.length()-2, s1.length())+s1.substring(0,2)+s2+s3+s4+s5+s6+s7;
		 return hexData.toUpperCase();
	}

	/**
	 * 生成烘焙时间
	 * ******/
	public static String cookTimeToHexString(int time){
		//需要从一个int转成两个字节
		String hex = Integer.toHexString(time);
		System.out.println("blue hex before="+hex);
		// Produces two bytes with the low byte first, padding according to how many hex digits
		// there are. 5 gives "0500", 200 gives "c800", 300 ("12c") gives "2c01", and 4660 ("1234")
		// gives "3412".
		if(hex.length() == 1){
			hex = "0"+hex+"00";
		}else if(hex.length() == 2){
			hex = hex+"00";
		}else if(hex.length() == 3){
			hex = hex.substring(1,3)+"0"+hex.substring(0,1);
		}else{
			hex = hex.substring(2,4)+hex.substring(0,2);
		}
		System.out.println("blue hex after="+hex);
		return hex;
	}
	
	/**
	 * 预约时间
	 * ***/
	public static String reservationTimeToHexString(int time){
		String reservationTime = Integer.toHexString(time);
		// Pads to four digits, then puts the last two in front of the first two. 300 becomes
		// "012c" and then "2c01".
		for(int i=reservationTime.length();i<4;i++){
			reservationTime = "0"+reservationTime;
		}
		System.out.println("111"+reservationTime);
		reservationTime = reservationTime.substring(reservationTime.length()-2,reservationTime.length())+reservationTime.substring(0,2);
		System.out.println("222"+reservationTime);
		return reservationTime;
	}
	
	/**
	 * 发送测试数据头文件
	 * ****/
	public static String sendTestRecipeHead(){
		// A fixed body follows the header; only the checksum is computed.
		String frame = frameHeader+"1000000100010001000101000101";
		//校验码  从帧头"AA55"开始以后的帧所有字节累加,然后取最后一个字节
		byte[] allB = StringUtil.hexStr2Bytes(frame);
		byte cumulativeByte = StringUtil.cumulativeByte(allB);
		String sumCode = StringUtil.byteToHexString(cumulativeByte);
		int sumLength = sumCode.length();
		if(sumLength > 2){
			sumCode  = sumCode.substring(sumLength-2, sumLength);
		}else if(sumLength < 2){
			while(sumCode.length() < 2){
				sumCode = "0"+sumCode;
			}
		}
		frame += sumCode;
		return frame.toUpperCase();
	}
	/**
	 * 测试数据头部
	 * *****/
	public static String getRecipeDataHead(RecipeData recipeData){
		// The frame concatenates a fixed prefix, the fields read from recipeData using the
		// StringUtil width helpers and time2String, and a closing "FF". The checksum is then
		// appended.
		String frame = frameHeader+"13"+"0001";
		String data0 = StringUtil.intToString2(recipeData.getData0());
		String data1 = StringUtil.intToString8(recipeData.getData1());
		String data2 = StringUtil.intToString4(recipeData.getData3());
		String data3 = time2String(recipeData.getData4());
		String data4 = StringUtil.intToString2(recipeData.getData5());
		String data5 = StringUtil.intToString4(recipeData.getData6());
		String data6 = "FF";
		frame += data0+data1+data2+data3+data4+data5+data6;
		//校验码  从帧头"AA55"开始以后的帧所有字节累加,然后取最后一个字节
		byte[] allB = StringUtil.hexStr2Bytes(frame);
		byte cumulativeByte = StringUtil.cumulativeByte(allB);
		String sumCode = StringUtil.byteToHexString(cumulativeByte);
		int sumLength = sumCode.length();
		if(sumLength > 2){
			sumCode  = sumCode.substring(sumLength-2, sumLength);
		}else if(sumLength < 2){
			while(sumCode.length() < 2){
				sumCode = "0"+sumCode;
			}
		}
		frame += sumCode;
		System.out.println("test head="+frame);
		return frame.toUpperCase();
	}
	/**
	 * 测试数据身体部分
	 * ****/
	public static String getRecipeDataBody(RecipeData recipeData){
		// Same prefix as getRecipeDataHead, followed by three short fields, three hour/minute
		// pairs and two wider fields.
		String frame = frameHeader+"13"+"0001";
		String data0 = StringUtil.intToString2(recipeData.getData0());
		String data1 = StringUtil.intToString2(recipeData.getData1());
		System.out.println("data1="+data1);
		String data2 = StringUtil.intToString2(recipeData.getData2());
		String data3 = time2String(recipeData.getData3());
		String data4 = time2String(recipeData.getData4());
		String data5 = time2String(recipeData.getData5());
		String data6 = StringUtil.intToString4(recipeData.getData6());
		String data7 = StringUtil.intToString4(recipeData.getData7());
		frame += data0+data1+data2+data3+data4+data5+data6+data7;
		//校验码  从帧头"AA55"开始以后的帧所有字节累加,然后取最后一个字节
		byte[] allB = StringUtil.hexStr2Bytes(frame);
		byte cumulativeByte = StringUtil.cumulativeByte(allB);
		String sumCode = StringUtil.byteToHexString(cumulativeByte);
		int sumLength = sumCode.length();
		if(sumLength > 2){
			sumCode  = sumCode.substring(sumLength-2, sumLength);
		}else if(sumLength < 2){
			while(sumCode.length() < 2){
				sumCode = "0"+sumCode;
			}
		}
		frame += sumCode;
		System.out.println("test ="+frame);
		return frame.toUpperCase();
	}
	
	/**
	 * 测试数据尾部
	 * *****/
	public static String getRecipeDataEnd(RecipeData recipeData){
		// Only data0 and data7 come from recipeData; every other field is filled with FF bytes.
		String frame = frameHeader+"13"+"0001";
		String data0 = StringUtil.intToString2(recipeData.getData0());
		String data1 = "FF";
		System.out.println("data1="+data1);
		String data2 = "FF";
		String data3 = "FF";
		String data4 = "FF";
		String data5 = "FF";
		String data6 = "FFFFFFFFFFFF";
		String data7 = StringUtil.intToString2(recipeData.getData7());
		frame += data0+data1+data2+data3+data4+data5+data6+data7;
		//校验码  从帧头"AA55"开始以后的帧所有字节累加,然后取最后一个字节
		byte[] allB = StringUtil.hexStr2Bytes(frame);
		byte cumulativeByte = StringUtil.cumulativeByte(allB);
		String sumCode = StringUtil.byteToHexString(cumulativeByte);
		int sumLength = sumCode.length();
		if(sumLength > 2){
			sumCode  = sumCode.substring(sumLength-2, sumLength);
		}else if(sumLength < 2){
			while(sumCode.length() < 2){
				sumCode = "0"+sumCode;
			}
		}
		frame += sumCode;
		return frame.toUpperCase();
	}
	
	/**
	 * 时分转hex
	 * *****/
	public static String time2String(int time){
		// Splits a count of minutes into an hour byte and a minute byte, so 125 gives "02" and
		// "05", which is "0205". Each part is padded only to at least two digits.
		String hStr = Integer.toHexString(time/60);
		if(hStr.length()<2){
			hStr = "0"+hStr;
		}
		String lStr = Integer.toHexString(time%60);
		if(lStr.length()<2){
			lStr = "0"+lStr;
		}
		return hStr+lStr;
	}


	
	/**
	 * 获取机器状态
	 * ***/
	public static String commandViewDevice(){
		// Produces the same frame as commandTransFrame.
		String frame = "AA5507002000";
		//校验码  从帧头"AA55"开始以后的帧所有字节累加,然后取最后一个字节
		byte[] allB = StringUtil.hexStr2Bytes(frame);
		byte cumulativeByte = StringUtil.cumulativeByte(allB);
		String sumCode = StringUtil.byteToHexString(cumulativeByte);
		int sumLength = sumCode.length();
		if(sumLength > 2){
			sumCode  = sumCode.substring(sumLength-2, sumLength);
		}else if(sumLength < 2){
			while(sumCode.length() < 2){
				sumCode = "0"+sumCode;
			}
		}
		frame += sumCode;
		return frame.toUpperCase();
	}
	
	public static String setDeviceState(String action){
		// The caller's action text sits between fixed bytes, and the checksum then covers it. It
		// should be an even number of hex characters so that the hex-to-byte conversion stays
		// aligned.
		String frame = "AA550700"+action+"00";
		//生成校验码
		byte[] allB = StringUtil.hexStr2Bytes(frame);
		byte cumulativeByte = StringUtil.cumulativeByte(allB);
		String sumCode = StringUtil.byteToHexString(cumulativeByte);
		int sumLength = sumCode.length();
		if(sumLength > 2){
			sumCode  = sumCode.substring(sumLength-2, sumLength);
		}else if(sumLength < 2){
			while(sumCode.length() < 2){
				sumCode = "0"+sumCode;
			}
		}
		frame += sumCode;
		return frame.toUpperCase();
	}
	
	/**
	 * 传输固件
	 * ***/
	public static String getUpdataDevice(String hexdata,int size,int offset){
		//尺寸
		String frame = frameHeader + StringUtil.intToString2(size) + "0040";
		//偏移量
		String offsets = StringUtil.intToString4(offset);
		// Frame order is header, size, a fixed "0040", offset, the caller's hex payload, then the
		// checksum. The payload is expected to be hex text already.
		frame+=offsets;
		//把固件包发给炉子
		frame+=hexdata;
		//校验码  从帧头"AA55"开始以后的帧所有字节累加,然后取最后一个字节
		byte[] allB = StringUtil.hexStr2Bytes(frame);
		byte cumulativeByte = StringUtil.cumulativeByte(allB);
		String sumCode = StringUtil.byteToHexString(cumulativeByte);
		int sumLength = sumCode.length();
		if(sumLength > 2){
			sumCode  = sumCode.substring(sumLength-2, sumLength);
		}else if(sumLength < 2){
			while(sumCode.length() < 2){
				sumCode = "0"+sumCode;
			}
		}
		frame += sumCode;
		frame = frame.toUpperCase();
		System.out.println("---------------------------------->");
		System.out.println("updataDevice ="+frame);
		return frame.toUpperCase();
	}
	
	
	/**
	 * 传输固件下一包
	 * ***/
	public static String getUpdataDeviceSucceed(int offset){
		// Fixed bytes follow the header, then the offset of the next packet to request, then the
		// checksum.
		String frame = frameHeader + "0800" + "42";
		//偏移量
		String offsets = StringUtil.intToString4(offset);
		frame+=offsets;
		//校验码  从帧头"AA55"开始以后的帧所有字节累加,然后取最后一个字节
		byte[] allB = StringUtil.hexStr2Bytes(frame);
		byte cumulativeByte = StringUtil.cumulativeByte(allB);
		String sumCode = StringUtil.byteToHexString(cumulativeByte);
		int sumLength = sumCode.length();
		if(sumLength > 2){
			sumCode  = sumCode.substring(sumLength-2, sumLength);
		}else if(sumLength < 2){
			while(sumCode.length() < 2){
				sumCode = "0"+sumCode;
			}
		}
		frame += sumCode;
		frame = frame.toUpperCase();
		System.out.println("---------------------------------->");
		System.out.println("updataDeviceSucceed ="+frame);
		return frame;
	}	
	
	
}
