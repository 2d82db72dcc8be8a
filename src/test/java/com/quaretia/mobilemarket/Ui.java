package com.quaretia.mobilemarket;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the tests do as a user of the app's screens. */
class Ui {
	static EditText edit(View v) {
		if (v instanceof EditText)
			return (EditText) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				EditText e = edit(((ViewGroup) v).getChildAt(i));
				if (e != null)
					return e;
			}
		return null;
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/** Types into the open input dialog and confirms it. */
	static void input(String text) {
		edit(dialog().getWindow().getDecorView()).setText(text);
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.step();
	}

	/** Opens main's arc menu and taps its item n. */
	static void arcItem(int n) {
		main.mostCurrent._menu._button.getObject().performClick();
		Host.run(400);
		main.mostCurrent._menu._items.get(n - 1).getObject().performClick();
		Host.step();
	}

	/** Logs in through main's dialogs and waits for the answer. */
	static void login(String user, String password) {
		input(user);
		input(password);
		settle();
	}

	/** Waits until the app's progress dialog is gone, then a moment more for the work it started. */
	static void settle() {
		Host.waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing()), 5000);
		Host.run(300);
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
