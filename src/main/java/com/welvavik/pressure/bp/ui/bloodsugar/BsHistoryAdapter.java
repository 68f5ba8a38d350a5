/*
 * Fills one row per blood-sugar record through DataBoundListAdapter: the value in the shown unit,
 * the level icon and name, the meal state icon and text, and the time. Each row keeps its record
 * as the root view's tag, which the click listener set once in createBinding reads to open that
 * record's result screen.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ItemHistoryBsBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.history.ResultSections;
import com.welvavik.sugar.monitor.R;

import java.util.Locale;

/**
 * List rows for blood-sugar records, in the unit of the setting. Tapping a row opens the result
 * screen of the record it shows.
 */
public class BsHistoryAdapter extends DataBoundListAdapter<BsRecordModel, ItemHistoryBsBinding> {

    /**
     * Indexed by the level from HealthLevelUtils.getBsLevel, one icon for each level 0 to 3.
     */
    private static final int[] LEVEL_ICONS = {R.drawable.ic_level_bs_0, R.drawable.ic_level_bs_1,
            R.drawable.ic_level_bs_2, R.drawable.ic_level_bs_3};

    @Override
    protected boolean areItemsTheSame(BsRecordModel oldItem, BsRecordModel newItem) {
        // Records are matched by recordTime, so two records with the same time count as the same
        // item.
        return oldItem.getRecordTime() == newItem.getRecordTime();
    }

    @Override
    protected boolean areContentsTheSame(BsRecordModel oldItem, BsRecordModel newItem) {
        // Always false, so every row kept across submitList is bound again and picks up the
        // current unit setting.
        return false;
    }

    @Override
    protected void bindItem(ItemHistoryBsBinding binding, BsRecordModel item) {
        Context context = binding.getRoot().getContext();
        // Each bind replaces the tag, so a recycled row's tag is always the record it now shows.
        binding.getRoot().setTag(item);
        // The unit is read on every bind; 0 means mg/dL as stored, otherwise the value is
        // converted to mmol/L.
        boolean mgdl = AppSettings.getBloodSugarUnit(context) == 0;
        binding.tvValue.setText(String.format(Locale.getDefault(), "%.1f",
                mgdl ? item.getBloodSugar() : UnitConverter.mgdlToMmol(item.getBloodSugar())));
        binding.tvUnit.setText(mgdl ? R.string.mg_dl : R.string.m_mol_l);

        int level = HealthLevelUtils.getBsLevel(context, item.getBloodSugar(), item.getState());
        binding.ivLevel.setImageResource(LEVEL_ICONS[level]);
        binding.tvLevelName.setText(HealthLevelUtils.getBsLevelText(context, item.getBloodSugar(), item.getState()));

        Pair<Integer, CharSequence> stateInfo = HealthLevelUtils.getBsStateInfo(context, item.getState());
        binding.ivIcon.setImageResource(stateInfo.first);
        binding.tvDescription.setText(stateInfo.second);

        binding.tvTime.setText(ResultSections.formatTime(item.getDataChangesTime()));
    }

    @NonNull
    @Override
    protected ItemHistoryBsBinding createBinding(ViewGroup parent) {
        ItemHistoryBsBinding binding = ItemHistoryBsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The record is read from the row at click time, so a recycled row opens what it shows.
        binding.getRoot().setOnClickListener(v ->
                BloodSugarResultActivity.start(v.getContext(), (BsRecordModel) v.getTag()));
        return binding;
    }
}
