/*
 * Pulls ad threshold settings from Firebase Remote Config into static fields of AdAnalytics.
 * fetchConfig starts fetchAndActivate, with the one-hour minimum fetch interval set in the
 * constructor. When the task succeeds, onFetchComplete first rebuilds three AdAnalytics lists from
 * a JSON value, each sorted ascending by value threshold. It then overwrites the first five
 * revenueThresholds entries from a comma-separated value. Each step catches and prints its own
 * exceptions, so a bad value in one does not stop the other, and a failed task changes nothing.
 */
package com.vellaria.ad.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.vellaria.ad.model.AdrConfigBean;
import com.vellaria.ad.model.AdrConfigGroup;
import com.vellaria.ad.util.AdLogger;

import java.util.ArrayList;
import java.util.Collections;

public class AdRemoteConfigManager  {
    /**
     * Set once by getInstance, which checks it again under the class lock.
     */
    private static AdRemoteConfigManager instance;
    private static final String AD_THRESHOLD_CONFIG_KEY = "ad_threshold_config";
    private static final String MY_ADR_THRESHOLD_CONFIG_KEY = "my_adr_threshold_config";
    private FirebaseRemoteConfig remoteConfig;


    public AdRemoteConfigManager() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // With 3600 seconds, fetchAndActivate serves the cached values instead of contacting the
        // server when the last fetch is less than an hour old.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);

    }

    public static AdRemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdRemoteConfigManager.class) {
                if (instance == null) {
                    instance = new AdRemoteConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs on every completion; isSuccessful only means the task did not fail, so already-active
     * values are parsed again even when nothing new was activated.
     */
    private void onFetchComplete(Task<Boolean> task) {
        AdLogger.log("zzz", "adremoteconfig:");
        if (task.isSuccessful()) {
            loadAdrThresholds();
            try {
                // getString gives an empty string for an absent key, which the emptiness check
                // below skips.
                String config = remoteConfig.getString(AD_THRESHOLD_CONFIG_KEY);
                // A value with no comma is ignored even if it is non-empty, e.g. "7".
                if (!TextUtils.isEmpty(config) && config.contains(",")) {
                    String[] array = config.split(",");
                    // Fewer than five parts leaves the array untouched and extra parts are
                    // ignored: "1.5,2,3,4,5,6" yields 1.5, 2, 3, 4 and 5.
                    if (array.length >= 5) {
                        for (int i = 0; i < 5; i++) {
                            // Entries are written one at a time, so a parse failure on the third
                            // part leaves the first two replaced and the rest as they were.
                            AdAnalytics.revenueThresholds[i] = Float.parseFloat(array[i]);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Orders beans ascending by value threshold and returns only the sign of the difference: 0.2
     * against 0.5 gives -0.3 and so -1.
     */
    private static int compareThreshold(AdrConfigBean l, AdrConfigBean r) {
        double diff = l.getValueThreshold() - r.getValueThreshold();
        if (diff == 0) {
            return 0;
        } else if (diff > 0) {
            return 1;
        } else {
            return -1;
        }
    }

    /**
     * Sorts src in place and then replaces dist's contents with it. A null or empty src leaves
     * dist untouched, which here means a fresh empty list.
     */
    private void sortInto(ArrayList<AdrConfigBean> src, @NonNull ArrayList<AdrConfigBean> dist) {
        if (src == null || src.isEmpty()) {
            return;
        }
        Collections.sort(src, (l, r) -> compareThreshold(l, r));
        dist.clear();
        dist.addAll(src);
    }


    /**
     * An empty value or a null parse result returns before any AdAnalytics list is touched.
     */
    private void loadAdrThresholds() {
        try {
            String adrConfig = remoteConfig.getString(MY_ADR_THRESHOLD_CONFIG_KEY);
            if (TextUtils.isEmpty(adrConfig)) {
                return;
            }
            Gson gson = new Gson();
            AdrConfigGroup adrEvent = gson.fromJson(adrConfig, AdrConfigGroup.class);
            if (adrEvent == null) {
                AdLogger.log("zzz", "adrEvent == null");
                return;
            }
            ArrayList<AdrConfigBean> ac30 = adrEvent.getAc30_AdrConfigs();
            ArrayList<AdrConfigBean> ac24 = adrEvent.getAc25_24hAdrConfigs();
            ArrayList<AdrConfigBean> ac48 = adrEvent.getAc25_48hAdrConfigs();

            // All three lists are replaced with new empty lists before filling, so a group with a
            // missing list clears that AdAnalytics list instead of keeping the old one.
            AdAnalytics.ac30AdrConfigs = new ArrayList<>();
            AdAnalytics.ac25_24hAdrConfigs = new ArrayList<>();
            AdAnalytics.ac25_48hAdrConfigs = new ArrayList<>();

            sortInto(ac30, AdAnalytics.ac30AdrConfigs);
            sortInto(ac24, AdAnalytics.ac25_24hAdrConfigs);
            sortInto(ac48, AdAnalytics.ac25_48hAdrConfigs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asynchronous: readers of AdAnalytics keep seeing the old thresholds until the completion
     * listener has run.
     */
    public void fetchConfig() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> onFetchComplete(task));
    }

}
