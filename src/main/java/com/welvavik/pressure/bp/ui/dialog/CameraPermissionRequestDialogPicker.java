/*
 * A bottom sheet with cancel and confirm buttons. Cancel only closes it; confirm closes it and
 * then calls the listener's onConfirm, so the caller's follow-up runs on that path alone.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogCameraPermissionPickerBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.sugar.monitor.R;

/**
 * Tells why the camera is needed before the system asks for it. Only confirm goes on to ask.
 */
public class CameraPermissionRequestDialogPicker extends BaseBottomSheetDialogFragment {

    /**
     * Set by show; if null, confirm just closes the sheet.
     */
    private PermissionDialogListener listener;

    public static void show(FragmentManager fragmentManager, PermissionDialogListener listener) {
        CameraPermissionRequestDialogPicker picker = new CameraPermissionRequestDialogPicker();
        picker.listener = listener;
        picker.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        picker.show(fragmentManager, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogCameraPermissionPickerBinding binding = DialogCameraPermissionPickerBinding.inflate(inflater, container, false);
        binding.btnCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        return binding.getRoot();
    }

    private void onConfirmClick(View view) {
        // Closing first means the sheet is gone before the caller's onConfirm code runs.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * Implemented by the caller to act after the user confirms; cancel never calls it.
     */
    public interface PermissionDialogListener {
        void onConfirm();
    }
}
