/*
 * Shows two number wheels, whole units and tenths, built from the kilogram weight given to show.
 * onCreateView reads the unit setting into weightUnit, which onConfirmClick then uses to turn the
 * picked value back into kilograms.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.DialogBodyWeightPickerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.sugar.monitor.R;

/**
 * Picks a weight to one decimal in the weight unit of the settings (0 kg, 1 lb). It takes and
 * returns kilograms.
 */
public class BodyWeightDialogPicker extends BaseBottomSheetDialogFragment {

    /**
     * Upper bounds of the whole-unit wheel, in kilograms and in pounds; the lower bound is 1 in
     * both.
     */
    private static final int MAX_KG = 300;
    private static final int MAX_LB = 660;

    private float weightKg;
    private int weightUnit;
    private OnWeightChangedListener listener;
    private DialogBodyWeightPickerBinding binding;

    public static void show(FragmentManager fragmentManager, float weightKg, OnWeightChangedListener listener) {
        BodyWeightDialogPicker picker = new BodyWeightDialogPicker();
        picker.weightKg = weightKg;
        picker.listener = listener;
        picker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        picker.show(fragmentManager, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBodyWeightPickerBinding.inflate(inflater, container, false);
        weightUnit = AppSettings.getWeightUnit(inflater.getContext());
        float shown = weightUnit == 0 ? weightKg : UnitConverter.kgToLb(weightKg);
        // Rounding to tenths once keeps the two wheels consistent: 70.26 kg gives 703 tenths, so
        // the wheels show 70 and 3.
        int tenths = Math.round(shown * 10);
        binding.pickerInteger.setMinValue(1);
        binding.pickerInteger.setMaxValue(weightUnit == 0 ? MAX_KG : MAX_LB);
        binding.pickerInteger.setValue(tenths / 10);
        binding.pickerDecimal.setMinValue(0);
        binding.pickerDecimal.setMaxValue(9);
        binding.pickerDecimal.setValue(tenths % 10);
        binding.tvUnit.setText(weightUnit == 0 ? "kg" : "lb");
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        return binding.getRoot();
    }

    private void onConfirmClick(View view) {
        // 70 on the first wheel and 3 on the second give 70.3 in the shown unit.
        float shown = binding.pickerInteger.getValue() + binding.pickerDecimal.getValue() / 10f;
        // The sheet closes before the listener runs, and the listener gets kilograms whichever
        // unit was shown.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onWeightChanged(weightUnit == 0 ? shown : UnitConverter.lbToKg(shown));
        }
    }

    public interface OnWeightChangedListener {
        void onWeightChanged(float weightKg);
    }
}
