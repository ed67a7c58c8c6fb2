/*
 * Loads the next page of quotes when the list nears its end.
 */
package com.app.pixelLab.editor.activitys;

import androidx.recyclerview.widget.RecyclerView;

public final class QuotesScrollListener extends RecyclerView.OnScrollListener {
    final AddTextScreen outer;

    public QuotesScrollListener(AddTextScreen addTextScreen) {
        this.outer = addTextScreen;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        int totalItemCount = this.outer.quotesLM.getItemCount();
        int lastVisibleItem = this.outer.quotesLM.findLastVisibleItemPosition();
        // Fires when the last visible row is within visibleThreshold of the end. With 20 items, a
        // threshold of 5 and row 15 visible, 20 <= 20, so a page is requested. isLoading then
        // blocks repeats until a callback clears it.
        if (!this.outer.isLoading && totalItemCount <= this.outer.visibleThreshold + lastVisibleItem) {
            this.outer.callApiForQuotesData(this.outer.quotesCatId, this.outer.languageId, this.outer.page);
            this.outer.isLoading = true;
        }
    }
}
