/*
 * Logs in as the admin account, opens the moderation list from main's tile 4, accepts one ad and
 * deletes another, and checks each action against the server's data. It then logs in again as an
 * ordinary user and counts tile 1's list after the changes. The helper open taps a row, waits out
 * the progress dialog, and then lets the app run a little longer.
 */
package com.quaretia.mobilemarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.constants.Colors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Moderate ads as example_admin (admin), from main against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdminTest {
	private static void open(admin a, int row) {
		// The extra 500 ms after settling gives the work started by the click time to finish, such
		// as the pictures that are checked next.
		BrowseTest.rows(a._ulv).getChildAt(row).performClick();
		Ui.settle();
		Host.run(500);
	}

	@Test
	public void theAdminAcceptsAndDeletesAds() throws Exception {
		Host.newProcess();
		Host.launch(main.class);
		Ui.login("example_admin", "admin123");
		BrowseTest.tapTile(main.mostCurrent._pnl4, false);
		admin a = (admin) Host.top();
		ViewGroup rows = BrowseTest.rows(a._ulv);
		// The admin list has one row for every ad the server holds, accepted or not.
		assertEquals(Host.server.ads().size(), rows.getChildCount());
		// The first two rows carry different background colours, and the test pins both values.
		assertEquals(Colors.RGB(159, 168, 218), ((ColorDrawable) rows.getChildAt(0).getBackground()).getColor());
		assertEquals(Colors.RGB(207, 216, 220), ((ColorDrawable) rows.getChildAt(1).getBackground()).getColor());
		open(a, 1);
		assertEquals(Host.server.ad("102").get("titel"), a._titel.getText());
		BrowseTest.assertPicturesShown(a._hv1.getPanel().getObject());
		a._accept_ads.getObject().performClick();
		Ui.settle();
		assertEquals("a", Host.server.ad("102").get("accept"));
		// Accepting an ad closes its detail panel.
		assertFalse(a._data2_panel.getVisible());
		open(a, 2);
		assertEquals(1, a._data2_panel.getNumberOfViews());
		a._delete_ads.getObject().performClick();
		Ui.settle();
		assertNull(Host.server.ad("103"));
		assertFalse(a._data2_panel.getVisible());
		// Back closes admin, and step lets Host destroy it, so main is on top again.
		Host.back();
		Host.step();
		assertSame(main.class, Host.top().getClass());
		// Arc item 1 brings up the login dialogs again, and Ui.login answers them.
		Ui.arcItem(1);
		Ui.login("example_user", "user123");
		BrowseTest.tapTile(main.mostCurrent._pnl1, false);
		// After the moderation, tile 1's list for the ordinary user has two rows.
		assertEquals(2, BrowseTest.rows(((trip) Host.top())._ulv).getChildCount());
	}
}
