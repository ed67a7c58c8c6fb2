/*
 * Caches the ImageView of one gradient row; MixedItemAdapter sets a GradientDrawable as its
 * background.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

public final class ThumbHolder extends RecyclerView.ViewHolder {
    public final ImageView thumb;

    public ThumbHolder(View itemView) {
        super(itemView);
        this.thumb = (ImageView) itemView.findViewById(R.id.ivThum);
    }
}
