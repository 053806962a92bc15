package com.example.demo.Utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class StreamTool {
	/** Reads the stream to its end and closes it. */
	public static byte[] read(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len;
		while ((len = in.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
		in.close();
		return out.toByteArray();
	}

	/** GETs the path and gives the body, or null when the server does not answer 200. */
	public static String get(String path) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
		conn.setConnectTimeout(5000);
		conn.setRequestMethod("GET");
		return conn.getResponseCode() == 200 ? new String(read(conn.getInputStream())) : null;
	}

	/** GETs the path; true when the server answers 200 with a body that says "ok". */
	public static boolean ok(String path) throws Exception {
		String recode = get(path);
		return recode != null && recode.contains("ok");
	}
}
