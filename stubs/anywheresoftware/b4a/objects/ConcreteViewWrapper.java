// Stand-in for the Basic-for-Android runtime's ConcreteViewWrapper: a wrapper for any view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
	@Override
	protected View createView(Context context) {
		return new View(context);
	}
}
