/*
 * Caches a layer cell's three image views, a thumbnail, a front image and a back image, each
 * looked up once by id.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

public final class LayerViewHolder extends RecyclerView.ViewHolder {

    public final ImageView backImage;
    public final ImageView frontImage;
    public final ImageView thumb;

    public LayerViewHolder(View view) {
        super(view);
        // A missing id leaves its field null, so every layout this holder is used with must
        // contain all three ids.
        this.thumb = (ImageView) view.findViewById(R.id.ivThum);
        this.frontImage = (ImageView) view.findViewById(R.id.ivFront);
        this.backImage = (ImageView) view.findViewById(R.id.ivBack);
    }
}
