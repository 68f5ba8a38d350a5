/*
 * Hosts one history screen for the function passed in the start intent. Type 1 gets
 * BloodSugarHistoryFragment and every other type gets HistoryItemsFragment for that type. It also
 * shows an interstitial ad each time it resumes, labelled with the function's name.
 */
package com.welvavik.pressure.bp.ui.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarHistoryFragment;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.sugar.monitor.R;

/**
 * 历史记录
 */
public class HistoryActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    private HistoryViewModel viewModel;
    /**
     * Intent extra key, written by start and read back in onCreate.
     */
    private static final String EXTRA_HISTORY_TYPE = "HISTORY_TYPE";

    @MainFunctionID
    private int historyType = 0;

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
    }

    private void showFragment() {
        // Runs on every onCreate, so after recreation the restored fragment is replaced with a
        // fresh one. commitAllowingStateLoss lets the commit go through even after state has been
        // saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, historyType == 1 ? BloodSugarHistoryFragment.newInstance() :
                        HistoryItemsFragment.newInstance(historyType))
                .commitAllowingStateLoss();
    }

    public static void start(Context context, @MainFunctionID int functionID) {
        Intent intent = new Intent(context, HistoryActivity.class);
        intent.putExtra(EXTRA_HISTORY_TYPE, functionID);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);


        try {
            // Defaults to 0 when the extra is absent.
            historyType = getIntent().getIntExtra(EXTRA_HISTORY_TYPE, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        showFragment();

        // The view model is scoped to this activity. HistoryItemsFragment asks the same provider
        // with this activity, so both share one instance.
        initViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The placement name is "History_" plus the function name of the current type.
        AdShowUtils.showInterstitialWithLimit(this, "History_" + HealthLevelUtils.getFunctionName(historyType));
    }
}
