/*
 * Drives main's help button and its About, support and update arc items after a login. Each test
 * checks the screen, the dialogs, and the intents for other apps, which Host.step gathers into
 * Host.external. HINTS pairs each hint's exact primary text with the end of its secondary text, so
 * the help test can find a hint and check the line beside it. The update tests run the update
 * activity against the server's published version, then against a stopped server.
 */
package com.quaretia.mobilemarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Main's help hints, About, Telegram support and the app update, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
	/** Each hint's primary text and the end of its secondary text. */
	private static final String[][] HINTS = {
			{"\u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u0622\u06af\u0647\u06cc", "\u0642\u0631\u0627\u0631 \u0645\u06cc \u06af\u06cc\u0631\u062f"},
			{"\u0628\u0631\u0627\u06cc \u0645\u0634\u0627\u0647\u062f\u0647 \u0622\u06af\u0647\u06cc", "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062f\u0627\u0631\u062f"},
			{"\u06a9\u0627\u0631\u06cc \u0627\u0632 \u06af\u0631\u0648\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u0648\u06cc\u0633\u0627\u0646", "\u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f"},
			{"\u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0645\u0646\u0648 ", "\u0645\u0646\u0648 \u0631\u0627 \u0628\u0628\u0646\u062f\u06cc\u062f"}};

	@Before
	public void start() throws Exception {
		Host.newProcess();
		Host.launch(main.class);
		Ui.login("example_user", "user123");
	}

	@Test
	public void helpShowsTheFourHintsInTurnThenNoneThenStartsOver() {
		View root = main.mostCurrent.getWindow().getDecorView();
		// Each of the six presses is checked. With index (press - 1) % 5, presses 1 to 4 show
		// HINTS[0] to HINTS[3], and press 5 is caught above and shows no hint. Press 6 gives 5 % 5
		// = 0, so the hints start over.
		for (int press = 1; press <= 6; press++) {
			main.mostCurrent._help_btn.getObject().performClick();
			Host.step();
			if (press == 5) {
				for (String[] h : HINTS)
					assertNull(Host.find(root, h[0]));
				continue;
			}
			String[] h = HINTS[(press - 1) % 5];
			View primary = Host.find(root, h[0]);
			// The primary and secondary texts share a parent, and the secondary text is its child
			// 1.
			ViewGroup texts = (ViewGroup) primary.getParent();
			assertTrue(((TextView) texts.getChildAt(1)).getText().toString().endsWith(h[1]));
			// Clearing the toasts first means the toast checked below comes from this tap.
			ShadowToast.reset();
			((View) texts.getParent()).performClick();
			Host.step();
			// Tapping the hint's outer container closes the hint and raises a toast that reads
			// "true".
			assertNull(Host.find(root, h[0]));
			assertEquals("true", Ui.toast());
		}
	}

	@Test
	public void aboutShowsTheNameAndVersionCodeWithOkAndCancel() {
		Ui.arcItem(5);
		AlertDialog d = Ui.dialog();
		// The message begins with the app name, a newline and version code 1.
		assertTrue(shadowOf(d).getMessage().toString().startsWith("Mobile Market \n1\n"));
		assertEquals("Ok", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("Cancel", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
	}

	@Test
	public void supportOpensAChooserForTheChatInTelegram() {
		Ui.arcItem(4);
		// Support opens exactly one outside intent: a chooser that wraps a VIEW intent for the
		// chat link, bound to one package.
		assertEquals(1, Host.external.size());
		Intent chooser = Host.external.get(0);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent chat = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_VIEW, chat.getAction());
		assertEquals("https://telegram.me/example_support", chat.getDataString());
		assertEquals("org.telegram.messenger", chat.getPackage());
	}

	@Test
	public void updateDownloadsTheNewerPackageAndStartsTheInstaller() throws Exception {
		Ui.arcItem(7);
		assertTrue(Host.top() instanceof update);
		// The update runs in the background, so the test waits up to 5 s for the installer intent.
		assertTrue(Host.waitFor(() -> !Host.external.isEmpty(), 5000));
		Intent i = Host.external.get(0);
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("application/vnd.android.package-archive", i.getType());
		// The intent's content URI reads back the package the server published, whose text names
		// version code 2. That is newer than code 1, the one About shows.
		InputStream apk = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(i.getData());
		assertEquals("stand-in package, version code 2\n", new String(apk.readAllBytes(), "UTF-8"));
		assertNotNull(Host.find(Host.top().getWindow().getDecorView(), "Installing the new version..."));
		Host.back();
		assertTrue(Host.top() instanceof main);
	}

	@Test
	public void updateSaysUpToDateWhenNoneIsNewerAndTellsWhenTheCheckFails() {
		// Once "1" is published, the server's version equals the app's, so no installer intent
		// follows.
		Host.server.publish("1");
		Ui.arcItem(7);
		assertTrue(Host.waitFor(() -> "The app is up to date.".equals(Ui.toast()), 5000));
		assertTrue(Host.external.isEmpty());
		// Back and a 300 ms run let the first update screen finish before the second attempt.
		Host.back();
		Host.run(300);
		// With the server stopped, the check fails and the toast gives the reason.
		Host.server.stop();
		Ui.arcItem(7);
		assertTrue(Host.waitFor(() -> String.valueOf(Ui.toast()).startsWith("The update failed: "), 5000));
	}
}
