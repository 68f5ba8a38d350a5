/*
 * Hosts the language picker and runs a different ad setup depending on whether it was opened from
 * the splash flow. The mode comes from a boolean extra written by start or startFromSplash.
 * onCreate reads it before the fragment is created, because the fragment receives it through
 * newInstance. In splash mode back is ignored.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.sugar.monitor.R;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.NativeAdManager;

public class LanguageSettingActivity extends BaseActivity {
    private ActivityContainerBinding binding;
    public static final String EXTRA_FROM_SPLASH = "KEY_FROM_SPLASH";
    private boolean fromSplash = false;

    /**
     * Called on every onCreate, so after recreation the restored fragment is replaced by a new one
     * built with the current flag.
     */
    private void showLanguageFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, LanguageSettingFragment.newInstance(fromSplash))
                .commitAllowingStateLoss();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, LanguageSettingActivity.class);
        starter.putExtra(EXTRA_FROM_SPLASH, false);
        context.startActivity(starter);
    }

    public static void startFromSplash(Context context) {
        Intent starter = new Intent(context, LanguageSettingActivity.class);
        starter.putExtra(EXTRA_FROM_SPLASH, true);
        context.startActivity(starter);
    }

    @Override
    public void onBackPressed() {
        if (!fromSplash) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        fromSplash = getIntent().getBooleanExtra(EXTRA_FROM_SPLASH, false);
        showLanguageFragment();

        // Splash mode requests an interstitial before asking to show one under LaunchSplash, then
        // hands this activity to the native ad manager. Otherwise the limited variant is used
        // under LanguageSplashMain.
        if (fromSplash) {
            InterstitialAdManager.getInstance().requestAd();
            AdShowUtils.showInterstitial(this, "LaunchSplash");

            NativeAdManager.getInstance().setActivity(this);
        } else {
            AdShowUtils.showInterstitialWithLimit(this, "LanguageSplashMain");
        }
    }
}
