// Stand-in for the ICOS Flip3DView library's ICOSFlip3DView: flips between two views. The one showing (front when
// it is visible, else back) turns away about its vertical axis and the other turns in, then
// <event>_AnimationEnd is raised on the module.
package giuseppe.salvi.icos.library;

import android.view.View;

import anywheresoftware.b4a.BA;

public class ICOSFlip3DView {
	public static final int FLIP_HORIZONTAL = 0;

	/** direction: only FLIP_HORIZONTAL (rotation about the vertical axis) is used by the app. */
	public void Swap2View(final BA ba, String eventName, View front, View back, long duration, int direction) {
		final View out = front.getVisibility() == View.VISIBLE ? front : back;
		final View in = out == front ? back : front;
		final String ev = eventName.toLowerCase(BA.cul) + "_animationend";
		final long half = duration / 2;
		out.animate().rotationY(90).setDuration(half).withEndAction(new Runnable() {
			public void run() {
				out.setVisibility(View.INVISIBLE);
				out.setRotationY(0);
				in.setRotationY(-90);
				in.setVisibility(View.VISIBLE);
				in.animate().rotationY(0).setDuration(half).withEndAction(new Runnable() {
					public void run() {
						if (ba.subExists(ev))
							ba.raiseEvent(ICOSFlip3DView.this, ev);
					}
				});
			}
		});
	}
}
