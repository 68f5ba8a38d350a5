/*
 * Drags BloodSugarValueView and BodyHeightValueView with synthetic touch events and checks the
 * value they report; each reported value is appended to picked through the callback.
 */
package com.welvavik.pressure.bp.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ValueViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Float> picked = new ArrayList<>();

    /**
     * Drags the ruler to the left past the given number of ticks (10 dp each).
     */
    private static void dragLeft(View ruler, int ticks) {
        // The distance is ticks times 10 dp in pixels plus 1 px, so the drag passes the last tick;
        // e.g. at density 1 and 3 ticks, the finger moves from 500 to 469.
        float end = 500f - ticks * 10f * ruler.getResources().getDisplayMetrics().density - 1f;
        // Down, move and up on one horizontal line, at event times 0, 10 and 20 ms.
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500f, 10f, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, end, 10f, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, end, 10f, 0));
    }

    private float lastPicked() {
        // Throws if the callback was never called.
        return picked.get(picked.size() - 1);
    }

    @Test
    public void bloodSugarIsReportedInTheUnitShown() {
        BloodSugarValueView view = new BloodSugarValueView(context, null);
        view.setCallback(picked::add);

        // With false, three ticks from 99 report 5.8; with true, 99 plus three ticks reports 102,
        // one unit per tick.
        view.setValue(99f, false);
        dragLeft(view, 3);
        assertEquals(5.8f, lastPicked(), 0.001f);

        view.setValue(99f, true);
        dragLeft(view, 3);
        assertEquals(102f, lastPicked(), 0.001f);
    }

    @Test
    public void heightShownInFeetIsReportedInFeet() {
        BodyHeightValueView view = new BodyHeightValueView(context, null);
        view.setCallback(picked::add);

        // With false the height is shown in feet: two ticks from 170 report 5.8.
        view.setHeight(170f, false);
        dragLeft(view, 2);
        assertEquals(5.8f, lastPicked(), 0.001f);
    }
}
