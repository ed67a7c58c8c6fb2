/*
 * Looks up the thumbnail, the Watch Now card and the placeholder layout of one item_tutorial row.
 * TutorialAdapter fills the thumbnail and the card's click, and BitmapLoadListener hides the
 * placeholder once the image loads.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

public final class TutorialViewHolder extends RecyclerView.ViewHolder {
    public final ConstraintLayout placeholder;
    public final ImageView thumb;
    public final CardView watchNowCard;

    public TutorialViewHolder(View view) {
        super(view);
        this.thumb = (ImageView) view.findViewById(R.id.tvThumb);
        this.watchNowCard = (CardView) view.findViewById(R.id.clWatchNow);
        this.placeholder = (ConstraintLayout) view.findViewById(R.id.clPlaeHoler);
    }
}
