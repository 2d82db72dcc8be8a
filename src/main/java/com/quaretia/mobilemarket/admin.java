/*
 * Runs an admin screen that downloads a list of ads from a server, shows them as rows in an
 * UltimateListView, opens a full-screen detail overlay for a tapped ad, and sends accept or delete
 * requests for it. Android lifecycle calls go through the static processBA runtime, which raises
 * named events such as "globals", "activity_create" and "activity_keypress" that land on the
 * static underscore methods. Every HTTP job names this class as its target, so its result comes
 * back through _jobdone, which dispatches on the job name. Those static handlers reach every view
 * through mostCurrent, and they share the selected ad id in _id_select.
 */
package com.quaretia.mobilemarket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity wired to the BA runtime, which routes each framework callback to a hook, an event, or
 * the default Android behaviour.
 */
public class admin extends Activity implements B4AActivity{
	/**
	 * The instance now in front: set in onCreate and onResume, cleared in onPause. The static
	 * event handlers read their views through it, so they assume an active instance.
	 */
	public static admin mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. Each onCreate resets it so the
	 * new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised. Only then does onCreate build
	 * processBA; later creations instead finish the instance kept in previousOne.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created on the first onCreate and kept across activity instances
	 * because it is static. It is used to raise events, check that subs exist and run hooks.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this activity's layout. It stays null until afterFirstLayout
	 * runs, which onResume and onPause rely on.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; null means no items, which makes onCreateOptionsMenu return
     * false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate. Window features must be requested before setContentView, so both checks
	 * come before the layout is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so only one admin instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of subExists("activity_keypress"). Null means it has not been looked up yet;
     * it is filled on the first key press.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same lazy cache for "activity_keyup", used by onKeyUp.
     */
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
public UltimateListViewWrapper _ulv = null;
public flm.b4a.ultimatelistview.Animator _animator = null;
/**
 * Height in pixels given to the image strip in the detail view: 47 percent of the screen height,
 * computed in _common_data and stored as the tag of each image view.
 */
public static int _hsh = 0;
public anywheresoftware.b4a.objects.collections.List _list_data = null;
public anywheresoftware.b4a.objects.collections.List _list_data2 = null;
/**
 * Five column widths for the TABLE_ROW layout, computed in _globals. Example at density 1 on a 400
 * px wide screen: 9, 400-232-28+1=141, 116, 116 and 9, which add up to 391.
 */
public static int[] _widths = null;
public static int _itemheight = 0;
/**
 * Server id of the ad opened in the detail overlay. _ulv_itemclick sets it, _read_datas2,
 * _accept_ads_click, _delete_ads_click and _countdata send it, and _globals resets it to 0.
 */
public static int _id_select = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imv3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _data2_back = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _data2_hv = null;
public anywheresoftware.b4a.objects.LabelWrapper _data2_lbl1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _data2_panel = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _data2_sv = null;
/**
 * Detail-view labels that _common_data fills from the selected ad's fields.
 */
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
/**
 * Accept and delete buttons for the selected ad. _common_data places them side by side at the same
 * top, below _panel9.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _accept_ads = null;
public anywheresoftware.b4a.objects.ButtonWrapper _delete_ads = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel9 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel8 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel7 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel6 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel5 = null;
/**
 * References to other modules. This code reads or writes _main._id, _main._code, _main._user_id
 * and _login._login_statuse, and it sends image downloads to _imagedownload.
 */
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public eu.dgconsulting.appupdating.newinst2 _newinst2 = null;
public com.quaretia.mobilemarket.main _main = null;
public com.quaretia.mobilemarket.trip _trip = null;
public com.quaretia.mobilemarket.myads _myads = null;
public com.quaretia.mobilemarket.ads _ads = null;
public com.quaretia.mobilemarket.login _login = null;
public com.quaretia.mobilemarket.regist _regist = null;
public com.quaretia.mobilemarket.update _update = null;
public com.quaretia.mobilemarket.takepic _takepic = null;
public com.quaretia.mobilemarket.multipartpost _multipartpost = null;
public com.quaretia.mobilemarket.imagedownload _imagedownload = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only on the first creation in the process: build processBA, load the subs of this class
        // and record the display density used for scaling.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quaretia.mobilemarket", "com.quaretia.mobilemarket.admin");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			// On a later creation, finish the older instance still held from its pause, unless it
			// is this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (admin).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		// Published before the layout wait starts, because WaitForLayout and afterFirstLayout
		// check against mostCurrent.
		mostCurrent = this;
        // Clears the old activity link until afterFirstLayout installs a weak reference to the new
        // activityBA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The 5 ms layout poll is posted only when the starter helper returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then pins the layout params
	 * to the measured size and calls afterFirstLayout exactly once per creation, guarded by
	 * afterFirstLayout.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// The activity may have paused in the meantime, which clears mostCurrent; the poll
			// then stops.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the measured size in the layout params keeps later child layout from changing
			// the root's size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-activity runtime and then raises globals, activity_create and
	 * activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited; this stale one then does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quaretia.mobilemarket", "com.quaretia.mobilemarket.admin");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views the create event is about to add.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, extra SHELL and CREATE events are raised and the activity wrapper is set
        // up again for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.quaretia.mobilemarket.admin", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals must exist before activity_create: _globals creates _ulv, _animator, the lists
        // and _widths, which _activity_create uses right away.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (admin) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create event, so later creations pass false as FirstTime and
		// skip building processBA.
		isFirst = false;
		// If activity_create left another instance current, the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (admin) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, asks the framework to rebuild the options menu so items added
        // during create appear. Reflection avoids linking to the method directly.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }

	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		  super.onCreateOptionsMenu(menu);
          try {
                // The action bar home button is enabled by reflection only when an
                // activity_actionbarhomeclick sub exists to receive it.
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
		    for (final B4AMenuItem bmi : menuItems) {
			    android.view.MenuItem mi = menu.add(bmi.title);
				if (bmi.drawable != null)
					mi.setIcon(bmi.drawable);			
                if (android.os.Build.VERSION.SDK_INT >= 11) {
					try {
                        // Items flagged addToBar are shown in the action bar; this is attempted
                        // only on API 11 and later.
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
    // Lets a hook adjust the menu before each display; the menu is always shown.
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
    /**
     * Forwards focus changes only when a matching sub exists, so no event is raised otherwise.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercased event name for one menu item and raises "<name>_click" on the UI
	 * thread, with the item title as sender.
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
    /**
     * The class object passed as event target to HTTP jobs and to StartActivity, so results and
     * calls come back to this module.
     */
    public static Class<?> getObject() {
		return admin.class;
	}
    /**
     * Returns true or false when the key is consumed or refused, and null when the framework
     * default should handle it. A hook gets the first chance.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		boolean res;
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // With an activity_keypress sub present, Back on API 18 and later is consumed at once
            // and the event is raised later through a posted HandleKeyDelayed.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// A handler returning true, or an event with no result, consumes the key. A false
				// result for Back finishes the activity.
				Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				if (handled == null || handled == true) {
                    return true;
				}
                else if (keyCode == KeyEvent.KEYCODE_BACK) {
					finish();
					return true;
				}
			}
		}
        // Null tells onKeyDown to fall back to the framework default.
        return null;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Boolean res =  onKeyDownHandler(keyCode, event);
        if (res == null)
		    return super.onKeyDown(keyCode, event);
        else
            return res;
	}
    /**
     * Carries a key code through a handler post so activity_keypress runs after onKeyDown has
     * returned. It applies the same consume and finish rules as the direct path.
     */
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
    	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (admin) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // The static handlers must not run against a paused instance, so the current pointer is
        // cleared.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference here keeps a later onCreate from finishing an already destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline, and ResumeMessage checks again
        	// that this instance is still current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Weakly holds the activity that queued it, so a resume event for an instance that was
     * replaced or collected is dropped.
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
            BA.LogInfo("** Activity (admin) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime gets the full result, including data; the hook receives only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals, which creates this instance's view wrappers and lists.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one activity_permissionresult per permission, with a granted flag. A grant code of 0
 * means granted: results {0, -1} for two permissions raise (p0, true) and then (p1, false).
 */
public void onRequestPermissionsResult(int requestCode,
	String permissions[], int[] grantResults) {
	for (int i = 0;i < permissions.length;i++) {
		Object[] o;
		if (grantResults[i] == 0)
			o = new Object[] {permissions[i], true};
		else
			o = new Object[] {permissions[i], false};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
	
}
/**
 * Calls the main module's initializer by reflection, using the package name. Any failure,
 * including a missing class or method, is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      
    }
/**
 * Sends accept_data_admin with _id_select under the job name "accept_data". _jobdone answers a
 * success by calling the Back handling, which closes the overlay.
 */
public static String  _accept_ads_click() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _data = null;
_data = new anywheresoftware.b4a.samples.httputils2.httpjob();
_data._initialize(processBA,"accept_data",admin.getObject());
_data._download2("http://market.example/market/readdata.php",new String[]{"Action","accept_data_admin","id",BA.NumberToString(_id_select)});
return "";
}
/**
 * Builds the ad list with three named layouts and adds it inset 5 dip on each side. It then
 * requests the data, sets up the animator and selection, and places a hidden full-screen overlay
 * for the details.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._ulv.Initialize(mostCurrent.activityBA,(byte) (0),0,"","ULV");
mostCurrent._ulv.setDividerHeight(0);
mostCurrent._ulv.SetStyle(mostCurrent.activityBA,(byte) (13));
mostCurrent._ulv.setScrollingSpeedWhenDragged(14);
mostCurrent._ulv.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// Rows of 120 dip, a 45 dip five-column row using _widths, and a 50 dip summary layout are
// registered under their creator and filler names. _jobdone adds only "table_data" items.
mostCurrent._ulv.AddLayout("TABLE_data","data_LayoutCreator","data_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent(120),true);
mostCurrent._ulv.AddRowLayout("TABLE_ROW","Cell_RowLayoutCreator","Cell_RowContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent(45),(byte) (5),_widths,0,anywheresoftware.b4a.keywords.Common.Colors.Gray,true);
mostCurrent._ulv.AddLayout("TABLE_SUM","Sum_LayoutCreator","Sum_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent(50),false);
// Size is the full screen minus 10 dip. At density 1 on 400x700 px the list sits at (5,5) with
// size 390x690.
mostCurrent._activity.AddView(mostCurrent._ulv.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
// The request starts before the list is filled. Rows appear when _jobdone handles read_data1.
_read_datas();
mostCurrent._animator.Initialize(processBA,mostCurrent._ulv,"Animator");
mostCurrent._ulv.setAnimationCleaner(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ulv.setSelectionMode(1);
mostCurrent._ulv.setAtLeastOneSelection(anywheresoftware.b4a.keywords.Common.False);
// The detail overlay covers the whole activity and starts hidden. _ulv_itemclick shows it and
// _data2_back_click hides it.
mostCurrent._data2_panel.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(mostCurrent._data2_panel.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._data2_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._data2_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,26,35,126));
return "";
}
/**
 * Sets _login._login_statuse to true on every call. For Back, a visible overlay is hidden and the
 * key consumed; otherwise the activity finishes and the main activity starts. All other keys
 * return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
mostCurrent._login._login_statuse = anywheresoftware.b4a.keywords.Common.True;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._data2_panel.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_data2_back_click();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main.getObject());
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
public static String  _adselect(int _id) throws Exception{
return "";
}
/**
 * Only logs the current selection mode on each scroll event.
 */
public static String  _animator_scrolled(int _firstvisibleitem,int _visibleitemcount,anywheresoftware.b4a.objects.PanelWrapper _firstvisibleitempanel,int _totalitemscount,byte _scrollstate) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent._ulv.getSelectionMode()));
return "";
}
/**
 * Redraws the content of all visible rows, which reruns their fillers.
 */
public static String  _cbcolored_checkedchange(boolean _checked) throws Exception{
mostCurrent._ulv.RefreshContent();
return "";
}
/**
 * Fills the detail overlay from the first record of _list_data2, so that list must not be empty.
 * It resizes and restacks the panels, sets the category title, and builds three screen-wide image
 * views whose pictures are downloaded asynchronously.
 */
public static String  _common_data() throws Exception{
anywheresoftware.b4a.objects.collections.Map _dataimage = null;
anywheresoftware.b4a.objects.collections.List _sql1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgview1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgview2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgview3 = null;
anywheresoftware.b4a.objects.collections.Map _urllist_im = null;
_dataimage = new anywheresoftware.b4a.objects.collections.Map();
_dataimage.Initialize();
_dataimage.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._list_data2.Get(0)));
// Shares the selected ad id with the main module.
mostCurrent._main._id = _id_select;
mostCurrent._titel.setText(BA.ObjectToCharSequence(_dataimage.Get("titel")));
mostCurrent._titel2.setText(BA.ObjectToCharSequence(_dataimage.Get("titel2")));
mostCurrent._common.setText(BA.ObjectToCharSequence(_dataimage.Get("common")));
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
// Sets the description label to the height its text needs at the label's current width, so the
// panels below can be stacked under it.
mostCurrent._common.setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._common.getObject()),(java.lang.CharSequence)(mostCurrent._common.getText())));
// stack the detail panels below the resized description
mostCurrent._panel5.setHeight(mostCurrent._common.getTop()+mostCurrent._common.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
// Each panel starts 3 dip below the one above. If panel5 sits at top 0 with height 300 at density
// 1, panel6 gets top 303.
mostCurrent._panel6.setTop(mostCurrent._panel5.getTop()+mostCurrent._panel5.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(3));
mostCurrent._panel7.setTop(mostCurrent._panel6.getTop()+mostCurrent._panel6.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(3));
mostCurrent._panel8.setTop(mostCurrent._panel7.getTop()+mostCurrent._panel7.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(3));
mostCurrent._panel9.setTop(mostCurrent._panel8.getTop()+mostCurrent._panel8.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(3));
mostCurrent._accept_ads.setTop(mostCurrent._panel9.getTop()+mostCurrent._panel9.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(3));
mostCurrent._delete_ads.setTop(mostCurrent._accept_ads.getTop());
// The main panel ends 3 dip below the buttons, and the scroll view's inner panel takes the same
// height so all of it can be scrolled.
mostCurrent._panel_main.setHeight(mostCurrent._accept_ads.getTop()+mostCurrent._accept_ads.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(3));
mostCurrent._sv_b1.getPanel().setHeight(mostCurrent._panel_main.getHeight());
mostCurrent._tel.setText(BA.ObjectToCharSequence(_dataimage.Get("tel")));
mostCurrent._web.setText(BA.ObjectToCharSequence(_dataimage.Get("web")));
mostCurrent._address.setText(BA.ObjectToCharSequence(_dataimage.Get("address")));
mostCurrent._price.setText(BA.ObjectToCharSequence(_dataimage.Get("price")));
_sql1 = new anywheresoftware.b4a.objects.collections.List();
_sql1.Initialize();
// Category names indexed by _main._code; with 14 entries, only codes 0 to 13 select a title.
_sql1.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"اصلی","تفریحی","تحصیلات","پول و ارز","فروش لوازم","فروشگاه ها","خودرو","اصلی","تبلیفات","تبلیفات","تبلیفات","تبلیفات","تبلیفات","تبلیفات"}));
mostCurrent._maintitel.setText(BA.ObjectToCharSequence(_sql1.Get(mostCurrent._main._code)));
_imgview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgview1.Initialize(mostCurrent.activityBA,"");
_imgview2.Initialize(mostCurrent.activityBA,"");
_imgview3.Initialize(mostCurrent.activityBA,"");
_imgview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_imgview2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_imgview3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._hv1.getPanel().RemoveAllViews();
// Three images side by side, each one screen wide less 2 dip. With a 400 px screen at density 1
// they start at x 2, 402 and 802, are 398 wide, and the strip panel is 1202 wide.
mostCurrent._hv1.getPanel().AddView(_imgview1.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(2),mostCurrent._hv1.getHeight());
mostCurrent._hv1.getPanel().AddView(_imgview2.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(2),mostCurrent._hv1.getHeight());
mostCurrent._hv1.getPanel().AddView(_imgview3.getObject(),(anywheresoftware.b4a.keywords.Common.PerXToCurrent(200,mostCurrent.activityBA))+anywheresoftware.b4a.keywords.Common.DipToCurrent(2),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(2),mostCurrent._hv1.getHeight());
mostCurrent._hv1.getPanel().setWidth((anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)*3)+anywheresoftware.b4a.keywords.Common.DipToCurrent(2));
mostCurrent._hv1.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent(47,mostCurrent.activityBA));
mostCurrent._hv1.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,75,50,180));
// The same 47 percent height is stored as each image view's tag.
_hsh = anywheresoftware.b4a.keywords.Common.PerYToCurrent(47,mostCurrent.activityBA);
_imgview1.setTag(_hsh);
_imgview2.setTag(_hsh);
_imgview3.setTag(_hsh);
anywheresoftware.b4a.keywords.Common.Log(("hsh"+BA.NumberToString(_hsh)));
_urllist_im = new anywheresoftware.b4a.objects.collections.Map();
_urllist_im.Initialize();
// Keys are the view objects themselves and values are upload paths built from the pic fields plus
// ".jpg", so one map carries all three targets.
_urllist_im.Put(_imgview1.getObject(),"http://www.market.example/market/uploads/"+BA.ObjectToString(_dataimage.Get("pic1"))+".jpg");
_urllist_im.Put(_imgview2.getObject(),"http://www.market.example/market/uploads/"+BA.ObjectToString(_dataimage.Get("pic2"))+".jpg");
_urllist_im.Put(_imgview3.getObject(),"http://www.market.example/market/uploads/"+BA.ObjectToString(_dataimage.Get("pic3"))+".jpg");
// Queues the Download sub of the imagedownload module with the map instead of calling it directly.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._imagedownload.getObject(),"Download",_urllist_im);
return "";
}
/**
 * Sends count_data for _id_select under the job name "count_data". _jobdone has no branch for that
 * name, so the reply only hides the progress dialog and releases the job.
 */
public static String  _countdata() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _data = null;
_data = new anywheresoftware.b4a.samples.httputils2.httpjob();
_data._initialize(processBA,"count_data",admin.getObject());
_data._download2("http://market.example/market/readdata.php",new String[]{"Action","count_data","id",BA.NumberToString(_id_select)});
return "";
}
/**
 * Fills one row panel from the record at _position in _list_data, which is the value given to
 * AddItem. It picks up the five child views by index, sets the texts, colors and grade icon, and
 * queues the row's picture download.
 */
public static String  _data_contentfiller(long _index,String _value,anywheresoftware.b4a.objects.PanelWrapper _tvpanel,int _position) throws Exception{
int _color = 0;
anywheresoftware.b4a.objects.LabelWrapper _titel = null;
anywheresoftware.b4a.objects.LabelWrapper _titel2 = null;
anywheresoftware.b4a.objects.LabelWrapper _comment = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _graid_img1 = null;
anywheresoftware.b4a.objects.collections.Map _columnlist = null;
njdude.fontawesome.lib.fontawesome _fontawesome2 = null;
String _fn = "";
anywheresoftware.b4a.objects.collections.Map _map1 = null;
// Default row background; an accepted record switches it to a different shade below.
_color = anywheresoftware.b4a.keywords.Common.Colors.RGB(207,216,220);
// views in the order data_LayoutCreator added them
_titel = new anywheresoftware.b4a.objects.LabelWrapper();
_titel.setObject((android.widget.TextView)(_tvpanel.GetView(0).getObject()));
_titel2 = new anywheresoftware.b4a.objects.LabelWrapper();
_titel2.setObject((android.widget.TextView)(_tvpanel.GetView(1).getObject()));
_comment = new anywheresoftware.b4a.objects.LabelWrapper();
_comment.setObject((android.widget.TextView)(_tvpanel.GetView(2).getObject()));
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1.setObject((android.widget.ImageView)(_tvpanel.GetView(3).getObject()));
_graid_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_graid_img1.setObject((android.widget.ImageView)(_tvpanel.GetView(4).getObject()));
_graid_img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_columnlist = new anywheresoftware.b4a.objects.collections.Map();
_columnlist.Initialize();
_columnlist.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._list_data.Get(_position)));
_titel.setText(BA.ObjectToCharSequence(_columnlist.Get("titel")));
_titel2.setText(BA.ObjectToCharSequence(_columnlist.Get("titel2")));
_fontawesome2 = new njdude.fontawesome.lib.fontawesome();
_fontawesome2._initialize(processBA);
_comment.setTypeface(_fontawesome2._fontawesometypeface().getObject());
// The status line is the accept field, the view count and an icon glyph looked up by its code, all
// in the icon font's typeface.
_comment.setText(BA.ObjectToCharSequence(BA.ObjectToString(_columnlist.Get("accept"))+"   "+BA.ObjectToString(_columnlist.Get("numberview"))+" "+BA.ObjectToString(_fontawesome2._getfontawesomeiconbynumber(0xf06e))));
// Records whose accept field is "a" get the accepted background and a status line with the extra
// marker text.
if ((_columnlist.Get("accept")).equals("a")) { 
_color = anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,159,168,218);
_comment.setText(BA.ObjectToCharSequence(BA.ObjectToString(_columnlist.Get("accept"))+"   تایید شده "+BA.ObjectToString(_columnlist.Get("numberview"))+" "+BA.ObjectToString(_fontawesome2._getfontawesomeiconbynumber(0xf06e))));
 };
_fn = BA.ObjectToString(_columnlist.Get("pic1"));
_map1 = new anywheresoftware.b4a.objects.collections.Map();
// The row height goes into the image's tag before its download is queued.
_img1.setTag(_tvpanel.getHeight());
_map1.Initialize();
_map1.Put(_img1.getObject(),"http://www.market.example/market/uploads/"+_fn+".jpg");
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,mostCurrent._imagedownload.getObject(),"Download",_map1);
// A grade of "2" shows first.png and "1" shows second.png. Any other value leaves the icon's
// bitmap unchanged.
switch (BA.switchObjectToInt(_columnlist.Get("graid"),"2","1")) {
case 0: {
_graid_img1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"first.png").getObject()));
 break; }
case 1: {
_graid_img1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"second.png").getObject()));
 break; }
}
;
_titel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,26,35,126));
_titel2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,27,94,32));
_tvpanel.setColor(_color);
return "";
}
/**
 * Builds the views of one row panel in a fixed order: title, subtitle, status label, picture,
 * grade icon, divider. _data_contentfiller reads them back by index 0 to 4, so the order of the
 * AddView calls must not change.
 */
public static String  _data_layoutcreator(String _listname,anywheresoftware.b4a.objects.PanelWrapper _tvlabel) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _titel = null;
anywheresoftware.b4a.objects.LabelWrapper _titel2 = null;
anywheresoftware.b4a.objects.LabelWrapper _comment = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _graid_img1 = null;
anywheresoftware.b4a.objects.PanelWrapper _divider = null;
_titel = new anywheresoftware.b4a.objects.LabelWrapper();
_titel2 = new anywheresoftware.b4a.objects.LabelWrapper();
_comment = new anywheresoftware.b4a.objects.LabelWrapper();
_titel.Initialize(mostCurrent.activityBA,"");
_titel.setTextSize(20);
_titel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,26,35,126));
_titel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_titel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// Title sits right of the 100 dip picture column, 40 dip tall at the top.
_tvlabel.AddView(_titel.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(101),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),_tvlabel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(100),anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
_titel2.Initialize(mostCurrent.activityBA,"");
_titel2.setTextSize(18);
_titel2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_titel2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,103,58,183));
_tvlabel.AddView(_titel2.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(100),anywheresoftware.b4a.keywords.Common.DipToCurrent(41),_tvlabel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(101),anywheresoftware.b4a.keywords.Common.DipToCurrent(39+39));
_comment.Initialize(mostCurrent.activityBA,"");
_comment.setTextSize(14);
_comment.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_comment.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,61,0));
// Status label is bottom-aligned in the right half: x at 50 percent, width 45 percent, height 5
// percent of the screen less 1 dip. On a 400x700 px screen at density 1 it sits at x 200, 180 wide
// and 34 tall.
_tvlabel.AddView(_comment.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA),_tvlabel.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(45,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1.Initialize(mostCurrent.activityBA,"");
_img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Picture is 100 by 100 dip at the left, 10 dip from the top.
_tvlabel.AddView(_img1.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.DipToCurrent(100),anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
_graid_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_graid_img1.Initialize(mostCurrent.activityBA,"");
_graid_img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Grade icon is 30 dip square at x 200 dip, 32 dip above the row's bottom edge.
_tvlabel.AddView(_graid_img1.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(200),_tvlabel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(32),anywheresoftware.b4a.keywords.Common.DipToCurrent(30),anywheresoftware.b4a.keywords.Common.DipToCurrent(30));
_divider = new anywheresoftware.b4a.objects.PanelWrapper();
_divider.Initialize(mostCurrent.activityBA,"");
_divider.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// A 1 dip black line along the row's bottom edge separates it from the next row.
_tvlabel.AddView(_divider.getObject(),0,_tvlabel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(1),_tvlabel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(1));
return "";
}
/**
 * Hides the detail overlay; the list behind it becomes usable again.
 */
public static String  _data2_back_click() throws Exception{
mostCurrent._data2_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Sends delete_data_admin with _id_select under the job name "delete_data". _jobdone answers a
 * success with a toast and the Back handling.
 */
public static String  _delete_ads_click() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _data = null;
_data = new anywheresoftware.b4a.samples.httputils2.httpjob();
_data._initialize(processBA,"delete_data",admin.getObject());
_data._download2("http://market.example/market/readdata.php",new String[]{"Action","delete_data_admin","id",BA.NumberToString(_id_select)});
return "";
}
/**
 * Runs before each activity_create through the "globals" event. It creates fresh wrappers for all
 * view fields and lists and recomputes _widths from the current screen width; _id_select is set
 * back to 0.
 */
public static String  _globals() throws Exception{
mostCurrent._ulv = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._animator = new flm.b4a.ultimatelistview.Animator();
_widths = new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent(9),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(58,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(28)+1,anywheresoftware.b4a.keywords.Common.PerXToCurrent(29,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(29,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(9)};
mostCurrent._list_data = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list_data2 = new anywheresoftware.b4a.objects.collections.List();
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
mostCurrent._accept_ads = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._delete_ads = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel9 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel8 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel7 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel5 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Handles every HTTP reply for this module. The progress dialog is hidden first; a failed job
 * shows its error in a toast. Successful jobs are dispatched by name, and each job is released at
 * the end in every case.
 */
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsonparser = null;
anywheresoftware.b4a.objects.collections.List _sql = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _columnlist = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success==anywheresoftware.b4a.keywords.Common.True) { 
// Names map to branch indexes in the order given: read_data1 to 0, read_data2 to 1, "j" to 2,
// delete_data to 3, accept_data to 4.
switch (BA.switchObjectToInt(_job._jobname,"read_data1","read_data2","j","delete_data","accept_data","delete_data")) {
case 0: {
_jsonparser = new anywheresoftware.b4a.objects.collections.JSONParser();
_sql = new anywheresoftware.b4a.objects.collections.List();
_jsonparser.Initialize(_job._getstring());
_sql = _jsonparser.NextArray();
mostCurrent._list_data.Initialize();
// The parsed JSON array replaces the list object, so each element is a map record and its index
// becomes the row value.
mostCurrent._list_data = _sql;
{
final int step87 = 1;
final int limit87 = mostCurrent._list_data.getSize()-1;
// The loop runs from 0 to size-1 inclusive, so an empty array gives a limit of -1 and adds no
// rows.
for (_i = 0 ; (step87 > 0 && _i <= limit87) || (step87 < 0 && _i >= limit87); _i = _i + step87) {
_columnlist = new anywheresoftware.b4a.objects.collections.Map();
_columnlist.Initialize();
_columnlist.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._list_data.Get(_i)));
anywheresoftware.b4a.keywords.Common.Log(("number"+BA.ObjectToString(_columnlist.Get("graid"))));
// The row's value is its index in _list_data. The content filler and the click handlers use it to
// find the record again.
mostCurrent._ulv.AddItem("table_data",_i);
 }
};
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.Log("read_data2");
_jsonparser = new anywheresoftware.b4a.objects.collections.JSONParser();
_sql = new anywheresoftware.b4a.objects.collections.List();
_jsonparser.Initialize(_job._getstring());
_sql = _jsonparser.NextArray();
mostCurrent._list_data2.Initialize();
mostCurrent._list_data2 = _sql;
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._list_data2));
// The details arrive only after _read_datas2, so the overlay is filled here, not in the click
// handler.
_common_data();
 break; }
case 2: {
// The "j" job carries an image, which is shown in _imv3.
mostCurrent._imv3.Initialize(mostCurrent.activityBA,"imv3");
mostCurrent._imv3.setBitmap((android.graphics.Bitmap)(_job._getbitmap().getObject()));
 break; }
case 3: {
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("delete data"),anywheresoftware.b4a.keywords.Common.True);
// Reuses the Back handling: with the overlay open it hides it, otherwise the activity finishes and
// the main activity starts.
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
 };
 break; }
case 4: {
if (_job._success) { 
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
 };
 break; }
case 5: {
if (_job._success) { 
_activity_keypress(anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
 };
 break; }
}
;
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error: "+_job._errormessage),anywheresoftware.b4a.keywords.Common.True);
 };
_job._release();
return "";
}
public static String  _process_globals() throws Exception{
// Process-wide state of this module: the image strip height starts at 0.
_hsh = 0;
return "";
}
/**
 * Requests the full ad list for the admin view under the job name "read_data1". A progress dialog
 * stays up until _jobdone hides it.
 */
public static String  _read_datas() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _data = null;
_data = new anywheresoftware.b4a.samples.httputils2.httpjob();
_data._initialize(processBA,"read_data1",admin.getObject());
_data._download2("http://market.example/market/readdata.php",new String[]{"Action","read_data_admin1"});
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(" دانلود اطلاعات از سرور..."));
return "";
}
/**
 * Requests the details of ad _id_select under the job name "read_data2". _jobdone then hands the
 * result to _common_data.
 */
public static String  _read_datas2() throws Exception{
anywheresoftware.b4a.samples.httputils2.httpjob _data = null;
_data = new anywheresoftware.b4a.samples.httputils2.httpjob();
_data._initialize(processBA,"read_data2",admin.getObject());
_data._download2("http://market.example/market/readdata.php",new String[]{"Action","read_data_admin2","id",BA.NumberToString(_id_select)});
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("2 دانلود اطلاعات از سرور..."));
return "";
}
/**
 * Walks each direct child of _panel_main, casts it to a panel and paints it white. Every TextView
 * inside, which includes buttons since Button extends TextView, gets the asset font and a text
 * color chosen by its tag.
 */
public static String  _setfont() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _j = 0;
java.lang.Object _text = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
{
final int step237 = 1;
final int limit237 = mostCurrent._panel_main.getNumberOfViews()-1;
for (_i = 0 ; (step237 > 0 && _i <= limit237) || (step237 < 0 && _i >= limit237); _i = _i + step237) {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The cast assumes every child of _panel_main is a ViewGroup.
_p.setObject((android.view.ViewGroup)(mostCurrent._panel_main.GetView(_i).getObject()));
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,255,255,255));
{
final int step239 = 1;
final int limit239 = _p.getNumberOfViews()-1;
for (_j = 0 ; (step239 > 0 && _j <= limit239) || (step239 < 0 && _j >= limit239); _j = _j + step239) {
_text = (java.lang.Object)(_p.GetView(_j).getObject());
if (_text instanceof android.widget.TextView) { 
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_text));
// The typeface is loaded from assets again for each label.
_l.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("yekan.ttf"));
// labels tagged "2" are shown in black, the rest in red
if ((_l.getTag()).equals("2")) { 
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 };
 };
 }
};
 }
};
return "";
}
/**
 * Opens the detail overlay for the tapped row: it clears the overlay, loads layout e1 into it and
 * e2 into _sv_b1's inner panel, applies fonts and colors, records the ad id, then requests the
 * details.
 */
public static String  _ulv_itemclick(long _index,int _value,anywheresoftware.b4a.objects.PanelWrapper _layoutview) throws Exception{
anywheresoftware.b4a.objects.collections.Map _list_data21 = null;
mostCurrent._data2_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._data2_panel.RemoveAllViews();
mostCurrent._data2_panel.LoadLayout("e1",mostCurrent.activityBA);
// e2 goes into _sv_b1's panel, so _sv_b1 has to be usable by this point, which is why e1 is loaded
// first.
mostCurrent._sv_b1.getPanel().LoadLayout("e2",mostCurrent.activityBA);
mostCurrent._sv_b1.getPanel().setHeight(mostCurrent._panel_main.getHeight());
_setfont();
_list_data21 = new anywheresoftware.b4a.objects.collections.Map();
_list_data21.Initialize();
// _value is the row's index in _list_data, given to AddItem in _jobdone.
_list_data21.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._list_data.Get(_value)));
_id_select = (int) (BA.ObjectToNumber(_list_data21.Get("id")));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_id_select));
// The overlay is shown before the details arrive; _common_data fills it when the read_data2 reply
// comes in.
_read_datas2();
return "";
}
/**
 * Long press offers deletion only when the row's user_id equals the user id held by the main
 * module. A Yes answer sends delete_data with that row's own id, not _id_select; the other answers
 * do nothing.
 */
public static String  _ulv_itemlongclick(long _index,int _value,anywheresoftware.b4a.objects.PanelWrapper _layoutview) throws Exception{
anywheresoftware.b4a.objects.collections.Map _list_data21 = null;
Object _returnvalue = null;
anywheresoftware.b4a.samples.httputils2.httpjob _data3 = null;
_list_data21 = new anywheresoftware.b4a.objects.collections.Map();
_list_data21.Initialize();
_list_data21.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._list_data.Get(_value)));
// only the owner of the ad may delete it
if ((_list_data21.Get("user_id")).equals(mostCurrent._main._user_id)) { 
_returnvalue = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("آیا می خواهید این آگهی شما حذف گردد"),BA.ObjectToCharSequence("حذف آگهی"),"بله","خیر","انصراف",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// The response is matched against POSITIVE, CANCEL and NEGATIVE in that order, so only index 0,
// the positive answer, starts the request.
switch (BA.switchObjectToInt(_returnvalue,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0: {
_data3 = new anywheresoftware.b4a.samples.httputils2.httpjob();
_data3._initialize(processBA,"delete_data",admin.getObject());
// The reply comes back to _jobdone as "delete_data", which shows a toast and runs the Back
// handling.
_data3._download2("http://market.example/market/readdata.php",new String[]{"Action","delete_data","id",BA.ObjectToString(_list_data21.Get("id"))});
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(" دانلود اطلاعات از سرور..."));
 break; }
}
;
 };
return "";
}
}
