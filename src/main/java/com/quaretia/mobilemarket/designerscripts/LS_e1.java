/*
 * Scales all views, then stretches the single view sv_b1 from the top-left corner to cover the
 * whole given width and height.
 */
package com.quaretia.mobilemarket.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_e1 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("sv_b1").vw.setLeft((int)(0d / 100 * width));
views.get("sv_b1").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("sv_b1").vw.setTop((int)(0d / 100 * height));
views.get("sv_b1").vw.setHeight((int)((100d / 100 * height) - (0d / 100 * height)));
}
}
