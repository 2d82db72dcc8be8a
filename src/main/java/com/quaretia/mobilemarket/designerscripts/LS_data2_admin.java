/*
 * Stacks a header, a 47-percent area and a 29-percent panel from the top of the screen, and places
 * four fixed-size buttons one scale unit under the panel. Three more views form a column from 60
 * to 99 percent of the width, starting just below the 47-percent area. Each stacked view reads the
 * top and height of the view placed before it, so the order of the statements matters.
 */
package com.quaretia.mobilemarket.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_data2_admin {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("data2_lbl1").vw.setLeft((int)(0d / 100 * width));
views.get("data2_lbl1").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("data2_lbl1").vw.setTop((int)(0d / 100 * height));
views.get("data2_lbl1").vw.setHeight((int)((10d / 100 * height) - (0d / 100 * height)));
views.get("data2_hv").vw.setTop((int)(views.get("data2_lbl1").vw.getTop() + views.get("data2_lbl1").vw.getHeight()));
views.get("data2_hv").vw.setHeight((int)(47d / 100 * height));
views.get("data2_hv").vw.setLeft((int)(0d / 100 * width));
views.get("data2_hv").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
// With a height of 1000, the header ends at 100, the area above ends at 570 and this panel spans
// 570 to 860, so the buttons start one scale unit past 860.
views.get("panel_admin").vw.setTop((int)(views.get("data2_hv").vw.getTop() + views.get("data2_hv").vw.getHeight()));
views.get("panel_admin").vw.setHeight((int)(29d / 100 * height));
views.get("panel_admin").vw.setLeft((int)(0d / 100 * width));
views.get("panel_admin").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("data2_back").vw.setTop((int)(views.get("panel_admin").vw.getTop() + views.get("panel_admin").vw.getHeight() + (1d * scale)));
views.get("data2_back").vw.setHeight((int)(50d * scale));
views.get("data2_back").vw.setLeft((int)(5d * scale));
views.get("data2_back").vw.setWidth((int)((55d * scale) - (5d * scale)));
views.get("data2_call").vw.setTop((int)(views.get("panel_admin").vw.getTop() + views.get("panel_admin").vw.getHeight() + (1d * scale)));
views.get("data2_call").vw.setHeight((int)(50d * scale));
views.get("data2_call").vw.setLeft((int)(65d * scale));
views.get("data2_call").vw.setWidth((int)((115d * scale) - (65d * scale)));
views.get("data2_location").vw.setTop((int)(views.get("panel_admin").vw.getTop() + views.get("panel_admin").vw.getHeight() + (1d * scale)));
views.get("data2_location").vw.setHeight((int)(50d * scale));
views.get("data2_location").vw.setLeft((int)(125d * scale));
views.get("data2_location").vw.setWidth((int)((175d * scale) - (125d * scale)));
views.get("data2_web").vw.setTop((int)(views.get("panel_admin").vw.getTop() + views.get("panel_admin").vw.getHeight() + (1d * scale)));
views.get("data2_web").vw.setHeight((int)(50d * scale));
// This column overlaps the right part of the panel. Each entry is 9 percent of the height, with a
// gap of one scale unit, so with a height of 1000 and a scale of 1 the entries start at 571, 662
// and 753.
views.get("accept_admin").vw.setTop((int)(views.get("data2_hv").vw.getTop() + views.get("data2_hv").vw.getHeight() + (1d * scale)));
views.get("accept_admin").vw.setHeight((int)((9d  / 100) * height));
// With a width of 1000, each column entry starts at 600 and is 390 wide.
views.get("accept_admin").vw.setLeft((int)((60d  / 100) * width));
views.get("accept_admin").vw.setWidth((int)(((99d  / 100) * width) - ((60d  / 100) * width)));
views.get("code_admin").vw.setTop((int)(views.get("accept_admin").vw.getTop() + views.get("accept_admin").vw.getHeight() + (1d * scale)));
views.get("code_admin").vw.setHeight((int)((9d  / 100) * height));
views.get("code_admin").vw.setLeft((int)((60d  / 100) * width));
views.get("code_admin").vw.setWidth((int)(((99d  / 100) * width) - ((60d  / 100) * width)));
views.get("pay_admin").vw.setTop((int)(views.get("code_admin").vw.getTop() + views.get("code_admin").vw.getHeight() + (1d * scale)));
views.get("pay_admin").vw.setHeight((int)((9d  / 100) * height));
views.get("pay_admin").vw.setLeft((int)((60d  / 100) * width));
views.get("pay_admin").vw.setWidth((int)(((99d  / 100) * width) - ((60d  / 100) * width)));
// This view starts at 99 percent of the given height and is twice that height tall, so nearly all
// of it extends past the bottom of the given height.
views.get("data2_common").vw.setTop((int)((99d  / 100) * height));
views.get("data2_common").vw.setHeight((int)((200d  / 100) * height));
views.get("data2_common").vw.setLeft((int)((0d  / 100) * width));
views.get("data2_common").vw.setWidth((int)(((100d  / 100) * width) - ((0d  / 100) * width)));
}
}
