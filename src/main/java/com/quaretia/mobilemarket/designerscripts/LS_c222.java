/*
 * Lays out a long vertical form: nine stacked panels inside a main panel three screens tall,
 * followed by a save button. Every size comes from the screen width and height and the density
 * scale. The method first applies the library's general scaling to all views, then overwrites the
 * left, top, width and height of each view it names. Each panel's top is read back from the
 * previous panel's getTop and getHeight, and each child reads its panel's getWidth and getHeight.
 * The panels and their children must therefore be set in the order written. Every coordinate is
 * truncated to int before it is stored, so later views inherit earlier rounding.
 */
package com.quaretia.mobilemarket.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_c222
{

/**
 * Fractions of width and height size the panels and their contents, while scale multiplies the
 * small fixed gaps. If a name used here is missing from views, views.get returns null and the
 * following .vw access throws a NullPointerException, so views must hold every name below.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
    {
        // The rate is set before scaleAll so that call uses it.
        LayoutBuilder.setScaleRate(0.3);
    	
        // The setters below replace scaleAll's bounds for every view they name; views not named
        // here keep what scaleAll gave them.
        LayoutBuilder.scaleAll(views);

    
        views.get("panel_main").vw.setLeft(0);
        views.get("panel_main").vw.setWidth((int)((1.0)*width - (0.0)));
        views.get("panel_main").vw.setTop(0);
        // Three times the height leaves room for the whole stack. With width 600, height 1000 and
        // scale 2, ignoring rounding, the last view (save_ads) ends near 2300, inside the 3000
        // given here.
        views.get("panel_main").vw.setHeight((int)((3.0)*height - (0.0)));
        
        // Each derived size is turned into text here and parsed back to a double at every use.
        // panel_cursor_top serves as the left and right margin of every panel and as the gap above
        // save_ads. panel_cursor_h is added above each panel and subtracted from its height.
        String panel_cursor_top = BA.NumberToString(2*scale);
        String panel_cursor_h = BA.NumberToString(2*scale);
        // These scale with the screen. For height 1000 and width 600: label_h 100, maintitel_top
        // 100, common_top 300, panel_h 210, panel_h5 410, label_width 240, photo_top 200.
        String label_h = BA.NumberToString(0.1*height);
        String maintitel_top = BA.NumberToString(0.1*height);
        String common_top = BA.NumberToString(0.3*height);
        String panel_h = BA.NumberToString(0.21*height);
        String panel_h5 = BA.NumberToString(0.41*height);
        String label_width = BA.NumberToString(0.4*width);
        // elements_extra_padding is the horizontal inset of children inside a panel, extra_padding
        // their vertical inset, and panel_spacing the extra gap between consecutive panels.
        String elements_extra_padding = BA.NumberToString(1*scale);
        String extra_padding = BA.NumberToString(1*scale);
        String panel_spacing = BA.NumberToString(1*scale);
        String photo_top = BA.NumberToString(0.2*height);
        
        // Each panel is placed below the previous one; label and content sit inside it.
        views.get("panel1").vw.setLeft((int)((Double.parseDouble(panel_cursor_top))));
        // The margin is taken off both sides. For width 600 and scale 2, the width is 600 - 4 - 4
        // = 592.
        views.get("panel1").vw.setWidth((int)((1.0)*width - (Double.parseDouble(panel_cursor_top)) - (Double.parseDouble(panel_cursor_top))));
        views.get("panel1").vw.setTop((int)(0+Double.parseDouble(panel_cursor_h)));
        // Subtracting panel_cursor_h makes the bottom land at panel_h: top 4 plus height 206 gives
        // a bottom of 210.
        views.get("panel1").vw.setHeight((int)(Double.parseDouble(panel_h) -(0+Double.parseDouble(panel_cursor_h))));
        
        // The label is right-aligned within the panel. Only panel1's width is used, not its left,
        // so the coordinates are relative to panel1's own box. Left = 592 - 240 = 352.
        views.get("label1").vw.setLeft((int)((views.get("panel1").vw.getWidth())-(Double.parseDouble(label_width))));
        // This simplifies to label_width - elements_extra_padding = 238, so the right edge sits at
        // 590, a 2 px gap inside the panel's 592 width.
        views.get("label1").vw.setWidth((int)((views.get("panel1").vw.getWidth())-(Double.parseDouble(elements_extra_padding)) - (views.get("panel1").vw.getWidth()-(Double.parseDouble(label_width))) ));
        views.get("label1").vw.setTop((int)(Double.parseDouble(extra_padding)));
        // The label is inset by extra_padding at top and bottom: top 2, height 100 - 4 = 96,
        // bottom 98.
        views.get("label1").vw.setHeight((int)(Double.parseDouble(label_h)-(Double.parseDouble(extra_padding))-(Double.parseDouble(extra_padding))));
        
        views.get("maintitel").vw.setLeft((int)((Double.parseDouble(elements_extra_padding))));
        views.get("maintitel").vw.setWidth((int)((views.get("panel1").vw.getWidth())-(Double.parseDouble(elements_extra_padding)) - (Double.parseDouble(elements_extra_padding))));
        // The title is anchored to the panel's bottom: top = 206 - 100 - 2 = 104.
        views.get("maintitel").vw.setTop((int)((views.get("panel1").vw.getHeight())-(Double.parseDouble(maintitel_top)) - (Double.parseDouble(extra_padding))));
        // The height reduces to maintitel_top (100), so the title ends at 204, extra_padding above
        // the panel's 206 height.
        views.get("maintitel").vw.setHeight((int)((views.get("panel1").vw.getHeight())-(Double.parseDouble(extra_padding)) - ((views.get("panel1").vw.getHeight())-(Double.parseDouble(maintitel_top)) - (Double.parseDouble(extra_padding))) ));
        
        views.get("panel2").vw.setLeft((int)((Double.parseDouble(panel_cursor_top))));
        views.get("panel2").vw.setWidth((int)((1.0)*width - (Double.parseDouble(panel_cursor_top)) - (Double.parseDouble(panel_cursor_top))));
        // The top is panel1's stored bottom (210) plus panel_spacing (2) plus panel_cursor_h (4),
        // giving 216. panel1 must already be set or this reads stale bounds.
        views.get("panel2").vw.setTop((int)((views.get("panel1").vw.getHeight()+views.get("panel1").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_cursor_h)));
        // The height reduces to panel_h - panel_cursor_h, 206, the same as panel1.
        views.get("panel2").vw.setHeight((int)((views.get("panel1").vw.getHeight()+views.get("panel1").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_h) -((views.get("panel1").vw.getHeight()+views.get("panel1").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_cursor_h))));
        
        views.get("label2").vw.setLeft((int)((views.get("panel2").vw.getWidth())-(Double.parseDouble(label_width))));
        views.get("label2").vw.setWidth((int)((views.get("panel2").vw.getWidth())-(Double.parseDouble(elements_extra_padding)) - (views.get("panel2").vw.getWidth()-(Double.parseDouble(label_width))) ));
        views.get("label2").vw.setTop((int)(Double.parseDouble(extra_padding)));
        views.get("label2").vw.setHeight((int)(Double.parseDouble(label_h)-(Double.parseDouble(extra_padding))-(Double.parseDouble(extra_padding))));
        
        views.get("titel").vw.setLeft((int)((Double.parseDouble(elements_extra_padding))));
        views.get("titel").vw.setWidth((int)((views.get("panel2").vw.getWidth())-(Double.parseDouble(elements_extra_padding)) - (Double.parseDouble(elements_extra_padding))));
        views.get("titel").vw.setTop((int)((views.get("panel2").vw.getHeight())-(Double.parseDouble(maintitel_top)) - (Double.parseDouble(extra_padding))));
        views.get("titel").vw.setHeight((int)((views.get("panel2").vw.getHeight())-(Double.parseDouble(extra_padding)) - ((views.get("panel2").vw.getHeight())-(Double.parseDouble(maintitel_top)) - (Double.parseDouble(extra_padding))) ));
        
        views.get("panel3").vw.setLeft((int)((Double.parseDouble(panel_cursor_top))));
        views.get("panel3").vw.setWidth((int)((1.0)*width - (Double.parseDouble(panel_cursor_top)) - (Double.parseDouble(panel_cursor_top))));
        // The same chaining as panel2: top = 422 + 2 + 4 = 428, height 206, bottom 634.
        views.get("panel3").vw.setTop((int)((views.get("panel2").vw.getHeight()+views.get("panel2").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_cursor_h)));
        views.get("panel3").vw.setHeight((int)((views.get("panel2").vw.getHeight()+views.get("panel2").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_h) -((views.get("panel2").vw.getHeight()+views.get("panel2").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_cursor_h))));
        
        views.get("label3").vw.setLeft((int)((views.get("panel3").vw.getWidth())-(Double.parseDouble(label_width))));
        views.get("label3").vw.setWidth((int)((views.get("panel3").vw.getWidth())-(Double.parseDouble(elements_extra_padding)) - (views.get("panel3").vw.getWidth()-(Double.parseDouble(label_width))) ));
        views.get("label3").vw.setTop((int)(Double.parseDouble(extra_padding)));
        views.get("label3").vw.setHeight((int)(Double.parseDouble(label_h)-(Double.parseDouble(extra_padding))-(Double.parseDouble(extra_padding))));
        
        views.get("titel2").vw.setLeft((int)((Double.parseDouble(elements_extra_padding))));
        views.get("titel2").vw.setWidth((int)((views.get("panel3").vw.getWidth())-(Double.parseDouble(elements_extra_padding)) - (Double.parseDouble(elements_extra_padding))));
        views.get("titel2").vw.setTop((int)((views.get("panel3").vw.getHeight())-(Double.parseDouble(maintitel_top)) - (Double.parseDouble(extra_padding))));
        views.get("titel2").vw.setHeight((int)((views.get("panel3").vw.getHeight())-(Double.parseDouble(extra_padding)) - ((views.get("panel3").vw.getHeight())-(Double.parseDouble(maintitel_top)) - (Double.parseDouble(extra_padding))) ));
        
        views.get("panel4").vw.setLeft((int)((Double.parseDouble(panel_cursor_top))));
        views.get("panel4").vw.setWidth((int)((1.0)*width - (Double.parseDouble(panel_cursor_top)) - (Double.parseDouble(panel_cursor_top))));
        views.get("panel4").vw.setTop((int)((views.get("panel3").vw.getHeight()+views.get("panel3").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_cursor_h)));
        // Here 0.3*height replaces panel_h, making this panel taller (300 - 4 = 296) to hold three
        // pictures. Its top is 640.
        views.get("panel4").vw.setHeight((int)((views.get("panel3").vw.getHeight()+views.get("panel3").vw.getTop())+Double.parseDouble(panel_spacing) + (0.3)*height -((views.get("panel3").vw.getHeight()+views.get("panel3").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_cursor_h))));
        
        views.get("label4").vw.setLeft((int)((views.get("panel4").vw.getWidth())-(Double.parseDouble(label_width))));
        views.get("label4").vw.setWidth((int)((views.get("panel4").vw.getWidth())-(Double.parseDouble(elements_extra_padding)) - (views.get("panel4").vw.getWidth()-(Double.parseDouble(label_width))) ));
        views.get("label4").vw.setTop((int)(Double.parseDouble(extra_padding)));
        views.get("label4").vw.setHeight((int)(Double.parseDouble(label_h)-(Double.parseDouble(extra_padding))-(Double.parseDouble(extra_padding))));
        
        views.get("pic1").vw.setLeft((int)((Double.parseDouble(elements_extra_padding))));
        // One third of the panel width minus the inset: 592/3 ≈ 197.3, minus 2, truncates to 195.
        views.get("pic1").vw.setWidth((int)((views.get("panel4").vw.getWidth())/3.0-(Double.parseDouble(elements_extra_padding))));
        // All three pictures share this bottom-anchored band of height photo_top: top = 296 - 200
        // - 2 = 94, bottom 294.
        views.get("pic1").vw.setTop((int)((views.get("panel4").vw.getHeight())-(Double.parseDouble(photo_top)) - (Double.parseDouble(extra_padding))));
        views.get("pic1").vw.setHeight((int)((views.get("panel4").vw.getHeight())-(Double.parseDouble(extra_padding)) - ((views.get("panel4").vw.getHeight())-(Double.parseDouble(photo_top)) - (Double.parseDouble(extra_padding))) ));
        
        // pic2's left is elements_extra_padding + pic1's width = 197, exactly where pic1 ends.
        views.get("pic2").vw.setLeft((int)((Double.parseDouble(elements_extra_padding)) + (views.get("pic1").vw.getWidth())));
        // This reduces to panel width / 3 - elements_extra_padding, truncating to 195, so pic2
        // spans 197 to 392.
        views.get("pic2").vw.setWidth((int)((views.get("pic1").vw.getWidth())+(views.get("panel4").vw.getWidth())/3.0 - ((Double.parseDouble(elements_extra_padding)) + (views.get("pic1").vw.getWidth()))));
        views.get("pic2").vw.setTop((int)((views.get("panel4").vw.getHeight())-(Double.parseDouble(photo_top)) - (Double.parseDouble(extra_padding))));
        views.get("pic2").vw.setHeight((int)((views.get("panel4").vw.getHeight())-(Double.parseDouble(extra_padding)) - ((views.get("panel4").vw.getHeight())-(Double.parseDouble(photo_top)) - (Double.parseDouble(extra_padding))) ));
        
        // pic3 starts elements_extra_padding after pic2's right edge: 195 + 197 + 2 = 394. pic2
        // must be set first.
        views.get("pic3").vw.setLeft((int)((views.get("pic2").vw.getWidth())+ views.get("pic2").vw.getLeft() + (Double.parseDouble(elements_extra_padding))));
        // pic3 fills up to elements_extra_padding before the panel's edge: 592 - 2 - 394 = 196. It
        // therefore absorbs the fractions lost by truncating the first two widths.
        views.get("pic3").vw.setWidth((int)((views.get("panel4").vw.getWidth())-(Double.parseDouble(elements_extra_padding)) - ((views.get("pic2").vw.getWidth()+ views.get("pic2").vw.getLeft()) + (Double.parseDouble(elements_extra_padding))) ));
        views.get("pic3").vw.setTop((int)((views.get("panel4").vw.getHeight())-(Double.parseDouble(photo_top)) - (Double.parseDouble(extra_padding))));
        views.get("pic3").vw.setHeight((int)((views.get("panel4").vw.getHeight())-(Double.parseDouble(extra_padding)) - ((views.get("panel4").vw.getHeight())-(Double.parseDouble(photo_top)) - (Double.parseDouble(extra_padding))) ));
        
        views.get("panel5").vw.setLeft((int)((Double.parseDouble(panel_cursor_top))));
        views.get("panel5").vw.setWidth((int)((1.0)*width - (Double.parseDouble(panel_cursor_top)) - (Double.parseDouble(panel_cursor_top))));
        // The top is panel4's bottom 936 + 2 + 4 = 942.
        views.get("panel5").vw.setTop((int)((views.get("panel4").vw.getHeight()+views.get("panel4").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_cursor_h)));
        // panel_h5 replaces panel_h, giving height 410 - 4 = 406 and bottom 1348.
        views.get("panel5").vw.setHeight((int)((views.get("panel4").vw.getHeight()+views.get("panel4").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_h5) -((views.get("panel4").vw.getHeight()+views.get("panel4").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_cursor_h))));
        
        views.get("label5").vw.setLeft((int)((views.get("panel5").vw.getWidth())-(Double.parseDouble(label_width))));
        views.get("label5").vw.setWidth((int)((views.get("panel5").vw.getWidth())-(Double.parseDouble(elements_extra_padding)) - (views.get("panel5").vw.getWidth()-(Double.parseDouble(label_width))) ));
        views.get("label5").vw.setTop((int)(Double.parseDouble(extra_padding)));
        views.get("label5").vw.setHeight((int)(Double.parseDouble(label_h)-(Double.parseDouble(extra_padding))-(Double.parseDouble(extra_padding))));
        
        views.get("common").vw.setLeft((int)((Double.parseDouble(elements_extra_padding))));
        views.get("common").vw.setWidth((int)((views.get("panel5").vw.getWidth())-(Double.parseDouble(elements_extra_padding)) - (Double.parseDouble(elements_extra_padding))));
        // common is bottom-anchored like the titles, but with height common_top: top = 406 - 300 -
        // 2 = 104.
        views.get("common").vw.setTop((int)((views.get("panel5").vw.getHeight())-(Double.parseDouble(common_top)) - (Double.parseDouble(extra_padding))));
        views.get("common").vw.setHeight((int)((views.get("panel5").vw.getHeight())-(Double.parseDouble(extra_padding)) - ((views.get("panel5").vw.getHeight())-(Double.parseDouble(common_top)) - (Double.parseDouble(extra_padding))) ));
        
        views.get("panel6").vw.setLeft((int)((Double.parseDouble(panel_cursor_top))));
        views.get("panel6").vw.setWidth((int)((1.0)*width - (Double.parseDouble(panel_cursor_top)) - (Double.parseDouble(panel_cursor_top))));
        // Chained from panel5: top 1354, height 206, bottom 1560.
        views.get("panel6").vw.setTop((int)((views.get("panel5").vw.getHeight()+views.get("panel5").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_cursor_h)));
        views.get("panel6").vw.setHeight((int)((views.get("panel5").vw.getHeight()+views.get("panel5").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_h) -((views.get("panel5").vw.getHeight()+views.get("panel5").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_cursor_h))));
        
        views.get("label6").vw.setLeft((int)((views.get("panel6").vw.getWidth())-(Double.parseDouble(label_width))));
        views.get("label6").vw.setWidth((int)((views.get("panel6").vw.getWidth())-(Double.parseDouble(elements_extra_padding)) - (views.get("panel6").vw.getWidth()-(Double.parseDouble(label_width))) ));
        views.get("label6").vw.setTop((int)(Double.parseDouble(extra_padding)));
        views.get("label6").vw.setHeight((int)(Double.parseDouble(label_h)-(Double.parseDouble(extra_padding))-(Double.parseDouble(extra_padding))));
        
        views.get("tel").vw.setLeft((int)((Double.parseDouble(elements_extra_padding))));
        views.get("tel").vw.setWidth((int)((views.get("panel6").vw.getWidth())-(Double.parseDouble(elements_extra_padding)) - (Double.parseDouble(elements_extra_padding))));
        // The same bottom-anchored 100 px band as maintitel, now inside panel6.
        views.get("tel").vw.setTop((int)((views.get("panel6").vw.getHeight())-(Double.parseDouble(maintitel_top)) - (Double.parseDouble(extra_padding))));
        views.get("tel").vw.setHeight((int)((views.get("panel6").vw.getHeight())-(Double.parseDouble(extra_padding)) - ((views.get("panel6").vw.getHeight())-(Double.parseDouble(maintitel_top)) - (Double.parseDouble(extra_padding))) ));
        
        views.get("panel7").vw.setLeft((int)((Double.parseDouble(panel_cursor_top))));
        views.get("panel7").vw.setWidth((int)((1.0)*width - (Double.parseDouble(panel_cursor_top)) - (Double.parseDouble(panel_cursor_top))));
        // Chained from panel6: top 1566, bottom 1772.
        views.get("panel7").vw.setTop((int)((views.get("panel6").vw.getHeight()+views.get("panel6").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_cursor_h)));
        views.get("panel7").vw.setHeight((int)((views.get("panel6").vw.getHeight()+views.get("panel6").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_h) -((views.get("panel6").vw.getHeight()+views.get("panel6").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_cursor_h))));
        
        views.get("label7").vw.setLeft((int)((views.get("panel7").vw.getWidth())-(Double.parseDouble(label_width))));
        views.get("label7").vw.setWidth((int)((views.get("panel7").vw.getWidth())-(Double.parseDouble(elements_extra_padding)) - (views.get("panel7").vw.getWidth()-(Double.parseDouble(label_width))) ));
        views.get("label7").vw.setTop((int)(Double.parseDouble(extra_padding)));
        views.get("label7").vw.setHeight((int)(Double.parseDouble(label_h)-(Double.parseDouble(extra_padding))-(Double.parseDouble(extra_padding))));
        
        views.get("address").vw.setLeft((int)((Double.parseDouble(elements_extra_padding))));
        views.get("address").vw.setWidth((int)((views.get("panel7").vw.getWidth())-(Double.parseDouble(elements_extra_padding)) - (Double.parseDouble(elements_extra_padding))));
        views.get("address").vw.setTop((int)((views.get("panel7").vw.getHeight())-(Double.parseDouble(maintitel_top)) - (Double.parseDouble(extra_padding))));
        views.get("address").vw.setHeight((int)((views.get("panel7").vw.getHeight())-(Double.parseDouble(extra_padding)) - ((views.get("panel7").vw.getHeight())-(Double.parseDouble(maintitel_top)) - (Double.parseDouble(extra_padding))) ));
        
        views.get("panel8").vw.setLeft((int)((Double.parseDouble(panel_cursor_top))));
        views.get("panel8").vw.setWidth((int)((1.0)*width - (Double.parseDouble(panel_cursor_top)) - (Double.parseDouble(panel_cursor_top))));
        // Chained from panel7: top 1778, bottom 1984.
        views.get("panel8").vw.setTop((int)((views.get("panel7").vw.getHeight()+views.get("panel7").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_cursor_h)));
        views.get("panel8").vw.setHeight((int)((views.get("panel7").vw.getHeight()+views.get("panel7").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_h) -((views.get("panel7").vw.getHeight()+views.get("panel7").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_cursor_h))));
        
        views.get("label8").vw.setLeft((int)((views.get("panel8").vw.getWidth())-(Double.parseDouble(label_width))));
        views.get("label8").vw.setWidth((int)((views.get("panel8").vw.getWidth())-(Double.parseDouble(elements_extra_padding)) - (views.get("panel8").vw.getWidth()-(Double.parseDouble(label_width))) ));
        views.get("label8").vw.setTop((int)(Double.parseDouble(extra_padding)));
        views.get("label8").vw.setHeight((int)(Double.parseDouble(label_h)-(Double.parseDouble(extra_padding))-(Double.parseDouble(extra_padding))));
        
        views.get("price").vw.setLeft((int)((Double.parseDouble(elements_extra_padding))));
        views.get("price").vw.setWidth((int)((views.get("panel8").vw.getWidth())-(Double.parseDouble(elements_extra_padding)) - (Double.parseDouble(elements_extra_padding))));
        views.get("price").vw.setTop((int)((views.get("panel8").vw.getHeight())-(Double.parseDouble(maintitel_top)) - (Double.parseDouble(extra_padding))));
        views.get("price").vw.setHeight((int)((views.get("panel8").vw.getHeight())-(Double.parseDouble(extra_padding)) - ((views.get("panel8").vw.getHeight())-(Double.parseDouble(maintitel_top)) - (Double.parseDouble(extra_padding))) ));
        
        views.get("panel9").vw.setLeft((int)((Double.parseDouble(panel_cursor_top))));
        views.get("panel9").vw.setWidth((int)((1.0)*width - (Double.parseDouble(panel_cursor_top)) - (Double.parseDouble(panel_cursor_top))));
        // Chained from panel8: top 1990, bottom 2196; panel9 is the last panel save_ads is placed
        // under.
        views.get("panel9").vw.setTop((int)((views.get("panel8").vw.getHeight()+views.get("panel8").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_cursor_h)));
        views.get("panel9").vw.setHeight((int)((views.get("panel8").vw.getHeight()+views.get("panel8").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_h) -((views.get("panel8").vw.getHeight()+views.get("panel8").vw.getTop())+Double.parseDouble(panel_spacing) + Double.parseDouble(panel_cursor_h))));
        
        views.get("label9").vw.setLeft((int)((views.get("panel9").vw.getWidth())-(Double.parseDouble(label_width))));
        views.get("label9").vw.setWidth((int)((views.get("panel9").vw.getWidth())-(Double.parseDouble(elements_extra_padding)) - (views.get("panel9").vw.getWidth()-(Double.parseDouble(label_width))) ));
        views.get("label9").vw.setTop((int)(Double.parseDouble(extra_padding)));
        views.get("label9").vw.setHeight((int)(Double.parseDouble(label_h)-(Double.parseDouble(extra_padding))-(Double.parseDouble(extra_padding))));
        
        views.get("web").vw.setLeft((int)((Double.parseDouble(elements_extra_padding))));
        views.get("web").vw.setWidth((int)((views.get("panel9").vw.getWidth())-(Double.parseDouble(elements_extra_padding)) - (Double.parseDouble(elements_extra_padding))));
        // The last child placed in a panel uses the same bottom-anchored formula as maintitel.
        views.get("web").vw.setTop((int)((views.get("panel9").vw.getHeight())-(Double.parseDouble(maintitel_top)) - (Double.parseDouble(extra_padding))));
        views.get("web").vw.setHeight((int)((views.get("panel9").vw.getHeight())-(Double.parseDouble(extra_padding)) - ((views.get("panel9").vw.getHeight())-(Double.parseDouble(maintitel_top)) - (Double.parseDouble(extra_padding))) ));
        
        // The button sits panel_cursor_top below panel9's bottom, without panel_spacing: 2196 + 4
        // = 2200. Its height is 100.
        views.get("save_ads").vw.setTop((int)((views.get("panel9").vw.getHeight()+views.get("panel9").vw.getTop())+ (Double.parseDouble(panel_cursor_top))));
        views.get("save_ads").vw.setHeight((int)((0.1)*height));
        // The button spans 5% to 95% of the width. For width 600 that is left 30 and width 570 -
        // 30 = 540, with equal side margins.
        views.get("save_ads").vw.setLeft((int)((0.05)*width));
        views.get("save_ads").vw.setWidth((int)((0.95)*width - ((0.05)*width)));
    }

}
