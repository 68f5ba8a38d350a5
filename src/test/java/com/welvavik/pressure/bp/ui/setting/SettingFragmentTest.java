package com.welvavik.pressure.bp.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    private static MainActivity openSettingTab() {
        Context context = RuntimeEnvironment.getApplication();
        AppSettings.setGuideFinished(context);
        AppSettings.markGuideShown(context, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(4).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static String nextScreen(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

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
        MainActivity main = openSettingTab();
        main.findViewById(R.id.btn_language).performClick();
        LanguageSettingActivity language = Robolectric.buildActivity(LanguageSettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = language.findViewById(R.id.recycler_view);
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        // The second row is Deutsch.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        language.findViewById(R.id.btn_save).performClick();

        MainActivity restarted = Robolectric.buildActivity(MainActivity.class,
                shadowOf(language).getNextStartedActivity()).setup().get();
        assertEquals("de", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(language.isFinishing());
    }
}
