/*
 * Lays out a form of stacked panels, each holding a caption label and its content, with a final
 * panel for save_data3. Every view is first scaled by scaleAll, and then given explicit positions
 * that replace the scaled values. The panels are chained vertically: each panel's top reads the
 * previous panel's top and height, so the blocks must run in this order. Every name looked up must
 * be a key in views, or get returns null and the call throws a NullPointerException.
 */
package com.quaretia.mobilemarket.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_input_data3 {

/**
 * Width and Height give fractional positions and Scale multiplies fixed sizes. Each (int) cast
 * truncates, so Width 1005 gives a panel left of 10 from 10.05.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
int Width, int Height, float Scale) {
// The rate is set before scaleAll so that the scaling pass uses it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Scaling runs first, so each setter below overrides the scaled value for that view.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// panel0 anchors the vertical chain, and every later panel's top is derived from it.
views.get("panel0").vw.setTop((int)((0.01d * Height)));
views.get("panel0").vw.setLeft((int)((0.01d * Width)));
// With Width 1000 this is 990 - 10 = 980, so the panel spans 10 to 990 with equal margins.
views.get("panel0").vw.setWidth((int)((0.99d * Width) - ((0.01d * Width))));
views.get("panel0").vw.setHeight((int)(75d * Scale));
views.get("label0").vw.setTop((int)(2d * Scale));
views.get("label0").vw.setHeight((int)(30d * Scale));
// The caption ends at 0.7 + 0.27 = 0.97 of Width, for example from 700 to 970 with Width 1000.
views.get("label0").vw.setLeft((int)((0.7d * Width)));
views.get("label0").vw.setWidth((int)((0.27d * Width)));
// This reads label0's top and height, so label0 must be placed first. With Scale 2 the top is 4 +
// 60 + 2 = 66, and the 80 height ends at 146, inside panel0's 150.
views.get("sp_data3").vw.setTop((int)((views.get("label0").vw.getTop()) + (views.get("label0").vw.getHeight()) + (1d * Scale)));
views.get("sp_data3").vw.setHeight((int)(40d * Scale));
views.get("sp_data3").vw.setLeft((int)((0.02d * Width)));
views.get("sp_data3").vw.setWidth((int)((0.95d * Width)));
// Each panel starts 2*Scale below the previous panel's bottom. Changing an earlier height or
// reordering the blocks therefore shifts every panel below. With Scale 2, panel1 starts 154 below
// panel0's top.
views.get("panel1").vw.setTop((int)((views.get("panel0").vw.getTop()) + (views.get("panel0").vw.getHeight()) + (2d * Scale)));
views.get("panel1").vw.setLeft((int)((0.01d * Width)));
views.get("panel1").vw.setWidth((int)((0.99d * Width) - ((0.01d * Width))));
views.get("panel1").vw.setHeight((int)(85d * Scale));
views.get("label1").vw.setTop((int)(2d * Scale));
views.get("label1").vw.setHeight((int)(30d * Scale));
views.get("label1").vw.setLeft((int)((0.7d * Width)));
views.get("label1").vw.setWidth((int)((0.27d * Width)));
views.get("titel_data3").vw.setTop((int)((views.get("label1").vw.getTop()) + (views.get("label1").vw.getHeight()) + (1d * Scale)));
views.get("titel_data3").vw.setHeight((int)(50d * Scale));
views.get("titel_data3").vw.setLeft((int)((0.02d * Width)));
views.get("titel_data3").vw.setWidth((int)((0.95d * Width)));
views.get("panel2").vw.setTop((int)((views.get("panel1").vw.getTop()) + (views.get("panel1").vw.getHeight()) + (2d * Scale)));
views.get("panel2").vw.setLeft((int)((0.01d * Width)));
views.get("panel2").vw.setWidth((int)((0.99d * Width) - ((0.01d * Width))));
views.get("panel2").vw.setHeight((int)(175d * Scale));
views.get("label2").vw.setTop((int)(2d * Scale));
views.get("label2").vw.setHeight((int)(30d * Scale));
views.get("label2").vw.setLeft((int)((0.7d * Width)));
views.get("label2").vw.setWidth((int)((0.27d * Width)));
views.get("titel2_data3").vw.setTop((int)((views.get("label2").vw.getTop()) + (views.get("label2").vw.getHeight()) + (1d * Scale)));
// At Scale 1 this field runs from 33 to 173, just inside panel2's 175.
views.get("titel2_data3").vw.setHeight((int)(140d * Scale));
views.get("titel2_data3").vw.setLeft((int)((0.02d * Width)));
views.get("titel2_data3").vw.setWidth((int)((0.95d * Width)));
views.get("panel3").vw.setTop((int)((views.get("panel2").vw.getTop()) + (views.get("panel2").vw.getHeight()) + (2d * Scale)));
views.get("panel3").vw.setLeft((int)((0.01d * Width)));
views.get("panel3").vw.setWidth((int)((0.99d * Width) - ((0.01d * Width))));
views.get("panel3").vw.setHeight((int)(250d * Scale));
views.get("label3").vw.setTop((int)(2d * Scale));
views.get("label3").vw.setHeight((int)(30d * Scale));
views.get("label3").vw.setLeft((int)((0.7d * Width)));
views.get("label3").vw.setWidth((int)((0.27d * Width)));
views.get("common_data3").vw.setTop((int)((views.get("label3").vw.getTop()) + (views.get("label3").vw.getHeight()) + (1d * Scale)));
// This is the tallest field. At Scale 1 it runs from 33 to 243, inside panel3's 250.
views.get("common_data3").vw.setHeight((int)(210d * Scale));
views.get("common_data3").vw.setLeft((int)((0.02d * Width)));
views.get("common_data3").vw.setWidth((int)((0.95d * Width)));
views.get("panel4").vw.setTop((int)((views.get("panel3").vw.getTop()) + (views.get("panel3").vw.getHeight()) + (2d * Scale)));
views.get("panel4").vw.setLeft((int)((0.01d * Width)));
views.get("panel4").vw.setWidth((int)((0.99d * Width) - ((0.01d * Width))));
views.get("panel4").vw.setHeight((int)(150d * Scale));
views.get("label4").vw.setTop((int)(2d * Scale));
views.get("label4").vw.setHeight((int)(30d * Scale));
// From label4 on, captions start at 0.5*Width and are 0.47*Width wide, so they still end at
// 0.97*Width but are wider than the earlier ones.
views.get("label4").vw.setLeft((int)((0.5d * Width)));
views.get("label4").vw.setWidth((int)((0.47d * Width)));
// The image row uses only Scale and never Width, so its horizontal extent is the same on any
// screen width.
views.get("iv1_data3").vw.setLeft((int)(2d * Scale));
views.get("iv1_data3").vw.setWidth((int)(100d * Scale));
// All three images share this top, 2*Scale below label4. With Scale 2 that is 68, and the 200
// height ends at 268, inside panel4's 300.
views.get("iv1_data3").vw.setTop((int)((views.get("label4").vw.getTop()) + (views.get("label4").vw.getHeight()) + (2d * Scale)));
views.get("iv1_data3").vw.setHeight((int)(100d * Scale));
// iv2 and iv3 each start 5*Scale to the right of the previous image's right edge. With Scale 2 the
// lefts are 4, 214 and 424, and the row ends at 624.
views.get("iv2_data3").vw.setLeft((int)((views.get("iv1_data3").vw.getLeft()) + (views.get("iv1_data3").vw.getWidth()) + (5d * Scale)));
views.get("iv2_data3").vw.setWidth((int)(100d * Scale));
views.get("iv2_data3").vw.setTop((int)((views.get("label4").vw.getTop()) + (views.get("label4").vw.getHeight()) + (2d * Scale)));
views.get("iv2_data3").vw.setHeight((int)(100d * Scale));
views.get("iv3_data3").vw.setLeft((int)((views.get("iv2_data3").vw.getLeft()) + (views.get("iv2_data3").vw.getWidth()) + (5d * Scale)));
views.get("iv3_data3").vw.setWidth((int)(100d * Scale));
views.get("iv3_data3").vw.setTop((int)((views.get("label4").vw.getTop()) + (views.get("label4").vw.getHeight()) + (2d * Scale)));
views.get("iv3_data3").vw.setHeight((int)(100d * Scale));
views.get("panel5").vw.setTop((int)((views.get("panel4").vw.getTop()) + (views.get("panel4").vw.getHeight()) + (2d * Scale)));
views.get("panel5").vw.setLeft((int)((0.01d * Width)));
views.get("panel5").vw.setWidth((int)((0.99d * Width) - ((0.01d * Width))));
views.get("panel5").vw.setHeight((int)(85d * Scale));
views.get("label5").vw.setTop((int)(2d * Scale));
views.get("label5").vw.setHeight((int)(30d * Scale));
views.get("label5").vw.setLeft((int)((0.5d * Width)));
views.get("label5").vw.setWidth((int)((0.47d * Width)));
views.get("tel_data3").vw.setTop((int)((views.get("label5").vw.getTop()) + (views.get("label5").vw.getHeight()) + (1d * Scale)));
views.get("tel_data3").vw.setHeight((int)(50d * Scale));
views.get("tel_data3").vw.setLeft((int)((0.02d * Width)));
views.get("tel_data3").vw.setWidth((int)((0.95d * Width)));
views.get("panel6").vw.setTop((int)((views.get("panel5").vw.getTop()) + (views.get("panel5").vw.getHeight()) + (2d * Scale)));
views.get("panel6").vw.setLeft((int)((0.01d * Width)));
views.get("panel6").vw.setWidth((int)((0.99d * Width) - ((0.01d * Width))));
views.get("panel6").vw.setHeight((int)(85d * Scale));
views.get("label6").vw.setTop((int)(2d * Scale));
views.get("label6").vw.setHeight((int)(30d * Scale));
views.get("label6").vw.setLeft((int)((0.5d * Width)));
views.get("label6").vw.setWidth((int)((0.47d * Width)));
views.get("email_data3").vw.setTop((int)((views.get("label6").vw.getTop()) + (views.get("label6").vw.getHeight()) + (1d * Scale)));
views.get("email_data3").vw.setHeight((int)(50d * Scale));
views.get("email_data3").vw.setLeft((int)((0.02d * Width)));
views.get("email_data3").vw.setWidth((int)((0.95d * Width)));
views.get("panel7").vw.setTop((int)((views.get("panel6").vw.getTop()) + (views.get("panel6").vw.getHeight()) + (2d * Scale)));
views.get("panel7").vw.setLeft((int)((0.01d * Width)));
views.get("panel7").vw.setWidth((int)((0.99d * Width) - ((0.01d * Width))));
views.get("panel7").vw.setHeight((int)(110d * Scale));
views.get("label7").vw.setTop((int)(2d * Scale));
views.get("label7").vw.setHeight((int)(30d * Scale));
views.get("label7").vw.setLeft((int)((0.5d * Width)));
views.get("label7").vw.setWidth((int)((0.47d * Width)));
views.get("addres_data3").vw.setTop((int)((views.get("label7").vw.getTop()) + (views.get("label7").vw.getHeight()) + (1d * Scale)));
views.get("addres_data3").vw.setHeight((int)(75d * Scale));
views.get("addres_data3").vw.setLeft((int)((0.02d * Width)));
views.get("addres_data3").vw.setWidth((int)((0.95d * Width)));
// panel9 chains from panel7 and panel10 from panel9, so the on-screen order follows these
// references, not the panel numbers.
views.get("panel9").vw.setTop((int)((views.get("panel7").vw.getTop()) + (views.get("panel7").vw.getHeight()) + (2d * Scale)));
views.get("panel9").vw.setLeft((int)((0.01d * Width)));
views.get("panel9").vw.setWidth((int)((0.99d * Width) - ((0.01d * Width))));
views.get("panel9").vw.setHeight((int)(85d * Scale));
views.get("label8").vw.setTop((int)(2d * Scale));
views.get("label8").vw.setHeight((int)(30d * Scale));
views.get("label8").vw.setLeft((int)((0.5d * Width)));
views.get("label8").vw.setWidth((int)((0.47d * Width)));
views.get("web_data3").vw.setTop((int)((views.get("label8").vw.getTop()) + (views.get("label8").vw.getHeight()) + (1d * Scale)));
views.get("web_data3").vw.setHeight((int)(50d * Scale));
views.get("web_data3").vw.setLeft((int)((0.02d * Width)));
views.get("web_data3").vw.setWidth((int)((0.95d * Width)));
views.get("panel10").vw.setTop((int)((views.get("panel9").vw.getTop()) + (views.get("panel9").vw.getHeight()) + (2d * Scale)));
views.get("panel10").vw.setLeft((int)((0.01d * Width)));
views.get("panel10").vw.setWidth((int)((0.99d * Width) - ((0.01d * Width))));
views.get("panel10").vw.setHeight((int)(85d * Scale));
views.get("label9").vw.setTop((int)(2d * Scale));
views.get("label9").vw.setHeight((int)(30d * Scale));
views.get("label9").vw.setLeft((int)((0.5d * Width)));
views.get("label9").vw.setWidth((int)((0.47d * Width)));
views.get("price_data3").vw.setTop((int)((views.get("label9").vw.getTop()) + (views.get("label9").vw.getHeight()) + (1d * Scale)));
views.get("price_data3").vw.setHeight((int)(50d * Scale));
views.get("price_data3").vw.setLeft((int)((0.02d * Width)));
views.get("price_data3").vw.setWidth((int)((0.95d * Width)));
// panel8 chains from panel10, which makes it the bottom of the stack.
views.get("panel8").vw.setTop((int)((views.get("panel10").vw.getTop()) + (views.get("panel10").vw.getHeight()) + (2d * Scale)));
views.get("panel8").vw.setLeft((int)((0.01d * Width)));
views.get("panel8").vw.setWidth((int)((0.99d * Width) - ((0.01d * Width))));
views.get("panel8").vw.setHeight((int)(60d * Scale));
// save_data3 has no caption. With Scale 2 it spans 10 to 110 vertically inside the 120-high
// panel8, and it takes 0.3 of Width.
views.get("save_data3").vw.setTop((int)(5d * Scale));
views.get("save_data3").vw.setHeight((int)(50d * Scale));
views.get("save_data3").vw.setLeft((int)((0.01d * Width)));
views.get("save_data3").vw.setWidth((int)((0.3d * Width)));
}
}
