/*
 * Shows a list of ads for the category held in main._code, pulled from a server, and a full-screen
 * detail panel for one ad. onCreate builds the process-wide processBA on the first run and posts
 * WaitForLayout, which polls until the layout has a width and then calls afterFirstLayout. That
 * method builds activityBA, runs the globals sub and raises activity_create and activity_resume.
 * _activity_create sets up the UltimateListView and starts the read_data1 request. _jobdone routes
 * each HTTP result by job name: read_data1 fills _list_data and adds rows, read_data2 fills
 * _list_data2 and draws the detail panel, and delete_data acts as a Back press. All the static
 * event subs reach views through mostCurrent, and _id_select carries the chosen ad id into the
 * detail and count requests.
 */
package com.quaretia.mobilemarket;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import eu.dgconsulting.appupdating.newinst2;

import flm.b4a.ultimatelistview.Animator;
import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import njdude.fontawesome.lib.fontawesome;

/**
 * Each static _-prefixed sub is an event handler that processBA calls by name, so these subs hold
 * no instance of their own and work on whichever instance mostCurrent points to.
 */
public class trip extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static sub dereferences it, so
	 * they assume an instance is current.
	 */
	public static trip mostCurrent;
	/**
	 * Lets WaitForLayout call afterFirstLayout only once per onCreate. onCreate resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised. It decides whether processBA is
	 * built and is passed to activity_create as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static final boolean fullScreen = true;
    /**
     * Filled in lazily by the first key event. Null means subExists has not been asked yet, so the
     * lookup runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Pixel height equal to 47% of the screen height. _common_data computes it and stores it in
     * each gallery ImageView's tag.
     */
    public static int _hsh = 0;
    /**
     * Five column widths for TABLE_ROW, computed in _globals. At 1000 px wide and density 1 they
     * are 9, 1000-580-28+1=393, 290, 290 and 9, which sum to 991, so the row is 9 px narrower than
     * the screen.
     */
    public static int[] _widths = null;
    public static int _itemheight = 0;
    /**
     * Id of the ad shown in the detail panel. It comes from main._code2 in create or from the
     * clicked row's "id", and is sent by both the read_data2 and the count_data requests.
     */
    public static int _id_select = 0;
    public Common __c = null;
    public UltimateListViewWrapper _ulv = null;
    public Animator _animator = null;
    /**
     * Rows from the read_data1 response, one map per ad. A row's index selects its map.
     */
    public List _list_data = null;
    /**
     * Result of the read_data2 request. Only element 0 is read, by _common_data.
     */
    public List _list_data2 = null;
    public CanvasWrapper.BitmapWrapper _bm = null;
    public ImageViewWrapper _imv3 = null;
    public ButtonWrapper _data2_back = null;
    public HorizontalScrollViewWrapper _data2_hv = null;
    public LabelWrapper _data2_lbl1 = null;
    public PanelWrapper _data2_panel = null;
    public StringUtils _su = null;
    public ScrollViewWrapper _data2_sv = null;
    public LabelWrapper _address = null;
    public LabelWrapper _common = null;
    public ScrollViewWrapper _common_sv = null;
    public LabelWrapper _maintitel = null;
    public PanelWrapper _panel_main = null;
    public ImageViewWrapper _pic1 = null;
    public ImageViewWrapper _pic2 = null;
    public ImageViewWrapper _pic3 = null;
    public LabelWrapper _price = null;
    public LabelWrapper _tel = null;
    public LabelWrapper _titel = null;
    public LabelWrapper _titel2 = null;
    public LabelWrapper _web = null;
    public HorizontalScrollViewWrapper _hv1 = null;
    public ScrollViewWrapper _sv_b1 = null;
    public keyvaluestore _offlinedata = null;
    public fontawesome _fa = null;
    public PanelWrapper _panel5 = null;
    public PanelWrapper _panel6 = null;
    public PanelWrapper _panel7 = null;
    public PanelWrapper _panel8 = null;
    public PanelWrapper _panel9 = null;
    public httputils2service _httputils2service = null;
    public newinst2 _newinst2 = null;
    public main _main = null;
    public admin _admin = null;
    public myads _myads = null;
    public ads _ads = null;
    public login _login = null;
    public regist _regist = null;
    public update _update = null;
    public takepic _takepic = null;
    public multipartpost _multipartpost = null;
    public imagedownload _imagedownload = null;
    	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			// Created once per process, on the first onCreate. loadHtSubs registers this class's
			// subs with processBA so that later raiseEvent and subExists calls can find them by
			// name.
			processBA = new BA(this.getApplicationContext(), null, null, "com.quaretia.mobilemarket", "com.quaretia.mobilemarket.trip");
			processBA.loadHtSubs(this.getClass());
	        // Stores the screen density so that dip-based sizes convert to pixels for this device.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// previousOne is set only when an instance pauses without finishing. Finishing it here
			// keeps a single live instance of this activity.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (trip).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
        // requestFeature has to run before any content is added, so it comes before
        // setContentView. Both flags are compile-time constants, so the title is always removed
        // and the window is always full screen.
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);  
        }
		mostCurrent = this;
        // Drops the old activity-level BA until afterFirstLayout creates the new one, so nothing
        // reaches a BA bound to a dead instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout is handed to the starter helper. It is posted here, after 5 ms, only when
        // startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have taken over while this one waited for layout. Only the current
        // instance goes on to build its BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quaretia.mobilemarket", "com.quaretia.mobilemarket.trip");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		// Resets the shared view id counter before this activity's views are created.
		anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only in shell mode. It raises SHELL on the first run and CREATE with the new BA,
        // then rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.quaretia.mobilemarket.trip", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals have to exist first. The globals sub then creates every wrapper that
        // _activity_create dereferences (_ulv, _data2_panel, _offlinedata and so on), so these
        // calls must come before activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (trip) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// activity_create may have paused this instance, for example by starting another activity.
		// In that case mostCurrent is null and resume is skipped.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (trip) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt through reflection, so items added
        // during create appear in it.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Items only build up in this list. onCreateOptionsMenu turns them into real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection keeps this code loadable on API levels without ActionBar.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu and the built-in items are skipped. With no
        // items the method returns false and no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		// Each item gets its title and an optional icon. When addToBar is set it also gets
		// setShowAsAction(1), which is SHOW_AS_ACTION_IF_ROOM. The lowercased event name is passed
		// on so a click raises "<name>_click".
		for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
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
 public boolean onOptionsItemSelected(MenuItem item) { 
    // The home button raises activity_actionbarhomeclick and consumes the selection. Other items
    // go to the framework, while items built here are handled by their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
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
       // Raised only when the sub exists, with the new focus state as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return trip.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before activity_keypress is consulted.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and the sub runs later from the
			// handler. Whether the activity then finishes is decided inside runDirectly.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled inline. If the sub does not consume the key, the
				// framework's default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * A null or true result consumes the key. A false result for Back finishes the activity
		 * here. For example, Back with the detail panel hidden makes _activity_keypress finish,
		 * start main and return False, and then runDirectly calls finish() and returns true.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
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
		// Looked up once, in the same way as onKeySubExist. A null or true result from
		// activity_keyup consumes the key.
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
		// Replaces the stored intent so that getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null if the pause happens before afterFirstLayout ran, so no pause
        // event is raised for a create that never finished.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (trip) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing(). It is true when the activity is ending and false when it is
        // only going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Kept only when the activity is not finishing, so the next onCreate can finish this
        // instance.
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
        	// Resume is posted rather than raised inline. ResumeMessage drops it if a different
        	// instance has become current by the time it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // Forwards the result to processBA first. The hook receives only the request and result
         // codes, not the data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which reaches _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // A grant result of 0 is PERMISSION_GRANTED. One activity_permissionresult event is raised
        // per permission with its name and a flag. The loop reads grantResults at the same index,
        // so the two arrays are expected to have the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
	public static void initializeProcessGlobals() {
		 try {
                // Process globals are run on the package's main class, found by name through
                // reflection. Any failure is rethrown as a RuntimeException, so a missing class or
                // method stops the activity.
                Class<?> cls = Class.forName(BA.applicationContext.getPackageName() + ".main");
                java.lang.reflect.Method method = cls.getMethod("initializeProcessGlobals");
                method.invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            } 
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._offlinedata._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"offlinedata");
mostCurrent._fa._initialize(processBA);
// Once the views are in place, the read_data1 request is started. Its rows arrive later through
// _jobdone, after the rest of this method has run.
mostCurrent._ulv.Initialize(mostCurrent.activityBA,(byte) (0),0,"","ULV");
mostCurrent._ulv.setDividerHeight(0);
mostCurrent._ulv.SetStyle(mostCurrent.activityBA,(byte) (13));
mostCurrent._ulv.setScrollingSpeedWhenDragged(14);
mostCurrent._ulv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// Registers the row kinds by name together with the subs that create and fill their views.
// TABLE_data uses data_LayoutCreator and data_ContentFiller with a height of 120 dip.
mostCurrent._ulv.AddLayout("TABLE_data","data_LayoutCreator","data_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent(120),anywheresoftware.b4a.keywords.Common.True);
// Row layout of 45 dip split into 5 cells whose widths come from _widths, so _globals must have
// run first.
mostCurrent._ulv.AddRowLayout("TABLE_ROW","Cell_RowLayoutCreator","Cell_RowContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent(45),(byte) (5),_widths,0,anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ulv.AddLayout("TABLE_SUM","Sum_LayoutCreator","Sum_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.False);
// Fills the screen with a 5 dip margin on every side. On a 1000 x 1600 px screen at density 1 the
// list is at (5, 5) and is 990 x 1590.
mostCurrent._activity.AddView(mostCurrent._ulv.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
// Asynchronous: this only starts the request and shows a progress dialog.
_read_datas();
mostCurrent._animator.Initialize(processBA,mostCurrent._ulv,"Animator");
mostCurrent._ulv.setAnimationCleaner(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ulv.setSelectionMode(1);
mostCurrent._ulv.setAtLeastOneSelection(anywheresoftware.b4a.keywords.Common.False);
// full-screen panel that shows the details of one ad
mostCurrent._data2_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(mostCurrent._data2_panel.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._data2_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._data2_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(26,35,126));
// A nonzero main._code2 means the activity opens straight on that ad's detail view. It loads the
// b1 and b2 layouts, styles them, sets _id_select and fetches the ad.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._code2==0)) { 
mostCurrent._data2_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._data2_panel.LoadLayout("b1",mostCurrent.activityBA);
mostCurrent._sv_b1.getPanel().LoadLayout("b2",mostCurrent.activityBA);
// This uses the height panel_main has in the b2 layout. _common_data sets it again after the inner
// panels have been stacked.
mostCurrent._sv_b1.getPanel().setHeight(mostCurrent._panel_main.getHeight());
_setfont();
_id_select = mostCurrent._main._code2;
_read_datas2();
 };
return "";
}
	public static boolean _activity_keypress(int _keycode) throws Exception{
// Runs for every key, not only Back.
mostCurrent._login._login_statuse = anywheresoftware.b4a.keywords.Common.True;
// Back: go to main, unless the detail panel is open and main._code2 is 0, then just close the panel
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._data2_panel.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main.getObject());
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._main._code2==0)){ 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main.getObject());
 }else {
_data2_back_click();
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Returned for every key other than Back and for both Back branches that finish. runDirectly then
// calls finish() again for Back.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _animator_scrolled(int _position,int _offset,anywheresoftware.b4a.objects.PanelWrapper _view,int _itemprogress,byte _itemheight) throws Exception{
// Logs the list's selection mode on every scroll step.
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent._ulv.getSelectionMode()));
return "";
}
public static String  _cbcolored_checkedchange(boolean _b) throws Exception{
// Redraws the list rows from their current data.
mostCurrent._ulv.RefreshContent();
return "";
}
public static String  _common_data() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.collections.List _list = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imv1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imv2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imv3 = null;
anywheresoftware.b4a.objects.collections.Map _mp2 = null;
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
// Only the first map of _list_data2 is shown, so the read_data2 response must contain at least one
// element.
_mp.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._list_data2.Get(0)));
mostCurrent._titel.setText(BA.ObjectToCharSequence(_mp.Get("titel")));
mostCurrent._titel2.setText(BA.ObjectToCharSequence(_mp.Get("titel2")));
mostCurrent._common.setText(BA.ObjectToCharSequence(_mp.Get("common")));
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
// The description label's height is set to its measured text height, so the panels below can be
// placed after it.
mostCurrent._common.setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._common.getObject()),BA.ObjectToCharSequence(mostCurrent._common.getText())));
// stack the detail panels below the resized description
mostCurrent._panel5.setHeight(mostCurrent._common.getTop()+mostCurrent._common.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
mostCurrent._panel6.setTop(mostCurrent._panel5.getTop()+mostCurrent._panel5.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(3));
mostCurrent._panel7.setTop(mostCurrent._panel6.getTop()+mostCurrent._panel6.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(3));
mostCurrent._panel8.setTop(mostCurrent._panel7.getTop()+mostCurrent._panel7.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(3));
mostCurrent._panel9.setTop(mostCurrent._panel8.getTop()+mostCurrent._panel8.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(3));
mostCurrent._panel_main.setHeight(mostCurrent._panel9.getTop()+mostCurrent._panel9.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(3));
mostCurrent._sv_b1.getPanel().setHeight(mostCurrent._panel_main.getHeight());
mostCurrent._tel.setText(BA.ObjectToCharSequence(_mp.Get("tel")));
mostCurrent._web.setText(BA.ObjectToCharSequence(_mp.Get("web")));
mostCurrent._address.setText(BA.ObjectToCharSequence(_mp.Get("address")));
mostCurrent._price.setText(BA.ObjectToCharSequence(_mp.Get("price")));
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
// A fixed list of 14 titles indexed by main._code. The title lookup works only for codes 0 through
// 13.
_list.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0627\u0635\u0644\u06cc","\u062a\u0641\u0631\u06cc\u062d\u06cc","\u062a\u062d\u0635\u06cc\u0644\u0627\u062a","\u067e\u0648\u0644 \u0648 \u0627\u0631\u0632","\u0641\u0631\u0648\u0634 \u0644\u0648\u0627\u0632\u0645","\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0647\u0627","\u062e\u0648\u062f\u0631\u0648","\u0627\u0635\u0644\u06cc","\u062a\u0628\u0644\u06cc\u0641\u0627\u062a","\u062a\u0628\u0644\u06cc\u0641\u0627\u062a","\u062a\u0628\u0644\u06cc\u0641\u0627\u062a","\u062a\u0628\u0644\u06cc\u0641\u0627\u062a","\u062a\u0628\u0644\u06cc\u0641\u0627\u062a","\u062a\u0628\u0644\u06cc\u0641\u0627\u062a"}));
mostCurrent._maintitel.setText(BA.ObjectToCharSequence(_list.Get(mostCurrent._main._code)));
_imv1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imv2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imv3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imv1.Initialize(mostCurrent.activityBA,"");
_imv2.Initialize(mostCurrent.activityBA,"");
_imv3.Initialize(mostCurrent.activityBA,"");
_imv1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_imv2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_imv3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._hv1.getPanel().RemoveAllViews();
// Three image views sit side by side, each one screen wide less 2 dip. At 1000 px wide and density
// 1 they start at x = 2, 1002 and 2002 and are 998 wide, and the inner panel is 3002 wide so it
// scrolls sideways.
mostCurrent._hv1.getPanel().AddView(_imv1.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(2),mostCurrent._hv1.getHeight());
mostCurrent._hv1.getPanel().AddView(_imv2.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(2),mostCurrent._hv1.getHeight());
mostCurrent._hv1.getPanel().AddView(_imv3.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(200,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(2),mostCurrent._hv1.getHeight());
mostCurrent._hv1.getPanel().setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent(300,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(2));
mostCurrent._hv1.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent(47,mostCurrent.activityBA));
mostCurrent._hv1.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(75,50,180));
// Recomputed on every call and copied into each gallery view's tag, in the same way data rows
// store their panel height in the row ImageView's tag.
_hsh = anywheresoftware.b4a.keywords.Common.PerYToCurrent(47,mostCurrent.activityBA);
_imv1.setTag(_hsh);
_imv2.setTag(_hsh);
_imv3.setTag(_hsh);
anywheresoftware.b4a.keywords.Common.Log("hsh"+BA.NumberToString(_hsh));
_mp2 = new anywheresoftware.b4a.objects.collections.Map();
_mp2.Initialize();
// Each view is keyed to a URL built from the ad's pic1 to pic3 names plus ".jpg". The map is
// passed to imagedownload's Download as a delayed call, so the images arrive after this method
// returns.
_mp2.Put(_imv1.getObject(),"http://www.adboard.example/market/uploads/"+BA.ObjectToString(_mp.Get("pic1"))+".jpg");
_mp2.Put(_imv2.getObject(),"http://www.adboard.example/market/uploads/"+BA.ObjectToString(_mp.Get("pic2"))+".jpg");
_mp2.Put(_imv3.getObject(),"http://www.adboard.example/market/uploads/"+BA.ObjectToString(_mp.Get("pic3"))+".jpg");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._imagedownload.getObject(),"Download",_mp2);
// Sent once the details are shown. _jobdone has no case for count_data, so on success its response
// is only logged.
_countdata();
return "";
}
public static String  _countdata() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _hj = null;
_hj = new anywheresoftware.b4a.samples.httputils2.httpjob();
_hj._initialize(processBA,"count_data",trip.getObject());
// Sends Action=count_data and the current _id_select as request parameters.
_hj._download2("http://adboard.example/market/readdata.php",new String[]{"Action","count_data","id",BA.NumberToString(_id_select)});
return "";
}
public static String  _data_contentfiller(long _id,String _data,anywheresoftware.b4a.objects.PanelWrapper _panel,int _index) throws Exception{
int _bkgcolor = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imv1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imv3 = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
String _url = "";
anywheresoftware.b4a.objects.collections.Map _mp2 = null;
_bkgcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(207,216,220);
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
_imv1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imv3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Child indexes 0 to 4 depend on the order in which data_layoutcreator adds its views: lbl1, lbl2,
// lbl3, imv1, imv3. The separator at index 5 is not touched.
_lbl1.setObject((android.widget.TextView)(_panel.GetView(0).getObject()));
_lbl2.setObject((android.widget.TextView)(_panel.GetView(1).getObject()));
_lbl3.setObject((android.widget.TextView)(_panel.GetView(2).getObject()));
_imv1.setObject((android.widget.ImageView)(_panel.GetView(3).getObject()));
_imv3.setObject((android.widget.ImageView)(_panel.GetView(4).getObject()));
_imv3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
// _index selects the ad map in _list_data.
_mp.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._list_data.Get(_index)));
_lbl1.setText(BA.ObjectToCharSequence(_mp.Get("titel")));
_lbl2.setText(BA.ObjectToCharSequence(_mp.Get("titel2")));
// lbl3 uses the Font Awesome typeface so the glyph looked up by number shows next to the accept
// and numberview values.
_lbl3.setTypeface(mostCurrent._fa._fontawesometypeface().getObject());
_lbl3.setText(BA.ObjectToCharSequence(BA.ObjectToString(_mp.Get("accept"))+"   "+BA.ObjectToString(_mp.Get("numberview"))+" "+BA.ObjectToString(mostCurrent._fa._getfontawesomeiconbynumber(61550))));
// highlight the current user's own ads
if ((_mp.Get("user_id")).equals(mostCurrent._main._user_id)) { 
// The highlight colour and the longer lbl3 text are used only when the row's user_id equals
// main._user_id.
_bkgcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(159,168,218);
_lbl3.setText(BA.ObjectToCharSequence(BA.ObjectToString(_mp.Get("accept"))+"     \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u0634\u0645\u0627 "+BA.ObjectToString(_mp.Get("numberview"))+" "+BA.ObjectToString(mostCurrent._fa._getfontawesomeiconbynumber(61550))));
 };
_url = BA.ObjectToString(_mp.Get("pic1"));
// The panel height is stored in the image view's tag before the view is queued for download.
_imv1.setTag(_panel.getHeight());
_url = "http://www.adboard.example/market/uploads/"+_url+".jpg";
_mp2 = new anywheresoftware.b4a.objects.collections.Map();
_mp2.Initialize();
_mp2.Put(_imv1.getObject(),_url);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._imagedownload.getObject(),"Download",_mp2);
// A graid of "2" shows first.png and "1" shows second.png. Any other value sets no bitmap on imv3.
switch (BA.switchObjectToInt(_mp.Get("graid"),"2","1")) {
case 0: {
_imv3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"first.png").getObject()));
 break; }
case 1: {
_imv3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"second.png").getObject()));
 break; }
}
;
_lbl1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(26,35,126));
_lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(27,94,32));
// The background is set last, so it uses the highlight colour chosen above when the row belongs to
// the user.
_panel.setColor(_bkgcolor);
return "";
}
/**
 * The order of the AddView calls fixes the child indexes that data_contentfiller reads, so any
 * change here has to be matched there.
 */
public static String  _data_layoutcreator(String _name,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imv1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imv3 = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
_imv1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imv3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_lbl1.Initialize(mostCurrent.activityBA,"");
_lbl1.setTextSize(20);
_lbl1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(26,35,126));
_lbl1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// The title sits to the right of the 100 dip thumbnail at x = 101 dip and spans the rest of the
// row width.
_panel.AddView(_lbl1.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(101),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(100),anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
_lbl2.Initialize(mostCurrent.activityBA,"");
_lbl2.setTextSize(18);
_lbl2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(103,58,183));
_panel.AddView(_lbl2.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(100),anywheresoftware.b4a.keywords.Common.DipToCurrent(41),_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(101),anywheresoftware.b4a.keywords.Common.DipToCurrent(78));
_lbl3.Initialize(mostCurrent.activityBA,"");
_lbl3.setTextSize(14);
_lbl3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lbl3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(255,61,0));
// The status line takes the right half of the row, starting at 50%x and 45%x wide, and sits in the
// bottom 5%y of the row.
_panel.AddView(_lbl3.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA),_panel.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(45,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
_imv1.Initialize(mostCurrent.activityBA,"");
_imv1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_panel.AddView(_imv1.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.DipToCurrent(100),anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
_imv3.Initialize(mostCurrent.activityBA,"");
_imv3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// A 30 dip badge placed at x = 200 dip, 32 dip above the row's bottom edge.
_panel.AddView(_imv3.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(200),_panel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(32),anywheresoftware.b4a.keywords.Common.DipToCurrent(30),anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
// bottom separator line
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_panel.AddView(_p.getObject(),0,_panel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(1),_panel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
return "";
}
public static String  _data2_back_click() throws Exception{
// Only hides the panel. Its views stay until the next item click removes and reloads them.
mostCurrent._data2_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _globals() throws Exception{
// Runs on every activity create, so each new instance gets fresh wrappers before _activity_create
// uses them.
mostCurrent._ulv = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._animator = new flm.b4a.ultimatelistview.Animator();
// Uses 100%x and 58%x of the current activity, so mostCurrent.activityBA must already exist.
// afterFirstLayout builds it before raising globals.
_widths = new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent(9),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(58,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(28)+1,anywheresoftware.b4a.keywords.Common.PerXToCurrent(29,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(29,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(9)};
mostCurrent._list_data = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_data2 = new anywheresoftware.b4a.objects.collections.List();
// _itemheight is set to 55 dip here.
_itemheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(55);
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
mostCurrent._offlinedata = new keyvaluestore();
mostCurrent._fa = new fontawesome();
mostCurrent._panel5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel7 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel8 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel9 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _data = null;
int _i1 = 0;
anywheresoftware.b4a.objects.collections.JSONParser _parser2 = null;
anywheresoftware.b4a.objects.collections.List _data2 = null;
String _status = "";
// The progress dialog is hidden first for every job, whether it succeeded or failed.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.Log(_job._getstring());
// Jobs are routed by name: read_data1, read_data2, "j" and delete_data. Any other name, count_data
// included, only has its body logged.
switch (BA.switchObjectToInt(_job._jobname,"read_data1","read_data2","j","delete_data")) {
case 0: {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_data = new anywheresoftware.b4a.objects.collections.List();
// The body must start with a status value. The following array is read only when that status is
// "ok", and otherwise nothing changes.
_parser.Initialize(_job._getstring());
_status = BA.ObjectToString(_parser.NextValue());
anywheresoftware.b4a.keywords.Common.Log(_status);
if (_status.equals("ok")) { 
_data = _parser.NextArray();
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_data));
mostCurrent._list_data.Initialize();
mostCurrent._list_data = _data;
{
final int step55 = 1;
final int limit55 = mostCurrent._list_data.getSize()-1;
// Adds one row per element, with the element's index as its value. Existing rows are not removed
// first.
for (_i1 = 0 ; (step55 > 0 && _i1 <= limit55) || (step55 < 0 && _i1 >= limit55); _i1 = _i1 + step55 ) {
mostCurrent._ulv.AddItem("table_data",_i1);
 }
};
 };
 break; }
case 1: {
_parser2 = new anywheresoftware.b4a.objects.collections.JSONParser();
_data2 = new anywheresoftware.b4a.objects.collections.List();
_parser2.Initialize(_job._getstring());
_status = BA.ObjectToString(_parser2.NextValue());
anywheresoftware.b4a.keywords.Common.Log(_status);
if (_status.equals("ok")) { 
_data2 = _parser2.NextArray();
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_data2));
mostCurrent._list_data2.Initialize();
mostCurrent._list_data2 = _data2;
// Draws the detail panel only when the status is "ok".
_common_data();
 };
 break; }
case 2: {
// Initializes the shared _imv3 field as a view with event name imv3 and gives it the downloaded
// bitmap.
mostCurrent._imv3.Initialize(mostCurrent.activityBA,"imv3");
mostCurrent._imv3.setBitmap((android.graphics.Bitmap)(_job._getbitmap().getObject()));
 break; }
case 3: {
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("delete data"),anywheresoftware.b4a.keywords.Common.True);
// Deletion is handled as a Back press. With the detail panel hidden this finishes the activity and
// starts main.
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
 };
 break; }
}
;
 }else {
// On failure the job's error message is shown as a toast. The job is released on both paths.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error: "+_job._errormessage),anywheresoftware.b4a.keywords.Common.True);
 };
_job._release();
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process and resets _hsh.
_hsh = 0;
return "";
}
public static String  _read_datas() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _hj = null;
_hj = new anywheresoftware.b4a.samples.httputils2.httpjob();
_hj._initialize(processBA,"read_data1",trip.getObject());
// Requests the ad rows for the category in main._code. The progress dialog stays up until _jobdone
// hides it.
_hj._download2("http://adboard.example/market/readdata.php",new String[]{"Action","read_data1","main_id",BA.NumberToString(mostCurrent._main._code)});
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(" \u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0632 \u0633\u0631\u0648\u0631..."));
return "";
}
public static String  _read_datas2() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _hj = null;
_hj = new anywheresoftware.b4a.samples.httputils2.httpjob();
_hj._initialize(processBA,"read_data2",trip.getObject());
// Requests one ad's details by _id_select. The progress dialog stays up until _jobdone hides it.
_hj._download2("http://adboard.example/market/readdata.php",new String[]{"Action","read_data2","id",BA.NumberToString(_id_select)});
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(" \u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0632 \u0633\u0631\u0648\u0631..."));
return "";
}
public static String  _setfont() throws Exception{
int _j = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
int _i = 0;
Object _v = null;
anywheresoftware.b4a.objects.LabelWrapper _a = null;
{
final int step1 = 1;
final int limit1 = mostCurrent._panel_main.getNumberOfViews()-1;
// Every direct child of panel_main is cast to a ViewGroup, so the b2 layout must hold only panels
// at that level. Each panel is turned white.
for (_j = 0 ; (step1 > 0 && _j <= limit1) || (step1 < 0 && _j >= limit1); _j = _j + step1 ) {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(mostCurrent._panel_main.GetView(_j).getObject()));
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(255,255,255));
{
final int step6 = 1;
final int limit6 = _pnl.getNumberOfViews()-1;
for (_i = 0 ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = _i + step6 ) {
_v = new Object();
_v = _pnl.GetView(_i).getObject();
// Any TextView, including subclasses such as Button, gets the yekan.ttf font from assets. Other
// views are left as they are.
if (_v instanceof android.widget.TextView) { 
_a = new anywheresoftware.b4a.objects.LabelWrapper();
_a.setObject((android.widget.TextView)(_v));
_a.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("yekan.ttf"));
// labels tagged "2" are black, the rest red
if ((_a.getTag()).equals("2")) { 
_a.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
_a.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 };
 }
};
 }
};
return "";
}
public static String  _ulv_itemclick(long _position,int _value,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp = null;
// The detail panel is rebuilt on every click. RemoveAllViews followed by LoadLayout binds sv_b1,
// panel_main and the labels to fresh views before _setfont styles them.
mostCurrent._data2_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._data2_panel.RemoveAllViews();
mostCurrent._data2_panel.LoadLayout("b1",mostCurrent.activityBA);
mostCurrent._sv_b1.getPanel().LoadLayout("b2",mostCurrent.activityBA);
mostCurrent._sv_b1.getPanel().setHeight(mostCurrent._panel_main.getHeight());
_setfont();
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
// _value is the row's position in _list_data, because rows are added with their index as the
// value.
_mp.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._list_data.Get(_value)));
// The ad's "id" becomes _id_select, which read_data2 and later count_data send.
_id_select = (int) (BA.ObjectToNumber(_mp.Get("id")));
_read_datas2();
return "";
}
public static String  _ulv_itemlongclick(long _position,int _value,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mp2 = null;
int _msgres = 0;
anywheresoftware.b4a.samples.httputils2.httpjob _hj = null;
_mp2 = new anywheresoftware.b4a.objects.collections.Map();
_mp2.Initialize();
_mp2.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._list_data.Get(_value)));
// only the owner of an ad may delete it
if ((_mp2.Get("user_id")).equals(mostCurrent._main._user_id)) { 
_msgres = 0;
// A modal dialog with three buttons. Only the POSITIVE response sends the delete request, and
// cancel or negative do nothing.
_msgres = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0645\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u06cc\u0646 \u0622\u06af\u0647\u06cc \u0634\u0645\u0627 \u062d\u0630\u0641 \u06af\u0631\u062f\u062f"),BA.ObjectToCharSequence("\u062d\u0630\u0641 \u0622\u06af\u0647\u06cc"),"\u0628\u0644\u0647","\u062e\u06cc\u0631","\u0627\u0646\u0635\u0631\u0627\u0641",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_msgres,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0: {
_hj = new anywheresoftware.b4a.samples.httputils2.httpjob();
_hj._initialize(processBA,"delete_data",trip.getObject());
// Sends Action=delete_data with this row's id. The result is handled under the delete_data case in
// _jobdone.
_hj._download2("http://adboard.example/market/readdata.php",new String[]{"Action","delete_data","id",BA.ObjectToString(_mp2.Get("id"))});
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(" \u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0632 \u0633\u0631\u0648\u0631..."));
 break; }
}
;
 };
return "";
}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Holds a weak reference so a queued resume does not keep a finished activity alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skipped when no instance is current or a different instance has become current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (trip) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Polls every 5 ms until the layout has a width, then freezes its size and calls
	 * afterFirstLayout once for this create.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the first measured pixel size before the views are
			// created.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
