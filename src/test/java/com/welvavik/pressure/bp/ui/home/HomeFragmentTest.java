/*
 * Checks the home screen against records written straight into the database. Its cards must show
 * the latest blood pressure and water values and open their screens, its view model must post the
 * latest heart rate, and its Lottie animations must load. Each data test clears and fills the
 * database on a separate executor thread and blocks until that is done. It then polls while
 * running the main looper, since the records arrive from background threads. The guide settings
 * are written before MainActivity is built, so the screen starts with them.
 */
package com.welvavik.pressure.bp.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.db.BPRecordDb;
import com.welvavik.pressure.bp.repository.AlarmRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoUtils;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.sugar.monitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * The records arrive from background threads; the main looper runs while they come.
     */
    private static void waitFor(BooleanSupplier arrived) throws Exception {
        // Polls at most 100 times, 20 ms apart, so it gives up after about 2 s of real time and
        // leaves any failure to the caller's assertion.
        for (int i = 0; i < 100 && !arrived.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private static void waitForText(Activity activity, int id, String text) throws Exception {
        TextView view = activity.findViewById(id);
        waitFor(() -> text.contentEquals(view.getText()));
        // Asserting after the wait turns a timeout into a failure that shows both the expected and
        // the actual text.
        assertEquals(text, view.getText().toString());
    }

    private static String nextScreen(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        // Assumes the click started an activity; if none was started, the null intent throws
        // instead of failing an assertion.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void cardsShowTheLatestRecordsAndOpenTheirScreens() throws Exception {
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
        // The writes run on another thread, and get() blocks until they finish and rethrows any
        // failure, so the screen starts against a known database.
        Executors.newSingleThreadExecutor().submit(() -> {
            BPRecordDb.getInstance().clearAllTables();
            AlarmRepository.getInstance().getRecordDao().insertBpRecords(bp);
            AlarmRepository.getInstance().getRecordDao().insertWaterRecords(cup);
        }).get();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 128/82 is the systolic and diastolic values joined by a slash; the wait lasts until the
        // card's text catches up.
        waitForText(main, R.id.tv_bp_value, "128/82");
        waitForText(main, R.id.tv_wt_value, "250");
        assertEquals(BloodPressureDetailActivity.class.getName(), nextScreen(main, R.id.btn_blood_pressure));
        // With the guide done, the banner's container shows below the tabs' screens.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ad_container).getVisibility());
    }

    @Test
    public void theHomeModelPostsTheLatestHeartRate() throws Exception {
        HrRecordModel hr = new HrRecordModel(72);
        hr.setRecordTime(System.currentTimeMillis());
        Executors.newSingleThreadExecutor().submit(() -> {
            BPRecordDb.getInstance().clearAllTables();
            AlarmRepository.getInstance().getRecordDao().insertHrRecords(hr);
        }).get();
        HomeViewModel model = new HomeViewModel();
        List<HrRecordModel> posted = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every value the model posts lands in the
        // list.
        model.getHrRecord().observeForever(posted::add);
        model.loadRecords();
        // Only the first posted value is checked; with one record in a cleared database, it must
        // be the 72 bpm one.
        waitFor(() -> !posted.isEmpty());
        assertEquals(72, posted.get(0).getBpm());
    }

    @Test
    public void theHeartRateCardTheMeasureScreensAndTheArticleLoadingLayerHaveTheirAnimation() throws Exception {
        // The screens' endless animations draw a frame only as the clock moves on.
        ShadowChoreographer.setPaused(true);
        Context context = RuntimeEnvironment.getApplication();
        AppSettings.setGuideFinished(context);
        AppSettings.markGuideShown(context, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        // Moving the clock on by 20 ms lets the chosen tab's screen attach and inflate before its
        // views are looked up.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        MeasureHrActivity.start(main, false);
        // The measure screen is built from the intent that MeasureHrActivity.start queued, so it
        // gets the same extras the app sends.
        Activity measure = Robolectric.buildActivity(MeasureHrActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Activity article = Robolectric.buildActivity(InfoDetailActivity.class, new Intent(context, InfoDetailActivity.class)
                .putExtra(InfoDetailActivity.EXTRA_CODE_MODEL, InfoUtils.getCateModelById(2002))).setup().get();
        for (View view : new View[]{main.findViewById(R.id.iv_measure), main.findViewById(R.id.lottie_measure),
                article.findViewById(R.id.lottie_loading), measure.findViewById(R.id.wave_animation)}) {
            LottieAnimationView animation = (LottieAnimationView) view;
            // Lottie loads off the main thread and hands over on the main looper as its clock moves on.
            for (int i = 0; i < 100 && animation.getComposition() == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            }
            assertNotNull(animation.getComposition());
        }
    }
}
