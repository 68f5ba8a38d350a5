// Stand-in for NumberPickerView (cn.carbswang.android:NumberPickerView, not served by Maven Central; see README): hands the work to android.widget.NumberPicker.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

/**
 * A value change made by scrolling is reported to the in-scrolling listener at each step, and to
 * the changed listener once, when the scroll comes to rest; a tap or a key reports it at once.
 */
public class NumberPickerView extends FrameLayout {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public interface OnValueChangeListenerInScrolling {
        void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal);
    }

    private final NumberPicker picker;
    private OnValueChangeListener changedListener;
    private OnValueChangeListenerInScrolling scrollingListener;
    private int scrollState = NumberPicker.OnScrollListener.SCROLL_STATE_IDLE;
    private int valueAtScrollStart;

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        picker.setOnValueChangedListener(this::onPickerValueChange);
        picker.setOnScrollListener(this::onPickerScrollStateChange);
    }

    private void onPickerValueChange(NumberPicker view, int oldVal, int newVal) {
        if (scrollState != NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
            if (scrollingListener != null) {
                scrollingListener.onValueChangeInScrolling(this, oldVal, newVal);
            }
        } else if (changedListener != null) {
            changedListener.onValueChange(this, oldVal, newVal);
        }
    }

    private void onPickerScrollStateChange(NumberPicker view, int state) {
        if (scrollState == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE) {
            valueAtScrollStart = view.getValue();
        }
        scrollState = state;
        if (state == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE
                && view.getValue() != valueAtScrollStart && changedListener != null) {
            changedListener.onValueChange(this, valueAtScrollStart, view.getValue());
        }
    }

    /** The framework picker draws its wheel with its own paint; its text field takes the face. */
    public void setContentTextTypeface(Typeface typeface) {
        for (int i = 0; i < picker.getChildCount(); i++) {
            View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTypeface(typeface);
            }
        }
    }

    public void setDisplayedValues(String[] displayedValues) {
        picker.setDisplayedValues(displayedValues);
    }

    public void setMinValue(int minValue) {
        picker.setMinValue(minValue);
    }

    public void setMaxValue(int maxValue) {
        picker.setMaxValue(maxValue);
    }

    public void setValue(int value) {
        picker.setValue(value);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        changedListener = listener;
    }

    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        scrollingListener = listener;
    }
}
