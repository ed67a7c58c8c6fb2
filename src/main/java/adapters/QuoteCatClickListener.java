/*
 * Handles taps on quote-category cells by passing the position and that category's id, not an
 * image URL, to the adapter's listener. The list is read at tap time and must not be null.
 */
package adapters;

import android.view.View;

import com.app.pixelLab.editor.apiTools.apiModels.QuotesCatModel;

import java.util.List;

import listeners.ItemClickListener;

public final class QuoteCatClickListener implements View.OnClickListener {
    public final QuoteCatAdapter owner;
    public final int position;

    public QuoteCatClickListener(QuoteCatAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        QuoteCatAdapter adapter = this.owner;
        ItemClickListener itemClickListener = adapter.listener;
        List<QuotesCatModel.Datum> arrayList = adapter.items;
        int position = this.position;
        // getId is sent in the string slot, so the receiver gets the category id, not its name or
        // image.
        itemClickListener.onItemClick(position, arrayList.get(position).getId());
    }
}
