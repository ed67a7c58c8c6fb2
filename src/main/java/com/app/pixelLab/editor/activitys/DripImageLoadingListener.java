/*
 * Shows the app loader while a drip style image downloads and puts the decoded bitmap into the
 * style view on success; a failure only removes the loader.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import app.utils.AppHelper;

public final class DripImageLoadingListener implements ImageLoadingListener {
    final DripScreen owner;

    public DripImageLoadingListener(DripScreen dripScreen) {
        this.owner = dripScreen;
    }

    @Override
    public void onLoadingStarted(String s, View view) {
        AppHelper.showLoader(owner);
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
        AppHelper.dismissLoader();
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap loadedImage) {
        // The loader is dismissed before the bitmap is applied, so it does not cover the new
        // style.
        AppHelper.dismissLoader();
        owner.ivStyle.setImageBitmap(loadedImage);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }

}
