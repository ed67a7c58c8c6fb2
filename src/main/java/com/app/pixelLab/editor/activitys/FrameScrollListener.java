/*
 * Infinite-scroll trigger for the frame list on FrameScreen.
 */
package com.app.pixelLab.editor.activitys;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameScrollListener extends RecyclerView.OnScrollListener {
   final FrameScreen screen;

   public FrameScrollListener(FrameScreen screen) {
      super();
      this.screen = screen;
   }

   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      int itemCount = this.screen.frameLM.getItemCount();
      int lastVisible = this.screen.frameLM.findLastVisibleItemPosition();
      // Loads the next page when the last visible position is within visibleThreshold of the end.
      // For example, with 20 items, last visible 17 and threshold 3, 20 <= 20 fires. isLoading
      // blocks repeat calls until it is cleared.
      if (!this.screen.isLoading && itemCount <= lastVisible + this.screen.visibleThreshold) {
         this.screen.set0PosApiCall(this.screen.frameCatId, this.screen.page);
         this.screen.isLoading = true;
      }

   }
}
