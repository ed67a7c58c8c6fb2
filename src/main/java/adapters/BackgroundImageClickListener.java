/*
 * Handles taps on collage-background cells by passing the tapped position and that item's image
 * URL to the owning BackgroundAdapter's listener. The list is read when the tap happens, not when
 * the cell was bound, so it reports whatever element sits at that position then. It assumes the
 * list is not null.
 */
package adapters;

import android.view.View;

import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;

import java.util.List;

import listeners.ItemClickListener;

public final class BackgroundImageClickListener implements View.OnClickListener {
    public final BackgroundAdapter owner;
    public final int position;

    public BackgroundImageClickListener(BackgroundAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BackgroundAdapter adapter = this.owner;
        ItemClickListener itemClickListener = adapter.listener;
        List<BagroundImageModel.Datum> arrayList = adapter.items;
        int position = this.position;
        itemClickListener.onItemClick(position, arrayList.get(position).getImageurl());
    }
}
