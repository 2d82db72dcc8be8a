/*
 * Makes the view sv_b1 fill the whole width and height given, after LayoutBuilder has scaled every
 * view in the map at rate 0.3.
 */
package com.quaretia.mobilemarket.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_b1 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 LayoutBuilder.setScaleRate(0.3);
 LayoutBuilder.scaleAll(views);
views.get("sv_b1").vw.setLeft(0);
views.get("sv_b1").vw.setWidth((int)((100d / 100 * width) - (0)));
views.get("sv_b1").vw.setTop(0);
views.get("sv_b1").vw.setHeight((int)((100d / 100 * height) - (0)));
}
}
