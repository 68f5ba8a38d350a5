/*
 * Hosts the heart-rate measurement flow in one container, swapping between a guide fragment and a
 * measurement fragment. The intent extra picks the first screen: the guide's start callback swaps
 * to measuring, and its close callback finishes the activity. Back is ignored while the guide
 * started the flow and hint 2 is still pending in AppSettings. Ad managers are asked to request
 * ads on creation and each time the measurement screen is shown, and the screen stays on while the
 * activity is resumed.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.RewardInterstitialAdManager;

public class MeasureHrActivity extends BaseActivity {

    private static final String showGuideKey = "KEY_SHOW_GUIDE";

    private ActivityContainerBinding binding;

    /**
     * Default true matches the default used when reading the extra.
     */
    private boolean showGuide = true;

    private MeasureHrFragment measureFragment;

    private MeasureGuideFragment guideFragment;

    /**
     * Each fragment is created once and reused, so its state is reused on a second swap.
     */
    private void showGuide() {
        if (guideFragment == null) {
            guideFragment = MeasureGuideFragment.newInstance(new MeasureGuideFragment.GuideCallback() {
                @Override
                public void onStartMeasure() {
                    showMeasure();
                }

                @Override
                public void onClose() {
                    finish();
                }
            });
        }

        StatusBarUtils.setLightStatusBar(this, true);
        // commitAllowingStateLoss lets the swap run even after state is saved, at the cost that
        // the swap may not survive recreation.
        getSupportFragmentManager().beginTransaction().replace(binding.container.getId(), guideFragment).commitAllowingStateLoss();
    }

    private void showMeasure() {
        if (measureFragment == null) {
            measureFragment = MeasureHrFragment.newInstance();
        }

        // Dark status bar icons on the guide, light icons on the measurement screen.
        StatusBarUtils.setLightStatusBar(this, false);
        getSupportFragmentManager().beginTransaction().replace(binding.container.getId(), measureFragment).commitAllowingStateLoss();

        // Requested on every swap to measuring, including a direct start without the guide.
        InterstitialAdManager.getInstance().requestAd();
    }

    public static void start(Context context, boolean showGuide) {
        Intent starter = new Intent(context, MeasureHrActivity.class);
        starter.putExtra(showGuideKey, showGuide);
        context.startActivity(starter);
    }

    @Override
    public void onBackPressed() {
        // Once the guide's start button marks hint 2 shown, back works; if the activity starts
        // with the measurement screen, back always works.
        if (showGuide && AppSettings.shouldShowHint(this, 2)) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra means the guide is shown.
        showGuide = getIntent().getBooleanExtra(showGuideKey, true);

        if (showGuide) {
            showGuide();
        } else {
            showMeasure();
        }

        RewardInterstitialAdManager.getInstance().requestAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Added in onResume and cleared here, so the screen is kept on only while this activity is
        // in the foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
