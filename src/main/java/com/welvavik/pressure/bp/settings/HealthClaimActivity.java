/*
 * Shows a health-claim screen with a single continue button that closes it. When launched through
 * startFromSplash, continuing first marks the guide as finished and opens the main screen, and the
 * back button does nothing, so continue is the only way out. start and startFromSplash write the
 * mode as a boolean extra, and onCreate reads it into fromSplash before the button is wired.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityHealthClaimBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class HealthClaimActivity extends BaseActivity {
    private ActivityHealthClaimBinding binding;
    public static final String EXTRA_FROM_SPLASH = "KEY_FROM_SPLASH";
    private boolean fromSplash = false;

    /**
     * In splash mode the guide flag is saved before the main screen is started. In either mode
     * this activity then finishes.
     */
    private void proceed() {
        if (fromSplash) {
            AppSettings.setGuideFinished(this);
            MainActivity.startFromGuide(this);
        }
        finish();
    }

    private void bindClickListeners() {
        binding.btnNext.setOnClickListener(this::onContinueClicked);
    }

    private void onContinueClicked(View view) {
        proceed();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, HealthClaimActivity.class);
        starter.putExtra(EXTRA_FROM_SPLASH, false);
        context.startActivity(starter);
    }

    public static void startFromSplash(Context context) {
        Intent starter = new Intent(context, HealthClaimActivity.class);
        starter.putExtra(EXTRA_FROM_SPLASH, true);
        context.startActivity(starter);
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed only in splash mode.
        if (!fromSplash) super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHealthClaimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        // A missing extra reads as false, the same result start produces.
        fromSplash = getIntent().getBooleanExtra(EXTRA_FROM_SPLASH, false);

        bindClickListeners();
    }
}
