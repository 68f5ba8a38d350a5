/*
 * Draws a row of equal-width rounded ranges, one per colour resource, and highlights one of them.
 * A subclass passes parallel colour and name arrays to the constructor and later calls showLevel
 * with a level index. showLevel stores that index and the caption, then invalidates. onDraw then
 * paints every range pale except the chosen one, puts a downward triangle over it and writes the
 * caption beneath it. onMeasure works out the height from the same pointer, bar, gap and text
 * sizes that onDraw uses.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.welvavik.sugar.monitor.R;

/**
 * A bar of coloured ranges, one per level, left (lowest) to right. The range of the current level
 * is drawn solid with a pointer above it and its name below; the others are pale. The name is also
 * the view's content description.
 */
abstract class LevelBarView extends View {

    private final int[] colorRes;
    private final int[] nameRes;
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint captionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointer = new Path();
    private final RectF range = new RectF();
    private final float density;
    /**
     * A level of -1 means none is chosen, so before the first showLevel only pale ranges are
     * drawn, with no pointer or caption.
     */
    private int level = -1;
    private String caption = "";

    LevelBarView(Context context, AttributeSet attrs, int[] colorRes, int[] nameRes) {
        super(context, attrs);
        this.colorRes = colorRes;
        this.nameRes = nameRes;
        density = getResources().getDisplayMetrics().density;
        captionPaint.setTextSize(14f * getResources().getDisplayMetrics().scaledDensity);
        captionPaint.setColor(ContextCompat.getColor(context, R.color.text_color));
        captionPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Marks the range of this level; a level outside the ranges marks none. The detail, if any,
     * follows the level name.
     */
    protected void showLevel(int level, CharSequence detail) {
        this.level = level;
        // A level outside nameRes gets an empty name instead of an index error.
        String name = level >= 0 && level < nameRes.length ? getContext().getString(nameRes[level]) : "";
        caption = detail == null ? name : name + " · " + detail;
        setContentDescription(caption);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is pointer (8 dp) plus bar (8 dp) plus a 4 dp gap plus one text line (descent
        // minus the negative ascent), plus vertical padding. For example, at density 2 this is 40
        // px plus the text line.
        int height = (int) (pointerSize() + barHeight() + 4 * density - captionPaint.ascent()
                + captionPaint.descent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float pointerSize() {
        return 8f * density;
    }

    private float barHeight() {
        return 8f * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float gap = 2f * density;
        // The ranges split the width left after the 2 dp gaps between them. For example, 300 px
        // wide at density 2 with six ranges gives (300 - 4×5) / 6 ≈ 46.7 px each.
        float rangeWidth = (width - gap * (colorRes.length - 1)) / colorRes.length;
        float top = getPaddingTop() + pointerSize();
        for (int i = 0; i < colorRes.length; i++) {
            int color = ContextCompat.getColor(getContext(), colorRes[i]);
            // Alpha 0x55 (85 of 255) leaves the ranges that are not chosen at about a third of
            // their opacity.
            rangePaint.setColor(i == level ? color : ColorUtils.setAlphaComponent(color, 0x55));
            float x = left + i * (rangeWidth + gap);
            range.set(x, top, x + rangeWidth, top + barHeight());
            canvas.drawRoundRect(range, barHeight() / 2f, barHeight() / 2f, rangePaint);
        }
        // With no valid level, only the pale bar is drawn; the pointer and caption are skipped.
        if (level < 0 || level >= colorRes.length) {
            return;
        }
        float center = left + level * (rangeWidth + gap) + rangeWidth / 2f;
        rangePaint.setColor(ContextCompat.getColor(getContext(), colorRes[level]));
        pointer.reset();
        pointer.moveTo(center - pointerSize() / 2f, getPaddingTop());
        pointer.lineTo(center + pointerSize() / 2f, getPaddingTop());
        // The triangle's base lies along the top padding, one pointer-width wide, and its tip
        // stops one dp above the bar.
        pointer.lineTo(center, top - density);
        pointer.close();
        canvas.drawPath(pointer, rangePaint);
        // The name stays inside the view even under the first or last range.
        float half = captionPaint.measureText(caption) / 2f;
        // The caption's centre is clamped so the text fits in the content width. For example, a
        // 100 px caption (half 50) over a range centred at 20 px with left 0 is drawn at 50.
        float x = Math.max(left + half, Math.min(left + width - half, center));
        canvas.drawText(caption, x, top + barHeight() + 4 * density - captionPaint.ascent(), captionPaint);
    }
}
