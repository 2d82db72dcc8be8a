/*
 * Follows an ordinary user from main's tiles and arc menu through several screens. It covers a
 * category list (trip) and its detail view, a tile that opens one ad at once, and deleting one's
 * own ad after a confirmation. It also covers the user's own ads (myads), a picture the server
 * lacks, and a request failing once the server is stopped. @Before gives each test a fresh process
 * and a login. AdminTest also uses the static helpers rows, tapTile and assertPicturesShown.
 */
package com.quaretia.mobilemarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.PanelWrapper;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Browse a category (trip), delete one's own ad, and my ads (myads), from main against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
	@Before
	public void start() throws Exception {
		Host.newProcess();
		Host.launch(main.class);
		Ui.login("example_user", "user123");
	}

	/**
	 * The list widget is a ScrollView whose single child holds one view per row, so that child's
	 * child count is the row count.
	 */
	static ViewGroup rows(UltimateListViewWrapper ulv) {
		return (ViewGroup) ((ScrollView) ulv.getObject()).getChildAt(0);
	}

	/**
	 * A tile may react to a long press differently from a click, so the caller chooses which one
	 * to perform.
	 */
	static void tapTile(PanelWrapper tile, boolean longPress) {
		if (longPress)
			tile.getObject().performLongClick();
		else
			tile.getObject().performClick();
		// Step lets Host start the activity the tile asked for, and settle then waits until the
		// progress dialog of its first request is gone.
		Host.step();
		Ui.settle();
	}

	static void assertPicturesShown(ViewGroup pictures) {
		// A detail view holds exactly three picture views, and each must have a drawable once
		// loading is done.
		assertEquals(3, pictures.getChildCount());
		for (int i = 0; i < 3; i++)
			assertNotNull(((ImageView) pictures.getChildAt(i)).getDrawable());
	}

	@Test
	public void browsingACategoryListsItsAcceptedAdsAndOpensOne() throws Exception {
		tapTile(main.mostCurrent._pnl1, false);
		trip t = (trip) Host.top();
		// The server's data gives tile 1 a single row.
		assertEquals(1, rows(t._ulv).getChildCount());
		View row = rows(t._ulv).getChildAt(0);
		assertEquals("Used family car", ((android.widget.TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
		assertEquals(Colors.RGB(159, 168, 218), ((ColorDrawable) row.getBackground()).getColor());
		// Row pictures load in the background, so the test waits 500 ms before checking children 3
		// and 4.
		Host.run(500);
		assertNotNull(((ImageView) ((ViewGroup) row).getChildAt(3)).getDrawable());
		assertNotNull(((ImageView) ((ViewGroup) row).getChildAt(4)).getDrawable());
		row.performClick();
		Ui.settle();
		Host.run(500);
		assertEquals("Used family car", t._titel.getText());
		assertEquals("9500", t._price.getText());
		assertEquals("\u062a\u0641\u0631\u06cc\u062d\u06cc", t._maintitel.getText());
		assertPicturesShown(t._hv1.getPanel().getObject());
		// Opening the ad changes the server's numberview field for ad 101, and the test checks it
		// against the value expected after this single opening.
		assertEquals("15", Host.server.ad("101").get("numberview"));
		// The first Back only hides the detail panel, and trip stays in front.
		Host.back();
		assertFalse(t._data2_panel.getVisible());
		row.performClick();
		Ui.settle();
		assertEquals(1, t._data2_panel.getNumberOfViews());
		// With the panel already closed, this Back leaves trip, and step destroys it so main is on
		// top.
		Host.back();
		Host.back();
		Host.step();
		assertSame(main.class, Host.top().getClass());
	}

	@Test
	public void tileSevenOpensAd287AtOnce() throws Exception {
		// Tile 7 skips the list and shows ad 287's details straight away.
		tapTile(main.mostCurrent._pnl7, false);
		trip t = (trip) Host.top();
		assertTrue(t._data2_panel.getVisible());
		assertEquals(Host.server.ad("287").get("titel"), t._titel.getText());
		Host.back();
		Host.step();
		assertSame(main.class, Host.top().getClass());
	}

	@Test
	public void deletingOnesOwnAdAsksFirst() throws Exception {
		tapTile(main.mostCurrent._pnl3, false);
		// A long press on the first row of tile 3's list brings up no confirmation, so the latest
		// dialog is not showing.
		rows(((trip) Host.top())._ulv).getChildAt(0).performLongClick();
		Host.step();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		Host.back();
		Host.step();
		tapTile(main.mostCurrent._pnl5, false);
		// The answer is queued before the long press, so the button press runs inside the message
		// box's own loop. Pressing the negative button keeps ad 150.
		Host.answer(DialogInterface.BUTTON_NEGATIVE);
		rows(((trip) Host.top())._ulv).getChildAt(0).performLongClick();
		Host.step();
		assertNotNull(Host.server.ad("150"));
		// This time the positive button deletes the ad, shows a toast and returns to main.
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		rows(((trip) Host.top())._ulv).getChildAt(0).performLongClick();
		Ui.settle();
		assertNull(Host.server.ad("150"));
		assertEquals("delete data", Ui.toast());
		assertSame(main.class, Host.top().getClass());
	}

	@Test
	public void myAdsListsTheUsersOwnAdsAcceptedOrNot() throws Exception {
		Ui.arcItem(6);
		Ui.settle();
		myads m = (myads) Host.top();
		// The user's own list has five rows, and the row at index 1 is ad 102.
		assertEquals(5, rows(m._ulv).getChildCount());
		rows(m._ulv).getChildAt(1).performClick();
		Ui.settle();
		Host.run(500);
		assertEquals(Host.server.ad("102").get("titel"), m._titel.getText());
		assertPicturesShown(m._hv1.getPanel().getObject());
		Host.back();
		rows(m._ulv).getChildAt(2).performClick();
		Ui.settle();
		assertEquals(1, m._data2_panel.getNumberOfViews());
	}

	@Test
	public void aPictureThatIsNotThereLeavesItsViewAsItWas() throws Exception {
		// Registers an ad directly through the server's HTTP action, using picture names that
		// match no stored file. It becomes the sixth row of myads.
		new java.net.URL("http://127.0.0.1:" + Host.server.port() + "/market/readdata.php?Action=regist_ads&titel=Lamp"
				+ "&user_id=example_user&main_id=2&pic1=none1&pic2=none2&pic3=none3").openStream().close();
		Ui.arcItem(6);
		Ui.settle();
		Host.run(500);
		ViewGroup rows = rows(((myads) Host.top())._ulv);
		assertNotNull(((ImageView) ((ViewGroup) rows.getChildAt(0)).getChildAt(3)).getDrawable());
		// The first row's picture loads, while the new ad's picture view keeps no drawable.
		assertNull(((ImageView) ((ViewGroup) rows.getChildAt(5)).getChildAt(3)).getDrawable());
	}

	@Test
	public void aFailedRequestShowsTheError() throws Exception {
		// With the server stopped, tile 1's request fails, an "Error: " toast appears and the list
		// stays empty.
		Host.server.stop();
		tapTile(main.mostCurrent._pnl1, false);
		assertTrue(Ui.toast().startsWith("Error: "));
		assertEquals(0, rows(((trip) Host.top())._ulv).getChildCount());
	}
}
