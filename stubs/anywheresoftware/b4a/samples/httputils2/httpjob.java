// Stand-in for HttpUtils2's HttpJob: one HTTP GET (run by httputils2service) whose result is handed to the
// JobDone sub of the module that made it. The body is kept in memory.
package anywheresoftware.b4a.samples.httputils2;

import android.graphics.BitmapFactory;

import java.net.URLEncoder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class httpjob {
	public String _jobname = "";
	public boolean _success;
	public String _errormessage = "";
	BA ba;
	Object target;
	byte[] body = new byte[0];

	public String _initialize(BA _ba, String _name, Object _target) {
		ba = _ba;
		_jobname = _name;
		target = _target;
		return "";
	}

	/** A GET of link with the name/value pairs, URL-encoded, as its query. */
	public String _download2(String _link, String[] _parameters) throws Exception {
		StringBuilder sb = new StringBuilder(_link);
		for (int i = 0; i + 1 < _parameters.length; i += 2)
			sb.append(i == 0 ? '?' : '&').append(URLEncoder.encode(_parameters[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(_parameters[i + 1], "UTF-8"));
		httputils2service._submitjob(this, sb.toString());
		return "";
	}

	public String _getstring() throws Exception {
		return new String(body, "UTF-8");
	}

	public java.io.InputStream _getinputstream() {
		return new java.io.ByteArrayInputStream(body);
	}

	public CanvasWrapper.BitmapWrapper _getbitmap() {
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		bw.setObject(BitmapFactory.decodeByteArray(body, 0, body.length));
		return bw;
	}

	public String _release() {
		body = new byte[0];
		return "";
	}
}
