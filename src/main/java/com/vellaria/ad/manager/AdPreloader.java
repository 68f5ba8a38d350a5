/*
 * Keeps a single AdPreloader for each key in a static map and stores an ad unit id in it. The map
 * is guarded by the class lock.
 */
package com.vellaria.ad.manager;

import java.util.HashMap;
import java.util.Map;

/**
 * One entry per configured slot key (AdManager.Builder.applyConfig), holding its ad unit id.
 */
public final class AdPreloader {
  private static final Map<String, AdPreloader> instances = new HashMap<>();
  private String adUnitId;

  private AdPreloader(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /**
   * Only the first call for a key uses its adUnitId; later calls return the stored entry
   * unchanged, so setAdUnitId is the way to update it.
   */
  public static synchronized AdPreloader getInstance(String key, String adUnitId) {
    AdPreloader preloader = instances.get(key);
    if (preloader == null) {
      preloader = new AdPreloader(adUnitId);
      instances.put(key, preloader);
    }
    return preloader;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }
}
