package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.databinding.DialogInputBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bp.ui.common.ValueCallback;
import com.welvavik.sugar.monitor.R;

/**
 * Asks for a whole number within [min, max], both included. A number outside the bounds, or no
 * number, is not passed on: a toast names the range and the dialog stays open.
 */
public class InputDialogFragment extends BaseDialogFragment {

    private int value;
    private int min;
    private int max;
    private ValueCallback callback;
    private DialogInputBinding binding;

    public static InputDialogFragment newInstance(int value, int min, int max, ValueCallback callback) {
        InputDialogFragment fragment = new InputDialogFragment();
        fragment.value = value;
        fragment.min = min;
        fragment.max = max;
        fragment.callback = callback;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogInputBinding.inflate(inflater, container, false);
        binding.etValue.setText(String.valueOf(value));
        binding.etValue.setSelection(binding.etValue.length());
        binding.tvRange.setText(rangeText());
        binding.btnCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        return binding.getRoot();
    }

    private String rangeText() {
        return min + " - " + max;
    }

    private void showRangeToast() {
        Toast.makeText(getContext(), getString(R.string.input_toast, rangeText()), Toast.LENGTH_SHORT).show();
    }

    private void onConfirmClick(View view) {
        int input;
        try {
            input = Integer.parseInt(binding.etValue.getText().toString().trim());
        } catch (NumberFormatException e) {
            showRangeToast();
            return;
        }
        if (input < min || input > max) {
            showRangeToast();
            return;
        }
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onValue(input);
        }
    }
}
