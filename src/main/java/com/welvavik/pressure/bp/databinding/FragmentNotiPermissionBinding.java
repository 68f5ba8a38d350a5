/*
 * View binding for fragment_noti_permission with a LinearLayout root. inflate builds the tree and
 * passes its root to bind. bind must find both buttons before it creates the holder, and it throws
 * otherwise.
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
 * View binding of fragment_noti_permission: the allow and skip buttons.
 */
public final class FragmentNotiPermissionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final CustomTextView btnAllow;

    @NonNull
    public final CustomTextView btnSkip;

    private FragmentNotiPermissionBinding(@NonNull LinearLayout root, @NonNull CustomTextView btnAllow,
            @NonNull CustomTextView btnSkip) {
        this.root = root;
        this.btnAllow = btnAllow;
        this.btnSkip = btnSkip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentNotiPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the return value is the new root, not the parent. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_noti_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotiPermissionBinding bind(@NonNull View rootView) {
        // id always holds the id searched most recently. If btn_allow is absent, the message names
        // it and btn_skip is never searched.
        int id = R.id.btn_allow;
        CustomTextView btnAllow = ViewBindings.findChildViewById(rootView, id);
        if (btnAllow != null) {
            id = R.id.btn_skip;
            CustomTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip != null) {
                // Throws ClassCastException if the given root view is not a LinearLayout.
                return new FragmentNotiPermissionBinding((LinearLayout) rootView, btnAllow, btnSkip);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
