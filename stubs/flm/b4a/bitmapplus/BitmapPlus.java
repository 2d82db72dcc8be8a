// Stand-in for the BitmapPlus library's BitmapPlus: the app only constructs it.
package flm.b4a.bitmapplus;

public class BitmapPlus {
}
