/*
 * Decides whether ads may be shown under the User Messaging Platform consent flow, and runs that
 * flow. canShowAds passes when the IAB purpose-consents preference is set or when a local flag
 * records that the form was completed. requestConsentUpdate refreshes consent info and shows the
 * form when the SDK requires it. It posts a BusEvent on the RxBus when ads can already be
 * requested, on an update error, or when the form closes. One shared instance caches the
 * ConsentInformation handle, the activity reference and the request start time used for duration
 * analytics.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.vellaria.ad.util.DeviceUtils;

import events.BusEvent;

import rxbus.RxBus;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class ConsentManager {
  private static ConsentManager instance;

  private final String KEY_CAN_SHOW_ADS = "UMPCanShowAds";
  private final String KEY_CANNOT_SHOW_ADS = "UMPCannotShowAds";
  private final String KEY_HAS_REQUEST_CONSENT = "HAS_REQUEST_CONSENT";
  private ConsentInformation consentInformation;
  private WeakReference<Activity> activityRef;
  private long requestStartTime;

  /**
   * Lazily creates the shared instance, taking the lock only while it is still null.
   */
  public static ConsentManager getInstance() {
    if (instance == null) {
      synchronized (ConsentManager.class) {
        if (instance == null)
          instance = new ConsentManager();
      }
    }

    return instance;
  }

  private static SharedPreferences prefs;

  /**
   * Opens the private "ump_config_sp" preferences from AdManager.appContext once and caches them
   * statically, so callers need AdManager.builder to have set appContext first; any exception is
   * printed and the cached value, possibly null, is returned.
   */
  private SharedPreferences getPrefs() {
    try {
      if (prefs == null) {
        prefs = AdManager.appContext.getSharedPreferences("ump_config_sp", Context.MODE_PRIVATE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return prefs;
  }

  public ConsentManager() {

  }

  /**
   * Keeps the handle from the first context passed; later calls return it whatever context they
   * pass.
   */
  public ConsentInformation getConsentInformation(Context context) {
    if (consentInformation == null) {
      consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    return consentInformation;
  }

  private static void runIfNotNull(final Runnable runnable) {
    if (runnable != null) {
      runnable.run();
    }
  }

  /**
   * Empty, so an error in requestConsent is dropped and the completion runnable is not run.
   */
  private static void ignoreError(final FormError unused) {
  }

  private static void logPrivacyError(final FormError e) {
  }

  private final String[] eeaCountryCodes = new String[]{
          "DE", "FR", "IT", "BE", "BG", "CZ", "DK", "EE",
          "IE", "GR", "ES", "HR", "CY", "LV", "LT", "LU", "HU",
          "MT", "NL", "AT", "PL", "PT", "RO", "SI", "SK", "FI",
          "SE", "GB", "IS", "LI", "NO"};

  /**
   * Compares the device country code case-insensitively against the list, so "de" matches "DE"; a
   * null or empty code returns false. The code is logged before the check, even when empty.
   */
  public boolean isInEea(Context context) {
    String code = DeviceUtils.getCountryCode(context);
    AdAnalytics.logEvent("DeviceCountryCode", "code", code);
    if (!TextUtils.isEmpty(code)) {
      for (int i = 0; i < eeaCountryCodes.length; i++) {
        if (eeaCountryCodes[i].toLowerCase(Locale.ENGLISH)
                .equalsIgnoreCase(code.toLowerCase(Locale.ENGLISH))) {
          return true;
        }
      }
    }

    return false;
  }

  public boolean isPrivacyOptionsRequired(Context context) {
    return getConsentInformation(context).getPrivacyOptionsRequirementStatus() ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
  }

  /**
   * True when the IAB TCF purpose-consent string in default preferences is non-empty, or when
   * setHasRequestedConsent ran earlier. AdManager.startSdk uses this to choose between
   * initializing at once and waiting for a BusEvent.
   */
  public boolean canShowAds(Context context) {
    String purposeConsents = PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_PurposeConsents", null);
    return !TextUtils.isEmpty(purposeConsents) || hasRequestedConsent();
  }

  public boolean hasRequestedConsent() {
    return getPrefs().getBoolean(KEY_HAS_REQUEST_CONSENT, false);
  }

  public void setHasRequestedConsent() {
    getPrefs()
            .edit()
            .putBoolean(KEY_HAS_REQUEST_CONSENT, true)
            .apply();
  }

  /**
   * An existing weak reference is kept while it still holds an activity; only an absent or cleared
   * one is replaced by act.
   */
  public void requestConsentUpdate(Activity act) {
    if (activityRef == null || activityRef.get() == null)
      activityRef = new WeakReference<>(act);
    if (activityRef.get() == null)
      return;

    // Start of the "RequestUMP" duration logged on each completion path below.
    requestStartTime = System.currentTimeMillis();
    ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(act)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("3DC49247E2C9A67FDCDFB1350E8195C1")
            .build();

    ConsentRequestParameters params = new ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build();

    if (consentInformation == null) {
      consentInformation = UserMessagingPlatform.getConsentInformation(act);
    }
    // On success the form is shown if required; on error a BusEvent is still posted, so a waiting
    // AdManager initializes ads anyway.
    consentInformation.requestConsentInfoUpdate(
            act,
            params,
            () -> {
              showConsentForm(act);
            },
            requestConsentError -> {
              RxBus.getDefault().post(BusEvent.create());
              AdAnalytics.logEvent("RequestUMP", "duration", String.valueOf(System.currentTimeMillis() - requestStartTime));
            });

    // Checked right after the asynchronous request starts, so it reflects stored consent state;
    // when true the event posts now and may post again when a callback completes, and
    // AdManager.onConsentChecked disposes its subscription after the first one.
    if (consentInformation.canRequestAds()) {
      RxBus.getDefault().post(BusEvent.create());
      AdAnalytics.logEvent("RequestUMP", "duration", String.valueOf(System.currentTimeMillis() - requestStartTime));
    }
  }

  private void showConsentForm(Activity activity) {
    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
            loadAndShowError -> {
              // Only a form that finished without error sets the local flag; the event posts
              // either way.
              if (loadAndShowError == null) {
                setHasRequestedConsent();
              }

              RxBus.getDefault().post(BusEvent.create());
              AdAnalytics.logEvent("RequestUMP", "duration", String.valueOf(System.currentTimeMillis() - requestStartTime));
            }
    );
  }

  /**
   * Refreshes consent info with debug settings that force EEA geography for the listed test
   * device, and runs the runnable only on success; no form is shown here.
   */
  public void requestConsent(Activity activity, final Runnable onConsentGatheringCompleteListener) {
    ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("43CF251F99214E631B625DD00EC58765")
            .build();

    ConsentRequestParameters params = new ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .setConsentDebugSettings(debugSettings)
            .build();

    if (consentInformation == null) {
      consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }
    consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            () -> {
              runIfNotNull(onConsentGatheringCompleteListener);
            },
            requestConsentError -> {
              ignoreError(requestConsentError);
            });
  }

  /**
   * Clears the SDK's stored consent state; the local HAS_REQUEST_CONSENT flag is left unchanged.
   */
  public void resetConsent(Context context) {
    getConsentInformation(context).reset();
  }

  public void showPrivacyOptions(Activity activity) {
    UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> logPrivacyError(formError));
  }
}
