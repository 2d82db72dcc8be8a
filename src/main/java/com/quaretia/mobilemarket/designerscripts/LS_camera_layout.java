/*
 * Places camera_pnl across the full width and top 80% of the height. In the band from 82% to 92%
 * of the height, it puts camera_btn centred horizontally and small_img near the left edge. All
 * bounds are fractions of width and height, set after the library's general scaling.
 */
package com.quaretia.mobilemarket.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_camera_layout
{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
    {
        LayoutBuilder.setScaleRate(0.3);

        LayoutBuilder.scaleAll(views);
        views.get("camera_pnl").vw.setLeft(0);
        views.get("camera_pnl").vw.setWidth((int)((1.0)*width - (0.0)));
        views.get("camera_pnl").vw.setTop(0);
        views.get("camera_pnl").vw.setHeight((int)((0.8)*height - (0.0)));

        // The range 0.42 to 0.58 of the width centres the button; for width 600 it spans 252 to
        // 348.
        views.get("camera_btn").vw.setLeft((int)(0.42*width));
        views.get("camera_btn").vw.setWidth((int)((0.58)*width - (0.42)*width));
        views.get("camera_btn").vw.setTop((int)(0.82*height));
        views.get("camera_btn").vw.setHeight((int)((0.92)*height - (0.82)*height));
        
        views.get("small_img").vw.setLeft((int)(0.05*width));
        views.get("small_img").vw.setWidth((int)((0.25)*width - (0.05)*width));
        views.get("small_img").vw.setTop((int)(0.82*height));
        views.get("small_img").vw.setHeight((int)((0.92)*height - (0.82)*height));
    }

}
