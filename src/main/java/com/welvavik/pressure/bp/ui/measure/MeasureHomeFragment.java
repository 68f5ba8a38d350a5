/*
 * Home tab for measuring, with buttons for history and for a new measurement. It observes
 * HomeViewModel's record LiveData only to track whether a record exists, and passes that flag to
 * MeasureHrActivity as its showGuide extra, so a user with no record sees the guide first.
 * noRecord starts false, so a tap before the record arrives opens the measurement without the
 * guide. The gray light status bar is applied both in onHiddenChanged and in onResume, because
 * showing a hidden fragment does not trigger onResume.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.FragmentMeasureHomeBinding;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.sugar.monitor.R;

public class MeasureHomeFragment extends BaseFragment {

    private FragmentMeasureHomeBinding binding;

    private HomeViewModel viewModel;

    private boolean noRecord = false;

    /**
     * A null record means none exists, so the next measurement starts with the guide.
     */
    private void updateRecordState(@Nullable HrvRecordModel record) {
        if (record != null) {
            noRecord = false;
        } else {
            noRecord = true;
        }
    }

    private void openHistory(View v) {
        MeasureHistoryActivity.start(getActivity());
        AnalyticsUtils.logEvent("ClickMeasureHistory");
    }

    /**
     * This handler and the FAB handler do the same thing and log the same event name.
     */
    private void onMeasureClick(View view) {
        MeasureHrActivity.start(getActivity(), noRecord);
        AnalyticsUtils.logEvent("ClickMeasureHome");
    }

    private void onMeasureFabClick(View view) {
        MeasureHrActivity.start(getActivity(), noRecord);
        AnalyticsUtils.logEvent("ClickMeasureHome");
    }

    public static MeasureHomeFragment newInstance() {
        return new MeasureHomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMeasureHomeBinding.inflate(inflater, container, false);

        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Observed with the fragment as owner; loadRecords follows registration so its result is
        // delivered to updateRecordState.
        viewModel.getHrvRecord().observe(this, this::updateRecordState);
        viewModel.loadRecords();

        binding.btnHistory.setOnClickListener(this::openHistory);
        binding.viewMeasure.setOnClickListener(this::onMeasureClick);
        binding.btnMeasure.setOnClickListener(this::onMeasureFabClick);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when another fragment transaction shows or hides this one, which does not restart
        // its lifecycle.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the status bar change when this tab is hidden behind another fragment.
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }
}
