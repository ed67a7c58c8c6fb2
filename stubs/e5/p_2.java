// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (com.google.android.gms.ads.OnUserEarnedRewardListener).
package e5;

public interface p_2 {
    void onUserEarnedReward(u5.b_2 rewardItem);
}
