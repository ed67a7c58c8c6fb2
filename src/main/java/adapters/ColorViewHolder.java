/*
 * Caches the views of a colour-swatch cell: a colour view, a no-filter icon, a card and a backdrop
 * image, looked up once when the holder is created.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

public final class ColorViewHolder extends RecyclerView.ViewHolder {

    public final CardView colorCard;
    public final View colorView;
    public final ImageView noFilter;
    public final ImageView backdrop;

    public ColorViewHolder(View view) {
        super(view);
        // vColor is kept as a plain View with no cast. The other three are cast, which throws
        // ClassCastException if the view with that id has another type.
        this.colorView = view.findViewById(R.id.vColor);
        this.noFilter = (ImageView) view.findViewById(R.id.ivNoFilter);
        this.colorCard = (CardView) view.findViewById(R.id.cardColor);
        this.backdrop = (ImageView) view.findViewById(R.id.ivBackraund);
    }
}
