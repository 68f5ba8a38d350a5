/*
 * Binds water records to history rows, showing each volume as a whole number in ml or converted
 * ounces, its unit, and the record's data-change time to the second. The unit is read from
 * AppSettings once, when the adapter is built, and is used for every row after that; the fragment
 * builds one adapter each time its views are set up.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ItemHistoryWaterBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class WaterHistoryAdapter extends DataBoundListAdapter<WaterModel, ItemHistoryWaterBinding> {
    protected Context context;
    private boolean metricUnits = true;

    public WaterHistoryAdapter(Context ctx) {
        this.context = ctx;
        metricUnits = AppSettings.getWaterUnit(context) == 0;
    }

    @Override
    protected boolean areItemsTheSame(WaterModel oldItem, WaterModel newItem) {
        // Both comparisons return false, so an old and a new item are never matched as the same
        // entry.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(WaterModel oldItem, WaterModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemHistoryWaterBinding binding, WaterModel item) {
        // Null items are skipped, and a failure while binding a row is printed instead of thrown.
        if (item == null) return;
        try {
            binding.setItem(item);
            // Example: 250 ml shows as 250 in metric mode.
            int vol = Math.round(metricUnits ? item.getCupVol() : UnitConverter.mlToOz(item.getCupVol()));
            binding.tvVolume.setText(String.valueOf(vol));
            String unitText = metricUnits ? "ml" : "oz";
            binding.tvUnit.setText(unitText);
            binding.tvTime.setText(DateUtils.formatTimestamp(item.getDataChangesTime(), "yyyy-MM-dd HH:mm:ss"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemHistoryWaterBinding createBinding(ViewGroup parent) {
        return ItemHistoryWaterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }
}
