/*
 * Tests the blood sugar screens against the record DAO. One test enters a reading in mmol/L and
 * checks that it is stored in mg/dL. Another filters the history to a single meal state through
 * the state picker. A third counts the readings by level on the detail screen. Every test starts
 * from an empty database, opens screens from Intents recorded on a host activity, and waits for
 * asynchronous writes and loads before it asserts.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import static com.welvavik.pressure.bp.ui.history.Screens.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.databinding.ActivityAddBloodSugarBinding;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.sugar.monitor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BloodSugarScreensTest {

    @Before
    public void setUp() throws Exception {
        emptyDatabase();
    }

    private static List<BsRecordModel> saved() {
        // The first emission of the DAO's stream gives a snapshot of the stored readings each time
        // it is called, so waitFor can poll it.
        return AlarmRepository.getInstance().getRecordDao().getBsRecords().blockingFirst();
    }

    @Test
    public void aReadingInMmolIsShownInMmolAndSavedInMgdl() throws Exception {
        AddBloodSugarActivity.startForAdd(host(), new BsRecordModel(), false);
        AddBloodSugarActivity add = open(AddBloodSugarActivity.class, nextStarted());
        // The binding is attached to the first child of the content frame, which is the layout the
        // activity inflated. That gives typed access to its views.
        ActivityAddBloodSugarBinding binding = ActivityAddBloodSugarBinding.bind(
                ((ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0));

        // Switching to mmol/L changes the ruler's scale and the displayed text. Idling applies the
        // switch before the drag.
        binding.btnMol.performClick();
        idle();
        // A new reading is 100 mg/dL, 5.6 mmol/L on the ruler; three ticks of 0.1 make 5.9.
        dragLeft(binding.bsBar, 3);
        assertEquals("5.9", binding.tvSugar.getText().toString());
        binding.btnAddRecord.performClick();
        Intent result = startedAfterSave();

        assertEquals(BloodSugarResultActivity.class.getName(), result.getComponent().getClassName());
        waitFor(() -> !saved().isEmpty());
        // The stored value stays in mg/dL. 5.9 × 18 = 106.2, and the test allows 0.01 either way
        // for float rounding.
        assertEquals(5.9f * 18, saved().get(0).getBloodSugar(), 0.01f);
    }

    @Test
    public void theHistoryListsOnlyTheChosenMealState() throws Exception {
        // The fasting record keeps the model's default state and gets time 1. afterBreakfast is
        // given state 2 and time 2.
        BsRecordModel fasting = new BsRecordModel();
        fasting.setRecordTime(1);
        BsRecordModel afterBreakfast = new BsRecordModel();
        afterBreakfast.setRecordTime(2);
        afterBreakfast.setState(2);
        onBackground(() -> AlarmRepository.getInstance().getRecordDao().insertBsRecords(fasting, afterBreakfast));

        HistoryActivity.start(host(), 1);
        HistoryActivity history = open(HistoryActivity.class, nextStarted());
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // The history's first fragment is the list page. The state filter dialog is shown in that
        // page's child fragment manager, which is why the next lookup goes through it.
        Fragment page = history.getSupportFragmentManager().getFragments().get(0);
        history.findViewById(R.id.btn_unit).performClick();
        idle();
        // The filter's rows: all, then the meal states from 0.
        ViewGroup states = page.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.ly_states);
        // Index 3 skips the leading "all" row and lands on state 2. Only afterBreakfast matches,
        // so the list drops to one row and the unit label reads after_breakfast.
        states.getChildAt(1 + 2).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(history.getString(R.string.after_breakfast),
                ((TextView) history.findViewById(R.id.tv_unit)).getText().toString());
    }

    @Test
    public void detailCountsTheReadingsByLevel() throws Exception {
        // -1 is the value the meal-state filter reports for its "all" row, as the picker test
        // shows. It is stored before the detail screen reads it.
        AppSettings.getInstance().setBloodSugarState(-1);
        // Fasting: 60 mg/dL is low, 150 diabetes.
        float[] values = {60f, 150f, 150f};
        BsRecordModel[] readings = new BsRecordModel[values.length];
        for (int i = 0; i < values.length; i++) {
            readings[i] = new BsRecordModel();
            // Times 1, 2 and 3 give every reading a distinct record time.
            readings[i].setRecordTime(i + 1);
            readings[i].setBloodSugar(values[i]);
        }
        onBackground(() -> AlarmRepository.getInstance().getRecordDao().insertBsRecords(readings));
        BloodSugarDetailActivity.start(host());
        BloodSugarDetailActivity detail = open(BloodSugarDetailActivity.class, nextStarted());
        // The counts arrive once the stream delivers. Waiting on the type-3 count covers the whole
        // load, after which the 60 counts as low, the two 150s count under type 3, and the pie has
        // two slices.
        waitFor(() -> levelCount(detail, R.id.bs_type_3).equals("2"));

        assertEquals("1", levelCount(detail, R.id.bs_type_0));
        assertEquals("2", levelCount(detail, R.id.bs_type_3));
        assertEquals("0", levelCount(detail, R.id.bs_type_1));
        assertEquals(2, pieSlices(detail));
    }
}
