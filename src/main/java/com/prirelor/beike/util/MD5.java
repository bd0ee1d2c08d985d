package com.prirelor.beike.util;

import java.security.MessageDigest;

public class MD5 {

	/** The MD5 digest of the UTF-8 text as 32 lowercase hex digits. */
	public static String getMD5String(String str) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
			return StringUtil.byte2HexStr(digest);
		} catch (Exception e) {
			// Java always provides MD5 and UTF-8; a null str also ends here, wrapped as a
			// RuntimeException.
			throw new RuntimeException(e);
		}
	}
}
