package com.welvavik.pressure.bp.ui.history;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.PieChart;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.db.BPRecordDb;
import com.welvavik.sugar.monitor.R;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Drives the tracker screens in tests as a user would: intents as the app builds them, picks,
 * taps, and waiting for the background saves and the finish animation.
 */
public final class Screens {

    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    /**
     * The time hour:minute of yesterday, as the add screens' pickers build it.
     */
    public static long yesterdayAt(int hour, int minute) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        return DateUtils.toMillis(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH),
                yesterday.get(Calendar.DAY_OF_MONTH), hour, minute);
    }

    public static void onBackground(Runnable work) throws Exception {
        BACKGROUND.submit(work).get();
    }

    // An empty record database.
    public static void emptyDatabase() throws Exception {
        onBackground(() -> BPRecordDb.getInstance().clearAllTables());
    }

    // The next activity the app started, or null.
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // An activity to start the first screen from, as the app's screens do.
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Lets background work and the main looper run until done answers true (at most 10 s).
    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    // The next activity started once the finish animation of a save has ended.
    public static Intent startedAfterSave() throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    // Picks a value as a user scrolling the picker does.
    public static void pick(NumberPickerView picker, int value) {
        NumberPicker inner = (NumberPicker) picker.getChildAt(0);
        int old = inner.getValue();
        inner.setValue(value);
        shadowOf(inner).getOnValueChangeListener().onValueChange(inner, old, value);
    }

    // Drags a ruler to the left past the given number of ticks (10 dp each).
    public static void dragLeft(View ruler, int ticks) {
        float end = 500f - ticks * 10f * ruler.getResources().getDisplayMetrics().density - 1f;
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500f, 10f, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, end, 10f, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, end, 10f, 0));
    }

    // The count a tracker's statistics row shows.
    public static String levelCount(Activity screen, int rowId) {
        return ((TextView) ((ViewGroup) screen.findViewById(rowId)).getChildAt(2)).getText().toString();
    }

    public static int pieSlices(Activity screen) {
        return ((PieChart) screen.findViewById(R.id.pie_chart_view)).getData().getDataSet().getEntryCount();
    }

    // Confirms the dialog the activity shows last.
    public static void confirmDialog(FragmentActivity activity) {
        idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        ((DialogFragment) fragments.get(fragments.size() - 1)).requireView().findViewById(R.id.btn_confirm).performClick();
        idle();
    }
}
