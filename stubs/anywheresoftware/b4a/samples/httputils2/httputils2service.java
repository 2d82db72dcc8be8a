// Stand-in for HttpUtils2's HttpUtils2Service: runs each job's request on a background thread (okhttp3, which
// honours the JVM proxy properties) and hands the finished job to its target module's JobDone sub on the main
// thread, through CallSubDelayed2 (so it waits while the target activity is paused or not running).
package anywheresoftware.b4a.samples.httputils2;

import java.io.IOException;

import anywheresoftware.b4a.keywords.Common;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class httputils2service {
	public static OkHttpClient _hc;

	public static String _process_globals() throws Exception {
		if (_hc == null)
			_hc = new OkHttpClient();
		return "";
	}

	public static void _submitjob(final httpjob _job, String _url) throws Exception {
		_process_globals();
		_hc.newCall(new Request.Builder().url(_url).build()).enqueue(new Callback() {
			public void onFailure(Call call, IOException e) {
				_job._success = false;
				_job._errormessage = e.toString();
				Common.CallSubDelayed2(_job.ba, _job.target, "JobDone", _job);
			}

			public void onResponse(Call call, Response response) {
				try {
					_job.body = response.body().bytes();
					_job._success = response.isSuccessful();
					if (!_job._success)
						_job._errormessage = "HTTP " + response.code() + " " + response.message() + ": "
								+ _job._getstring();
				} catch (Exception e) {
					_job._success = false;
					_job._errormessage = e.toString();
				} finally {
					response.close();
				}
				Common.CallSubDelayed2(_job.ba, _job.target, "JobDone", _job);
			}
		});
	}
}
