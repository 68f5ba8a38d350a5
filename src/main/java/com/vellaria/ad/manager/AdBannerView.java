/*
 * A frame that builds and loads one AdView each time it is attached to a window, then adds the
 * AdView as a child once the first load succeeds. On detach it destroys the AdView, so the next
 * attach starts a new load. The callback learns of the first shown ad, of every shown ad and of
 * load failures. Subclasses change only the size, through getAdSize.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * A banner slot: loads a banner of the configured banner unit when attached, unless ads are off
 * or the SDK has not started.
 */
public class AdBannerView extends FrameLayout {
    private AdCallback callback;
    private AdView adView;
    /**
     * This flag is never reset on detach, so onFirstShowAd fires at most once for the life of this
     * view, even across reattachments.
     */
    private boolean shown = false;

    public AdBannerView(Context context) {
        super(context);
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    protected AdSize getAdSize() {
        return AdSize.BANNER;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A non-null adView means a load already started while attached. Ads that are off, an SDK
        // not yet started, or an empty unit id all skip the load with no callback.
        if (adView != null || VellaRiaAd.debugEnabled || !VellaRiaAd.isSdkInitialized()
                || TextUtils.isEmpty(VellaRiaAd.bannerAdId)) {
            return;
        }
        adView = new AdView(getContext());
        adView.setAdSize(getAdSize());
        adView.setAdUnitId(VellaRiaAd.bannerAdId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The parent check stops a second addView when the same AdView reports a later
                // load, which would otherwise throw.
                if (adView != null && adView.getParent() == null) {
                    addView(adView);
                }
                // The AdView is added even when no callback is set; only the notifications are
                // skipped.
                if (callback == null) return;
                if (!shown) {
                    callback.onFirstShowAd();
                }
                shown = true;
                callback.onAdShown();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                // The load time is logged as 0 because this view does not measure it.
                AdAnalytics.logAdLoadFailed("Banner", VellaRiaAd.bannerAdName, VellaRiaAd.bannerAdId, error.getCode(), 0);
                if (callback != null) callback.onAdLoadFail();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
        AdAnalytics.logAdRequest("Banner", VellaRiaAd.bannerAdName, VellaRiaAd.bannerAdId);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Destroying and nulling the AdView lets the guard in onAttachedToWindow pass on the next
        // attach.
        if (adView != null) {
            adView.destroy();
            removeAllViews();
            adView = null;
        }
        super.onDetachedFromWindow();
    }

    public interface AdCallback {
        void onFirstShowAd();

        void onAdShown();

        void onAdLoadFail();
    }
}
