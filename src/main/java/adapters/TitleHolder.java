/*
 * Caches the tvTitle TextView of one title row, so binding doesn't search the view tree each time.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

public final class TitleHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public TitleHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(R.id.tvTitle);
    }
}
