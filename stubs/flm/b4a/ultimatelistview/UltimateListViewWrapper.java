// Stand-in for the UltimateListView library's UltimateListViewWrapper: a vertical list whose rows are panels
// built by the module's layout-creator sub and filled by its content-filler sub. The view is a ScrollView
// holding a BALayout that stacks the rows; a tap on a row of a clickable layout raises
// <event>_ItemClick(id, value, panel), a long press <event>_ItemLongClick(id, value, panel).
package flm.b4a.ultimatelistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.HashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class UltimateListViewWrapper extends ViewWrapper<ScrollView> {
	static class Layout {
		String name, creator, filler;
		int height;
		boolean clickable;
	}

	static class Row {
		Layout layout;
		int value;
		PanelWrapper panel;
	}

	private BA ba;
	private String event;
	private final HashMap<String, Layout> layouts = new HashMap<String, Layout>();
	private final HashMap<String, Object[]> rowLayouts = new HashMap<String, Object[]>();
	final ArrayList<Row> rows = new ArrayList<Row>();
	private int dividerHeight, selectionMode, scrollingSpeed;
	private boolean animationCleaner, atLeastOneSelection;
	private byte style;

	@Override
	protected ScrollView createView(Context context) {
		ScrollView sv = new ScrollView(context);
		sv.addView(new BALayout(context), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		return sv;
	}

	public void Initialize(BA ba, byte notUsed1, int notUsed2, String notUsed3, String eventName) {
		this.ba = ba;
		this.event = eventName.toLowerCase(BA.cul);
		setObject(createView(ba.context));
	}

	public void AddLayout(String name, String creatorSub, String fillerSub, int height, boolean clickable) {
		Layout l = new Layout();
		l.name = name;
		l.creator = creatorSub;
		l.filler = fillerSub;
		l.height = height;
		l.clickable = clickable;
		layouts.put(name.toLowerCase(BA.cul), l);
	}

	/** A table-row layout: kept, the app adds no such rows. */
	public void AddRowLayout(String name, String creatorSub, String fillerSub, int height, byte cellCount, int[] widths,
			int spacing, int dividerColor, boolean clickable) {
		rowLayouts.put(name.toLowerCase(BA.cul),
				new Object[] {creatorSub, fillerSub, height, cellCount, widths, spacing, dividerColor, clickable});
	}

	private BALayout content() {
		return (BALayout) getObject().getChildAt(0);
	}

	public void AddItem(String layoutName, int value) {
		final Row r = new Row();
		r.layout = layouts.get(layoutName.toLowerCase(BA.cul));
		r.value = value;
		r.panel = new PanelWrapper();
		r.panel.Initialize(ba, "");
		BALayout content = content();
		int top = content.getLayoutParams().height + (rows.isEmpty() ? 0 : dividerHeight);
		content.addView(r.panel.getObject(), new BALayout.LayoutParams(0, top, width(getObject()), r.layout.height));
		content.getLayoutParams().height = top + r.layout.height;
		content.requestLayout();
		final long id = rows.size();
		rows.add(r);
		if (r.layout.clickable) {
			r.panel.getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(r.panel, event + "_itemclick", id, r.value, r.panel);
				}
			});
			r.panel.getObject().setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					ba.raiseEvent(r.panel, event + "_itemlongclick", id, r.value, r.panel);
					return true;
				}
			});
		}
		ba.raiseEvent(this, r.layout.creator, r.layout.name, r.panel);
		ba.raiseEvent(this, r.layout.filler, id, r.layout.name, r.panel, r.value);
	}

	/** Runs the content filler again for every row. */
	public void RefreshContent() {
		for (int i = 0; i < rows.size(); i++) {
			Row r = rows.get(i);
			ba.raiseEvent(this, r.layout.filler, (long) i, r.layout.name, r.panel, r.value);
		}
	}

	/** Index of the first row showing at the list's current scroll position (-1 when empty). */
	int firstVisible() {
		int y = getObject().getScrollY();
		for (int i = 0; i < rows.size(); i++) {
			View v = rows.get(i).panel.getObject();
			if (((BALayout.LayoutParams) v.getLayoutParams()).top + v.getLayoutParams().height > y)
				return i;
		}
		return -1;
	}

	/** Number of rows showing from the first visible one. */
	int visibleCount() {
		int bottom = getObject().getScrollY() + getObject().getHeight(), n = 0;
		for (int i = Math.max(firstVisible(), 0); i < rows.size()
				&& ((BALayout.LayoutParams) rows.get(i).panel.getObject().getLayoutParams()).top < bottom; i++)
			n++;
		return n;
	}

	public void setDividerHeight(int height) {
		dividerHeight = height;
	}

	public void SetStyle(BA ba, byte style) {
		this.style = style;
	}

	public void setScrollingSpeedWhenDragged(int speed) {
		scrollingSpeed = speed;
	}

	public void setAnimationCleaner(boolean value) {
		animationCleaner = value;
	}

	public int getSelectionMode() {
		return selectionMode;
	}

	public void setSelectionMode(int mode) {
		selectionMode = mode;
	}

	public void setAtLeastOneSelection(boolean value) {
		atLeastOneSelection = value;
	}
}
