/*
 * A round button that fans image items out along an arc and pulls them back. _initialize must run
 * first: it keeps the activity, both button bitmaps and the centre, and adds a 50x50 button there
 * whose click calls _toggle. _additem hides each item under the button. _toggle flips _expanded,
 * swaps the bitmap and animates every item. Only the last item's animation then sets all items'
 * visibility and raises animationend.
 */
package com.quaretia.mobilemarket;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.util.ArrayList;

/**
 * A round menu button at (x, y): a click opens its items on an arc around it (angles in degrees clockwise from
 * straight up) and a second click closes them. Raises on the module: eventName_Click(itemId) with the item's
 * 1-based number, eventName_LongClick(itemId) and eventName_AnimationEnd(isExpanded).
 */
public class arcmenu {
	private BA ba;
	public String _eventname = "";
	public ActivityWrapper _activity = null;
	public CanvasWrapper.BitmapWrapper _animbmp = null;
	public CanvasWrapper.BitmapWrapper _bgbmp = null;
	public ImageViewWrapper _button = null;
	public ArrayList<ImageViewWrapper> _items = new ArrayList<ImageViewWrapper>();
	public int _x = 0, _y = 0, _degreespan = 90, _startdegrees = 0, _radius = 100, _itemwidth = 50, _itemheight = 50;
	public boolean _expanded = false;

	public String _initialize(BA _ba, ActivityWrapper _activity, Object _module, String _eventname,
			CanvasWrapper.BitmapWrapper _animbmp, CanvasWrapper.BitmapWrapper _bgbmp, int _x, int _y) throws Exception {
		ba = _ba;
		this._activity = _activity;
		// Lowercased so the raised names match the lowercase suffixes appended to it.
		this._eventname = _eventname.toLowerCase(BA.cul);
		this._animbmp = _animbmp;
		this._bgbmp = _bgbmp;
		this._x = _x;
		this._y = _y;
		_button = new ImageViewWrapper();
		_button.Initialize(ba, "");
		_button.setBitmap(_bgbmp.getObject());
		_button.getObject().setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				_toggle();
			}
		});
		_activity.AddView(_button.getObject(), _x - 25, _y - 25, 50, 50);
		return "";
	}

	public String _setdegreespan(int _span) {
		_degreespan = _span;
		return "";
	}

	public String _setstartdegrees(int _degrees) {
		_startdegrees = _degrees;
		return "";
	}

	public String _setmenuitemradius(int _r) {
		_radius = _r;
		return "";
	}

	public String _setmenuitemdimensions(int _width, int _height) {
		_itemwidth = _width;
		_itemheight = _height;
		return "";
	}

	public String _setstaticbuttondimensions(int _width, int _height) {
		// Keeps the button centred on (x, y): width 80 at x = 200 gives left 160, and width 51
		// gives 51 / 2 = 25, so left 175.
		_button.setLeft(_x - _width / 2);
		_button.setTop(_y - _height / 2);
		_button.setWidth(_width);
		_button.setHeight(_height);
		_button.getObject().bringToFront();
		return "";
	}

	public String _additem(CanvasWrapper.BitmapWrapper _bmp) {
		final ImageViewWrapper _item = new ImageViewWrapper();
		final int _itemid = _items.size() + 1;
		_item.Initialize(ba, "");
		_item.setBitmap(_bmp.getObject());
		_item.setVisible(false);
		_item.getObject().setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				_toggle();
				ba.raiseEvent(v, _eventname + "_click", _itemid);
			}
		});
		_item.getObject().setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View v) {
				ba.raiseEvent(v, _eventname + "_longclick", _itemid);
				// Returning true consumes the long press, so the item's click and its toggle don't
				// follow it.
				return true;
			}
		});
		// Item size is read now, so _setmenuitemdimensions only affects items added after it.
		_activity.AddView(_item.getObject(), _x - _itemwidth / 2, _y - _itemheight / 2, _itemwidth, _itemheight);
		_items.add(_item);
		_button.getObject().bringToFront();
		return "";
	}

	/** Opens the items from the button out to the arc, or brings them back. */
	public void _toggle() {
		_expanded = !_expanded;
		_button.setBitmap((_expanded ? _animbmp : _bgbmp).getObject());
		int _n = _items.size();
		for (int _i = 0; _i < _n; _i++) {
			final ImageViewWrapper _item = _items.get(_i);
			// Spreads n items evenly from start to start + span inclusive: n = 3, start 0 and span
			// 90 give 0, 45 and 90 degrees. A single item sits at the start, which also avoids
			// dividing by zero.
			double _a = Math.toRadians(_startdegrees + (_n == 1 ? 0 : _degreespan * _i / (double) (_n - 1)));
			_item.setVisible(true);
			// Offsets from the centre are sin for x and minus cos for y, because screen y grows
			// downward, so 0 is up and angles turn clockwise. Radius 100 at 90 degrees gives (100,
			// 0). Closing animates back to 0.
			_item.getObject().animate().translationX(_expanded ? (float) (_radius * Math.sin(_a)) : 0)
					.translationY(_expanded ? (float) (-_radius * Math.cos(_a)) : 0).setDuration(300)
					.withEndAction(_i < _n - 1 ? null : new Runnable() {
						public void run() {
							for (ImageViewWrapper _it : _items)
								_it.setVisible(_expanded);
							ba.raiseEvent(null, _eventname + "_animationend", _expanded);
						}
					});
		}
	}
}
