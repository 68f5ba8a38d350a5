/*
 * A dialog fragment that only shows the ad loading layout. The static factory creates it, shows it
 * and returns it so the caller can dismiss it later.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.FragmentDialogAdLoadingBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.sugar.monitor.R;

public class AdLoadingDialogFragment extends BaseDialogFragment {


    private FragmentDialogAdLoadingBinding binding;

    public static AdLoadingDialogFragment showLoading(FragmentManager fragmentManager) {
        AdLoadingDialogFragment dialog = new AdLoadingDialogFragment();
        // Any exception from show is printed and swallowed; the instance is returned whether or
        // not it appeared.
        try {
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field, but only its root view is used.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_ad_loading, container, false);

        return binding.getRoot();
    }
}
