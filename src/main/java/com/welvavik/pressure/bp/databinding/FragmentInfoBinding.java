/*
 * Gives typed access to seven views of the info screen layout, whose root is a ConstraintLayout;
 * each view is stored in a final field, set once through the private constructor. Both inflate
 * overloads inflate R.layout.fragment_info without attaching and pass the root to bind. bind looks
 * up each view by id, in order, and either builds the binding or throws with the first id it could
 * not find.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;
import com.vellaria.ad.view.NativeView;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView btnDoctor;

  @NonNull
  public final ConstraintLayout lyDoctorTipBubble;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Called only from bind, after every lookup returned non-null, so the non-null fields need no
   * further checks here.
   */
  private FragmentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView btnDoctor,
      @NonNull ConstraintLayout lyDoctorTipBubble, @NonNull NativeView nativeView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnDoctor = btnDoctor;
    this.lyDoctorTipBubble = lyDoctorTipBubble;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the inflated root; a non-null parent still
    // supplies layout params, and the root is attached below only when asked.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the seven views in field order; the binding holds the very views found under
   * rootView, so changing a field's view changes the layout on screen.
   */
  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_doctor;
      ImageView btnDoctor = ViewBindings.findChildViewById(rootView, id);
      if (btnDoctor == null) {
        break missingId;
      }

      id = R.id.ly_doctor_tip_bubble;
      ConstraintLayout lyDoctorTipBubble = ViewBindings.findChildViewById(rootView, id);
      if (lyDoctorTipBubble == null) {
        break missingId;
      }

      id = R.id.native_view;
      NativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.applovin.mediation.R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all seven lookups, so a root that is not a ConstraintLayout gives a
      // ClassCastException rather than the missing-view message.
      return new FragmentInfoBinding((ConstraintLayout) rootView, adContainer, btnDoctor,
          lyDoctorTipBubble, nativeView, recyclerView, scrollView, tvTitle);
    }
    // Example: if btn_doctor is absent, id still holds R.id.btn_doctor here, so the message reads
    // "Missing required view with ID: " followed by that id's full resource name, and the later
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
