/*
 * Robolectric tests that drive the main screen's fifth tab to check two things: each Setting entry
 * opens the expected activity or dialog, and a language saved in the language list becomes the
 * text of the tabs and entries. openSettingTab stores the guide flags, builds MainActivity, clicks
 * tab index 4 and idles the looper so the tab's views exist before any lookup. chooseLanguage
 * chains screens by building each next activity from the intent the previous one started.
 * shownTexts and translated produce lists in the same order (five tab names, then five entries),
 * so they can be compared whole.
 */
package com.welvavik.pressure.bp.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.ui.billing.BillingActivity;
import com.welvavik.pressure.bp.ui.dialog.UserProfileDialogFragment;
import com.welvavik.sugar.monitor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    private static MainActivity openSettingTab() {
        Context context = RuntimeEnvironment.getApplication();
        // Both guide flags are stored before MainActivity is built, so the build already sees
        // them; shownTexts and chooseLanguage rely on this helper's starting state.
        AppSettings.setGuideFinished(context);
        AppSettings.markGuideShown(context, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(4).performClick();
        // Runs the posted work of the click so the Setting tab's views can be found right after
        // this returns.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * getNextStartedActivity takes the started intent off Robolectric's queue, so consecutive
     * calls each see only the start caused by their own click.
     */
    private static String nextScreen(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Dialogs live in the SettingFragment's child fragment manager, not the activity's; the last
     * child added is taken as the one just shown. It answers null if no SettingFragment is
     * attached, and throws if that fragment has no children.
     */
    private static Fragment shownDialog(MainActivity main, int buttonId) {
        main.findViewById(buttonId).performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof SettingFragment) {
                List<Fragment> dialogs = tab.getChildFragmentManager().getFragments();
                return dialogs.get(dialogs.size() - 1);
            }
        }
        return null;
    }

    /** Chooses the language list's row and saves; answers the main screen that opens, on its Setting tab. */
    private static MainActivity chooseLanguage(MainActivity main, int row) {
        main.findViewById(R.id.btn_language).performClick();
        // The language screen is built from the intent main actually started, so it gets whatever
        // extras the Setting tab put there.
        LanguageSettingActivity language = Robolectric.buildActivity(LanguageSettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = language.findViewById(R.id.recycler_view);
        // Scrolling and then idling lets the row's view holder be laid out;
        // findViewHolderForAdapterPosition answers null for a row that is not bound.
        list.scrollToPosition(row);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        language.findViewById(R.id.btn_save).performClick();
        // Saving starts a new MainActivity; it is built from that intent and switched to the
        // Setting tab again, because its texts are read there.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class,
                shadowOf(language).getNextStartedActivity()).setup().get();
        ((ViewGroup) restarted.findViewById(R.id.tab_layout)).getChildAt(4).performClick();
        ShadowLooper.idleMainLooper();
        return restarted;
    }

    /**
     * The order matches the last five string ids in translated: language, premium, rate, profile,
     * reminder.
     */
    private static final int[] ENTRIES = {R.id.btn_language, R.id.btn_premium, R.id.btn_rate, R.id.btn_profile, R.id.btn_reminder};

    /** The tab names, then the Setting entries. */
    private static List<String> shownTexts(MainActivity main) {
        List<String> texts = new ArrayList<>();
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Each tab child holds its label in a tv_normal TextView; tabs are read in child
            // order.
            texts.add(((TextView) tabs.getChildAt(i).findViewById(R.id.tv_normal)).getText().toString());
        }
        for (int id : ENTRIES) {
            texts.add(((TextView) main.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * Reads the ten strings in the same order as shownTexts, through a context whose configuration
     * carries the given language tag, so the result is what that locale's resources hold.
     */
    private static List<String> translated(String tag) {
        Context app = RuntimeEnvironment.getApplication();
        // A copy is edited so the application's own configuration keeps its locale.
        Configuration configuration = new Configuration(app.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(tag));
        Context context = app.createConfigurationContext(configuration);
        List<String> texts = new ArrayList<>();
        for (int id : new int[]{R.string.home, R.string.tracker, R.string.measure, R.string.info, R.string.setting,
                R.string.language_title, R.string.setting_premium, R.string.setting_rate,
                R.string.user_profile_title, R.string.reminder_title}) {
            texts.add(context.getString(id));
        }
        return texts;
    }

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity main = openSettingTab();
        assertEquals(LanguageSettingActivity.class.getName(), nextScreen(main, R.id.btn_language));
        assertEquals(BillingActivity.class.getName(), nextScreen(main, R.id.btn_premium));
        assertEquals(AlarmActivity.class.getName(), nextScreen(main, R.id.btn_reminder));
        assertTrue(shownDialog(main, R.id.btn_rate) instanceof FiveRateTipDialogFragment);
        assertTrue(shownDialog(main, R.id.btn_profile) instanceof UserProfileDialogFragment);
    }

    @Test
    public void theLanguageChosenFromSettingsIsTheAppsLanguage() {
        // Rows in list order: Deutsch 1, English 2, 日本語 7.
        MainActivity german = chooseLanguage(openSettingTab(), 1);
        assertEquals(translated("de"), shownTexts(german));
        MainActivity japanese = chooseLanguage(german, 7);
        assertEquals(translated("ja"), shownTexts(japanese));
        assertEquals(translated("en"), shownTexts(chooseLanguage(japanese, 2)));
        // These inequalities show the equalities above could fail: German and Japanese texts
        // differ from English, so a screen stuck in English would not pass.
        assertNotEquals(translated("en"), translated("de"));
        assertNotEquals(translated("en"), translated("ja"));
    }
}
