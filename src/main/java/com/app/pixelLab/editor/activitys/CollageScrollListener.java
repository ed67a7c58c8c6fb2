/*
 * Paginates the collage background list: on each scroll state change it checks how close the last
 * visible item of backgraundLM is to the end, and requests the owner's current page if so.
 */
package com.app.pixelLab.editor.activitys;

import androidx.recyclerview.widget.RecyclerView;

public final class CollageScrollListener extends RecyclerView.OnScrollListener {
   final CollageScreen owner;
   public CollageScrollListener(final CollageScreen owner) {
      this.owner = owner;
   }
   @Override
   public void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
      super.onScrollStateChanged(recyclerView, n);
      final int totalItemCount = this.owner.backgraundLM.getItemCount();
      final int lastVisiblePosition = this.owner.backgraundLM.findLastVisibleItemPosition();
      // Load the next page once the end of the list comes within the threshold.
      if (!this.owner.isLoading && totalItemCount <= lastVisiblePosition + this.owner.visibleThreshold) {
         this.owner.set0PosApiCall(this.owner.backgraundCatId, "callfromTitle", "screenOpen", this.owner.page);
         // isLoading is set after the request call and stops this listener from requesting again
         // while it stays true.
         this.owner.isLoading = true;
      }
   }
}
