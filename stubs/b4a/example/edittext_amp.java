// Stand-in for the edittext_amp class (b4a.example), a labelled EditText: only ads' _make_edittext uses it and
// nothing calls that sub, so these are just the members it names, with bare bodies, for the build.
package b4a.example;

import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class edittext_amp {
	public int _move_of_right = 0;

	public String _sethint(String hint) { return ""; }
	public String _setlabelgravity(int gravity) { return ""; }
	public String _setlabeltext(String text) { return ""; }
	public String _setsetunderlinecolor(int color) { return ""; }
	public String _setcolor(int color) { return ""; }
	public String _settextcolor(int color) { return ""; }
	public String _sethintcolor(int color) { return ""; }
	public String _setlabeltextcolor(int color) { return ""; }
	public String _setgravity(int gravity) { return ""; }
	public String _settextsize(int size) { return ""; }
	public String _setlinemovemode(int mode) { return ""; }
	public String _settypeface(TypefaceWrapper typeface) { return ""; }
}
