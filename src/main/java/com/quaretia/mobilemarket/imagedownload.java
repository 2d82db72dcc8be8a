/*
 * A service that sets bitmaps on ImageViews from URLs, running one download per URL at a time.
 * _process_globals must run first to make the shared map and set. _download records each view
 * against its URL and starts an httpjob named by the URL only if that URL is not already in
 * progress. _jobdone clears the URL, gives the bitmap to every view still mapped to it and drops
 * those entries.
 */
package com.quaretia.mobilemarket;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.samples.httputils2.httpjob;

public class imagedownload extends Service {
	static imagedownload mostCurrent;
	public static BA processBA;
	public static Class<?> getObject() {
		return imagedownload.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static and built once per process; later instances of the service reuse it.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.quaretia.mobilemarket", "com.quaretia.mobilemarket.imagedownload");
            processBA.loadHtSubs(this.getClass());
        }
        main.initializeProcessGlobals();
        BA.LogInfo("** Service (imagedownload) Create **");
        processBA.raiseEvent(null, "service_create");
    }
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
        IntentWrapper iw = new IntentWrapper();
        iw.setObject(intent);
        BA.LogInfo("** Service (imagedownload) Start **");
        processBA.raiseEvent(null, "service_start", iw);
        processBA.setActivityPaused(false);
		return Service.START_NOT_STICKY;
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public static Map _imageviewstourl = null;
public static java.util.HashSet<String> _jobsinprogress = null;
public static String  _process_globals() throws Exception{
_imageviewstourl = new Map();
_imageviewstourl.Initialize();
_jobsinprogress = new java.util.HashSet<String>();
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _download(Map _imageviewstourls) throws Exception{
String _url = "";
httpjob _j = null;
for (java.util.Map.Entry<Object,Object> _kv : _imageviewstourls.getObject().entrySet()) {
_url = BA.ObjectToString(_kv.getValue());
// The view is the key, so a view asked for again before its first download ends keeps only the
// newest URL.
_imageviewstourl.Put(_kv.getKey(),(Object)(_url));
// add returns false when the URL is already downloading; the view then waits on that job.
if (_jobsinprogress.add(_url)) { 
_j = new httpjob();
_j._initialize(processBA,_url,imagedownload.getObject());
_j._download2(_url,new String[]{});
 };
}
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
CanvasWrapper.BitmapWrapper _bmp = null;
ImageViewWrapper _iv = null;
// Cleared first so that a later request for the same URL starts a fresh job.
_jobsinprogress.remove(_job._jobname);
if (_job._success) { 
_bmp = _job._getbitmap();
 };
// every view still waiting for this URL gets the picture; a failed download leaves the views as they were
for (java.util.Iterator<java.util.Map.Entry<Object,Object>> _it = _imageviewstourl.getObject().entrySet().iterator(); _it.hasNext();) {
java.util.Map.Entry<Object,Object> _kv = _it.next();
if (!_job._jobname.equals(_kv.getValue())) continue;
// Removed through the iterator, which lets the map shrink while it is walked.
_it.remove();
if (_bmp != null && _bmp.IsInitialized()) { 
_iv = new ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(_kv.getKey()));
_iv.setBitmap(_bmp.getObject());
 };
}
_job._release();
return "";
}
}
