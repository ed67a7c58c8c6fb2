/*
 * Pages the text art list on TatooScreen through textArtLM and callTextArtApi. It shares the
 * isLoading, page and visibleThreshold fields of TatooScreen with TatooScrollListener, so a load
 * running in either list blocks the other.
 */
package com.app.pixelLab.editor.activitys;

import androidx.recyclerview.widget.RecyclerView;

public final class TextArtScrollListener extends RecyclerView.OnScrollListener {
   final TatooScreen owner;
   public TextArtScrollListener(final TatooScreen owner) {
      this.owner = owner;
   }
   @Override
   public void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
      super.onScrollStateChanged(recyclerView, n);
      final int totalItemCount = this.owner.textArtLM.getItemCount();
      final int lastVisiblePosition = this.owner.textArtLM.findLastVisibleItemPosition();
      // Load the next page once the end of the list comes within the threshold.
      if (!this.owner.isLoading && totalItemCount <= lastVisiblePosition + this.owner.visibleThreshold) {
         // For example, 30 items, last visible position 26 and threshold 4 give 30 <= 30, which
         // requests the page.
         this.owner.callTextArtApi(this.owner.page);
         this.owner.isLoading = true;
      }
   }
}
