/*
 * Shows sticker or profile thumbnails, with the type string choosing both the layout and how
 * images load. "Stickers" gets its own layout, and every other type, "TattooScreen" included, uses
 * the profile layout. Non-tattoo types load the image straight into the thumbnail, or show a
 * placeholder while the list is null. "TattooScreen" loads a bitmap through BitmapLoadListener.
 * Every cell ends up with a StickerProfileClickListener.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;

import java.util.List;

import listeners.ItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class StickerProfileAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final List<BagroundImageModel.Datum> items;
    /**
     * Compared with equals in both create and bind, so it must not be null.
     */
    public final String type;
    public final ItemClickListener listener;

    public StickerProfileAdapter(Activity activity, List<BagroundImageModel.Datum> list, String type, ItemClickListener itemClickListener) {
        this.activity = activity;
        this.items = list;
        this.type = type;
        this.listener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (this.type.equals("Stickers")) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.item_stickers, parent, false);
        } else {
            view = LayoutInflater.from(this.activity).inflate(R.layout.item_profiles, parent, false);
        }
        return new ThumbProViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbProViewHolder thumbProViewHolder = (ThumbProViewHolder) holder;
        // Every type except "TattooScreen" takes this path, including "Stickers".
        if (!this.type.equals("TattooScreen")) {
            List<BagroundImageModel.Datum> list = this.items;
            if (list != null) {
                RequestBuilder requestBuilder = Glide.with(this.activity).load(list.get(position).getImageurl()).centerCrop();
                requestBuilder.into(thumbProViewHolder.thumbPro);
            } else {
                thumbProViewHolder.thumbPro.setImageResource(R.drawable.ic_placeholder);
            }
        } else {
            // submit() starts the load with no view target, so the image reaches the cell only
            // through the listener. This path reads items without a null check.
            RequestBuilder requestBuilder2 = Glide.with(this.activity).asBitmap().load(this.items.get(position).getImageurl()).listener(new BitmapLoadListener(this, thumbProViewHolder, 0));
            requestBuilder2.submit();
            thumbProViewHolder.itemView.setOnClickListener(new TattooImageClickListener(this, position));
        }
        // A view keeps only its most recent OnClickListener, so this one replaces the one set for
        // "TattooScreen" cells.
        thumbProViewHolder.itemView.setOnClickListener(new StickerProfileClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list shows a fixed count of placeholder cells.
        List<BagroundImageModel.Datum> list = this.items;
        if (list != null) {
            return list.size();
        }
        // Placeholder cells while no list is present.
        return 8;
    }
}
