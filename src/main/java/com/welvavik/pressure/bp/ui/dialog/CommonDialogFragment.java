/*
 * Builds a two-button dialog from the string resources given to newInstance and reports the chosen
 * button to one listener. newInstance stores the ids and the listener in fields, onCreateView
 * binds them into the common dialog layout, and each button click dismisses the dialog before
 * calling back.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.welvavik.pressure.bp.databinding.DialogCommonBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;

/**
 * A title, a message and two buttons. The listener gets 1 for confirm and 0 for cancel, also when
 * the dialog is cancelled with back or a tap outside.
 */
public class CommonDialogFragment extends BaseDialogFragment {

    public static final int BUTTON_CANCEL = 0;
    public static final int BUTTON_CONFIRM = 1;

    @StringRes
    private int titleRes;
    @StringRes
    private int messageRes;
    private OnButtonClickListener listener;

    public static CommonDialogFragment newInstance(@StringRes int titleRes, @StringRes int messageRes, OnButtonClickListener listener) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.titleRes = titleRes;
        fragment.messageRes = messageRes;
        fragment.listener = listener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogCommonBinding binding = DialogCommonBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(titleRes);
        binding.tvMessage.setText(messageRes);
        binding.btnConfirm.setOnClickListener(v -> onButtonClick(BUTTON_CONFIRM));
        binding.btnCancel.setOnClickListener(v -> onButtonClick(BUTTON_CANCEL));
        return binding.getRoot();
    }

    /**
     * Dismissing with state loss allowed avoids the exception a plain dismiss throws once the host
     * has saved its state. A null listener is skipped, so the dialog still closes.
     */
    private void onButtonClick(int which) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onClick(which);
        }
    }

    /**
     * Back or a tap outside lands here instead of in onButtonClick. A button click only dismisses
     * the dialog and does not cancel it, so the listener hears once per closing.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onClick(BUTTON_CANCEL);
        }
    }

    public interface OnButtonClickListener {
        void onClick(int which);
    }
}
