/*
 * Glide request listener that observes loads without changing them: both callbacks return false,
 * so Glide goes on to deliver the result or the failure to the target as usual.
 */
package adapters;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean firstResource) {
        // Returning false lets Glide still pass the failure to the target's own failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Object result, Object model, Target target, DataSource dataSource, boolean firstResource) {
        return false;
    }
}
