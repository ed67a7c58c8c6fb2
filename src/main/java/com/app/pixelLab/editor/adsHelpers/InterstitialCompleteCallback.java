/*
 * The single callback run when an ad request has finished, whether or not an ad was shown.
 */
package com.app.pixelLab.editor.adsHelpers;

public interface InterstitialCompleteCallback {
    public void onInterstitislComplate();
}
