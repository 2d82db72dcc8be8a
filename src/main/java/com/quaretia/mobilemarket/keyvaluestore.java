/*
 * Holds text values in a Properties table loaded once at _initialize; _putsimple changes the table
 * and rewrites the whole file.
 */
package com.quaretia.mobilemarket;

import anywheresoftware.b4a.BA;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/** A small persistent store of simple values, kept in the file named at initialize. */
public class keyvaluestore {
	public java.io.File _file = null;
	public Properties _values = null;

	public String _initialize(BA _ba, String _dir, String _filename) throws Exception {
		_file = new java.io.File(_dir, _filename);
		_values = new Properties();
		// With no file yet, the store starts empty.
		if (_file.exists()) {
			FileInputStream _in = new FileInputStream(_file);
			_values.load(_in);
			_in.close();
		}
		return "";
	}

	public String _putsimple(String _key, Object _value) throws Exception {
		// Values are kept as text, so numbers come back as strings.
		_values.setProperty(_key, BA.ObjectToString(_value));
		FileOutputStream _out = new FileOutputStream(_file);
		_values.store(_out, null);
		_out.close();
		return "";
	}

	public String _getsimple(String _key) throws Exception {
		// An absent key gives an empty string.
		return _values.getProperty(_key, "");
	}
}
