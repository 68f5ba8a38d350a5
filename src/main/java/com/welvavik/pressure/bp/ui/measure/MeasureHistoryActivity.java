/*
 * Lists stored measurement records and lets the user start a new measurement or leave. onCreate
 * wires the views and adapter before the view model, because showRecords needs both the binding
 * and the adapter. The list comes from MeasureViewModel's LiveData, and each resume asks
 * AdShowUtils for an interstitial tagged "HistoryMeasure".
 */
package com.welvavik.pressure.bp.ui.measure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityMeasureHistoryBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

import java.util.List;

public class MeasureHistoryActivity extends BaseActivity {

    private ActivityMeasureHistoryBinding binding;

    private MeasureHistoryAdapter adapter;

    private MeasureViewModel viewModel;

    /**
     * The observer is registered before loadAllRecords, so the loaded list reaches showRecords
     * under this activity's lifecycle.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(MeasureViewModel.class);
        viewModel.getRecords().observe(this, this::showRecords);
        viewModel.loadAllRecords();
    }

    private void setupViews() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnMeasure.setOnClickListener(this::onMeasureClick);
        adapter = new MeasureHistoryAdapter();
        binding.rvRecords.setAdapter(adapter);
    }

    private void showRecords(List<HrvRecordModel> list) {
        // An empty list shows the empty label, a non-empty one shows the list; INVISIBLE keeps
        // both views' layout space.
        binding.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        binding.rvRecords.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        adapter.submitList(list);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onMeasureClick(View view) {
        // False skips the guide, so the measurement screen opens directly.
        MeasureHrActivity.start(this, false);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MeasureHistoryActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeasureHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        setupViews();
        initViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a result or measurement screen.
        AdShowUtils.showInterstitialWithLimit(this, "HistoryMeasure");
    }
}
