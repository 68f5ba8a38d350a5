/*
 * Hides the soft keyboard when a touch goes down outside the focused EditText, and reports
 * keyboard show and hide to subclasses. It does this by measuring the root view's visible window
 * frame on every global layout. The first layout only records a baseline, and each later layout is
 * compared with the previous measurement. The layout listener is added in onCreate and removed in
 * onDestroy.
 */
package com.welvavik.pressure.bp.ui.common;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

/**
 * 包含软键盘(Soft Keyboard)管理的基础Activity。
 * 软键盘显隐、外部区域点击隐藏
 */
public abstract class SoftKeyboardBaseActivity extends BaseActivity
        implements ViewTreeObserver.OnGlobalLayoutListener{
    private View rootView; //activity的根视图
    private int keyboardHeight = -1;//软键盘弹出时，根视图被向上移动的高度(首次布局前为-1)

    private void hideKeyboard(IBinder token) {
        // A null token means there is no window to hide the keyboard from, so nothing is done.
        if (token != null) {
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }


    /**
     * 判断Touch事件点击区域是否在EditText外部区域
     *
     * @return 点击区域在外部区域 返回true, 否则返回false.
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Returns false for null or for any focused view that is not an EditText. The bounds are
        // in window coordinates, and a touch exactly on an edge counts as outside.
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (
                    !(event.getX() > left &&
                            event.getX() < right &&
                            event.getY() > top &&
                            event.getY() < bottom)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard is hidden once per gesture. The event is
        // always passed on to super, so the touched view still receives it.
        if (ev.getAction()==MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }


        return super.dispatchTouchEvent(ev);
    }

    /**
     * 是软键盘显隐状态发生了改变
     * @param visibility  软键盘是否可见
     */
    public abstract void onKeyboardVisibilityChanged(boolean visibility);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = getWindow().getDecorView().getRootView();
        if(rootView!=null)
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }



    @Override
    protected void onDestroy() {

        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDestroy();
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        // The visible frame excludes the area covered by the keyboard. Example: a root height of
        // 2400 with a frame from 80 to 1500 gives 2400 - 1420 = 980, the covered area plus any
        // system bars.
        rootView.getWindowVisibleDisplayFrame(r);
        View rootView = this.rootView.getRootView();
        //计算软键盘高度
        int newKeyboardHeight= rootView.getHeight() - (r.bottom - r.top);

        // The first layout only sets the baseline and reports nothing, because there is no earlier
        // value to compare with.
        if (keyboardHeight < 0) {
            keyboardHeight = newKeyboardHeight;
            return;
        }
        // A larger covered height reports the keyboard as shown and a smaller one as hidden; an
        // equal height reports nothing.
        if (newKeyboardHeight>keyboardHeight) {
            onKeyboardVisibilityChanged(true);
        } else if(newKeyboardHeight<keyboardHeight){
            onKeyboardVisibilityChanged(false);
        }
        keyboardHeight=newKeyboardHeight;
    }

}
