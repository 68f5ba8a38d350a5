/*
 * Shows the fixed exit prompt in the common dialog layout and routes the answer to an ExitListener
 * with separate confirm and cancel callbacks. show creates the fragment, attaches the listener and
 * shows it under the tag "exit", and onCreateView fills the fixed title and message.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogCommonBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.sugar.monitor.R;

/**
 * Asks before the app is left from the home tab. Back or a tap outside counts as cancel.
 */
public class ExitDialogFragment extends BaseDialogFragment {

    private ExitListener listener;

    public static void show(FragmentManager fragmentManager, ExitListener listener) {
        ExitDialogFragment dialog = new ExitDialogFragment();
        dialog.listener = listener;
        dialog.show(fragmentManager, "exit");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogCommonBinding binding = DialogCommonBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(R.string.tip);
        binding.tvMessage.setText(R.string.exit_app_tip);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        return binding.getRoot();
    }

    /**
     * Dismisses before notifying, as onCancelClick also does. dismissAllowingStateLoss keeps the
     * call from failing when the host's state is already saved.
     */
    private void onConfirmClick(View view) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Reached on back or a tap outside. The buttons only dismiss the dialog, so they never reach
     * this method and the listener is not told twice.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * onCancel comes both from the cancel button and from back or a tap outside, so an
     * implementation cannot tell these apart.
     */
    public interface ExitListener {
        void onConfirm();

        void onCancel();
    }
}
