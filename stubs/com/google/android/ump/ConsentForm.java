// Stand-in for Google's User Messaging Platform (not served; see README): consent is always gathered, no form is needed.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
