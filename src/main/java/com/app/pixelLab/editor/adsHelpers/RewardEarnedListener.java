package com.app.pixelLab.editor.adsHelpers;

import e5.p_2;

/**
 * Receives the reward event but does nothing with it, because the body is empty.
 */
public final class RewardEarnedListener implements p_2 {
    @Override
    public void onUserEarnedReward(u5.b_2 rewardItem) {
    }
}
