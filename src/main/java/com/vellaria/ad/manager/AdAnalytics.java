/*
 * Logs ad lifecycle events as single lines through AdLogger and holds remote-config revenue data
 * in static fields. Each public log method passes a fixed event word and its arguments to
 * record(), which joins them into one line. For shown, impression and loaded events the line also
 * carries the mediation adapter's class name. logRevenue also passes the value to
 * FacebookLoggerManager. No method keeps state between calls; the static arrays and lists are
 * written elsewhere and only held here.
 */
package com.vellaria.ad.manager;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.vellaria.ad.model.AdrConfigBean;
import com.vellaria.ad.util.AdLogger;

import java.util.ArrayList;

/**
 * Records the ad events to the log. Arguments run (type, slot name, ad unit id[, placement]).
 * Keeps the revenue thresholds that AdRemoteConfigManager reads from the remote config.
 */
public final class AdAnalytics {
  private static final String TAG = "AdAnalytics";
  /** Five revenue thresholds, from the "ad_threshold_config" remote value. */
  public static float[] revenueThresholds = new float[5];
  /**
   * Three threshold lists, one for each list of AdrConfigGroup; each starts empty and is replaced
   * or filled from outside this class.
   */
  public static ArrayList<AdrConfigBean> ac30AdrConfigs = new ArrayList<>();
  public static ArrayList<AdrConfigBean> ac25_24hAdrConfigs = new ArrayList<>();
  public static ArrayList<AdrConfigBean> ac25_48hAdrConfigs = new ArrayList<>();

  private AdAnalytics() {
  }

  /** Prepares the revenue logger (AdManager calls this 2 s after the start). */
  public static void initialize(Context context) {
    // The result is discarded: the call only makes sure the logger instance exists before the
    // first revenue event reaches it.
    FacebookLoggerManager.getInstance();
    record("initialize");
  }

  public static void logAdRequest(String type, String slot, String adUnitId) {
    record("request", type, slot, adUnitId);
  }

  public static void logAdLoaded(ResponseInfo info, String type, String slot, String adUnitId, long loadMillis) {
    record("loaded", type, slot, adUnitId, adapter(info), loadMillis + "ms");
  }

  public static void logAdLoadFailed(String type, String slot, String adUnitId, int code, long loadMillis) {
    record("load_failed", type, slot, adUnitId, "code " + code, loadMillis + "ms");
  }

  public static void logShowFailed(String type, String slot, String adUnitId, String placement, int code) {
    record("show_failed", type, slot, adUnitId, placement, "code " + code);
  }

  public static void logAdShown(ResponseInfo info, String type, String slot, String adUnitId, String placement) {
    record("shown", type, slot, adUnitId, placement, adapter(info));
  }

  public static void logAdDismissed(ResponseInfo info, String type, String slot, String adUnitId, String placement) {
    // The ResponseInfo is not used here, so dismissed and clicked lines carry no adapter name.
    record("dismissed", type, slot, adUnitId, placement);
  }

  public static void logAdImpression(ResponseInfo info, String type, String slot, String adUnitId, String placement) {
    record("impression", type, slot, adUnitId, placement, adapter(info));
  }

  public static void logAdClicked(ResponseInfo info, String type, String slot, String adUnitId, String placement) {
    record("clicked", type, slot, adUnitId, placement);
  }

  public static void logPaidEvent(ResponseInfo info, String type, String slot, String adUnitId, String placement, AdValue value) {
    // The value is logged in micros with its currency; for example 12500 micros in USD prints as
    // "12500 micros USD".
    record("paid", type, slot, adUnitId, placement, value.getValueMicros() + " micros " + value.getCurrencyCode());
  }

  public static void logRewardEarned(ResponseInfo info, String type, String slot, String adUnitId, String placement, RewardItem reward) {
    record("reward", type, slot, adUnitId, placement);
  }

  public static void logRevenueByAdapter(AdValue value, String adapter) {
    record("adapter_revenue", adapter, value.getValueMicros() + " micros " + value.getCurrencyCode());
  }

  /** Logs the ad revenue and hands it to the Facebook revenue logger. */
  public static void logRevenue(AdValue value, double extra) {
    record("revenue", value.getValueMicros() + " micros " + value.getCurrencyCode(), String.valueOf(extra));
    // The value is logged first and then handed to the Facebook logger, so the log line appears
    // even if that hand-off fails.
    FacebookLoggerManager.getInstance().logRevenueEvent(value);
  }

  public static void logPurchaseValue(AdValue value, double amount) {
    record("purchase", String.valueOf(amount));
  }

  public static void logEvent(String event) {
    record(event);
  }

  public static void logEvent(String event, String key, String value) {
    record(event, key + "=" + value);
  }

  /**
   * A null ResponseInfo gives "unknown"; a null adapter name from a non-null info is appended as
   * the text "null".
   */
  private static String adapter(ResponseInfo info) {
    return info == null ? "unknown" : info.getMediationAdapterClassName();
  }

  /**
   * Joins the event and its parts with " | ", so record("request", "Banner", "x", "y") logs
   * "request | Banner | x | y"; null parts print as "null".
   */
  private static void record(String event, Object... parts) {
    StringBuilder line = new StringBuilder(event);
    for (Object part : parts) {
      line.append(" | ").append(part);
    }
    AdLogger.log(TAG, line.toString());
  }
}
