/*
 * Drives the ad library's interstitial, rewarded interstitial, app-open and native managers and
 * the consent manager, each reached through getInstance, under Robolectric on a paused main
 * looper. The tests observe results in three ways: a listener that records callback names into
 * heard, fake ad objects whose full-screen callbacks the test captures, and reflection into a
 * manager's private load callback so a fake ad can be delivered as if loaded. Asynchronous SDK
 * answers arrive only when idle drains the looper, so each test controls when they land. JUnit
 * builds a new instance per test, so heard and activity start fresh, while listeners and debug
 * mode are reset in removeListener.
 */
package com.vellaria.ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.vellaria.ad.view.NativeViewMulti;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.settings.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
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
    /**
     * A plain Activity, only created and not resumed, that hosts every show call.
     */
    private Activity activity;
    /**
     * Listener callback names in arrival order.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * Records only load failure and interstitial load; other callbacks are left as
     * AdCallbackAdapter has them.
     */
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

    /**
     * The looper is drained before the activity is built, so every test starts with the SDK
     * initialised, which the first test asserts.
     */
    @Before
    public void startLibrary() {
        idle(); // the SDK initialisation started by App completes
        activity = Robolectric.buildActivity(Activity.class).create().get();
    }

    /**
     * Takes this test's listener off both managers so a later test's heard is not fed by it, and
     * switches debug mode off.
     */
    @After
    public void removeListener() {
        InterstitialAdManager.getInstance().removeListener(listener);
        AppOpenAdManager.getInstance().removeListener(listener);
        AdSdk.setDebugEnabled(false);
    }

    /**
     * Runs every message already due on the main looper; nothing posted there by the SDK arrives
     * until this is called.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialRequestEndsInLoadFailureAndNothingIsShown() {
        assertTrue(VellaRiaAd.isSdkInitialized());
        InterstitialAdManager.getInstance().addListener(listener);
        InterstitialAdManager.getInstance().requestAd();
        assertTrue("answered inside the load call", heard.isEmpty());
        // Delivers the queued answer.
        idle();
        // List.of compares content and order, so a second callback or a "loaded" would fail here.
        assertEquals(List.of("failed"), heard);
        assertFalse(AdShowUtils.showInterstitialWithLimit(activity, "Test"));
        assertFalse(AdShowUtils.tryShowAd(activity, "Test"));
    }

    /** The callback the manager hands to the SDK's load call; the stand-in never fills it. */
    private static Object loadCallback(Object manager) throws Exception {
        // Looks the private field up by name on the runtime class; renaming that field makes every
        // test using this throw NoSuchFieldException.
        Field field = manager.getClass().getDeclaredField("loadCallback");
        field.setAccessible(true);
        return field.get(manager);
    }

    /**
     * Shows a fake interstitial, then lets a reload fail while it is still on screen; dismissing
     * it afterwards must not throw and must leave nothing ready.
     */
    @Test
    public void interstitialOnScreenWhileItsReloadFailsIsDismissedWithoutACrash() throws Exception {
        // One-element array so the anonymous ad can hand the manager's content callback out to the
        // test.
        FullScreenContentCallback[] screen = new FullScreenContentCallback[1];
        InterstitialAd ad = new InterstitialAd() {
            @Override public String getAdUnitId() { return VellaRiaAd.interstitialAdId; }
            @Override public ResponseInfo getResponseInfo() { return null; }
            @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) { screen[0] = callback; }
            @Override public void setOnPaidEventListener(OnPaidEventListener listener) { }
            // Reports the ad as on screen synchronously, through the callback the manager set.
            @Override public void show(Activity activity) { screen[0].onAdShowedFullScreenContent(); }
        };
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        ((InterstitialAdLoadCallback) loadCallback(manager)).onAdLoaded(ad);
        assertTrue(manager.show(activity, "Test"));
        manager.requestAd(); // the shown ad no longer counts as loaded, so a reload starts
        idle(); // and ends in no fill while the ad is still on screen
        // Dismissal comes only after the failed reload, the order this test exercises.
        screen[0].onAdDismissedFullScreenContent();
        assertFalse(manager.isAdReady());
    }

    /**
     * A rewarded interstitial whose show fails at once must no longer count as ready.
     */
    @Test
    public void rewardedInterstitialThatFailsToShowIsDropped() throws Exception {
        FullScreenContentCallback[] screen = new FullScreenContentCallback[1];
        RewardedInterstitialAd ad = new RewardedInterstitialAd() {
            @Override public ResponseInfo getResponseInfo() { return null; }
            @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) { screen[0] = callback; }
            @Override public void setOnPaidEventListener(OnPaidEventListener listener) { }
            @Override public void show(Activity activity, OnUserEarnedRewardListener listener) {
                // The failure is raised inside show, before show returns.
                screen[0].onAdFailedToShowFullScreenContent(new AdError(0, "The ad was already shown.", "com.google.android.gms.ads"));
            }
        };
        RewardInterstitialAdManager manager = RewardInterstitialAdManager.getInstance();
        ((RewardedInterstitialAdLoadCallback) loadCallback(manager)).onAdLoaded(ad);
        // Ready after the load is the precondition; without it the final assertFalse would prove
        // nothing.
        assertTrue(manager.isAdReady());
        manager.show(activity, "Test");
        assertFalse(manager.isAdReady());
    }

    /**
     * Two loads through the worker's own listener: the first cached ad is destroyed when the
     * second arrives, and the second is not destroyed.
     */
    @Test
    public void aCachedNativeAdReplacedByANewerOneIsReleased() {
        List<String> destroyed = new ArrayList<>();
        // Reads the private onLoadedListener through ReflectionHelpers; the worker is built only
        // for that.
        NativeAd.OnNativeAdLoadedListener loaded = ReflectionHelpers.getField(new NativeAdWorker("Test", "unit",
                VellaRiaAd.defaultExpiryPolicy.clone(), NativeViewMulti.Mode.MODE_TWO), "onLoadedListener");
        loaded.onNativeAdLoaded(nativeAd("first", destroyed));
        loaded.onNativeAdLoaded(nativeAd("second", destroyed));
        assertEquals(List.of("first"), destroyed);
    }

    /**
     * A minimal native ad whose headline is its name and whose destroy call is recorded in
     * destroyed.
     */
    private static NativeAd nativeAd(String name, List<String> destroyed) {
        return new NativeAd() {
            @Override public String getHeadline() { return name; }
            @Override public String getBody() { return null; }
            @Override public String getCallToAction() { return null; }
            @Override public Image getIcon() { return null; }
            @Override public ResponseInfo getResponseInfo() { return null; }
            @Override public void setOnPaidEventListener(OnPaidEventListener listener) { }
            @Override public void destroy() { destroyed.add(name); }
        };
    }

    /**
     * Stores purchase status 2, reruns onCreate, then expects requests to produce no callback and
     * every show path to refuse.
     */
    @Test
    public void premiumTurnsEverySlotOff() {
        AppSettings.getInstance().setPurchaseStatus(2);
        RuntimeEnvironment.getApplication().onCreate(); // the start reads the purchase status
        InterstitialAdManager.getInstance().addListener(listener);
        AppOpenAdManager.getInstance().addListener(listener);
        InterstitialAdManager.getInstance().requestAd();
        AppOpenAdManager.getInstance().requestAd();
        idle();
        // As the first test shows, a request ends in a failure callback, so an empty heard means
        // neither request reached the SDK.
        assertTrue("a request was made", heard.isEmpty());
        assertFalse(InterstitialAdManager.getInstance().canShow());
        assertFalse(AppOpenAdManager.getInstance().isAdEnabled());
        assertFalse(AdShowUtils.showInterstitial(activity, "Test"));
        assertFalse(AdShowUtils.tryShowAd(activity, "Test"));
    }

    /**
     * Subscribes before the consent request, because the bus does not replay earlier events.
     */
    @Test
    public void finishedConsentPostsTheEventTheSplashWaitsFor() {
        List<BusEvent> events = new ArrayList<>();
        Disposable subscription = RxBus.getDefault().toObservable(BusEvent.class).subscribe(events::add);
        ConsentManager.getInstance().requestConsentUpdate(activity);
        idle();
        // Disposed before the asserts, so a failing assert cannot leave it attached to the shared
        // bus.
        subscription.dispose();
        assertFalse(events.isEmpty());
        assertTrue(ConsentManager.getInstance().canShowAds(activity));
    }
}
