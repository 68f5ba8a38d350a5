/*
 * Shows a sliding ruler whose value is an index, counted in steps from a minimum. A subclass calls
 * setScale to set the range, step and starting value, and learns of changes through onValuePicked.
 * Touch moves add horizontal drag to dragOffset, and each full tick spacing of drag becomes one
 * step through moveBy. moveBy clamps the index to 0..tickCount and reports the value only when the
 * index changed. onDraw places the ticks from the index minus the leftover drag, so the ruler
 * slides between steps and snaps to a tick when the finger lifts.
 */
package com.welvavik.pressure.bp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welvavik.sugar.monitor.R;

import java.util.Locale;

/**
 * A horizontal ruler read at its centre line. Dragging it moves the value one step per tick passed,
 * up to its ends, and each new value is reported through {@link #onValuePicked(float)}. Every tenth
 * tick is long and labelled.
 */
abstract class RulerView extends View {

    /**
     * Ticks are 10 dp apart, one tick per step, so one tick spacing of drag moves the value by one
     * step.
     */
    private final float tickSpacing;
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min;
    private float step = 1f;
    /**
     * tickCount is the number of steps from min to max; index always stays within 0..tickCount.
     */
    private int tickCount;
    private int index;
    private float lastX;
    /**
     * Drag distance not yet turned into steps, in pixels.
     */
    private float dragOffset;

    RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        tickSpacing = 10f * density;
        tickPaint.setColor(ContextCompat.getColor(context, R.color.text_light_color));
        tickPaint.setStrokeWidth(density);
        centerPaint.setColor(ContextCompat.getColor(context, R.color.blue_color));
        centerPaint.setStrokeWidth(3f * density);
        labelPaint.setColor(ContextCompat.getColor(context, R.color.text_color));
        labelPaint.setTextSize(12f * getResources().getDisplayMetrics().scaledDensity);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shows the ruler from min to max in steps, at the step nearest the value. Reports nothing.
     */
    protected void setScale(float min, float max, float step, float value) {
        this.min = min;
        this.step = step;
        // Rounding absorbs float error from the division. For example, min 1, max 35, step 0.1
        // gives round(340.0…) = 340 steps.
        tickCount = Math.round((max - min) / step);
        // A start value beyond the ends is clamped to them. For example, 18..630 by 1 with value
        // 700 gives index 612, which is 630.
        index = Math.max(0, Math.min(tickCount, Math.round((value - min) / step)));
        dragOffset = 0f;
        invalidate();
    }

    /**
     * The value at the centre line, to one decimal.
     */
    protected float getValue() {
        // Rounding to one decimal removes float noise, so 1 + 37 × 0.1, which may come out as
        // 4.7000003, is reported as 4.7.
        return Math.round((min + index * step) * 10f) / 10f;
    }

    protected abstract void onValuePicked(float value);

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                dragOffset = 0f;
                if (getParent() != null) {
                    // Asking parents not to intercept keeps a scrolling container from taking the
                    // horizontal drag away from the ruler.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging to the left brings higher values to the centre line.
                dragOffset += lastX - event.getX();
                lastX = event.getX();
                // The cast truncates toward zero, so part of a tick stays in dragOffset in either
                // direction. For example, with 20 px spacing, 47 px gives 2 steps and leaves 7 px,
                // and -25 px gives -1 step and leaves -5 px.
                int steps = (int) (dragOffset / tickSpacing);
                if (steps != 0) {
                    dragOffset -= steps * tickSpacing;
                    moveBy(steps);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dropping the leftover drag snaps the ruler back onto the tick at the centre
                // line; releasing never changes the value.
                dragOffset = 0f;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveBy(int steps) {
        int newIndex = Math.max(0, Math.min(tickCount, index + steps));
        if (newIndex != index) {
            index = newIndex;
            onValuePicked(getValue());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (64f * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float center = getWidth() / 2f;
        float height = getHeight();
        // Only ticks within half the width plus one spacing on each side of the centre are drawn,
        // limited to the ruler's ends.
        int half = (int) (center / tickSpacing) + 1;
        for (int i = Math.max(0, index - half); i <= Math.min(tickCount, index + half); i++) {
            // Subtracting the leftover drag makes the ticks follow the finger between whole steps.
            float x = center + (i - index) * tickSpacing - dragOffset;
            // A tick is long when its value is a whole multiple of ten steps. For example, with
            // step 0.1, 2.0 gives 20 and is long; with step 1 and min 18, the long ticks are 20,
            // 30 and so on.
            boolean longTick = Math.round((min + i * step) / step) % 10 == 0;
            canvas.drawLine(x, 0, x, height * (longTick ? 0.45f : 0.25f), tickPaint);
            if (longTick) {
                // Labels show no decimals, so a long tick at 2.0 mmol/L is labelled 2.
                canvas.drawText(String.format(Locale.getDefault(), "%.0f", min + i * step), x,
                        height * 0.45f - labelPaint.ascent() + 4f, labelPaint);
            }
        }
        canvas.drawLine(center, 0, center, height * 0.55f, centerPaint);
    }
}
