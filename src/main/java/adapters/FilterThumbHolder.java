/*
 * Caches the two views of one filter thumbnail row: the ImageView ivThum that shows the filtered
 * preview, and the clRemoveFilter layout that MixedItemAdapter shows only on row 0.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

public final class FilterThumbHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout removeFilterLayout;
    public final ImageView thumb;

    public FilterThumbHolder(View itemView) {
        super(itemView);
        this.thumb = (ImageView) itemView.findViewById(R.id.ivThum);
        this.removeFilterLayout = (ConstraintLayout) itemView.findViewById(R.id.clRemoveFilter);
    }
}
