/*
 * Tests the weight and BMI screens in a US locale, where weight is entered in pounds and stored in
 * kilograms. The save200Pounds helper drives the weight picker dialog to 200.0 lb and then saves,
 * which both the add test and the edit test reuse. Further tests check the BMI level counts on the
 * detail screen, and that recreating the detail screen leaves one tracker fragment and one profile
 * dialog. Every test starts from an empty database and waits for asynchronous writes before it
 * reads them back.
 */
package com.welvavik.pressure.bp.ui.bmi;

import static com.welvavik.pressure.bp.ui.history.Screens.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.ui.dialog.UserProfileDialogFragment;
import com.welvavik.sugar.monitor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
// In the US the weight is picked in pounds.
@Config(qualifiers = "en-rUS")
public class WeightBmiScreensTest {

    @Before
    public void setUp() throws Exception {
        emptyDatabase();
    }

    private static List<BmiRecordModel> saved() {
        return AlarmRepository.getInstance().getRecordDao().getBmiRecords().blockingFirst();
    }

    /**
     * The height is fixed at 175 cm, so a record's BMI depends only on its weight. For example, 70
     * / 1.75² = 22.86, which shows as 22.9.
     */
    private static BmiRecordModel record(float weight, long time) {
        BmiRecordModel record = new BmiRecordModel();
        record.setWeight(weight);
        record.setHeight(175f);
        record.setRecordTime(time);
        record.setDataChangesTime(time);
        return record;
    }

    // Picks 200.0 lbs (90.72 kg) in the weight dialog and saves.
    private static Intent save200Pounds(AddWeightBmiActivity add) throws Exception {
        add.findViewById(R.id.tv_weight).performClick();
        idle();
        // The picker dialog was added last, so it is the final fragment in the manager.
        List<Fragment> dialogs = add.getSupportFragmentManager().getFragments();
        Fragment picker = dialogs.get(dialogs.size() - 1);
        ((NumberPicker) picker.requireView().findViewById(R.id.picker_integer)).setValue(200);
        ((NumberPicker) picker.requireView().findViewById(R.id.picker_decimal)).setValue(0);
        // Confirming closes the picker and hands the weight to the screen. Only after that does
        // the save button take it.
        confirmDialog(add);
        add.findViewById(R.id.btn_save).performClick();
        return startedAfterSave();
    }

    @Test
    public void aNewWeightIsSavedAndItsResultShowsTheBmiLevel() throws Exception {
        WeightBmiDetailActivity.start(host());
        WeightBmiDetailActivity detail = open(WeightBmiDetailActivity.class, nextStarted());
        detail.findViewById(R.id.btn_add_record).performClick();
        Intent result = save200Pounds(open(AddWeightBmiActivity.class, nextStarted()));
        waitFor(() -> !saved().isEmpty());
        // 200 lb × 0.45359237 = 90.718 kg, which is within 0.01 of 90.72.
        assertEquals(90.72f, saved().get(0).getWeight(), 0.01f);

        // 90.7 kg at the default 170 cm.
        WeightBmiResultActivity shown = open(WeightBmiResultActivity.class, result);
        assertEquals("31.4", ((TextView) shown.findViewById(R.id.tv_bmi)).getText().toString());
        assertEquals(shown.getString(R.string.bmi_level_obese_class1),
                ((TextView) shown.findViewById(R.id.tv_level)).getText().toString());
    }

    @Test
    public void anEditFromTheResultKeepsTheRecordsTimeAndShowsTheNewBmi() throws Exception {
        // The record is timed at 21:15 yesterday. The edit has to keep this time instead of
        // replacing it with the moment of the save.
        long time = yesterdayAt(21, 15);
        BmiRecordModel record = record(70f, time);
        onBackground(() -> AlarmRepository.getInstance().getRecordDao().insertBmiRecords(record));
        WeightBmiResultActivity.launchFromHistory(host(), record);
        WeightBmiResultActivity result = open(WeightBmiResultActivity.class, nextStarted());

        // Tapping the summary opens the add screen to edit this record.
        result.findViewById(R.id.ly_summary).performClick();
        Intent shown = save200Pounds(open(AddWeightBmiActivity.class, nextStarted()));
        // A weight above 90 means the 200 lb edit has been stored. A single row then proves that
        // the edit updated the record rather than adding one.
        waitFor(() -> saved().get(0).getWeight() > 90f);

        assertEquals(1, saved().size());
        assertEquals(time, saved().get(0).getDataChangesTime());
        // 90.7 kg at 175 cm.
        assertEquals("29.6", ((TextView) open(WeightBmiResultActivity.class, shown)
                .findViewById(R.id.tv_bmi)).getText().toString());
    }

    @Test
    public void detailCountsTheRecordsByBmiLevel() throws Exception {
        long now = System.currentTimeMillis();
        // BMI 22.9 is normal, 31.0 obese class I.
        onBackground(() -> AlarmRepository.getInstance().getRecordDao().insertBmiRecords(
                record(70f, now - 2000), record(95f, now - 1000)));
        WeightBmiDetailActivity.start(host());
        WeightBmiDetailActivity detail = open(WeightBmiDetailActivity.class, nextStarted());
        waitFor(() -> levelCount(detail, R.id.bmi_type_5).equals("1"));

        assertEquals("1", levelCount(detail, R.id.bmi_type_3));
        assertEquals("1", levelCount(detail, R.id.bmi_type_5));
        assertEquals("0", levelCount(detail, R.id.bmi_type_4));
        assertEquals(2, pieSlices(detail));
    }

    @Test
    public void detailKeepsOneTrackerAndOneProfileDialogWhenRecreated() {
        // After setup and a recreate, the asserts require that neither the tracker fragment nor
        // the profile dialog was added a second time when the activity was restored.
        ActivityController<WeightBmiDetailActivity> detail =
                Robolectric.buildActivity(WeightBmiDetailActivity.class).setup();
        detail.recreate();
        idle();
        List<Fragment> fragments = detail.get().getSupportFragmentManager().getFragments();
        assertEquals(1, fragments.stream().filter(f -> f instanceof WeightBmiDetailFragment).count());
        assertEquals(1, fragments.stream().filter(f -> f instanceof UserProfileDialogFragment).count());
    }
}
