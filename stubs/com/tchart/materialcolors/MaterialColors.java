// Stand-in for the MaterialColors library: the Material Design palette colours the app reads.
package com.tchart.materialcolors;

public class MaterialColors {
	public int getmd_deep_orange_700() {
		return 0xFFE64A19;
	}

	public int getmd_cyan_300() {
		return 0xFF4DD0E1;
	}

	public int getmd_cyan_900() {
		return 0xFF006064;
	}
}
