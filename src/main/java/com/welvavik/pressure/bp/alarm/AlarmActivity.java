/*
 * Inflates the shared container layout, turns on a light status bar, and on first creation adds a
 * WaterAlarmFragment into the container; start only builds the Intent that opens it.
 */
package com.welvavik.pressure.bp.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

/**
 * The reminders of a function. Water (4) is the only function with a reminder screen, so the page
 * hosts WaterAlarmFragment.
 */
public class AlarmActivity extends BaseActivity {

    /**
     * The type argument is never put into the Intent, so every caller reaches the same water
     * screen whatever function it passes.
     */
    public static void start(Context context, @MainFunctionID int type) {
        context.startActivity(new Intent(context, AlarmActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContainerBinding binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(binding.container.getId(), WaterAlarmFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }
}
