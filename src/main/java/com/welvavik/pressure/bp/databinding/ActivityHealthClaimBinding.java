/*
 * View binding for the health claim layout: it inflates activity_health_claim and requires a next
 * button, an image, a scroll view and an app name text under a ConstraintLayout root. Both inflate
 * overloads funnel into bind. bind checks the four ids in order and throws a NullPointerException
 * naming the first one absent, so every public field of a built instance is non-null.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

public final class ActivityHealthClaimBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final CustomTextView btnNext;

    @NonNull
    public final ImageView ivSplash;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomTextView tvAppName;

    /**
     * Reached only from bind once all four views were found.
     */
    private ActivityHealthClaimBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView btnNext, @NonNull ImageView ivSplash,
            @NonNull NestedScrollView scrollView, @NonNull CustomTextView tvAppName) {
        this.root = rootView;
        this.btnNext = btnNext;
        this.ivSplash = ivSplash;
        this.scrollView = scrollView;
        this.tvAppName = tvAppName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityHealthClaimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthClaimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, using the parent only for LayoutParams, and then attached below if
        // requested; that path needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_health_claim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthClaimBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // The break carries id out of the block, so the exception names whichever of the four
        // lookups failed first. If iv_splash is missing, for example, btn_next was found and id is
        // R.id.iv_splash.
        missingId: {
            id = R.id.btn_next;
            CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.iv_splash;
            ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
            if (ivSplash == null) {
                break missingId;
            }

            // This id comes from a library's R class. Ids are merged across modules, so it matches
            // the scroll_view the layout declares.
            id = com.applovin.mediation.R.id.scroll_view;
            // A view under this id that is not a NestedScrollView fails with a ClassCastException
            // on assignment, not with the missing-view exception.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            CustomTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            // The root view passed in must be a ConstraintLayout, or this cast throws.
            return new ActivityHealthClaimBinding((ConstraintLayout) rootView, btnNext, ivSplash,
                    scrollView, tvAppName);
        }
        // Resolves the failing id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
