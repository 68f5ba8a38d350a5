package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Three wheels side by side: the day (the last 365 days up to today), the hour and the minute. It
 * starts at the current time or the one given to {@link #setDateTime}, and {@link #getDateTime()}
 * returns what the wheels show.
 */
public class DateTimePickView extends LinearLayout {

    private static final int DAYS = 366;

    /**
     * Midnight of the first day on the day wheel.
     */
    private final Calendar firstDay = Calendar.getInstance();
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;

    public DateTimePickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        firstDay.set(Calendar.HOUR_OF_DAY, 0);
        firstDay.set(Calendar.MINUTE, 0);
        firstDay.set(Calendar.SECOND, 0);
        firstDay.set(Calendar.MILLISECOND, 0);
        firstDay.add(Calendar.DAY_OF_MONTH, -(DAYS - 1));

        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String[] days = new String[DAYS];
        Calendar day = (Calendar) firstDay.clone();
        for (int i = 0; i < DAYS; i++) {
            days[i] = dayFormat.format(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        dayPicker = addPicker(days, DAYS - 1, 2f);
        // The day wheel ends at today rather than running on to a year ago.
        dayPicker.setWrapSelectorWheel(false);
        hourPicker = addPicker(twoDigits(24), now.get(Calendar.HOUR_OF_DAY), 1f);
        minutePicker = addPicker(twoDigits(60), now.get(Calendar.MINUTE), 1f);
    }

    private static String[] twoDigits(int count) {
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = String.format(Locale.getDefault(), "%02d", i);
        }
        return values;
    }

    private NumberPicker addPicker(String[] values, int value, float weight) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setDisplayedValues(values);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setValue(value);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return picker;
    }

    /**
     * Turns the wheels to a time; a day outside the wheel's year stops at its first or last day.
     */
    public void setDateTime(int year, int month, int dayOfMonth, int hour, int minute) {
        Calendar day = (Calendar) firstDay.clone();
        day.set(year, month, dayOfMonth);
        long days = Math.round((day.getTimeInMillis() - firstDay.getTimeInMillis()) / 86400000d);
        dayPicker.setValue((int) Math.max(0, Math.min(DAYS - 1, days)));
        hourPicker.setValue(hour);
        minutePicker.setValue(minute);
    }

    /**
     * @return {year, month (0 = January), day of month, hour of day, minute}
     */
    public int[] getDateTime() {
        Calendar day = (Calendar) firstDay.clone();
        day.add(Calendar.DAY_OF_MONTH, dayPicker.getValue());
        return new int[]{day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                day.get(Calendar.DAY_OF_MONTH), hourPicker.getValue(), minutePicker.getValue()};
    }
}
