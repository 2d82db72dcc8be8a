/*
 * Lays out a fixed set of views, looked up by name in the given map, for a screen of the given
 * width and height. It first scales every view, then overwrites each one's position and size. Most
 * views form a vertical stack, where each top is the previous view's top plus its height plus a
 * gap. The calls must therefore run in this order. A missing name makes views.get return null, and
 * the following .vw access throws a NullPointerException.
 */
package com.quaretia.mobilemarket.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LS_c2 {
public static void LS_general( LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Scaling runs before any explicit placement, so every bound set below replaces the scaled value
// for that view.
LayoutBuilder.setScaleRate(0.300); 
LayoutBuilder.scaleAll(views);
double spaceBetweenElementsH;
double heightElements;
double heightPics;


views.get("panel1").vw.setLeft((int)((0d / 100 * width)));
views.get("panel1").vw.setWidth((int)((100d / 100 * width) -(0d / 100 * width)));
views.get("panel1").vw.setTop((int)((0d / 100 * height)));
// The panel is twice the screen height, so content stacked past the bottom edge still falls inside
// it.
views.get("panel1").vw.setHeight((int)((200d / 100 * height) -(0d / 100 * height)));

// The gap grows with scale; for example, scale 2 gives 4 pixels between stacked views.
spaceBetweenElementsH = scale * 2;
// With height 800, text rows are 120 pixels tall and picture-sized rows are 160.
heightElements  = 0.15 * height;
heightPics = 0.2 * height;

views.get("maintitel").vw.setLeft((int)((1d / 100 * width)));
views.get("maintitel").vw.setWidth((int)((99d / 100 * width) -(1d / 100 * width)));
views.get("maintitel").vw.setTop((int)((1d / 100 * height)));
views.get("maintitel").vw.setHeight((int)((11d / 100 * height) -(1d / 100 * height)));

// This view is the first link in the chain that runs down to save_ads; moving or resizing any
// earlier view shifts every view below it.
views.get("titel").vw.setTop((int)(views.get("maintitel").vw.getTop() + views.get("maintitel").vw.getHeight() + Double.parseDouble(BA.NumberToString(spaceBetweenElementsH))));
views.get("titel").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(heightElements))));
views.get("titel").vw.setLeft((int)((1d / 100 * width)));
views.get("titel").vw.setWidth((int)((99d / 100 * width) -(1d / 100 * width)));

views.get("titel2").vw.setTop((int)(views.get("titel").vw.getTop() + views.get("titel").vw.getHeight() + Double.parseDouble(BA.NumberToString(spaceBetweenElementsH))));
views.get("titel2").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(heightElements))));
views.get("titel2").vw.setLeft((int)((1d / 100 * width)));
views.get("titel2").vw.setWidth((int)((99d / 100 * width) -(1d / 100 * width)));

views.get("pic_pnl").vw.setTop((int)(views.get("titel2").vw.getTop() + views.get("titel2").vw.getHeight() + Double.parseDouble(BA.NumberToString(spaceBetweenElementsH))));
views.get("pic_pnl").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(heightPics))));
views.get("pic_pnl").vw.setLeft((int)((1d / 100 * width)));
views.get("pic_pnl").vw.setWidth((int)((99d / 100 * width) -(1d / 100 * width)));

// The three pictures use absolute tops of 0 rather than the chain, and their heights match
// heightPics (20% of height).
views.get("pic1").vw.setTop((int)((0d / 100 * height)));
views.get("pic1").vw.setHeight((int)((20d / 100 * height)));
views.get("pic1").vw.setLeft((int)((1d / 100 * width)));
// With width 1000 and scale 2, this gives 330 - 2 - 10 = 318 pixels, leaving a scale-sized gap
// before pic2 starts at 330.
views.get("pic1").vw.setWidth((int)(((33d / 100 * width) - (100d * scale / 100)) -(1d / 100 * width)));
views.get("pic2").vw.setTop((int)((0d / 100 * height)));
views.get("pic2").vw.setHeight((int)((20d / 100 * height)));
views.get("pic2").vw.setLeft((int)((33d / 100 * width)));
// Same example: 660 - 2 - 330 = 328 pixels wide.
views.get("pic2").vw.setWidth((int)(((66d / 100 * width) - (100d * scale / 100)) -(33d / 100 * width)));
views.get("pic3").vw.setTop((int)((0d / 100 * height)));
views.get("pic3").vw.setHeight((int)((20d / 100 * height)));
views.get("pic3").vw.setLeft((int)((66d / 100 * width)));
// The last picture has no gap subtracted, so with width 1000 it is 990 - 660 = 330 pixels wide.
views.get("pic3").vw.setWidth((int)((99d / 100 * width) -(66d / 100 * width)));

// Chains from pic_pnl, not from the pictures, because pic_pnl's height already covers the picture
// row.
views.get("common").vw.setTop((int)(views.get("pic_pnl").vw.getTop() + views.get("pic_pnl").vw.getHeight() + Double.parseDouble(BA.NumberToString(spaceBetweenElementsH))));
views.get("common").vw.setHeight((int)((40d / 100 * height)));
views.get("common").vw.setLeft((int)((1d / 100 * width)));
views.get("common").vw.setWidth((int)((99d / 100 * width) -(1d / 100 * width)));

views.get("tel").vw.setTop((int)(views.get("common").vw.getTop() + views.get("common").vw.getHeight() + Double.parseDouble(BA.NumberToString(spaceBetweenElementsH))));
views.get("tel").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(heightElements))));
views.get("tel").vw.setLeft((int)((1d / 100 * width)));
views.get("tel").vw.setWidth((int)((99d / 100 * width) -(1d / 100 * width)));

views.get("address").vw.setTop((int)(views.get("tel").vw.getTop() + views.get("tel").vw.getHeight() + Double.parseDouble(BA.NumberToString(spaceBetweenElementsH))));
views.get("address").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(heightPics))));
views.get("address").vw.setLeft((int)((1d / 100 * width)));
views.get("address").vw.setWidth((int)((99d / 100 * width) -(1d / 100 * width)));

views.get("web").vw.setTop((int)(views.get("address").vw.getTop() + views.get("address").vw.getHeight() + Double.parseDouble(BA.NumberToString(spaceBetweenElementsH))));
views.get("web").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(heightElements))));
views.get("web").vw.setLeft((int)((1d / 100 * width)));
views.get("web").vw.setWidth((int)((99d / 100 * width) -(1d / 100 * width)));

views.get("price").vw.setTop((int)(views.get("web").vw.getTop() + views.get("web").vw.getHeight() + Double.parseDouble(BA.NumberToString(spaceBetweenElementsH))));
views.get("price").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(heightElements))));
views.get("price").vw.setLeft((int)((1d / 100 * width)));
views.get("price").vw.setWidth((int)((99d / 100 * width) -(1d / 100 * width)));

views.get("save_ads").vw.setTop((int)(views.get("price").vw.getTop() + views.get("price").vw.getHeight() + Double.parseDouble(BA.NumberToString(spaceBetweenElementsH))));
views.get("save_ads").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(heightElements))));
// Spans 20% to 80% of the width, so it is centred; with width 1000 it sits at left 200 and is 600
// pixels wide.
views.get("save_ads").vw.setLeft((int)((20d / 100 * width)));
views.get("save_ads").vw.setWidth((int)((80d / 100 * width) -(20d / 100 * width)));
}
}
