package adapters;

import android.view.View;

/**
 * Sends the fixed bound position and that item's image URL to the StickerProfileAdapter listener.
 * items is read at tap time.
 */
public final class TattooImageClickListener implements View.OnClickListener {
    public final StickerProfileAdapter adapter;
    public final int position;

    public TattooImageClickListener(StickerProfileAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StickerProfileAdapter adapter = this.adapter;
        adapter.listener.onItemClick(this.position, adapter.items.get(this.position).getImageurl());
    }
}
