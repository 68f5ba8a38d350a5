package com.welvavik.pressure.bp.alarm;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ItemViewAlarmBinding;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

/**
 * One row per reminder: its time of day and label, and a switch that turns it on or off. A switched
 * reminder is saved at once; the saved list is what the reminders are scheduled from.
 */
public class AlarmAdapter extends DataBoundListAdapter<AlarmModel, ItemViewAlarmBinding> {

    @Override
    protected boolean areItemsTheSame(AlarmModel oldItem, AlarmModel newItem) {
        return oldItem.getRecordTime() == newItem.getRecordTime();
    }

    @Override
    protected boolean areContentsTheSame(AlarmModel oldItem, AlarmModel newItem) {
        return false;
    }

    /**
     * The row layout has no views of its own: the label and the switch are added here.
     */
    @NonNull
    @Override
    protected ItemViewAlarmBinding createBinding(ViewGroup parent) {
        ItemViewAlarmBinding binding = ItemViewAlarmBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        LinearLayout row = (LinearLayout) binding.getRoot();
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(48, 32, 48, 32);
        row.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(new SwitchCompat(parent.getContext()));
        return binding;
    }

    @Override
    protected void bindItem(ItemViewAlarmBinding binding, AlarmModel item) {
        LinearLayout row = (LinearLayout) binding.getRoot();
        ((TextView) row.getChildAt(0)).setText(DateUtils.formatTimestamp(item.getAlarmTime(), "HH:mm") + "  " + item.getAlarmTags());
        SwitchCompat switchView = (SwitchCompat) row.getChildAt(1);
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(item.isOpen());
        switchView.setOnCheckedChangeListener((view, checked) -> {
            item.setOpen(checked);
            ThreadUtils.runInBackground(() -> AlarmRepository.getInstance().getRecordDao().updateAlarms(item));
        });
    }
}
