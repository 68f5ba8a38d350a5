package com.welvavik.pressure.bp.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * A screen root that keeps its content below the status bar: the top system window inset becomes
 * its top padding, on top of the padding given in the layout. The insets still pass on to the
 * children.
 */
public class FitsSystemWindowFrameLayout extends FrameLayout {

    private final int layoutPaddingTop;

    public FitsSystemWindowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutPaddingTop = getPaddingTop();
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        setPadding(getPaddingLeft(), layoutPaddingTop + insets.getSystemWindowInsetTop(),
                getPaddingRight(), getPaddingBottom());
        return super.onApplyWindowInsets(insets);
    }
}
