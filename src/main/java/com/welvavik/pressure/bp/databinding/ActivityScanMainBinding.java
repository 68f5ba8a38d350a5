/*
 * Declares the scan main screen's five view references and the static ways to get a binding for
 * the activity_scan_main layout, either by inflating it or by attaching to a view that is already
 * inflated. The inflating factories pass the default component to inflateInternal and the bind
 * factory to bind, then cast the result to this type. The public fields are filled once by a
 * subclass through the constructor and are final afterwards.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScanMainBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView btnHistory;
    @NonNull
    public final android.widget.LinearLayout btnScan;
    @NonNull
    public final android.view.View lyGuideMask;
    @NonNull
    public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

    /**
     * A subclass calls this with the views it found, in this parameter order. _localFieldCount
     * tells the base class how many observable fields it will track.
     */
    protected ActivityScanMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnBack
        , com.welvavik.pressure.bp.widget.CustomTextView btnHistory
        , android.widget.LinearLayout btnScan
        , android.view.View lyGuideMask
        , com.welvavik.pressure.bp.widget.CustomTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnHistory = btnHistory;
        this.btnScan = btnScan;
        this.lyGuideMask = lyGuideMask;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActivityScanMainBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityScanMainBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewIntoRootWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityScanMainBinding inflateViewIntoRootWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityScanMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welvavik.sugar.monitor.R.layout.activity_scan_main, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityScanMainBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityScanMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welvavik.sugar.monitor.R.layout.activity_scan_main, null, false, component);
    }
    /**
     * The view must be the root of an inflated activity_scan_main layout. The binding returned by
     * bind is cast to this type.
     */
    public static ActivityScanMainBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanMainBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        return (ActivityScanMainBinding)bind(component, view, com.welvavik.sugar.monitor.R.layout.activity_scan_main);
    }

}
