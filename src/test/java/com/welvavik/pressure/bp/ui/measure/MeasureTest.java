package com.welvavik.pressure.bp.ui.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.databinding.ActivityMeasureResultBinding;
import com.welvavik.pressure.bp.db.BPRecordDb;
import com.welvavik.pressure.bp.db.HealthRecordDao;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.sugar.monitor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MeasureTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private HealthRecordDao dao;

    @Before
    public void emptyDatabaseAndWorkManager() throws Exception {
        Configuration configuration = new Configuration.Builder()
                .setExecutor(new SynchronousExecutor()).setTaskExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        Executors.newSingleThreadExecutor().submit(() -> BPRecordDb.getInstance().clearAllTables()).get();
        dao = AlarmRepository.getInstance().getRecordDao();
    }

    private static <T> List<T> firstNonEmpty(io.reactivex.Observable<List<T>> query) throws InterruptedException {
        List<T> list = query.blockingFirst();
        for (int i = 0; i < 200 && list.isEmpty(); i++) {
            Thread.sleep(10);
            list = query.blockingFirst();
        }
        return list;
    }

    private static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void historyListsTheMeasurementsNewestFirstAndOpensOne() throws Exception {
        HrvRecordModel older = new HrvRecordModel();
        older.setPulse(64);
        older.setDataChangesTime(1000);
        HrvRecordModel newer = new HrvRecordModel();
        newer.setPulse(91);
        newer.setRecordTime(older.getRecordTime() + 1);
        Executors.newSingleThreadExecutor().submit(() -> dao.insertHrvRecords(older, newer)).get();

        MeasureHistoryActivity history = Robolectric.buildActivity(MeasureHistoryActivity.class).setup().get();
        RecyclerView records = history.findViewById(R.id.rv_records);
        View first = row(records, 0);
        assertEquals(2, records.getAdapter().getItemCount());
        assertEquals("91", ((TextView) first.findViewById(R.id.tv_pulse)).getText().toString());
        assertEquals(View.INVISIBLE, history.findViewById(R.id.tv_empty).getVisibility());
        first.performClick();
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(MeasureResultActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aMeasurementFromCameraFramesSavesHrAndHrvAndOpensTheResult() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MeasureHistoryActivity history = Robolectric.buildActivity(MeasureHistoryActivity.class).setup().get();
        history.findViewById(R.id.btn_measure).performClick();
        MeasureHrActivity measure = Robolectric.buildActivity(MeasureHrActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();

        // The measurement takes 30 s of frames after the first beats, by the real clock.
        Intent result = null;
        for (int i = 0; i < 6000 && result == null; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            result = shadowOf(measure).getNextStartedActivity();
        }
        assertNotNull(result);
        assertTrue(measure.isFinishing());

        // The stand-in camera's finger pulses at 72 beats a minute.
        List<HrvRecordModel> hrv = firstNonEmpty(dao.getHrvRecords());
        List<HrRecordModel> hr = firstNonEmpty(dao.getHrRecords());
        int pulse = hrv.get(0).getPulse();
        assertTrue("pulse " + pulse, Math.abs(pulse - 72) <= 6);
        assertEquals(pulse, hr.get(0).getBpm());
        assertEquals(hrv.get(0).getRecordTime(), hr.get(0).getRecordTime());

        MeasureResultActivity resultScreen = Robolectric.buildActivity(MeasureResultActivity.class, result).setup().get();
        ActivityMeasureResultBinding binding = DataBindingUtil.findBinding(
                ((ViewGroup) resultScreen.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(String.valueOf(pulse), binding.tvPulseValue.getText().toString());

    }
}
