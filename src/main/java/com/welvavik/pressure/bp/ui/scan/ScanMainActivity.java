/*
 * Opens the scanner or the scan history; each button starts another screen while this one stays
 * beneath it on the back stack.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.databinding.ActivityScanMainBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.sugar.monitor.R;

/**
 * The food scanner's home once something was scanned: scan again, or the scan history.
 */
public class ScanMainActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ScanMainActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScanMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_main);
        binding.btnBack.setOnClickListener(v -> finish());
        // ScanActivity.start passes no record, so it goes straight to the external scanner.
        binding.btnScan.setOnClickListener(v -> ScanActivity.start(this));
        // 5 is the food scan history.
        binding.btnHistory.setOnClickListener(v -> HistoryActivity.start(this, 5));
    }
}
