/*
 * Checks that DateTimePickView's getDateTime answers the date and time its three NumberPickers
 * show: child 0 is the day, 1 the hour and 2 the minute. The five ints are year, zero-based month,
 * day, hour and minute, compared with Calendar and with the pickers' displayed labels.
 */
package com.welvavik.pressure.bp.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DateTimePickViewTest {

    private static String shown(NumberPicker picker) {
        // Displayed values are indexed from the picker's minimum, so the value is offset by
        // getMinValue.
        return picker.getDisplayedValues()[picker.getValue() - picker.getMinValue()];
    }

    @Test
    public void returnsTheDateAndTimeItShows() {
        DateTimePickView view = new DateTimePickView(RuntimeEnvironment.getApplication(), null);
        NumberPicker day = (NumberPicker) view.getChildAt(0);
        NumberPicker hour = (NumberPicker) view.getChildAt(1);
        NumberPicker minute = (NumberPicker) view.getChildAt(2);
        // The test expects the last day entry to be today, so one below it is yesterday.
        day.setValue(day.getMaxValue() - 1);
        hour.setValue(7);
        minute.setValue(5);

        int[] fields = view.getDateTime();

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        assertArrayEquals(new int[]{yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH),
                yesterday.get(Calendar.DAY_OF_MONTH), 7, 5}, fields);
        assertEquals(shown(day), String.format(Locale.getDefault(), "%04d-%02d-%02d",
                fields[0], fields[1] + 1, fields[2]));
        assertEquals(shown(hour) + ":" + shown(minute),
                String.format(Locale.getDefault(), "%02d:%02d", fields[3], fields[4]));
    }
}
