/*
 * Binds each record to a history row: a formatted timestamp, a stress percentage and a pulse
 * value, with stress and pulse each colored by the level HealthLevelUtils picks. A tap on a row
 * opens MeasureResultActivity for the record bound to that row. Both comparison callbacks return
 * false, so no two records are ever reported as the same item or the same content.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.databinding.ItemHistoryMeasureBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

import java.util.Locale;

public class MeasureHistoryAdapter extends DataBoundListAdapter<HrvRecordModel, ItemHistoryMeasureBinding> {

    /**
     * Reads the record from the binding at click time, so a reused row opens the record it
     * currently shows.
     */
    private static void openResult(ItemHistoryMeasureBinding binding, View v) {
        MeasureResultActivity.startFromHistory(binding.getRoot().getContext(), binding.getRecord());
    }

    @Override
    protected boolean areItemsTheSame(HrvRecordModel oldItem, HrvRecordModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(HrvRecordModel oldItem, HrvRecordModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemHistoryMeasureBinding binding, HrvRecordModel item) {
        if (item == null) {
            return;
        }

        try {
            binding.setRecord(item);

            // Index 1 gets one added before printing; for example, fields 0, 4, 9, 7 for month,
            // day, hour and minute print as "-01-04 09:07".
            int[] dates = DateUtils.getDateFields(item.getDataChangesTime());
            binding.tvTime.setText(String.format(Locale.getDefault(), "%04d-%02d-%02d %02d:%02d", dates[0], dates[1] + 1, dates[2], dates[3], dates[4]));

            float stress = item.getStress();
            // The pair's second value is used as a color resource id for the text.
            Pair<?, Integer> pair = HealthLevelUtils.getStressLevel(stress);
            int color = binding.getRoot().getResources().getColor(pair.second);
            binding.tvStress.setTextColor(color);
            // Stress is printed with no decimals, so 37.6 shows as "38%".
            binding.tvStress.setText(String.format(Locale.getDefault(), "%.0f%%", stress));

            pair = HealthLevelUtils.getPulseLevel(item.getPulse());
            color = binding.getRoot().getResources().getColor(pair.second);
            binding.tvPulse.setTextColor(color);
            binding.tvPulse.setText(String.format(Locale.getDefault(), "%d", item.getPulse()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryMeasureBinding createBinding(ViewGroup parent) {
        ItemHistoryMeasureBinding binding = ItemHistoryMeasureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The listener is attached once per created row and reused across rebinds.
        binding.getRoot().setOnClickListener((v) -> openResult(binding, v));
        return binding;
    }
}
