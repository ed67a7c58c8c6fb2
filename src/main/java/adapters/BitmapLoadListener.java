package adapters;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Mode 0 serves BackgroundAdapter and any other mode serves TutorialAdapter rows. The adapter and
 * holder casts depend on that pairing.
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
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                Bitmap bit = (Bitmap) obj;
                ((BackgroundAdapter) this.adapter).activity.runOnUiThread(new androidx.appcompat.widget.k_2(this, 12, bit));
                return false;
            default:
                ((TutorialViewHolder) this.holder).placeholder.setVisibility(8);
                return false;
        }
    }
}
