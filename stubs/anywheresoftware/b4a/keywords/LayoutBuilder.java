// Stand-in for the Basic-for-Android runtime's LayoutBuilder: LoadLayout reads the plain layout file
// <name>.lay from the assets (one view a line: name|type|parent|left|top|width|height|event|tag|text|image,
// positions in dip), creates the views, binds each to the activity's field _<name> and runs the designer
// script designerscripts.LS_<name>.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ConcreteViewWrapper vw = new ConcreteViewWrapper();
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	private static DisplayMetrics metrics() {
		return BA.applicationContext.getResources().getDisplayMetrics();
	}

	/** The screen's diagonal in inches. */
	public static double getScreenSize() {
		DisplayMetrics m = metrics();
		return Math.hypot(m.widthPixels / m.xdpi, m.heightPixels / m.ydpi);
	}

	public static boolean isPortrait() {
		return metrics().heightPixels >= metrics().widthPixels;
	}

	/** Scales every view by the screen's size against the designer's 320 x 480 dip, weighted by the scale rate. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics m = metrics();
		double f = 1 + scaleRate * (Math.hypot(m.widthPixels, m.heightPixels) / m.density / Math.hypot(320, 480) - 1);
		// This stub scales only left, top, width and height; B4A's AutoScaleAll also scales the
		// text size of views that show text.
		for (ViewWrapperAndAnchor v : views.values()) {
			ConcreteViewWrapper w = v.vw;
			w.setLeft((int) (w.getLeft() * f));
			w.setTop((int) (w.getTop() * f));
			w.setWidth((int) (w.getWidth() * f));
			w.setHeight((int) (w.getHeight() * f));
		}
	}

	public static void LoadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		BufferedReader r = new BufferedReader(new InputStreamReader(File.OpenInput(File.getDirAssets(), name + ".lay"), "UTF-8"));
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		HashMap<String, ViewGroup> containers = new HashMap<String, ViewGroup>();
		float scale = BALayout.getDeviceScale();
		for (String line; (line = r.readLine()) != null;) {
			if (line.trim().length() == 0 || line.startsWith("#"))
				continue;
			String[] f = java.util.Arrays.copyOf(line.split("\\|", -1), 11);
			for (int i = 0; i < f.length; i++)
				f[i] = f[i] == null ? "" : f[i];
			String view = f[0], event = f[7].length() == 0 ? view : f[7];
			int width = (int) (Integer.parseInt(f[5]) * scale), height = (int) (Integer.parseInt(f[6]) * scale);
			AbsObjectWrapper<?> w;
			if (f[1].equals("Panel")) {
				PanelWrapper p = new PanelWrapper();
				p.Initialize(ba, event);
				containers.put(view, p.getObject());
				w = p;
			} else if (f[1].equals("ScrollView")) {
				ScrollViewWrapper s = new ScrollViewWrapper();
				s.Initialize(ba, height);
				containers.put(view, s.getPanel().getObject());
				w = s;
			} else if (f[1].equals("HorizontalScrollView")) {
				HorizontalScrollViewWrapper s = new HorizontalScrollViewWrapper();
				s.Initialize(ba, width);
				containers.put(view, s.getPanel().getObject());
				w = s;
			} else {
				ViewWrapper<?> v = f[1].equals("Label") ? new LabelWrapper() : f[1].equals("Button") ? new ButtonWrapper()
						: f[1].equals("EditText") ? new EditTextWrapper() : new ImageViewWrapper();
				v.Initialize(ba, event);
				w = v;
			}
			View v = (View) w.getObject();
			v.setTag(f[8]);
			if (v instanceof EditText)
				((EditText) v).setHint(f[9]);
			else if (v instanceof TextView)
				((TextView) v).setText(f[9]);
			if (v instanceof ImageView && f[10].length() > 0)
				((ImageView) v).setImageBitmap(Common.LoadBitmap(File.getDirAssets(), f[10]).getObject());
			(f[2].length() == 0 ? parent : containers.get(f[2])).addView(v, new BALayout.LayoutParams(
					(int) (Integer.parseInt(f[3]) * scale), (int) (Integer.parseInt(f[4]) * scale), width, height));
			bind(ba, view, w);
			ViewWrapperAndAnchor va = new ViewWrapperAndAnchor();
			va.vw.setObject(v);
			views.put(view.toLowerCase(BA.cul), va);
		}
		r.close();
		Class.forName(ba.className.substring(0, ba.className.lastIndexOf('.')) + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, ViewWrapper.width(parent), ViewWrapper.height(parent), scale);
	}

	/** Sets the activity's field _<name> to the view's wrapper. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(BA ba, String name, AbsObjectWrapper<?> w) throws Exception {
		Field field;
		try {
			field = ba.activity.getClass().getField("_" + name.toLowerCase(BA.cul));
		} catch (NoSuchFieldException e) {
			return;
		}
		if (field.getType().isInstance(w)) {
			field.set(ba.activity, w);
		} else {
			AbsObjectWrapper target = (AbsObjectWrapper) field.getType().getDeclaredConstructor().newInstance();
			target.setObject(w.getObject());
			field.set(ba.activity, target);
		}
	}
}
