/*
 * Exercises the ad form (ads), which opens on a long press of main's tile 5 label. It covers
 * pictures from the gallery, from the camera screen (takepic) or reset, saving under a free or
 * paid plan, and the server refusing or missing. The helpers run in order. Open and form return
 * the form once it is in front, initialised and not paused. Pick taps a picture and a row of its
 * dialog, shoot takes the photo and returns, save chooses a plan and confirms it, and toMain waits
 * for main. lastAd reads the result from Host.server.
 */
package com.quaretia.mobilemarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.objects.CameraWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;

/** Posting an ad: ads (a long press on a tile of main), takepic and multipartpost, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PostAdTest {
	/**
	 * These are the exact labels of the picture dialog's three rows. Pick finds a row by its
	 * label, using its index.
	 */
	static final String[] ROWS = {"\u06af\u0627\u0644\u0631\u06cc", "\u062f\u0648\u0631\u0628\u06cc\u0646", "\u062d\u0630\u0641"};

	@Before
	public void start() throws Exception {
		Host.newProcess();
		Host.launch(main.class);
		Ui.login("example_user", "user123");
	}

	/** Long-presses main's tile 5 (its label) and waits for the form. */
	static ads open() {
		main.mostCurrent._lbl5.getObject().performLongClick();
		return form();
	}

	/** Waits until the form is in front again and returns it. */
	static ads form() {
		// The form can be a new instance after another screen returns, so the wait checks
		// mostCurrent, that the form is on top, that the title is initialised and that the
		// activity is not paused.
		assertTrue(Host.waitFor(() -> ads.mostCurrent != null && Host.top() == ads.mostCurrent && ads.mostCurrent._titel.IsInitialized()
				&& !ads.processBA.isActivityPaused(), 5000));
		Host.step();
		return ads.mostCurrent;
	}

	/** Taps the picture, then a row of the picture dialog (0 gallery, 1 camera, 2 reset). */
	static void pick(ImageViewWrapper pic, int row) {
		pic.getObject().performClick();
		Host.find(Ui.dialog().getWindow().getDecorView(), ROWS[row]).performClick();
		Host.run(100);
	}

	/** Takes a photo on takepic's camera screen. */
	static ads shoot() {
		takepic.mostCurrent._camera_btn.getObject().performClick();
		return form();
	}

	static int width(ImageViewWrapper pic) {
		// Bitmap widths tell the pictures apart in these tests: 120 for the default picture, 160
		// for a camera shot and 40 for the gallery file.
		return ((BitmapDrawable) pic.getObject().getDrawable()).getBitmap().getWidth();
	}

	/** Taps save and confirms a plan (0 free, 1 silver, 2 gold) in the plan dialog. */
	static void save(ads a, int plan) {
		a._save_ads.getObject().performClick();
		// The plan's list item is selected first, and only then is the choice confirmed.
		shadowOf(Ui.dialog()).clickOnItem(plan);
		Ui.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.step();
	}

	static Map<String, String> lastAd() {
		List<Map<String, String>> l = Host.server.ads();
		// The newest ad is taken to be the last one in the server's list.
		return l.get(l.size() - 1);
	}

	static void toMain() {
		Ui.settle();
		// After saving, the form finishes itself, and the test waits until main is on top.
		assertTrue(Host.waitFor(() -> Host.top() instanceof main, 5000));
	}

	@Test
	public void formShowsTheCategoryKeepsTheTypingThroughAPictureAndBackClearsIt() throws Exception {
		ads a = open();
		assertEquals("\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0647\u0627", a._maintitel.getText());
		a._titel.setText("Bicycle");
		a._tel.setText("555-0199");
		pick(a._pic1, 1);
		a = shoot();
		// The typed text survives the trip to the camera screen and back.
		assertEquals("Bicycle", a._titel.getText());
		assertEquals("555-0199", a._tel.getText());
		// Back leaves the form, and the next opening starts empty with the default picture.
		Host.back();
		toMain();
		a = open();
		assertEquals("", a._titel.getText());
		assertEquals("", a._tel.getText());
		assertEquals(120, width(a._pic1));
	}

	@Test
	public void picturesComeFromTheGalleryOrTheCameraOrAreReset() throws Exception {
		ads a = open();
		pick(a._pic2, 0);
		// A cancelled gallery pick keeps the default picture 120 px wide.
		Host.result(Activity.RESULT_CANCELED, null);
		a = form();
		assertEquals(120, width(a._pic2));
		pick(a._pic2, 0);
		// A 40x30 JPEG is written to the cache, and its file URI comes back as the gallery result.
		java.io.File f = new java.io.File(a.getCacheDir(), "chosen.jpg");
		FileOutputStream out = new FileOutputStream(f);
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		Host.result(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
		a = form();
		assertEquals(40, width(a._pic2));
		pick(a._pic3, 1);
		// The camera field of takepic's CameraWrapper is private, so reflection reads it. That
		// lets the test check that Back released the camera.
		Field device = CameraWrapper.class.getDeclaredField("camera");
		device.setAccessible(true);
		Camera camera = (Camera) device.get(takepic.mostCurrent._camera);
		Host.back();
		assertTrue(shadowOf(camera).isReleased());
		a = form();
		assertEquals(120, width(a._pic3));
		pick(a._pic3, 1);
		a = shoot();
		assertEquals(160, width(a._pic3));
		// Resetting pic2 restores only that picture, and pic3 keeps its shot.
		pick(a._pic2, 2);
		assertEquals(120, width(a._pic2));
		assertEquals(160, width(a._pic3));
	}

	@Test
	public void freeAdIsSentWithItsPicturesAndEndsOnMain() throws Exception {
		int before = Host.server.ads().size();
		ads a = open();
		a._titel.setText("Bicycle");
		a._titel2.setText("Red, 3 gears");
		a._common.setText("Like new");
		a._tel.setText("555-0199");
		a._address.setText("1 Main Street");
		a._price.setText("90");
		a._web.setText("bike.example");
		pick(a._pic1, 1);
		a = shoot();
		save(a, 0);
		toMain();
		assertEquals("upload ok", Ui.toast());
		assertEquals(before + 1, Host.server.ads().size());
		Map<String, String> ad = lastAd();
		// Main_id 5 comes from tile 5, accept "n" means not yet moderated, and graid 0 is the free
		// plan.
		assertEquals("[5, example_user, Bicycle, Red, 3 gears, Like new, 555-0199, 1 Main Street, 90, bike.example, n, 0]",
				List.of(ad.get("main_id"), ad.get("user_id"), ad.get("titel"), ad.get("titel2"), ad.get("common"),
						ad.get("tel"), ad.get("address"), ad.get("price"), ad.get("web"), ad.get("accept"), ad.get("graid")).toString());
		// Pic1 came from the camera at 160 px, and the others keep the default 120 px. Each is
		// decoded from the upload the server stored under the ad's pic name plus ".jpg".
		int[] widths = {160, 120, 120};
		for (int n = 1; n <= 3; n++) {
			byte[] b = Host.server.upload(ad.get("pic" + n) + ".jpg");
			assertEquals(widths[n - 1], BitmapFactory.decodeByteArray(b, 0, b.length).getWidth());
		}
		// The request goes through the proxy settings Host set, so market.example reaches the
		// local server. The user's list must include the new ad's id.
		String mine = new String(new URL("http://market.example/market/readdata.php?Action=read_data_user_id&user_id=example_user")
				.openStream().readAllBytes(), "UTF-8");
		assertTrue(mine.contains("\"id\":\"" + ad.get("id") + "\""));
	}

	@Test
	public void paidAdsShowTheirGatewayAndSendTheBankCode() throws Exception {
		String[] plans = {"", "silver", "gold"};
		for (int plan = 1; plan <= 2; plan++) {
			ads a = open();
			a._titel.setText("Bicycle");
			save(a, plan);
			// Back on the first payment page keeps the form open with only its own content.
			Host.back();
			assertSame(a, Host.top());
			assertEquals(1, a.layout.getChildCount());
			save(a, plan);
			// The second save adds the payment page at layout index 1. Its WebView, child 2, loads
			// the plan's shop URL, and child 0 submits the bank code.
			ViewGroup page = (ViewGroup) a.layout.getChildAt(1);
			assertEquals("https://payment.example/shop/" + plans[plan], shadowOf((WebView) page.getChildAt(2)).getLastLoadedUrl());
			a._tpay.setText("BANK-" + plan);
			page.getChildAt(0).performClick();
			toMain();
			Map<String, String> ad = lastAd();
			// For example, plan 2 gives "Bicycle 2 100000 BANK-2".
			assertEquals("Bicycle " + plan + " " + plan * 50000 + " BANK-" + plan,
					ad.get("titel") + " " + ad.get("graid") + " " + ad.get("pay") + " " + ad.get("paycode"));
		}
	}

	@Test
	public void dismissingThePlanDialogLeavesBackToLeaveTheForm() throws Exception {
		ads a = open();
		a._save_ads.getObject().performClick();
		// Cancelling the plan dialog leaves the form working, so Back still returns to main.
		Ui.dialog().cancel();
		Host.step();
		Host.back();
		toMain();
	}

	@Test
	public void refusedOrUnreachableBackEndAsksWhetherToLeave() throws Exception {
		int before = Host.server.ads().size();
		ads a = open();
		for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
			save(a, 0); // no title: the back end refuses the ad
			// Both the negative and the neutral answer keep the form in front. The follow-up box's
			// positive button text is pinned.
			Host.answer(button);
			Ui.settle();
			assertEquals("\u0628\u0644\u0647", ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText());
			assertSame(a, Host.top());
		}
		// The refusals added no ad.
		assertEquals(before, Host.server.ads().size());
		a._titel.setText("Bicycle");
		// With the server stopped, the save fails, and the positive answer leads back to main.
		Host.server.stop();
		save(a, 0);
		Host.answer(DialogInterface.BUTTON_POSITIVE);
		toMain();
	}
}
