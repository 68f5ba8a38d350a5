/*
 * Hosts the billing screen. The static starters pack a bill source, a guide flag and an origin
 * string into intent extras. onCreate reads these back and builds a BillingFragment that fills the
 * layout's container.
 */
package com.welvavik.pressure.bp.ui.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.common.utils.ThemeUtils;
import com.welvavik.pressure.bp.databinding.ActivityBillingBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.sugar.monitor.R;

public class BillingActivity extends BaseActivity {

    /**
     * Extra keys are shared by the starters and loadFragment. A key missing from the intent gives
     * null for the two strings and false for the guide flag.
     */
    static final String billFromKey = "KEY_BILL_FROM";
    static final String guideModeKey = "IS_GUIDE_MODE";
    static final String fromKey = "KEY_FROM";
    private ActivityBillingBinding binding;

    private void loadFragment() {
        BillingFragment fragment = BillingFragment.newInstance(
                getIntent().getStringExtra(billFromKey),
                getIntent().getBooleanExtra(guideModeKey, false),
                getIntent().getStringExtra(fromKey));


        // replace swaps out any fragment already in the container. commitAllowingStateLoss lets
        // the commit go through even after the activity's state has been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss();
    }


    /**
     * Takes an Activity rather than a Context because overridePendingTransition is an Activity
     * method. Guide mode is always off from here.
     */
    public static void start(Activity context, String billFrom, String from) {
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra(billFromKey, billFrom);
        intent.putExtra(guideModeKey, false);
        intent.putExtra(fromKey, from);

        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_pop_in, R.anim.activity_hold);
    }

    /**
     * Unlike start, accepts any Context, lets the caller set the guide flag, and plays no custom
     * transition.
     */
    public static void startInGuideMode(Context context, String billFrom, boolean guideMode, String from) {
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra(billFromKey, billFrom);
        intent.putExtra(guideModeKey, guideMode);
        intent.putExtra(fromKey, from);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_billing);

        loadFragment();

        ThemeUtils.setNightMode(this, false);
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }
}
