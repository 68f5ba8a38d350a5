package com.welvavik.pressure.bp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogBottomSetAgeBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.sugar.monitor.R;

/**
 * Asks for gender (0 male, 1 female) and age. Confirm stores both in AppSettings and then tells
 * the listener, which may be null.
 */
public class UserProfileDialogFragment extends BaseBottomSheetDialogFragment {

    private static final int MIN_AGE = 1;
    private static final int MAX_AGE = 120;
    /**
     * Offered while no age is stored.
     */
    private static final int DEFAULT_AGE = 30;

    private OnProfileSetListener listener;
    private DialogBottomSetAgeBinding binding;

    public static void showWithListener(FragmentManager fragmentManager, @Nullable OnProfileSetListener listener) {
        UserProfileDialogFragment dialog = new UserProfileDialogFragment();
        dialog.listener = listener;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBottomSetAgeBinding.inflate(inflater, container, false);
        Context context = inflater.getContext();
        selectGender(AppSettings.LanguageSettings.getGender(context));
        binding.btnMale.setOnClickListener(v -> selectGender(0));
        binding.btnFemale.setOnClickListener(v -> selectGender(1));
        int age = AppSettings.LanguageSettings.getAge(context);
        binding.pickerAge.setMinValue(MIN_AGE);
        binding.pickerAge.setMaxValue(MAX_AGE);
        binding.pickerAge.setValue(age > 0 ? age : DEFAULT_AGE);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        return binding.getRoot();
    }

    private void selectGender(int gender) {
        binding.btnMale.setSelected(gender == 0);
        binding.btnFemale.setSelected(gender != 0);
    }

    private void onConfirmClick(View view) {
        Context context = view.getContext();
        AppSettings.LanguageSettings.setGender(context, binding.btnMale.isSelected() ? 0 : 1);
        AppSettings.LanguageSettings.setAge(context, binding.pickerAge.getValue());
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onProfileSet();
        }
    }

    public interface OnProfileSetListener {
        void onProfileSet();
    }
}
