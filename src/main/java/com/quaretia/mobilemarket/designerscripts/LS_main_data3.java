/*
 * Sizes the toolbar by screen size and orientation, then fills the area below it with list_data3.
 * Unlike the other scripts here, this one does not call scaleAll.
 */
package com.quaretia.mobilemarket.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main_data3 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
int Width, int Height, float Scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Screens larger than 6.5 get 64*Scale. Otherwise landscape gets 48 and portrait gets 56.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) {
views.get("toolbar").vw.setHeight((int)(64d * Scale));
}
else if (anywheresoftware.b4a.BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()==false))) 
{
views.get("toolbar").vw.setHeight((int)(48d * Scale));
}
else {
views.get("toolbar").vw.setHeight((int)(56d * Scale));
}
views.get("list_data3").vw.setTop((int)((views.get("toolbar").vw.getTop()) + (views.get("toolbar").vw.getHeight())));
// In portrait with Height 1920, toolbar top 0 and Scale 3, the toolbar is 168 high, so the list
// starts at 168 with a height of 1752.
views.get("list_data3").vw.setHeight((int)((Height * 1d) - ((views.get("toolbar").vw.getTop()) + (views.get("toolbar").vw.getHeight()))));
views.get("list_data3").vw.setLeft(0);
views.get("list_data3").vw.setWidth((int)((Width * 1d) - ((0))));
}
}
