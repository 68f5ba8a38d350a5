package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.function.IntPredicate;

/**
 * The day axis of the water goal chart: above each day label a circle tells whether that day
 * reached the goal, icons[0] if the predicate holds for the bar index and icons[1] if not.
 */
public class DayAxisRenderer extends XAxisRenderer {

    private final Drawable[] icons;
    private final IntPredicate goalReached;

    public DayAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans,
                           Drawable[] icons, IntPredicate goalReached) {
        super(viewPortHandler, xAxis, trans);
        this.icons = icons;
        this.goalReached = goalReached;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            // The circles fill the gap between the content and the labels.
            int bottom = (int) (mViewPortHandler.contentBottom() + mXAxis.getYOffset());
            for (float value : positionValues()) {
                float x = pixelX(value);
                Drawable icon = icons[goalReached.test(Math.round(value)) ? 0 : 1];
                if (icon == null || !mViewPortHandler.isInBoundsX(x)) {
                    continue;
                }
                int half = Math.max(1, icon.getIntrinsicWidth()) / 2;
                icon.setBounds((int) x - half, bottom - 2 * half, (int) x + half, bottom);
                icon.draw(c);
            }
        }
        super.renderAxisLabels(c);
    }
}
