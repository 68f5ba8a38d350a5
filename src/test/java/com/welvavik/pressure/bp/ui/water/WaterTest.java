/*
 * Robolectric tests for the water screens: choosing a cup size and a goal through their dialogs,
 * adding and undoing a cup, the statistics chart in ounces, and that the statistics fragment is
 * not duplicated after recreation. Before each test, the records database is emptied on another
 * thread, and the test waits for that to finish. waitFor polls a condition while running the main
 * looper, and dialog answers the last fragment shown. After each test, the live water unit is
 * reset to UnitConverter's unit.
 */
package com.welvavik.pressure.bp.ui.water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.BarChart;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.DialogWaterPickerBinding;
import com.welvavik.pressure.bp.db.BPRecordDb;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.dialog.InputDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.WaterDialogPicker;
import com.welvavik.sugar.monitor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WaterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void emptyDatabase() throws Exception {
        // Room's clearAllTables refuses the main thread, so it runs on a separate executor; get()
        // blocks until the tables are empty.
        Executors.newSingleThreadExecutor().submit(() -> BPRecordDb.getInstance().clearAllTables()).get();
    }

    /** Records are written and read off the main thread. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of main looper plus 10 ms sleep (about 3 seconds); the final assert
        // fails if the condition never held.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The dialog that was opened last. */
    private static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> type) {
        // Idling commits the show transaction, so the new dialog is already the last entry of the
        // list.
        ShadowLooper.idleMainLooper();
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        return type.cast(shown.get(shown.size() - 1));
    }

    @Test
    public void cupsOfTheChosenSizeAreAddedAndUndoneAgainstTheChosenGoal() throws Exception {
        WaterActivity water = Robolectric.buildActivity(WaterActivity.class).setup().get();

        water.findViewById(R.id.layout_cup).performClick();
        WaterDialogPicker picker = dialog(water, WaterDialogPicker.class);
        ((DialogWaterPickerBinding) DataBindingUtil.findBinding(picker.requireView())).pickerVolume.setValue(5);
        picker.requireView().findViewById(R.id.btn_confirm).performClick();
        assertEquals("300ml", text(water, R.id.tv_cup_volume));

        water.findViewById(R.id.layout_target).performClick();
        InputDialogFragment input = dialog(water, InputDialogFragment.class);
        ((EditText) input.requireView().findViewById(R.id.et_value)).setText("2400");
        input.requireView().findViewById(R.id.btn_confirm).performClick();
        // The confirm click's result reaches the screen through posted work, which this idle runs
        // before the target text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("2400ml", text(water, R.id.tv_target));

        String oneCup = "1 " + water.getString(R.string.cup);
        water.findViewById(R.id.btn_add).performClick();
        // Both texts are awaited together because the added record is written and read back off
        // the main thread.
        waitFor(() -> oneCup.equals(text(water, R.id.tv_cup_count)) && "300ml".equals(text(water, R.id.tv_last_cup)));

        water.findViewById(R.id.btn_undo).performClick();
        // After undo, the last-cup field falls back to "--ml".
        waitFor(() -> "--ml".equals(text(water, R.id.tv_last_cup)));
    }

    @Test
    public void statisticsDrawTheDayAndTheGoalLineInOunces() throws Exception {
        // No screen sets the unit: it is stored, and told to the screens that already listen.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putInt("water_unit", 1).commit();
        waterUnit().setValue(1);
        // Goal 2000 ml and cup 250 ml; the chart is expected to show both converted by
        // UnitConverter.mlToOz.
        AppSettings.getInstance().setWaterTarget(2000);
        AppSettings.saveCupVolume(app, 250);
        WaterActivity water = Robolectric.buildActivity(WaterActivity.class).setup().get();
        water.findViewById(R.id.btn_detail).performClick();
        // The statistics screen is built from the intent the water screen started.
        WaterDetailActivity detail = Robolectric.buildActivity(WaterDetailActivity.class,
                shadowOf(water).getNextStartedActivity()).setup().get();

        // The statistics page adds a cup of the chosen size too.
        detail.findViewById(R.id.btn_add_record).performClick();
        BarChart chart = detail.findViewById(R.id.bar_chart_view);
        // getBarData is null until data arrives; since the database was emptied, the only record
        // is the one cup just added, so the top bar equals 250 ml in ounces.
        waitFor(() -> chart.getBarData() != null
                && Math.abs(chart.getBarData().getYMax() - UnitConverter.mlToOz(250)) < 0.01f);
        // The first limit line on the left axis is the goal, 2000 ml converted to ounces, within
        // 0.01.
        assertEquals(UnitConverter.mlToOz(2000), chart.getAxisLeft().getLimitLines().get(0).getLimit(), 0.01f);
        detail.findViewById(R.id.btn_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void statisticsPageShowsOnceAfterRotation() {
        // recreate() destroys and rebuilds the activity as on rotation; the fragment manager
        // restores its fragments, so a count of 1 shows the activity does not add a second one.
        WaterDetailActivity detail = Robolectric.buildActivity(WaterDetailActivity.class).setup().recreate().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, detail.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof WaterDetailFragment).count());
    }

    @SuppressWarnings("unchecked")
    private static MutableLiveData<Integer> waterUnit() {
        // The cast lets tests set the value that screens observe.
        return (MutableLiveData<Integer>) AppSettings.getInstance().liveData.waterUnit();
    }

    /** The settings' live values outlive the test's app. */
    @After
    public void defaultUnit() {
        // Resets to the unit UnitConverter reports, so a later test does not start with ounces.
        waterUnit().setValue(UnitConverter.getWaterCapacityUnit());
    }
}
