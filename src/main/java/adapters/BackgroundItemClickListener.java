/*
 * Handles taps on ordinary background cells by passing the position and the item's image URL to
 * the adapter's listener. While the adapter's list is null, a tap does nothing.
 */
package adapters;

import android.view.View;

import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;

import java.util.List;

import listeners.ItemClickListener;

public final class BackgroundItemClickListener implements View.OnClickListener {
    public final BackgroundAdapter owner;
    public final int position;

    public BackgroundItemClickListener(BackgroundAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BackgroundAdapter adapter = this.owner;
        List<BagroundImageModel.Datum> list = adapter.items;
        // Placeholder cells exist only while the list is null, so this check keeps their taps from
        // reaching get.
        if (list != null) {
            ItemClickListener itemClickListener = adapter.listener;
            int position = this.position;
            itemClickListener.onItemClick(position, list.get(position).getImageurl());
        }
    }
}
