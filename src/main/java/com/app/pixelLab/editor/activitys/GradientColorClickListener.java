/*
 * Stores the picked gradient's start and end colors in the shared static holder. If TatooScreen's
 * profilesAdapter already exists, all its rows are rebound.
 */
package com.app.pixelLab.editor.activitys;

import listeners.AspectRatioClickListener;

import common.SharedBitmapHolder;

public final class GradientColorClickListener implements AspectRatioClickListener {
    final TatooScreen owner;

    public GradientColorClickListener ( final TatooScreen tatooScreen ) {
        owner = tatooScreen;
    }

    @Override
    public final void onItemClick ( final int startColor , final int endColor ) {
        SharedBitmapHolder.gradientStartColor = startColor;
        SharedBitmapHolder.gradientEndColor = endColor;
        // The adapter may not have been built yet when a color is picked, which is why it is
        // checked for null.
        if ( this.owner.profilesAdapter != null ) {
            this.owner.profilesAdapter.notifyDataSetChanged();
        }
    }
}
