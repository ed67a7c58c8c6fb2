/*
 * RecyclerView adapter with two row kinds, chosen by the mode given at construction. Mode 0 shows
 * ResourceItem images in item_portrait rows. Any other mode shows SpiralItem entries in
 * LayerViewHolder rows whose layout and binding depend on the type string. Create and bind branch
 * on the same mode, so the holder cast in bind matches.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

import java.util.ArrayList;

import models.ResourceItem;
import items.SpiralItem;
import listeners.AspectRatioClickListener;

public final class WingsSpiralAdapter extends RecyclerView.Adapter {
    public final int mode;

    public final Activity activity;
    public final AspectRatioClickListener listener;
    public final ArrayList items;
    public final String type;

    public WingsSpiralAdapter(Activity activity, ArrayList list, String str, AspectRatioClickListener aspectRatioClickListener, int i) {
        this.mode = i;
        this.activity = activity;
        this.items = list;
        // type is compared with exact strings in create and bind, so its spelling and case decide
        // the layout and which holder views are filled.
        this.type = str;
        this.listener = aspectRatioClickListener;
    }

    @Override
    public final int getItemCount() {
        int mode = this.mode;
        ArrayList arrayList = this.items;
        switch (mode) {
            case 0:
                return arrayList.size();
            default:
                return arrayList.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int mode = this.mode;
        ArrayList arrayList = this.items;
        switch (mode) {
            case 0:
                PortraitViewHolder portraitViewHolder = (PortraitViewHolder) viewHolder;
                portraitViewHolder.thumbImage.setImageResource(((ResourceItem) arrayList.get(i)).imageRes);
                // ToolClickListener mode 4 handles portrait taps for this position.
                portraitViewHolder.itemView.setOnClickListener(new ToolClickListener(this, i, 4));
                break;
            default:
                LayerViewHolder layerViewHolder = (LayerViewHolder) viewHolder;
                // Type WingsScree fills only thumb and uses option listener mode 0. Any other type
                // fills the back and front layers from imageRes and secondImageRes and uses mode
                // 1.
                if (this.type.equals("WingsScree")) {
                    layerViewHolder.thumb.setImageResource(((SpiralItem) arrayList.get(i)).imageRes);
                    layerViewHolder.itemView.setOnClickListener(new ToolOptionClickListener(this, i, 0));
                    return;
                } else {
                    layerViewHolder.backImage.setImageResource(((SpiralItem) arrayList.get(i)).imageRes);
                    layerViewHolder.frontImage.setImageResource(((SpiralItem) arrayList.get(i)).secondImageRes);
                    layerViewHolder.itemView.setOnClickListener(new ToolOptionClickListener(this, i, 1));
                    break;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                return new PortraitViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_portrait, viewGroup, false));
            default:
                // Only type Spiral gets item_spiral, and every other type, WingsScree included,
                // inflates item_wings, so the views that bind touches must exist in the chosen
                // layout.
                if (this.type.equals("Spiral")) {
                    return new LayerViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_spiral, viewGroup, false));
                }
                return new LayerViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_wings, viewGroup, false));
        }
    }
}
