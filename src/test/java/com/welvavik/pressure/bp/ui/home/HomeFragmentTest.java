package com.welvavik.pressure.bp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.db.BPRecordDb;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.scan.ScanActivity;
import com.welvavik.pressure.bp.ui.scan.ScanMainActivity;
import com.welvavik.pressure.bp.ui.scan.ScanRecord;
import com.welvavik.pressure.bp.ui.scan.ScanRecordStore;
import com.welvavik.sugar.monitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * The records arrive from background threads; the main looper runs while they come.
     */
    private static void waitFor(BooleanSupplier arrived) throws Exception {
        for (int i = 0; i < 100 && !arrived.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private static void waitForText(Activity activity, int id, String text) throws Exception {
        TextView view = activity.findViewById(id);
        waitFor(() -> text.contentEquals(view.getText()));
        assertEquals(text, view.getText().toString());
    }

    private static String nextScreen(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void cardsShowTheLatestRecordsAndTheScanCountPicksTheScannerScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppSettings.setGuideFinished(context);
        AppSettings.markGuideShown(context, 1);
        long now = System.currentTimeMillis();
        BpRecordModel bp = new BpRecordModel();
        bp.setRecordTime(now);
        bp.setDataChangesTime(now);
        bp.setSystolic(128);
        bp.setDiastolic(82);
        WaterModel cup = new WaterModel();
        cup.setRecordTime(now);
        cup.setCupVol(250);
        Executors.newSingleThreadExecutor().submit(() -> {
            BPRecordDb.getInstance().clearAllTables();
            AlarmRepository.getInstance().getRecordDao().insertBpRecords(bp);
            AlarmRepository.getInstance().getRecordDao().insertWaterRecords(cup);
        }).get();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForText(main, R.id.tv_bp_value, "128/82");
        waitForText(main, R.id.tv_wt_value, "250");
        assertEquals(BloodPressureDetailActivity.class.getName(), nextScreen(main, R.id.btn_blood_pressure));
        // No scan saved yet: the scanner opens its first-time screen.
        assertEquals(ScanActivity.class.getName(), nextScreen(main, R.id.btn_scanner));

        ScanRecordStore.getInstance().save(new ScanRecord(now, new FoodBean()));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeViewModel viewModel = new ViewModelProvider(main.getSupportFragmentManager().getFragments().get(0))
                .get(HomeViewModel.class);
        waitFor(() -> Integer.valueOf(1).equals(viewModel.getScanCount().getValue()));
        assertEquals(ScanMainActivity.class.getName(), nextScreen(main, R.id.btn_scanner));
    }
}
