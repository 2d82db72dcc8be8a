/*
 * The app-update activity, with the same create flow as the other screens: onCreate builds
 * processBA once, then waits for a measured layout before activity_create. activity_create loads
 * layout1 and calls newinst2._checkupdate with the version and package addresses and this module
 * as target. newinst2 answers through _newinst2_updatestate, which shows the state in _update_lbl
 * and in a toast. Back finishes this screen and starts main.
 */
package com.quaretia.mobilemarket;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import eu.dgconsulting.appupdating.newinst2;

import java.lang.ref.WeakReference;

/** The app-update screen: newinst2 compares the published version with this one and installs a newer package. */
public class update extends Activity implements B4AActivity {
	public static update mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Made once per process in onCreate and shared by every later instance.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	public static WeakReference<Activity> previousOne;
	public LabelWrapper _update_lbl = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isFirst stays true until the first activity_create, so later onCreate calls only finish
		// a paused older instance.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quaretia.mobilemarket", "com.quaretia.mobilemarket.update");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this)
				p.finish();
		}
		mostCurrent = this;
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The layout has no size yet; WaitForLayout checks again every 5 ms.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}

	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured pixels.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quaretia.mobilemarket", "com.quaretia.mobilemarket.update");
		// Held through a weak reference, so the process BA does not keep a finished activity
		// alive.
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		BA.LogInfo("** Activity (update) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create paused this instance, it must not be unpaused here.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
	}

	public static Class<?> getObject() {
		return update.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Once _activity exists, Back is consumed and raised from a posted task; before that, the
		// default handling applies.
		if (keyCode == KeyEvent.KEYCODE_BACK && _activity != null) {
			BA.handler.post(new Runnable() {
				public void run() {
					processBA.raiseEvent2(_activity, false, "activity_keypress", false, KeyEvent.KEYCODE_BACK);
				}
			});
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
		processBA.setActivityPaused(true);
		// Static handlers must not reach a paused instance's views.
		mostCurrent = null;
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		if (activityBA != null)
			processBA.setActivityPaused(false);
	}

	public static String _process_globals() throws Exception {
		return "";
	}

	public static String _activity_create(boolean _firsttime) throws Exception {
		mostCurrent._activity.LoadLayout("layout1", mostCurrent.activityBA);
		// getObject makes this module the target of newinst2's state callback.
		newinst2._checkupdate(processBA, "http://market.example/market/version.php", "http://market.example/market/app.apk",
				getObject());
		return "";
	}

	public static boolean _activity_keypress(int _keycode) throws Exception {
		if (_keycode == Common.KeyCodes.KEYCODE_BACK) {
			mostCurrent._activity.Finish();
			Common.StartActivity(processBA, main.getObject());
		}
		return true;
	}

	public static String _newinst2_updatestate(String _state) throws Exception {
		// switchObjectToInt gives the index of the matching string, or -1: "uptodate" is 0,
		// "installing" is 1, and any other state, such as an error text, falls to default and is
		// shown.
		switch (BA.switchObjectToInt(_state, "uptodate", "installing")) {
			case 0:
				mostCurrent._update_lbl.setText(BA.ObjectToCharSequence("The app is up to date."));
				break;
			case 1:
				mostCurrent._update_lbl.setText(BA.ObjectToCharSequence("Installing the new version..."));
				break;
			default:
				mostCurrent._update_lbl.setText(BA.ObjectToCharSequence("The update failed: " + _state));
				break;
		}
		// The toast repeats the text just set.
		Common.ToastMessageShow(mostCurrent._update_lbl.getText(), true);
		return "";
	}
}
