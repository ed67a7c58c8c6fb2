/*
 * Caches a quote-category cell's thumbnail, which GradientBitmapTarget fills, and its name label,
 * which QuoteCatAdapter sets.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

public final class QuoteCatViewHolder extends RecyclerView.ViewHolder {

    public final TextView catName;
    public final ImageView thumb;

    public QuoteCatViewHolder(View view) {
        super(view);
        this.thumb = (ImageView) view.findViewById(R.id.ivThum);
        this.catName = (TextView) view.findViewById(R.id.tvCatName);
    }
}
