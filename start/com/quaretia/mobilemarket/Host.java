package com.quaretia.mobilemarket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.function.BooleanSupplier;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import backend.MarketServer;

/**
 * Plays Android's part around the app in Robolectric: a new process, the back-end stand-in reached through the
 * JVM proxy settings, the activities and services the app starts (one in front, the others paused below it),
 * the main thread's messages, and a plain print of what the screen shows.
 */
public class Host {
	public static MarketServer server;
	/** Intents for other apps (choosers, the installer). */
	public static final ArrayList<Intent> external = new ArrayList<Intent>();
	private static int requestCode;
	private static final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();
	private static final String[] MODULES = {"main", "trip", "admin", "myads", "ads", "login", "regist", "update", "takepic",
			"imagedownload"};

	/** A fresh process: the modules' statics as Android would start them, and the back end as its data file has it. */
	public static void newProcess() throws Exception {
		for (String m : MODULES)
			for (String f : new String[] {"isFirst", "processBA", "mostCurrent", "afterFirstLayout", "previousOne",
					"processGlobalsRun"})
				try {
					Field field = Class.forName("com.quaretia.mobilemarket." + m).getDeclaredField(f);
					field.setAccessible(true);
					field.set(null, f.equals("isFirst") ? (Object) true : field.getType() == boolean.class ? (Object) false : null);
				} catch (NoSuchFieldException e) {
					// not every module has each
				}
		eu.dgconsulting.appupdating.newinst2.processBA = null;
		BA.delayedCalls.clear();
		stack.clear();
		external.clear();
		if (server != null)
			server.stop();
		server = MarketServer.start(0, "stubs/backend/market-data.txt");
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
	}

	public static Activity launch(Class<? extends Activity> cls) {
		androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
		stack.add(Robolectric.buildActivity(cls).setup());
		waitFor(() -> ready(top()), 5000);
		return top();
	}

	public static Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	private static boolean ready(Activity a) {
		try {
			Field f = a.getClass().getDeclaredField("activityBA");
			f.setAccessible(true);
			return f.get(a) != null;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** Runs the main thread for a moment, then does what Android does with the activities and services started or finished. */
	public static void step() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		Intent i;
		while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
			Robolectric.buildService(Host.<Service>component(i), i).create().startCommand(0, 1);
		while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			if (i.getComponent() == null || !i.getComponent().getPackageName().equals("com.quaretia.mobilemarket")) {
				external.add(i);
				ShadowActivity.IntentForResult r = shadowOf(top()).getNextStartedActivityForResult();
				if (r != null && r.intent == i && r.requestCode >= 0) {
					requestCode = r.requestCode;
					stack.get(stack.size() - 1).pause();
				}
				continue;
			}
			if (!stack.isEmpty() && !top().isFinishing())
				stack.get(stack.size() - 1).pause().stop();
			stack.add(Robolectric.buildActivity(Host.<Activity>component(i), i).setup());
		}
		for (int n = stack.size() - 1; n >= 0; n--)
			if (stack.get(n).get().isFinishing()) {
				ActivityController<? extends Activity> c = stack.remove(n);
				if (n == stack.size() && n > 0 && !top().isFinishing())
					stack.get(n - 1).restart().resume();
				Stage s = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(c.get());
				if (s == Stage.RESUMED)
					c.pause();
				if (s != Stage.STOPPED)
					c.stop();
				c.destroy();
			}
	}

	/** The other app opened for a result (a chooser) answers: the activity that opened it gets the result and resumes. */
	public static void result(int resultCode, Intent data) {
		shadowOf(top()).callOnActivityResult(requestCode, resultCode, data);
		stack.get(stack.size() - 1).resume();
		step();
	}

	@SuppressWarnings("unchecked")
	private static <T> Class<T> component(Intent i) {
		try {
			return (Class<T>) Class.forName(i.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** Steps until the condition holds (true) or the time is up (false). */
	public static boolean waitFor(BooleanSupplier condition, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			step();
			if (condition.getAsBoolean())
				return true;
			sleep(5);
		}
		return false;
	}

	/** Lets the app run for the given time (background work included). */
	public static void run(long millis) {
		waitFor(() -> false, millis);
	}

	public static void back() {
		top().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		step();
	}

	/**
	 * Presses the given button (DialogInterface.BUTTON_...) of the next message box that opens. The press waits on
	 * the main thread's queue, so it also runs inside the box's own message loop.
	 */
	public static void answer(final int button) {
		final Dialog before = ShadowDialog.getLatestDialog();
		BA.handler.post(new Runnable() {
			int tries;

			public void run() {
				Dialog d = ShadowDialog.getLatestDialog();
				if (d != before && d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing())
					((AlertDialog) d).getButton(button).performClick();
				else if (tries++ < 3000) {
					sleep(2);
					SystemClock.sleep(2); // the app's time passes too, so its delayed work (Sleep, timers) goes on
					BA.handler.post(this);
				}
			}
		});
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** The view showing the text, or null. */
	public static View find(View root, String text) {
		if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown())
			return root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View v = find(((ViewGroup) root).getChildAt(i), text);
				if (v != null)
					return v;
			}
		return null;
	}

	/** What the screen shows: each visible view with its name or text, position and size; dialogs and other apps opened. */
	public static String screen() {
		Activity a = top();
		StringBuilder sb = new StringBuilder("Activity: " + a.getClass().getSimpleName() + "\n");
		IdentityHashMap<Object, String> names = new IdentityHashMap<Object, String>();
		for (Field f : a.getClass().getFields())
			try {
				if (AbsObjectWrapper.class.isAssignableFrom(f.getType()) && f.get(a) != null)
					names.put(((AbsObjectWrapper<?>) f.get(a)).getObject(), f.getName().substring(1));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		print(a.getWindow().getDecorView(), names, sb, "");
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing()) {
				sb.append("Dialog:\n");
				print(d.getWindow().getDecorView(), names, sb, "  ");
			}
		for (Intent i : external)
			sb.append("Opened: ").append(i).append('\n');
		return sb.toString();
	}

	private static void print(View v, IdentityHashMap<Object, String> names, StringBuilder sb, String indent) {
		if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0)
			return;
		int[] at = new int[2];
		v.getLocationInWindow(at);
		String name = names.get(v);
		String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : "";
		if (name != null || text.length() > 0 || v instanceof android.widget.ImageView)
			sb.append(indent).append(name != null ? name : v.getClass().getSimpleName())
					.append(text.length() > 0 ? " \"" + text + "\"" : "").append(" at ").append(at[0]).append(',')
					.append(at[1]).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append('\n');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), names, sb, indent);
	}
}
