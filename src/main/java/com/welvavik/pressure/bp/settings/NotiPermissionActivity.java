/*
 * Hosts the notification-permission fragment and passes it whether the screen was opened from the
 * splash flow. start and startFromSplash write that flag as an extra, onCreate reads it before
 * adding the fragment, and in splash mode back is ignored.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.sugar.monitor.R;

public class NotiPermissionActivity extends BaseActivity {
    public static final String EXTRA_FROM_SPLASH = "KEY_FROM_SPLASH";

    private ActivityContainerBinding binding;

    private boolean fromSplash = false;

    /**
     * The flag reaches the fragment through newInstance, so fromSplash must be read before this
     * runs, as onCreate does.
     */
    private void showPermissionFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, NotiPermissionFragment.newInstance(fromSplash))
                .commitAllowingStateLoss();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, NotiPermissionActivity.class);
        starter.putExtra(EXTRA_FROM_SPLASH, false);
        context.startActivity(starter);
    }

    public static void startFromSplash(Context context) {
        Intent starter = new Intent(context, NotiPermissionActivity.class);
        starter.putExtra(EXTRA_FROM_SPLASH, true);
        context.startActivity(starter);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored only in splash mode.
        if (!fromSplash) super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        // A missing extra reads as false, matching what start writes.
        fromSplash = getIntent().getBooleanExtra(EXTRA_FROM_SPLASH, false);
        // After recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            showPermissionFragment();
        }
    }
}
