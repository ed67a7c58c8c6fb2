/*
 * Shows background images in one of three layouts, chosen by the type string. onCreateViewHolder
 * and onBindViewHolder make the same comparisons on type, so the layout that was inflated and the
 * view that gets bound stay matched. "CollageImageBG" cells load into the backdrop view and click
 * through BackgroundImageClickListener. Every other type loads into the thumb view, or shows a
 * placeholder while the list is null, and clicks through BackgroundItemClickListener.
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

public final class BackgroundAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final List<BagroundImageModel.Datum> items;
    /**
     * Compared with equals in both create and bind, so a null type throws NullPointerException.
     */
    public final String type;
    public final ItemClickListener listener;

    public BackgroundAdapter(Activity activity, List<BagroundImageModel.Datum> list, String type, ItemClickListener itemClickListener) {
        this.activity = activity;
        this.items = list;
        this.type = type;
        this.listener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (this.type.equals("CollageImageBG")) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.item_grids_bg, parent, false);
        } else if (this.type.equals("FrameScreen")) {
            // "FrameScreen" only changes the inflated layout; it is bound by the same default
            // branch as any other type, so that layout needs an ivThum view.
            view = LayoutInflater.from(this.activity).inflate(R.layout.item_wings, parent, false);
        } else {
            view = LayoutInflater.from(this.activity).inflate(R.layout.item_bg_thum, parent, false);
        }
        return new BackgroundViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) holder;
        // This branch has no null check on items, so it must only be used with a non-null list.
        if (this.type.equals("CollageImageBG")) {
            RequestBuilder requestBuilder = Glide.with(this.activity).load(this.items.get(position).getImageurl()).centerCrop();
            requestBuilder.into(backgroundViewHolder.backdrop);
            backgroundViewHolder.itemView.setOnClickListener(new BackgroundImageClickListener(this, position));
            return;
        }
        List<BagroundImageModel.Datum> list = this.items;
        // A null list shows the placeholder drawable in each of the fixed number of cells that
        // getItemCount reports.
        if (list != null) {
            RequestBuilder requestBuilder2 = Glide.with(this.activity).load(list.get(position).getImageurl()).centerCrop();
            requestBuilder2.into(backgroundViewHolder.thumb);
        } else {
            backgroundViewHolder.thumb.setImageResource(R.drawable.ic_placeholder);
        }
        // The listener is attached to placeholder cells too; BackgroundItemClickListener ignores
        // the click while the list is null.
        backgroundViewHolder.itemView.setOnClickListener(new BackgroundItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        List<BagroundImageModel.Datum> list = this.items;
        if (list != null) {
            return list.size();
        }
        // Placeholder cells while no list is present.
        return 8;
    }
}
