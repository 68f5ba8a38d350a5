/*
 * Full-screen host for the weight and BMI detail fragment, opened through start. On first creation
 * it adds the fragment, and it asks for the user profile when no profile is set and the stored age
 * is 0. An interstitial ad is requested, with a limit, on every creation.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.UserProfileDialogFragment;
import com.welvavik.sugar.monitor.R;

public class WeightBmiDetailActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, WeightBmiDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.blue_color);
        StatusBarUtils.setLightStatusBar(this, false);

        // Skipped on recreation, where the fragment manager restores the existing fragment instead
        // of adding a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.container.getId(), WeightBmiDetailFragment.newInstance(false))
                    .commitAllowingStateLoss();
        }

        if (savedInstanceState == null && !AppSettings.LanguageSettings.isProfileSet(this)) {
            if (AppSettings.LanguageSettings.getAge(this) == 0) {
                UserProfileDialogFragment.showWithListener(getSupportFragmentManager(), null);
            }
        }

        AdShowUtils.showInterstitialWithLimit(this, "DetailBmi");
    }
}
