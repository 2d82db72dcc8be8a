/*
 * Lays out one screen for the B4A layout engine: one static routine gets the named views plus the
 * available width, height and scale, lets LayoutBuilder scale every view, and then overwrites
 * positions and sizes by hand. A full-width header panel sits at the top, followed by bands each
 * 0.2 of the height tall: three-panel rows, one full-width row, and two more three-panel rows, the
 * last of which ends at 1.2 times the height, matched by the pnlmain panel. Each panel's label and
 * image view are sized from that panel and then centred in it. So every panel must be sized before
 * its children, and each child before it is positioned.
 */
package com.quaretia.mobilemarket.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds no state; all layout work happens in the single static routine below, which reads and
 * writes only the views passed to it.
 */
public class LS_selected {	

		/**
		 * Every key used below must be in views: LinkedHashMap.get returns null for a missing
		 * name, and the following .vw access would then throw a NullPointerException partway
		 * through, leaving earlier views moved and later ones untouched. Percent-based values
		 * scale with width and height, while fixed sizes such as 60, 15 and the 1-unit gaps are
		 * multiplied by scale.
		 */
		public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
		 			int width, int height, float scale) {
		
			  // The scale rate is set before scaleAll so the scaling pass uses it. Every explicit
			  // setter that follows runs after scaleAll, so for each view it touches its value
			  // replaces whatever the scaling produced; views never named here keep only the
			  // scaled values.
			  LayoutBuilder.setScaleRate(0.3);
			  LayoutBuilder.scaleAll(views);
			  // b6 is a square of 60 times scale whose left edge is at three quarters of the
			  // width, e.g. width 1000 and scale 2 give left 750 and a 120 by 120 square. It is
			  // placed independently of all panels.
			  views.get("b6").vw.setLeft((int)(0.75d * width));
			  views.get("b6").vw.setWidth((int)(60d * scale));
			  views.get("b6").vw.setTop((int)(0.04d * height));
			  views.get("b6").vw.setHeight((int)(60d * scale));
			  
			  
			   // The inset is kept as a string and parsed back with Double.parseDouble each time
			   // it is subtracted. With scale 2 it stands for 30, so each image view is 30 smaller
			   // than its panel in both directions and, once centred, has 15 of margin on every
			   // side.
			   String inset = BA.NumberToString(15d * scale) ;			  //inset for imageview 
			   
			  
				/* pnl0 view - header */
				  views.get("pnl0").vw.setLeft((int)(0.01d * width));
				  // The header spans from 1% to 99% of the width. Example: width 1000 gives left
				  // 10 and width 980.
				  views.get("pnl0").vw.setWidth((int)(0.99d * width - 0.01d * width));
				  views.get("pnl0").vw.setTop((int)(0.01d * height));
				  // The header's bottom edge stops one scale unit short of 20% of the height,
				  // leaving a gap above the first grid row, which starts one unit below 20%.
				  // Example: height 2000, scale 2 gives top 20 and height 400 - 2 - 20 = 378.
				  views.get("pnl0").vw.setHeight((int)(0.2d * height - 1d * scale - 0.01d * height));
				  // Subtracting the parsed "0" leaves the label exactly the header's size. Since
				  // the panel's size is already set, this read returns the new value, not the one
				  // from scaleAll.
				  views.get("lbl0").vw.setHeight((int) (views.get("pnl0").vw.getHeight() - Double.parseDouble("0")));// to set height of label in header
				  views.get("lbl0").vw.setWidth((int)(views.get("pnl0").vw.getWidth() - Double.parseDouble("0")));				  
				  // The centring formula measures from the panel's own origin (panel size / 2.0
				  // minus child size / 2), so it places the label correctly only if the label is a
				  // child of pnl0. Because the label is as large as the panel, the result is 0.
				  // For an odd width such as 981, 490.5 - 490 = 0.5, which the int cast truncates
				  // to 0.
				  views.get("lbl0").vw.setLeft((int)((views.get("pnl0").vw.getWidth()/2.0)-(views.get("lbl0").vw.getWidth()/2)));								  
				  views.get("lbl0").vw.setTop((int)((views.get("pnl0").vw.getHeight()/2.0)-(views.get("lbl0").vw.getHeight()/2)));
				
				
				/* pnl0 view - for imv0 */
				  
				  views.get("imv0").vw.setHeight((int) (views.get("pnl0").vw.getHeight())); //to set height of imageview in pnl0
				  // The image view fills the header with no inset, unlike the grid image views
				  // below, so it and lbl0 overlap exactly.
				  views.get("imv0").vw.setWidth((int) (views.get("pnl0").vw.getWidth())); // to set width of imageview in pnl0
				  
				  // Width and height are set first because this centring reads imv0's own width.
				  // If the order were swapped, the offset would use the size left by scaleAll.
				  views.get("imv0").vw.setLeft((int)((views.get("pnl0").vw.getWidth()/2.0)-(views.get("imv0").vw.getWidth()/2)));							  
				  views.get("imv0").vw.setTop((int)((views.get("pnl0").vw.getHeight()/2.0)-(views.get("imv0").vw.getHeight()/2)));
				  
				  
				/* pnl1 1st view */
				  views.get("pnl1").vw.setLeft((int)(0.01d * width));
				  // Left column: from 1% of the width to one scale unit before 33%. The middle
				  // column starts one unit after 33%, so columns are separated by 2 units.
				  // Example: width 1000, scale 2 gives left 10 and width 330 - 2 - 10 = 318.
				  views.get("pnl1").vw.setWidth((int)(0.33d * width - 1d * scale - 0.01d * width));
				  views.get("pnl1").vw.setTop((int)(0.2d * height + 1d * scale));
				  // Rows use the same pattern as columns: a band from 20% to 40% of the height,
				  // shrunk by one unit at each end. Example: height 2000, scale 2 gives top 402
				  // and height 800 - 2 - 402 = 396.
				  views.get("pnl1").vw.setHeight((int)(0.4d * height - 1d * scale - (0.2d * height + 1d * scale)));
				  
				  views.get("lbl1").vw.setHeight((int) (views.get("pnl1").vw.getHeight() - Double.parseDouble("0")));// to set height of label in pnl1
				  views.get("lbl1").vw.setWidth((int)(views.get("pnl1").vw.getWidth() - Double.parseDouble("0")));				  
				  views.get("lbl1").vw.setLeft((int)((views.get("pnl1").vw.getWidth()/2.0)-(views.get("lbl1").vw.getWidth()/2)));								  
				  views.get("lbl1").vw.setTop((int)((views.get("pnl1").vw.getHeight()/2.0)-(views.get("lbl1").vw.getHeight()/2)));
				  
				   				  
				  // The inset is subtracted before the int cast, so a fractional inset is applied
				  // in full and only the final size is truncated.
				  views.get("imv1").vw.setHeight((int) (views.get("pnl1").vw.getHeight() - Double.parseDouble(inset))); //to set height of imageview in pnl1
				  views.get("imv1").vw.setWidth((int) (views.get("pnl1").vw.getWidth() - Double.parseDouble(inset))); // to set width of imageview in pnl1
				  
				  // Centring an inset child yields half the inset as the offset. Example: panel
				  // 318, inset 30, image 288 gives 159 - 144 = 15. For an odd panel width of 317,
				  // the image is 287 and 158.5 - 143 = 15.5, truncated to 15.
				  views.get("imv1").vw.setLeft((int)((views.get("pnl1").vw.getWidth()/2.0)-(views.get("imv1").vw.getWidth()/2)));							  
				  views.get("imv1").vw.setTop((int)((views.get("pnl1").vw.getHeight()/2.0)-(views.get("imv1").vw.getHeight()/2)));
				  
		
				  
				  /* pnl2  2nd view */
				  views.get("pnl2").vw.setLeft((int)(0.33d * width + 1d * scale));
				  // Middle column width is 33% of the width minus 2 units, one taken at each side.
				  // Example: width 1000, scale 2 gives left 332 and width 660 - 2 - 332 = 326.
				  views.get("pnl2").vw.setWidth((int)(0.66d * width - 1d * scale - (0.33d * width + 1d * scale)));
				  views.get("pnl2").vw.setTop((int)(0.2d * height + 1d * scale));
				  views.get("pnl2").vw.setHeight((int)(0.4d * height - 1d * scale - (0.2d * height + 1d * scale)));
				  views.get("lbl2").vw.setHeight((int) (views.get("pnl2").vw.getHeight() - Double.parseDouble("0")));// to set height of label in pnl2
				  views.get("lbl2").vw.setWidth((int)(views.get("pnl2").vw.getWidth() - Double.parseDouble("0")));				  
				  views.get("lbl2").vw.setLeft((int)((views.get("pnl2").vw.getWidth()/2.0)-(views.get("lbl2").vw.getWidth()/2)));								  
				  views.get("lbl2").vw.setTop((int)((views.get("pnl2").vw.getHeight()/2.0)-(views.get("lbl2").vw.getHeight()/2)));
				   
				  views.get("imv2").vw.setHeight((int) (views.get("pnl2").vw.getHeight() - Double.parseDouble(inset))); //to set height of imageview in pnl2
				  views.get("imv2").vw.setWidth((int) (views.get("pnl2").vw.getWidth() - Double.parseDouble(inset))); // to set width of imageview in pnl2
				  
				  views.get("imv2").vw.setLeft((int)((views.get("pnl2").vw.getWidth()/2.0)-(views.get("imv2").vw.getWidth()/2)));							  
				  views.get("imv2").vw.setTop((int)((views.get("pnl2").vw.getHeight()/2.0)-(views.get("imv2").vw.getHeight()/2)));
				  
			  
				  
				  /* pnl3 - 3rd view */
				  views.get("pnl3").vw.setLeft((int)(0.66d * width + 1d * scale));
				  // Right column runs from one unit after 66% to exactly 99%, with no unit trimmed
				  // at the right edge. It therefore ends at the same 99% as the header. Example:
				  // width 1000, scale 2 gives left 662 and width 990 - 662 = 328.
				  views.get("pnl3").vw.setWidth((int)(0.99d * width - (0.66d * width + 1d * scale)));
				  views.get("pnl3").vw.setTop((int)(0.2d * height + 1d * scale));
				  views.get("pnl3").vw.setHeight((int)(0.4d * height - 1d * scale - (0.2d * height + 1d * scale)));
				  
				  views.get("lbl3").vw.setHeight((int) (views.get("pnl3").vw.getHeight() - Double.parseDouble("0")));// to set height of label in pnl3
				  views.get("lbl3").vw.setWidth((int)(views.get("pnl3").vw.getWidth() - Double.parseDouble("0")));				  
				  views.get("lbl3").vw.setLeft((int)((views.get("pnl3").vw.getWidth()/2.0)-(views.get("lbl3").vw.getWidth()/2)));								  
				  views.get("lbl3").vw.setTop((int)((views.get("pnl3").vw.getHeight()/2.0)-(views.get("lbl3").vw.getHeight()/2)));
				  
				  views.get("imv3").vw.setHeight((int) (views.get("pnl3").vw.getHeight() - Double.parseDouble(inset))); //to set height of imageview in pnl3
				  views.get("imv3").vw.setWidth((int) (views.get("pnl3").vw.getWidth() - Double.parseDouble(inset))); // to set width of imageview in pnl3
				  
				  views.get("imv3").vw.setLeft((int)((views.get("pnl3").vw.getWidth()/2.0)-(views.get("imv3").vw.getWidth()/2)));							  
				  views.get("imv3").vw.setTop((int)((views.get("pnl3").vw.getHeight()/2.0)-(views.get("imv3").vw.getHeight()/2)));
					  
				  
				  /* pnl4 - 4th view */
				  views.get("pnl4").vw.setLeft((int)(0.01d * width));
				  // The second three-panel row repeats the first row's column expressions; only
				  // the vertical band changes.
				  views.get("pnl4").vw.setWidth((int)( 0.33d * width - 1d * scale - 0.01d * width));
				  views.get("pnl4").vw.setTop((int)(0.4d * height + 1d * scale));
				  // Band from 40% to 60% of the height, with the same 2-unit trim as the first
				  // row, so every row panel here has height 0.2 × height - 2 × scale.
				  views.get("pnl4").vw.setHeight((int)(0.6d * height - 1d * scale - ((0.4d * height + 1d * scale))));
				  views.get("lbl4").vw.setHeight((int) (views.get("pnl4").vw.getHeight() - Double.parseDouble("0")));// to set height of label in pnl4
				  views.get("lbl4").vw.setWidth((int)(views.get("pnl4").vw.getWidth() - Double.parseDouble("0")));				  
				  views.get("lbl4").vw.setLeft((int)((views.get("pnl4").vw.getWidth()/2.0)-(views.get("lbl4").vw.getWidth()/2)));								  
				  views.get("lbl4").vw.setTop((int)((views.get("pnl4").vw.getHeight()/2.0)-(views.get("lbl4").vw.getHeight()/2)));
				  
				  views.get("imv4").vw.setHeight((int) (views.get("pnl4").vw.getHeight() - Double.parseDouble(inset))); //to set height of imageview in pnl4
				  views.get("imv4").vw.setWidth((int) (views.get("pnl4").vw.getWidth() - Double.parseDouble(inset))); // to set width of imageview in pnl4
				  
				  views.get("imv4").vw.setLeft((int)((views.get("pnl4").vw.getWidth()/2.0)-(views.get("imv4").vw.getWidth()/2)));							  
				  views.get("imv4").vw.setTop((int)((views.get("pnl4").vw.getHeight()/2.0)-(views.get("imv4").vw.getHeight()/2)));
				  
				  
				  /* pnl5 - 5th view */
				  views.get("pnl5").vw.setLeft((int)(0.33d * width + 1d * scale));
				  views.get("pnl5").vw.setWidth((int)(0.66d * width - 1d * scale - (0.33d * width + 1d * scale)));
				  views.get("pnl5").vw.setTop((int)(0.4d * height + 1d * scale));
				  views.get("pnl5").vw.setHeight((int)(0.6d * height - 1d * scale - ((0.4d * height + 1d * scale))));
				  
				  views.get("lbl5").vw.setHeight((int) (views.get("pnl5").vw.getHeight() - Double.parseDouble("0")));// to set height of label in pnl5
				  views.get("lbl5").vw.setWidth((int)(views.get("pnl5").vw.getWidth() - Double.parseDouble("0")));				  
				  views.get("lbl5").vw.setLeft((int)((views.get("pnl5").vw.getWidth()/2.0)-(views.get("lbl5").vw.getWidth()/2)));								  
				  views.get("lbl5").vw.setTop((int)((views.get("pnl5").vw.getHeight()/2.0)-(views.get("lbl5").vw.getHeight()/2)));
				  
				  views.get("imv5").vw.setHeight((int) (views.get("pnl5").vw.getHeight() - Double.parseDouble(inset))); //to set height of imageview in pnl5
				  views.get("imv5").vw.setWidth((int) (views.get("pnl5").vw.getWidth() - Double.parseDouble(inset))); // to set width of imageview in pnl5
				  
				  views.get("imv5").vw.setLeft((int)((views.get("pnl5").vw.getWidth()/2.0)-(views.get("imv5").vw.getWidth()/2)));							  
				  views.get("imv5").vw.setTop((int)((views.get("pnl5").vw.getHeight()/2.0)-(views.get("imv5").vw.getHeight()/2)));
				  
				  /* pnl6 - 6th view */
				  views.get("pnl6").vw.setLeft((int)(0.66d * width + 1d * scale));
				  views.get("pnl6").vw.setWidth((int)(0.99d * width - (0.66d * width + 1d * scale)));
				  views.get("pnl6").vw.setTop((int)(0.4d * height + 1d * scale));
				  views.get("pnl6").vw.setHeight((int)(0.6d * height - 1d * scale - (0.4d * height + 1d * scale)));
				  
				  views.get("lbl6").vw.setHeight((int) (views.get("pnl6").vw.getHeight() - Double.parseDouble("0")));// to set height of label in pnl6
				  views.get("lbl6").vw.setWidth((int)(views.get("pnl6").vw.getWidth() - Double.parseDouble("0")));				  
				  views.get("lbl6").vw.setLeft((int)((views.get("pnl6").vw.getWidth()/2.0)-(views.get("lbl6").vw.getWidth()/2)));								  
				  views.get("lbl6").vw.setTop((int)((views.get("pnl6").vw.getHeight()/2.0)-(views.get("lbl6").vw.getHeight()/2)));
				  
				  views.get("imv6").vw.setHeight((int) (views.get("pnl6").vw.getHeight() - Double.parseDouble(inset))); //to set height of imageview in pnl6
				  views.get("imv6").vw.setWidth((int) (views.get("pnl6").vw.getWidth() - Double.parseDouble(inset))); // to set width of imageview in pn6
				  
				  views.get("imv6").vw.setLeft((int)((views.get("pnl6").vw.getWidth()/2.0)-(views.get("imv6").vw.getWidth()/2)));							  
				  views.get("imv6").vw.setTop((int)((views.get("pnl6").vw.getHeight()/2.0)-(views.get("imv6").vw.getHeight()/2)));
				  
				  /* pnl7 - 7th view */
				  views.get("pnl7").vw.setLeft((int)(0.01d * width));
				  // pnl7 spans the same 1% to 99% as the header and has no label, only the two
				  // image views below.
				  views.get("pnl7").vw.setWidth((int)(0.99d * width - 0.01d * width));
				  views.get("pnl7").vw.setTop((int)(0.6d * height + 1d * scale));
				  views.get("pnl7").vw.setHeight((int)(0.8d * height - 1d * scale - (0.6d * height + 1d * scale)));
				  
				  // Same inset sizing and centring as the grid image views, but applied to a
				  // full-width panel.
				  views.get("imv7").vw.setHeight((int) (views.get("pnl7").vw.getHeight() - Double.parseDouble(inset))); //to set height of imageview in pnl7
				  views.get("imv7").vw.setWidth((int) (views.get("pnl7").vw.getWidth() - Double.parseDouble(inset))); // to set width of imageview in pn7
				  
				  views.get("imv7").vw.setLeft((int)((views.get("pnl7").vw.getWidth()/2.0)-(views.get("imv7").vw.getWidth()/2)));							  
				  views.get("imv7").vw.setTop((int)((views.get("pnl7").vw.getHeight()/2.0)-(views.get("imv7").vw.getHeight()/2)));
				  
				  // imv77 gets exactly the same size and position as imv7, so the two overlap
				  // fully inside pnl7. Whichever is drawn on top hides the other unless it is
				  // transparent or hidden.
				  views.get("imv77").vw.setHeight((int) (views.get("pnl7").vw.getHeight() - Double.parseDouble(inset))); //to set height of imageview imv77 in pnl7
				  views.get("imv77").vw.setWidth((int) (views.get("pnl7").vw.getWidth() - Double.parseDouble(inset))); // to set width of imageview imv77 in pnl7
				  
				  views.get("imv77").vw.setLeft((int)((views.get("pnl7").vw.getWidth()/2.0)-(views.get("imv77").vw.getWidth()/2)));							  
				  views.get("imv77").vw.setTop((int)((views.get("pnl7").vw.getHeight()/2.0)-(views.get("imv77").vw.getHeight()/2)));
				  
				  
				  /* pnl8 - 8th view */
				  views.get("pnl8").vw.setLeft((int)(0.01d * width));
				  // The third three-panel row uses the same column expressions and sits in the
				  // band from 80% to 100% of the height.
				  views.get("pnl8").vw.setWidth((int)(0.33d * width - 1d * scale - 0.01d * width));
				  views.get("pnl8").vw.setTop((int)(0.8d * height + 1d * scale));
				  // The band ends one unit short of the full height. Example: height 2000, scale 2
				  // gives top 1602 and height 2000 - 2 - 1602 = 396.
				  views.get("pnl8").vw.setHeight((int)(1d * height - 1d * scale - (0.8d * height + 1d * scale)));
				  
				  views.get("lbl8").vw.setHeight((int) (views.get("pnl8").vw.getHeight() - Double.parseDouble("0")));// to set height of label in pnl8
				  views.get("lbl8").vw.setWidth((int)(views.get("pnl8").vw.getWidth() - Double.parseDouble("0")));				  
				  // The horizontal centring reads pnl4's width, not pnl8's. Both use the
				  // expression 0.33 × width - scale - 0.01 × width, so the value matches. Changing
				  // pnl4's width alone would move lbl8.
				  views.get("lbl8").vw.setLeft((int)((views.get("pnl4").vw.getWidth()/2.0)-(views.get("lbl8").vw.getWidth()/2)));								  
				  views.get("lbl8").vw.setTop((int)((views.get("pnl8").vw.getHeight()/2.0)-(views.get("lbl8").vw.getHeight()/2)));
				  			  
				  views.get("imv8").vw.setHeight((int) (views.get("pnl8").vw.getHeight() - Double.parseDouble(inset))); //to set height of imageview in pnl8
				  views.get("imv8").vw.setWidth((int) (views.get("pnl8").vw.getWidth() - Double.parseDouble(inset))); // to set width of imageview in pn8
				  
				  views.get("imv8").vw.setLeft((int)((views.get("pnl8").vw.getWidth()/2.0)-(views.get("imv8").vw.getWidth()/2)));							  
				  views.get("imv8").vw.setTop((int)((views.get("pnl8").vw.getHeight()/2.0)-(views.get("imv8").vw.getHeight()/2)));
							  
				  
				  /* pnl9 - 9th view */
				  views.get("pnl9").vw.setLeft((int)(0.33d * width + 1d * scale));				  
				  views.get("pnl9").vw.setWidth((int)(0.66d * width - 1d * scale - (0.33d * width + 1d * scale)));
				  views.get("pnl9").vw.setTop((int)(0.8d * height + 1d * scale));
				  views.get("pnl9").vw.setHeight((int)(1d * height - 1d * scale - (0.8d * height + 1d * scale)));									  
				   
				  views.get("lbl9").vw.setHeight((int) (views.get("pnl9").vw.getHeight() - Double.parseDouble("0")));// to set height of label in pnl9
				  views.get("lbl9").vw.setWidth((int)(views.get("pnl9").vw.getWidth() - Double.parseDouble("0")));				  
				  views.get("lbl9").vw.setLeft((int)((views.get("pnl9").vw.getWidth()/2.0)-(views.get("lbl9").vw.getWidth()/2)));								  
				  views.get("lbl9").vw.setTop((int)((views.get("pnl9").vw.getHeight()/2.0)-(views.get("lbl9").vw.getHeight()/2)));
			  
				  views.get("imv9").vw.setHeight((int) (views.get("pnl9").vw.getHeight() - Double.parseDouble(inset))); //to set height of imageview in pnl9
				  views.get("imv9").vw.setWidth((int) (views.get("pnl9").vw.getWidth() - Double.parseDouble(inset))); // to set width of imageview in pn9
				  
				  views.get("imv9").vw.setLeft((int)((views.get("pnl9").vw.getWidth()/2.0)-(views.get("imv9").vw.getWidth()/2)));							  
				  views.get("imv9").vw.setTop((int)((views.get("pnl9").vw.getHeight()/2.0)-(views.get("imv9").vw.getHeight()/2)));
				  
				  
				  /* pnl10 - 10th view */
				  views.get("pnl10").vw.setLeft((int)(0.66d * width + 1d * scale));
				  views.get("pnl10").vw.setWidth((int)(0.99d * width - (0.66d * width + 1d * scale)));
				  views.get("pnl10").vw.setTop((int)(0.8d * height + 1d * scale));
				  views.get("pnl10").vw.setHeight((int)(1d * height - 1d * scale - (0.8d * height + 1d * scale)));
				  
				  // Label size and centring are read from pnl6. pnl6 uses the same width and
				  // height expressions as pnl10 and was set earlier in this routine, so the values
				  // match pnl10's. Editing pnl6 would resize this label too.
				  views.get("lbl10").vw.setHeight((int) (views.get("pnl6").vw.getHeight() - Double.parseDouble("0")));// to set height of label in pnl10
				  views.get("lbl10").vw.setWidth((int)(views.get("pnl6").vw.getWidth() - Double.parseDouble("0")));				  
				  views.get("lbl10").vw.setLeft((int)((views.get("pnl6").vw.getWidth()/2.0)-(views.get("lbl10").vw.getWidth()/2)));								  
				  views.get("lbl10").vw.setTop((int)((views.get("pnl6").vw.getHeight()/2.0)-(views.get("lbl10").vw.getHeight()/2)));
							  
				  // As with lbl10, the size and offsets come from pnl6, so imv10 follows pnl6's
				  // dimensions and inset rather than pnl10's.
				  views.get("imv10").vw.setHeight((int) (views.get("pnl6").vw.getHeight() - Double.parseDouble(inset))); //to set height of imageview in pn6
				  views.get("imv10").vw.setWidth((int) (views.get("pnl6").vw.getWidth() - Double.parseDouble(inset))); // to set width of imageview in pnl6
				  
				  views.get("imv10").vw.setLeft((int)((views.get("pnl6").vw.getWidth()/2.0)-(views.get("imv10").vw.getWidth()/2)));							  
				  views.get("imv10").vw.setTop((int)((views.get("pnl6").vw.getHeight()/2.0)-(views.get("imv10").vw.getHeight()/2)));
				  
				  /* pnl11 - 11th view */
				  views.get("pnl11").vw.setLeft((int)(0.01d * width));
				  // The last row repeats the three column expressions in a band that starts below
				  // the given height.
				  views.get("pnl11").vw.setWidth((int)(0.33d * width - 1d * scale - 0.01d * width));
				  views.get("pnl11").vw.setTop((int)(1d * height + 1d * scale));
				  // Band from 100% to 120% of the height, trimmed by one unit at each end.
				  // Example: height 2000, scale 2 gives top 2002 and height 2400 - 2 - 2002 = 396.
				  views.get("pnl11").vw.setHeight((int)(1.2d * height - 1d * scale - (1d * height + 1d * scale)));
				  
				  views.get("lbl11").vw.setHeight((int) (views.get("pnl11").vw.getHeight() - Double.parseDouble("0")));// to set height of label in pnl11
				  views.get("lbl11").vw.setWidth((int)(views.get("pnl11").vw.getWidth() - Double.parseDouble("0")));				  
				  views.get("lbl11").vw.setLeft((int)((views.get("pnl11").vw.getWidth()/2.0)-(views.get("lbl11").vw.getWidth()/2)));								  
				  views.get("lbl11").vw.setTop((int)((views.get("pnl11").vw.getHeight()/2.0)-(views.get("lbl11").vw.getHeight()/2)));
				  			  
				  views.get("imv11").vw.setHeight((int) (views.get("pnl11").vw.getHeight() - Double.parseDouble(inset))); //to set height of imageview in pn11
				  views.get("imv11").vw.setWidth((int) (views.get("pnl11").vw.getWidth() - Double.parseDouble(inset))); // to set width of imageview in pn11
				  
				  views.get("imv11").vw.setLeft((int)((views.get("pnl11").vw.getWidth()/2.0)-(views.get("imv11").vw.getWidth()/2)));							  
				  views.get("imv11").vw.setTop((int)((views.get("pnl11").vw.getHeight()/2.0)-(views.get("imv11").vw.getHeight()/2)));
				  
				  /* pnl12 - 12th view */				  
				  views.get("pnl12").vw.setLeft((int)(0.33d * width + 1d * scale));
				  views.get("pnl12").vw.setWidth((int)(0.66d * width - 1d * scale - (0.33d * width + 1d * scale)));
				  views.get("pnl12").vw.setTop((int)(1d * height + 1d * scale));
				  views.get("pnl12").vw.setHeight((int)(1.2d * height - 1d * scale - (1d * height + 1d * scale)));
				  
				  views.get("lbl12").vw.setHeight((int) (views.get("pnl12").vw.getHeight() - Double.parseDouble("0")));// to set height of label in pn12
				  views.get("lbl12").vw.setWidth((int)(views.get("pnl12").vw.getWidth() - Double.parseDouble("0")));				  
				  views.get("lbl12").vw.setLeft((int)((views.get("pnl12").vw.getWidth()/2.0)-(views.get("lbl12").vw.getWidth()/2)));								  
				  views.get("lbl12").vw.setTop((int)((views.get("pnl12").vw.getHeight()/2.0)-(views.get("lbl12").vw.getHeight()/2)));
							  
				  views.get("imv12").vw.setHeight((int) (views.get("pnl12").vw.getHeight() - Double.parseDouble(inset))); //to set height of imageview in pn12
				  views.get("imv12").vw.setWidth((int) (views.get("pnl12").vw.getWidth() - Double.parseDouble(inset))); // to set width of imageview in pn12
				  
				  views.get("imv12").vw.setLeft((int)((views.get("pnl12").vw.getWidth()/2.0)-(views.get("imv12").vw.getWidth()/2)));							  
				  views.get("imv12").vw.setTop((int)((views.get("pnl12").vw.getHeight()/2.0)-(views.get("imv12").vw.getHeight()/2)));
				  
				  /* pnl13 - 13th view */								  
				  views.get("pnl13").vw.setLeft((int)(0.66d * width + 1d * scale));
				  views.get("pnl13").vw.setWidth((int)(0.99d * width - (0.66d * width + 1d * scale)));
				  views.get("pnl13").vw.setTop((int)(1d * height + 1d * scale));
				  views.get("pnl13").vw.setHeight((int)(1.2d * height - 1d * scale - (1d * height + 1d * scale)));							  
				  
				  views.get("lbl13").vw.setHeight((int) (views.get("pnl13").vw.getHeight() - Double.parseDouble("0")));// to set height of label in pn13
				  views.get("lbl13").vw.setWidth((int)(views.get("pnl13").vw.getWidth() - Double.parseDouble("0")));				  
				  views.get("lbl13").vw.setLeft((int)((views.get("pnl13").vw.getWidth()/2.0)-(views.get("lbl13").vw.getWidth()/2)));								  
				  views.get("lbl13").vw.setTop((int)((views.get("pnl13").vw.getHeight()/2.0)-(views.get("lbl13").vw.getHeight()/2)));
							  
				  views.get("imv13").vw.setHeight((int) (views.get("pnl13").vw.getHeight() - Double.parseDouble(inset))); //to set height of imageview in pn13
				  views.get("imv13").vw.setWidth((int) (views.get("pnl13").vw.getWidth() - Double.parseDouble(inset))); // to set width of imageview in pn13
				  
				  views.get("imv13").vw.setLeft((int)((views.get("pnl13").vw.getWidth()/2.0)-(views.get("imv13").vw.getWidth()/2)));							  
				  views.get("imv13").vw.setTop((int)((views.get("pnl13").vw.getHeight()/2.0)-(views.get("imv13").vw.getHeight()/2)));
				  
				  
					  
				  /* pnlmain - covers the whole layout */ 
				  
				  views.get("pnlmain").vw.setLeft((int)(0d * width));
				  // pnlmain spans the full width with no margin, unlike the 1% to 99% used by
				  // every other panel.
				  views.get("pnlmain").vw.setWidth((int)(1d * width - 0d * width));
				  views.get("pnlmain").vw.setTop((int)(0d * height));
				  // The height is 1.2 times the given height, reaching down to where the last row
				  // ends. Example: height 2000 gives 2400, which covers the bottom of pnl11
				  // through pnl13 at 2398.
				  views.get("pnlmain").vw.setHeight((int)(1.2d * height - 0d * height));
				  
}

}
