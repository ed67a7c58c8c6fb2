/*
 * Shows a grid of remote images, one per BagroundImageModel.Datum in urls, each loaded by Glide
 * and center-cropped. Every bound row gets an ImageClickListener, which reports the tapped
 * position and image URL to the ItemClickListener. The category given at construction picks one
 * layout for all rows.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import listeners.ItemClickListener;

public final class BackgroundImageAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final String category;
    public final ItemClickListener listener;
    /**
     * Raw list; each element must be a BagroundImageModel.Datum, because binding and
     * ImageClickListener both cast it.
     */
    public final List urls;

    public BackgroundImageAdapter(Activity activity, List urls, String category, ItemClickListener listener) {
        this.activity = activity;
        this.urls = urls;
        this.category = category;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.urls.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TattooHolder tattooHolder = (TattooHolder) viewHolder;
        // Glide.with(activity) ties the load to the activity's lifecycle, and into() replaces any
        // earlier request on the recycled thumb view.
        RequestBuilder requestBuilder = Glide.with(this.activity).load(((BagroundImageModel.Datum) this.urls.get(i)).getImageurl());
        ((RequestBuilder) requestBuilder.centerCrop()).into(tattooHolder.thumb);
        tattooHolder.itemView.setOnClickListener(new ImageClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Activity activity = this.activity;
        // "CustomCamera" selects the round camera layout and any other category the tattoo layout.
        // Both are wrapped in TattooHolder, so each needs an ImageView with id tvThumTatoo.
        return new TattooHolder(this.category.equals("CustomCamera") ? LayoutInflater.from(activity).inflate(R.layout.item_camera_round, parent, false) : LayoutInflater.from(activity).inflate(R.layout.item_tatoo, parent, false));
    }
}
