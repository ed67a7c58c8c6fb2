/*
 * Forwards a tap on one sticker profile row to the adapter's listener, passing the position fixed
 * at construction and that item's image URL.
 */
package adapters;

import android.view.View;

public final class StickerProfileClickListener implements View.OnClickListener {
    public final StickerProfileAdapter adapter;
    public final int position;

    public StickerProfileClickListener(StickerProfileAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        StickerProfileAdapter adapter = this.adapter;
        // items is read when the tap happens, so a list that shrank since binding makes get throw
        // IndexOutOfBoundsException.
        adapter.listener.onItemClick(this.position, adapter.items.get(this.position).getImageurl());
    }
}
