/*
 * Routes one row tap to the right adapter and callback, using type to pick which concrete adapter
 * the owner is. Each case casts the owner, reads the tapped item from its list and calls that
 * adapter's listener, sending the position plus a label or a pair of values the item holds. A type
 * that does not match the owner's class throws ClassCastException only when the row is tapped.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.models.RatioModel;

import java.util.ArrayList;

import common.SharedBitmapHolder;
import models.EditerTool;
import models.FontItem;
import models.PageItem;
import models.ResourceItem;
import listeners.AspectRatioClickListener;
import listeners.ItemClickListener;

public final class ToolClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter owner;
    public final int position;

    public ToolClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        RecyclerView.Adapter adapter = this.owner;
        // The type tells which kind of adapter owns this listener.
        switch (type) {
            case 0:
                // Redraws every row before reporting the name. This case does not change
                // SharedBitmapHolder.selectedAdjustIndex, so the highlight moves only if the
                // callback updates it.
                AdjustAdapter adjustAdapter = (AdjustAdapter) adapter;
                adjustAdapter.notifyDataSetChanged();
                String name = adjustAdapter.items.get(position).getName();
                adjustAdapter.listener.onItemClick(position, name);
                return;
            case 1:
                // Both shared fields are set before notifyDataSetChanged, so the rebind reads the
                // new selection. Tapping row 2 sets both to 2.
                SharedBitmapHolder.selectedPosition = position;
                SharedBitmapHolder.selectedAdjustIndex = position;
                MixedItemAdapter mixedItemAdapter = (MixedItemAdapter) adapter;
                ((ItemClickListener) mixedItemAdapter.extra).onItemClick(position, "" + ((EditerTool) ((ArrayList) mixedItemAdapter.data).get(position)).label);
                mixedItemAdapter.notifyDataSetChanged();
                return;
            case 2:
                ((ItemClickListener) ((MixedItemAdapter) adapter).extra).onItemClick(position, "effect");
                return;
            case 3:
                FontLanguageStoryAdapter fontLanguageStoryAdapter = (FontLanguageStoryAdapter) adapter;
                ItemClickListener itemClickListener = fontLanguageStoryAdapter.listener;
                ArrayList arrayList = fontLanguageStoryAdapter.items;
                // Sends the font resource and its name, not the position.
                itemClickListener.onItemClick(((FontItem) arrayList.get(position)).fontRes, ((FontItem) arrayList.get(position)).name);
                return;
            case 4:
                WingsSpiralAdapter wingsSpiralAdapter = (WingsSpiralAdapter) adapter;
                AspectRatioClickListener ratioClickListener = wingsSpiralAdapter.listener;
                ArrayList arrayList2 = wingsSpiralAdapter.items;
                // Sends the item's background and foreground values in place of the position.
                ratioClickListener.onItemClick(((ResourceItem) arrayList2.get(position)).background, ((ResourceItem) arrayList2.get(position)).foreground);
                return;
            case 5:
                CreationRatioAdapter creationRatioAdapter = (CreationRatioAdapter) adapter;
                // The ratio callback is the adapter's payload field, which must hold an
                // AspectRatioClickListener.
                AspectRatioClickListener aspectRatioClickListener = (AspectRatioClickListener) creationRatioAdapter.payload;
                ArrayList arrayList3 = creationRatioAdapter.items;
                // Sends the ratio's X and Y, so the receiver never learns which row was tapped.
                aspectRatioClickListener.onItemClick(((RatioModel) arrayList3.get(position)).getRatioX(), ((RatioModel) arrayList3.get(position)).getRatioY());
                return;
            case 6:
                FontLanguageStoryAdapter fontLanguageStoryAdapter2 = (FontLanguageStoryAdapter) adapter;
                // Same adapter class as case 3, but its items are read as PageItem, so case 3 and
                // case 6 must only be used with lists of the matching item type.
                fontLanguageStoryAdapter2.listener.onItemClick(position, ((PageItem) fontLanguageStoryAdapter2.items.get(position)).pageName);
                return;
            default:
                // Unknown types ignore the tap.
                return;
        }
    }
}
