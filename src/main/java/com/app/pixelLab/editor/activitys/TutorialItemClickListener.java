package com.app.pixelLab.editor.activitys;

import com.app.pixelLab.editor.adsHelpers.InterstitialAdsManager;
import listeners.ItemClickListener;

public final class TutorialItemClickListener implements ItemClickListener {
   final TutorialListingScreen screen;

   public TutorialItemClickListener(TutorialListingScreen screen) {
      super();
      this.screen = screen;
   }

    /**
     * The clicked path goes to TutorialInterstitialCallback; the click itself only shows the ad.
     */
    @Override
    public void onItemClick(int position, String path) {
        // Show interstitial ad for the selected tutorial
        InterstitialAdsManager.show_Interstitial(screen, new TutorialInterstitialCallback(this, path));
    }
}
