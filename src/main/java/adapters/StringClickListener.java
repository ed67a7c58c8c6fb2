/*
 * Handles taps in a MixedItemAdapter whose data is a list of strings, passing the position and the
 * string at that position to the adapter's extra, cast to ItemClickListener. It casts at tap time,
 * so a mismatched adapter throws ClassCastException.
 */
package adapters;

import android.view.View;

import java.util.List;

import listeners.ItemClickListener;

public final class StringClickListener implements View.OnClickListener {
    public final int type;
    public final MixedItemAdapter owner;
    public final int position;

    public StringClickListener(MixedItemAdapter mixedItemAdapter, int position, int type) {
        this.type = type;
        this.owner = mixedItemAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        MixedItemAdapter mixedItemAdapter = this.owner;
        // Both branches make the same call, so the type has no effect on what is sent.
        switch (type) {
            case 0:
                ((ItemClickListener) mixedItemAdapter.extra).onItemClick(position, (String) ((List) mixedItemAdapter.data).get(position));
                return;
            default:
                ((ItemClickListener) mixedItemAdapter.extra).onItemClick(position, (String) ((List) mixedItemAdapter.data).get(position));
                return;
        }
    }
}
