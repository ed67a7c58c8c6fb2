/*
 * Loads more background pages as the list scrolls, reading the layout manager, loading flag,
 * threshold, selected id and page from BackgraundScreen.
 */
package com.app.pixelLab.editor.activitys;

import androidx.recyclerview.widget.RecyclerView;

public final class BackgroundScrollListener extends RecyclerView.OnScrollListener {
    final BackgraundScreen owner;

    public BackgroundScrollListener(BackgraundScreen backgraundScreen) {
        this.owner = backgraundScreen;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = owner.linearLayoutManager.getItemCount();
        int lastVisibleItem = owner.linearLayoutManager.findLastVisibleItemPosition();
        // Request the next page once the list is within the threshold of its end
        if (owner.isLoading || totalItemCount > lastVisibleItem + owner.visibleThreshold) {
            return;
        }
        // Example: with 20 items, last visible 15 and threshold 5, 20 > 20 is false, so the call
        // is made; setting isLoading afterwards stops further scroll events from sending
        // duplicates.
        owner.set0PosApiCall(String.valueOf(owner. selectedBgId), "callfromTitle",owner.page);
        owner.isLoading = true;
    }
}
