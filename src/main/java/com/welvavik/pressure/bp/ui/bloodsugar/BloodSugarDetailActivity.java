/*
 * Hosts the blood sugar detail fragment in a plain container and gives it the first chance to
 * handle back presses. The fragment is added only on a fresh create, because after a recreation
 * the fragment manager restores it by itself. A rate-limited interstitial under the tag "DetailBS"
 * is requested each time the activity is created.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.sugar.monitor.R;

public class BloodSugarDetailActivity extends BaseActivity {
    private ActivityContainerBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, BloodSugarDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Before onCreate has inflated the layout, back presses are ignored.
        if (binding == null) return;

        boolean handled = false;
        // Each visible detail fragment is asked in turn; the first one that returns true consumes
        // the press, and only if none does does the activity close.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment instanceof BloodSugarDetailFragment) {
                handled = ((BloodSugarDetailFragment) fragment).handleBackPress();
                if (handled) {
                    break;
                }
            }
        }

        if (!handled) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarColorRes(this, R.color.blue_color);
        StatusBarUtils.setLightStatusBar(this, false);

        // Adding the fragment again after a recreation would stack a second copy on top of the
        // restored one.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(binding.container.getId(), BloodSugarDetailFragment.newInstance(false))
                    .commitAllowingStateLoss();
        }

        AdShowUtils.showInterstitialWithLimit(this, "DetailBS");
    }
}
