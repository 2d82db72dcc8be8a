// Stand-in for the Basic-for-Android runtime's EditTextWrapper.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	protected EditText createView(Context context) {
		return new EditText(context);
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}
}
