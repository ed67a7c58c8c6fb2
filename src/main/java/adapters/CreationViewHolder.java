/*
 * Looks up the creation image and share icon of one item_creation row once, so
 * CreationRatioAdapter's mode 0 binding reuses them on each rebind.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

public final class CreationViewHolder extends RecyclerView.ViewHolder {
    public final ImageView creationImage;
    public final ImageView shareImage;

    public CreationViewHolder(View view) {
        super(view);
        this.creationImage = (ImageView) view.findViewById(R.id.ivCreation);
        this.shareImage = (ImageView) view.findViewById(R.id.ivShareImg);
    }
}
