/*
 * Robolectric tests of login, exit and sign-up. Each test starts from Host.newProcess and a launch
 * of main, drives the dialogs with the Ui and Host helpers, and checks main's fields, toasts,
 * alert titles and the server's records. Host.answer is set before the step that opens the dialog
 * it answers.
 */
package com.quaretia.mobilemarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Log in, log out, exit and register, through main and regist against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	/**
	 * A toast text that must not appear after a good login.
	 */
	private static final String ERROR = "\u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f\u0647 \u0627\u0633\u062a";

	@Before
	public void start() throws Exception {
		Host.newProcess();
		Host.launch(main.class);
	}

	@Test
	public void firstStartAsksForTheUserAndLogsIn() throws Exception {
		// On a first start, the test expects a dialog holding a view found by "login".
		assertNotNull(Host.find(Ui.dialog().getWindow().getDecorView(), "login"));
		Ui.login("example_user", "user123");
		assertEquals("Example User", main.mostCurrent._b8.getText());
		assertFalse(ShadowToast.showedToast(ERROR));
		// A new process must still show the same user, so the login outlives the process.
		Host.newProcess();
		Host.launch(main.class);
		assertEquals("Example User", main.mostCurrent._b8.getText());
		assertEquals("example_user", main._user_id);
	}

	@Test
	public void loggingInAsAnotherUserShowsAndStoresThatUser() throws Exception {
		Ui.login("example_user", "user123");
		Ui.arcItem(1);
		Ui.login("example_admin", "admin123");
		assertEquals("Example Admin", main.mostCurrent._b8.getText());
		// The newer user id replaces the stored one in main's _kv_login.
		assertEquals("example_admin", main.mostCurrent._kv_login._getsimple("user_id"));
		assertFalse(ShadowToast.showedToast(ERROR));
	}

	@Test
	public void wrongPasswordIsNotFoundAndTheTypedNameIsNotTaken() throws Exception {
		Ui.login("example_admin", "wrong");
		assertEquals("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0627\u0634\u062a\u0628\u0627\u0647 \u0628\u0648\u062f\u0647 \u0648 \u06cc\u0627 \u0645\u0648\u062c\u0648\u062f \u0646\u0645\u06cc \u0628\u0627\u0634\u062f", Ui.toast());
		// A wrong password leaves the server without a login for that id, and tapping a tile of
		// _pnl1 still opens trip.
		assertFalse(Host.server.loggedIn("example_admin"));
		BrowseTest.tapTile(main.mostCurrent._pnl1, false);
		assertEquals(trip.class, Host.top().getClass());
	}

	@Test
	public void backEndStoppedShowsTheConnectionError() throws Exception {
		// With the server stopped, the login steps end in an alert whose title is checked.
		Host.server.stop();
		Ui.input("example_user");
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Ui.input("user123");
		Ui.settle();
		assertEquals("\u062e\u0637\u0627", shadowTitle());
	}

	private static String shadowTitle() {
		return org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	@Test
	public void exitYesEndsTheApp() throws Exception {
		Ui.login("example_user", "user123");
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.back();
		// Positive on the exit dialog must kill the process, which is checked after Host.run(500).
		Host.run(500);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void exitStartOverClosesMainAndCancelStays() throws Exception {
		Ui.login("example_user", "user123");
		Host.answer(DialogInterface.BUTTON_NEGATIVE);
		Host.back();
		// Negative keeps the top activity open; neutral then closes main without killing the
		// process.
		assertFalse(Host.top().isFinishing());
		Host.answer(DialogInterface.BUTTON_NEUTRAL);
		Host.back();
		assertTrue(main.mostCurrent == null || main.mostCurrent.isFinishing());
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void registerMakesAnAccountThatLogsInOnceActivated() throws Exception {
		Ui.login("example_user", "user123");
		Ui.arcItem(2);
		regist r = (regist) Host.top();
		r._reg_user_id.setText("new_user");
		r._reg_pass_word.setText("pw1");
		r._reg_user_name.setText("New User");
		r._reg_email.setText("new@market.example");
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		r._reg_btn.getObject().performClick();
		Ui.settle();
		// The new account is stored with status "M", and the app is back on main.
		assertEquals("M", Host.server.user("new_user").get("status"));
		assertEquals(main.class, Host.top().getClass());
		Ui.arcItem(1);
		Ui.input("new_user");
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Ui.input("pw1");
		Ui.settle();
		// Before activation, the login attempt ends in an alert with this title.
		assertEquals("\u0641\u0639\u0627\u0644 \u0646\u0628\u0648\u062f\u0646 \u0627\u06a9\u0627\u0646\u062a", shadowTitle());
		// Activation is requested straight from the server on its local port, and then the same
		// login succeeds.
		new java.net.URL("http://127.0.0.1:" + Host.server.port() + "/market/activate.php?user_id=new_user").openStream().close();
		Ui.arcItem(1);
		Ui.login("new_user", "pw1");
		assertEquals("New User", main.mostCurrent._b8.getText());
	}
}
