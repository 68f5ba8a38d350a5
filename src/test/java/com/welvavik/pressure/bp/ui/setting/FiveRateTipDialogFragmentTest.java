/*
 * Tests the rating dialog: five stars mark the app as rated and open its store page, while fewer
 * stars mark feedback and start nothing. Each test gets a fresh host activity, since JUnit creates
 * a new test instance for each test method.
 */
package com.welvavik.pressure.bp.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.sugar.monitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FiveRateTipDialogFragmentTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private void rate(int stars) {
        // Idling after show lets the fragment transaction commit and the dialog create its view;
        // the dialog is then taken as the host's first fragment.
        FiveRateTipDialogFragment.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        View view = ((DialogFragment) activity.getSupportFragmentManager().getFragments().get(0)).requireView();
        ((RatingBar) view.findViewById(R.id.rating_bar)).setRating(stars);
        // The rating is set before the click, and the looper runs again afterwards so the
        // dismissal and any launch the click causes complete.
        view.findViewById(R.id.btn_rate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fiveStarsAreRecordedAsRatedAndOpenTheStorePage() {
        rate(5);
        assertTrue(AppSettings.RateTipPrefs.hasShownFirstTip(activity));
        assertTrue(AppSettings.RateTipPrefs.hasRated(activity));
        assertFalse(AppSettings.RateTipPrefs.hasGivenFeedback(activity));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.welvavik.sugar.monitor", store.getDataString());
        // No fragments left means the dialog dismissed itself after the rating.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void fewerStarsAreRecordedAsFeedback() {
        rate(3);
        assertTrue(AppSettings.RateTipPrefs.hasGivenFeedback(activity));
        assertFalse(AppSettings.RateTipPrefs.hasRated(activity));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
