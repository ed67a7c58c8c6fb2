/*
 * Caches the single thumbnail view that StickerProfileAdapter binds for every cell type.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

public final class ThumbProViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbPro;

    public ThumbProViewHolder(View itemView) {
        super(itemView);
        thumbPro = itemView.findViewById(R.id.tvThumPro);
    }
}
