/*
 * Inflates the given layout into this frame and binds a NativeAd's assets into its NativeAdView
 * root. The layout must have a NativeAdView as its first child. Otherwise adView stays null, and
 * both bindAd and destroy skip the ad calls. Each found text, icon and media view is registered
 * with the NativeAdView before setNativeAd is called.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import adres.R;

/**
 * Shows one native ad in an ad_admob_wall* layout (root NativeAdView; views ad_headline, ad_body,
 * ad_call_to_action, ad_app_icon, ad_media).
 */
public class AdmobNativeView extends FrameLayout {
    private NativeAdView adView;

    public AdmobNativeView(Context context, int layoutRes) {
        super(context);
        LayoutInflater.from(context).inflate(layoutRes, this, true);
        View root = getChildAt(0);
        // A non-NativeAdView root is kept as an ordinary child, but no ad is ever bound into it.
        adView = root instanceof NativeAdView ? (NativeAdView) root : null;
    }

    public void bindAd(NativeAd ad, boolean useMediaView) {
        if (adView == null || ad == null) {
            return;
        }
        // The headline is the only asset view used without a null check, so every layout must
        // contain ad_headline.
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        ImageView icon = adView.findViewById(R.id.ad_app_icon);
        MediaView media = adView.findViewById(R.id.ad_media);
        headline.setText(ad.getHeadline());
        adView.setHeadlineView(headline);
        if (body != null) {
            body.setText(ad.getBody());
            adView.setBodyView(body);
        }
        if (callToAction != null) {
            callToAction.setText(ad.getCallToAction());
            adView.setCallToActionView(callToAction);
        }
        if (icon != null) {
            // The icon view is registered even when the ad has no icon; it then keeps whatever
            // image the layout gives it.
            if (ad.getIcon() != null) {
                icon.setImageDrawable(ad.getIcon().getDrawable());
            }
            adView.setIconView(icon);
        }
        if (media != null) {
            // With useMediaView false, the media view is hidden and never registered, so only the
            // other assets are shown.
            media.setVisibility(useMediaView ? VISIBLE : GONE);
            if (useMediaView) {
                adView.setMediaView(media);
            }
        }
        // The ad is set after its asset views are registered, so the NativeAdView knows them when
        // the ad is attached.
        adView.setNativeAd(ad);
    }

    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
        // Children are removed even when adView is null, so a reused frame starts empty.
        removeAllViews();
    }
}
