/*
 * Belongs to TitleAdapter's quote-language rows and reads adapter.quotes, while TitleClickListener
 * reads adapter.items of the same adapter.
 */
package adapters;

import android.view.View;

import com.app.pixelLab.editor.apiTools.apiModels.QuotesLanguageModel;

import common.SharedBitmapHolder;

/**
 * Records the tap as selectedPosition, reports the quote language id, and rebinds every row.
 */
public final class QuoteLanguageClickListener implements View.OnClickListener {
    public final TitleAdapter adapter;
    public final int position;

    public QuoteLanguageClickListener(TitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This is the same static field MixedItemAdapter compares for its "mainEditingTools"
        // highlight, so a tap here also moves that highlight's index.
        SharedBitmapHolder.selectedPosition = this.position;
        TitleAdapter adapter = this.adapter;
        adapter.listener.onItemClick(this.position, ((QuotesLanguageModel.Datum) adapter.quotes.get(this.position)).getId());
        adapter.notifyDataSetChanged();
    }
}
