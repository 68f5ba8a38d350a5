package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welvavik.pressure.bp.common.utils.TypefaceUtils;

/**
 * A TextView in the app's Nunito face: bold text (android:textStyle="bold") takes Nunito Bold,
 * any other text Nunito Medium. If the font cannot be loaded, the default face stays.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface current = getTypeface();
        boolean bold = current != null && current.isBold();
        Typeface nunito = bold ? TypefaceUtils.getNunitoBold() : TypefaceUtils.getNunitoMedium();
        if (nunito != null) {
            setTypeface(nunito);
        }
    }
}
