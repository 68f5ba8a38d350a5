/*
 * Tests the food scanner. A scan started from the home card must show the product's nutrition and
 * save it, so that the card next opens the scanner home with the product in its history. A scan
 * must also survive recreation and be deletable. The scanner app never runs: ScanActivity's
 * request for a result is read from its shadow and answered with a barcode.
 */
package com.welvavik.pressure.bp.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.sugar.monitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T openNext(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checking the class name first makes a wrong screen fail here, instead of in the builder
        // with a mismatched type.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void firstScanFromHomeShowsNutritionThenTheHomeCardOpensScannerHomeWithItInHistory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppSettings.setGuideFinished(context);
        AppSettings.markGuideShown(context, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // No scan saved yet: the card opens the scanner itself.
        main.findViewById(R.id.btn_scanner).performClick();
        ScanActivity scan = openNext(main, ScanActivity.class);
        // ScanActivity asks for a scan as soon as it starts, so the request is already queued when
        // it is read here.
        ShadowActivity.IntentForResult scanner = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(ScanActivity.ACTION_SCAN, scanner.intent.getAction());
        // The scanner app answers with the barcode it read.
        shadowOf(scan).receiveResult(scanner.intent, Activity.RESULT_OK,
                new Intent().putExtra(ScanActivity.EXTRA_SCAN_RESULT, "4000000000024"));

        assertEquals("Milk chocolate", text(scan, R.id.tv_food_title));
        // 535 kcal per 100 g, for a 25 g product.
        assertEquals("134", text(scan, R.id.tv_energy_value));
        assertEquals("kcal", text(scan, R.id.tv_energy_unit));
        assertEquals("E", text(scan, R.id.tv_nutri_score));
        // The fat text is the resource's words with the percentage appended in parentheses, to one
        // decimal place.
        assertEquals(scan.getString(R.string.fat_high_quantity) + "(30.0%)", text(scan, R.id.tv_fat));
        scan.findViewById(R.id.btn_done).performClick();
        ShadowLooper.idleMainLooper();

        // Back on Home in the same run, the card opens the scanner's home.
        main.findViewById(R.id.btn_scanner).performClick();
        ScanMainActivity home = openNext(main, ScanMainActivity.class);
        home.findViewById(R.id.btn_history).performClick();
        Activity history = openNext(home, HistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recycle_view);
        // The history list fills with the saved scan after the screen starts, so it is polled up
        // to 250 times, 20 ms apart, for about 5 s.
        for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        // Measuring and laying out by hand at 720 x 1280 makes the RecyclerView create its first
        // row view before getChildAt(0) is read.
        list.layout(0, 0, 720, 1280);
        assertEquals("Milk chocolate", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aScanStillShowsAndCanBeDeletedAfterTheScreenIsRecreated() {
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class).setup();
        // Even when built on its own, without MainActivity, the screen still requests a scan as it
        // starts.
        ShadowActivity.IntentForResult scanner = shadowOf(controller.get()).getNextStartedActivityForResult();
        shadowOf(controller.get()).receiveResult(scanner.intent, Activity.RESULT_OK,
                new Intent().putExtra(ScanActivity.EXTRA_SCAN_RESULT, "4000000000024"));
        // A rotation recreates the screen.
        ScanActivity scan = controller.recreate().get();

        assertEquals("Milk chocolate", text(scan, R.id.tv_food_title));
        scan.findViewById(R.id.btn_delete).performClick();
        // Delete must empty the ScanRecordStore singleton, so the recreated screen acts on the
        // stored record.
        assertTrue(ScanRecordStore.getInstance().getRecords().isEmpty());
    }
}
