package com.welvavik.pressure.bp.ui.common;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.welvavik.pressure.bp.settings.AppSettings;

/**
 * Base of every screen: shows it in the language chosen on the language screen, or in the system
 * language while none is chosen.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppSettings.LocaleHelper.wrap(newBase));
    }
}
