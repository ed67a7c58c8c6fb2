/*
 * Decodes the tapped wings drawable resource into a bitmap and hands it to WingsScreen.setWings;
 * the position argument is not used.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import listeners.AspectRatioClickListener;

public final class WingsItemClickListener implements AspectRatioClickListener {
    final WingsScreen owner;

    public WingsItemClickListener ( final WingsScreen wingsScreen ) {
        owner = wingsScreen;
    }

    @Override
    public final void onItemClick ( final int position , final int res ) {
        // decodeResource returns null when the resource can't be decoded, and that null reaches
        // setWings unchanged.
        Bitmap bpWings = BitmapFactory.decodeResource(this.owner.getResources(), res);
        this.owner.setWings(bpWings);

    }
}
