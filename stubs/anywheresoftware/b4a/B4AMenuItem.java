// Stand-in for the Basic-for-Android runtime's B4AMenuItem: an options-menu item a generated activity shows.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public String eventName;
	public boolean addToBar;
}
