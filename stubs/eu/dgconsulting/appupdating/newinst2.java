// Stand-in for the app-updating library's newinst2 service: reads the version code the back end publishes,
// compares it with the installed one and, when it is newer, downloads the package and hands it to Android's
// installer. The result goes to the caller's newinst2_UpdateState(state) sub: "uptodate", "installing" or
// the error.
package eu.dgconsulting.appupdating;

import android.content.Intent;
import android.net.Uri;

import java.io.FileOutputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.samples.httputils2.httpjob;

public class newinst2 {
	public static BA processBA;
	private static Object target;
	private static String apkUrl;

	public static String _process_globals() {
		return "";
	}

	public static void _checkupdate(BA ba, String versionUrl, String apkUrl, Object target) throws Exception {
		if (processBA == null) {
			processBA = new BA(ba.context, null, null, "eu.dgconsulting.appupdating", "eu.dgconsulting.appupdating.newinst2");
			processBA.loadHtSubs(newinst2.class);
			processBA.setActivityPaused(false);
		}
		newinst2.target = target;
		newinst2.apkUrl = apkUrl;
		httpjob j = new httpjob();
		j._initialize(processBA, "version", newinst2.class);
		j._download2(versionUrl, new String[0]);
	}

	public static String _jobdone(httpjob j) throws Exception {
		String state;
		if (!j._success) {
			state = j._errormessage;
		} else if (j._jobname.equals("version")) {
			JSONParser json = new JSONParser();
			json.Initialize(j._getstring());
			if (Integer.parseInt(BA.ObjectToString(json.NextValue())) <= B4AApplication.getVersionCode()) {
				state = "uptodate";
			} else {
				httpjob apk = new httpjob();
				apk._initialize(processBA, "apk", newinst2.class);
				apk._download2(apkUrl, new String[0]);
				return "";
			}
		} else {
			java.io.File file = new java.io.File(anywheresoftware.b4a.objects.streams.File.getDirDefaultExternal(), "update.apk");
			FileOutputStream out = new FileOutputStream(file);
			anywheresoftware.b4a.objects.streams.File.copy(j._getinputstream(), out);
			out.close();
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			BA.applicationContext.startActivity(i);
			state = "installing";
		}
		j._release();
		Common.CallSubDelayed2(processBA, target, "newinst2_UpdateState", state);
		return "";
	}
}
