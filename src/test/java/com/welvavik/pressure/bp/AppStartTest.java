package com.welvavik.pressure.bp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.repository.LocalChatServer;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.settings.HealthClaimActivity;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.ui.dialog.ExitDialogFragment;
import com.welvavik.pressure.bp.ui.home.HomeFragment;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.sugar.monitor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The app started from its launcher as a user would, on the ad stand-ins that never fill. Saves a
 * picture of each screen it reaches under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    private static final File SCREENS = new File("target/screens");

    /**
     * Frames are drawn only as the test moves the clock on, so the screens' endless animations
     * cannot keep the looper busy.
     */
    @Before
    public void drawFramesOnlyAsTimePasses() {
        ShadowChoreographer.setPaused(true);
    }

    @Before
    public void startChatServer() throws Exception {
        LocalChatServer.start(App.getAppContext());
    }

    @Test
    public void firstRunGoesThroughLanguageAndHealthClaimLaterRunsOpenMainAndBackOnHomeAsksToExit() throws Exception {
        LanguageSettingActivity language = open(leaveSplash("01-splash"), LanguageSettingActivity.class);
        save(language, "02-language");
        language.findViewById(R.id.btn_save).performClick();
        HealthClaimActivity claim = open(shadowOf(language).getNextStartedActivity(), HealthClaimActivity.class);
        save(claim, "03-health-claim");
        claim.findViewById(R.id.btn_next).performClick();
        MainActivity main = open(shadowOf(claim).getNextStartedActivity(), MainActivity.class);
        save(main, "04-main");
        // The first Main opens the heart-rate measure with its guide on top.
        assertEquals(MeasureHrActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppSettings.needLanguageSetting(main));

        main = open(leaveSplash("05-splash-later"), MainActivity.class);
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        assertEquals(5, tabs.getChildCount());
        String[] names = {"06-home", "07-tracker", "08-measure", "09-info", "10-setting"};
        for (int i = 0; i < names.length; i++) {
            tabs.getChildAt(i).performClick();
            save(main, names[i]);
        }

        // Back on another tab returns to Home; back on Home asks to exit.
        main.onBackPressed();
        passFrames();
        assertTrue(visibleFragment(main) instanceof HomeFragment);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("exit"));
        main.onBackPressed();
        passFrames();
        DialogFragment exit = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("exit");
        assertTrue(exit instanceof ExitDialogFragment);
        save(exit.getDialog().getWindow().getDecorView(), "11-exit");
        assertFalse(main.isFinishing());
    }

    /**
     * Launches the splash and lets the main looper run while real time passes (its ad wait runs on
     * Rx timers), until it has finished; returns the screen it started.
     */
    private static Intent leaveSplash(String picture) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        save(splash, picture);
        for (int i = 0; i < 400 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        passFrames();
        return activity;
    }

    /**
     * Lets a few frames pass: a layout pass holds back the looper's other messages (fragment
     * transactions among them) until its frame is drawn.
     */
    private static void passFrames() {
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static Fragment visibleFragment(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    private static void save(Activity activity, String name) throws Exception {
        save(activity.getWindow().getDecorView(), name);
    }

    private static void save(View view, String name) throws Exception {
        passFrames();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
