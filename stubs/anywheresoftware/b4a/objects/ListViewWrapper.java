// Stand-in for the Basic-for-Android runtime's ListViewWrapper: the app only declares and constructs one.
package anywheresoftware.b4a.objects;

public class ListViewWrapper {
}
