/*
 * Loads further tattoo pages as tatooLm nears its end. When the total item count is at most the
 * last visible position plus visibleThreshold and no load is running, it calls callTatooApi with
 * the current page.
 */
package com.app.pixelLab.editor.activitys;

import androidx.recyclerview.widget.RecyclerView;

public final class TatooScrollListener extends RecyclerView.OnScrollListener {
   final TatooScreen owner;
   public TatooScrollListener(final TatooScreen owner) {
      this.owner = owner;
   }
   @Override
   public void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
      super.onScrollStateChanged(recyclerView, n);
      final int totalItemCount = this.owner.tatooLm.getItemCount();
      final int lastVisiblePosition = this.owner.tatooLm.findLastVisibleItemPosition();
      // Load the next page once the end of the list comes within the threshold.
      if (!this.owner.isLoading && totalItemCount <= lastVisiblePosition + this.owner.visibleThreshold) {
         this.owner.callTatooApi(this.owner.page);
         // isLoading is set after the call and stops this listener from requesting again while it
         // stays true.
         this.owner.isLoading = true;
      }
   }
}
