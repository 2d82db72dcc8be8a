// Stand-in for the Basic-for-Android runtime's Gravity keyword.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int CENTER = android.view.Gravity.CENTER, FILL = android.view.Gravity.FILL,
			RIGHT = android.view.Gravity.RIGHT;
}
