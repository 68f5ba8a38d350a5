/*
 * Hosts InfoDetailItemFragment in a plain container, passing it the insight type from the
 * launching intent.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class InfoDetailItemActivity extends BaseActivity {

    public static final String EXTRA_INFO_TYPE = "KEY_INFO_TYPE";

    ActivityContainerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBar(this, true);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing fragment along with its arguments. Adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            // A missing type extra falls back to 0.
            getSupportFragmentManager().beginTransaction()
                    .add(binding.container.getId(), InfoDetailItemFragment.newInstance(getIntent().getIntExtra(EXTRA_INFO_TYPE, 0)))
                    .commitAllowingStateLoss();
        }

    }

    /**
     * The type is carried as an int intent extra that onCreate reads back.
     */
    public static void start(Context context, @InsightType int infoType) {
        Intent intent = new Intent(context, InfoDetailItemActivity.class);
        intent.putExtra(EXTRA_INFO_TYPE, infoType);
        context.startActivity(intent);
    }
}
