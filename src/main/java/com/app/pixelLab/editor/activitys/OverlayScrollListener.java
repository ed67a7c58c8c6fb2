/*
 * Infinite-scroll trigger for the overlay list on FrameScreen, paired with OverlayApiCallback. It
 * uses the same isLoading, page and visibleThreshold fields as FrameScrollListener.
 */
package com.app.pixelLab.editor.activitys;

import androidx.recyclerview.widget.RecyclerView;

public final class OverlayScrollListener extends RecyclerView.OnScrollListener {
   final FrameScreen screen;

   public OverlayScrollListener(FrameScreen screen) {
      super();
      this.screen = screen;
   }

   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      int itemCount = this.screen.overlayLM.getItemCount();
      int lastVisible = this.screen.overlayLM.findLastVisibleItemPosition();
      // Fires when the end is within visibleThreshold of the last visible item. isLoading is then
      // set, so later scroll events skip the call until OverlayApiCallback clears it.
      if (!this.screen.isLoading && itemCount <= lastVisible + this.screen.visibleThreshold) {
         this.screen.callApiForOverlay(this.screen.page);
         this.screen.isLoading = true;
      }

   }
}
