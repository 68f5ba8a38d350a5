// Stand-in for MPAndroidChart (not served by Maven Central; see README): keeps what it is given and draws it plainly.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Labels left of the content at evenly spaced values, grid lines across it, and limit lines. */
public class YAxisRenderer extends AxisRenderer {
    protected final YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
    }

    /** The label values, from the axis minimum to its maximum. */
    protected float[] labelValues() {
        // Values split the range evenly here, where the library rounds the interval to a readable
        // step.
        int count = mYAxis.getLabelCount();
        float[] values = new float[count];
        float range = mYAxis.getAxisMaximum() - mYAxis.getAxisMinimum();
        for (int i = 0; i < count; i++) {
            values[i] = mYAxis.getAxisMinimum() + range * i / (count - 1);
        }
        return values;
    }

    protected float pixelY(float value) {
        float[] pt = {0f, value};
        mTrans.pointValuesToPixel(pt);
        return pt[1];
    }

    /** The room the labels need left of the content. */
    public float getRequiredWidth() {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return 0f;
        }
        Paint paint = getPaintAxisLabels();
        float widest = 0f;
        for (float v : labelValues()) {
            widest = Math.max(widest, paint.measureText(mYAxis.getValueFormatter().getAxisLabel(v, mYAxis)));
        }
        return widest + mYAxis.getXOffset() * 2f;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        Paint paint = getPaintAxisLabels();
        // Labels always sit left of the content here, even for a right axis, which the library
        // draws on the right.
        float x = mViewPortHandler.contentLeft() - mYAxis.getXOffset();
        for (float v : labelValues()) {
            c.drawText(mYAxis.getValueFormatter().getAxisLabel(v, mYAxis), x,
                    pixelY(v) + paint.getTextSize() / 3f, paint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) {
            return;
        }
        prepareGridPaint();
        for (float v : labelValues()) {
            float y = pixelY(v);
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        prepareAxisLinePaint();
        c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        // Only the lines are drawn here; the library also draws each limit line's label.
        for (LimitLine l : mYAxis.getLimitLines()) {
            if (!l.isEnabled()) {
                continue;
            }
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            float y = pixelY(l.getLimit());
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLimitLinePaint);
        }
    }
}
