/*
 * Reads the tapped row from TitleAdapter's items list, where each element is a
 * BagroundTitleModel.Datum, and reports its id with the position.
 */
package adapters;

import android.view.View;

import com.app.pixelLab.editor.apiTools.apiModels.BagroundTitleModel;

import common.SharedBitmapHolder;

/**
 * Like QuoteLanguageClickListener, but reads BagroundTitleModel items. Both write the same shared
 * selectedPosition.
 */
public final class TitleClickListener implements View.OnClickListener {
    public final TitleAdapter adapter;
    public final int position;

    public TitleClickListener(TitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The same static field drives MixedItemAdapter's "mainEditingTools" highlight, so a title
        // tap also changes which tool row shows as selected when that list rebinds.
        SharedBitmapHolder.selectedPosition = this.position;
        TitleAdapter adapter = this.adapter;
        adapter.listener.onItemClick(this.position, ((BagroundTitleModel.Datum) adapter.items.get(this.position)).getId());
        // notifyDataSetChanged rebinds every row of this adapter, so the new selection can show.
        adapter.notifyDataSetChanged();
    }
}
