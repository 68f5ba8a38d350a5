package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class ThemeUtils {

    /**
     * Shows one screen in the dark or the light theme, whatever the system's setting.
     */
    public static void setNightMode(Activity activity, boolean night) {
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).getDelegate().setLocalNightMode(
                    night ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
