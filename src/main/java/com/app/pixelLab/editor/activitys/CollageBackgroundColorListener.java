/*
 * Applies a picked color to the collage background, then replaces it with a bitmap copy of that
 * color. The same bitmap is kept in puzzleBgForBlurBit, so the view's background and the field
 * hold the same image.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import listeners.ItemClickListener;

public final class CollageBackgroundColorListener implements ItemClickListener {
    final CollageScreen owner;

    public CollageBackgroundColorListener(CollageScreen collageScreen) {
        this.owner = collageScreen;
    }

    @Override
    public void onItemClick(int position, String item) {

        // Clicks are ignored unless the background grid panel is showing.
        if(owner.llGridBgMainLay.getVisibility() ==View.VISIBLE ){
            Log.e("checkClick", "onItemClick: citem click here : colorAdapter");
            // item must be a color string that Color.parseColor accepts, such as #RRGGBB; the
            // drawable read back next is the color just set.
            owner.puzzleView.setBackgroundColor(Color.parseColor(item));
            Drawable drawable = owner.puzzleView.getBackground();

            owner.puzzleBgForBlurBit = CollageScreen.drawableToBitmap(drawable);
            Drawable dr = new BitmapDrawable(owner.getResources(), owner.puzzleBgForBlurBit);
            owner.puzzleView.setBackground(dr);

            owner.hideBgDialog();
        }

    }
}
