/*
 * The sign-up activity. onCreate builds processBA once per process, finishes an older paused
 * instance and polls every 5 ms until the layout has a width. afterFirstLayout then makes the
 * activity BA and raises activity_create, which loads pnlregister. _reg_btn_click posts the four
 * fields as the httpjob "register", and _jobdone hides the progress dialog and acts on the first
 * JSON value of the reply. Back finishes this screen and starts main.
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
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.samples.httputils2.httpjob;

import java.lang.ref.WeakReference;

/** The sign-up screen: sends a new account to the back end, which keeps it until the e-mail's link activates it. */
public class regist extends Activity implements B4AActivity {
	/**
	 * The resumed instance, or null while paused; the static handlers reach the views through it.
	 */
	public static regist mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * An instance paused without finishing, which the next onCreate finishes.
	 */
	public static WeakReference<Activity> previousOne;
	public EditTextWrapper _reg_user_id = null;
	public EditTextWrapper _reg_pass_word = null;
	public EditTextWrapper _reg_user_name = null;
	public EditTextWrapper _reg_email = null;
	public ButtonWrapper _reg_btn = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quaretia.mobilemarket", "com.quaretia.mobilemarket.regist");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this)
				p.finish();
		}
		mostCurrent = this;
		// Cleared so nothing reaches an older instance's BA before afterFirstLayout sets the new
		// one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}

	static class WaitForLayout implements Runnable {
		public void run() {
			// Nothing to do once the layout step has run, or if the activity paused meanwhile.
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size before activity_create loads any views.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quaretia.mobilemarket", "com.quaretia.mobilemarket.regist");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		BA.LogInfo("** Activity (regist) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have paused this instance, and a paused instance must not be marked
		// active.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
	}

	public static Class<?> getObject() {
		return regist.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Before _activity exists, Back gets the default handling; after that, it is consumed and
		// the event is raised from a posted task.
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
		mostCurrent = null;
		// Only an instance that is paused but not finishing is remembered.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		// Without activityBA, afterFirstLayout has not run yet and will unpause the activity
		// itself.
		if (activityBA != null)
			processBA.setActivityPaused(false);
	}

	public static String _process_globals() throws Exception {
		return "";
	}

	public static String _activity_create(boolean _firsttime) throws Exception {
		mostCurrent._activity.LoadLayout("pnlregister", mostCurrent.activityBA);
		return "";
	}

	public static boolean _activity_keypress(int _keycode) throws Exception {
		if (_keycode == Common.KeyCodes.KEYCODE_BACK) {
			mostCurrent._activity.Finish();
			Common.StartActivity(processBA, main.getObject());
		}
		return true;
	}

	public static String _reg_btn_click() throws Exception {
		httpjob _j = new httpjob();
		// This module is the job's target, so the reply reaches _jobdone here.
		_j._initialize(processBA, "register", getObject());
		// Names and values alternate in the array: four fields make eight strings.
		_j._download2("http://market.example/market/register.php", new String[] {"user_id", mostCurrent._reg_user_id.getText(),
				"pass_word", mostCurrent._reg_pass_word.getText(), "user_name", mostCurrent._reg_user_name.getText(),
				"email", mostCurrent._reg_email.getText()});
		Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("Registering..."));
		return "";
	}

	public static String _jobdone(httpjob _j) throws Exception {
		Common.ProgressDialogHide();
		if (_j._success) {
			JSONParser _json = new JSONParser();
			_json.Initialize(_j._getstring());
			// Only the first JSON value is read. "registered" returns to main after the message,
			// "exists" means the id is taken, and anything else is reported as empty fields.
			String _answer = BA.ObjectToString(_json.NextValue());
			if (_answer.equals("registered")) {
				Common.Msgbox(BA.ObjectToCharSequence("Your account is made. Open the link in the e-mail we sent to activate it."),
						BA.ObjectToCharSequence("Register"), mostCurrent.activityBA);
				_activity_keypress(Common.KeyCodes.KEYCODE_BACK);
			} else if (_answer.equals("exists")) {
				Common.ToastMessageShow(BA.ObjectToCharSequence("This user id is taken"), true);
			} else {
				Common.ToastMessageShow(BA.ObjectToCharSequence("Fill in every field"), true);
			}
		} else {
			// A failed request shows the job's error text.
			Common.Msgbox(BA.ObjectToCharSequence(_j._errormessage), BA.ObjectToCharSequence("Error"), mostCurrent.activityBA);
		}
		// Released on every path.
		_j._release();
		return "";
	}
}
