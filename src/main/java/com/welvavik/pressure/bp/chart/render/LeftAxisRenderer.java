/*
 * Draws the y axis limit lines through the library, then draws the icon of each enabled
 * GoalLimitLine that has one, centred where the line meets the right edge of the content area.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The left axis renderer of the water chart: the library's limit lines, and the icon of each goal
 * line centred on its right end.
 */
public class LeftAxisRenderer extends YAxisRenderer {

    public LeftAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        // The library lines are drawn first, so the icons paint over them.
        super.renderLimitLines(c);
        for (LimitLine line : mYAxis.getLimitLines()) {
            if (!line.isEnabled() || !(line instanceof GoalLimitLine)) {
                continue;
            }
            Drawable icon = ((GoalLimitLine) line).getIcon();
            if (icon == null) {
                continue;
            }
            // The width is clamped to at least 1 before halving: a 24 px icon gets half 12 and a
            // 24 by 24 box, while a width of 0 or 1 gets half 0, an empty box.
            int half = Math.max(1, icon.getIntrinsicWidth()) / 2;
            int x = (int) mViewPortHandler.contentRight();
            // Converts the limit value into a screen y for this axis.
            int y = (int) pixelY(line.getLimit());
            icon.setBounds(x - half, y - half, x + half, y + half);
            icon.draw(c);
        }
    }
}
