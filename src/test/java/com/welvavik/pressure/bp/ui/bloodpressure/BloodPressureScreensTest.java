/*
 * Drives the blood pressure screens end to end against the record DAO that AlarmRepository
 * provides: add, result, edit from the result, delete, detail and the full history with its
 * export. Each test starts from an empty database. It opens a screen through that screen's own
 * static start method on a host activity, then takes the Intent that was recorded and builds the
 * activity from it with the Screens helpers. Saves and deletes reach the database asynchronously,
 * so the tests poll with waitFor until saved() reflects the change, and only then assert on it.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import static com.welvavik.pressure.bp.ui.history.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.sugar.monitor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureScreensTest {

    /**
     * The application context resolves expected strings, so they match whatever the screens show
     * under the same configuration.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Starting empty means saved().get(0) is always the reading this test wrote or edited.
        emptyDatabase();
    }

    /**
     * blockingFirst blocks until the DAO's stream emits, then returns that first list as a
     * snapshot of the stored readings. Each call re-reads, which is why waitFor can poll it.
     */
    private static List<BpRecordModel> saved() {
        return AlarmRepository.getInstance().getRecordDao().getBpRecords().blockingFirst();
    }

    /**
     * The record time and the data-change time get the same value, so a later check of
     * getDataChangesTime shows whether an edit kept it.
     */
    private static BpRecordModel reading(int systolic, int diastolic, long time) {
        BpRecordModel record = new BpRecordModel();
        record.setSystolic(systolic);
        record.setDiastolic(diastolic);
        record.setRecordTime(time);
        record.setDataChangesTime(time);
        return record;
    }

    @Test
    public void addRejectsSystolicNotAboveDiastolicThenSavesAndShowsTheResult() throws Exception {
        // An empty model opens the add screen for a new reading rather than an edit.
        AddBloodPressureActivity.startForNew(host(), new BpRecordModel());
        AddBloodPressureActivity add = open(AddBloodPressureActivity.class, nextStarted());
        // Both pickers are at 80, so systolic is not above diastolic. The add button must refuse
        // to save and show the add_bp_tip toast instead.
        pick(add.findViewById(R.id.np_view_s), 80);
        pick(add.findViewById(R.id.np_view_d), 80);
        add.findViewById(R.id.btn_add_record).performClick();
        assertEquals(app.getString(R.string.add_bp_tip), ShadowToast.getTextOfLatestToast());

        // Only systolic is changed here, so the reading becomes 135/80. That is valid, so saving
        // finishes the add screen and starts the result screen.
        pick(add.findViewById(R.id.np_view_s), 135);
        add.findViewById(R.id.btn_add_record).performClick();
        Intent result = startedAfterSave();
        assertEquals(BloodPressureResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(add.isFinishing());
        // The insert lands after the screen has already moved on, so the test polls before it
        // reads the stored values.
        waitFor(() -> !saved().isEmpty());
        assertEquals(135, saved().get(0).getSystolic());
        assertEquals(80, saved().get(0).getDiastolic());

        BloodPressureResultActivity shown = open(BloodPressureResultActivity.class, result);
        assertEquals(app.getString(R.string.bp_level_hypertension_stage1),
                ((TextView) shown.findViewById(R.id.tv_level)).getText().toString());
    }

    @Test
    public void anEditFromTheResultKeepsTheReadingsTimeAndShowsTheNewValues() throws Exception {
        // The reading is timed at 21:15 yesterday. The edit has to keep this time and not stamp it
        // with the moment of the save.
        long time = yesterdayAt(21, 15);
        BpRecordModel record = reading(120, 70, time);
        // The reading is stored before the result screen opens, so the later save has an existing
        // row to update.
        onBackground(() -> AlarmRepository.getInstance().getRecordDao().insertBpRecords(record));
        BloodPressureResultActivity.start(host(), record);
        BloodPressureResultActivity result = open(BloodPressureResultActivity.class, nextStarted());

        // Tapping the summary opens the add screen with this record, which puts it in edit mode.
        result.findViewById(R.id.ly_summary).performClick();
        AddBloodPressureActivity edit = open(AddBloodPressureActivity.class, nextStarted());
        pick(edit.findViewById(R.id.np_view_s), 146);
        pick(edit.findViewById(R.id.np_view_d), 94);
        edit.findViewById(R.id.btn_add_record).performClick();
        Intent shown = startedAfterSave();
        // The poll waits for the new systolic. A single stored row then proves that the edit
        // replaced the reading instead of adding a second one.
        waitFor(() -> saved().get(0).getSystolic() == 146);

        assertEquals(1, saved().size());
        assertEquals(94, saved().get(0).getDiastolic());
        assertEquals(time, saved().get(0).getDataChangesTime());
        assertEquals("146", ((TextView) open(BloodPressureResultActivity.class, shown)
                .findViewById(R.id.tv_systolic)).getText().toString());
    }

    @Test
    public void resultDeletesTheReading() throws Exception {
        // The time of 1000 ms is arbitrary. This test only checks that the row is removed.
        BpRecordModel record = reading(120, 70, 1000);
        onBackground(() -> AlarmRepository.getInstance().getRecordDao().insertBpRecords(record));
        BloodPressureResultActivity.start(host(), record);
        BloodPressureResultActivity result = open(BloodPressureResultActivity.class, nextStarted());

        // Deleting first asks for confirmation. confirmDialog accepts it, the result screen
        // finishes, and the row disappears asynchronously.
        result.findViewById(R.id.btn_delete).performClick();
        confirmDialog(result);
        assertTrue(result.isFinishing());
        waitFor(() -> saved().isEmpty());
        assertEquals(0, saved().size());
    }

    @Test
    public void detailListsTheReadingsAndTheHistoryExportsThem() throws Exception {
        // The readings are spaced one second apart and end just before now, so they have distinct
        // times in a fixed order.
        long now = System.currentTimeMillis();
        onBackground(() -> AlarmRepository.getInstance().getRecordDao().insertBpRecords(
                reading(110, 70, now - 3000), reading(130, 90, now - 2000), reading(150, 80, now - 1000)));
        BloodPressureDetailActivity.start(host());
        BloodPressureDetailActivity detail = open(BloodPressureDetailActivity.class, nextStarted());
        RecyclerView latest = detail.findViewById(R.id.recycler_view);
        // The list fills once the database stream delivers, so the test waits for all three rows
        // before checking the summary and the level counts.
        waitFor(() -> latest.getAdapter().getItemCount() == 3);
        assertEquals(3, latest.getAdapter().getItemCount());
        assertEquals("130", ((TextView) detail.findViewById(R.id.tv_systolic)).getText().toString());
        // 110/70 is normal; 130/90 and 150/80 are stage 2.
        assertEquals("1", levelCount(detail, R.id.bp_type_1));
        assertEquals("2", levelCount(detail, R.id.bp_type_4));
        assertEquals("0", levelCount(detail, R.id.bp_type_3));
        // Only two levels have any readings, normal and stage 2, so the pie draws two slices.
        assertEquals(2, pieSlices(detail));

        detail.findViewById(R.id.btn_all_history).performClick();
        HistoryActivity history = open(HistoryActivity.class, nextStarted());
        RecyclerView all = history.findViewById(R.id.recycle_view);
        waitFor(() -> all.getAdapter().getItemCount() == 3);
        history.findViewById(R.id.btn_export).performClick();
        // A one-element array lets the lambda store the started Intent, because a lambda can only
        // capture locals that are effectively final.
        Intent[] share = new Intent[1];
        waitFor(() -> (share[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_CHOOSER, share[0].getAction());
        // The export writes its file into a BloodSugar folder under the app's files directory, and
        // the test reads that file back.
        File[] exports = new File(app.getFilesDir(), "BloodSugar").listFiles();
        assertEquals(1, exports.length);
        // The header and one row per reading.
        assertEquals(4, Files.readAllLines(exports[0].toPath()).size());
    }

    @Test
    public void detailKeepsOneTrackerWhenRecreated() {
        // Recreating the activity after setup imitates a configuration change. Exactly one detail
        // fragment afterwards shows that the restored fragment was not added a second time.
        ActivityController<BloodPressureDetailActivity> detail =
                Robolectric.buildActivity(BloodPressureDetailActivity.class).setup();
        detail.recreate();
        idle();
        assertEquals(1, detail.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BloodPressureDetailFragment).count());
    }
}
