/*
 * Sets the bounds of every named view in one screen layout from the device's width, height and
 * density. It scales all views first, then stacks nine inset panels down a main panel three
 * screens tall. Inside each panel it puts a small right-aligned label and a content view, and
 * below the last panel it places two side-by-side views. The single static method takes views by
 * key from the supplied map and changes them in place. Later statements read the top, height or
 * width already given to earlier views, so the statement order matters. Every key used must be in
 * the map, or get returns null and the .vw access throws a NullPointerException.
 */
package com.quaretia.mobilemarket.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_e2 {
    /**
     * Returns nothing and changes only the views' positions and sizes. The worked numbers in the
     * comments below use width 400, height 800 and density 2.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float density) {

        // The rate is set before scaleAll so that the scaling pass uses it. The explicit setLeft,
        // setTop, setWidth and setHeight calls further down then replace the scaled bounds of each
        // view they name.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        //Automatically Scales all the views based on the Width and Height of the current device.
        double baseSizeW = 1;
        double top = 0;
        double left = 0;
        // Each size is turned into a string with BA.NumberToString and parsed back with
        // Double.parseDouble wherever it is used, then truncated by an int cast. At density 2,
        // truemargin and bottommargin are 4.
        final String truemargin = BA.NumberToString(2.0 * density);
        final String bottommargin = BA.NumberToString(2.0 * density);
        // At height 800, premargin and btmmargin1 are 80, bdr is 168, height1 is 328 and
        // premargin6 is 376. At width 400, premargin5 is 160.
        final String  premargin  = BA.NumberToString(0.1 * height);
        final String  btmmargin1  = BA.NumberToString(0.1 * height);
        final String bdr = BA.NumberToString(0.21 * height);
        final String height1 = BA.NumberToString(0.41 * height);
        final String premargin5 = BA.NumberToString(0.4 * width);
        // line, bottommargin2 and fifty all come from 1.0 * density, 2 in the example. Formulas
        // that swap one for another therefore give the same result.
        final String line = BA.NumberToString(1.0 * density);
        final String bottommargin2  = BA.NumberToString(1.0 * density);
        final String fifty = BA.NumberToString(1.0 * density);
        final String premargin6 = BA.NumberToString(0.47 * height);

// panel_main fills the full width and three times the height, 0 to 2400 in the example. That is
// enough room for the stack of panels and the two views below it.
views.get("panel_main").vw.setLeft(0);
views.get("panel_main").vw.setWidth((int)(baseSizeW * width - left));
views.get("panel_main").vw.setTop(0);
views.get("panel_main").vw.setHeight((int)(3.0 * height - top));
// Each of the nine panels is inset by truemargin on both sides: left 4, width 400 - 4 - 4 = 392.
views.get("panel1").vw.setLeft((int)Double.parseDouble(truemargin));
views.get("panel1").vw.setWidth((int)(baseSizeW * width - Double.parseDouble(truemargin) - Double.parseDouble(truemargin)));
views.get("panel1").vw.setTop((int)(top + Double.parseDouble(bottommargin)));
// The height is bdr minus the top offset, 168 - 4 = 164, so panel1's bottom edge sits at bdr.
views.get("panel1").vw.setHeight((int)(Double.parseDouble(bdr) - (top + Double.parseDouble(bottommargin))));
// label1 is measured against panel1's width, not the screen's, so panel1 must be sized first. Left
// is 392 - 160 = 232, which puts the label in the right-hand premargin5 band of the panel.
views.get("label1").vw.setLeft((int)(views.get("panel1").vw.getWidth() - Double.parseDouble(premargin5)));
// The width subtracts the left edge from the panel width less line: 392 - 2 - 232 = 158. The
// label's right edge is therefore 2 in from the panel's right edge.
views.get("label1").vw.setWidth((int)(views.get("panel1").vw.getWidth() - Double.parseDouble(line) - (views.get("panel1").vw.getWidth() - Double.parseDouble(premargin5))));
views.get("label1").vw.setTop((int)Double.parseDouble(bottommargin2));
// The height is 80 - 2 - 2 = 76, leaving a 2 gap above and below inside the btmmargin1 band at the
// top of the panel.
views.get("label1").vw.setHeight((int)(Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2) - Double.parseDouble(bottommargin2)));
// maintitel spans the panel width less line on each side: left 2, width 392 - 2 - 2 = 388.
views.get("maintitel").vw.setLeft((int)Double.parseDouble(line));
views.get("maintitel").vw.setWidth((int)(views.get("panel1").vw.getWidth() - Double.parseDouble(line) - Double.parseDouble(line)));
// maintitel is anchored to panel1's bottom, at top 164 - 80 - 2 = 82.
views.get("maintitel").vw.setTop((int)(views.get("panel1").vw.getHeight() - Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2)));
// The panel-height terms cancel, leaving btmmargin1 (80). The view's bottom edge is therefore at
// 162, bottommargin2 above the panel bottom.
views.get("maintitel").vw.setHeight((int)(views.get("panel1").vw.getHeight() - Double.parseDouble(bottommargin2) - (views.get("panel1").vw.getHeight() - Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2))));
views.get("panel2").vw.setLeft((int)Double.parseDouble(truemargin));
views.get("panel2").vw.setWidth((int)(baseSizeW * width - Double.parseDouble(truemargin) - Double.parseDouble(truemargin)));
// Each following panel starts below the previous panel's bottom edge plus fifty and bottommargin:
// 4 + 164 + 2 + 4 = 174. This reads panel1's final top and height, so panel1 has to be placed
// before panel2.
views.get("panel2").vw.setTop((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bottommargin)));
// The previous panel's bottom and fifty cancel out, leaving bdr - bottommargin = 164, the same
// height as panel1.
views.get("panel2").vw.setHeight((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bdr) - (views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bottommargin))));
// label2 and titel repeat the label1 and maintitel layout inside panel2. Panels 3, 6, 7, 8 and 9
// do the same with their own label and content view.
views.get("label2").vw.setLeft((int)(views.get("panel2").vw.getWidth() - Double.parseDouble(premargin5)));
views.get("label2").vw.setWidth((int)(views.get("panel2").vw.getWidth() - Double.parseDouble(line) - (views.get("panel2").vw.getWidth() - Double.parseDouble(premargin5))));
views.get("label2").vw.setTop((int)Double.parseDouble(bottommargin2));
views.get("label2").vw.setHeight((int)(Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2) - Double.parseDouble(bottommargin2)));
views.get("titel").vw.setLeft((int)Double.parseDouble(line));
views.get("titel").vw.setWidth((int)(views.get("panel2").vw.getWidth() - Double.parseDouble(line) - Double.parseDouble(line)));
views.get("titel").vw.setTop((int)(views.get("panel2").vw.getHeight() - Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2)));
views.get("titel").vw.setHeight((int)(views.get("panel2").vw.getHeight() - Double.parseDouble(bottommargin2) - (views.get("panel2").vw.getHeight() - Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2))));
views.get("panel3").vw.setLeft((int)Double.parseDouble(truemargin));
views.get("panel3").vw.setWidth((int)(baseSizeW * width - Double.parseDouble(truemargin) - Double.parseDouble(truemargin)));
// panel3 follows panel2 in the same way: top 174 + 164 + 2 + 4 = 344, height 164.
views.get("panel3").vw.setTop((int)(views.get("panel2").vw.getTop() + views.get("panel2").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bottommargin)));
views.get("panel3").vw.setHeight((int)(views.get("panel2").vw.getTop() + views.get("panel2").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bdr) - (views.get("panel2").vw.getTop() + views.get("panel2").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bottommargin))));
views.get("label3").vw.setLeft((int)(views.get("panel3").vw.getWidth() - Double.parseDouble(premargin5)));
views.get("label3").vw.setWidth((int)(views.get("panel3").vw.getWidth() - Double.parseDouble(line) - (views.get("panel3").vw.getWidth() - Double.parseDouble(premargin5))));
views.get("label3").vw.setTop((int)Double.parseDouble(bottommargin2));
views.get("label3").vw.setHeight((int)(Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2) - Double.parseDouble(bottommargin2)));
views.get("titel2").vw.setLeft((int)Double.parseDouble(line));
views.get("titel2").vw.setWidth((int)(views.get("panel3").vw.getWidth() - Double.parseDouble(line) - Double.parseDouble(line)));
views.get("titel2").vw.setTop((int)(views.get("panel3").vw.getHeight() - Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2)));
views.get("titel2").vw.setHeight((int)(views.get("panel3").vw.getHeight() - Double.parseDouble(bottommargin2) - (views.get("panel3").vw.getHeight() - Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2))));
views.get("panel4").vw.setLeft((int)Double.parseDouble(truemargin));
views.get("panel4").vw.setWidth((int)(baseSizeW * width - Double.parseDouble(truemargin) - Double.parseDouble(truemargin)));
// panel4 starts at 344 + 164 + 6 = 514.
views.get("panel4").vw.setTop((int)(views.get("panel3").vw.getTop() + views.get("panel3").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bottommargin)));
// panel4 is taller. The terms cancel to 0.48 * height + premargin - bottommargin, which is 384 +
// 80 - 4 = 460.
views.get("panel4").vw.setHeight((int)(views.get("panel3").vw.getTop() + views.get("panel3").vw.getHeight() + Double.parseDouble(fifty) + (0.48 * height) + Double.parseDouble(premargin) - (views.get("panel3").vw.getTop() + views.get("panel3").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bottommargin))));
views.get("label4").vw.setLeft((int)(views.get("panel4").vw.getWidth() - Double.parseDouble(premargin5)));
views.get("label4").vw.setWidth((int)(views.get("panel4").vw.getWidth() - Double.parseDouble(line) - (views.get("panel4").vw.getWidth() - Double.parseDouble(premargin5))));
views.get("label4").vw.setTop((int)Double.parseDouble(bottommargin2));
views.get("label4").vw.setHeight((int)(Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2) - Double.parseDouble(bottommargin2)));
views.get("hv1").vw.setLeft((int)Double.parseDouble(line));
views.get("hv1").vw.setWidth((int)(views.get("panel4").vw.getWidth() - Double.parseDouble(line) - Double.parseDouble(line)));
// hv1 fills panel4 below the label band. Its top is 460 - 376 - 2 = 82, and its height cancels to
// premargin6 (376), so its bottom edge sits 2 above the panel bottom.
views.get("hv1").vw.setTop((int)(views.get("panel4").vw.getHeight() - Double.parseDouble(premargin6) - Double.parseDouble(bottommargin2)));
views.get("hv1").vw.setHeight((int)(views.get("panel4").vw.getHeight() - Double.parseDouble(bottommargin2) - (views.get("panel4").vw.getHeight() - Double.parseDouble(premargin6) - Double.parseDouble(bottommargin2))));

            
views.get("panel5").vw.setLeft((int)Double.parseDouble(truemargin));
views.get("panel5").vw.setWidth((int)(baseSizeW * width - Double.parseDouble(truemargin) - Double.parseDouble(truemargin)));
// panel5 starts at 514 + 460 + 6 = 980, using panel4's top and height set just above.
views.get("panel5").vw.setTop((int)(views.get("panel4").vw.getTop() + views.get("panel4").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bottommargin)));
// The height cancels to twice height1 minus bottommargin: 328 + 328 - 4 = 652.
views.get("panel5").vw.setHeight((int)(views.get("panel4").vw.getTop() + views.get("panel4").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(height1)+ Double.parseDouble(height1)-(views.get("panel4").vw.getTop() + views.get("panel4").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bottommargin))));
views.get("label5").vw.setLeft((int)(views.get("panel5").vw.getWidth() - Double.parseDouble(premargin5)));
views.get("label5").vw.setWidth((int)(views.get("panel5").vw.getWidth() - Double.parseDouble(line) - (views.get("panel5").vw.getWidth() - Double.parseDouble(premargin5))));
views.get("label5").vw.setTop((int)Double.parseDouble(bottommargin2));
views.get("label5").vw.setHeight((int)(Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2) - Double.parseDouble(bottommargin2)));
views.get("common").vw.setLeft((int)Double.parseDouble(line));
views.get("common").vw.setWidth((int)(views.get("panel5").vw.getWidth() - Double.parseDouble(line) - Double.parseDouble(line)));
// common is placed right under label5 instead of being anchored to the panel bottom. It reads
// label5's bounds set just above, giving top 2 + 76 + 2 = 80.
views.get("common").vw.setTop((int)(views.get("label5").vw.getTop() + views.get("label5").vw.getHeight() + Double.parseDouble(bottommargin2)));
// The height stretches down to bottommargin2 above panel5's bottom: 652 - 2 - 80 = 570.
views.get("common").vw.setHeight((int)(views.get("panel5").vw.getHeight() - Double.parseDouble(bottommargin2) -(views.get("label5").vw.getTop() + views.get("label5").vw.getHeight() + Double.parseDouble(bottommargin2))));
// common_sv gets the same left, width, top and height formulas as common, so the two cover the
// same rectangle inside panel5.
views.get("common_sv").vw.setLeft((int)Double.parseDouble(line));
views.get("common_sv").vw.setWidth((int)(views.get("panel5").vw.getWidth() - Double.parseDouble(line) - Double.parseDouble(line)));
views.get("common_sv").vw.setTop((int)(views.get("label5").vw.getTop() + views.get("label5").vw.getHeight() + Double.parseDouble(bottommargin2)));
views.get("common_sv").vw.setHeight((int)(views.get("panel5").vw.getHeight() - Double.parseDouble(bottommargin2) -(views.get("label5").vw.getTop() + views.get("label5").vw.getHeight() + Double.parseDouble(bottommargin2))));

// panel6 returns to the bdr-high pattern: top 980 + 652 + 6 = 1638, height 164.
views.get("panel6").vw.setLeft((int)Double.parseDouble(truemargin));
views.get("panel6").vw.setWidth((int)(baseSizeW * width - Double.parseDouble(truemargin)- Double.parseDouble(truemargin)));
views.get("panel6").vw.setTop((int)(views.get("panel5").vw.getTop()+views.get("panel5").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bottommargin))); 
views.get("panel6").vw.setHeight((int)(views.get("panel5").vw.getTop()+views.get("panel5").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bdr) - (views.get("panel5").vw.getTop()+views.get("panel5").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bottommargin))));
views.get("label6").vw.setLeft((int)(views.get("panel6").vw.getWidth() - Double.parseDouble(premargin5))); 
views.get("label6").vw.setWidth((int)(views.get("panel6").vw.getWidth() - Double.parseDouble(line) -(views.get("panel6").vw.getWidth() - Double.parseDouble(premargin5))));
views.get("label6").vw.setTop((int)Double.parseDouble(bottommargin2)); 
views.get("label6").vw.setHeight((int)(Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2) - Double.parseDouble(bottommargin2)));
views.get("tel").vw.setLeft((int)Double.parseDouble(line));
views.get("tel").vw.setWidth((int)(views.get("panel6").vw.getWidth() - Double.parseDouble(line) - Double.parseDouble(line))); 
views.get("tel").vw.setTop((int)(views.get("panel6").vw.getHeight() - Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2)));   
views.get("tel").vw.setHeight((int)(views.get("panel6").vw.getHeight() - Double.parseDouble(bottommargin2) - (views.get("panel6").vw.getHeight() - Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2))));

// panel7 starts at 1638 + 164 + 6 = 1808. panel8 then follows at 1978, each of them 164 high.
views.get("panel7").vw.setLeft((int)Double.parseDouble(truemargin));
views.get("panel7").vw.setWidth((int)(baseSizeW * width - Double.parseDouble(truemargin)- Double.parseDouble(truemargin))); 
views.get("panel7").vw.setTop((int)(views.get("panel6").vw.getTop()+views.get("panel6").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bottommargin)));
views.get("panel7").vw.setHeight((int)(views.get("panel6").vw.getTop()+views.get("panel6").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bdr) - (views.get("panel6").vw.getTop()+views.get("panel6").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bottommargin))));
views.get("label7").vw.setLeft((int)(views.get("panel7").vw.getWidth() - Double.parseDouble(premargin5))); 
views.get("label7").vw.setWidth((int)(views.get("panel7").vw.getWidth() - Double.parseDouble(line) -(views.get("panel7").vw.getWidth() - Double.parseDouble(premargin5))));
views.get("label7").vw.setTop((int)Double.parseDouble(bottommargin2));
views.get("label7").vw.setHeight((int)(Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2) - Double.parseDouble(bottommargin2)));
views.get("address").vw.setLeft((int)Double.parseDouble(line)); 
views.get("address").vw.setWidth((int)(views.get("panel7").vw.getWidth() - Double.parseDouble(line) - Double.parseDouble(line))); 
views.get("address").vw.setTop((int)(views.get("panel7").vw.getHeight() - Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2)));   
views.get("address").vw.setHeight((int)(views.get("panel7").vw.getHeight() - Double.parseDouble(bottommargin2) - (views.get("panel7").vw.getHeight() - Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2))));

views.get("panel8").vw.setLeft((int)Double.parseDouble(truemargin));
views.get("panel8").vw.setWidth((int)(baseSizeW * width - Double.parseDouble(truemargin)- Double.parseDouble(truemargin)));  
views.get("panel8").vw.setTop((int)(views.get("panel7").vw.getTop()+views.get("panel7").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bottommargin))); 
views.get("panel8").vw.setHeight((int)(views.get("panel7").vw.getTop()+views.get("panel7").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bdr) - (views.get("panel7").vw.getTop()+views.get("panel7").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bottommargin))));
views.get("label8").vw.setLeft((int)(views.get("panel8").vw.getWidth() - Double.parseDouble(premargin5)));  
views.get("label8").vw.setWidth((int)(views.get("panel8").vw.getWidth() - Double.parseDouble(line) -(views.get("panel8").vw.getWidth() - Double.parseDouble(premargin5)))); 
views.get("label8").vw.setTop((int)Double.parseDouble(bottommargin2)); 
views.get("label8").vw.setHeight((int)(Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2) - Double.parseDouble(bottommargin2)));
views.get("price").vw.setLeft((int)Double.parseDouble(line)); 
views.get("price").vw.setWidth((int)(views.get("panel8").vw.getWidth() - Double.parseDouble(line) - Double.parseDouble(line)));  
views.get("price").vw.setTop((int)(views.get("panel8").vw.getHeight() - Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2)));   
views.get("price").vw.setHeight((int)(views.get("panel8").vw.getHeight() - Double.parseDouble(bottommargin2) - (views.get("panel8").vw.getHeight() - Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2))));

views.get("panel9").vw.setLeft((int)Double.parseDouble(truemargin));
views.get("panel9").vw.setWidth((int)(baseSizeW * width - Double.parseDouble(truemargin)- Double.parseDouble(truemargin))); 
views.get("panel9").vw.setTop((int)(views.get("panel8").vw.getTop()+views.get("panel8").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bottommargin)));  
// Here the subtracted bracket has bottommargin2 where the other panels have fifty. Both are 1.0 *
// density, so the height is still 164. panel9 spans 2148 to 2312 in the example.
views.get("panel9").vw.setHeight((int)(views.get("panel8").vw.getTop()+views.get("panel8").vw.getHeight() + Double.parseDouble(fifty) + Double.parseDouble(bdr) - (views.get("panel8").vw.getTop()+views.get("panel8").vw.getHeight() + Double.parseDouble(bottommargin)+Double.parseDouble(bottommargin2))));
views.get("label9").vw.setLeft((int)(views.get("panel9").vw.getWidth() - Double.parseDouble(premargin5))); 
views.get("label9").vw.setWidth((int)(views.get("panel9").vw.getWidth() - Double.parseDouble(line) -(views.get("panel9").vw.getWidth() - Double.parseDouble(premargin5)))); 
views.get("label9").vw.setTop((int)Double.parseDouble(bottommargin2));  
views.get("label9").vw.setHeight((int)(Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2) - Double.parseDouble(bottommargin2)));
views.get("web").vw.setLeft((int)Double.parseDouble(line)); 
views.get("web").vw.setWidth((int)(views.get("panel9").vw.getWidth() - Double.parseDouble(line) - Double.parseDouble(line)));   
views.get("web").vw.setTop((int)(views.get("panel9").vw.getHeight() - Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2)));    
views.get("web").vw.setHeight((int)(views.get("panel9").vw.getHeight() - Double.parseDouble(bottommargin2) - (views.get("panel9").vw.getHeight() - Double.parseDouble(btmmargin1) - Double.parseDouble(bottommargin2))));

// accept_ads sits truemargin below panel9's bottom: 2312 + 4 = 2316. With height 80 it ends at
// 2396, inside panel_main's 2400 in the example.
views.get("accept_ads").vw.setTop((int)(views.get("panel9").vw.getTop()+views.get("panel9").vw.getHeight()+Double.parseDouble(truemargin)));
views.get("accept_ads").vw.setHeight((int)(0.10 * height));
// Horizontally the view spans 5% to 35% of the width: left 20, width 120.
views.get("accept_ads").vw.setLeft((int)(0.05*width));
views.get("accept_ads").vw.setWidth((int)(0.35*width-0.05*width));    


// delete_ads uses bottommargin instead of truemargin. Both are 2.0 * density, so its top matches
// accept_ads at 2316.
views.get("delete_ads").vw.setTop((int)(views.get("panel9").vw.getTop()+views.get("panel9").vw.getHeight()+Double.parseDouble(bottommargin)));
views.get("delete_ads").vw.setHeight((int)(0.1 * height));
// delete_ads spans 60% to 95% of the width: left 240, width 140. That leaves a 100-wide gap
// between the two views.
views.get("delete_ads").vw.setLeft((int)(0.6*width));
views.get("delete_ads").vw.setWidth((int)(0.95*width-0.6*width));   
        
    }
}
