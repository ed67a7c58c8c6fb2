/*
 * Infinite-scroll trigger for the profile list on ProfileScreen, paired with ProfileApiCallback.
 */
package com.app.pixelLab.editor.activitys;

import androidx.recyclerview.widget.RecyclerView;

public final class ProfileScrollListener extends RecyclerView.OnScrollListener {
   final ProfileScreen screen;

   public ProfileScrollListener(ProfileScreen screen) {
      super();
      this.screen = screen;
   }

   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      int itemCount = this.screen.lm.getItemCount();
      int lastVisible = this.screen.lm.findLastVisibleItemPosition();
      // For example, with 12 items, last visible 9 and visibleThreshold 3, 12 <= 12 requests the
      // current page. isLoading then blocks repeat calls until ProfileApiCallback clears it.
      if (!this.screen.isLoading && itemCount <= lastVisible + this.screen.visibleThreshold) {
         this.screen.callApiForProfiles(this.screen.page);
         this.screen.isLoading = true;
      }

   }
}
