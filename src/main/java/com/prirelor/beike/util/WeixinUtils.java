package com.prirelor.beike.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Calls the WeChat open API over https.
 */
public class WeixinUtils {

	/** The body of a GET on url (a JSON object as text), or null when the request fails. */
	public String GetJsonObject(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// 15 s each for connecting and for every read.
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			// Throws for error status codes, so such replies end in the catch and return null.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			// read returns -1 at the end of the stream. The body is then decoded as UTF-8.
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			in.close();
			conn.disconnect();
			return out.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
