/*
 * Binds each ScanRecord to a history row through DataBoundListAdapter: createBinding inflates the
 * row, and bindItem fills it and makes a tap reopen that record in ScanActivity.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.FoodNutritionUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryQrScanBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import java.util.Locale;

/**
 * The saved scans: product, energy and brand, and when it was scanned; a tap shows the result.
 */
public class ScanResultHistoryAdapter extends DataBoundListAdapter<ScanRecord, ItemHistoryQrScanBinding> {

    @NonNull
    @Override
    protected ItemHistoryQrScanBinding createBinding(ViewGroup parent) {
        return ItemHistoryQrScanBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void bindItem(ItemHistoryQrScanBinding binding, ScanRecord item) {
        Pair<Double, String> energy = FoodNutritionUtils.getEnergyInfo(item.getFood());
        binding.tvName.setText(item.getFood().getProductName());
        // For example, 250.4 kcal with no brands gives "250 kcal  " followed by an empty brand.
        binding.tvDetail.setText(String.format(Locale.getDefault(), "%.0f %s  %s", energy.first, energy.second,
                item.getFood().getBrands() == null ? "" : item.getFood().getBrands()));
        binding.tvTime.setText(DateUtils.formatTimestamp(item.getTime(), "yyyy-MM-dd HH:mm"));
        binding.getRoot().setOnClickListener(v -> ScanActivity.showRecord(v.getContext(), item));
    }

    @Override
    protected boolean areItemsTheSame(ScanRecord oldItem, ScanRecord newItem) {
        // Time is the record's identity, as in ScanRecordStore.delete.
        return oldItem.getTime() == newItem.getTime();
    }

    @Override
    protected boolean areContentsTheSame(ScanRecord oldItem, ScanRecord newItem) {
        // Contents are compared by time alone, so a record is redrawn only when its time changes.
        return oldItem.getTime() == newItem.getTime();
    }
}
