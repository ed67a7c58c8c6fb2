/*
 * Universal Image Loader listener for the profile image. It shows the app loader when loading
 * starts and closes it on completion or failure. It puts a completed bitmap into ivProfile.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import app.utils.AppHelper;

public final class ProfileImageLoadListener implements ImageLoadingListener {
    final ProfileScreen profileScreen;

    public ProfileImageLoadListener(ProfileScreen profileScreen) {
        this.profileScreen = profileScreen;
    }

    @Override
    public void onLoadingStarted(String str, View view) {
        AppHelper.showLoader(this.profileScreen);
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        AppHelper.dismissLoader();
        this.profileScreen.ivProfile.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadingFailed( String str, View view, FailReason failReason) {
        AppHelper.dismissLoader();
    }

    /**
     * Cancellation leaves the loader as it is.
     */
    @Override
    public void onLoadingCancelled(String str, View view) {
    }
}
