/*
 * Caches the thumbnail ImageView of one background-image row, which BackgroundImageAdapter fills
 * through Glide.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

public final class TattooHolder extends RecyclerView.ViewHolder {
    public final ImageView thumb;

    public TattooHolder(View itemView) {
        super(itemView);
        this.thumb = (ImageView) itemView.findViewById(R.id.tvThumTatoo);
    }
}
