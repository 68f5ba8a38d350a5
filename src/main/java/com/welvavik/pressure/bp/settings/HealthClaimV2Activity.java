/*
 * Shows a health notice screen with a continue button and a native ad, then decides where to go
 * next. Launchers put a boolean extra that onCreate reads into fromIntro. That flag decides
 * whether back is blocked, whether AdManager tracks this activity and whether continuing opens
 * another screen. When the launch mode is nonzero, onCreate preloads the intro ad slots at once
 * and the language and home slots after one and two seconds. For non-premium users each resume
 * schedules refreshAdAndDialog 300 ms later, which reloads the native ad and may show a leave
 * dialog gated by resumeCount.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityHealthClaimV2Binding;
import com.welvavik.pressure.bp.repository.ConfigRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.sugar.monitor.R;
import com.vellaria.ad.manager.AdManager;
import com.vellaria.ad.manager.AdStatusChecker;
import com.vellaria.ad.view.NativeViewMulti;

public class HealthClaimV2Activity extends BaseActivity {

    public static final String EXTRA_FROM_INTRO = StringUtils.decode("", "");


    private ActivityHealthClaimV2Binding binding;

    /**
     * Read once in onCreate; true blocks back navigation and makes goToNextScreen open a follow-up
     * screen instead of only finishing.
     */
    private boolean fromIntro = false;

    /**
     * Cached config value; 0 skips all ad preloading and sends an intro launch straight to the
     * main screen.
     */
    private int launchMode;


    /**
     * Incremented on every onResume, so the first display counts as 1; showLeaveDialog compares it
     * against the configured threshold.
     */
    private int resumeCount = 0;

    /**
     * Keeps a second leave dialog from opening while one is up; it is reset when the user confirms
     * or cancels.
     */
    private boolean dialogShown = false;

    /**
     * Launches with the flag false, so back works normally and continuing only finishes this
     * screen.
     */
    public static void  startWithoutAds(Context context) {
        Intent intent = new Intent(context, HealthClaimV2Activity.class);
        intent.putExtra(EXTRA_FROM_INTRO, false);
        context.startActivity(intent);
    }

    /**
     * Launches with the flag true: AdManager receives this activity as current, back is ignored
     * and continuing moves on to the next screen.
     */
    public static void  startShowingAds(Context context) {
        Intent intent = new Intent(context, HealthClaimV2Activity.class);
        intent.putExtra(EXTRA_FROM_INTRO, true);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed for intro launches, so the user has to leave through the continue
        // button or the dialog.
        if (!fromIntro) {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthClaimV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        fromIntro = getIntent().getBooleanExtra(EXTRA_FROM_INTRO, false);
        if (fromIntro) {
            AdManager.getInstance().setCurrentActivity(this);
        }

        launchMode = ConfigRepository.getInstance().getLaunchMode();
        if (launchMode != 0) {
            AdManager.getInstance().preloadNative(getString(R.string.slot_native_high_intro), StringUtils.decode("", ""), false);
            AdManager.getInstance().preloadNative(getString(R.string.slot_native_intro), StringUtils.decode("", ""), false);

            // Staggered one and two seconds after the intro slots; each runnable checks that the
            // activity is still alive before requesting anything.
            ThreadUtils.runDelayed(this::loadLanguageNative, 1000);
            ThreadUtils.runDelayed(this::loadHomeNative, 2000);
        }
        bindButton();
        setupNativeAd();
        AnalyticsUtils.logEvent(StringUtils.decode("", ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Compared first so that another activity registered in the meantime is not unset.
        if (AdManager.getInstance().getCurrentActivity() == this) {
            AdManager.getInstance().setCurrentActivity(null);
        }
        if (binding != null) {
            // Drops the callback so a late ad load cannot touch this destroyed screen's layout.
            binding.nativeView.setCallback(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            resumeCount++;
            // Premium users get neither the ad refresh nor the leave dialog.
            if (binding != null && !AppSettings.isPremium(this)) {

                // The delay lets the resume complete before the ad load starts; the runnable
                // rechecks binding when it fires.
                ThreadUtils.runDelayed(this::refreshAdAndDialog, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows the confirmation dialog once the screen has been resumed more often than the configured threshold.
    private boolean showLeaveDialog() {
        if (isFinishing() || isDestroyed()) {
            return false;
        }
        int leaveDialogThreshold = ConfigRepository.getInstance().getLeaveDialogThreshold();
        // Example: with a threshold of 2, the first two resumes return here and the third can show
        // the dialog; a threshold of zero or less disables it.
        if (dialogShown || leaveDialogThreshold <= 0 || resumeCount <= leaveDialogThreshold) {
            return false;
        }

        if (AdStatusChecker.isAdDisabled()) {
            return false;
        }
        try {
            // Set before showing, so if show throws, the flag stays true and this activity
            // attempts no further dialog.
            dialogShown = true;
            SaveEditingDialogFragment.show(getSupportFragmentManager(),
                    getString(R.string.enter_next),
                    "",
                    getString(R.string.user_profile_confirm),
                    getString(R.string.cancel),StringUtils.decode("", ""),
                    new SaveEditingDialogFragment.SaveDialogListener() {
                        @Override
                        public void onConfirm() {
                            AnalyticsUtils.logEventWithParam(StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", ""));

                            // Confirming takes the same path as the continue button.
                            goToNextScreen();
                            dialogShown = false;
                        }

                        @Override
                        public void onCancel() {
                            AnalyticsUtils.logEventWithParam(StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", ""));

                            dialogShown = false;
                        }
                    });
          return true;
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsUtils.logEventWithParam(StringUtils.decode("", ""), StringUtils.decode("", ""), StringUtils.decode("", ""));
        }

        return false;
    }

    private void goToNextScreen() {
        // Without the intro flag, the screen just finishes and returns to whatever launched it.
        if (fromIntro) {
            if (launchMode != 0) {
                IntroActivity.start(this);
            } else {
                // The guide is marked finished only on the path that skips IntroActivity.
                AppSettings.setGuideFinished(this);

                MainActivity.start(this);
            }
        }
        finish();
    }



    private void setupNativeAd() {
        // The native view receives a check that is true only while this activity's lifecycle is
        // RESUMED.
        binding.nativeView.setPredicate(this::isStateResumed);
        binding.nativeView.setCallback(new NativeViewMulti.NativeAdCallback() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Guards against callbacks that arrive after teardown.
                if (binding == null) {
                    return;
                }
                // The ad container is revealed only after a load succeeds.
                binding.layoutAd.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed() {
                super.onAdFailed();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }

    private boolean isStateResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void bindButton() {
        binding.btnContinue.setOnClickListener(this::onContinueClick);
    }

    private void onContinueClick(View view) {
        goToNextScreen();
    }
    private void loadLanguageNative() {
        if (binding == null || isFinishing() || isDestroyed()) {
            return;
        }

        AdManager.getInstance().preloadNative(getString(R.string.slot_native_high_lang), StringUtils.decode("", ""), false);
        AdManager.getInstance().preloadNative(getString(R.string.slot_native_language), StringUtils.decode("", ""), false);
    }

    private void loadHomeNative() {
        if (binding == null || isFinishing() || isDestroyed()) {
            return;
        }

        AdManager.getInstance().preloadNative(getString(R.string.slot_native_high_home), StringUtils.decode("", ""), false);
        AdManager.getInstance().preloadNative(getString(R.string.slot_native_home), StringUtils.decode("", ""), false);
    }


    private void refreshAdAndDialog() {
        if (binding == null) {
            return;
        }
        binding.nativeView.loadAd();
        // The dialog check runs after the ad load request, each time this delayed refresh fires.
        showLeaveDialog();
    }
}
