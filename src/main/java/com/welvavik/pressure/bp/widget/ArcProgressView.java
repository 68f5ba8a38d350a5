/*
 * setProgress stores a clamped percent and invalidates; onDraw draws the full track arc and, for
 * any progress above zero, a second arc over it whose sweep scales with the percent. Both arcs fit
 * the largest square centered in the view.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welvavik.sugar.monitor.R;

/**
 * A 270 degree arc, open at the bottom, filled clockwise in proportion to the progress.
 */
public class ArcProgressView extends View {

    /**
     * Angles run clockwise from 3 o'clock: 135 is lower left, and a 270-degree sweep ends at 45,
     * lower right, leaving the bottom quarter open.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float progress;

    public ArcProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 10 dp stroke, converted to pixels.
        float strokeWidth = 10f * getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{trackPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(strokeWidth);
        }
        trackPaint.setColor(ContextCompat.getColor(context, R.color.grid_line_color));
        progressPaint.setColor(ContextCompat.getColor(context, R.color.blue_color));
    }

    /**
     * @param progress percent, 0 to 100; values outside are drawn as the nearest end
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Strokes are centered on the path, so insetting by half the stroke keeps the whole arc
        // inside the view.
        float inset = trackPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + inset;
        float top = (getHeight() - size) / 2f + inset;
        arcBounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        if (progress > 0f) {
            // For example, progress 50 sweeps 135 degrees and ends at the top.
            canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE * progress / 100f, false, progressPaint);
        }
    }
}
