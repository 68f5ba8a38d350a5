/*
 * Bottom sheet for picking body height, which it always keeps in centimetres while showing either
 * centimetres or feet. The unit comes from AppSettings live data: the unit buttons only write the
 * setting, and the observer updates the buttons and the value view. The value view reports edits
 * through onHeightChanged, which clamps them to the range, converts feet to centimetres and
 * refreshes the label. Confirm hands the centimetre value to the callback and dismisses the sheet.
 * On resume a guide hand animation plays when the hint setting allows it and is hidden after two
 * seconds.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.DialogBodyHeightPickerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.BodyHeightValueView;
import com.welvavik.sugar.monitor.R;

import java.util.Locale;

public class BodyHeightDialogPicker extends BaseBottomSheetDialogFragment implements BodyHeightValueView.HeightListener {
    /**
     * Always in centimetres, whichever unit is displayed.
     */
    private float heightValue = 0;
    /**
     * 0 means metric and 1 imperial, matching the values the unit buttons write.
     */
    @BodyHeightUnit
    private int heightUnit = 0;

    private DialogBodyHeightPickerBinding binding;
    private OnHeightChangedListener heightCallback;

    /**
     * Only the setting changes here; the UI follows through the live data observer.
     */
    private static void onMetricUnitClick(View view) {
        AppSettings.getInstance().setHeightUnit(0);
    }

    private static void onImperialUnitClick(View view) {
        AppSettings.getInstance().setHeightUnit(1);
    }

    private void onConfirmClick(View view) {
        if (heightCallback != null) {
            heightCallback.onHeightConfirmed(heightValue);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Runs when observation starts and on each unit change. It re-attaches the callback and pushes
     * the centimetre value with a flag saying whether to display metric.
     */
    private void updateUnit(Integer unit) {
        heightUnit = unit;
        binding.btnUnitCm.setSelected(unit == 0);
        binding.btnUnitFt.setSelected(unit == 1);
        binding.heightValueView.setCallback(this);
        binding.heightValueView.setHeight(heightValue, unit == 0);
    }

    private void hideAnimation() {
        // Returns early when called before the view exists.
        if (binding == null) {
            return;
        }
        binding.ivGuideHand.clearAnimation();
        binding.ivGuideHand.setVisibility(View.GONE);
    }

    public static void showPicker(FragmentManager fragmentManager, float height, OnHeightChangedListener confirmCallback) {

        BodyHeightDialogPicker dialogPicker = new BodyHeightDialogPicker();
        // The height is treated as centimetres, as everywhere else in this class.
        dialogPicker.heightValue = height;
        dialogPicker.heightCallback = confirmCallback;
        dialogPicker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialogPicker.show(fragmentManager, "");


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBodyHeightPickerBinding.inflate(inflater, container, false);
        binding.btnUnitCm.setOnClickListener(BodyHeightDialogPicker::onMetricUnitClick);
        binding.btnUnitFt.setOnClickListener(BodyHeightDialogPicker::onImperialUnitClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        // The observer sets the initial unit selection and value view; the fragment itself is the
        // lifecycle owner.
        AppSettings.getInstance().liveData.heightUnit().observe(this, this::updateUnit);
        return binding.getRoot();
    }

    private void updateHeightText() {
        // Formatted to one decimal with the device locale, so the decimal separator may be a
        // comma.
        binding.tvHeight.setText(String.format(Locale.getDefault(), "%.1f", heightUnit == 0 ? heightValue : UnitConverter.cmToFoot(heightValue)));

    }

    @Override
    public void onHeightChanged(float height) {
        // In imperial mode the input is in feet and is clamped to 1.0 to 8.0 before being stored
        // in centimetres. In metric mode it is clamped to 1.0 to 250.0. Example: 9.2 ft stores
        // footToCm(8.0) and shows a toast, and 0.5 cm stores 1.0; both bounds are inclusive.
        if (heightUnit != 0) {
            if (height < 1.0f) {
                heightValue = UnitConverter.footToCm(1.0f);
                Toast.makeText(getContext(), getString(R.string.valid_height_required, "1.0ft - 8.0ft"), Toast.LENGTH_SHORT).show();
            } else if (height > 8.0f) {
                heightValue = UnitConverter.footToCm(8.0f);
                Toast.makeText(getContext(), getString(R.string.valid_height_required, "1.0ft - 8.0ft"), Toast.LENGTH_SHORT).show();
            } else {
                heightValue = UnitConverter.footToCm(height);
            }
        } else {
            if (height < 1.0f) {
                heightValue = 1.0f;
                Toast.makeText(getContext(), getString(R.string.valid_height_required, "1.0cm - 250.0cm"), Toast.LENGTH_SHORT).show();
            } else if (height > 250.0f) {
                heightValue = 250.0f;
                Toast.makeText(getContext(), getString(R.string.valid_height_required, "1.0cm - 250.0cm"), Toast.LENGTH_SHORT).show();
            } else {
                heightValue = height;
            }
        }
        updateHeightText();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (binding != null) {
            // The callback is cleared so the value view no longer calls into this fragment after
            // its view is gone.
            binding.heightValueView.setCallback(null);
            binding.ivGuideHand.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from the hint check or the animation is printed and ignored.
        try {
            boolean shouldShow = AppSettings.shouldShowHint(getContext(), 3);

            if (shouldShow) {
                binding.ivGuideHand.setVisibility(View.VISIBLE);
                binding.ivGuideHand.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_h));
                // Hides the guide hand 2000 ms after it starts.
                ThreadUtils.runDelayed(this::hideAnimation, 2000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnHeightChangedListener {
        void onHeightConfirmed(float height);
    }
}
