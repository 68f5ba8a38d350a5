package com.welvavik.pressure.bp.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.billing.BillingHelper;
import com.welvavik.pressure.bp.databinding.FragmentSettingBinding;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.UserProfileDialogFragment;

/**
 * Setting tab: the entries to the screens that have no other way in from the main screen, the
 * language, the premium page, rating, the profile and the water reminders.
 */
public class SettingFragment extends BaseFragment {

    private FragmentSettingBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        binding.btnLanguage.setOnClickListener(v -> LanguageSettingActivity.start(getActivity()));
        binding.btnPremium.setOnClickListener(v ->
                BillingHelper.getInstance().showBillingPage(getActivity(), "Setting", false, "Setting"));
        binding.btnRate.setOnClickListener(v -> FiveRateTipDialogFragment.show(getChildFragmentManager()));
        binding.btnProfile.setOnClickListener(v ->
                UserProfileDialogFragment.showWithListener(getChildFragmentManager(), null));
        // 4 is the water reminders, as in the water screens.
        binding.btnReminder.setOnClickListener(v -> AlarmActivity.start(getActivity(), 4));
        return binding.getRoot();
    }
}
