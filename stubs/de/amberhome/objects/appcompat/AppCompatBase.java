// Stand-in for the AppCompat library's AppCompatBase (de.amberhome.objects.appcompat): reads theme attributes.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.util.TypedValue;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
	/** The value (a colour for colorPrimary/colorAccent) of the named attribute in the activity's theme; 0 if unset. */
	public int GetThemeAttribute(BA ba, String name) {
		Context c = ba.context;
		TypedValue v = new TypedValue();
		int attr = c.getResources().getIdentifier(name, "attr", c.getPackageName());
		return attr != 0 && c.getTheme().resolveAttribute(attr, v, true) ? v.data : 0;
	}
}
