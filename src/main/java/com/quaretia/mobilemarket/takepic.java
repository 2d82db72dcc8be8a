/*
 * Sets one ad picture from the gallery or the camera. The gallery button opens a chooser through
 * processBA.startActivityForResult, and onActivityResult forwards results so the listener receives
 * them. _takefromcamera loads camera_layout and opens the camera on camera_pnl; camera_btn takes a
 * picture, and _camera_picturetaken receives its bytes. Both paths end in _save, while a cancelled
 * choice or Back only finishes the screen without calling takepicok.
 */
package com.quaretia.mobilemarket;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import android.content.Intent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CameraWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.io.FileOutputStream;
import java.io.InputStream;

import java.lang.ref.WeakReference;

/**
 * Sets one of the ad form's pictures: from the gallery (Android's content chooser) or from the camera. The picture
 * is saved in ads' folder under the tapped picture's name (ads._imagname), then ads' takepicok is called.
 */
public class takepic extends Activity implements B4AActivity {
	/**
	 * The resumed instance or null; every static handler dereferences it.
	 */
	public static takepic mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	public static WeakReference<Activity> previousOne;
	public PanelWrapper _camera_pnl = null;
	public ButtonWrapper _camera_btn = null;
	public ImageViewWrapper _small_img = null;
	/**
	 * Set only by _takefromcamera; Back releases it when it is set.
	 */
	public CameraWrapper _camera = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.quaretia.mobilemarket", "com.quaretia.mobilemarket.takepic");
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
		// activity_create runs from WaitForLayout once the layout has a width, which it checks
		// every 5 ms.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * Runs once per instance after the first measured layout; an instance that has been replaced
	 * does nothing.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.quaretia.mobilemarket", "com.quaretia.mobilemarket.takepic");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		BA.LogInfo("** Activity (takepic) Create, isFirst = " + isFirst + " **");
		// isFirst is true only for the first activity_create in the process.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Hands results to processBA, which calls the listener given to startActivityForResult;
		// without this, the gallery choice never arrives.
		processBA.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
	}

	public static Class<?> getObject() {
		return takepic.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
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
		// Kept only when paused without finishing, so a later onCreate can finish it.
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
		return "";
	}

	public static boolean _activity_keypress(int _keycode) throws Exception {
		if (_keycode == Common.KeyCodes.KEYCODE_BACK) {
			// the camera is a device others need: it is given back when the screen closes without a photo
			if (mostCurrent._camera != null)
				mostCurrent._camera.Release();
			_close();
		}
		return true;
	}

	public static String _gallery_btn_click() throws Exception {
		Intent _i = new Intent(Intent.ACTION_GET_CONTENT);
		// Only image content is offered, in a chooser of apps.
		_i.setType("image/*");
		processBA.startActivityForResult(new BA.IOnActivityResult() {
			public void ResultArrived(final int resultCode, final Intent data) {
				// the result arrives before takepic is resumed: the picture is saved once it is
				BA.handler.post(new Runnable() {
					public void run() {
						try {
							// A cancel or an empty result closes the screen without saving.
							if (resultCode == RESULT_OK && data != null && data.getData() != null)
								_save(BA.applicationContext.getContentResolver().openInputStream(data.getData()));
							else
								_close();
						} catch (Exception e) {
							// Runnable cannot throw checked exceptions, so a failed open or copy
							// is rethrown unchecked.
							throw new RuntimeException(e);
						}
					}
				});
			}
		}, Intent.createChooser(_i, "Choose a picture"));
		return "";
	}

	public static String _takefromcamera() throws Exception {
		mostCurrent._activity.LoadLayout("camera_layout", mostCurrent.activityBA);
		mostCurrent._camera = new CameraWrapper();
		// The event prefix "camera" makes the captured image arrive in _camera_picturetaken.
		mostCurrent._camera.Initialize(mostCurrent.activityBA, mostCurrent._camera_pnl.getObject(), "camera");
		return "";
	}

	public static String _camera_btn_click() throws Exception {
		// The picture arrives later, in _camera_picturetaken.
		mostCurrent._camera.TakePicture();
		return "";
	}

	public static String _camera_picturetaken(byte[] _data) throws Exception {
		// Released before saving; _save then finishes the screen without touching the camera.
		mostCurrent._camera.Release();
		_save(new java.io.ByteArrayInputStream(_data));
		return "";
	}

	/** Writes the picture under the tapped picture's name, shows it and hands back to ads. */
	public static String _save(InputStream _in) throws Exception {
		// Overwrites any file of that name; ads._dir1 and ads._imagname must be set before this
		// screen saves.
		FileOutputStream _out = new FileOutputStream(new java.io.File(ads._dir1, ads._imagname));
		Common.File.copy(_in, _out);
		_out.close();
		_in.close();
		// _small_img is null unless a loaded layout holds it.
		if (mostCurrent._small_img != null)
			mostCurrent._small_img.setBitmap(Common.LoadBitmap(ads._dir1, ads._imagname).getObject());
		// Queued rather than called, so takepicok runs in ads once ads is active again after this
		// screen finishes.
		Common.CallSubDelayed(processBA, ads.getObject(), "takepicok");
		_close();
		return "";
	}

	public static String _close() throws Exception {
		// Only finishes; unlike Back in the other screens, no other activity is started here.
		mostCurrent._activity.Finish();
		return "";
	}
}
