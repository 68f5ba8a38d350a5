package com.welvavik.pressure.bp.ui.water;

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
 * Hosts WaterDetailFragment in a container layout under a blue status bar, and on every onCreate,
 * including after recreation, passes the tag "DetailWater" to
 * AdShowUtils.showInterstitialWithLimit.
 */
public class WaterDetailActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WaterDetailActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.blue_color);
        // Passing false follows the dark blue background set just above.
        StatusBarUtils.setLightStatusBar(this, false);
        // commitAllowingStateLoss does not throw if state was already saved. The fragment is added
        // only on the first onCreate; after recreation the restored one is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                .beginTransaction()
                .add(binding.container.getId(), WaterDetailFragment.newInstance())
                .commitAllowingStateLoss();
        }
        AdShowUtils.showInterstitialWithLimit(this, "DetailWater");
    }
}
