/*
 * Builds wrap-content, focusable popup windows that close on an outside tap, either around a given
 * view or around a layout inflated from a resource id.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupWindowUtils {

    /**
     * 创建弹出框,默认点击外部关闭
     *
     * @param popRootView 弹出窗根布局
     */
    public static PopupWindow createPopupWindow(View popRootView) {
        if (popRootView != null) {
            PopupWindow mPopupWindow = new PopupWindow(popRootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The background is set together with outside-touchable so taps outside the window
            // dismiss it.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setFocusable(true);
            return mPopupWindow;
        }
        return null;
    }


    /**
     * 创建弹出框,默认点击外部关闭
     *
     * @param context 上下文
     * @param rootId  弹出窗根布局
     */
    public static PopupWindow inflatePopupWindow(Context context, int rootId) {
        // Returns null for a null context or a non-positive id; inflating with a null parent
        // leaves the layout root's own layout parameters unapplied.
        if (context != null && rootId > 0) {
            View popRootView = LayoutInflater.from(context).inflate(rootId, null);
            return createPopupWindow(popRootView);
        }
        return null;
    }
}
