/*
 * Builds a multipart/form-data POST in memory. Each map entry becomes a text part and each
 * _filedata in the list becomes a file part carrying the file's bytes, followed by the closing
 * boundary. The body and the matching content type go into the returned OkHttpRequest.
 */
package com.quaretia.mobilemarket;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

public class multipartpost {
public static Class<?> getObject() {
		return multipartpost.class;
	}
/**
 * One file part: Dir and FileName find the file, and KeyName is the form field name.
 */
public static class _filedata{
public boolean IsInitialized;
public String Dir;
public String FileName;
public String KeyName;
public String ContentType;
public void Initialize() {
IsInitialized = true;
Dir = "";
FileName = "";
KeyName = "";
ContentType = "";
}
}
public static String  _process_globals() throws Exception{
return "";
}
public static OkHttpClientWrapper.OkHttpRequest  _createpostrequest(BA _ba,String _url,Map _namevalues,List _files) throws Exception{
String _boundary = "";
String _eol = "";
java.io.ByteArrayOutputStream _stream = null;
_filedata _fd = null;
java.io.InputStream _in = null;
OkHttpClientWrapper.OkHttpRequest _request = null;
// The boundary is dashes plus the current time in milliseconds; the format needs it to be absent
// from every part's content.
_boundary = "---------------------------"+BA.NumberToString(Common.DateTime.getNow());
_eol = "\r\n";
_stream = new java.io.ByteArrayOutputStream();
for (java.util.Map.Entry<Object,Object> _kv : _namevalues.getObject().entrySet()) {
_stream.write(("--"+_boundary+_eol+"Content-Disposition: form-data; name=\""+BA.ObjectToString(_kv.getKey())+"\""+_eol+_eol+BA.ObjectToString(_kv.getValue())+_eol).getBytes("UTF-8"));
}
for (int _i = 0; _i < _files.getSize(); _i++) {
_fd = (_filedata)(_files.Get(_i));
_stream.write(("--"+_boundary+_eol+"Content-Disposition: form-data; name=\""+_fd.KeyName+"\"; filename=\""+_fd.FileName+"\""+_eol+"Content-Type: "+_fd.ContentType+_eol+_eol).getBytes("UTF-8"));
_in = Common.File.OpenInput(_fd.Dir,_fd.FileName);
// The whole file is copied into the in-memory body.
anywheresoftware.b4a.objects.streams.File.copy(_in,_stream);
_in.close();
_stream.write(_eol.getBytes("UTF-8"));
}
// The final boundary ends with an extra "--"; with no values and no files, the body is only this
// line.
_stream.write(("--"+_boundary+"--"+_eol).getBytes("UTF-8"));
_request = new OkHttpClientWrapper.OkHttpRequest();
_request.InitializePost2(_url,_stream.toByteArray());
_request.SetContentType("multipart/form-data; boundary="+_boundary);
return _request;
}
}
