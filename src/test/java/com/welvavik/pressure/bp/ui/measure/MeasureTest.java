/*
 * Tests heart-rate measuring. The history list must order stored measurements and open one, and a
 * full camera-driven measurement must save matching heart-rate and variability records and open
 * its result. The frame converter must pack padded camera planes into NV21 bytes. The data tests
 * clear the database on a new executor thread and block on it before any screen is built. The
 * camera test runs on the real clock, running the main looper and sleeping until the measure
 * screen starts its result.
 */
package com.welvavik.pressure.bp.ui.measure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.core.ImageProxy;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.databinding.ActivityMeasureResultBinding;
import com.welvavik.pressure.bp.db.BPRecordDb;
import com.welvavik.pressure.bp.db.HealthRecordDao;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.sugar.monitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.ByteBuffer;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MeasureTest {

    /**
     * The DAO that the app's repository hands out, so reads here see what the screens wrote.
     */
    private final HealthRecordDao dao = AlarmRepository.getInstance().getRecordDao();

    private static void onBackground(Runnable work) throws Exception {
        Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void historyListsTheMeasurementsNewestFirstAndOpensOne() throws Exception {
        HrvRecordModel older = new HrvRecordModel();
        older.setDataChangesTime(1000);
        HrvRecordModel newer = new HrvRecordModel();
        newer.setPulse(91);
        // Newer is recorded one millisecond after older, so newest-first order puts the pulse of
        // 91 at position 0.
        newer.setRecordTime(older.getRecordTime() + 1);
        onBackground(() -> {
            BPRecordDb.getInstance().clearAllTables();
            dao.insertHrvRecords(older, newer);
        });

        MeasureHistoryActivity history = Robolectric.buildActivity(MeasureHistoryActivity.class).setup().get();
        // Running the looper lets the list receive and lay out its rows before position 0 is read.
        ShadowLooper.idleMainLooper();
        RecyclerView records = history.findViewById(R.id.rv_records);
        View first = records.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(2, records.getAdapter().getItemCount());
        assertEquals("91", ((TextView) first.findViewById(R.id.tv_pulse)).getText().toString());
        first.performClick();
        assertEquals(MeasureResultActivity.class.getName(),
                shadowOf(history).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The stand-in camera's fingertip pulses at 72 beats a minute; the measurement takes 30 s of
     * its frames after the first beats, by the real clock.
     */
    @Test
    public void aMeasurementFromCameraFramesSavesHrAndHrvAndOpensTheResult() throws Exception {
        onBackground(() -> BPRecordDb.getInstance().clearAllTables());
        // Granting CAMERA before the screens open means the measure screen finds the permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MeasureHistoryActivity history = Robolectric.buildActivity(MeasureHistoryActivity.class).setup().get();
        history.findViewById(R.id.btn_measure).performClick();
        MeasureHrActivity measure = Robolectric.buildActivity(MeasureHrActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();

        Intent result = null;
        // Up to 6000 rounds of 10 ms of clock plus a 10 ms sleep, at least 60 s of real time,
        // leave room for the 30 s measurement; the loop ends as soon as a result screen is
        // started.
        for (int i = 0; i < 6000 && result == null; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            result = shadowOf(measure).getNextStartedActivity();
        }
        assertTrue(measure.isFinishing());

        HrvRecordModel hrv = dao.getHrvRecords().blockingFirst().get(0);
        HrRecordModel hr = dao.getHrRecords().blockingFirst().get(0);
        // The pulse may differ from 72 by at most 6, so anything from 66 to 78 bpm passes.
        assertTrue("pulse " + hrv.getPulse(), Math.abs(hrv.getPulse() - 72) <= 6);
        // The heart-rate record must carry the same pulse and time as the variability record, so
        // one measurement writes both from the same values.
        assertEquals(hrv.getPulse(), hr.getBpm());
        assertEquals(hrv.getRecordTime(), hr.getRecordTime());

        MeasureResultActivity shown = Robolectric.buildActivity(MeasureResultActivity.class, result).setup().get();
        // The result layout is data-bound, so its binding is found from the first child of the
        // content view.
        ActivityMeasureResultBinding binding = DataBindingUtil.findBinding(
                ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(String.valueOf(hrv.getPulse()), binding.tvPulseValue.getText().toString());
    }

    /**
     * Builds a plane over a buffer holding exactly the given bytes, rewound so that reads start at
     * 0.
     */
    private static ImageProxy.PlaneProxy plane(int rowStride, int pixelStride, int... bytes) {
        ByteBuffer buffer = ByteBuffer.allocate(bytes.length);
        for (int b : bytes) {
            buffer.put((byte) b);
        }
        buffer.rewind();
        return new ImageProxy.PlaneProxy() {
            public ByteBuffer getBuffer() {
                return buffer;
            }

            public int getRowStride() {
                return rowStride;
            }

            public int getPixelStride() {
                return pixelStride;
            }
        };
    }

    /** A 4 x 2 frame whose rows end in 2 bytes of padding, as many cameras send them. */
    @Test
    public void paddedFrameRowsArePackedIntoNv21() {
        // Luma rows start at offsets 0 and 6 and are 4 wide, and the last row ends after 10 bytes
        // with no padding, so only width bytes may be read from it. The two chroma buffers overlap
        // by one byte: at pixel stride 2, U reads 20 and 21 and V reads 30 and 31, giving a 2 x 1
        // chroma grid.
        ImageProxy.PlaneProxy[] planes = {
                plane(6, 1, 10, 11, 12, 13, 0, 0, 14, 15, 16, 17),
                plane(6, 2, 20, 30, 21),
                plane(6, 2, 30, 21, 31)};
        ImageProxy frame = new ImageProxy() {
            public int getWidth() {
                return 4;
            }

            public int getHeight() {
                return 2;
            }

            public PlaneProxy[] getPlanes() {
                return planes;
            }

            public Object getImage() {
                return this;
            }

            public void close() {
            }
        };
        // The luma rows without their padding, then V and U in turn.
        byte[] nv21 = {10, 11, 12, 13, 14, 15, 16, 17, 30, 20, 31, 21};
        // Traced through: Y gives 10 to 17, then V and U alternate per chroma sample as 30, 20,
        // 31, 21.
        assertArrayEquals(nv21, new MeasureHrFragment().toNv21Bytes(frame));
    }
}
