/*
 * Glide request listener that adds view work when an image finishes loading, chosen by the mode
 * passed in. Mode 0 sets the Bitmap on the holder's thumbPro on the UI thread, and other modes
 * hide the holder's placeholder. Both callbacks return false, so Glide still delivers the result
 * itself.
 */
package adapters;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Mode 0 serves StickerProfileAdapter's tattoo cells and any other mode serves TutorialAdapter rows.
 * The holder casts depend on that pairing.
 */
public final class BitmapLoadListener implements RequestListener {
    public final int mode;

    public BitmapLoadListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int i) {
        this.mode = i;
        this.adapter = adapter;
        this.holder = holder;
    }

    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        // A failed load changes nothing here, so a tutorial row's placeholder stays visible.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Bitmap bit = (Bitmap) obj;
                ((android.app.Activity) this.holder.itemView.getContext()).runOnUiThread(() -> ((ThumbProViewHolder) this.holder).thumbPro.setImageBitmap(bit));
                return false;
            default:
                ((TutorialViewHolder) this.holder).placeholder.setVisibility(View.GONE);
                return false;
        }
    }
}
