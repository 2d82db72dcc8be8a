// Stand-in for the MaterialTapTargetPrompt library's SMaterialTapTargetPrompt: a full-screen overlay over the
// activity's content in the background colour, with a ring in the focal colour around the target view and the
// primary and secondary texts; a tap on it removes it and raises <event>_PromptClick(true) on the module.
package ir.shayan.materialtaptargetprompt;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

/**
 * Setters only store values, and ShowHint reads them to build the overlay and place the texts
 * beside the target. The ring is drawn in onDraw from the target's position measured at draw time.
 * Calls to the setters after ShowHint change nothing, except that the ring's paint is already
 * fixed.
 */
public class SMaterialTapTargetPrompt {
	private BA ba;
	private View target;
	private String event, primary = "", secondary = "";
	private boolean autoDismiss, autoFinish;
	private int backgroundColor = 0xF43F51B5, focalColor = 0xFFFFFFFF;
	private float separation = 4;
	private Typeface typeface;

	public void Initialize(BA ba, View target, String eventName) {
		this.ba = ba;
		this.target = target;
		this.event = eventName.toLowerCase(BA.cul) + "_promptclick";
	}

	public void setPrimaryText(String text) {
		primary = text;
	}

	public void setSecondaryText(String text) {
		secondary = text;
	}

	public void SetAutoDismiss(boolean value) {
		autoDismiss = value;
	}

	public void SetAutoFinish(boolean value) {
		autoFinish = value;
	}

	public void SetBackgroundColor(int color) {
		backgroundColor = color;
	}

	public void SetFocalColor(int color) {
		focalColor = color;
	}

	public void SetTextSeperation(float dip) {
		separation = dip;
	}

	public void SetTypeface(TypefaceWrapper typeface) {
		this.typeface = typeface.getObject();
	}

	/** Target's bounds relative to view v: left, top, right, bottom. */
	private int[] targetRect(View v) {
		int[] a = new int[2], b = new int[2];
		target.getLocationInWindow(a);
		v.getLocationInWindow(b);
		int l = a[0] - b[0], t = a[1] - b[1];
		return new int[] {l, t, l + target.getWidth(), t + target.getHeight()};
	}

	public void ShowHint() {
		Activity act = ba.activity != null ? ba.activity : ba.sharedProcessBA.activityBA.get().activity;
		final ViewGroup content = (ViewGroup) act.findViewById(android.R.id.content);
		final float density = act.getResources().getDisplayMetrics().density;
		final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
		ring.setStyle(Paint.Style.STROKE);
		ring.setStrokeWidth(4 * density);
		ring.setColor(focalColor);
		final FrameLayout overlay = new FrameLayout(act) {
			@Override
			protected void onDraw(Canvas canvas) {
				int[] r = targetRect(this);
				canvas.drawCircle((r[0] + r[2]) / 2f, (r[1] + r[3]) / 2f,
						Math.max(r[2] - r[0], r[3] - r[1]) / 2f + 12 * density, ring);
			}
		};
		overlay.setWillNotDraw(false);
		overlay.setBackgroundColor(backgroundColor);
		LinearLayout texts = new LinearLayout(act);
		texts.setOrientation(LinearLayout.VERTICAL);
		int pad = (int) (16 * density);
		texts.setPadding(pad, pad, pad, pad);
		for (int i = 0; i < 2; i++) {
			TextView tv = new TextView(act);
			tv.setText(i == 0 ? primary : secondary);
			tv.setTextSize(i == 0 ? 22 : 16);
			tv.setTextColor(0xFFFFFFFF);
			if (typeface != null)
				tv.setTypeface(typeface);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			lp.topMargin = i == 0 ? 0 : (int) (separation * density);
			texts.addView(tv, lp);
		}
		// the texts go below the target when it is in the upper half, else above it
		int[] r = targetRect(content);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		if ((r[1] + r[3]) / 2 < content.getHeight() / 2) {
			lp.gravity = Gravity.TOP;
			lp.topMargin = r[3] + pad;
		} else {
			lp.gravity = Gravity.BOTTOM;
			lp.bottomMargin = content.getHeight() - r[1] + pad;
		}
		overlay.addView(texts, lp);
		// A tap anywhere on the overlay closes it, whatever SetAutoDismiss and SetAutoFinish
		// stored. The real MaterialTapTargetPrompt uses those settings to decide whether taps
		// outside the prompt or on the focal area end it.
		overlay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				content.removeView(overlay);
				ba.raiseEvent(SMaterialTapTargetPrompt.this, event, true);
			}
		});
		content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}
}
