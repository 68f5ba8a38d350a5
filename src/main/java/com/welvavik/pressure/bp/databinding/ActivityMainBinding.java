/*
 * Gives the main screen typed access to its views: a LinearLayout root holding an ad banner and
 * its containers, the fragment container and a tab bar. inflate always inflates without attaching,
 * adds the root to the parent itself when asked, and then calls bind. bind looks the five views up
 * by id in order and throws at the first one missing.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellaria.ad.manager.AdBannerView;
import com.welvavik.sugar.monitor.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so the bound view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdBannerView adBannerView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout tabLayout;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull AdBannerView adBannerView,
      @NonNull LinearLayout adContainer,
      @NonNull FrameLayout bannerLayout,
      @NonNull FrameLayout fragmentContainer,
      @NonNull LinearLayout tabLayout) {
    this.rootView = rootView;
    this.adBannerView = adBannerView;
    this.adContainer = adContainer;
    this.bannerLayout = bannerLayout;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand so the returned root is the inflated view itself; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ad_banner_view is absent, the lookup stops here and id still holds it, so the exception
      // names ad_banner_view and the four later views go unchecked.
      id = R.id.ad_banner_view;
      AdBannerView adBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adBannerView == null) {
        break missingId;
      }

      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, adBannerView, adContainer, bannerLayout, fragmentContainer, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of every field and of the
    // method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
