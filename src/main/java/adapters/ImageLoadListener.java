package adapters;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Observes bitmap loads without acting on them. Both callbacks return false.
 */
public final class ImageLoadListener implements t3.f_2 {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, u3.f_2 target, boolean firstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object result, Object model, u3.f_2 target, f3.a_2 dataSource, boolean firstResource) {
        Bitmap resource = (Bitmap) result;
        return false;
    }
}
