/*
 * Shows the blood pressure tracker as a full screen rather than a tab. It adds
 * BloodPressureDetailFragment once into a container under a blue, dark-content status bar, then
 * asks for an interstitial ad through the limited helper.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.sugar.monitor.R;

/**
 * Hosts BloodPressureDetailFragment in a plain container, as the Home card's screen.
 */
public class BloodPressureDetailActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BloodPressureDetailActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContainerBinding binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.blue_color);
        StatusBarUtils.setLightStatusBar(this, false);

        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // False here, because this is the standalone screen and not the Tracker tab.
            getSupportFragmentManager().beginTransaction()
                    .add(binding.container.getId(), BloodPressureDetailFragment.newInstance(false))
                    .commitAllowingStateLoss();
        }

        // Runs on every onCreate, including recreations. How often the ad actually shows is left
        // to AdShowUtils.
        AdShowUtils.showInterstitialWithLimit(this, "DetailBP");
    }
}
