/*
 * Caches a tool row's icon and name, which AdjustAdapter tints, fills and highlights on each bind.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

public final class ToolViewHolder extends RecyclerView.ViewHolder {

    public final ImageView icon;
    public final TextView name;

    public ToolViewHolder(View view) {
        super(view);
        this.icon = (ImageView) view.findViewById(R.id.ivTools);
        this.name = (TextView) view.findViewById(R.id.tvName);
    }
}
