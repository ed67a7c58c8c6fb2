/*
 * Caches a ratio cell's thumbnail image and label, looking each up once by id so binding does not
 * search the view tree again.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

public final class RatioViewHolder extends RecyclerView.ViewHolder {

    public final TextView ratioText;
    public final ImageView ratioThumb;

    public RatioViewHolder(View view) {
        super(view);
        this.ratioThumb = (ImageView) view.findViewById(R.id.ivRatioThum);
        this.ratioText = (TextView) view.findViewById(R.id.tvratio);
    }
}
