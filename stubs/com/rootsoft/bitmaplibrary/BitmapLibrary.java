// Stand-in for the RSBitmapLibrary's BitmapLibrary: the app only constructs it.
package com.rootsoft.bitmaplibrary;

public class BitmapLibrary {
}
