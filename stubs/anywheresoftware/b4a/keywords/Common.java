// Stand-in for the Basic-for-Android runtime's Common: the language's keywords (message boxes, toasts,
// starting activities, calling subs later, units, bitmaps, ...), done on Android.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final Colors Colors = null;
	public static final DialogResponse DialogResponse = null;
	public static final Gravity Gravity = null;
	public static final KeyCodes KeyCodes = null;
	public static final File File = null;
	public static final DateTime DateTime = null;
	public static final TypefaceWrapper Typeface = null;
	private static final Random random = new Random();
	private static ProgressDialog progress;

	public static int DipToCurrent(int length) {
		return (int) (length * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * ba.vg.getHeight());
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	/** A random integer from min (inclusive) to max (exclusive). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return list;
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) throws Exception {
		return new String(data, start, length, charset);
	}

	/**
	 * The format argument is ignored in this stub, so the value is always turned to text as
	 * ObjectToString does; B4A applies the format, so for example a number format fixes the digits
	 * shown.
	 */
	public static String SmartStringFormatter(String format, Object value) {
		return BA.ObjectToString(value);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		bw.Initialize(dir, fileName);
		return bw;
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogHide();
		progress = ProgressDialog.show(ba.context, "", text);
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox.show(new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message), "OK", "", "");
	}

	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		return Msgbox.show(b, positive, cancel, negative);
	}

	public static void StartActivity(BA ba, Object activity) {
		// This stub accepts only an Intent or a Class here; B4A also accepts the activity's name
		// as a String, which fails this cast with a ClassCastException.
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(BA.applicationContext, (Class<?>) activity);
		BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		if (current != null && current.activity != null) {
			current.activity.startActivity(i);
		} else {
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			BA.applicationContext.startActivity(i);
		}
	}

	/** Ends the application: the process is killed through Android. */
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void CallSubDelayed(BA ba, Object component, String sub) {
		callSubDelayed(ba, component, sub, new Object[0]);
	}

	public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
		callSubDelayed(ba, component, sub, new Object[] {argument});
	}

	/** A paused activity that has not finished: it comes back to the front by itself. */
	private static boolean alive(WeakReference<?> activity) {
		return activity != null && activity.get() != null && !((Activity) activity.get()).isFinishing();
	}

	/**
	 * Calls the sub once the current event is done. A module that is not running is started first; the call
	 * waits until the module runs and is not paused (BA.setActivityPaused(false)).
	 */
	private static void callSubDelayed(final BA ba, Object component, final String sub, final Object[] args) {
		// In this stub the component must be a Class, and the cast throws in the caller's thread
		// otherwise; B4A also accepts a class instance as the target of CallSubDelayed.
		final Class<?> c = (Class<?>) component;
		BA.handler.post(new Runnable() {
			public void run() {
				try {
					BA target = (BA) c.getField("processBA").get(null);
					boolean activity = Activity.class.isAssignableFrom(c);
					boolean running = target != null && (!activity || c.getField("mostCurrent").get(null) != null
							|| alive((WeakReference<?>) c.getField("previousOne").get(null)));
					if (running && !target.isActivityPaused()) {
						target.raiseEvent(null, sub, args);
						return;
					}
					ArrayList<Runnable> waiting = BA.delayedCalls.get(c.getName());
					if (waiting == null)
						BA.delayedCalls.put(c.getName(), waiting = new ArrayList<Runnable>());
					waiting.add(this);
					if (!running && waiting.size() == 1) {
						if (activity)
							StartActivity(ba, c);
						else
							BA.applicationContext.startService(new Intent(BA.applicationContext, c));
					}
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	public static void Sleep(final BA ba, final BA.ResumableSub sub, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					sub.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, milliseconds);
	}
}
