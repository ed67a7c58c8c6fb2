/*
 * Holds the two image views a background cell can use. Which one is bound depends on the adapter's
 * type.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

public final class BackgroundViewHolder extends RecyclerView.ViewHolder {

    public final ImageView backdrop;
    public final ImageView thumb;

    public BackgroundViewHolder(View view) {
        super(view);
        // findViewById returns null when a layout lacks the id, so for each layout only the field
        // its adapter branch uses must be present.
        this.thumb = (ImageView) view.findViewById(R.id.ivThum);
        this.backdrop = (ImageView) view.findViewById(R.id.ivBackraund);
    }
}
