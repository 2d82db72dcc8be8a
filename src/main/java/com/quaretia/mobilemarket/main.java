/*
 * Runs the app's home screen: a scrollable grid of fourteen tiles, a radial menu, a step-by-step
 * help prompt and a username and password login against a remote server. Android lifecycle
 * callbacks are forwarded into a BA event runtime, which calls the underscore-prefixed static
 * handlers by event name. Those handlers work on the instance held in mostCurrent. Startup runs
 * onCreate, then a poll until the root layout has a size, then globals setup, activity_create and
 * activity_resume. Two timers drive the tile flips and the rotating banner image, and the login
 * flow chains two input dialogs into an HTTP job whose reply arrives in _jobdone.
 */
package com.quaretia.mobilemarket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4j.object.JavaObject;

import com.tchart.materialcolors.MaterialColors;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.materialdialogs.MaterialDialogsActivity;

import eu.dgconsulting.appupdating.newinst2;

import giuseppe.salvi.icos.library.ICOSFlip3DView;

import ir.shayan.materialtaptargetprompt.SMaterialTapTargetPrompt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends AppCompatActivity implements B4AActivity {
	/**
	 * The instance currently in the foreground: set in onCreate and onResume, cleared in onPause,
	 * and read by the static handlers that touch views, so those handlers expect it to be non-null
	 * while they run.
	 */
	public static main mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout; reset in each onCreate so the poll runs
	 * again for every new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It chooses between building
	 * processBA and finishing an older instance in onCreate, and is passed to activity_create as
	 * its first-time flag.
	 */
	static boolean isFirst = true;
	/**
	 * Guards initializeProcessGlobals so the per-process state of all modules is reset only once
	 * per process.
	 */
	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Weak link to an instance that paused without finishing, so the next onCreate can finish it
	 * rather than keep two copies alive.
	 */
	public static WeakReference<Activity> previousOne;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
	public static Timer _tmrflip = null;
	public static Timer _adv1 = null;
	/**
	 * Tile code from the last tap or long tap, left in a static field for the activity started
	 * next to read.
	 */
	public static int _code = 0;
	/**
	 * Extra code for the next activity: reset to 0 in activity_create and set to 287 only when
	 * tile 7 is tapped by a non-admin user.
	 */
	public static int _code2 = 0;
	/**
	 * Stored user id, read back on the first create and replaced after a successful login;
	 * _select_click compares it with a fixed admin id.
	 */
	public static String _user_id = "";
	public static String _pass_word = "";
	/**
	 * Username typed into the login dialog; it is sent to both the login and the signout requests.
	 */
	public static String _user_id2 = "";
	public static boolean _login_statuse = false;
	public static String _user_name = "";
	public static int _paymoney = 0;
	public static int _id = 0;
	/**
	 * Position within a flip pair: 0 means a new tile must be picked, 1 means the same tile flips
	 * back on the next tick.
	 */
	public static int _flipstep = 0;
	public static int _fliptile = 0;
	/**
	 * Banner counter advanced by _adv1_tick, running 1 to 3 before it wraps to 0.
	 */
	public static int _advstep = 0;
	/**
	 * Help counter: taps 1 to 4 show a hint and the fifth tap resets it.
	 */
	public static int _helpstep = 0;
	/**
	 * While true, tile taps, long taps and banner ticks do nothing; _globals and _help_btn_click
	 * set it to false.
	 */
	public static boolean _check_open_arc = false;
	public Common __c = null;
	public keyvaluestore _kv_login = null;
	public ScrollViewWrapper _sv = null;
	public PanelWrapper _pnlmain = null;
	/**
	 * Fourteen slots, one per tile; each becomes a two-element array holding the front and back
	 * views that the flipper swaps.
	 */
	public Object[] _arrimage = null;
	public ICOSFlip3DView _flip = null;
	public keyvaluestore _kv2 = null;
	public ImageViewWrapper _imv0 = null;
	public ImageViewWrapper _imv1 = null;
	public ImageViewWrapper _imv2 = null;
	public ImageViewWrapper _imv3 = null;
	public ImageViewWrapper _imv4 = null;
	public ImageViewWrapper _imv5 = null;
	public ImageViewWrapper _imv6 = null;
	public ImageViewWrapper _imv7 = null;
	public ImageViewWrapper _imv8 = null;
	public ImageViewWrapper _imv9 = null;
	public ImageViewWrapper _imv10 = null;
	public ImageViewWrapper _imv11 = null;
	public ImageViewWrapper _imv12 = null;
	public ImageViewWrapper _imv13 = null;
	public LabelWrapper _lbl0 = null;
	public LabelWrapper _lbl1 = null;
	public LabelWrapper _lbl2 = null;
	public LabelWrapper _lbl3 = null;
	public LabelWrapper _lbl4 = null;
	public LabelWrapper _lbl5 = null;
	public LabelWrapper _lbl6 = null;
	public LabelWrapper _lbl7 = null;
	public LabelWrapper _lbl8 = null;
	public LabelWrapper _lbl9 = null;
	public LabelWrapper _lbl10 = null;
	public LabelWrapper _lbl11 = null;
	public LabelWrapper _lbl12 = null;
	public LabelWrapper _lbl13 = null;
	public PanelWrapper _pnl0 = null;
	public PanelWrapper _pnl1 = null;
	public PanelWrapper _pnl2 = null;
	public PanelWrapper _pnl3 = null;
	public PanelWrapper _pnl4 = null;
	public PanelWrapper _pnl5 = null;
	public PanelWrapper _pnl6 = null;
	public PanelWrapper _pnl7 = null;
	public PanelWrapper _pnl8 = null;
	public PanelWrapper _pnl9 = null;
	public PanelWrapper _pnl10 = null;
	public PanelWrapper _pnl11 = null;
	public PanelWrapper _pnl12 = null;
	public PanelWrapper _pnl13 = null;
	public ImageViewWrapper _imv77 = null;
	public Timer _helptimer = null;
	public SMaterialTapTargetPrompt _smttp = null;
	public MaterialColors _mc = null;
	public ButtonWrapper _b6 = null;
	public ButtonWrapper _help_btn = null;
	public ButtonWrapper _b8 = null;
	public arcmenu _menu = null;
	public CanvasWrapper.BitmapWrapper _menubuttonstatic = null;
	public CanvasWrapper.BitmapWrapper _menubuttonanimated = null;
	public MaterialDialogWrapper _progressdialog = null;
	public MaterialDialogsActivity.MDManager _mng = null;
	public httputils2service _httputils2service = null;
	public newinst2 _newinst2 = null;
	public trip _trip = null;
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
		// On the first create of the process, this builds the process-wide BA that owns event
		// dispatch and sets the device scale used for dip conversions. Later creates instead
		// finish an older instance left in previousOne.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quaretia.mobilemarket", "com.quaretia.mobilemarket.main");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, or Android throws.
		if (!includeTitle) {
			this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		}
		if (fullScreen) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		mostCurrent = this;
		// Cleared here and set again in afterFirstLayout, so between the two no activity BA is
		// registered.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout poll is posted here only when the starter helper returns true.
		if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
			BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
	 * the measured size and continues startup. It stops at once if startup has already run or if
	 * no instance is current.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * Builds the activity-level BA tied to this layout, then runs the shell events if in shell
	 * mode, process globals (once), per-activity globals, activity_create and finally
	 * activity_resume. The two mostCurrent checks stop the work when another instance has become
	 * current or none is.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quaretia.mobilemarket", "com.quaretia.mobilemarket.main");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// View ids restart from 0 for each new activity layout.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.quaretia.mobilemarket.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
		// Process globals come first because activity_create uses static timers they create, such
		// as _adv1 and _tmrflip.
		initializeProcessGlobals();
		initializeGlobals();

		BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances take the other branch in onCreate and
		// get false in activity_create.
		isFirst = false;
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (main) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// invalidateOptionsMenu exists only from API 11, so it is called by reflection; a failure
		// is only printed.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects the menu items added by the event code; onCreateOptionsMenu turns them into real
	 * menu entries.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
			// The action bar home button is enabled only when a home-click handler exists, through
			// reflection on the ActionBar class.
			if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
						getClass().getMethod("getActionBar").invoke(this), true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook returning true takes over menu creation entirely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items added, false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
					if (bmi.addToBar) {
						// Value 1 passed to setShowAsAction asks for the item to sit on the action
						// bar when there is room.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises eventName_click with its title as the sender; the name is
			// lowercased with the BA locale to match the handler lookup.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// A home button click becomes activity_actionbarhomeclick; other items fall to the default
		// handling, since each menu item already carries its own listener.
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

	@Override
	protected void onStart() {
		super.onStart();
		processBA.runHook("onstart", this, null);
	}

	@Override
	protected void onStop() {
		super.onStop();
		processBA.runHook("onstop", this, null);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The event is raised only when a handler exists.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}

	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;

		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}

		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

	public static Class<?> getObject() {
		return main.class;
	}

	/**
	 * Cached results of the handler lookups, filled on the first key event so each lookup runs
	 * once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

	@Override
	public boolean onKeyDown(final int keyCode, KeyEvent event) {
		// A hook returning true consumes the key before the handler sees it.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 the back key is reported as consumed at once, and the handler runs on a
			// later pass of the message loop, after onKeyDown returns; for back, the handler shows
			// a modal dialog.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys go to the handler directly; a false result lets Android apply its
				// default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Runs activity_keypress for one key code, either posted as a Runnable with kc set or called
	 * inline.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;

		@Override
		public void run() {
			runDirectly(kc);
		}

		/**
		 * A null or true result consumes the key. When the handler returns false for back, the
		 * activity is finished here, because Android's own back handling has been skipped; for
		 * other keys it reports false. Example: the positive button of the exit dialog makes
		 * _activity_keypress return false, so finish() runs here as well.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean onKeyUp(final int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key down: a null or true result consumes the key.
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent lets later getIntent calls see the newest one.
		this.setIntent(intent);
		processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	@Override
	public void onPause() {
		super.onPause();
		// _activity is null when the pause comes before afterFirstLayout, and there is then no
		// event code to notify.
		if (_activity == null)
			return;
		// Any open message box is dismissed before the pause event is raised.
		Msgbox.dismiss(true);
		BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		// Clearing mostCurrent marks this screen as not visible for isAnyActivityVisible and makes
		// pending ResumeMessage runs skip their event.
		mostCurrent = null;
		// Only an instance paused without finishing is kept, so the next onCreate can finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		Msgbox.isDismissing = false;
		processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// With the weak link dropped on destroy, a later onCreate finds no older instance to
		// finish.
		previousOne = null;
		processBA.runHook("ondestroy", this, null);
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
			// Resume is posted rather than raised inline, so it runs after onResume returns.
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
		processBA.runHook("onresume", this, null);
	}

	/**
	 * Holds a weak link to the instance that resumed. When it runs, it raises activity_resume only
	 * if that instance is still the current one, so a quick pause in between skips the event.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;

		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}

		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
			BA.LogInfo("** Activity (main) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Results go to the BA first and then to the hooks, which receive only the two codes and
		// not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
		processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and creates fresh view wrappers for this
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Each permission raises its own activity_permissionresult event, and a grant result of 0
		// (PERMISSION_GRANTED) becomes true; grantResults is read at the same index as
		// permissions.
		for (int i = 0; i < permissions.length; i++) {
			Object[] o;
			if (grantResults[i] == 0)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
			processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
		}
	}

	/**
	 * True when any listed activity has a current instance; the non-short-circuit | evaluates
	 * every term but gives the same result as ||.
	 */
	public static boolean isAnyActivityVisible() {
		return mostCurrent != null | trip.mostCurrent != null | admin.mostCurrent != null
				| myads.mostCurrent != null | ads.mostCurrent != null | login.mostCurrent != null
				| regist.mostCurrent != null | update.mostCurrent != null | takepic.mostCurrent != null;
	}

	/**
	 * Builds the home screen. Two key-value stores named login and main are opened under the
	 * default external directory. A full-screen scroll view receives the layout named selected,
	 * and its inner panel is sized to the height of _pnlmain so the whole grid can scroll. Then
	 * the tile colours, flip pairs, 10 s banner timer, radial menu and the help and user buttons
	 * are set up, in that order.
	 */
	public static String _activity_create(boolean _firsttime) throws Exception {
		mostCurrent._kv_login._initialize(processBA, File.getDirDefaultExternal(), "login");
		mostCurrent._kv2._initialize(processBA, File.getDirDefaultExternal(), "main");
		_code2 = 0;
		// The argument is the initial height of the scroll panel, 100%y.
		mostCurrent._sv.Initialize(mostCurrent.activityBA, Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
		mostCurrent._activity.AddView(mostCurrent._sv.getObject(), 0, 0,
				Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
				Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
		mostCurrent._sv.getPanel().LoadLayout("selected", mostCurrent.activityBA);
		// Relies on the layout having just been loaded, since LoadLayout binds _pnlmain to a view
		// of that layout.
		mostCurrent._sv.getPanel().setHeight(mostCurrent._pnlmain.getHeight());
		_color();
		// _arrangimage reads the views bound by LoadLayout, so it must follow the layout load.
		_arrangimage();
		_adv1.Initialize(processBA, "adv1", 10000L);
		_adv1.setEnabled(true);
		_arcmenucrate();
		mostCurrent._help_btn.Initialize(mostCurrent.activityBA, "help_btn");
		mostCurrent._b8.Initialize(mostCurrent.activityBA, "b8");
		ColorDrawable _cd = new ColorDrawable();
		// A corner radius of 5000 is far above the 60 dip button size, so the square button draws
		// as a circle with a 1 pixel black border on a partly transparent fill.
		_cd.Initialize2(Colors.ARGB(210, 244, 143, 177), 5000, 1, Colors.Black);
		mostCurrent._help_btn.setBackground(_cd.getObject());
		mostCurrent._b6.setVisible(false);
		mostCurrent._help_btn.setText(BA.ObjectToCharSequence("help"));
		// A left edge at 50%x minus 30 dip with a 60 dip width centres the button horizontally at
		// 90% of the height. Example: on a 360 dip wide screen the left edge is 180 - 30 = 150
		// dip.
		mostCurrent._activity.AddView(mostCurrent._help_btn.getObject(),
				Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(30),
				Common.PerYToCurrent(90.0F, mostCurrent.activityBA), Common.DipToCurrent(60), Common.DipToCurrent(60));
		// The user button is placed inside the first tile panel; its height is then cut from 8%y
		// to 7%y below.
		mostCurrent._pnl0.AddView(mostCurrent._b8.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
				Common.PerYToCurrent(4.0F, mostCurrent.activityBA), Common.PerXToCurrent(40.0F, mostCurrent.activityBA),
				Common.PerYToCurrent(8.0F, mostCurrent.activityBA));
		mostCurrent._help_btn.setHeight(Common.DipToCurrent(60));
		mostCurrent._help_btn.setWidth(Common.DipToCurrent(60));
		mostCurrent._b8.setHeight(Common.PerYToCurrent(7.0F, mostCurrent.activityBA));
		mostCurrent._b8.setWidth(Common.PerXToCurrent(40.0F, mostCurrent.activityBA));
		mostCurrent._b8.setGravity(Gravity.CENTER);
		mostCurrent._b8.setColor(Colors.Transparent);
		mostCurrent._b8.setTextColor(Colors.Red);
		// Only on the first create of the process is the stored id read back into _user_id; on
		// later creates the static value carries over.
		if (_firsttime) {
			_user_id = mostCurrent._kv_login._getsimple("user_id");
			// No stored user yet: ask for a login
			if (_user_id.equals("")) {
				_arcmenu_click(1);
			}
		}
		// Runs on every create, so the button shows the name held in the login store each time the
		// screen is rebuilt.
		mostCurrent._b8.setText(BA.ObjectToCharSequence(mostCurrent._kv_login._getsimple("user_name")));
		return "";
	}

	/**
	 * Handles keys passed on by HandleKeyDelayed. Back opens a three-button dialog: negative
	 * returns true and keeps the app open; cancel finishes this activity and consumes the key;
	 * positive sends a signout request, finishes, exits the application and then returns false.
	 * Any other key returns false.
	 */
	public static boolean _activity_keypress(int _keycode) throws Exception {
		if (_keycode == KeyCodes.KEYCODE_BACK) {
			int _res = Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0645\u06cc \u0634\u0648\u06cc\u062f"),
					BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647"),
					"\u0628\u0644\u0647", "\u0634\u0631\u0648\u0639 \u062f\u0648\u0628\u0627\u0631\u0647",
					"\u0627\u0646\u0635\u0631\u0627\u0641", (Bitmap) Common.Null, mostCurrent.activityBA);
			// switchObjectToInt gives the position of the matching value in its list, so case 0 is
			// NEGATIVE, 1 is CANCEL and 2 is POSITIVE; a value that matches none falls to default.
			switch (BA.switchObjectToInt(_res, DialogResponse.NEGATIVE, DialogResponse.CANCEL, DialogResponse.POSITIVE)) {
				case 0:
					return true;
				case 1:
					mostCurrent._activity.Finish();
					return true;
				case 2:
					_logout();
					mostCurrent._activity.Finish();
					Common.ExitApplication();
					break;
				default:
					break;
			}
		}
		return false;
	}

	public static String _activity_pause(boolean _userclosed) throws Exception {
		return "";
	}

	public static String _activity_resume() throws Exception {
		return "";
	}

	/**
	 * Runs every 10 s while _check_open_arc is false. Counter 1 shows one asset image in _imv7, 2
	 * shows another, and 3 changes nothing and resets to 0. So the first image stays 10 s and the
	 * second stays 20 s before the cycle restarts.
	 */
	public static String _adv1_tick() throws Exception {
		if (Common.Not(_check_open_arc)) {
			_advstep = _advstep + 1;
			switch (BA.switchObjectToInt(_advstep, 1, 2, 3)) {
				case 0:
					mostCurrent._imv7.setBitmap(Common.LoadBitmap(File.getDirAssets(), "marefat.png").getObject());
					break;
				case 1:
					mostCurrent._imv7.setBitmap(Common.LoadBitmap(File.getDirAssets(), "main1.png").getObject());
					break;
				case 2:
					_advstep = 0;
					break;
				default:
					break;
			}
		}
		return "";
	}

	/**
	 * Hides the view and then fades it in over 500 ms, so it animates even if it was already
	 * visible.
	 */
	public static String _animateview(ConcreteViewWrapper _av) throws Exception {
		_av.setVisible(false);
		_av.SetVisibleAnimated(500, true);
		return "";
	}

	public static String _arcmenu_animationend(boolean _isexpanded) throws Exception {
		return "";
	}

	/**
	 * Dispatches radial menu item ids. 1 opens the username dialog with event prefix Dialog, whose
	 * input event leads to the password dialog and then the login request. 2, 6 and 7 finish this
	 * screen and start another activity. 3 goes through the back-key exit dialog, 4 opens a view
	 * intent, and 5 shows an about box with the version code. Other ids do nothing.
	 */
	public static String _arcmenu_click(int _itemid) throws Exception {
		switch (_itemid) {
			case 1: {
				MaterialDialogBuilderWrapper _d = new MaterialDialogBuilderWrapper();
				_d.Initialize(mostCurrent.activityBA, "Dialog");
				_d.Title(BA.ObjectToCharSequence("login"));
				_d.Content(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f"));
				// The input must be 1 to 15 characters long.
				_d.InputRange(1, 15);
				_d.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
				// Hint text, with the stored user id as the prefilled value.
				_d.Input(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc"),
						BA.ObjectToCharSequence(mostCurrent._kv_login._getsimple("user_id")));
				_d.Show();
				break;
			}
			case 2:
				// This screen is finished before the next one starts, so back from there does not
				// return here.
				mostCurrent._activity.Finish();
				Common.StartActivity(processBA, regist.getObject());
				break;
			case 3:
				_exit_click();
				break;
			case 4:
				try {
					IntentWrapper _i1 = new IntentWrapper();
					// Builds a VIEW intent for a fixed web address and restricts it to one app
					// package through setPackage, called by reflection with JavaObject; a chooser
					// then wraps it.
					_i1.Initialize("android.intent.action.VIEW", "https://telegram.me/example_support");
					JavaObject _jo = new JavaObject();
					_jo.setObject(_i1.getObject());
					_jo.RunMethod("setPackage", new Object[] {"org.telegram.messenger"});
					Common.StartActivity(processBA,
							_jo.RunMethod("createChooser", new Object[] {_i1.getObject(), ""}));
					break;
				} catch (Exception e) {
					processBA.setLastException(e);
					Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0644\u06af\u0631\u0627\u0645 \u062f\u0631 \u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f."),
							true);
					break;
				}
			case 5: {
				MaterialDialogBuilderWrapper _d = new MaterialDialogBuilderWrapper();
				_d.Initialize(mostCurrent.activityBA, "Dialog_aboutmy");
				// The content joins a title, the app's version code and fixed text, separated by
				// line breaks.
				_d.Content(BA.ObjectToCharSequence("Mobile Market \n"
						+ BA.NumberToString(B4AApplication.getVersionCode())
						+ "\n\u06af\u0631\u0648\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u0648\u06cc\u0633 \nSampleSoft\n\u0622\u0645\u0627\u062f\u0647 \u062a\u0647\u06cc\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0634\u0645\u0627 \u0645\u06cc \u0628\u0627\u0634\u062f"));
				_d.PositiveText(BA.ObjectToCharSequence("Ok")).NegativeText(BA.ObjectToCharSequence("Cancel"));
				_d.Show();
				break;
			}
			case 6:
				mostCurrent._activity.Finish();
				Common.StartActivity(processBA, myads.getObject());
				break;
			case 7:
				mostCurrent._activity.Finish();
				Common.StartActivity(processBA, update.getObject());
				break;
			default:
				break;
		}
		return "";
	}

	public static String _arcmenu_longclick(int _itemid) throws Exception {
		return "";
	}

	/**
	 * Sets up the radial menu anchored at 50%x and 5%y, using the animated and static button
	 * bitmaps from assets. Items spread over 180 degrees starting at 90, each 50 dip square, at a
	 * radius of 35%x. Seven items come from the assets 1.png to 7.png, and click events reach
	 * _arcmenu_click through the ArcMenu prefix.
	 */
	public static String _arcmenucrate() throws Exception {
		mostCurrent._menu._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "ArcMenu",
				Common.LoadBitmap(File.getDirAssets(), "menu_button_anim.png"),
				Common.LoadBitmap(File.getDirAssets(), "menu_button_bg.png"),
				Common.PerXToCurrent(50.0F, mostCurrent.activityBA), Common.PerYToCurrent(5.0F, mostCurrent.activityBA));
		mostCurrent._menu._setdegreespan(180);
		mostCurrent._menu._setmenuitemdimensions(Common.DipToCurrent(50), Common.DipToCurrent(50));
		mostCurrent._menu._setstartdegrees(90);
		mostCurrent._menu._setstaticbuttondimensions(Common.DipToCurrent(50), Common.DipToCurrent(50));
		mostCurrent._menu._setmenuitemradius(Common.PerXToCurrent(35.0F, mostCurrent.activityBA));
		mostCurrent._menu._additem(Common.LoadBitmap(File.getDirAssets(), "1.png"));
		mostCurrent._menu._additem(Common.LoadBitmap(File.getDirAssets(), "2.png"));
		mostCurrent._menu._additem(Common.LoadBitmap(File.getDirAssets(), "3.png"));
		mostCurrent._menu._additem(Common.LoadBitmap(File.getDirAssets(), "4.png"));
		mostCurrent._menu._additem(Common.LoadBitmap(File.getDirAssets(), "5.png"));
		mostCurrent._menu._additem(Common.LoadBitmap(File.getDirAssets(), "6.png"));
		mostCurrent._menu._additem(Common.LoadBitmap(File.getDirAssets(), "7.png"));
		return "";
	}

	/**
	 * Pairs each tile's front and back views for flipping. It must run after the layout is loaded,
	 * since it reads the bound view objects, and it ends by starting the 2 s flip timer.
	 */
	public static String _arrangimage() throws Exception {
		mostCurrent._arrimage[0] = new Object[] {mostCurrent._imv0.getObject(), mostCurrent._lbl0.getObject()};
		mostCurrent._arrimage[1] = new Object[] {mostCurrent._imv1.getObject(), mostCurrent._lbl1.getObject()};
		mostCurrent._arrimage[2] = new Object[] {mostCurrent._imv2.getObject(), mostCurrent._lbl2.getObject()};
		mostCurrent._arrimage[3] = new Object[] {mostCurrent._imv3.getObject(), mostCurrent._lbl3.getObject()};
		mostCurrent._arrimage[4] = new Object[] {mostCurrent._imv4.getObject(), mostCurrent._lbl4.getObject()};
		mostCurrent._arrimage[5] = new Object[] {mostCurrent._imv5.getObject(), mostCurrent._lbl5.getObject()};
		mostCurrent._arrimage[6] = new Object[] {mostCurrent._imv6.getObject(), mostCurrent._lbl6.getObject()};
		// Item 7 flips between two images instead of an image and its label
		mostCurrent._arrimage[7] = new Object[] {mostCurrent._imv77.getObject(), mostCurrent._imv7.getObject()};
		mostCurrent._arrimage[8] = new Object[] {mostCurrent._imv8.getObject(), mostCurrent._lbl8.getObject()};
		mostCurrent._arrimage[9] = new Object[] {mostCurrent._imv9.getObject(), mostCurrent._lbl9.getObject()};
		mostCurrent._arrimage[10] = new Object[] {mostCurrent._imv10.getObject(), mostCurrent._lbl10.getObject()};
		mostCurrent._arrimage[11] = new Object[] {mostCurrent._imv11.getObject(), mostCurrent._lbl11.getObject()};
		mostCurrent._arrimage[12] = new Object[] {mostCurrent._imv12.getObject(), mostCurrent._lbl12.getObject()};
		mostCurrent._arrimage[13] = new Object[] {mostCurrent._imv13.getObject(), mostCurrent._lbl13.getObject()};
		_tmrflip.Initialize(processBA, "tmrFlip", 2000L);
		_tmrflip.setEnabled(true);
		return "";
	}

	/**
	 * Fills the fourteen tile panels: 0 to 6 with blue shades going from light to dark, and 7 to
	 * 13 with green shades going from light to dark.
	 */
	public static String _color() throws Exception {
		mostCurrent._pnl0.setColor(Colors.RGB(187, 222, 251));
		mostCurrent._pnl1.setColor(Colors.RGB(144, 202, 249));
		mostCurrent._pnl2.setColor(Colors.RGB(100, 181, 246));
		mostCurrent._pnl3.setColor(Colors.RGB(66, 165, 245));
		mostCurrent._pnl4.setColor(Colors.RGB(33, 150, 243));
		mostCurrent._pnl5.setColor(Colors.RGB(30, 136, 229));
		mostCurrent._pnl6.setColor(Colors.RGB(25, 118, 210));
		mostCurrent._pnl7.setColor(Colors.RGB(165, 214, 167));
		mostCurrent._pnl8.setColor(Colors.RGB(102, 187, 106));
		mostCurrent._pnl9.setColor(Colors.RGB(76, 175, 80));
		mostCurrent._pnl10.setColor(Colors.RGB(67, 160, 71));
		mostCurrent._pnl11.setColor(Colors.RGB(56, 142, 60));
		mostCurrent._pnl12.setColor(Colors.RGB(46, 125, 50));
		mostCurrent._pnl13.setColor(Colors.RGB(27, 94, 32));
		return "";
	}

	/**
	 * Called with the dialog's input text; stores it as the username and opens the password
	 * dialog.
	 */
	public static String _dialog_inputchanged(MaterialDialogWrapper _dialog, String _text) throws Exception {
		_user_id2 = _text;
		_passwordcheck();
		return "";
	}

	/**
	 * Stores the password and starts the login request.
	 */
	public static String _dialog_pass_inputchanged(MaterialDialogWrapper _dialog, String _text) throws Exception {
		_pass_word = _text;
		_login_id();
		return "";
	}

	/**
	 * Reuses the back-key logic, so the menu's exit item shows the same three-button dialog; the
	 * returned flag is ignored.
	 */
	public static String _exit_click() throws Exception {
		_activity_keypress(KeyCodes.KEYCODE_BACK);
		return "";
	}

	/**
	 * Flips the pair at the given index once, horizontally over 500 ms. The index must be 0 to 13
	 * and the slot must already hold a pair from _arrangimage, or the cast to Object[] fails.
	 */
	public static String _flip2(int _index) throws Exception {
		Object[] _pair = (Object[]) mostCurrent._arrimage[_index];
		mostCurrent._flip.Swap2View(mostCurrent.activityBA, "flipview", (View) _pair[0], (View) _pair[1],
				500L, mostCurrent._flip.FLIP_HORIZONTAL);
		return "";
	}

	public static String _flipview_animationend() throws Exception {
		return "";
	}

	/**
	 * Creates fresh wrappers for this instance's views and helpers and resets the flip, banner and
	 * help counters. It runs on every activity creation, before activity_create.
	 */
	public static String _globals() throws Exception {
		mostCurrent._kv_login = new keyvaluestore();
		mostCurrent._sv = new ScrollViewWrapper();
		mostCurrent._pnlmain = new PanelWrapper();
		// The slots hold placeholder objects until _arrangimage stores the real pairs.
		mostCurrent._arrimage = new Object[14];
		int length = mostCurrent._arrimage.length;
		for (int i = 0; i < length; i++) {
			mostCurrent._arrimage[i] = new Object();
		}
		mostCurrent._flip = new ICOSFlip3DView();
		mostCurrent._kv2 = new keyvaluestore();
		mostCurrent._imv0 = new ImageViewWrapper();
		mostCurrent._imv1 = new ImageViewWrapper();
		mostCurrent._imv2 = new ImageViewWrapper();
		mostCurrent._imv3 = new ImageViewWrapper();
		mostCurrent._imv4 = new ImageViewWrapper();
		mostCurrent._imv5 = new ImageViewWrapper();
		mostCurrent._imv6 = new ImageViewWrapper();
		mostCurrent._imv7 = new ImageViewWrapper();
		mostCurrent._imv8 = new ImageViewWrapper();
		mostCurrent._imv9 = new ImageViewWrapper();
		mostCurrent._imv10 = new ImageViewWrapper();
		mostCurrent._imv11 = new ImageViewWrapper();
		mostCurrent._imv12 = new ImageViewWrapper();
		mostCurrent._imv13 = new ImageViewWrapper();
		mostCurrent._lbl0 = new LabelWrapper();
		mostCurrent._lbl1 = new LabelWrapper();
		mostCurrent._lbl2 = new LabelWrapper();
		mostCurrent._lbl3 = new LabelWrapper();
		mostCurrent._lbl4 = new LabelWrapper();
		mostCurrent._lbl5 = new LabelWrapper();
		mostCurrent._lbl6 = new LabelWrapper();
		mostCurrent._lbl7 = new LabelWrapper();
		mostCurrent._lbl8 = new LabelWrapper();
		mostCurrent._lbl9 = new LabelWrapper();
		mostCurrent._lbl10 = new LabelWrapper();
		mostCurrent._lbl11 = new LabelWrapper();
		mostCurrent._lbl12 = new LabelWrapper();
		mostCurrent._lbl13 = new LabelWrapper();
		mostCurrent._pnl0 = new PanelWrapper();
		mostCurrent._pnl1 = new PanelWrapper();
		mostCurrent._pnl2 = new PanelWrapper();
		mostCurrent._pnl3 = new PanelWrapper();
		mostCurrent._pnl4 = new PanelWrapper();
		mostCurrent._pnl5 = new PanelWrapper();
		mostCurrent._pnl6 = new PanelWrapper();
		mostCurrent._pnl7 = new PanelWrapper();
		mostCurrent._pnl8 = new PanelWrapper();
		mostCurrent._pnl9 = new PanelWrapper();
		mostCurrent._pnl10 = new PanelWrapper();
		mostCurrent._pnl11 = new PanelWrapper();
		mostCurrent._pnl12 = new PanelWrapper();
		mostCurrent._pnl13 = new PanelWrapper();
		_flipstep = 0;
		_fliptile = 0;
		_advstep = 0;
		mostCurrent._imv77 = new ImageViewWrapper();
		mostCurrent._helptimer = new Timer();
		mostCurrent._smttp = new SMaterialTapTargetPrompt();
		mostCurrent._mc = new MaterialColors();
		_helpstep = 0;
		mostCurrent._b6 = new ButtonWrapper();
		mostCurrent._help_btn = new ButtonWrapper();
		mostCurrent._b8 = new ButtonWrapper();
		mostCurrent._menu = new arcmenu();
		mostCurrent._menubuttonstatic = new CanvasWrapper.BitmapWrapper();
		mostCurrent._menubuttonanimated = new CanvasWrapper.BitmapWrapper();
		mostCurrent._progressdialog = new MaterialDialogWrapper();
		mostCurrent._mng = new MaterialDialogsActivity.MDManager();
		_check_open_arc = false;
		return "";
	}

	/**
	 * Each tap advances the help counter: taps 1 to 4 each show a tap-target hint anchored on the
	 * help button with event prefix NAD. The fifth tap only resets the counter, so the sixth tap
	 * starts over at the first hint. Hints 3 and 4 also set text spacing, cyan colours and a font
	 * loaded from assets.
	 */
	public static String _help_btn_click() throws Exception {
		_helpstep = _helpstep + 1;
		Common.Log(BA.NumberToString(_helpstep));
		switch (BA.switchObjectToInt(_helpstep, 1, 2, 3, 4, 5)) {
			case 0:
				mostCurrent._smttp.Initialize(processBA, mostCurrent._help_btn.getObject(), "NAD");
				mostCurrent._smttp.setPrimaryText("\u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u0622\u06af\u0647\u06cc");
				mostCurrent._smttp.setSecondaryText("\u0645\u0648\u0636\u0648\u0639 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0686\u0646\u062f \u062b\u0627\u0646\u06cc\u0647 \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f\n\u0633\u067e\u0633 \u062f\u0631 \u0628\u062e\u0634 \u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f\n\u0622\u06af\u0647\u06cc \u0634\u0645\u0627 \u062a\u0627 8 \u0633\u0627\u0639\u062a \u06a9\u0627\u0631\u06cc \u062f\u0631 \u0633\u06cc\u0633\u062a\u0645 \u0642\u0631\u0627\u0631 \u0645\u06cc \u06af\u06cc\u0631\u062f");
				mostCurrent._smttp.SetAutoDismiss(true);
				mostCurrent._smttp.SetBackgroundColor(mostCurrent._mc.getmd_deep_orange_700());
				mostCurrent._smttp.SetAutoFinish(true);
				mostCurrent._smttp.ShowHint();
				break;
			case 1:
				mostCurrent._smttp.Initialize(processBA, mostCurrent._help_btn.getObject(), "NAD");
				mostCurrent._smttp.setPrimaryText("\u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647 \u0622\u06af\u0647\u06cc");
				mostCurrent._smttp.setSecondaryText("\u0645\u0648\u0636\u0648\u0639 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f \n\u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0635\u0648\u0631\u062a \u0622\u0646\u0644\u0627\u06cc\u0646 \u0628\u0648\u062f\u0647 \u0648 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062f\u0627\u0631\u062f");
				mostCurrent._smttp.SetAutoFinish(true);
				mostCurrent._smttp.ShowHint();
				break;
			case 2:
				mostCurrent._smttp.Initialize(processBA, mostCurrent._help_btn.getObject(), "NAD");
				mostCurrent._smttp.setPrimaryText("\u06a9\u0627\u0631\u06cc \u0627\u0632 \u06af\u0631\u0648\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u0648\u06cc\u0633\u0627\u0646");
				mostCurrent._smttp.setSecondaryText("samplesoft\nsamplesoft.example\n\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u063a\u0627\u0645 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0645\u0646\u0648\u06cc \u062a\u0644\u06af\u0631\u0627\u0645 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f");
				mostCurrent._smttp.SetAutoFinish(true);
				mostCurrent._smttp.SetTextSeperation(10f);
				mostCurrent._smttp.SetFocalColor(mostCurrent._mc.getmd_cyan_300());
				mostCurrent._smttp.SetBackgroundColor(mostCurrent._mc.getmd_cyan_900());
				mostCurrent._smttp.SetTypeface((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
						TypefaceWrapper.LoadFromAssets("vazir.ttf")));
				mostCurrent._smttp.ShowHint();
				break;
			case 3:
				mostCurrent._smttp.Initialize(processBA, mostCurrent._help_btn.getObject(), "NAD");
				mostCurrent._smttp.setPrimaryText("\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0645\u0646\u0648 ");
				mostCurrent._smttp.setSecondaryText("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0645\u0646\u0648 \u0631\u0648\u06cc \u0622\u0646 \u06a9\u0644\u06cc\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f\n\u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0627 \u06a9\u0644\u06cc\u06a9 \u0645\u062c\u062f\u062f \u0645\u0646\u0648 \u0631\u0627 \u0628\u0628\u0646\u062f\u06cc\u062f");
				mostCurrent._smttp.SetAutoFinish(true);
				mostCurrent._smttp.SetTextSeperation(8f);
				mostCurrent._smttp.SetFocalColor(mostCurrent._mc.getmd_cyan_300());
				mostCurrent._smttp.SetBackgroundColor(mostCurrent._mc.getmd_cyan_900());
				mostCurrent._smttp.SetTypeface((TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
						TypefaceWrapper.LoadFromAssets("vazir.ttf")));
				mostCurrent._smttp.ShowHint();
				break;
			case 4:
				_helpstep = 0;
				break;
			default:
				break;
		}
		// Any help tap re-enables tile taps and banner changes.
		_check_open_arc = false;
		return "";
	}

	/**
	 * Handles finished HTTP jobs by name. The progress dialog is hidden first, whichever job
	 * ended, and a failed job shows a message box. Each path releases the job exactly once: the
	 * not-found branch releases and returns early, and every other path releases at the end.
	 */
	public static String _jobdone(httpjob _j) throws Exception {
		Common.ProgressDialogHide();
		if (_j._success) {
			JSONParser _json = new JSONParser();
			// Index 0 is Login1 and 1 is Logout1; other job names fall through with nothing done.
			switch (BA.switchObjectToInt(_j._jobname, "Login1", "Logout1")) {
				case 0: {
					List _users = new List();
					_json.Initialize(_j._getstring());
					// The reply's first JSON value is checked for the Not Found marker before any
					// user record is read.
					String _check = BA.ObjectToString(_json.NextValue());
					Common.Log(_check);
					if (_check.equals("Not Found")) {
						Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0627\u0634\u062a\u0628\u0627\u0647 \u0628\u0648\u062f\u0647 \u0648 \u06cc\u0627 \u0645\u0648\u062c\u0648\u062f \u0646\u0645\u06cc \u0628\u0627\u0634\u062f"),
								true);
						Common.Log("error");
						_j._release();
						return "";
					}
					// Otherwise the reply holds an array whose first element is a map with the
					// status, user_id and user_name keys.
					_users = _json.NextArray();
					Common.Log(BA.ObjectToString(_users));
					Map _vals = new Map();
					_vals.setObject((Map.MyMap) _users.Get(0));
					String _status = BA.ObjectToString(_vals.Get("status"));
					// Status M shows a toast and a message box that includes the typed username.
					// Status R stores the id and name in the login store and the static fields,
					// marks the user as logged in and sends a signout request. The button text is
					// set from the record for any status.
					if (_status.equals("M")) {
						Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06a9\u0627\u0646\u062a \u0634\u0645\u0627 \u0647\u0646\u0648\u0632 \u0641\u0639\u0627\u0644 \u0646\u0634\u062f\u0647!"),
								true);
						Common.Msgbox(BA.ObjectToCharSequence("\u0628\u0647 \u0627\u06cc\u0645\u06cc\u0644 \u0628\u0631\u0627\u06cc \u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0645\u0631\u0627\u062c\u0639\u0647 \u06a9\u0646\u06cc\u062f"
								+ _user_id2),
								BA.ObjectToCharSequence("\u0641\u0639\u0627\u0644 \u0646\u0628\u0648\u062f\u0646 \u0627\u06a9\u0627\u0646\u062a"),
								mostCurrent.activityBA);
					} else if (_status.equals("R")) {
						mostCurrent._kv_login._putsimple("user_id", _vals.Get("user_id"));
						mostCurrent._kv_login._putsimple("user_name", _vals.Get("user_name"));
						Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0648\u0641\u0642"), true);
						_login_statuse = true;
						_user_name = BA.ObjectToString(_vals.Get("user_name"));
						_user_id = BA.ObjectToString(_vals.Get("user_id"));
						_logout();
					}
					mostCurrent._b8.setText(BA.ObjectToCharSequence(_vals.Get("user_name")));
					break;
				}
				case 1: {
					// The signout reply is a single value: NotMember and LoggedOut each show a
					// toast, and other values are ignored.
					_json.Initialize(_j._getstring());
					String _check = BA.ObjectToString(_json.NextValue());
					if (_check.equals("NotMember")) {
						Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0627\u0633\u062a"),
								true);
						break;
					}
					if (_check.equals("LoggedOut")) {
						Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0648\u0641\u0642"), true);
					}
					break;
				}
				default:
					break;
			}
		} else {
			Common.Msgbox(BA.ObjectToCharSequence("\u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f"),
					BA.ObjectToCharSequence("\u062e\u0637\u0627"), mostCurrent.activityBA);
		}
		_j._release();
		return "";
	}

	/**
	 * Sends the username and password as query parameters of a GET request to the login endpoint.
	 * The job is named Login1 so _jobdone routes the reply, and a progress dialog covers the wait
	 * until _jobdone hides it.
	 */
	public static String _login_id() throws Exception {
		httpjob _j = new httpjob();
		_j._initialize(processBA, "Login1", getObject());
		_j._download2("http://market.example/market/login.php",
				new String[] {"user_id", _user_id2, "pass_word", _pass_word});
		Common.ProgressDialogShow(mostCurrent.activityBA,
				BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631..."));
		return "";
	}

	/**
	 * Sends a signout request for _user_id2 under the job name Logout1, without a progress dialog.
	 */
	public static String _logout() throws Exception {
		httpjob _j = new httpjob();
		_j._initialize(processBA, "Logout1", getObject());
		_j._download2("http://market.example/shop/signout.php", new String[] {"user_id", _user_id2});
		return "";
	}

	/**
	 * Called through the NAD prefix when a help prompt is clicked; shows the boolean flag as a
	 * short toast.
	 */
	public static String _nad_promptclick(boolean _userclick) throws Exception {
		Common.ToastMessageShow(BA.ObjectToCharSequence(_userclick), false);
		return "";
	}

	/**
	 * Second step of the login: a password dialog with prefix Dialog_pass, input limited to 1 to
	 * 15 characters and prefilled from the stored pass_word entry.
	 */
	public static String _passwordcheck() throws Exception {
		MaterialDialogBuilderWrapper _d = new MaterialDialogBuilderWrapper();
		_d.Initialize(mostCurrent.activityBA, "Dialog_pass");
		_d.Title(BA.ObjectToCharSequence("login"));
		_d.Content(BA.ObjectToCharSequence("\u0631\u0645\u0632 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f"));
		_d.InputRange(1, 15);
		_d.PositiveText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
		_d.Input(BA.ObjectToCharSequence("\u0631\u0645\u0632"),
				BA.ObjectToCharSequence(mostCurrent._kv_login._getsimple("pass_word")));
		_d.Show();
		return "";
	}

	/**
	 * Resets the process-level statics of every module once per process, in a fixed order. A
	 * checked exception is rethrown unchecked, so it propagates out of afterFirstLayout.
	 */
	public static void initializeProcessGlobals() {
		if (main.processGlobalsRun == false) {
			main.processGlobalsRun = true;
			try {
				httputils2service._process_globals();
				newinst2._process_globals();
				main._process_globals();
				trip._process_globals();
				admin._process_globals();
				myads._process_globals();
				ads._process_globals();
				login._process_globals();
				regist._process_globals();
				update._process_globals();
				takepic._process_globals();
				multipartpost._process_globals();
				imagedownload._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Creates the two timers and clears the login and selection state. It runs once per process,
	 * so these values survive activity re-creation.
	 */
	public static String _process_globals() throws Exception {
		_tmrflip = new Timer();
		_adv1 = new Timer();
		_code = 0;
		_code2 = 0;
		_user_id = "";
		_pass_word = "";
		_user_id2 = "";
		_login_statuse = false;
		_user_name = "";
		_paymoney = 0;
		_id = 0;
		return "";
	}

	/**
	 * Shared tap handler for tiles: the sender may be a label, an image view or a panel, and its
	 * tag holds the tile number. If the sender is none of these or its tag is 0, nothing happens.
	 * Otherwise the code is stored and this screen finishes; the admin id goes to the admin
	 * activity and everyone else to trip. Example: a non-admin tap on a panel tagged 7 sets _code
	 * 7 and _code2 287, then starts trip.
	 */
	public static String _select_click() throws Exception {
		if (Common.Not(_check_open_arc)) {
			int _pnlcode = 0;
			// Buttons are TextViews too, so a tagged button also resolves here.
			if (Common.Sender(mostCurrent.activityBA) instanceof TextView) {
				LabelWrapper _lbl = new LabelWrapper();
				_lbl.setObject((TextView) Common.Sender(mostCurrent.activityBA));
				_pnlcode = (int) BA.ObjectToNumber(_lbl.getTag());
			}
			if (Common.Sender(mostCurrent.activityBA) instanceof ImageView) {
				ImageViewWrapper _imv = new ImageViewWrapper();
				_imv.setObject((ImageView) Common.Sender(mostCurrent.activityBA));
				_pnlcode = (int) BA.ObjectToNumber(_imv.getTag());
			}
			if (Common.Sender(mostCurrent.activityBA) instanceof ViewGroup) {
				PanelWrapper _pnl = new PanelWrapper();
				_pnl.setObject((ViewGroup) Common.Sender(mostCurrent.activityBA));
				_pnlcode = (int) BA.ObjectToNumber(_pnl.getTag());
			}
			if (_pnlcode != 0) {
				_code = _pnlcode;
				mostCurrent._activity.Finish();
				if (_user_id.equals("example_admin")) {
					Common.StartActivity(processBA, admin.getObject());
				} else {
					if (_pnlcode == 7) {
						_code2 = 287;
					}
					Common.StartActivity(processBA, trip.getObject());
				}
			}
		}
		return "";
	}

	/**
	 * Uses the same sender and tag lookup as _select_click, but any nonzero code opens the ads
	 * activity, for the admin and other users alike.
	 */
	public static String _select_longclick() throws Exception {
		if (Common.Not(_check_open_arc)) {
			int _pnlcode = 0;
			if (Common.Sender(mostCurrent.activityBA) instanceof TextView) {
				LabelWrapper _lbl = new LabelWrapper();
				_lbl.setObject((TextView) Common.Sender(mostCurrent.activityBA));
				_pnlcode = (int) BA.ObjectToNumber(_lbl.getTag());
			}
			if (Common.Sender(mostCurrent.activityBA) instanceof ImageView) {
				ImageViewWrapper _imv = new ImageViewWrapper();
				_imv.setObject((ImageView) Common.Sender(mostCurrent.activityBA));
				_pnlcode = (int) BA.ObjectToNumber(_imv.getTag());
			}
			if (Common.Sender(mostCurrent.activityBA) instanceof ViewGroup) {
				PanelWrapper _pnl = new PanelWrapper();
				_pnl.setObject((ViewGroup) Common.Sender(mostCurrent.activityBA));
				_pnlcode = (int) BA.ObjectToNumber(_pnl.getTag());
			}
			if (_pnlcode != 0) {
				_code = _pnlcode;
				mostCurrent._activity.Finish();
				Common.StartActivity(processBA, ads.getObject());
			}
		}
		return "";
	}

	/**
	 * Runs every 2 s from the flip timer. Example: on a tick with _flipstep 0 a tile, say 5, is
	 * picked and its pair swaps over 500 ms; the next tick swaps slot 5 again and resets _flipstep
	 * to 0; the third tick picks a new tile.
	 */
	public static String _tmrflip_tick() throws Exception {
		// A new random tile is chosen every second tick, so each tile flips there and back
		if (_flipstep == 0) {
			// Rnd returns a value from 1 to 12, since its upper bound is exclusive.
			_fliptile = Common.Rnd(1, 13);
		}
		Object[] _pair = (Object[]) mostCurrent._arrimage[_fliptile];
		mostCurrent._flip.Swap2View(mostCurrent.activityBA, "flipview", (View) _pair[0], (View) _pair[1],
				500L, mostCurrent._flip.FLIP_HORIZONTAL);
		_flipstep = _flipstep + 1;
		if (_flipstep == 2) {
			_flipstep = 0;
		}
		return "";
	}
}
