package com.nice.accurate.weather.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the home screen of the maker's weather module, which no registry serves. The
 * splash opens it for a weather notification; here it has no screen of its own and closes at once,
 * leaving the app's main screen below it.
 */
public class HomeActivity extends Activity {

    private static final String EXTRA_ACTION_FROM = "LIB_WEATHER_KEY_ACTION_FROM";

    public static void start(Context context, String from) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_ACTION_FROM, from);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
