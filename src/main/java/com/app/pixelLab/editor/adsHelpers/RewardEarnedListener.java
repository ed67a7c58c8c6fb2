/*
 * The reward callback that RewardedAd.show requires; the earned reward is ignored.
 */
package com.app.pixelLab.editor.adsHelpers;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
    }
}
