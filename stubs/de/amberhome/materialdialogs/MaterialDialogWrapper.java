// Stand-in for the MaterialDialogs library's MaterialDialogWrapper (de.amberhome.materialdialogs): a shown
// dialog, here an android.app.AlertDialog, handed to the dialog events.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<AlertDialog> {
	public void Dismiss() {
		getObject().dismiss();
	}
}
