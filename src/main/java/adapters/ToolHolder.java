/*
 * Caches the icon, label and selection indicator of one editor-tool row. MixedItemAdapter tints
 * the icon and label and toggles the indicator from the shared selection index.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

public final class ToolHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView label;
    public final View selectedIndicator;

    public ToolHolder(View itemView) {
        super(itemView);
        this.icon = (ImageView) itemView.findViewById(R.id.ivTools);
        this.label = (TextView) itemView.findViewById(R.id.tvName);
        this.selectedIndicator = itemView.findViewById(R.id.selectedInd);
    }
}
