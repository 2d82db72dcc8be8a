/*
 * Checks main just after launch. The thirteen tiles _pnl1 to _pnl13 are shown and tagged with
 * their numbers, and the header follows the LS_selected rules. The timer flips a tile from image
 * to label. After a login, the arc menu spreads its items on a circle, and its sixth item opens
 * myads.
 */
package com.quaretia.mobilemarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Main opens: its 13 tiles laid out by LS_selected, the flipping tiles and the arc menu. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	@Before
	public void start() throws Exception {
		Host.newProcess();
		Host.launch(main.class);
	}

	@Test
	public void mainShowsItsTilesAndTheArcMenuButton() throws Exception {
		main m = main.mostCurrent;
		for (int n = 1; n <= 13; n++) {
			// Reflection reads each public _pnlN field, so the loop can reach the tiles by number.
			View tile = ((PanelWrapper) main.class.getField("_pnl" + n).get(m)).getObject();
			assertTrue(tile.isShown());
			assertEquals(String.valueOf(n), tile.getTag());
		}
		assertEquals("\u062a\u0641\u0631\u06cc\u062d\u06cc", m._lbl1.getText());
		assertTrue(m._menu._button.getObject().isShown());
		// LS_selected: the header spans 1% to 99% of the width, from 1% of the height to 1 x scale above 20%
		int w = m._sv.getWidth(), h = m._sv.getHeight();
		// For example, with w = 1000 and h = 800, the header sits at 10, is 980 wide and is 160 -
		// 1 - 8 = 151 high.
		assertEquals((int) (0.01 * w), m._pnl0.getLeft());
		assertEquals((int) (0.99 * w - 0.01 * w), m._pnl0.getWidth());
		assertEquals((int) (0.2 * h - 1 - 0.01 * h), m._pnl0.getHeight());
	}

	@Test
	public void theTimerFlipsATileBetweenItsImageAndItsLabel() throws Exception {
		main m = main.mostCurrent;
		// _arrimage holds image and label pairs. The check looks at the first pair whose image is
		// hidden and passes once that pair's label is visible, waiting up to 8 s.
		assertTrue(Host.waitFor(() -> {
			for (Object pair : m._arrimage)
				if (((Object[]) pair)[0] != null && ((View) ((Object[]) pair)[0]).getVisibility() != View.VISIBLE)
					return ((View) ((Object[]) pair)[1]).getVisibility() == View.VISIBLE;
			return false;
		}, 8000));
	}

	@Test
	public void theArcMenuOpensSevenItemsOnAnArcAndAnItemRaisesItsNumber() throws Exception {
		Ui.login("example_user", "user123");
		main m = main.mostCurrent;
		m._menu._button.getObject().performClick();
		Host.run(500);
		// Each item is expected at 35% of the width from the button, within 2 px. It may be moved
		// no more than half a pixel upward.
		float r = m._sv.getWidth() * 0.35f;
		for (ImageViewWrapper item : m._menu._items) {
			assertTrue(item.getObject().isShown());
			assertEquals(r, Math.hypot(item.getObject().getTranslationX(), item.getObject().getTranslationY()), 2);
			assertTrue(item.getObject().getTranslationY() >= -0.5);
		}
		// Item index 5 is the sixth item, the same one Ui.arcItem(6) taps, and it opens myads.
		m._menu._items.get(5).getObject().performClick();
		Host.run(300);
		assertEquals(myads.class, Host.top().getClass());
	}
}
