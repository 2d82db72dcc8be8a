// Stand-in for the Basic-for-Android runtime's ViewWrapper: the members every view wrapper shares.
// Initialize with an event name wires click and long click to <event>_click / <event>_longclick of the
// module (Sender is the view); position and size live in the view's BALayout.LayoutParams.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	protected abstract T createView(Context context);

	public void Initialize(final BA ba, String eventName) {
		setObject(createView(ba.context));
		final String ev = eventName.toLowerCase(BA.cul);
		if (ev.length() == 0)
			return;
		if (ba.subExists(ev + "_click"))
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, ev + "_click");
				}
			});
		if (ba.subExists(ev + "_longclick"))
			getObject().setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					ba.raiseEvent(v, ev + "_longclick");
					return true;
				}
			});
	}

	private BALayout.LayoutParams lp() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		return p instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) p : null;
	}

	private void update() {
		getObject().requestLayout();
	}

	public int getLeft() {
		return lp() != null ? lp().left : getObject().getLeft();
	}

	public void setLeft(int left) {
		lp().left = left;
		update();
	}

	public int getTop() {
		return lp() != null ? lp().top : getObject().getTop();
	}

	public void setTop(int top) {
		lp().top = top;
		update();
	}

	/** The width set for the view; a view that fills its parent has its parent's width. */
	public static int width(View v) {
		// The library's Width gives the layout params' width as set, even a negative fill value,
		// while this stub works out a fill-parent width from the view or its parents.
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p != null && p.width >= 0)
			return p.width;
		if (v.getWidth() > 0 || !(v.getParent() instanceof View))
			return v.getWidth();
		return width((View) v.getParent());
	}

	public static int height(View v) {
		ViewGroup.LayoutParams p = v.getLayoutParams();
		if (p != null && p.height >= 0)
			return p.height;
		if (v.getHeight() > 0 || !(v.getParent() instanceof View))
			return v.getHeight();
		return height((View) v.getParent());
	}

	public int getWidth() {
		return width(getObject());
	}

	public void setWidth(int width) {
		getObject().getLayoutParams().width = width;
		update();
	}

	public int getHeight() {
		return height(getObject());
	}

	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		update();
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void SetVisibleAnimated(int duration, boolean visible) {
		setVisible(true);
		getObject().setAlpha(visible ? 0 : 1);
		getObject().animate().alpha(visible ? 1 : 0).setDuration(duration).withEndAction(visible ? null : new Runnable() {
			public void run() {
				setVisible(false);
			}
		});
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}
}
