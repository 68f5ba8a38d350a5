package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogTimePickerBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.sugar.monitor.R;

/**
 * Picks a date and a time. Both the given and the returned array hold year, zero-based month,
 * day, hour and minute.
 */
public class TimeDialogPicker extends BaseBottomSheetDialogFragment {

    private int[] ymdhm;
    private OnTimeSetListener listener;
    private DialogTimePickerBinding binding;

    public static void show(int[] ymdhm, FragmentManager fragmentManager, OnTimeSetListener listener) {
        TimeDialogPicker picker = new TimeDialogPicker();
        picker.ymdhm = ymdhm;
        picker.listener = listener;
        picker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        picker.show(fragmentManager, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTimePickerBinding.inflate(inflater, container, false);
        binding.datePicker.updateDate(ymdhm[0], ymdhm[1], ymdhm[2]);
        binding.timePicker.setIs24HourView(DateFormat.is24HourFormat(inflater.getContext()));
        binding.timePicker.setHour(ymdhm[3]);
        binding.timePicker.setMinute(ymdhm[4]);
        binding.btnCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        return binding.getRoot();
    }

    private void onConfirmClick(View view) {
        int[] picked = {binding.datePicker.getYear(), binding.datePicker.getMonth(), binding.datePicker.getDayOfMonth(),
                binding.timePicker.getHour(), binding.timePicker.getMinute()};
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onTimeSet(picked);
        }
    }

    public interface OnTimeSetListener {
        void onTimeSet(int[] ymdhm);
    }
}
