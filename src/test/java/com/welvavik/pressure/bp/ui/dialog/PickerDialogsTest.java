/*
 * Tests the picker dialogs in a US locale: date and time, body weight in pounds, cup size, notes,
 * meal state, alarm and user profile. Each dialog is shown on one fresh activity's fragment
 * manager, and its callback appends to heard. shown() idles the main looper and returns the view
 * of the newest dialog. click() idles after every tap so state changes and dismissals apply before
 * the next step.
 */
package com.welvavik.pressure.bp.ui.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.sugar.monitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class PickerDialogsTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final FragmentManager fm = activity.getSupportFragmentManager();
    private final List<Object> heard = new ArrayList<>();

    /**
     * This assumes a dialog is showing. An empty fragment list would make the index -1 and throw.
     */
    private View shown() {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = fm.getFragments();
        return ((DialogFragment) fragments.get(fragments.size() - 1)).requireView();
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void confirm() {
        click(shown().findViewById(R.id.btn_confirm));
    }

    @Test
    public void timeComesBackAsPickedWithAZeroBasedMonth() {
        // The array is year, zero-based month, day, hour, minute. Month 1 is February, and the
        // 29th exists because 2024 is a leap year.
        TimeDialogPicker.show(new int[]{2024, 0, 31, 7, 5}, fm, heard::add);
        ((DatePicker) shown().findViewById(R.id.date_picker)).updateDate(2024, 1, 29);
        TimePicker time = shown().findViewById(R.id.time_picker);
        time.setHour(21);
        time.setMinute(45);
        confirm();
        assertArrayEquals(new int[]{2024, 1, 29, 21, 45}, (int[]) heard.get(0));
    }

    @Test
    public void weightPickedInPoundsReachesTheCallerInKilograms() {
        // en-US shows pounds.
        BodyWeightDialogPicker.show(fm, 70f, heard::add);
        NumberPicker integer = shown().findViewById(R.id.picker_integer);
        NumberPicker decimal = shown().findViewById(R.id.picker_decimal);
        // 70 kg / 0.45359237 = 154.32 lb, shown as 154 on the integer wheel and 3 on the tenths
        // wheel.
        assertEquals(154, integer.getValue());
        assertEquals(3, decimal.getValue());

        integer.setValue(176);
        decimal.setValue(4);
        confirm();
        // 176.4 lb × 0.45359237 = 80.01 kg, within the 0.05 tolerance.
        assertEquals(80.0f, (Float) heard.get(0), 0.05f);
    }

    @Test
    public void cupSizeIsPickedFromTheShownSteps() {
        WaterDialogPicker.showPicker(fm, 100f, heard::add);
        NumberPicker volume = shown().findViewById(R.id.picker_volume);
        // The starting 100 is preselected, so the wheel's current index labels 100ml.
        assertEquals("100ml", volume.getDisplayedValues()[volume.getValue()]);

        // Index 4 in the shown steps is 250 ml, and the callback passes it on as that float.
        volume.setValue(4);
        confirm();
        assertEquals(250f, (Float) heard.get(0), 0f);
    }

    @Test
    public void notesComeBackAsANewListAndOnlyOnConfirm() {
        // The list holds Fasting, which the dialog should start with checked. The test later
        // asserts that this list itself is never changed.
        ArrayList<String> notes = new ArrayList<>(List.of("Fasting"));
        NoteDialogPicker.show(fm, 3, notes, heard::add);
        ViewGroup boxes = shown().findViewById(R.id.ly_types);
        // Unchecking the first box and then cancelling must report nothing.
        click(boxes.getChildAt(0));
        // Closing the sheet without confirming changes nothing.
        ((DialogFragment) fm.getFragments().get(0)).requireDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(heard.isEmpty());

        // Reopening with the same list shows Fasting still checked, so the cancelled toggle was
        // not written into the caller's list.
        NoteDialogPicker.show(fm, 3, notes, heard::add);
        boxes = shown().findViewById(R.id.ly_types);
        assertTrue(((CheckBox) boxes.getChildAt(0)).isChecked());
        // Fasting is unchecked and the seventh box is checked. The confirmed result holds only
        // Before dinner, delivered as a new list while notes keeps Fasting.
        click(boxes.getChildAt(0));
        click(boxes.getChildAt(6));
        confirm();
        assertEquals(List.of("Before dinner"), heard.get(0));
        assertEquals(List.of("Fasting"), notes);
    }

    @Test
    public void mealStateIsPickedAndTheFilterOffersAll() {
        // The normal picker has seven rows, whose index equals the state. Row 2 starts selected,
        // and tapping row 4 reports 4.
        BsStateDialogPicker.show(2, fm, heard::add);
        ViewGroup states = shown().findViewById(R.id.ly_states);
        assertEquals(7, states.getChildCount());
        assertTrue(states.getChildAt(2).isSelected());
        click(states.getChildAt(4));

        // The filter variant adds an "all" row at the front, making eight rows. With -1 current,
        // that row is selected, and tapping it reports -1.
        BsStateDialogPicker.showForFilter(-1, fm, heard::add);
        states = shown().findViewById(R.id.ly_states);
        assertEquals(8, states.getChildCount());
        assertTrue(states.getChildAt(0).isSelected());
        click(states.getChildAt(0));

        assertEquals(List.of(4, -1), heard);
    }

    @Test
    public void alarmTakesThePickedTimeAndDaysAndCancelSetsNone() {
        SetAlarmDialogFragment.AlarmSetListener listener = new SetAlarmDialogFragment.AlarmSetListener() {
            @Override
            public void onAlarmSet(AlarmModel alarm) {
                heard.add(alarm);
            }

            @Override
            public void onCancel() {
                heard.add("cancel");
            }

            @Override
            public void onDismiss() {
                heard.add("dismiss");
            }
        };
        // 4 is the alarm type passed through, which comes back from getAlarmType.
        SetAlarmDialogFragment.show(4, fm, listener);
        // Cancel calls onCancel first and then onDismiss as the dialog closes.
        click(shown().findViewById(R.id.btn_cancel));
        assertEquals(List.of("cancel", "dismiss"), heard);
        heard.clear();

        SetAlarmDialogFragment.show(4, fm, listener);
        TimePicker time = shown().findViewById(R.id.time_picker);
        time.setHour(7);
        // 7:30 becomes the start minute 7 × 60 + 30 = 450.
        time.setMinute(30);
        // Sunday off.
        click(((ViewGroup) shown().findViewById(R.id.ly_repeat_days)).getChildAt(0));
        confirm();
        AlarmModel alarm = (AlarmModel) heard.get(0);
        assertEquals(Arrays.asList(4, 450, "0111111", true),
                Arrays.asList(alarm.getAlarmType(), alarm.getStartMinute(), alarm.getRepeatDays(), alarm.isOpen()));
        // Confirming is also followed by onDismiss.
        assertEquals("dismiss", heard.get(1));
    }

    @Test
    public void profileAnswersAreStoredInTheSettings() {
        Context context = activity;
        UserProfileDialogFragment.showWithListener(fm, () -> heard.add("set"));
        // Choosing female is stored as gender 1. Confirming also stores age 42, marks the profile
        // as set, and calls the listener once.
        click(shown().findViewById(R.id.btn_female));
        ((NumberPicker) shown().findViewById(R.id.picker_age)).setValue(42);
        confirm();

        assertEquals(List.of("set"), heard);
        assertEquals(1, AppSettings.LanguageSettings.getGender(context));
        assertEquals(42, AppSettings.LanguageSettings.getAge(context));
        assertTrue(AppSettings.LanguageSettings.isProfileSet(context));
    }
}
