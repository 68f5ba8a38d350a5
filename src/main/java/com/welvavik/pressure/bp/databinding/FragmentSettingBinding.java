/*
 * Holds direct references to the five setting rows of the fragment_setting layout, so screen code
 * needs no view lookups of its own. inflate builds the view tree and hands it to bind. bind finds
 * each row by ID in a fixed order and constructs the binding only when all five are found. getRoot
 * returns the LinearLayout at the top of the tree. If a row is absent, bind throws a
 * NullPointerException naming the first missing ID, so no instance ever holds a null row.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

/**
 * View binding of fragment_setting: one row per setting entry.
 */
public final class FragmentSettingBinding implements ViewBinding {

    /**
     * Top of the view tree; bind casts the given view to LinearLayout, so a root of another type
     * fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final CustomTextView btnLanguage;

    @NonNull
    public final CustomTextView btnPremium;

    @NonNull
    public final CustomTextView btnRate;

    @NonNull
    public final CustomTextView btnProfile;

    @NonNull
    public final CustomTextView btnReminder;

    private FragmentSettingBinding(@NonNull LinearLayout root, @NonNull CustomTextView btnLanguage,
            @NonNull CustomTextView btnPremium, @NonNull CustomTextView btnRate,
            @NonNull CustomTextView btnProfile, @NonNull CustomTextView btnReminder) {
        this.root = root;
        this.btnLanguage = btnLanguage;
        this.btnPremium = btnPremium;
        this.btnRate = btnRate;
        this.btnProfile = btnProfile;
        this.btnReminder = btnReminder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so bind always receives the
        // inflated root rather than the parent that LayoutInflater returns when it attaches; with
        // attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried, so after a failed lookup it names the missing view:
        // if btn_rate is absent, btn_language and btn_premium pass and the message reports
        // btn_rate.
        int id = R.id.btn_language;
        CustomTextView btnLanguage = ViewBindings.findChildViewById(rootView, id);
        if (btnLanguage != null) {
            id = R.id.btn_premium;
            CustomTextView btnPremium = ViewBindings.findChildViewById(rootView, id);
            if (btnPremium != null) {
                id = R.id.btn_rate;
                CustomTextView btnRate = ViewBindings.findChildViewById(rootView, id);
                if (btnRate != null) {
                    id = R.id.btn_profile;
                    CustomTextView btnProfile = ViewBindings.findChildViewById(rootView, id);
                    if (btnProfile != null) {
                        id = R.id.btn_reminder;
                        CustomTextView btnReminder = ViewBindings.findChildViewById(rootView, id);
                        if (btnReminder != null) {
                            return new FragmentSettingBinding((LinearLayout) rootView, btnLanguage,
                                    btnPremium, btnRate, btnProfile, btnReminder);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name, so the message says which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
