/*
 * Image view whose height follows its width. onMeasure forces an exact height of the measured
 * width divided by the aspect ratio, which comes from the aspectRatio attribute and is 1.91 by
 * default.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import adres.R;

public class RatioAdImageView extends AppCompatImageView {

    private static final float DEFAULT_RATIO = 1.91f;

    private float aspectRatio = DEFAULT_RATIO;

    public RatioAdImageView(Context context) {
        this(context, null);
    }

    public RatioAdImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioAdImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdImageView);
        // An absent attribute keeps DEFAULT_RATIO.
        aspectRatio = a.getFloat(R.styleable.AdImageView_aspectRatio, DEFAULT_RATIO);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec ignores heightMeasureSpec. Example: width 1000 at 1.91 → 523.56,
        // truncated to 523 px, exactly.
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / aspectRatio), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }

    public void setAspectRatio(float aspectRatio) {
        // A new ratio only takes effect at the next measure, which requestLayout triggers.
        this.aspectRatio = aspectRatio;
        requestLayout();
        invalidate();
    }
}
