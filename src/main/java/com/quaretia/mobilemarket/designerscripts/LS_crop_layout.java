/*
 * Positions the crop screen's views as fractions of the given width and height after every view
 * has been scaled. The crop panel fills the full width and the top 80 percent of the height, and
 * three controls share one row from 82 to 92 percent of the height.
 */
package com.quaretia.mobilemarket.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_crop_layout {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll so that the scaling pass uses it.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("crop_pnl").vw.setLeft((int)(0d / 100 * width));
views.get("crop_pnl").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("crop_pnl").vw.setTop((int)(0d / 100 * height));
views.get("crop_pnl").vw.setHeight((int)((80d / 100 * height) - (0d / 100 * height)));
// With a width of 1000, this button starts at 420 and is 160 wide, which centres it; each (int)
// cast truncates toward zero.
views.get("crop_btn").vw.setLeft((int)(42d / 100 * width));
views.get("crop_btn").vw.setWidth((int)((58d / 100 * width) - (42d / 100 * width)));
views.get("crop_btn").vw.setTop((int)(82d / 100 * height));
views.get("crop_btn").vw.setHeight((int)((92d / 100 * height) - (82d / 100 * height)));
views.get("rotate_img").vw.setLeft((int)(5d / 100 * width));
views.get("rotate_img").vw.setWidth((int)((21d / 100 * width) - (5d / 100 * width)));
views.get("rotate_img").vw.setTop((int)(82d / 100 * height));
views.get("rotate_img").vw.setHeight((int)((92d / 100 * height) - (82d / 100 * height)));
views.get("save_img").vw.setLeft((int)(79d / 100 * width));
views.get("save_img").vw.setWidth((int)((95d / 100 * width) - (79d / 100 * width)));
views.get("save_img").vw.setTop((int)(82d / 100 * height));
views.get("save_img").vw.setHeight((int)((92d / 100 * height) - (82d / 100 * height)));
}
}
