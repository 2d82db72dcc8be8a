package com.quaretia.mobilemarket;

import android.app.Activity;

/** The login screen's module: the other modules only read and set its login state; nothing starts it. */
public class login extends Activity {
	public static login mostCurrent;
	public static boolean _login_statuse = false;

	public static String _process_globals() throws Exception {
		_login_statuse = false;
		return "";
	}
}
