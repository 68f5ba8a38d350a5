/*
 * Checks the record DAO for each reading type and the repository's reminder insert. Each record
 * type is inserted, listed newest first, counted and deleted by record time. A reminder inserted
 * from the test thread must still end up stored. Before each test all tables are cleared on a
 * single background thread, because Room rejects direct calls on the main thread where the test
 * runs. The DAO is then taken from the repository singleton.
 */
package com.welvavik.pressure.bp.repository;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BaseRecordModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.db.BPRecordDb;
import com.welvavik.pressure.bp.db.HealthRecordDao;

import io.reactivex.Observable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AlarmRepositoryTest {

    // Room refuses database work on the main thread, where Robolectric runs the test.
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private HealthRecordDao dao;

    /**
     * Blocks until the work ends; an exception thrown inside comes back wrapped by get() and fails
     * the test.
     */
    private static void onBackground(Runnable work) throws Exception {
        BACKGROUND.submit(work).get();
    }

    /**
     * Returning the same subtype lets the result go straight into the typed insert call of each
     * record type.
     */
    private static <T extends BaseRecordModel> T record(T record, long recordTime, long dataChangesTime) {
        record.setRecordTime(recordTime);
        record.setDataChangesTime(dataChangesTime);
        return record;
    }

    /**
     * Only the first emission is taken, which is the query result at the time of the call.
     */
    private static List<Long> changeTimes(Observable<? extends List<? extends BaseRecordModel>> records) {
        List<Long> times = new ArrayList<>();
        for (BaseRecordModel record : records.blockingFirst()) {
            times.add(record.getDataChangesTime());
        }
        return times;
    }

    @Before
    public void emptyDatabase() throws Exception {
        onBackground(() -> BPRecordDb.getInstance().clearAllTables());
        dao = AlarmRepository.getInstance().getRecordDao();
    }

    @Test
    public void eachRecordTypeIsSavedListedNewestFirstCountedAndDeleted() throws Exception {
        // The later reading has the earlier record time, so the order can only come from
        // dataChangesTime.
        onBackground(() -> {
            // Each pair has record times 2 and 1 and change times 100 and 200, so the record
            // inserted second is newer by change time.
            dao.insertBpRecords(record(new BpRecordModel(), 2, 100));
            dao.insertBpRecords(record(new BpRecordModel(), 1, 200));
            dao.insertBsRecords(record(new BsRecordModel(), 2, 100));
            dao.insertBsRecords(record(new BsRecordModel(), 1, 200));
            dao.insertHrRecords(record(new HrRecordModel(80), 2, 100));
            dao.insertHrRecords(record(new HrRecordModel(90), 1, 200));
            dao.insertBmiRecords(record(new BmiRecordModel(), 2, 100));
            dao.insertBmiRecords(record(new BmiRecordModel(), 1, 200));
            dao.insertHrvRecords(record(new HrvRecordModel(), 2, 100));
            dao.insertHrvRecords(record(new HrvRecordModel(), 1, 200));
        });
        List<Long> newestFirst = Arrays.asList(200L, 100L);
        assertEquals(newestFirst, changeTimes(dao.getBpRecords()));
        assertEquals(newestFirst, changeTimes(dao.getBsRecords()));
        assertEquals(newestFirst, changeTimes(dao.getHrRecords()));
        assertEquals(newestFirst, changeTimes(dao.getBmiRecords()));
        assertEquals(newestFirst, changeTimes(dao.getHrvRecords()));
        assertEquals(2, (int) dao.getBpRecordCount().blockingFirst());
        assertEquals(2, (int) dao.getBsRecordCount().blockingFirst());
        assertEquals(2, (int) dao.getHrRecordCount().blockingFirst());
        assertEquals(2, (int) dao.getBmiRecordCount().blockingFirst());

        // The delete calls of the edit and result screens.
        onBackground(() -> {
            // Deleting record time 1 removes the record with change time 200, leaving 100, which
            // shows that deletion is keyed on record time, not on change time.
            dao.deleteBpByTime(1);
            dao.deleteBsByTime(1);
            dao.deleteHrByTime(1);
            dao.deleteBmiByTime(1);
            dao.deleteHrvByTime(1);
        });
        List<Long> left = Arrays.asList(100L);
        assertEquals(left, changeTimes(dao.getBpRecords()));
        assertEquals(left, changeTimes(dao.getBsRecords()));
        assertEquals(left, changeTimes(dao.getHrRecords()));
        assertEquals(left, changeTimes(dao.getBmiRecords()));
        assertEquals(left, changeTimes(dao.getHrvRecords()));
        // Only the blood pressure count is checked again after deletion.
        assertEquals(1, (int) dao.getBpRecordCount().blockingFirst());
    }

    @Test
    public void remindersSavedOnTheMainThreadAreWrittenInTheBackground() {
        AlarmModel alarm = new AlarmModel();
        alarm.setRecordTime(1);
        alarm.setAlarmType(4);
        alarm.setOpen(true);
        alarm.setRepeatDays("1111111");
        // No background wrapper is used here, so the repository itself must move the write off the
        // main thread or Room would reject it.
        AlarmRepository.getInstance().insertAlarms(new AlarmModel[]{alarm});

        // The first emission can come before the write lands, so empty lists are skipped; the
        // timeout fails the test after 5 seconds instead of hanging.
        List<AlarmModel> alarms = dao.getRecentAlarms().filter(list -> !list.isEmpty())
                .timeout(5, TimeUnit.SECONDS).blockingFirst();
        assertEquals("1111111", alarms.get(0).getRepeatDays());
        assertEquals(4, alarms.get(0).getAlarmType());
    }
}
