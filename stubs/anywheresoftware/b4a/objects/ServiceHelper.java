// Stand-in for the Basic-for-Android runtime's ServiceHelper. The app has no starter service, so an
// activity never waits for one.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean fromActivity) {
			return true;
		}
	}
}
