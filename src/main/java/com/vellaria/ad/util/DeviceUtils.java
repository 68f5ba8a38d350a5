/*
 * Finds the device's country code from telephony data, falling back to the locale.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * The device's country as an upper-case ISO code: the SIM's, else the network's, else the
     * locale's.
     */
    public static String getCountryCode(Context context) {
        String code = null;
        // The telephony lookups run in a try block, so a failure there still lets the locale
        // fallback run.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                code = tm.getSimCountryIso();
                if (TextUtils.isEmpty(code)) {
                    code = tm.getNetworkCountryIso();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empty telephony results (no SIM, no network) fall through to the default locale's
        // country, which can itself be empty.
        if (TextUtils.isEmpty(code)) {
            code = Locale.getDefault().getCountry();
        }
        // Upper-cases with a fixed English locale, so "us" becomes "US" under any device language;
        // the result is an empty string when no source has a code.
        return code == null ? "" : code.toUpperCase(Locale.ENGLISH);
    }
}
