/*
 * Keeps the ivThum image of an item_portrait row, which WingsSpiralAdapter's mode 0 binding fills
 * with a ResourceItem image.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

public final class PortraitViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbImage;

    public PortraitViewHolder(View view) {
        super(view);
        this.thumbImage = (ImageView) view.findViewById(R.id.ivThum);
    }
}
