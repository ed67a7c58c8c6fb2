// Stand-in for Google Mobile Ads' AdLoadCallback (com.google.android.gms.ads.AdLoadCallback).
package g5;

public abstract class a_2<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(e5.m_2 error) {
    }
}
