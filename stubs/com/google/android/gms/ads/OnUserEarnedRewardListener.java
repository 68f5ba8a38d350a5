// Stand-in for the Google Mobile Ads SDK (not served in a usable version; see README): no ad ever fills.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
