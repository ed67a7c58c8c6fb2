/*
 * Crop-and-filter job for CropImageScreen. It shows a loader, then, off the UI thread, takes the
 * cropped bitmap from cropImageView, stores it in SharedBitmapHolder and runs it through a
 * FilterProcessor. On a non-null result it shows an interstitial with a SaveAdListener carrying
 * the filtered bitmap and finishes the screen.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import app.utils.AppHelper;
import com.app.pixelLab.editor.adsHelpers.InterstitialAdsManager;
import common.SharedBitmapHolder;
import filters.FilterProcessor;
import filters.ImageFilterOperation;

public final class CropImageTask extends AsyncTask<Void, Void, Bitmap> {
   final CropImageScreen screen;

   public CropImageTask(CropImageScreen screen) {
      super();
      this.screen = screen;
   }

   public void onPreExecute() {
      AppHelper.showLoader(this.screen);
   }

    @Override
    public Bitmap doInBackground(Void... voids) {
        // Get the cropped bitmap from CropImageView
        Bitmap croppedBitmap = screen.cropImageView.getCroppedImage();

        // The unfiltered crop goes into SharedBitmapHolder before filtering, so it is held there
        // even when filtering yields null.
        SharedBitmapHolder.bitmap = croppedBitmap;

        // Apply a filter to the cropped bitmap
        ImageFilterOperation warmFilterOperation = new ImageFilterOperation(screen,1,croppedBitmap);
        Bitmap filteredBitmap;
        FilterProcessor filterProcessor = new FilterProcessor(warmFilterOperation);
        filteredBitmap = filterProcessor.process(1,94);

        return filteredBitmap;
    }

    public void onPostExecute(Bitmap bitmap) {
      // The loader is dismissed first on both paths.
      AppHelper.dismissLoader();

      if (bitmap != null){

          // finish() runs as soon as show_Interstitial returns, not from SaveAdListener.
          InterstitialAdsManager.show_Interstitial(this.screen, new SaveAdListener(this, bitmap));
          screen.finish();
      } else {
         // A null result keeps the screen open.
         Toast.makeText(this.screen, "fail to create a Sketch.", Toast.LENGTH_SHORT).show();
      }

   }
}
