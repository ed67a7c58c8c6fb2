/*
 * Success handler for image segmentation on PortraitScreen. It stores the foreground bitmap on the
 * screen and in SharedBitmapHolder and shows it in ivImagePort. A null result calls displayFailure
 * instead.
 */
package com.app.pixelLab.editor.activitys;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import common.SharedBitmapHolder;

public final class PortraitSegmentationListener implements OnSuccessListener<MLImageSegmentation> {
   final PortraitScreen screen;

   public PortraitSegmentationListener(PortraitScreen screen) {
      super();
      this.screen = screen;
   }

   @Override
   public void onSuccess(MLImageSegmentation segmentation) {
      // Show the segmented foreground, or report the failure
      if (segmentation != null) {
         screen.foreground = segmentation.getForeground();
        SharedBitmapHolder.bitmap = screen.foreground;
        screen.ivImagePort.setImageBitmap(SharedBitmapHolder.bitmap);
      } else {
         screen.displayFailure();
      }

   }
}
