package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.FragmentMeasureGuideBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.sugar.monitor.R;

/**
 * The measuring guide page over the measuring screen. However it closes, the listener hears
 * onClose once.
 */
public class MeasureGuideDialogFragment extends BaseDialogFragment {

    private GuideDialogListener listener;

    public static void show(FragmentManager fragmentManager, boolean cancelable, GuideDialogListener listener) {
        MeasureGuideDialogFragment dialog = new MeasureGuideDialogFragment();
        dialog.listener = listener;
        dialog.setCancelable(cancelable);
        dialog.setStyle(STYLE_NO_TITLE, R.style.AppTheme);
        dialog.show(fragmentManager, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMeasureGuideBinding binding = FragmentMeasureGuideBinding.inflate(inflater, container, false);
        binding.tvGuideDesc.setText(Html.fromHtml(getString(R.string.finder_turns_red)));
        binding.viewHolder.setVisibility(View.GONE);
        binding.guideFingerHr.setVisibility(View.GONE);
        binding.btnBack.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.btnNext.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onClose();
            listener = null;
        }
    }

    public interface GuideDialogListener {
        void onClose();
    }
}
