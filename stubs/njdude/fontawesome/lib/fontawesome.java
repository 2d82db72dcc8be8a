// Stand-in for the FontAwesome class library (njdude.fontawesome.lib.fontawesome): the FontAwesome font from
// the assets and its icons as characters.
package njdude.fontawesome.lib;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class fontawesome {
	private static android.graphics.Typeface font;

	public String _initialize(BA _ba) throws Exception {
		if (font == null)
			font = TypefaceWrapper.LoadFromAssets("fontawesome-webfont.ttf");
		return "";
	}

	public TypefaceWrapper _fontawesometypeface() throws Exception {
		return (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), font);
	}

	public String _getfontawesomeiconbynumber(int _codepoint) throws Exception {
		return new String(Character.toChars(_codepoint));
	}
}
