/*
 * View binding for the doctor list layout: it inflates activity_doctor_list and checks that its
 * list, tips text, back button and title bar all exist before wrapping them with the root
 * FitsSystemWindowFrameLayout. inflate without a parent skips parent LayoutParams. The parent
 * overload attaches by hand only when asked, and both end in bind. bind throws a
 * NullPointerException carrying the full resource name of the first missing id, so a constructed
 * binding never holds a null view.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

public final class ActivityDoctorListBinding implements ViewBinding {

    @NonNull
    private final FitsSystemWindowFrameLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomTextView tipsText;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Private so that only bind, after all four lookups succeed, can create an instance.
     */
    private ActivityDoctorListBinding(@NonNull FitsSystemWindowFrameLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull CustomTextView tipsText,
            @NonNull ImageView titleBack, @NonNull ConstraintLayout titleLayout) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.tipsText = tipsText;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public FitsSystemWindowFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the parent is still used to build the root's
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_doctor_list, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent ends in a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // id is set before each lookup, so when a lookup returns null the break leaves id at that
        // view. For example, a missing title_layout reaches the throw with id equal to
        // R.id.title_layout after the first three views were found.
        missingId: {
            id = R.id.recycler_view;
            // The result is cast to the local's type on assignment, so a view with the right id
            // but a different class throws a ClassCastException instead.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tips_text;
            CustomTextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.title_back;
            ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
            if (titleBack == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // rootView has to be the layout's FitsSystemWindowFrameLayout root, or this cast
            // fails.
            return new ActivityDoctorListBinding((FitsSystemWindowFrameLayout) rootView,
                    recyclerView, tipsText, titleBack, titleLayout);
        }
        // Turns the numeric id into its package:type/entry name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
