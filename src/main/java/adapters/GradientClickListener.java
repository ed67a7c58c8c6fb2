/*
 * Forwards a tap on a gradient row to the adapter's extra object, cast to
 * AspectRatioClickListener. Its two stored ints become onItemClick's arguments, and
 * MixedItemAdapter fills them with the gradient's start and end colours.
 */
package adapters;

import android.view.View;

import listeners.AspectRatioClickListener;

public final class GradientClickListener implements View.OnClickListener {
    public final MixedItemAdapter adapter;
    public final int position;
    public final int itemType;

    public GradientClickListener(MixedItemAdapter adapter, int position, int itemType) {
        this.adapter = adapter;
        this.position = position;
        this.itemType = itemType;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((AspectRatioClickListener) this.adapter.extra).onItemClick(this.position, this.itemType);
    }
}
