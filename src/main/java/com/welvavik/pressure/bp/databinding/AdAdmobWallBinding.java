/*
 * Binds the ad_admob_wall layout, whose root is a NativeAdView, to typed fields for the icon,
 * text, media and sizing views inside it. inflate creates the tree and passes it to bind. bind
 * looks up six required children in a fixed order and throws on the first one that is absent,
 * naming its resource. The root is kept twice, once for getRoot() and once as nativeAdContainer.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.sugar.monitor.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.vellaria.ad.view.RatioAdImageView;

public final class AdAdmobWallBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final CustomTextView adBody;

  @NonNull
  public final CustomTextView adCallToAction;

  @NonNull
  public final CustomTextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatioAdImageView mediaSize;

  /**
   * Same object as the root view; bind passes the cast root for both.
   */
  @NonNull
  public final NativeAdView nativeAdContainer;

  private AdAdmobWallBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull CustomTextView adBody, @NonNull CustomTextView adCallToAction,
      @NonNull CustomTextView adHeadline, @NonNull MediaView adMedia,
      @NonNull RatioAdImageView mediaSize, @NonNull NativeAdView nativeAdContainer) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.mediaSize = mediaSize;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAdmobWallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdmobWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so its return value is always the inflated root. A parent
    // only shapes the layout parameters, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.ad_admob_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAdmobWallBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a failed lookup it names exactly the missing child.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      // findChildViewById searches the descendants of rootView; a null result breaks out of the
      // block to the error path below.
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      CustomTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      CustomTextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      CustomTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.media_size;
      RatioAdImageView mediaSize = ViewBindings.findChildViewById(rootView, id);
      if (mediaSize == null) {
        break missingId;
      }

      // rootView must itself be a NativeAdView, otherwise the cast throws ClassCastException.
      NativeAdView nativeAdContainer = (NativeAdView) rootView;

      return new AdAdmobWallBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adMedia, mediaSize, nativeAdContainer);
    }
    // Reached only after a break; getResourceName turns the id into its package, type and entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
