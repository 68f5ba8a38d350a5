/*
 * Walks the heart-rate flow from the history screen through the add screen to the result screen.
 * It uses the Screens helpers to open each started intent, pick a value and wait for the
 * background save. The database is emptied first, so the single record counted later can only come
 * from this save.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import static com.welvavik.pressure.bp.ui.history.Screens.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.sugar.monitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartRateScreensTest {

    @Test
    public void aHeartRateAddedByHandOpensAsNewIsSavedOnceAndItsResultShowsTheLevel() throws Exception {
        emptyDatabase();
        HistoryActivity.start(host(), 2);
        HistoryActivity history = open(HistoryActivity.class, nextStarted());
        history.findViewById(R.id.btn_add_record).performClick();
        AddHeartRateActivity add = open(AddHeartRateActivity.class, nextStarted());
        assertEquals(add.getString(R.string.new_record), ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, add.findViewById(R.id.btn_delete).getVisibility());
        assertEquals(View.VISIBLE, add.findViewById(R.id.ly_select_time).getVisibility());

        pick(add.findViewById(R.id.np_view_p), 110);
        add.findViewById(R.id.btn_add_record).performClick();
        // The save hands over to the result screen only after its finish animation, so the next
        // started intent is polled for rather than read at once.
        Intent result = startedAfterSave();
        waitFor(() -> !AlarmRepository.getInstance().getRecordDao().getHrRecords().blockingFirst().isEmpty());
        assertEquals(110, AlarmRepository.getInstance().getRecordDao().getHrRecords().blockingFirst().get(0).getBpm());
        // A size of exactly 1 checks that one tap stored one record.
        assertEquals(1, AlarmRepository.getInstance().getRecordDao().getHrRecords().blockingFirst().size());

        HeartRateResultActivity shown = open(HeartRateResultActivity.class, result);
        assertEquals("110", ((TextView) shown.findViewById(R.id.tv_pulse)).getText().toString());
        assertEquals(shown.getString(R.string.hr_level_fast),
                ((TextView) shown.findViewById(R.id.tv_level)).getText().toString());
    }
}
