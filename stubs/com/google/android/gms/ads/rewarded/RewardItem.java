// Stand-in for the Google Mobile Ads SDK (not served in a usable version; see README): no ad ever fills.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
