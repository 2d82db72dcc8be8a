// Stand-in for the Basic-for-Android runtime's ScrollViewWrapper: a vertical ScrollView holding one panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	@Override
	protected ScrollView createView(Context context) {
		return new ScrollView(context);
	}

	public void Initialize(BA ba, int innerHeight) {
		Initialize(ba, "");
		getObject().addView(new BALayout(ba.context), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject().getChildAt(0));
		return p;
	}
}
