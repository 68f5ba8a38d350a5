package com.welvavik.pressure.bp.chart.render;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.LimitLine;

/**
 * The goal line of the water chart. It carries an icon, which {@link LeftAxisRenderer} draws at
 * its right end.
 */
public class GoalLimitLine extends LimitLine {

    private Context context;
    private int iconRes;

    public GoalLimitLine(float limit) {
        super(limit);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    /**
     * @return the icon, or null without a context or an icon
     */
    Drawable getIcon() {
        return context == null || iconRes == 0 ? null : ContextCompat.getDrawable(context, iconRes);
    }
}
