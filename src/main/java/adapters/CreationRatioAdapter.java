/*
 * RecyclerView adapter with two row kinds, chosen by the mode given at construction. Mode 0 lists
 * creations in item_creation rows with share and open clicks. Any other mode lists RatioModel
 * entries as ratio icons, using a layout with a caption only when the host is CropImageScreen.
 * onCreateViewHolder and onBindViewHolder branch on the same mode, so the holder cast in bind
 * matches the one created.
 */
package adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.activitys.CropImageScreen;
import com.app.pixelLab.editor.models.RatioModel;

import java.util.ArrayList;

import tasks.BitmapPostRunnable;

public final class CreationRatioAdapter extends RecyclerView.Adapter {
    public final int mode;

    public final Activity activity;
    public final ArrayList items;
    public final Object payload;

    public CreationRatioAdapter(Activity activity, ArrayList items, Object payload, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.items = items;
        this.payload = payload;
    }

    @Override
    public final int getItemCount() {
        // Both modes return the item count, so the mode only changes the row kind and the binding.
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
                CreationViewHolder creationViewHolder = (CreationViewHolder) viewHolder;
                Log.e("checkBitmap", "onBindViewHolder: check bitmap here :" + arrayList.get(i));
                // Posting to the view queues BitmapPostRunnable, so it runs later on the UI
                // thread, after this bind returns.
                creationViewHolder.creationImage.post(new BitmapPostRunnable(this, creationViewHolder, i, 9));
                // Mode 0 on the share icon and mode 1 on the whole row select the two actions of
                // ViewActionClickListener, each tied to this position.
                creationViewHolder.shareImage.setOnClickListener(new ViewActionClickListener(this, i, 0));
                creationViewHolder.itemView.setOnClickListener(new ViewActionClickListener(this, i, 1));
                break;
            default:
                RatioViewHolder ratioViewHolder = (RatioViewHolder) viewHolder;
                ratioViewHolder.ratioThumb.setImageResource(((RatioModel) arrayList.get(i)).getRatioIcon());
                ratioViewHolder.itemView.setOnClickListener(new ToolClickListener(this, i, 5));
                // Only CropImageScreen gets item_ratios_with_name in onCreateViewHolder, so the
                // caption is filled only there and other hosts show just the icon.
                if (this.activity instanceof CropImageScreen) {
                    ratioViewHolder.ratioText.setText("" + ((RatioModel) arrayList.get(i)).getRatioText());
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0:
                return new CreationViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_creation, viewGroup, false));
            default:
                if (activity instanceof CropImageScreen) {
                    return new RatioViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_ratios_with_name, viewGroup, false));
                }
                return new RatioViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_ratios, viewGroup, false));
        }
    }
}
