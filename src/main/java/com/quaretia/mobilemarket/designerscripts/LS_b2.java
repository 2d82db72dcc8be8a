package com.quaretia.mobilemarket.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_b2 {

/**
 * Width and height are the area to fill, and scale multiplies the small spacing constants: with
 * scale 2, _marg is 4 and _space is 2. Every name looked up must be in the map, because a missing
 * key makes get return null and the .vw access then throws NullPointerException.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 // Rate 0.3 sets how strongly scaleAll adjusts the views' designer sizes; the set calls below then
 // overwrite the position and size of each view they name.
 LayoutBuilder.setScaleRate(0.3);
 LayoutBuilder.scaleAll(views);
// panel_main spans the full width and three times the height, room for the stacked panels: with
// height 800 and scale 2, panel9 ends at 2312 of the 2400 available.
views.get("panel_main").vw.setLeft(0);
views.get("panel_main").vw.setWidth((int)((100d / 100 * width) - (0)));
views.get("panel_main").vw.setTop(0);
views.get("panel_main").vw.setHeight((int)((300d / 100 * height) - (0)));
// Each distance is turned into a string by BA.NumberToString and parsed back with
// Double.parseDouble wherever it is used, so fractions survive until the int casts truncate the
// final results.
String _marg = BA.NumberToString(((scale)*(2d)));
String _bartit = BA.NumberToString(((2d)*(scale)));
// With height 800, _titheight and _bartitheight are 80, _endpanel is 168 and _panelheight is 328.
String _titheight = BA.NumberToString((10d / 100 * height));
String _bartitheight = BA.NumberToString((10d / 100 * height));
String _toppart = BA.NumberToString((30d / 100 * height));
String _endpanel = BA.NumberToString((21d / 100 * height));
String _panelheight = BA.NumberToString((41d / 100 * height));
// _labeleigt is the fixed span from a label's left edge to its panel's right edge; with width 480
// it is 192.
String _labeleigt = BA.NumberToString((40d / 100 * width));
String _950 = BA.NumberToString((80d / 100 * width));
String _1000 = BA.NumberToString((100d / 100 * width));
String _oneelinie = BA.NumberToString(((scale)*(1d)));
String _smalspazz = BA.NumberToString(((scale)*(1d)));
String _space = BA.NumberToString(((scale)*(1d)));
// _hvoffset becomes hv1's height inside panel4, 376 at height 800.
String _hvoffset = BA.NumberToString((47d / 100 * height));
String _900 = BA.NumberToString((30d / 100 * width));
// Each panel is inset by _marg on both sides, so its width is width minus twice _marg: with width
// 480 and scale 2, left 4 and width 472.
views.get("panel1").vw.setLeft((int)(Double.parseDouble(_marg)));
views.get("panel1").vw.setWidth((int)((100d / 100 * width) - (Double.parseDouble(_marg)) - (Double.parseDouble(_marg))));
// panel1 starts _bartit below the top and its height is _endpanel minus _bartit, so its bottom
// lands at _endpanel: top 4 and height 164 with height 800 and scale 2.
views.get("panel1").vw.setTop((int)((0d) + (Double.parseDouble(_bartit))));
views.get("panel1").vw.setHeight((int)((Double.parseDouble(_endpanel)) - ((0d) + (Double.parseDouble(_bartit)))));
// label1's left is panel1's width minus _labeleigt, and its width runs up to _oneelinie from the
// right edge, which reduces to _labeleigt minus _oneelinie. For a 472-wide panel this gives left
// 280 and width 190. Only panel1's size is read, not its position.
views.get("label1").vw.setLeft((int)(views.get("panel1").vw.getWidth()-(Double.parseDouble(_labeleigt))));
views.get("label1").vw.setWidth((int)(views.get("panel1").vw.getWidth() - (Double.parseDouble(_oneelinie)) - (views.get("panel1").vw.getWidth()-(Double.parseDouble(_labeleigt)))));
// The label starts _smalspazz below the panel's top and ends _smalspazz above _titheight: top 2
// and height 76 at height 800 and scale 2.
views.get("label1").vw.setTop((int)(Double.parseDouble(_smalspazz)));
views.get("label1").vw.setHeight((int)((Double.parseDouble(_titheight)) - (Double.parseDouble(_smalspazz)) - (Double.parseDouble(_smalspazz))));
// maintitel spans the panel width minus _oneelinie on each side, 470 for a 472-wide panel.
views.get("maintitel").vw.setLeft((int)(Double.parseDouble(_oneelinie)));
views.get("maintitel").vw.setWidth((int)(views.get("panel1").vw.getWidth() - (Double.parseDouble(_oneelinie)) - (Double.parseDouble(_oneelinie))));
// maintitel is anchored to panel1's bottom: its top is the panel height minus _bartitheight minus
// _smalspazz, and its height reduces to _bartitheight. With panel height 164 this gives top 82 and
// height 80, just below label1, which ends at 78. panel1's height must already be set here.
views.get("maintitel").vw.setTop((int)(views.get("panel1").vw.getHeight() - (Double.parseDouble(_bartitheight)) - (Double.parseDouble(_smalspazz))));
views.get("maintitel").vw.setHeight((int)(views.get("panel1").vw.getHeight() - (Double.parseDouble(_smalspazz)) - (views.get("panel1").vw.getHeight() - (Double.parseDouble(_bartitheight)) - (Double.parseDouble(_smalspazz)))));

// panel2 repeats panel1's margin and width; the same horizontal rule holds for every panel through
// panel9.
views.get("panel2").vw.setLeft((int)(Double.parseDouble(_marg)));
views.get("panel2").vw.setWidth((int)((100d / 100 * width) - (Double.parseDouble(_marg)) - (Double.parseDouble(_marg))));
// Each following panel starts _space plus _bartit below the previous panel's bottom, so that panel
// must be fully placed first; in the example panel2's top is 168 + 2 + 4 = 174.
views.get("panel2").vw.setTop((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_bartit))));
// The previous bottom and _space cancel out of the height, leaving _endpanel minus _bartit, so
// panels 1 to 3 and 6 to 9 all get the same height, 164 in the example.
views.get("panel2").vw.setHeight((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_endpanel)) - (views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_bartit)))));
// label2 and titel repeat the placement of label1 and maintitel, read from panel2's size.
views.get("label2").vw.setLeft((int)(views.get("panel2").vw.getWidth()-(Double.parseDouble(_labeleigt))));
views.get("label2").vw.setWidth((int)(views.get("panel2").vw.getWidth() - (Double.parseDouble(_oneelinie)) - (views.get("panel2").vw.getWidth()-(Double.parseDouble(_labeleigt)))));
views.get("label2").vw.setTop((int)(Double.parseDouble(_smalspazz)));
views.get("label2").vw.setHeight((int)((Double.parseDouble(_titheight)) - (Double.parseDouble(_smalspazz)) - (Double.parseDouble(_smalspazz))));
views.get("titel").vw.setLeft((int)(Double.parseDouble(_oneelinie)));
views.get("titel").vw.setWidth((int)(views.get("panel2").vw.getWidth() - (Double.parseDouble(_oneelinie)) - (Double.parseDouble(_oneelinie))));
views.get("titel").vw.setTop((int)(views.get("panel2").vw.getHeight() - (Double.parseDouble(_bartitheight)) - (Double.parseDouble(_smalspazz))));
views.get("titel").vw.setHeight((int)(views.get("panel2").vw.getHeight() - (Double.parseDouble(_smalspazz)) - (views.get("panel2").vw.getHeight() - (Double.parseDouble(_bartitheight)) - (Double.parseDouble(_smalspazz)))));

// panel3 follows panel2 with the same gap and height; its top is 344 in the example.
views.get("panel3").vw.setLeft((int)(Double.parseDouble(_marg)));
views.get("panel3").vw.setWidth((int)((100d / 100 * width) - (Double.parseDouble(_marg)) - (Double.parseDouble(_marg))));
views.get("panel3").vw.setTop((int)(views.get("panel2").vw.getTop() + views.get("panel2").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_bartit))));
views.get("panel3").vw.setHeight((int)(views.get("panel2").vw.getTop() + views.get("panel2").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_endpanel)) - (views.get("panel2").vw.getTop() + views.get("panel2").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_bartit)))));
views.get("label3").vw.setLeft((int)(views.get("panel3").vw.getWidth()-(Double.parseDouble(_labeleigt))));
views.get("label3").vw.setWidth((int)(views.get("panel3").vw.getWidth() - (Double.parseDouble(_oneelinie)) - (views.get("panel3").vw.getWidth()-(Double.parseDouble(_labeleigt)))));
views.get("label3").vw.setTop((int)(Double.parseDouble(_smalspazz)));
views.get("label3").vw.setHeight((int)((Double.parseDouble(_titheight)) - (Double.parseDouble(_smalspazz)) - (Double.parseDouble(_smalspazz))));
views.get("titel2").vw.setLeft((int)(Double.parseDouble(_oneelinie)));
views.get("titel2").vw.setWidth((int)(views.get("panel3").vw.getWidth() - (Double.parseDouble(_oneelinie)) - (Double.parseDouble(_oneelinie))));
views.get("titel2").vw.setTop((int)(views.get("panel3").vw.getHeight() - (Double.parseDouble(_bartitheight)) - (Double.parseDouble(_smalspazz))));
views.get("titel2").vw.setHeight((int)(views.get("panel3").vw.getHeight() - (Double.parseDouble(_smalspazz)) - (views.get("panel3").vw.getHeight() - (Double.parseDouble(_bartitheight)) - (Double.parseDouble(_smalspazz)))));

// panel4 follows panel3, with top 514 in the example, but is taller to make room for hv1.
views.get("panel4").vw.setLeft((int)(Double.parseDouble(_marg)));
views.get("panel4").vw.setWidth((int)((100d / 100 * width) - (Double.parseDouble(_marg)) - (Double.parseDouble(_marg))));
views.get("panel4").vw.setTop((int)(views.get("panel3").vw.getTop() + views.get("panel3").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_bartit))));
// The height reduces to 48% of height plus _titheight minus _bartit: 384 + 80 - 4 = 460 at height
// 800 and scale 2.
views.get("panel4").vw.setHeight((int)(views.get("panel3").vw.getTop() + views.get("panel3").vw.getHeight() + (Double.parseDouble(_space)) + (48d / 100 * height) + (Double.parseDouble(_titheight)) - (views.get("panel3").vw.getTop() + views.get("panel3").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_bartit)))));
views.get("label4").vw.setLeft((int)(views.get("panel4").vw.getWidth()-(Double.parseDouble(_labeleigt))));
views.get("label4").vw.setWidth((int)(views.get("panel4").vw.getWidth() - (Double.parseDouble(_oneelinie)) - (views.get("panel4").vw.getWidth()-(Double.parseDouble(_labeleigt)))));
views.get("label4").vw.setTop((int)(Double.parseDouble(_smalspazz)));
views.get("label4").vw.setHeight((int)((Double.parseDouble(_titheight)) - (Double.parseDouble(_smalspazz)) - (Double.parseDouble(_smalspazz))));
// hv1 spans the panel width minus _oneelinie on each side, like the other lower views.
views.get("hv1").vw.setLeft((int)(Double.parseDouble(_oneelinie)));
views.get("hv1").vw.setWidth((int)(views.get("panel4").vw.getWidth() - (Double.parseDouble(_oneelinie)) - (Double.parseDouble(_oneelinie))));
// hv1 is anchored to the bottom with height _hvoffset: its top is 460 - 376 - 2 = 82 in the
// example, just below label4, which ends at 78.
views.get("hv1").vw.setTop((int)(views.get("panel4").vw.getHeight() - (Double.parseDouble(_hvoffset)) - (Double.parseDouble(_smalspazz))));
views.get("hv1").vw.setHeight((int)(views.get("panel4").vw.getHeight() - (Double.parseDouble(_smalspazz)) - (views.get("panel4").vw.getHeight() - (Double.parseDouble(_hvoffset)) - (Double.parseDouble(_smalspazz)))));

// panel5 follows panel4 and is the tallest panel, with top 980 in the example.
views.get("panel5").vw.setLeft((int)(Double.parseDouble(_marg)));
views.get("panel5").vw.setWidth((int)((100d / 100 * width) - (Double.parseDouble(_marg)) - (Double.parseDouble(_marg))));
views.get("panel5").vw.setTop((int)(views.get("panel4").vw.getTop() + views.get("panel4").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_bartit))));
// The height reduces to twice _panelheight minus _bartit: 328 + 328 - 4 = 652 in the example.
views.get("panel5").vw.setHeight((int)(views.get("panel4").vw.getTop() + views.get("panel4").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_panelheight)) + (Double.parseDouble(_panelheight)) - (views.get("panel4").vw.getTop() + views.get("panel4").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_bartit)))));
views.get("label5").vw.setLeft((int)(views.get("panel5").vw.getWidth()-(Double.parseDouble(_labeleigt))));
views.get("label5").vw.setWidth((int)(views.get("panel5").vw.getWidth() - (Double.parseDouble(_oneelinie)) - (views.get("panel5").vw.getWidth()-(Double.parseDouble(_labeleigt)))));
views.get("label5").vw.setTop((int)(Double.parseDouble(_smalspazz)));
views.get("label5").vw.setHeight((int)((Double.parseDouble(_titheight)) - (Double.parseDouble(_smalspazz)) - (Double.parseDouble(_smalspazz))));
// common's horizontal placement matches the other lower views.
views.get("common").vw.setLeft((int)(Double.parseDouble(_oneelinie)));
views.get("common").vw.setWidth((int)(views.get("panel5").vw.getWidth() - (Double.parseDouble(_oneelinie)) - (Double.parseDouble(_oneelinie))));
// Unlike the bottom-anchored views, common starts _smalspazz below label5's bottom, so label5 must
// be placed before this line; in the example its top is 2 + 76 + 2 = 80.
views.get("common").vw.setTop((int)(views.get("label5").vw.getTop() + views.get("label5").vw.getHeight() + (Double.parseDouble(_smalspazz))));
// common stretches down to _smalspazz above panel5's bottom: 652 - 2 - 80 = 570 in the example.
views.get("common").vw.setHeight((int)(views.get("panel5").vw.getHeight() - (Double.parseDouble(_smalspazz)) - (views.get("label5").vw.getTop() + views.get("label5").vw.getHeight() + (Double.parseDouble(_smalspazz)))));

// panel6 returns to the standard height, with top 1638 in the example.
views.get("panel6").vw.setLeft((int)(Double.parseDouble(_marg)));
views.get("panel6").vw.setWidth((int)((100d / 100 * width) - (Double.parseDouble(_marg)) - (Double.parseDouble(_marg))));
views.get("panel6").vw.setTop((int)(views.get("panel5").vw.getTop() + views.get("panel5").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_bartit))));
views.get("panel6").vw.setHeight((int)(views.get("panel5").vw.getTop() + views.get("panel5").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_endpanel)) - (views.get("panel5").vw.getTop() + views.get("panel5").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_bartit)))));
views.get("label6").vw.setLeft((int)(views.get("panel6").vw.getWidth()-(Double.parseDouble(_labeleigt))));
views.get("label6").vw.setWidth((int)(views.get("panel6").vw.getWidth() - (Double.parseDouble(_oneelinie)) - (views.get("panel6").vw.getWidth()-(Double.parseDouble(_labeleigt)))));
views.get("label6").vw.setTop((int)(Double.parseDouble(_smalspazz)));
views.get("label6").vw.setHeight((int)((Double.parseDouble(_titheight)) - (Double.parseDouble(_smalspazz)) - (Double.parseDouble(_smalspazz))));
// tel is anchored to the bottom with height _bartitheight, the same rule as maintitel.
views.get("tel").vw.setLeft((int)(Double.parseDouble(_oneelinie)));
views.get("tel").vw.setWidth((int)(views.get("panel6").vw.getWidth() - (Double.parseDouble(_oneelinie)) - (Double.parseDouble(_oneelinie))));
views.get("tel").vw.setTop((int)(views.get("panel6").vw.getHeight() - (Double.parseDouble(_bartitheight)) - (Double.parseDouble(_smalspazz))));
views.get("tel").vw.setHeight((int)(views.get("panel6").vw.getHeight() - (Double.parseDouble(_smalspazz)) - (views.get("panel6").vw.getHeight() - (Double.parseDouble(_bartitheight)) - (Double.parseDouble(_smalspazz)))));

// panel7 has top 1808 in the example, and address follows the same bottom-anchored rule.
views.get("panel7").vw.setLeft((int)(Double.parseDouble(_marg)));
views.get("panel7").vw.setWidth((int)((100d / 100 * width) - (Double.parseDouble(_marg)) - (Double.parseDouble(_marg))));
views.get("panel7").vw.setTop((int)(views.get("panel6").vw.getTop() + views.get("panel6").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_bartit))));
views.get("panel7").vw.setHeight((int)(views.get("panel6").vw.getTop() + views.get("panel6").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_endpanel)) - (views.get("panel6").vw.getTop() + views.get("panel6").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_bartit)))));
views.get("label7").vw.setLeft((int)(views.get("panel7").vw.getWidth()-(Double.parseDouble(_labeleigt))));
views.get("label7").vw.setWidth((int)(views.get("panel7").vw.getWidth() - (Double.parseDouble(_oneelinie)) - (views.get("panel7").vw.getWidth()-(Double.parseDouble(_labeleigt)))));
views.get("label7").vw.setTop((int)(Double.parseDouble(_smalspazz)));
views.get("label7").vw.setHeight((int)((Double.parseDouble(_titheight)) - (Double.parseDouble(_smalspazz)) - (Double.parseDouble(_smalspazz))));
views.get("address").vw.setLeft((int)(Double.parseDouble(_oneelinie)));
views.get("address").vw.setWidth((int)(views.get("panel7").vw.getWidth() - (Double.parseDouble(_oneelinie)) - (Double.parseDouble(_oneelinie))));
views.get("address").vw.setTop((int)(views.get("panel7").vw.getHeight() - (Double.parseDouble(_bartitheight)) - (Double.parseDouble(_smalspazz))));
views.get("address").vw.setHeight((int)(views.get("panel7").vw.getHeight() - (Double.parseDouble(_smalspazz)) - (views.get("panel7").vw.getHeight() - (Double.parseDouble(_bartitheight)) - (Double.parseDouble(_smalspazz)))));

// panel8 has top 1978 in the example, and price is placed like maintitel.
views.get("panel8").vw.setLeft((int)(Double.parseDouble(_marg)));
views.get("panel8").vw.setWidth((int)((100d / 100 * width) - (Double.parseDouble(_marg)) - (Double.parseDouble(_marg))));
views.get("panel8").vw.setTop((int)(views.get("panel7").vw.getTop() + views.get("panel7").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_bartit))));
views.get("panel8").vw.setHeight((int)(views.get("panel7").vw.getTop() + views.get("panel7").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_endpanel)) - (views.get("panel7").vw.getTop() + views.get("panel7").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_bartit)))));
views.get("label8").vw.setLeft((int)(views.get("panel8").vw.getWidth()-(Double.parseDouble(_labeleigt))));
views.get("label8").vw.setWidth((int)(views.get("panel8").vw.getWidth() - (Double.parseDouble(_oneelinie)) - (views.get("panel8").vw.getWidth()-(Double.parseDouble(_labeleigt)))));
views.get("label8").vw.setTop((int)(Double.parseDouble(_smalspazz)));
views.get("label8").vw.setHeight((int)((Double.parseDouble(_titheight)) - (Double.parseDouble(_smalspazz)) - (Double.parseDouble(_smalspazz))));
views.get("price").vw.setLeft((int)(Double.parseDouble(_oneelinie)));
views.get("price").vw.setWidth((int)(views.get("panel8").vw.getWidth() - (Double.parseDouble(_oneelinie)) - (Double.parseDouble(_oneelinie))));
views.get("price").vw.setTop((int)(views.get("panel8").vw.getHeight() - (Double.parseDouble(_bartitheight)) - (Double.parseDouble(_smalspazz))));
views.get("price").vw.setHeight((int)(views.get("panel8").vw.getHeight() - (Double.parseDouble(_smalspazz)) - (views.get("panel8").vw.getHeight() - (Double.parseDouble(_bartitheight)) - (Double.parseDouble(_smalspazz)))));

// panel9 ends the chain at top 2148 and bottom 2312 in the example, inside panel_main's 2400.
// Before int truncation, the chain always ends at 287% of height plus 8 times scale.
views.get("panel9").vw.setLeft((int)(Double.parseDouble(_marg)));
views.get("panel9").vw.setWidth((int)((100d / 100 * width) - (Double.parseDouble(_marg)) - (Double.parseDouble(_marg))));
views.get("panel9").vw.setTop((int)(views.get("panel8").vw.getTop() + views.get("panel8").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_bartit))));
views.get("panel9").vw.setHeight((int)(views.get("panel8").vw.getTop() + views.get("panel8").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_endpanel)) - (views.get("panel8").vw.getTop() + views.get("panel8").vw.getHeight() + (Double.parseDouble(_space)) + (Double.parseDouble(_bartit)))));
views.get("label9").vw.setLeft((int)(views.get("panel9").vw.getWidth()-(Double.parseDouble(_labeleigt))));
views.get("label9").vw.setWidth((int)(views.get("panel9").vw.getWidth() - (Double.parseDouble(_oneelinie)) - (views.get("panel9").vw.getWidth()-(Double.parseDouble(_labeleigt)))));
views.get("label9").vw.setTop((int)(Double.parseDouble(_smalspazz)));
views.get("label9").vw.setHeight((int)((Double.parseDouble(_titheight)) - (Double.parseDouble(_smalspazz)) - (Double.parseDouble(_smalspazz))));
// web is the last bottom-anchored view: top 82 and height 80 inside panel9 in the example.
views.get("web").vw.setLeft((int)(Double.parseDouble(_oneelinie)));
views.get("web").vw.setWidth((int)(views.get("panel9").vw.getWidth() - (Double.parseDouble(_oneelinie)) - (Double.parseDouble(_oneelinie))));
views.get("web").vw.setTop((int)(views.get("panel9").vw.getHeight() - (Double.parseDouble(_bartitheight)) - (Double.parseDouble(_smalspazz))));
views.get("web").vw.setHeight((int)(views.get("panel9").vw.getHeight() - (Double.parseDouble(_smalspazz)) - (views.get("panel9").vw.getHeight() - (Double.parseDouble(_bartitheight)) - (Double.parseDouble(_smalspazz)))));

}
}
