/*
 * Caches the font name TextView and the divider view of one font row, so binding doesn't search
 * the view tree again.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

public final class FontHolder extends RecyclerView.ViewHolder {
    public final TextView fontNameView;
    public final View lineView;

    public FontHolder(View itemView) {
        super(itemView);
        this.fontNameView = (TextView) itemView.findViewById(R.id.tvFontName);
        this.lineView = itemView.findViewById(R.id.viewLine);
    }
}
