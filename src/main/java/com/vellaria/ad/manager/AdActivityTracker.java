package com.vellaria.ad.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The activity that hosts the app's ads; held weakly so a destroyed activity is not kept.
 */
public final class AdActivityTracker {
  private static WeakReference<Activity> activityRef;

  private AdActivityTracker() {
  }

  public static void setActivity(Activity activity) {
    activityRef = activity == null ? null : new WeakReference<>(activity);
  }

  public static Activity getActivity() {
    return activityRef == null ? null : activityRef.get();
  }
}
