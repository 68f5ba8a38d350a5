// Stand-in for MPAndroidChart (not served by Maven Central; see README): keeps what it is given and draws it plainly.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each entry as a rectangle from 0 to its value, clipped to the content rectangle. */
public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.getDataSets().size(); i++) {
            IBarDataSet set = data.getDataSets().get(i);
            if (set.isVisible()) {
                drawDataSet(c, set, i);
            }
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        c.save();
        c.clipRect(mViewPortHandler.getContentRect());
        // Each entry is one rectangle to the sum of its values here; the library draws each
        // stacked value as its own segment.
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            RectF bar = barRect(dataSet.getEntryForIndex(j));
            if (bar.right < mViewPortHandler.contentLeft() || bar.left > mViewPortHandler.contentRight()) {
                continue;
            }
            mRenderPaint.setColor(dataSet.getColor(j));
            c.drawRect(bar, mRenderPaint);
        }
        c.restore();
    }

    /** The entry's bar in pixels. */
    protected RectF barRect(BarEntry e) {
        float half = mChart.getBarData().getBarWidth() / 2f;
        // Always the left axis's transformer here; the library uses the axis each data set depends
        // on.
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        RectF bar = new RectF(e.getX() - half, e.getY() * mAnimator.getPhaseY(), e.getX() + half, 0f);
        trans.rectValueToPixel(bar);
        return bar;
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(set.getValueTextSize());
            mValuePaint.setTypeface(set.getValueTypeface());
            // The gap scales with text size here; the library uses a fixed gap in dp.
            float offset = mValuePaint.getTextSize() * 0.4f;
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                RectF bar = barRect(e);
                if (!mViewPortHandler.isInBoundsX((bar.left + bar.right) / 2f)) {
                    continue;
                }
                float y = mChart.isDrawValueAboveBarEnabled()
                        ? bar.top - offset : bar.top + offset + mValuePaint.getTextSize();
                c.drawText(set.getValueFormatter().getFormattedValue(e.getY()),
                        (bar.left + bar.right) / 2f, y, mValuePaint);
            }
        }
    }
}
