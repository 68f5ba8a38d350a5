package com.vellaria.ad.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The native ad view of layouts that name it so; it works as NativeViewMulti.
 */
public class NativeView extends NativeViewMulti {
    public NativeView(Context context) {
        super(context);
    }

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
