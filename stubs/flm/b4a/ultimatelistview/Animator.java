// Stand-in for the UltimateListView library's Animator: when its list scrolls it raises
// <event>_Scrolled(firstVisible, visibleCount, firstPanel, total, state) on the module, state 1 (scrolling).
package flm.b4a.ultimatelistview;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Animator {
	public void Initialize(final BA ba, final UltimateListViewWrapper list, String eventName) {
		final String ev = eventName.toLowerCase(BA.cul) + "_scrolled";
		if (!ba.subExists(ev))
			return;
		list.getObject().setOnScrollChangeListener(new View.OnScrollChangeListener() {
			public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
				int first = list.firstVisible();
				PanelWrapper panel = first < 0 ? new PanelWrapper() : list.rows.get(first).panel;
				ba.raiseEvent(Animator.this, ev, first, list.visibleCount(), panel, list.rows.size(), (byte) 1);
			}
		});
	}
}
