/*
 * Colors the status bar and switches its icons between dark and light. Each method catches any
 * exception from the window and only prints its stack trace.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.annotation.ColorRes;

public class StatusBarUtils {

	public static void setStatusBarColor(Activity activity, int color) {
		if (activity == null) {
			return;
		}

		try {
			activity.getWindow().setStatusBarColor(color);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void setStatusBarColorRes(Activity activity, @ColorRes int color) {
		if (activity == null) {
			return;
		}

		try {
			// The resource id is resolved to a color first. An unknown id throws and lands in the
			// catch.
			activity.getWindow().setStatusBarColor(activity.getResources().getColor(color));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 设置状态栏字体图标
	 *
	 * @param lightMode true=深色图标（浅色背景）
	 */
	public static void setLightStatusBar(final Activity activity, final boolean lightMode) {
		try {
			// The light-status-bar flag needs API 23 (M). On older versions the call changes
			// nothing, and a null activity ends in the catch.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				View decorView = activity.getWindow().getDecorView();

				if (lightMode) {
					// 添加背景亮的时候状态栏图标会变成暗色
					decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				} else {
					// Clearing with AND-NOT, like setting with OR above, leaves every other system
					// UI flag as it was.
					decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
