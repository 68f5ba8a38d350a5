/*
 * Hosts the intro pager in a container layout and blocks the back button while it is shown.
 * onCreate inflates the container and then adds IntroFragment, which handles every exit from the
 * intro.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.sugar.monitor.R;

public class IntroActivity extends BaseActivity {
    private ActivityContainerBinding binding;

    /**
     * Replaces whatever is in the container. Allowing state loss keeps the commit from throwing if
     * state has already been saved.
     */
    private void showIntroFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, IntroFragment.newInstance())
                .commitAllowingStateLoss();
    }

    /**
     * Sends no extras, so nothing about the caller reaches the fragment.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, IntroActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled during the intro
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The fragment is added only on first create; after recreation the restored one is kept.
        if (savedInstanceState == null) {
            showIntroFragment();
        }
    }
}
