// Stand-in for Google Mobile Ads' RewardItem (com.google.android.gms.ads.rewarded.RewardItem).
package u5;

public interface b_2 {
}
