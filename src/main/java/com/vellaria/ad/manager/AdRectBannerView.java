/*
 * A banner slot whose only difference from AdBannerView is its size. It returns the 300x250 medium
 * rectangle, which the parent applies when it builds the AdView on attach.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.AdSize;

/**
 * A medium-rectangle banner slot.
 */
public class AdRectBannerView extends AdBannerView {
    public AdRectBannerView(Context context) {
        super(context);
    }

    public AdRectBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdRectBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected AdSize getAdSize() {
        return AdSize.MEDIUM_RECTANGLE;
    }
}
