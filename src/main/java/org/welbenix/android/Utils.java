package org.welbenix.android;

import app.player.XorCipher;

public class Utils {
	static {
		System.loadLibrary(XorCipher.decrypt("AA8B"));
	}

	public static String transform(int op, String data) {
		if (op == 1 && data.equals(""))
			return "";
		if (op == 0 && data.length() < 16)
			return data;
		return Utils.enc(op, data);
	}

	public static native String enc(int op, String data);
}
