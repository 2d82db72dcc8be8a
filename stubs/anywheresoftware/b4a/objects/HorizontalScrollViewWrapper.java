// Stand-in for the Basic-for-Android runtime's HorizontalScrollViewWrapper: a HorizontalScrollView holding one panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
	@Override
	protected HorizontalScrollView createView(Context context) {
		return new HorizontalScrollView(context);
	}

	/**
	 * Passes an empty event name, so no ScrollChanged event is raised; the library's Initialize
	 * takes an event name.
	 */
	public void Initialize(BA ba, int innerWidth) {
		Initialize(ba, "");
		getObject().addView(new BALayout(ba.context), new ViewGroup.LayoutParams(innerWidth, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject().getChildAt(0));
		return p;
	}
}
