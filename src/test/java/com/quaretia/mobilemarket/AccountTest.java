package com.quaretia.mobilemarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** Log in, log out, exit and register, through main and regist against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	@Before
	public void start() throws Exception {
		Host.newProcess();
		Host.launch(main.class);
	}

	@Test
	public void firstStartAsksForTheUserAndLogsIn() throws Exception {
		assertEquals("login", Host.find(Ui.dialog().getWindow().getDecorView(), "login") == null ? "" : "login");
		Ui.login("example_user", "user123");
		assertEquals("Example User", main.mostCurrent._b8.getText());
		assertTrue(Host.server.loggedIn("example_user"));
		Host.newProcess();
		Host.launch(main.class);
		assertEquals("Example User", main.mostCurrent._b8.getText());
		assertEquals("example_user", main._user_id);
	}

	@Test
	public void loggingInAsAnotherUserSignsThePreviousOneOut() throws Exception {
		Ui.login("example_user", "user123");
		Ui.arcItem(1);
		Ui.login("example_admin", "admin123");
		assertFalse(Host.server.loggedIn("example_user"));
		assertTrue(Host.server.loggedIn("example_admin"));
		assertEquals("Example Admin", main.mostCurrent._b8.getText());
	}

	@Test
	public void wrongPasswordIsNotFound() throws Exception {
		Ui.login("example_user", "wrong");
		assertEquals("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0627\u0634\u062a\u0628\u0627\u0647 \u0628\u0648\u062f\u0647 \u0648 \u06cc\u0627 \u0645\u0648\u062c\u0648\u062f \u0646\u0645\u06cc \u0628\u0627\u0634\u062f", Ui.toast());
		assertFalse(Host.server.loggedIn("example_user"));
	}

	@Test
	public void backEndStoppedShowsTheConnectionError() throws Exception {
		Host.server.stop();
		Ui.input("example_user");
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Ui.input("user123");
		Ui.settle();
		assertEquals("\u062e\u0637\u0627", ShadowAlertDialog.getLatestAlertDialog() == null ? "" : shadowTitle());
	}

	private static String shadowTitle() {
		return org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	@Test
	public void exitYesSignsOutAndEndsTheApp() throws Exception {
		Ui.login("example_user", "user123");
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		Host.back();
		Host.run(500);
		assertFalse(Host.server.loggedIn("example_user"));
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
