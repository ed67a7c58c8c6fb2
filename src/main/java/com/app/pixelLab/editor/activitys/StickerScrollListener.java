/*
 * Requests the next sticker page for the current category as the list nears its end, reading the
 * threshold, page, sticerCatId and loading flag from TatooScreen.
 */
package com.app.pixelLab.editor.activitys;

import androidx.recyclerview.widget.RecyclerView;

public final class StickerScrollListener extends RecyclerView.OnScrollListener {
    final  TatooScreen owner;

    public StickerScrollListener(TatooScreen tatooScreen) {
        this.owner = tatooScreen;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // This runs on scroll state changes, such as a drag starting or settling, rather than on
        // every scrolled pixel.
        super.onScrollStateChanged(recyclerView, newState);
        int totalItemCount = owner.textArtLM.getItemCount();
        int lastVisiblePosition = owner.textArtLM.findLastVisibleItemPosition();

        // Request the next page once the list is within the threshold of its end
        if (owner.isLoading ||(totalItemCount) > lastVisiblePosition + owner.visibleThreshold) {
            return;
        }
        // Example: with 30 items, last visible 27 and threshold 3, 30 > 30 is false, so the call
        // is made and isLoading then blocks repeats.
        owner.set0PosApiCall(owner.sticerCatId,owner.page);
        owner.isLoading = true;
    }
}
