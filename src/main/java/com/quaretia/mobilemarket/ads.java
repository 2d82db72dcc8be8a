/*
 * Runs an Android screen where the user fills in an ad's text fields and three pictures, keeps
 * that draft in a key-value store, picks a free or paid listing level, and sends the ad to a
 * server. The generated lifecycle code creates the process-wide BA once, waits for the first
 * layout, then raises the globals, activity_create and activity_resume subs. The send path runs
 * from save_ads_click through dialog_singlechoiceitemselected, optionally the payment panel from
 * _pay and bpay_click, then record_data_on_server, jobdone, record_data_on_server_pic,
 * multiupload, hc_responsesuccess and response_streamfinish. These steps share static state: the
 * timestamps _im1 to _im3, _graid, _pay_page and the working directory _dir1. Every static sub
 * reaches views through mostCurrent, so it needs a live, created instance.
 */
package com.quaretia.mobilemarket;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import com.pejmannikravan.uploadfile.PNUploadFile;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogsActivity;
import de.amberhome.materialdialogs.MaterialSimpleListItemWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ads extends MaterialDialogsActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; each static sub below reads views and
	 * the activity BA through it.
	 */
	public static ads mostCurrent;
	/**
	 * Reset to false in each onCreate and set once WaitForLayout sees a measured width, so
	 * afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first afterFirstLayout finishes; it decides whether processBA is built
	 * and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance that was paused without finishing, so that a later onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of the subExists lookups; null until the first key event asks.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Image file name built in iv_click from the tapped view's tag plus ".jpg".
 */
public static String _imagname = "";
public static anywheresoftware.b4a.objects.Timer _progresstimer = null;
public static int _index = 0;
public static boolean _folderpermissionrequested = false;
public static boolean _filepermissionrequested = false;
public static String _colorchoosermode = "";
public static int _primarycolor = 0;
public static int _accentcolor = 0;
public anywheresoftware.b4h.okhttp.OkHttpClientWrapper _hc = null;
public static String _ivtagn = "";
/**
 * Millisecond timestamps that name the three pictures on the server; record_data_on_server picks
 * them, record_data_on_server_pic copies files under these names, and the next send deletes the
 * old copies.
 */
public static long _im1 = 0L;
public static long _im2 = 0L;
public static long _im3 = 0L;
/**
 * Working directory for the pictures 1.jpg, 2.jpg and 3.jpg and for the key-value store; assigned
 * in _globals before activity_create uses it.
 */
public static String _dir1 = "";
public static String _senderror = "";
public anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out1 = null;
public de.amberhome.objects.appcompat.ACButtonWrapper _acbutton1 = null;
public de.amberhome.objects.appcompat.ACCheckBoxWrapper _accheckbox1 = null;
public static String _accept = "";
/**
 * Listing level chosen in the dialog (0, 1 or 2); it picks the page loaded in _pay and is sent
 * with the ad.
 */
public static int _graid = 0;
public flm.b4a.bitmapplus.BitmapPlus _bmp = null;
public anywheresoftware.b4a.objects.collections.List _codetext = null;
public com.rootsoft.bitmaplibrary.BitmapLibrary _bme = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public de.amberhome.materialdialogs.MaterialDialogWrapper _progressdialog = null;
public anywheresoftware.b4a.objects.ButtonWrapper _save_data3 = null;
public de.amberhome.materialdialogs.MaterialDialogsActivity.MDManager _mng = null;
public static String _payment = "";
public static String _paycode = "";
public anywheresoftware.b4a.objects.EditTextWrapper _tpay = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_main = null;
public anywheresoftware.b4a.objects.EditTextWrapper _titel = null;
public anywheresoftware.b4a.objects.EditTextWrapper _titel2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pic1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pic2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pic3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _common = null;
public anywheresoftware.b4a.objects.EditTextWrapper _tel = null;
public anywheresoftware.b4a.objects.EditTextWrapper _address = null;
public anywheresoftware.b4a.objects.EditTextWrapper _price = null;
public anywheresoftware.b4a.objects.EditTextWrapper _web = null;
public anywheresoftware.b4a.objects.ButtonWrapper _save_ads = null;
/**
 * True while the payment panel from _pay is on screen, so the back key removes that panel instead
 * of leaving the page.
 */
public static boolean _pay_page = false;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv_c2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _maintitel = null;
public static String _email = "";
/**
 * Set true in jobdone when the server answers the ad data with "success", and false when the job
 * fails.
 */
public static boolean _databasesave = false;
public de.amberhome.objects.appcompat.ACToolbarDarkWrapper _toolbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _manuallabel = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _manualedittext = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _list = null;
public keyvaluestore _kv1 = null;
public anywheresoftware.b4a.objects.collections.List _listofmain = null;
public PNUploadFile _pnupload = null;
public httputils2service _httputils2service = null;
public eu.dgconsulting.appupdating.newinst2 _newinst2 = null;
public main _main = null;
public trip _trip = null;
public admin _admin = null;
public myads _myads = null;
public login _login = null;
public regist _regist = null;
public update _update = null;
public takepic _takepic = null;
public multipartpost _multipartpost = null;
public imagedownload _imagedownload = null;

 /**
  * Polls every 5 ms until the root layout has a width, then copies the measured height and width
  * into its layout params and runs afterFirstLayout once.
  */
 static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		// Stops polling if an earlier run already finished or the activity was paused, which
		// clears mostCurrent.
		if (afterFirstLayout || mostCurrent == null) {
            return;
        }
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
		} else {
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
/**
 * Menu items are collected lazily here and turned into real menu entries in onCreateOptionsMenu.
 */
@Override public void addMenuItem(B4AMenuItem item) {
    if (menuItems == null) {
        menuItems = new ArrayList<B4AMenuItem>();
    }
    menuItems.add(item);
}
@Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
		// Only the first creation builds the process-wide BA, loads the subs of this class by
		// reflection and records the screen density.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quaretia.mobilemarket", "com.quaretia.mobilemarket.ads");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ads).");
				p.finish();
			}
		}
		processBA.runHook("oncreate", this, null);
        mostCurrent = this;
        // The weak activity BA reference stays cleared until afterFirstLayout builds the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Returns at once if another instance became current while the layout wait ran. _globals must
	 * run before activity_create, because it creates the store, list and view wrappers that
	 * activity_create fills. isFirst is cleared only after activity_create has seen it.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quaretia.mobilemarket", "com.quaretia.mobilemarket.ads");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // The view id counter restarts before any layout is loaded for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.quaretia.mobilemarket.ads", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();
		initializeGlobals();
		
        BA.LogInfo("** Activity (ads) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish this activity, for example through the back-key path, so
		// resume is skipped when it is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ads) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection on API 11 and later, so that menu items added during
        // activity_create are shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * The home button is enabled only when an actionbarhomeclick sub exists. A hook returning true
	 * takes over the menu. Otherwise each stored item gets its icon, an action bar flag and a
	 * listener that raises "<event>_click" with the event name in lower case.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, passed by reflection so
				        // the call also builds for older APIs.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the sub exists, so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event>_click" with the item's title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return ads.class;
	}
	/**
	 * A hook gets the key first. When activity_keypress exists, back on API 18 and later is
	 * consumed at once and handled on a later handler pass. Other keys run synchronously and fall
	 * through to super when the sub returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed(); 
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key; false on back finishes the activity, and
			// false on any other key lets the system handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same pattern as onKeyDown but without the delayed path; the key is consumed unless
        // activity_keyup returns false.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before afterFirstLayout created _activity raises no pause event.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is passed to activity_pause as UserClosed; a pause without finishing keeps
        // this instance in previousOne.
        BA.LogInfo("** Activity (ads) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if this instance is still current when the posted message runs,
     * which skips resumes made stale by a quick pause.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ads) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwards the result to processBA first; the hook receives only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Each permission raises its own activity_permissionresult event, and a grant result of 0
     * (PackageManager.PERMISSION_GRANTED) maps to true.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Delegates to main's initializer through reflection; any failure is rethrown wrapped in a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
		try {
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Resets the chosen image name and creates a fresh timer for the process.
 */
public static String  _process_globals() throws Exception{
_imagname = "";
_progresstimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Opens the store in _dir1, which _globals set, before loading the two layouts. The scroll panel
 * height is the save button's top plus half the screen height: on an 800 px tall screen with the
 * button top at 1200, the height is 1200 + 400 = 1600.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
AppCompatBase _theme = null;
mostCurrent._kv1._initialize(processBA,_dir1,"data");
mostCurrent._activity.LoadLayout("c1",mostCurrent.activityBA);
mostCurrent._sv_c2.getPanel().LoadLayout("c222",mostCurrent.activityBA);
mostCurrent._maintitel.setTextSize(16);
mostCurrent._save_ads.setTextSize(14);
mostCurrent._sv_c2.getPanel().setHeight(mostCurrent._save_ads.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA));
mostCurrent._save_ads.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(229,57,53));
// Only the first creation wipes the draft, so a recreation keeps the fields and pictures the user
// entered.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
_clear_data();
 };
_read_data();
mostCurrent._listofmain.Initialize();
// Fourteen category names indexed by main's _code (0 to 13); the title set here overrides the one
// read_data loaded from the store.
mostCurrent._listofmain.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"اصلی","تفریحی","تحصیلات","پول و ارز","فروش لوازم","فروشگاه ها","خودرو","اصلی","تبلیغات","تبلیغات","تبلیغات","تبلیغات","تبلیغات","تبلیغات"}));
mostCurrent._maintitel.setText(BA.ObjectToCharSequence(mostCurrent._listofmain.Get(mostCurrent._main._code)));
_setfont();
mostCurrent._mng.Initialize(mostCurrent.activityBA,"DialogManager");
_theme = new AppCompatBase();
_primarycolor = _theme.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary");
_accentcolor = _theme.GetThemeAttribute(mostCurrent.activityBA,"colorAccent");
return "";
}
/**
 * Back with the payment panel open only closes the panel and returns true. Back otherwise clears
 * the draft, finishes and starts main, then returns false. Any other key returns true, which
 * consumes it. neterror and response_streamfinish also call this to leave the page.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_pay_page==anywheresoftware.b4a.keywords.Common.True) { 
// the payment panel is the last view added to the activity
_pay_page = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._activity.RemoveViewAt(mostCurrent._activity.getNumberOfViews()-1);
 }else {
_clear_data();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main.getObject());
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Reads the bank code the user typed, removes the payment panel, which is the activity's last
 * view, and only then sends the ad with the payment fields filled.
 */
public static String  _bpay_click() throws Exception{
_pay_page = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._paycode = mostCurrent._tpay.getText();
mostCurrent._activity.RemoveViewAt(mostCurrent._activity.getNumberOfViews()-1);
_record_data_on_server();
return "";
}
/**
 * Blanks each stored text field and overwrites the three working pictures with the asset
 * placeholder, then shows them; it needs the layouts already loaded.
 */
public static String  _clear_data() throws Exception{
mostCurrent._kv1._putsimple("titel","");
mostCurrent._kv1._putsimple("titel2","");
mostCurrent._kv1._putsimple("common","");
mostCurrent._kv1._putsimple("address","");
mostCurrent._kv1._putsimple("tel","");
mostCurrent._kv1._putsimple("maintitel","");
mostCurrent._kv1._putsimple("web","");
mostCurrent._kv1._putsimple("price","");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"photo.jpg",_dir1,"1.jpg");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"photo.jpg",_dir1,"2.jpg");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"photo.jpg",_dir1,"3.jpg");
mostCurrent._pic1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir1,"1.jpg").getObject());
mostCurrent._pic2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir1,"2.jpg").getObject());
mostCurrent._pic3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir1,"3.jpg").getObject());
return "";
}
/**
 * Which 0 (free) sends at once with level 0. Which 1 and 2 set the amount to 50000 or 100000 and
 * the level, then open the payment panel; in that case sending waits for bpay_click. Any other
 * index does nothing.
 */
public static String  _dialog_singlechoiceitemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,int _which,String _text) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Item Selected: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_which)+" : "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_text));
switch (_which) {
case 0: {
_pay_page = anywheresoftware.b4a.keywords.Common.False;
_graid = 0;
_record_data_on_server();
 break; }
case 1: {
_pay_page = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._payment = BA.NumberToString(50000);
_graid = 1;
_pay();
 break; }
case 2: {
_pay_page = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._payment = BA.NumberToString(100000);
_graid = 2;
_pay();
 break; }
}
;
return "";
}
/**
 * Runs before each activity_create and creates fresh wrappers for every view and helper, so
 * nothing from a previous instance's views is reused.
 */
public static String  _globals() throws Exception{
mostCurrent._hc = new anywheresoftware.b4h.okhttp.OkHttpClientWrapper();
mostCurrent._out1 = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._progressdialog = new de.amberhome.materialdialogs.MaterialDialogWrapper();
mostCurrent._mng = new de.amberhome.materialdialogs.MaterialDialogsActivity.MDManager();
mostCurrent._toolbar = new de.amberhome.objects.appcompat.ACToolbarDarkWrapper();
mostCurrent._manuallabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._manualedittext = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._acbutton1 = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._accheckbox1 = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
_index = 0;
_folderpermissionrequested = anywheresoftware.b4a.keywords.Common.False;
_filepermissionrequested = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._colorchoosermode = "NONE";
_primarycolor = 0;
_accentcolor = 0;
mostCurrent._list = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._kv1 = new keyvaluestore();
mostCurrent._listofmain = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._ivtagn = "";
mostCurrent._save_data3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnupload = new PNUploadFile();
_im1 = 0L;
_im2 = 0L;
_im3 = 0L;
// External default directory that holds the working pictures and the store file.
_dir1 = anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal();
mostCurrent._bmp = new flm.b4a.bitmapplus.BitmapPlus();
mostCurrent._bme = new com.rootsoft.bitmaplibrary.BitmapLibrary();
mostCurrent._codetext = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._senderror = "";
mostCurrent._accept = "n";
_graid = 0;
mostCurrent._tpay = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._payment = "";
mostCurrent._paycode = "";
_pay_page = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._titel = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._titel2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pic1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pic2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pic3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._common = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._tel = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._address = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._price = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._web = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._save_ads = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sv_c2 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._maintitel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._email = "";
mostCurrent._panel_main = new anywheresoftware.b4a.objects.PanelWrapper();
_databasesave = false;
return "";
}
/**
 * Hides the progress dialog and shows a toast; the upload is not retried.
 */
public static String  _hc_responseerror(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,String _error,int _statuscode,int _taskid) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("پاسخ دریافت نگردید "),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The reply body is streamed asynchronously into the emptied in-memory stream out1; completion
 * raises Response_StreamFinish with the same task id.
 */
public static String  _hc_responsesuccess(anywheresoftware.b4h.okhttp.OkHttpClientWrapper.OkHttpResponse _response,int _taskid) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("پاسخ دریافت گردید "),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._out1.InitializeToBytesArray(0);
_response.GetAsynchronously(processBA,"Response",mostCurrent._out1.getObject(),anywheresoftware.b4a.keywords.Common.True,_taskid);
return "";
}
/**
 * One handler serves all three picture views. The text fields are saved first, so they survive the
 * picture screen and come back through read_data. The tapped view's tag names the working file:
 * tag 2 gives "2.jpg", also stored under "ivtag". The dialog's item order (gallery, camera,
 * delete) matches which 0 to 2 in ivdata3_simpleitemselected.
 */
public static String  _iv_click() throws Exception{
ImageViewWrapper _iv = null;
MaterialSimpleListItemWrapper _lx1 = null;
MaterialDialogBuilderWrapper _data3 = null;
_save_data();
_iv = new ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_imagname = BA.ObjectToString(_iv.getTag())+".jpg";
mostCurrent._kv1._putsimple("ivtag",BA.ObjectToString(_iv.getTag())+".jpg");
mostCurrent._ivtagn = BA.ObjectToString(_iv.getTag());
_lx1 = new MaterialSimpleListItemWrapper();
_data3 = new MaterialDialogBuilderWrapper();
_data3.Initialize(mostCurrent.activityBA,"ivdata3");
_data3.Title(BA.ObjectToCharSequence("انتخاب عکس"));
_lx1.Initialize2(processBA,"ic_account_circle_black_48dp",BA.ObjectToCharSequence("گالری"));
_lx1.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_data3.AddSimpleItem(_lx1);
_lx1.Initialize2(processBA,"ic_camera_alt_black_48dp",BA.ObjectToCharSequence("دوربین"));
_lx1.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_data3.AddSimpleItem(_lx1);
_lx1.Initialize2(processBA,"ic_warning_black_48dp",BA.ObjectToCharSequence("حذف"));
_lx1.setBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_data3.AddSimpleItem(_lx1);
_data3.Show();
return "";
}
/**
 * Which 0 and 1 hand the work to takepic's subs through CallSubDelayed; 2 resets the tapped
 * picture. Each picture view is reloaded only if its file exists, and the dialog is dismissed
 * after any choice.
 */
public static String  _ivdata3_simpleitemselected(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,int _which,de.amberhome.materialdialogs.MaterialSimpleListItemWrapper _item) throws Exception{
switch (_which) {
case 0: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._takepic.getObject(),"gallery_btn_Click");
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,mostCurrent._takepic.getObject(),"takefromcamera");
 break; }
case 2: {
// the selected picture is reset to the placeholder image
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"photo.jpg",_dir1,_ivtagn+".jpg");
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir1,"1.jpg")) { 
mostCurrent._pic1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir1,"1.jpg").getObject());
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir1,"2.jpg")) { 
mostCurrent._pic2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir1,"2.jpg").getObject());
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(_dir1,"3.jpg")) { 
mostCurrent._pic3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir1,"3.jpg").getObject());
 };
 break; }
}
;
_dialog.Dismiss();
return "";
}
/**
 * Only the job named "regist_ads" is handled. A first JSON value of "success" marks the data saved
 * and starts the picture upload. Any other reply is shown through neterror. A failed job shows
 * both the dialog and a toast, and the job is released in every case.
 */
public static String  _jobdone(httpjob _job) throws Exception{
JSONParser _jsonp = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"regist_ads")) {
case 0: {
_jsonp = new JSONParser();
_jsonp.Initialize(_job._getstring());
if (BA.ObjectToString(_jsonp.NextValue()).equals("success")) { 
_databasesave = anywheresoftware.b4a.keywords.Common.True;
_record_data_on_server_pic();
 }else {
mostCurrent._senderror = "خطای ارسال داده ها";
// The server's reply text replaces the fixed message and becomes the title of the dialog neterror
// shows.
mostCurrent._senderror = _job._getstring();
_neterror();
 };
 break; }
}
;
 }else {
_databasesave = anywheresoftware.b4a.keywords.Common.False;
_neterror();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error: "+_job._errormessage),anywheresoftware.b4a.keywords.Common.True);
 };
_job._release();
return "";
}
/**
 * Styles a labelled edit text with fixed colours and a red underline; one gravity value is used
 * for both the label and the text, and the typeface is loaded from the asset file named by
 * fontName.
 */
public static String  _make_edittext(b4a.example.edittext_amp _o,String _hint,String _labelhint,int _gravity,int _fontsize,String _fontname) throws Exception{
TypefaceWrapper _tf = null;
_o._sethint(_hint);
_o._setlabelgravity(_gravity);
_o._setlabeltext(_labelhint);
_o._setsetunderlinecolor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_o._setcolor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255));
_o._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_o._sethintcolor(anywheresoftware.b4a.keywords.Common.Colors.RGB(33,33,33));
_o._setlabeltextcolor(anywheresoftware.b4a.keywords.Common.Colors.RGB(66,66,66));
_o._setgravity(_gravity);
_o._settextsize(_fontsize);
_o._setlinemovemode(_o._move_of_right);
_tf = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets(_fontname));
_o._settypeface(_tf);
return "";
}
/**
 * Initializing hc with the prefix "hc" routes its replies to hc_responsesuccess and
 * hc_responseerror. The request carries fixed form fields, action=upload and the given file list,
 * and runs with task id 1.
 */
public static String  _multiupload(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
Map _parameters = null;
OkHttpClientWrapper.OkHttpRequest _jobrequest = null;
mostCurrent._hc.Initialize("hc");
_parameters = new Map();
_parameters.Initialize();
_parameters.Put("note1","abc");
_parameters.Put("note2","def");
_parameters.Put("note3","ghk");
_parameters.Put("action","upload");
_jobrequest = mostCurrent._multipartpost._createpostrequest(mostCurrent.activityBA,"http://market-server.example/market/multipartpost.php",_parameters,_list);
mostCurrent._hc.Execute(processBA,_jobrequest,1);
return "";
}
public static String  _neterror() throws Exception{
// positive answer leaves the page, the other answers stay on it
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("آیا می خواهید خارج شوید؟"),BA.ObjectToCharSequence(mostCurrent._senderror),"بله","انصراف","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL)) {
// A positive answer goes through the back-key path, which clears the draft, finishes and opens
// main; the other answers return "true" and stay on the page.
case 0: {
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
 break; }
case 1: {
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 2: {
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
return "";
}
/**
 * Builds a full-screen panel with a web view over the top 90% and, in the bottom 9%, the code
 * field (61% wide at 2%) and the confirm button (30% wide at 65%); on a 1080 px wide screen the
 * button starts at 702. The panel is added to the activity last, which is why bpay_click and the
 * back key remove the last view. Only levels 1 and 2 load a page.
 */
public static String  _pay() throws Exception{
ButtonWrapper _bpay = null;
PanelWrapper _panelpay = null;
WebViewWrapper _web = null;
_bpay = new ButtonWrapper();
_bpay.Initialize(mostCurrent.activityBA,"bpay");
_panelpay = new PanelWrapper();
_panelpay.Initialize(mostCurrent.activityBA,"");
_panelpay.AddView(_bpay.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(65,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(90,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(30,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(9,mostCurrent.activityBA));
_bpay.setText(BA.ObjectToCharSequence("تایید پرداخت"));
mostCurrent._tpay.Initialize(mostCurrent.activityBA,"tpay");
_panelpay.AddView(mostCurrent._tpay.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(90,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(61,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(9,mostCurrent.activityBA));
mostCurrent._tpay.setHint("کد تایید بانک را وارد نمایید");
mostCurrent._activity.AddView(_panelpay.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
_web = new WebViewWrapper();
_web.Initialize(mostCurrent.activityBA,"");
_panelpay.AddView(_web.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(90,mostCurrent.activityBA));
_panelpay.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(100,181,246));
_bpay.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(244,67,54));
switch (_graid) {
case 1: {
_web.LoadUrl("https://payment.example/shop/silver");
 break; }
case 2: {
_web.LoadUrl("https://payment.example/shop/gold");
 break; }
}
;
return "";
}
/**
 * Fills each text field from the store and each picture from its working file; activity_create and
 * takepicok call it.
 */
public static String  _read_data() throws Exception{
mostCurrent._titel.setText(BA.ObjectToCharSequence(mostCurrent._kv1._getsimple("titel")));
mostCurrent._titel2.setText(BA.ObjectToCharSequence(mostCurrent._kv1._getsimple("titel2")));
mostCurrent._common.setText(BA.ObjectToCharSequence(mostCurrent._kv1._getsimple("common")));
mostCurrent._address.setText(BA.ObjectToCharSequence(mostCurrent._kv1._getsimple("address")));
mostCurrent._tel.setText(BA.ObjectToCharSequence(mostCurrent._kv1._getsimple("tel")));
mostCurrent._maintitel.setText(BA.ObjectToCharSequence(mostCurrent._kv1._getsimple("maintitel")));
mostCurrent._web.setText(BA.ObjectToCharSequence(mostCurrent._kv1._getsimple("web")));
mostCurrent._price.setText(BA.ObjectToCharSequence(mostCurrent._kv1._getsimple("price")));
mostCurrent._pic1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir1,"1.jpg").getObject());
mostCurrent._pic2.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir1,"2.jpg").getObject());
mostCurrent._pic3.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(_dir1,"3.jpg").getObject());
return "";
}
/**
 * Starts the resumable sub, which returns to the caller at its first Sleep and continues later.
 */
public static void  _record_data_on_server() throws Exception{
ResumableSub_record_data_on_server rsub = new ResumableSub_record_data_on_server(null);
rsub.resume(processBA, null);
}
/**
 * State 0 deletes the files named by the previous timestamps, takes _im1 and sleeps 20 ms. State 1
 * takes _im2 and sleeps. State 2 takes _im3 and sends. The sleeps keep the three names distinct: a
 * start at 1000 gives 1000, then at least 1020, then at least 1040.
 */
public static class ResumableSub_record_data_on_server extends BA.ResumableSub {
/**
 * Every member reached through parent is static, so the null passed by record_data_on_server is
 * never dereferenced.
 */
public ResumableSub_record_data_on_server(ads parent) {
this.parent = parent;
}
ads parent;
httpjob _regist_ads = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// files named after the previous timestamps are removed before new names are taken
anywheresoftware.b4a.keywords.Common.File.Delete(parent.mostCurrent._dir1,BA.NumberToString(parent._im1)+".jpg");
anywheresoftware.b4a.keywords.Common.File.Delete(parent.mostCurrent._dir1,BA.NumberToString(parent._im2)+".jpg");
anywheresoftware.b4a.keywords.Common.File.Delete(parent.mostCurrent._dir1,BA.NumberToString(parent._im3)+".jpg");
parent._im1 = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,20);
this.state = 1;
return;
case 1:
this.state = -1;
parent._im2 = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,20);
this.state = 2;
return;
case 2:
this.state = -1;
parent._im3 = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
anywheresoftware.b4a.keywords.Common.Log(parent.mostCurrent._main._user_id);
_regist_ads = new httpjob();
_regist_ads._initialize(processBA,"regist_ads",ads.getObject());
// The end date is now plus 30 days, 86400000 × 30 = 2592000000 ms; the long literals keep the
// product from overflowing int. The job name routes the reply to jobdone in this activity.
_regist_ads._download2("http://market-server.example/market/readdata.php",new String[]{"Action","regist_ads","titel",parent.mostCurrent._titel.getText(),"titel2",parent.mostCurrent._titel2.getText(),"common",parent.mostCurrent._common.getText(),"pic1",BA.NumberToString(parent._im1),"pic2",BA.NumberToString(parent._im2),"pic3",BA.NumberToString(parent._im3),"main_id",BA.NumberToString(parent.mostCurrent._main._code),"user_id",parent.mostCurrent._main._user_id,"datestart",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),"datefinish",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()+86400000L*30L),"accept",parent.mostCurrent._accept,"graid",BA.NumberToString(parent._graid),"price",parent.mostCurrent._price.getText(),"tel",parent.mostCurrent._tel.getText(),"web",parent.mostCurrent._web.getText(),"pay",parent.mostCurrent._payment,"address",parent.mostCurrent._address.getText(),"paycode",parent.mostCurrent._paycode,"Email",parent.mostCurrent._email});
// This progress dialog stays up until jobdone hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("ارسال داده ها به سرور ....."));
return;
            }
        }
    }
}
/**
 * Runs only after the server accepted the ad data. Each list entry points at the same directory
 * and a timestamp file name, has its own key name and is sent as octet-stream; the list then goes
 * to multiupload.
 */
public static String  _record_data_on_server_pic() throws Exception{
List _filelist = null;
multipartpost._filedata _filedata1 = null;
multipartpost._filedata _filedata2 = null;
multipartpost._filedata _filedata3 = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("ارسال تصاویر به سرور ....."));
// the pictures are uploaded under the timestamp names sent with the ad data
anywheresoftware.b4a.keywords.Common.File.Copy(_dir1,"1.jpg",_dir1,BA.NumberToString(_im1)+".jpg");
anywheresoftware.b4a.keywords.Common.File.Copy(_dir1,"2.jpg",_dir1,BA.NumberToString(_im2)+".jpg");
anywheresoftware.b4a.keywords.Common.File.Copy(_dir1,"3.jpg",_dir1,BA.NumberToString(_im3)+".jpg");
_filelist = new List();
_filelist.Initialize();
_filedata1 = new multipartpost._filedata();
_filedata1.Initialize();
_filedata1.Dir = _dir1;
_filedata1.FileName = BA.NumberToString(_im1)+".jpg";
_filedata1.KeyName = "Aufnahme";
_filedata1.ContentType = "application/octet-stream";
_filelist.Add(_filedata1);
_filedata2 = new multipartpost._filedata();
_filedata2.Initialize();
_filedata2.Dir = _dir1;
_filedata2.FileName = BA.NumberToString(_im2)+".jpg";
_filedata2.KeyName = "coca_cola";
_filedata2.ContentType = "application/octet-stream";
_filelist.Add(_filedata2);
_filedata3 = new multipartpost._filedata();
_filedata3.Initialize();
_filedata3.Dir = _dir1;
_filedata3.FileName = BA.NumberToString(_im3)+".jpg";
_filedata3.KeyName = "coca_colaa";
_filedata3.ContentType = "application/octet-stream";
_filelist.Add(_filedata3);
_multiupload(_filelist);
return "";
}
/**
 * Ends the upload chain. Success shows a toast and takes the back-key path, which clears the draft
 * and returns to main. Failure opens the error dialog. The received bytes are logged as UTF-8, and
 * the array stays empty on failure.
 */
public static String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
byte[] _b = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_b = new byte[0];
if (_success) { 
_b = mostCurrent._out1.ToBytesArray();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("upload ok"),anywheresoftware.b4a.keywords.Common.True);
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("عکس ارسال نگردید . خطا"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._senderror = "خطای ارسال عکس";
_neterror();
 };
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.BytesToString(_b,0,_b.length,"UTF8"));
return "";
}
/**
 * Shows a single-choice dialog with the first item preselected; the prefix "Dialog" routes the
 * choice to dialog_singlechoiceitemselected, whose which values 0 to 2 follow the item order.
 */
public static String  _save_ads_click() throws Exception{
MaterialDialogBuilderWrapper _dialog = null;
_pay_page = anywheresoftware.b4a.keywords.Common.False;
_dialog = new MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"Dialog");
_dialog.Title(BA.ObjectToCharSequence("وضعیت نمایش آگهی شما"));
_dialog.Items((CharSequence[])(new String[]{"ثبت عادی            رایگان","ثبت نقره ای    5 هزار تومان","ثبت طلایی    10 هزار تومان"}));
_dialog.PositiveText(BA.ObjectToCharSequence("انتخاب"));
_dialog.ItemsCallbackSingleChoice(0);
_dialog.Show();
return "";
}
/**
 * Writes each text field and the main title under the same keys that read_data and clear_data use.
 */
public static String  _save_data() throws Exception{
mostCurrent._kv1._putsimple("titel",mostCurrent._titel.getText());
mostCurrent._kv1._putsimple("titel2",mostCurrent._titel2.getText());
mostCurrent._kv1._putsimple("common",mostCurrent._common.getText());
mostCurrent._kv1._putsimple("address",mostCurrent._address.getText());
mostCurrent._kv1._putsimple("tel",mostCurrent._tel.getText());
mostCurrent._kv1._putsimple("web",mostCurrent._web.getText());
mostCurrent._kv1._putsimple("price",mostCurrent._price.getText());
mostCurrent._kv1._putsimple("maintitel",mostCurrent._maintitel.getText());
return "";
}
/**
 * Each direct child of panel_main is cast to a ViewGroup, so each must be a panel; it gets a light
 * grey background. An EditText also passes the TextView check, because EditText extends TextView:
 * it is first made red with yekan.ttf, then black with droidna2.ttf.
 */
public static String  _setfont() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
int _k = 0;
Object _o = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.EditTextWrapper _et = null;
_i = mostCurrent._panel_main.getNumberOfViews()-1;
for (int _n = 0; _n <= _i; _n++) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._panel_main.GetView(_n).getObject()));
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(245,245,245));
_k = _p.getNumberOfViews()-1;
for (int _b = 0; _b <= _k; _b++) {
_o = _p.GetView(_b).getObject();
if (_o instanceof android.widget.TextView) { 
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_o));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_l.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("yekan.ttf"));
 };
if (_o instanceof android.widget.EditText) { 
_et = new anywheresoftware.b4a.objects.EditTextWrapper();
_et.setObject((android.widget.EditText)(_o));
_et.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_et.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("droidna2.ttf"));
 };
 }
 }
return "";
}
/**
 * Reloads the fields and pictures, so a picture written to its working file shows up together with
 * the text that iv_click saved.
 */
public static String  _takepicok() throws Exception{
_read_data();
return "";
}
}
