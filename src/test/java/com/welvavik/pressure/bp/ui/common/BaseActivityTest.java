package com.welvavik.pressure.bp.ui.common;

import static org.junit.Assert.assertEquals;

import com.welvavik.pressure.bp.settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class Screen extends BaseActivity {
    }

    @Test
    public void screensShowTheChosenLanguage() {
        assertEquals("en", Robolectric.buildActivity(Screen.class).setup().get()
                .getResources().getConfiguration().getLocales().get(0).getLanguage());

        AppSettings.LocaleHelper.setLanguage(RuntimeEnvironment.getApplication(), "de");
        assertEquals("de", Robolectric.buildActivity(Screen.class).setup().get()
                .getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
