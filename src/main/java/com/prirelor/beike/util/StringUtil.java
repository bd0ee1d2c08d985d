package com.prirelor.beike.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.prirelor.beikeInterface3.FileInfo;
import com.prirelor.beikeInterface3.Step;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String checks and conversions: emptiness and input rules, html text, the hex helpers of the
 * device protocol, and the one-time tip flags kept in SharedPreferences "StringUtil".
 * StringUtil is the same helper under its older name.
 */
public class StringUtil {

	/** True for null and for text that is only whitespace. */
	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static boolean isEmail(String str) {
		return !isEmpty(str) && str.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
	}

	/** MIUI reports its version name as "V6", "V7" ...; true from V6 on. */
	public static boolean isMiui6(String version) {
		if (isEmpty(version) || !version.matches("^V\\d+.*")) {
			return false;
		}
		// Compares the number, not the text, so "V10" counts as 10 and passes, and "V5.1" gives 5.
		return Integer.parseInt(version.replaceAll("^V(\\d+).*", "$1")) >= 6;
	}

	/** Cuts the text to length characters and appends "..."; shorter text is returned as is. */
	public static String subStringAddEllipsis(String str, int length) {
		if (str == null || str.length() <= length) {
			return str;
		}
		// The result is length + 3 characters long, e.g. ("abcdefg", 5) gives "abcde...".
		return str.substring(0, length) + "...";
	}

	/** A user name may hold Chinese characters, letters, digits, "_" and "-" only. */
	public static boolean regularExpression(String str) {
		return str != null && str.matches("^[\\u4e00-\\u9fa5A-Za-z0-9_-]+$");
	}

	/** Length in which a Chinese (non-ASCII) character counts 2 and any other character 1. */
	public static int getStrLength(String str) {
		int length = 0;
		for (int i = 0; str != null && i < str.length(); i++) {
			// Any char above 127 counts 2, so "ab中" gives 4.
			length += str.charAt(i) > 127 ? 2 : 1;
		}
		return length;
	}

	/** The user name rule: allowed characters and a length of 2 to 20. */
	public static boolean isConfirmUserNameRule(String str) {
		// Since non-ASCII counts double, this allows at most 10 Chinese characters or 20 others. A
		// single Chinese character (length 2) passes.
		return regularExpression(str) && getStrLength(str) >= 2 && getStrLength(str) <= 20;
	}

	/** An 11-digit mobile number starting with 1. */
	public static boolean isConfirmUserPhone(String str) {
		return str != null && str.matches("^1\\d{10}$");
	}

	/** The first run of 4 to 6 digits in the text, or "" when there is none. */
	public static String patternSMSCode(String str) {
		// The lookarounds stop a match inside a longer number: "order 12345678, code 5821" gives
		// "5821".
		Matcher m = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)").matcher(str == null ? "" : str);
		return m.find() ? m.group() : "";
	}

	/** The host of a url, e.g. "www.example.com" for "http://www.example.com/a?b"; null if none. */
	public static String getMainUrl(String url) {
		return isEmpty(url) ? null : Uri.parse(url).getHost();
	}

	public static String htmlStringToRemoveTag(String html) {
		// Tags are removed first, then &nbsp; becomes a space. Other entities stay as they are.
		// html must not be null.
		return html.replaceAll("<[^>]*>", "").replaceAll("&nbsp;", " ").trim();
	}

	/**
	 * Cuts step html at its images: the text before image i and image i make step i + 1; text
	 * after the last image makes one more step. Photos are taken in order from imgUrlList.
	 */
	public static List<Step> htmlStringToStepList(String html, List<String> imgUrlList) {
		List<Step> steps = new ArrayList<Step>();
		// The -1 limit keeps trailing empty pieces, so n images always give n + 1 texts. E.g.
		// "a<img>b<img>" gives "a", "b", "".
		String[] texts = html.split("<img[^>]*>", -1);
		for (int i = 0; i < texts.length; i++) {
			Step step = new Step();
			step.text = htmlStringToRemoveTag(texts[i]);
			step.photo = new FileInfo();
			step.video = new FileInfo();
			step.voice = new FileInfo();
			// Images beyond imgUrlList.size() get no url.
			if (i < imgUrlList.size()) {
				step.photo.url = imgUrlList.get(i);
			}
			// Pieces with neither text nor photo are dropped, and ordinal counts only kept steps,
			// so ordinals run 1..k without gaps. In the example the trailing "" is dropped,
			// leaving two steps.
			if (!isEmpty(step.text) || !isEmpty(step.photo.url)) {
				step.ordinal = steps.size() + 1;
				steps.add(step);
			}
		}
		return steps;
	}

	/** Two lowercase hex digits per byte, e.g. {0x0A, 0x1F} gives "0a1f". */
	public static String byte2HexStr(byte[] data) {
		StringBuilder sb = new StringBuilder();
		for (byte b : data) {
			sb.append(String.format("%02x", b & 0xFF));
		}
		return sb.toString();
	}

	/** "AA55" gives {(byte) 0xAA, 0x55}; the text must hold an even number of hex digits. */
	public static byte[] hexStr2Bytes(String hex) {
		// length / 2 rounds down, so an odd final digit is ignored. "FF" parses to 255 and the
		// cast stores -1.
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}

	/** The sum of all bytes, keeping only its lowest byte. */
	public static byte cumulativeByte(byte[] data) {
		int sum = 0;
		for (byte b : data) {
			// Summing signed bytes leaves the same low byte as summing them unsigned. {0x80, 0x90}
			// gives -240 here and 272 unsigned, both 0x10.
			sum += b;
		}
		return (byte) sum;
	}

	/**
	 * Integer.toHexString of the byte: one or two digits, and eight ("ffffff..") for a negative
	 * byte, so callers keep the last two digits.
	 */
	public static String byteToHexString(byte b) {
		return Integer.toHexString(b);
	}

	public static String intToString2(int value) {
		return toHexString(value, 2);
	}

	public static String intToString4(int value) {
		return toHexString(value, 4);
	}

	public static String intToString8(int value) {
		return toHexString(value, 8);
	}

	/** Uppercase hex left-padded with "0" to at least width digits. */
	private static String toHexString(int value, int width) {
		// Negative values give eight digits, and values wider than width are not cut. E.g.
		// intToString2(300) is "12C" and intToString4(10) is "000A".
		String hex = Integer.toHexString(value).toUpperCase();
		while (hex.length() < width) {
			hex = "0" + hex;
		}
		return hex;
	}

	private static SharedPreferences getPreferences(Activity activity) {
		// Every flag below lives in this one file. Renaming it loses all stored flags.
		return activity.getSharedPreferences("StringUtil", Context.MODE_PRIVATE);
	}

	/** Remembers that the user has liked a recipe. */
	public static void saveIsHaveLikeRecipe(Activity activity) {
		// commit writes synchronously on the calling thread, as do the other setters here.
		getPreferences(activity).edit().putString("isHaveLikeRecipe", "1").commit();
	}

	/** "1" once the user has liked a recipe, else "". */
	public static String getIsHaveLikeRecipe(Activity activity) {
		return getPreferences(activity).getString("isHaveLikeRecipe", "");
	}

	/** Remembers that the tip at the liked-recipes entrance has been shown. */
	public static void saveLikeRecipesEntranceTip(Activity activity) {
		getPreferences(activity).edit().putString("likeRecipesEntranceTip", "1").commit();
	}

	public static String getLikeRecipesEntranceTip(Activity activity) {
		return getPreferences(activity).getString("likeRecipesEntranceTip", "");
	}

	/** Remembers that the tag home page tip has been shown. */
	public static void saveTagHomePageTip(Activity activity) {
		getPreferences(activity).edit().putString("tagHomePageTip", "1").commit();
	}

	public static String getTagHomePageTip(Activity activity) {
		return getPreferences(activity).getString("tagHomePageTip", "");
	}

	/** Stores per user whether notes are synced to the city (1) or not (0). */
	public static void saveNoteIsSyncCity(Activity activity, String userId, int isSync) {
		// The key includes userId, so each account keeps its own choice. A null userId gives the
		// key "noteIsSyncCity_null".
		getPreferences(activity).edit().putInt("noteIsSyncCity_" + userId, isSync).commit();
	}

	/** The user's choice from saveNoteIsSyncCity; 0 until one is stored. */
	public static int getNoteIsSyncCity(Activity activity, String userId) {
		return getPreferences(activity).getInt("noteIsSyncCity_" + userId, 0);
	}
}
