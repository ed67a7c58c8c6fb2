/*
 * Handles taps in a WingsSpiralAdapter whose items are SpiralItem objects, forwarding two values
 * from the tapped item to the adapter's AspectRatioClickListener. The type decides whether the
 * first value is the row position or the item's first image.
 */
package adapters;

import android.view.View;

import java.util.ArrayList;

import items.SpiralItem;
import listeners.AspectRatioClickListener;

public final class ToolOptionClickListener implements View.OnClickListener {
    public final int type;
    public final WingsSpiralAdapter owner;
    public final int position;

    public ToolOptionClickListener(WingsSpiralAdapter wingsSpiralAdapter, int position, int type) {
        this.type = type;
        this.owner = wingsSpiralAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        WingsSpiralAdapter wingsSpiralAdapter = this.owner;
        switch (type) {
            // Type 0 sends the row position and the item's second image.
            case 0:
                wingsSpiralAdapter.listener.onItemClick(position, ((SpiralItem) wingsSpiralAdapter.items.get(position)).secondImageRes);
                return;
            // Every other type sends the item's first image in place of the position.
            default:
                // The list is read at tap time, so the item reported is whatever sits at the bound
                // position when the tap happens.
                AspectRatioClickListener ratioClickListener = wingsSpiralAdapter.listener;
                ArrayList arrayList = wingsSpiralAdapter.items;
                ratioClickListener.onItemClick(((SpiralItem) arrayList.get(position)).imageRes, ((SpiralItem) arrayList.get(position)).secondImageRes);
                return;
        }
    }
}
