// Stand-in for the MaterialDialogs library's MaterialDialogsActivity (de.amberhome.materialdialogs): the
// activity base class of screens that show material dialogs, here appcompat's AppCompatActivity.
package de.amberhome.materialdialogs;

import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.BA;

public class MaterialDialogsActivity extends AppCompatActivity {
	/** The dialog manager; the dialogs here need no managing, so Initialize has nothing to do. */
	public static class MDManager {
		public void Initialize(BA ba, String eventName) {
		}
	}
}
