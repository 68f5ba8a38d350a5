package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shows the AI doctor credit count as text, in the app's face. No caller asks more of it.
 */
public class CoinsNumView extends CustomTextView {

    public CoinsNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
