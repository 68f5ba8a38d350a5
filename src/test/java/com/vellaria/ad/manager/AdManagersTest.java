package com.vellaria.ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.settings.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import events.BusEvent;
import io.reactivex.disposables.Disposable;
import rxbus.RxBus;

/**
 * The ad managers as the app calls them, on the stand-in SDK that never fills, after App has
 * started the library.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagersTest {
    private Activity activity;
    private final List<String> heard = new ArrayList<>();
    private final AdCallbackAdapter listener = new AdCallbackAdapter() {
        @Override
        public void onAdFailed() {
            heard.add("failed");
        }

        @Override
        public void onInterstitialAdLoaded() {
            heard.add("loaded");
        }
    };

    @Before
    public void startLibrary() {
        idle(); // the SDK initialisation started by App completes
        activity = Robolectric.buildActivity(Activity.class).create().get();
    }

    @After
    public void removeListener() {
        InterstitialAdManager.getInstance().removeListener(listener);
        AppOpenAdManager.getInstance().removeListener(listener);
        AdSdk.setDebugEnabled(false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialRequestEndsInLoadFailureAndNothingIsShown() {
        assertTrue(VellaRiaAd.isSdkInitialized());
        InterstitialAdManager.getInstance().addListener(listener);
        InterstitialAdManager.getInstance().requestAd();
        assertTrue("answered inside the load call", heard.isEmpty());
        idle();
        assertEquals(List.of("failed"), heard);
        assertFalse(AdShowUtils.showInterstitialWithLimit(activity, "Test"));
        assertFalse(AdShowUtils.tryShowAd(activity, "Test"));
    }

    @Test
    public void premiumTurnsEverySlotOff() {
        AppSettings.getInstance().setPurchaseStatus(2);
        RuntimeEnvironment.getApplication().onCreate(); // the start reads the purchase status
        InterstitialAdManager.getInstance().addListener(listener);
        AppOpenAdManager.getInstance().addListener(listener);
        InterstitialAdManager.getInstance().requestAd();
        AppOpenAdManager.getInstance().requestAd();
        idle();
        assertTrue("a request was made", heard.isEmpty());
        assertFalse(InterstitialAdManager.getInstance().canShow());
        assertFalse(AppOpenAdManager.getInstance().isAdEnabled());
        assertFalse(AdShowUtils.showInterstitial(activity, "Test"));
        assertFalse(AdShowUtils.tryShowAd(activity, "Test"));
    }

    @Test
    public void finishedConsentPostsTheEventTheSplashWaitsFor() {
        List<BusEvent> events = new ArrayList<>();
        Disposable subscription = RxBus.getDefault().toObservable(BusEvent.class).subscribe(events::add);
        ConsentManager.getInstance().requestConsentUpdate(activity);
        idle();
        subscription.dispose();
        assertFalse(events.isEmpty());
        assertTrue(ConsentManager.getInstance().canShowAds(activity));
    }
}
