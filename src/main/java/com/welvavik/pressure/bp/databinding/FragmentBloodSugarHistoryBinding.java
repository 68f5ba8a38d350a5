/*
 * View binding for fragment_blood_sugar_history that finds ten child views by id and holds them
 * together with the root FrameLayout. inflate builds the tree and passes it to bind. bind looks
 * the views up one at a time in a fixed order and either constructs the binding or throws an
 * exception naming the first id it could not find. Unlike the data-binding types in this package,
 * it has no dirty flag, no variables and no component.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellaria.ad.view.NativeViewMulti;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;

public final class FragmentBloodSugarHistoryBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final NativeViewMulti adView;

  @NonNull
  public final CustomTextView btnAddRecord;

  @NonNull
  public final CustomTextView btnFilter;

  @NonNull
  public final LinearLayout btnUnit;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CustomTextView emptyView;

  @NonNull
  public final FrameLayout recordsList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvUnit;

  private FragmentBloodSugarHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull NativeViewMulti adView,
      @NonNull CustomTextView btnAddRecord,
      @NonNull CustomTextView btnFilter,
      @NonNull LinearLayout btnUnit,
      @NonNull LinearLayout contentLayout,
      @NonNull CustomTextView emptyView,
      @NonNull FrameLayout recordsList,
      @NonNull RecyclerView recyclerView,
      @NonNull CustomTextView tvUnit) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adView = adView;
    this.btnAddRecord = btnAddRecord;
    this.btnFilter = btnFilter;
    this.btnUnit = btnUnit;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.recordsList = recordsList;
    this.recyclerView = recyclerView;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodSugarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodSugarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards makes root the inflated
    // view rather than parent, which bind needs. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blood_sugar_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodSugarHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below. id is set
    // before every lookup, so it always names the view that was not found.
    missingId: {
      id = R.id.ad_container;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_view;
      NativeViewMulti adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_add_record;
      CustomTextView btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      CustomTextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_unit;
      LinearLayout btnUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnUnit == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      CustomTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.records_list;
      FrameLayout recordsList = ViewBindings.findChildViewById(rootView, id);
      if (recordsList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      CustomTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentBloodSugarHistoryBinding((FrameLayout) rootView, adContainer, adView, btnAddRecord, btnFilter, btnUnit, contentLayout, emptyView, recordsList, recyclerView, tvUnit);
    }
    // getResourceName yields the full name of the id in the form package:id/name, so a failure at
    // the last lookup reports tv_unit by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
