/*
 * Gives the measurement history screen typed access to its back and measure buttons, the records
 * RecyclerView and the empty-state text, under a LinearLayout root. inflate creates
 * activity_measure_history unattached and passes it to bind. bind only constructs the binding
 * after all four lookups succeed, and otherwise throws naming the first absent id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

public final class ActivityMeasureHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnBack;

  @NonNull
  public final CustomTextView btnMeasure;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final CustomTextView tvEmpty;

  private ActivityMeasureHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnBack,
      @NonNull CustomTextView btnMeasure,
      @NonNull RecyclerView rvRecords,
      @NonNull CustomTextView tvEmpty) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMeasure = btnMeasure;
    this.rvRecords = rvRecords;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it while
    // the method still returns the inflated view; addView below does the attaching, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_measure_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Every branch either falls through to the next lookup or breaks with id set to the absent
    // view; a layout lacking rv_records breaks with id equal to R.id.rv_records, and tv_empty is
    // never searched.
    missingId: {
      id = R.id.btn_back;
      CustomTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_measure;
      CustomTextView btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      id = R.id.rv_records;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      CustomTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a LinearLayout.
      return new ActivityMeasureHistoryBinding((LinearLayout) rootView, btnBack, btnMeasure, rvRecords, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
