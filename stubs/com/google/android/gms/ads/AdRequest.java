// Stand-in for the Google Mobile Ads SDK (not served in a usable version; see README): no ad ever fills.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code of a request that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
