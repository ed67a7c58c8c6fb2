/*
 * Requests the next drip page from the scroll state of dripLM, e.g. with 20 items, last visible
 * position 15 and threshold 5, the check 20 <= 20 calls apiCallForDrip(page).
 */
package com.app.pixelLab.editor.activitys;

import androidx.recyclerview.widget.RecyclerView;

public final class DripScrollListener extends RecyclerView.OnScrollListener {
   final DripScreen owner;
   public DripScrollListener(final DripScreen owner) {
      this.owner = owner;
   }
   @Override
   public void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
      super.onScrollStateChanged(recyclerView, n);
      final int totalItemCount = this.owner.dripLM.getItemCount();
      final int lastVisiblePosition = this.owner.dripLM.findLastVisibleItemPosition();
      // Load the next page once the end of the list comes within the threshold.
      if (!this.owner.isLoading && totalItemCount <= lastVisiblePosition + this.owner.visibleThreshold) {
         this.owner.apiCallForDrip(this.owner.page);
         // Setting isLoading after the call keeps further scroll events from requesting again
         // until DripImageCallback clears it.
         this.owner.isLoading = true;
      }
   }
}
