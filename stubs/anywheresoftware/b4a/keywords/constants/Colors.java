// Stand-in for the Basic-for-Android runtime's Colors keyword.
package anywheresoftware.b4a.keywords.constants;

/**
 * Unlike the runtime's Colors, there is no Blue or Green here.
 */
public class Colors {
	public static final int Black = 0xFF000000, Gray = 0xFF888888, Red = 0xFFFF0000, White = 0xFFFFFFFF,
			Transparent = 0;

	public static int ARGB(int alpha, int red, int green, int blue) {
		return android.graphics.Color.argb(alpha, red, green, blue);
	}

	public static int RGB(int red, int green, int blue) {
		return android.graphics.Color.rgb(red, green, blue);
	}
}
