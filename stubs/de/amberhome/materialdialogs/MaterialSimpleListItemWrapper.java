// Stand-in for the MaterialDialogs library's MaterialSimpleListItemWrapper (de.amberhome.materialdialogs): one
// icon+text row of a simple-list dialog, here a TextView with the named drawable on its left.
package de.amberhome.materialdialogs;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MaterialSimpleListItemWrapper extends AbsObjectWrapper<TextView> {
	/** Makes a new row (an earlier row added to a dialog keeps its own values). */
	public void Initialize2(BA ba, String drawableName, CharSequence text) {
		Context c = ba.context;
		TextView tv = new TextView(c);
		int pad = (int) (16 * c.getResources().getDisplayMetrics().density);
		tv.setPadding(pad, pad / 2, pad, pad / 2);
		tv.setCompoundDrawablePadding(pad);
		tv.setGravity(Gravity.CENTER_VERTICAL);
		tv.setCompoundDrawablesWithIntrinsicBounds(
				c.getResources().getIdentifier(drawableName, "drawable", c.getPackageName()), 0, 0, 0);
		tv.setText(text);
		setObject(tv);
	}

	public void setBackgroundColor(int color) {
		getObject().setBackgroundColor(color);
	}
}
