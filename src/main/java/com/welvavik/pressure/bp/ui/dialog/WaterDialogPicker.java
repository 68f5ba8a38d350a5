package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.DialogWaterPickerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.sugar.monitor.R;

/**
 * Picks a cup size in the water unit of the settings: 50 to 1000 ml in steps of 50, or 1 to 34 oz.
 * It takes and returns millilitres.
 */
public class WaterDialogPicker extends BaseBottomSheetDialogFragment {

    private float volumeMl;
    private int waterUnit;
    private OnWaterPickListener listener;
    private DialogWaterPickerBinding binding;

    public static void showPicker(FragmentManager fragmentManager, float volumeMl, OnWaterPickListener listener) {
        WaterDialogPicker picker = new WaterDialogPicker();
        picker.volumeMl = volumeMl;
        picker.listener = listener;
        picker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        picker.show(fragmentManager, "");
    }

    /**
     * The volume of choice i in the unit shown.
     */
    private int optionVolume(int index) {
        return waterUnit == 0 ? (index + 1) * 50 : index + 1;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogWaterPickerBinding.inflate(inflater, container, false);
        waterUnit = AppSettings.getWaterUnit(inflater.getContext());
        String unit = waterUnit == 0 ? "ml" : "oz";
        String[] labels = new String[waterUnit == 0 ? 20 : 34];
        int current = 0;
        float shown = waterUnit == 0 ? volumeMl : UnitConverter.mlToOz(volumeMl);
        for (int i = 0; i < labels.length; i++) {
            labels[i] = optionVolume(i) + unit;
            if (Math.abs(optionVolume(i) - shown) < Math.abs(optionVolume(current) - shown)) {
                current = i;
            }
        }
        binding.pickerVolume.setMinValue(0);
        binding.pickerVolume.setMaxValue(labels.length - 1);
        binding.pickerVolume.setDisplayedValues(labels);
        binding.pickerVolume.setValue(current);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        return binding.getRoot();
    }

    private void onConfirmClick(View view) {
        int shown = optionVolume(binding.pickerVolume.getValue());
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onPicked(waterUnit == 0 ? shown : UnitConverter.ozToMl(shown));
        }
    }

    public interface OnWaterPickListener {
        void onPicked(float volumeMl);
    }
}
