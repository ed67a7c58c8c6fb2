/*
 * Lists quote categories, each shown as a gradient-tinted thumbnail with its name. Binding loads
 * the category's full image as a Bitmap, passes it through ImageLoadListener, and hands it to a
 * GradientBitmapTarget that tints it and sets the thumbnail. Taps go through
 * QuoteCatClickListener, which reports the category id. Unlike the background adapters, this one
 * has no placeholder mode, so the list must not be null.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.activitys.QuotesCategoryClickListener;
import com.app.pixelLab.editor.apiTools.apiModels.QuotesCatModel;

import java.util.List;

import listeners.ItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class QuoteCatAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final List<QuotesCatModel.Datum> items;
    public final ItemClickListener listener;

    public QuoteCatAdapter(Activity activity, List<QuotesCatModel.Datum> list, QuotesCategoryClickListener itemClickListener) {
        this.activity = activity;
        this.items = list;
        this.listener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_quotes_cat, parent, false);
        return new QuoteCatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuoteCatViewHolder quoteCatViewHolder = (QuoteCatViewHolder) holder;
        // asBitmap is required because GradientBitmapTarget casts the loaded resource to Bitmap.
        RequestBuilder requestBuilder = Glide.with(this.activity).asBitmap().load(this.items.get(position).getFullimage()).listener(new ImageLoadListener());
        // Each bind creates a new target tied to this holder, so the tinted image is set directly
        // on holder.thumb when the load finishes.
        requestBuilder.into(new GradientBitmapTarget(this, quoteCatViewHolder));
        quoteCatViewHolder.catName.setText(this.items.get(position).getName());
        quoteCatViewHolder.itemView.setOnClickListener(new QuoteCatClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException on a null list.
        return this.items.size();
    }

}
