// Stand-in for Google Mobile Ads' OnInitializationCompleteListener, under its public name.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(j5.b_2 status);
}
