/*
 * Binds the activity_history_list layout. bind looks up four required child views by id under a
 * FitsSystemWindowFrameLayout root and returns them as final fields, and both inflate overloads
 * inflate the layout and then call bind. No rebind state is kept; getRoot returns the root passed
 * to bind.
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

/**
 * A view binding class for the layout activity_history_list.xml.
 */
public final class ActivityHistoryListBinding implements ViewBinding {
  @NonNull
  private final FitsSystemWindowFrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final CustomTextView tipsText;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  private ActivityHistoryListBinding(@NonNull FitsSystemWindowFrameLayout rootView,
      @NonNull RecyclerView recyclerViewHistory, @NonNull CustomTextView tipsText,
      @NonNull ImageView titleBack, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.recyclerViewHistory = recyclerViewHistory;
    this.tipsText = tipsText;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FitsSystemWindowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params. Attaching is
    // done by hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error can name whichever view was absent.
    int id;
    // Labeled block: a missing view breaks out to the throw. Lookups run in the order
    // recycler_view_history, tips_text, title_back, title_layout, so the first absent one is the
    // one reported.
    missingId: {
      id = R.id.recycler_view_history;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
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

      // The cast requires the root to be a FitsSystemWindowFrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityHistoryListBinding((FitsSystemWindowFrameLayout) rootView,
          recyclerViewHistory, tipsText, titleBack, titleLayout);
    }
    // getResourceName turns the int id into its full resource name, in package:type/entry form,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
