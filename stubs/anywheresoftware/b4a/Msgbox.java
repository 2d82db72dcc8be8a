// Stand-in for the Basic-for-Android runtime's Msgbox: modal message boxes. The call returns only when
// the user presses a button; meanwhile this loop dispatches the main thread's messages itself.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog current;

	private static class End extends RuntimeException {
	}

	/** Shows the dialog and waits for one of its buttons; returns that button's DialogInterface.BUTTON_ value. */
	public static int show(AlertDialog.Builder builder, String positive, String cancel, String negative) {
		final int[] result = {DialogInterface.BUTTON_NEUTRAL};
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				result[0] = which;
				end();
			}
		};
		if (positive.length() > 0)
			builder.setPositiveButton(positive, listener);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, listener);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, listener);
		builder.setCancelable(false);
		AlertDialog previous = current;
		current = builder.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (true) {
				Message m = (Message) next.invoke(queue);
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
		} catch (End e) {
			// a button was pressed
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			current.dismiss();
			current = previous;
		}
		return result[0];
	}

	private static void end() {
		BA.handler.post(new Runnable() {
			public void run() {
				throw new End();
			}
		});
	}

	public static void dismiss(boolean wait) {
		if (current != null && current.isShowing()) {
			isDismissing = true;
			end();
		}
	}
}
