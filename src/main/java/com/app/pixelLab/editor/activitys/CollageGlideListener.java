/*
 * Glide request listener whose only job is to close the shared loader when a bitmap load ends,
 * whether it failed or succeeded.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;

import app.utils.AppHelper;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class CollageGlideListener implements RequestListener<Bitmap> {
    final CollageScreen collageScreen;

    public CollageGlideListener(CollageScreen collageScreen) {
        this.collageScreen = collageScreen;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object obj, Target<Bitmap> target, boolean isFirstResource) {
        AppHelper.dismissLoader();
        // Returning false lets Glide carry on with its normal failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap bitmap, Object obj, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        AppHelper.dismissLoader();
        // Returning false lets Glide deliver the bitmap to the target as usual.
        return false;
    }
}
