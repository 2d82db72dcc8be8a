/*
 * Runs the screen that lists the signed-in user's ads and shows one ad's details. Android
 * lifecycle callbacks are passed to the static processBA. It raises the lowercase subs below by
 * name: globals, then activity_create, then activity_resume. _activity_create builds an
 * UltimateListView and sends an HTTP request whose reply reaches _jobdone by job name. _jobdone
 * fills _list_data and adds one row per entry. Tapping a row opens a full-screen detail overlay
 * and requests that ad. Long-pressing one of the user's own ads offers to delete it. The subs
 * reach views only through the static mostCurrent, so they depend on _globals having allocated
 * them first.
 */
package com.quaretia.mobilemarket;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import flm.b4a.ultimatelistview.Animator;
import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Keeps its lifecycle state in static fields, so the state outlives any single activity instance
 * for as long as the process lives.
 */
public class myads extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub reaches its views
	 * through it, so a sub that runs while the activity is paused finds it null.
	 */
	public static myads mostCurrent;
	/**
	 * Reset by each onCreate and set by WaitForLayout once the root layout has a non-zero width.
	 * This keeps afterFirstLayout to one run per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds processBA, and it reaches activity_create as the FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built by the first onCreate and reused afterwards. Each event
	 * is raised by sub name.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher, created only in afterFirstLayout. onResume reads null here as
	 * "create still in progress".
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Created lazily by addMenuItem; onCreateOptionsMenu turns each entry into a menu item.
	 */
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is still alive.
     */
    public static WeakReference<Activity> previousOne;
/**
 * Holds 47% of the screen height in pixels. _common_data stores it as the tag of each of the three
 * detail images.
 */
public static int _hsh = 0;
/**
 * Five column widths for the TABLE_ROW row layout, filled in _globals.
 */
public static int[] _widths = null;
public static int _itemheight = 0;
/**
 * Id of the ad whose details are requested. It comes from main._code2 at create time or from the
 * tapped row. _read_datas2 and _countdata send it as the "id" parameter.
 */
public static int _id_select = 0;
public Common __c = null;
public UltimateListViewWrapper _ulv = null;
public Animator _animator = null;
/**
 * Ad maps from the read_data1 reply. A row's user data is its index in this list.
 */
public anywheresoftware.b4a.objects.collections.List _list_data = null;
/**
 * Detail reply for one ad; _common_data reads only its first element.
 */
public anywheresoftware.b4a.objects.collections.List _list_data2 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imv3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _data2_back = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _data2_hv = null;
public anywheresoftware.b4a.objects.LabelWrapper _data2_lbl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _data2_panel = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _data2_sv = null;
public anywheresoftware.b4a.objects.LabelWrapper _address = null;
public anywheresoftware.b4a.objects.LabelWrapper _common = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _common_sv = null;
public anywheresoftware.b4a.objects.LabelWrapper _maintitel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_main = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pic1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pic2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pic3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _price = null;
public anywheresoftware.b4a.objects.LabelWrapper _tel = null;
public anywheresoftware.b4a.objects.LabelWrapper _titel = null;
public anywheresoftware.b4a.objects.LabelWrapper _titel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _web = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hv1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv_b1 = null;
public com.quaretia.mobilemarket.keyvaluestore _offlinedata = null;
public njdude.fontawesome.lib.fontawesome _fa = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel6 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel7 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel8 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel9 = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public eu.dgconsulting.appupdating.newinst2 _newinst2 = null;
public com.quaretia.mobilemarket.main _main = null;
public com.quaretia.mobilemarket.trip _trip = null;
public com.quaretia.mobilemarket.admin _admin = null;
public com.quaretia.mobilemarket.ads _ads = null;
public com.quaretia.mobilemarket.login _login = null;
public com.quaretia.mobilemarket.regist _regist = null;
public com.quaretia.mobilemarket.update _update = null;
public com.quaretia.mobilemarket.takepic _takepic = null;
public com.quaretia.mobilemarket.multipartpost _multipartpost = null;
public com.quaretia.mobilemarket.imagedownload _imagedownload = null;
    /**
     * This event will be raised for Android permission results.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, 
    		int[] grantResults) {
    		// grantResults[i] == 0 is PERMISSION_GRANTED, so each permission raises
    		// activity_permissionresult with (name, granted) as a boolean pair, one event per
    		// permission.
    		for (int i = 0;i < permissions.length;i++) {
    			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
    			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    		}
            
    }
@Override
 public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA and loads its sub table. Later
        // creations reuse it and finish any earlier instance that is still alive.
        if (isFirst) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.quaretia.mobilemarket", "com.quaretia.mobilemarket.myads");
		
        processBA.loadHtSubs(this.getClass());
        // The display density is stored so that dip values passed to views scale to pixels.
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps a recreated instance from finishing itself.
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (myads).");
			    p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// A window feature must be requested before setContentView, which is why this step comes
		// before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		mostCurrent = this;
        // Drops the old instance's activity BA until afterFirstLayout supplies a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout below runs to completion for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper. When the helper returns true, the layout wait is
        // also scheduled here after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then pins the layout params to the
	 * measured size and calls afterFirstLayout once. It stops early if a run has already finished
	 * or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been laid out yet, so the same runnable is
			// posted again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates activityBA and the ActivityWrapper, runs the globals, and then raises
	 * activity_create and activity_resume in that order. Globals must run first because
	 * _activity_create dereferences wrappers that _globals allocates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quaretia.mobilemarket", "com.quaretia.mobilemarket.myads");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so that views of this instance are numbered from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode runs announce the module and its objects before the usual create flow.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.quaretia.mobilemarket.myads", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run through the package's main class. initializeGlobals then raises this
        // module's globals sub.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (myads) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create event, so later instances receive FirstTime = false.
		isFirst = false;
		// activity_create may finish this activity or start another one. Checking again keeps
		// resume from firing on an instance that is no longer current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (myads) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and higher the options menu is rebuilt through reflection, so items added
        // during create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
				
			} 
		}
	}
	/**
	 * Collects menu items; they only take effect when the options menu is next created.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when a sub exists to receive its click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
		}
        // A hook that returns true takes over menu creation entirely.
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
				        // 1 is SHOW_AS_ACTION_IF_ROOM, so the item shows in the action bar when
				        // there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so that "<name>_click" matches the sub
			// table, which is keyed by lowercase names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here; every other item goes to its own click listener.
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
       // The focus event is raised only when a sub for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The clicked item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the Class, which serves as the event target for HTTP jobs and as the StartActivity
     * argument.
     */
    public static Class<?> getObject() {
		return myads.class;
	}
	/**
	 * Cached sub-existence checks; null means the lookup has not been done yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and higher Back is posted to the handler and consumed at once. Every other key
		// is handled synchronously, and the sub's result decides.
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.kc = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
			    if (new HandleKeyDelayed().runDirectly(keyCode))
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
			// A null or true result consumes the key. A false result on Back finishes the activity
			// and consumes the key. A false result on any other key falls through to the default
			// handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Follows the same rule as keypress: a null or true result consumes the key release.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// The new intent is stored so that later getIntent calls return it instead of the
		// launching intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    public void onPause() {
        
		super.onPause();
        // _activity is null when the activity is paused before its first layout finished, so there
        // is no create to report back on.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing supplies the UserClosed flag that activity_pause receives.
        BA.LogInfo("** Activity (myads) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that a pending ResumedSub or WaitForLayout sees there is no current instance.
        mostCurrent = null;
        // Only a pause without finishing is remembered, so a new instance can finish this one
        // later.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped on destroy so the next onCreate does not try to finish this instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumedSub rs = new ResumedSub(mostCurrent);
        	BA.handler.post(rs);
        }
        processBA.runHook("onresume", this, null);
	}
	/**
	 * Posted from onResume. It raises activity_resume only if the instance it captured is still
	 * mostCurrent when it runs. A pause in between therefore cancels the event.
	 */
	private static class ResumedSub implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumedSub(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (myads) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result is handed to the dispatcher, which routes it to the caller waiting on that
		// request code.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Calls the package's main class by reflection. Any failure is rethrown unchecked and stops
     * creation.
     */
    public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Opens the "offlinedata" key-value store in the default external directory and prepares the icon
 * font. It then configures the list and requests the user's ads. A non-zero main._code2 opens that
 * ad's detail overlay at once.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
mostCurrent._offlinedata._initialize(processBA,Common.File.getDirDefaultExternal(),"offlinedata");
mostCurrent._fa._initialize(processBA);
mostCurrent._ulv.Initialize(mostCurrent.activityBA,(byte) (0),0,"","ULV");
mostCurrent._ulv.setDividerHeight(0);
mostCurrent._ulv.SetStyle(mostCurrent.activityBA,(byte) (13));
mostCurrent._ulv.setScrollingSpeedWhenDragged(14);
mostCurrent._ulv.setColor(Common.Colors.Gray);
// Data rows are 120dip tall. Their creator and filler subs are called by name, and "data_..." maps
// to _data_layoutcreator and _data_contentfiller.
mostCurrent._ulv.AddLayout("TABLE_data","data_LayoutCreator","data_ContentFiller",Common.DipToCurrent(120),Common.True);
// A 45dip row layout of five cells whose widths come from _widths, which _globals must have filled
// first.
mostCurrent._ulv.AddRowLayout("TABLE_ROW","Cell_RowLayoutCreator","Cell_RowContentFiller",Common.DipToCurrent(45),(byte) (5),_widths,0,Common.Colors.Gray,Common.True);
mostCurrent._ulv.AddLayout("TABLE_SUM","Sum_LayoutCreator","Sum_ContentFiller",Common.DipToCurrent(50),Common.False);
// The list is inset by 5dip on every side. On a 1000 px wide screen at density 1, its width is
// 1000 - 10 = 990 px.
mostCurrent._activity.AddView(mostCurrent._ulv.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),Common.PerXToCurrent(100,mostCurrent.activityBA)-Common.DipToCurrent(10),Common.PerYToCurrent(100,mostCurrent.activityBA)-Common.DipToCurrent(10));
// Only sends the request. The rows appear later, when _jobdone handles read_data1.
_read_datas();
mostCurrent._animator.Initialize(processBA,mostCurrent._ulv,"Animator");
mostCurrent._ulv.setAnimationCleaner(Common.True);
mostCurrent._ulv.setSelectionMode(1);
mostCurrent._ulv.setAtLeastOneSelection(Common.False);
mostCurrent._data2_panel.Initialize(mostCurrent.activityBA,"");
// The overlay is added after the list, so it draws on top of it while visible.
mostCurrent._activity.AddView(mostCurrent._data2_panel.getObject(),0,0,Common.PerXToCurrent(100,mostCurrent.activityBA),Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._data2_panel.setVisible(Common.False);
mostCurrent._data2_panel.setColor(Common.Colors.RGB(26,35,126));
// A non-zero main._code2 is the id of an ad to show directly. Here the overlay stays visible and
// back navigation returns to main.
if (Common.Not(mostCurrent._main._code2==0)) { 
mostCurrent._data2_panel.setVisible(Common.True);
mostCurrent._data2_panel.LoadLayout("b1",mostCurrent.activityBA);
mostCurrent._sv_b1.getPanel().LoadLayout("b2",mostCurrent.activityBA);
// Sets the scroll content height to panel_main's height so the whole detail body can scroll.
// _common_data recomputes it once the text is known.
mostCurrent._sv_b1.getPanel().setHeight(mostCurrent._panel_main.getHeight());
_setfont();
_id_select = mostCurrent._main._code2;
_read_datas2();
 };
return "";
}
/**
 * Any key sets login._login_statuse. Back with the overlay hidden, or with an ad opened directly
 * from main, finishes and starts main. Otherwise Back only hides the overlay and returns true. A
 * false return on Back leads the key handler to call finish as well.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
mostCurrent._login._login_statuse = Common.True;
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._data2_panel.getVisible()==Common.False) { 
mostCurrent._activity.Finish();
Common.StartActivity(processBA,mostCurrent._main.getObject());
 }else {
if (Common.Not(mostCurrent._main._code2==0)) { 
mostCurrent._activity.Finish();
Common.StartActivity(processBA,mostCurrent._main.getObject());
 }else {
_data2_back_click();
// Returning true consumes Back, so the overlay closes and the activity stays.
if (true) return Common.True;
};
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _animator_scrolled(int _firstvisibleposition,int _visibleitemcount,anywheresoftware.b4a.objects.PanelWrapper _listview,int _totalitemcount,byte _scrollstate) throws Exception{
// Logs the list's selection mode each time the animator reports a scroll.
Common.Log(BA.NumberToString(mostCurrent._ulv.getSelectionMode()));
return "";
}
public static String  _cbcolored_checkedchange(boolean _checked) throws Exception{
// Redraws every visible row so the fillers run again.
mostCurrent._ulv.RefreshContent();
return "";
}
/**
 * Fills the detail overlay from the first map in _list_data2. It grows the description label to
 * fit its text and restacks the panels below it. It then builds a three-image pager and queues the
 * downloads. Last, it requests the view count.
 */
public static String  _common_data() throws Exception{
anywheresoftware.b4a.objects.collections.Map _data2 = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img3 = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
_data2 = new anywheresoftware.b4a.objects.collections.Map();
_data2.Initialize();
_data2.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._list_data2.Get(0)));
mostCurrent._titel.setText(BA.ObjectToCharSequence(_data2.Get("titel")));
mostCurrent._titel2.setText(BA.ObjectToCharSequence(_data2.Get("titel2")));
mostCurrent._common.setText(BA.ObjectToCharSequence(_data2.Get("common")));
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
// Sets the label height to the measured height of its wrapped text, so that the panels below can
// be placed after it.
mostCurrent._common.setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._common.getObject()),(CharSequence)(mostCurrent._common.getText())));
// Each panel is placed right below the one before it. Example at density 1: common top 10, height
// 100 gives panel5 height 111. If panel5's top is 0, panel6's top is 114.
mostCurrent._panel5.setHeight(mostCurrent._common.getTop()+mostCurrent._common.getHeight()+Common.DipToCurrent(1));
mostCurrent._panel6.setTop(mostCurrent._panel5.getTop()+mostCurrent._panel5.getHeight()+Common.DipToCurrent(3));
mostCurrent._panel7.setTop(mostCurrent._panel6.getTop()+mostCurrent._panel6.getHeight()+Common.DipToCurrent(3));
mostCurrent._panel8.setTop(mostCurrent._panel7.getTop()+mostCurrent._panel7.getHeight()+Common.DipToCurrent(3));
mostCurrent._panel9.setTop(mostCurrent._panel8.getTop()+mostCurrent._panel8.getHeight()+Common.DipToCurrent(3));
mostCurrent._panel_main.setHeight(mostCurrent._panel9.getTop()+mostCurrent._panel9.getHeight()+Common.DipToCurrent(3));
mostCurrent._sv_b1.getPanel().setHeight(mostCurrent._panel_main.getHeight());
mostCurrent._tel.setText(BA.ObjectToCharSequence(_data2.Get("tel")));
mostCurrent._web.setText(BA.ObjectToCharSequence(_data2.Get("web")));
mostCurrent._address.setText(BA.ObjectToCharSequence(_data2.Get("address")));
mostCurrent._price.setText(BA.ObjectToCharSequence(_data2.Get("price")));
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_list1.AddAll(Common.ArrayToList(new String[]{"اصلی","تفریحی","تحصیلات","پول و ارز","فروش لوازم","فروشگاه ها","خودرو","اصلی","تبلیفات","تبلیفات","تبلیفات","تبلیفات","تبلیفات","تبلیفات"}));
// The category title is chosen by index from the fourteen entries above, so main._code must be
// between 0 and 13 inclusive.
mostCurrent._maintitel.setText(BA.ObjectToCharSequence(_list1.Get(mostCurrent._main._code)));
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1.Initialize(mostCurrent.activityBA,"");
_img2.Initialize(mostCurrent.activityBA,"");
_img3.Initialize(mostCurrent.activityBA,"");
_img1.setGravity(Common.Gravity.CENTER);
_img2.setGravity(Common.Gravity.CENTER);
_img3.setGravity(Common.Gravity.CENTER);
// The pager is cleared before the three pages are added, so opening another ad does not stack
// images.
mostCurrent._hv1.getPanel().RemoveAllViews();
mostCurrent._hv1.getPanel().AddView(_img1.getObject(),Common.DipToCurrent(2),Common.DipToCurrent(1),Common.PerXToCurrent(100,mostCurrent.activityBA)-Common.DipToCurrent(2),mostCurrent._hv1.getHeight());
// Each page is one screen wide minus 2dip and starts one screen further right. On a 1000 px screen
// at density 1, the left edges are 2, 1002 and 2002.
mostCurrent._hv1.getPanel().AddView(_img2.getObject(),Common.PerXToCurrent(100,mostCurrent.activityBA)+Common.DipToCurrent(2),Common.DipToCurrent(1),Common.PerXToCurrent(100,mostCurrent.activityBA)-Common.DipToCurrent(2),mostCurrent._hv1.getHeight());
mostCurrent._hv1.getPanel().AddView(_img3.getObject(),Common.PerXToCurrent(200,mostCurrent.activityBA)+Common.DipToCurrent(2),Common.DipToCurrent(1),Common.PerXToCurrent(100,mostCurrent.activityBA)-Common.DipToCurrent(2),mostCurrent._hv1.getHeight());
// The content width is three screens plus 2dip, 3002 px in the same example, so the horizontal
// scroll can reach the last page.
mostCurrent._hv1.getPanel().setWidth(Common.PerXToCurrent(300,mostCurrent.activityBA)+Common.DipToCurrent(2));
mostCurrent._hv1.getPanel().setHeight(Common.PerYToCurrent(47,mostCurrent.activityBA));
mostCurrent._hv1.getPanel().setColor(Common.Colors.RGB(75,50,180));
_hsh = Common.PerYToCurrent(47,mostCurrent.activityBA);
// Each image carries the same target height as its tag.
_img1.setTag(_hsh);
_img2.setTag(_hsh);
_img3.setTag(_hsh);
Common.Log("hsh"+BA.NumberToString(_hsh));
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
// The map ties each image view to its picture URL, built from the ad's pic fields plus ".jpg".
_map1.Put(_img1.getObject(),"http://www.adsbackend.example/market/uploads/"+BA.ObjectToString(_data2.Get("pic1"))+".jpg");
_map1.Put(_img2.getObject(),"http://www.adsbackend.example/market/uploads/"+BA.ObjectToString(_data2.Get("pic2"))+".jpg");
_map1.Put(_img3.getObject(),"http://www.adsbackend.example/market/uploads/"+BA.ObjectToString(_data2.Get("pic3"))+".jpg");
// The download call is queued on the imagedownload module, so this sub returns before any image
// loads.
Common.CallSubDelayed2(processBA,mostCurrent._imagedownload.getObject(),"Download",_map1);
_countdata();
return "";
}
/**
 * Requests a count with job name "count_data" for the selected id. _jobdone has no branch for that
 * name, so the reply is only logged and released.
 */
public static String  _countdata() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _hc1 = null;
_hc1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_hc1._initialize(processBA,"count_data",myads.getObject());
_hc1._download2("http://adsbackend.example/market/readdata.php",new String[]{"Action","count_data","id",BA.NumberToString(_id_select)});
return "";
}
/**
 * Called by the list for each visible data row. It finds child views by the index order in which
 * _data_layoutcreator added them: 0 title, 1 subtitle, 2 footer, 3 image, 4 badge. _userdata is
 * the row's index in _list_data.
 */
public static String  _data_contentfiller(long _itemid,String _value,anywheresoftware.b4a.objects.PanelWrapper _panel,int _userdata) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _titel = null;
anywheresoftware.b4a.objects.LabelWrapper _titel2 = null;
anywheresoftware.b4a.objects.LabelWrapper _bottoms = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgstar = null;
anywheresoftware.b4a.objects.collections.Map _data1 = null;
int _mycolor = 0;
String _link = "";
anywheresoftware.b4a.objects.collections.Map _map1 = null;
_titel = new anywheresoftware.b4a.objects.LabelWrapper();
_titel2 = new anywheresoftware.b4a.objects.LabelWrapper();
_bottoms = new anywheresoftware.b4a.objects.LabelWrapper();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgstar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_titel.setObject((android.widget.TextView)(_panel.GetView(0).getObject()));
_titel2.setObject((android.widget.TextView)(_panel.GetView(1).getObject()));
_bottoms.setObject((android.widget.TextView)(_panel.GetView(2).getObject()));
_img.setObject((android.widget.ImageView)(_panel.GetView(3).getObject()));
_imgstar.setObject((android.widget.ImageView)(_panel.GetView(4).getObject()));
_imgstar.setGravity(Common.Gravity.FILL);
_data1 = new anywheresoftware.b4a.objects.collections.Map();
_data1.Initialize();
_mycolor = Common.Colors.RGB(207,216,220);
// The row's map is looked up by index, the value AddItem was given in _jobdone.
_data1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._list_data.Get(_userdata)));
_titel.setText(BA.ObjectToCharSequence(_data1.Get("titel")));
_titel2.setText(BA.ObjectToCharSequence(_data1.Get("titel2")));
_bottoms.setTypeface((android.graphics.Typeface)(mostCurrent._fa._fontawesometypeface().getObject()));
// The footer shows the accept value, the view count and the icon with code 0xf06e, all in the icon
// font so the glyph renders.
_bottoms.setText(BA.ObjectToCharSequence(BA.ObjectToString(_data1.Get("accept"))+"   "+BA.ObjectToString(_data1.Get("numberview"))+" "+BA.ObjectToString(mostCurrent._fa._getfontawesomeiconbynumber(0xf06e))));
// The user's own ads get a different background and an extra footer text.
if (_data1.Get("user_id").equals(mostCurrent._main._user_id)) { 
_mycolor = Common.Colors.RGB(159,168,218);
_bottoms.setText(BA.ObjectToCharSequence(BA.ObjectToString(_data1.Get("accept"))+"     تبلیغات شما "+BA.ObjectToString(_data1.Get("numberview"))+" "+BA.ObjectToString(mostCurrent._fa._getfontawesomeiconbynumber(0xf06e))));
 };
_link = BA.ObjectToString(_data1.Get("pic1"));
// The image's tag holds the row panel height.
_img.setTag(_panel.getHeight());
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put(_img.getObject(),"http://www.adsbackend.example/market/uploads/"+_link+".jpg");
Common.CallSubDelayed2(processBA,mostCurrent._imagedownload.getObject(),"Download",_map1);
// graid "2" shows first.png and "1" shows second.png. For any other value this sub sets no badge
// bitmap.
switch (BA.switchObjectToInt(_data1.Get("graid"),BA.NumberToString(2),BA.NumberToString(1))) {
case 0: {
_imgstar.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"first.png").getObject()));
 break; }
case 1: {
_imgstar.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"second.png").getObject()));
 break; }
}
;
_titel.setTextColor(Common.Colors.RGB(26,35,126));
_titel2.setTextColor(Common.Colors.RGB(27,94,32));
_panel.setColor(_mycolor);
return "";
}
/**
 * Runs once for each new data-row panel. The order of the AddView calls fixes the child indexes
 * that _data_contentfiller reads, so reordering them breaks the filler.
 */
public static String  _data_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _titel = null;
anywheresoftware.b4a.objects.LabelWrapper _titel2 = null;
anywheresoftware.b4a.objects.LabelWrapper _bottoms = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgstar = null;
anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
_titel = new anywheresoftware.b4a.objects.LabelWrapper();
_titel2 = new anywheresoftware.b4a.objects.LabelWrapper();
_bottoms = new anywheresoftware.b4a.objects.LabelWrapper();
_titel.Initialize(mostCurrent.activityBA,"");
_titel.setTextSize(20);
_titel.setTextColor(Common.Colors.RGB(26,35,126));
_titel.setGravity(Common.Gravity.CENTER);
_titel.setTypeface(Common.Typeface.DEFAULT_BOLD);
// The title starts 101dip from the left, leaving room for the 100dip image placed at 1dip.
_panel.AddView(_titel.getObject(),Common.DipToCurrent(101),Common.DipToCurrent(1),_panel.getWidth()-Common.DipToCurrent(100),Common.DipToCurrent(40));
_titel2.Initialize(mostCurrent.activityBA,"");
_titel2.setTextSize(18);
_titel2.setGravity(Common.Gravity.RIGHT);
_titel2.setTextColor(Common.Colors.RGB(103,58,183));
_panel.AddView(_titel2.getObject(),Common.DipToCurrent(100),Common.DipToCurrent(41),_panel.getWidth()-Common.DipToCurrent(101),Common.DipToCurrent(78));
_bottoms.Initialize(mostCurrent.activityBA,"");
_bottoms.setTextSize(14);
_bottoms.setGravity(Common.Gravity.RIGHT);
_bottoms.setTextColor(Common.Colors.RGB(255,61,0));
// The footer takes the right half of the row width and a 5%y band at the bottom of the row.
_panel.AddView(_bottoms.getObject(),Common.PerXToCurrent(50,mostCurrent.activityBA),_panel.getHeight()-Common.PerYToCurrent(5,mostCurrent.activityBA),Common.PerXToCurrent(45,mostCurrent.activityBA),Common.PerYToCurrent(5,mostCurrent.activityBA)-Common.DipToCurrent(1));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(Common.Gravity.FILL);
_panel.AddView(_img.getObject(),Common.DipToCurrent(1),Common.DipToCurrent(10),Common.DipToCurrent(100),Common.DipToCurrent(100));
_imgstar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgstar.Initialize(mostCurrent.activityBA,"");
_imgstar.setGravity(Common.Gravity.FILL);
_panel.AddView(_imgstar.getObject(),Common.DipToCurrent(200),_panel.getHeight()-Common.DipToCurrent(32),Common.DipToCurrent(30),Common.DipToCurrent(30));
_panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel2.Initialize(mostCurrent.activityBA,"");
_panel2.setColor(Common.Colors.Black);
// A 1dip black divider along the bottom edge of the row. It is the sixth child, and the filler
// never reads it.
_panel.AddView(_panel2.getObject(),0,_panel.getHeight()-Common.DipToCurrent(1),_panel.getWidth(),Common.DipToCurrent(1));
return "";
}
public static String  _data2_back_click() throws Exception{
// Hides only the overlay. The list below and its data stay as they were.
mostCurrent._data2_panel.setVisible(Common.False);
return "";
}
/**
 * Allocates every view wrapper and list that the other subs dereference, so it must run before
 * _activity_create. afterFirstLayout raises it through initializeGlobals.
 */
public static String  _globals() throws Exception{
mostCurrent._ulv = new UltimateListViewWrapper();
mostCurrent._animator = new Animator();
mostCurrent._widths = new int[5];
;
mostCurrent._widths[0] = Common.DipToCurrent(9);
// Example on a 1000 px wide screen at density 1: 1000 - 580 - 28 + 1 = 393. Together with 9, 290,
// 290 and 9, the five widths add up to 991.
mostCurrent._widths[1] = Common.PerXToCurrent(100,mostCurrent.activityBA)-(Common.PerXToCurrent(58,mostCurrent.activityBA))-Common.DipToCurrent(28)+1;
mostCurrent._widths[2] = Common.PerXToCurrent(29,mostCurrent.activityBA);
mostCurrent._widths[3] = Common.PerXToCurrent(29,mostCurrent.activityBA);
mostCurrent._widths[4] = Common.DipToCurrent(9);
mostCurrent._list_data = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_data2 = new anywheresoftware.b4a.objects.collections.List();
_itemheight = Common.DipToCurrent(55);
mostCurrent._bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._imv3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._data2_back = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._data2_hv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._data2_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._data2_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._data2_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_id_select = 0;
mostCurrent._address = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._common = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._common_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._maintitel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel_main = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pic1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pic2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pic3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._price = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._titel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._titel2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._web = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._hv1 = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._sv_b1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._offlinedata = new com.quaretia.mobilemarket.keyvaluestore();
mostCurrent._fa = new njdude.fontawesome.lib.fontawesome();
mostCurrent._panel5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel7 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel8 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel9 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Handles every HTTP reply. It hides the progress dialog and then acts on the job name. read_data1
 * fills the list, read_data2 fills the detail view, "j" sets imv3's bitmap, and delete_data
 * reports and navigates back. Any failure shows a toast with the error. The job is released
 * whatever the outcome.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _response_data = null;
String _success = "";
int _i = 0;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_response_data = new anywheresoftware.b4a.objects.collections.List();
Common.ProgressDialogHide();
if (_job._success==Common.True) { 
Common.Log(_job._getstring());
switch (BA.switchObjectToInt(_job._jobname,"read_data1","read_data2","j","delete_data")) {
case 0: {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_response_data = new anywheresoftware.b4a.objects.collections.List();
_parser.Initialize(_job._getstring());
// The reply must open with a status value. Only "ok" is followed by reading the array of ad maps.
_success = BA.ObjectToString(_parser.NextValue());
Common.Log(_success);
if ((_success).equals("ok")) { 
_response_data = new anywheresoftware.b4a.objects.collections.List();
_response_data = _parser.NextArray();
Common.Log(BA.ObjectToString(_response_data));
mostCurrent._list_data.Initialize();
mostCurrent._list_data = _response_data;
{
final int step49 = 1;
// One row is added per entry. Three entries add rows 0, 1 and 2; an empty array adds none. Rows
// are appended to any that the list already holds.
final int limit49 = mostCurrent._list_data.getSize()-1;
_i = 0 ;
for (;_i <= limit49 ;_i = _i + step49 ) {
mostCurrent._ulv.AddItem("table_data",_i);
 }
};
 };
 break; }
case 1: {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_response_data = new anywheresoftware.b4a.objects.collections.List();
_parser.Initialize(_job._getstring());
_success = BA.ObjectToString(_parser.NextValue());
Common.Log(_success);
if ((_success).equals("ok")) { 
_response_data = new anywheresoftware.b4a.objects.collections.List();
_response_data = _parser.NextArray();
Common.Log(BA.ObjectToString(_response_data));
mostCurrent._list_data2.Initialize();
mostCurrent._list_data2 = _response_data;
// _common_data runs only after _list_data2 has been replaced, because it reads element 0.
_common_data();
 };
 break; }
case 2: {
mostCurrent._imv3.Initialize(mostCurrent.activityBA,"imv3");
mostCurrent._imv3.setBitmap((android.graphics.Bitmap)(_job._getbitmap().getObject()));
 break; }
case 3: {
if (_job._success==Common.True) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("delete data"),Common.True);
// Simulates Back. With the overlay hidden this finishes the activity and reopens main.
_activity_keypress(Common.KeyCodes.KEYCODE_BACK);
 };
 break; }
}
;
 }else {
Common.ToastMessageShow(BA.ObjectToCharSequence("Error: "+_job._errormessage),Common.True);
 };
_job._release();
return "";
}
public static String  _process_globals() throws Exception{
// Resets the shared image height when process globals are initialized.
_hsh = 0;
return "";
}
/**
 * Requests the signed-in user's ads as job "read_data1" and shows a progress dialog that _jobdone
 * hides.
 */
public static String  _read_datas() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _hc = null;
_hc = new anywheresoftware.b4a.samples.httputils2.httpjob();
_hc._initialize(processBA,"read_data1",myads.getObject());
_hc._download2("http://adsbackend.example/market/readdata.php",new String[]{"Action","read_data_user_id","user_id",mostCurrent._main._user_id});
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(" دانلود اطلاعات از سرور..."));
return "";
}
/**
 * Requests the selected ad's details as job "read_data2" with _id_select as its id. It shows the
 * same progress dialog.
 */
public static String  _read_datas2() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _hc1 = null;
_hc1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_hc1._initialize(processBA,"read_data2",myads.getObject());
_hc1._download2("http://adsbackend.example/market/readdata.php",new String[]{"Action","read_data2","id",BA.NumberToString(_id_select)});
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(" دانلود اطلاعات از سرور..."));
return "";
}
/**
 * Walks two levels of panel_main. Each direct child is cast to a ViewGroup, so all of them must be
 * panels, and each gets a white background. Every TextView one level further down, Buttons
 * included since they extend TextView, gets the yekan.ttf font. Its text is black when its tag is
 * "2" and red otherwise.
 */
public static String  _setfont() throws Exception{
int _i1 = 0;
anywheresoftware.b4a.objects.PanelWrapper _mypanel = null;
int _i2 = 0;
Object _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _alabel = null;
{
final int step2 = 1;
final int limit2 = mostCurrent._panel_main.getNumberOfViews()-1;
_i1 = 0 ;
for (;_i1 <= limit2 ;_i1 = _i1 + step2 ) {
_mypanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mypanel.setObject((android.view.ViewGroup)(mostCurrent._panel_main.GetView(_i1).getObject()));
_mypanel.setColor(Common.Colors.RGB(255,255,255));
{
final int step5 = 1;
final int limit5 = _mypanel.getNumberOfViews()-1;
_i2 = 0 ;
for (;_i2 <= limit5 ;_i2 = _i2 + step5 ) {
_lbl = new Object();
_lbl = _mypanel.GetView(_i2).getObject();
if (_lbl instanceof android.widget.TextView) { 
_alabel = new anywheresoftware.b4a.objects.LabelWrapper();
_alabel.setObject((android.widget.TextView)(_lbl));
_alabel.setTypeface(Common.Typeface.LoadFromAssets("yekan.ttf"));
if ((_alabel.getTag()).equals("2")) { 
_alabel.setTextColor(Common.Colors.Black);
 }else {
_alabel.setTextColor(Common.Colors.Red);
 };
 };
 }
};
 }
};
return "";
}
/**
 * Shows the overlay, clears it and reloads the "b1" and "b2" layouts, so repeated taps do not
 * stack views. It restyles the labels, takes the ad id from the tapped row's map and requests that
 * ad's details.
 */
public static String  _ulv_itemclick(long _itemid,int _userdata,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.objects.collections.Map _data1 = null;
mostCurrent._data2_panel.setVisible(Common.True);
mostCurrent._data2_panel.RemoveAllViews();
mostCurrent._data2_panel.LoadLayout("b1",mostCurrent.activityBA);
mostCurrent._sv_b1.getPanel().LoadLayout("b2",mostCurrent.activityBA);
mostCurrent._sv_b1.getPanel().setHeight(mostCurrent._panel_main.getHeight());
_setfont();
_data1 = new anywheresoftware.b4a.objects.collections.Map();
_data1.Initialize();
_data1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._list_data.Get(_userdata)));
// The id is stored so that _read_datas2 and the later _countdata send it.
_id_select = (int)(BA.ObjectToNumber(_data1.Get("id")));
_read_datas2();
return "";
}
/**
 * Acts only on rows whose user_id matches the signed-in user. Msgbox2 blocks until the user
 * answers. POSITIVE maps to case 0 and sends the delete request; CANCEL and NEGATIVE map to cases
 * 1 and 2, which do nothing.
 */
public static String  _ulv_itemlongclick(long _itemid,int _userdata,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.objects.collections.Map _data1 = null;
anywheresoftware.b4a.samples.httputils2.httpjob _hc1 = null;
_data1 = new anywheresoftware.b4a.objects.collections.Map();
_data1.Initialize();
_data1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._list_data.Get(_userdata)));
if (_data1.Get("user_id").equals(mostCurrent._main._user_id)) { 
switch (BA.switchObjectToInt(Common.Msgbox2(BA.ObjectToCharSequence("آیا می خواهید این آگهی شما حذف گردد"),BA.ObjectToCharSequence("حذف آگهی"),"بله","خیر","انصراف",(android.graphics.Bitmap)(Common.Null),mostCurrent.activityBA),Common.DialogResponse.POSITIVE,Common.DialogResponse.CANCEL,Common.DialogResponse.NEGATIVE)) {
case 0: {
_hc1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_hc1._initialize(processBA,"delete_data",myads.getObject());
// The delete reply arrives in _jobdone as "delete_data", which shows a toast and leaves this
// screen.
_hc1._download2("http://adsbackend.example/market/readdata.php",new String[]{"Action","delete_data","id",BA.ObjectToString(_data1.Get("id"))});
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(" دانلود اطلاعات از سرور..."));
 break; }
case 1: {
 break; }
case 2: {
 break; }
}
;
 };
return "";
}
}
