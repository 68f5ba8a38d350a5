/*
 * Lists the meal states as text rows, one per state from 0 to STATE_COUNT - 1, with an extra "all"
 * row first in the filter form; show and showForFilter differ only in that flag. Each row is
 * selected when its state equals the one passed in, which the selectable text colour shows. A tap
 * closes the sheet and then passes the row's state, or -1 for "all", to the listener.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.common.utils.HealthLevelUtils;
import com.welvavik.pressure.bp.databinding.DialogBsStatePickerBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.sugar.monitor.R;

/**
 * Picks the meal state of a blood-sugar reading; the current one is marked. The filter form
 * starts with "all" (-1). A tap on a state hands it to the listener and closes the sheet.
 */
public class BsStateDialogPicker extends BaseBottomSheetDialogFragment {

    /**
     * The meal states of HealthLevelUtils: fasting, then before and after each of three meals.
     */
    private static final int STATE_COUNT = 7;

    /**
     * The state marked as current; in the filter form -1 marks the "all" row.
     */
    private int state;
    private boolean withAll;
    private OnStateSelectedListener listener;

    public static void show(@BloodSugarState int state, FragmentManager fragmentManager, OnStateSelectedListener listener) {
        showStates(state, false, fragmentManager, listener);
    }

    public static void showForFilter(@BloodSugarState int state, FragmentManager fragmentManager, OnStateSelectedListener listener) {
        showStates(state, true, fragmentManager, listener);
    }

    private static void showStates(int state, boolean withAll, FragmentManager fragmentManager, OnStateSelectedListener listener) {
        BsStateDialogPicker picker = new BsStateDialogPicker();
        picker.state = state;
        picker.withAll = withAll;
        picker.listener = listener;
        picker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        picker.show(fragmentManager, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogBsStatePickerBinding binding = DialogBsStatePickerBinding.inflate(inflater, container, false);
        if (withAll) {
            // -1 is the "all" value of the filter form and sits above the meal states.
            addRow(binding, -1, getString(R.string.all));
        }
        for (int i = 0; i < STATE_COUNT; i++) {
            // Row names come from HealthLevelUtils.getBsStateText for each state index.
            addRow(binding, i, HealthLevelUtils.getBsStateText(inflater.getContext(), i));
        }
        return binding.getRoot();
    }

    private void addRow(DialogBsStatePickerBinding binding, int rowState, String name) {
        TextView row = new TextView(binding.getRoot().getContext());
        row.setText(name);
        row.setTextSize(16);
        // 12 dp in pixels: at density 2.0 this is 24.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        row.setTextColor(getResources().getColorStateList(R.color.ui_selectable_text, null));
        row.setSelected(rowState == state);
        // Each lambda captures its own rowState, so a tap reports that row's value.
        row.setOnClickListener(v -> onStateClick(rowState));
        binding.lyStates.addView(row);
    }

    private void onStateClick(int selectedState) {
        // The sheet closes first, then the listener gets the state; with a null listener the tap
        // only closes it.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onStateSelected(selectedState);
        }
    }

    public interface OnStateSelectedListener {
        void onStateSelected(@BloodSugarState int state);
    }
}
