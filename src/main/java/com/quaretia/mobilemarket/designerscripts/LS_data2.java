/*
 * Lays out a vertical stack of a header, a 47-percent area and a 35-percent area, then a row of
 * four fixed-size buttons below it. Each view after the header takes its top from the bottom of
 * the view placed just before it. The statements must therefore stay in this order, because a
 * later view reads the top and height an earlier one was just given. Button sizes come from the
 * scale factor rather than from percentages.
 */
package com.quaretia.mobilemarket.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_data2 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// views.get returns null for a name that is not in the map, so this call would throw.
views.get("data2_lbl1").vw.setLeft((int)(0d / 100 * width));
views.get("data2_lbl1").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("data2_lbl1").vw.setTop((int)(0d / 100 * height));
views.get("data2_lbl1").vw.setHeight((int)((10d / 100 * height) - (0d / 100 * height)));
// With a height of 1000, the header spans 0 to 100, this view spans 100 to 570 and the next spans
// 570 to 920.
views.get("data2_hv").vw.setTop((int)(views.get("data2_lbl1").vw.getTop() + views.get("data2_lbl1").vw.getHeight()));
views.get("data2_hv").vw.setHeight((int)(47d / 100 * height));
views.get("data2_hv").vw.setLeft((int)(0d / 100 * width));
views.get("data2_hv").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("data2_sv").vw.setTop((int)(views.get("data2_hv").vw.getTop() + views.get("data2_hv").vw.getHeight()));
views.get("data2_sv").vw.setHeight((int)(35d / 100 * height));
views.get("data2_sv").vw.setLeft((int)(0d / 100 * width));
views.get("data2_sv").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
// The buttons sit one scale unit below the stacked area. Each is 50 units square, with 10 units
// between buttons and the first starting 5 units from the left.
views.get("data2_back").vw.setTop((int)(views.get("data2_sv").vw.getTop() + views.get("data2_sv").vw.getHeight() + (1d * scale)));
views.get("data2_back").vw.setHeight((int)(50d * scale));
views.get("data2_back").vw.setLeft((int)(5d * scale));
views.get("data2_back").vw.setWidth((int)((55d * scale) - (5d * scale)));
views.get("data2_call").vw.setTop((int)(views.get("data2_sv").vw.getTop() + views.get("data2_sv").vw.getHeight() + (1d * scale)));
views.get("data2_call").vw.setHeight((int)(50d * scale));
views.get("data2_call").vw.setLeft((int)(65d * scale));
views.get("data2_call").vw.setWidth((int)((115d * scale) - (65d * scale)));
views.get("data2_location").vw.setTop((int)(views.get("data2_sv").vw.getTop() + views.get("data2_sv").vw.getHeight() + (1d * scale)));
views.get("data2_location").vw.setHeight((int)(50d * scale));
views.get("data2_location").vw.setLeft((int)(125d * scale));
views.get("data2_location").vw.setWidth((int)((175d * scale) - (125d * scale)));
views.get("data2_web").vw.setTop((int)(views.get("data2_sv").vw.getTop() + views.get("data2_sv").vw.getHeight() + (1d * scale)));
views.get("data2_web").vw.setHeight((int)(50d * scale));
views.get("data2_web").vw.setLeft((int)(185d * scale));
views.get("data2_web").vw.setWidth((int)((235d * scale) - (185d * scale)));
}
}
