/*
 * When save is tapped, renders the collage into a bitmap and shows an interstitial ad.
 * EditingLaunchAdListener then opens the editor with that bitmap.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import puzzle.PuzzleView;

import com.app.pixelLab.editor.adsHelpers.InterstitialAdsManager;

public final class CollageSaveClickListener implements View.OnClickListener {
    final CollageScreen owner;

    public CollageSaveClickListener ( final CollageScreen collageScreen ) {
        owner = collageScreen;
    }

    @Override
    public final void onClick ( View view ) {
        // Clear any selection state before rendering the puzzle into a bitmap
        PuzzleView puzzleView = this.owner.puzzleView;
        puzzleView.selectedPiece = null;
        puzzleView.draggedPiece = null;
        puzzleView.hoveredPiece = null;
        puzzleView.lastPiece = null;
        puzzleView.pieceList.clear();
        puzzleView.invalidate();

        // The bitmap matches the view's current size. draw paints into it synchronously, so the
        // cleared selection state is already in effect even though invalidate only schedules a
        // redraw. A view with zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap( puzzleView.getWidth() , puzzleView.getHeight() , Bitmap.Config.ARGB_8888 );
        puzzleView.draw( new Canvas( bitmap ) );
        InterstitialAdsManager.show_Interstitial( this.owner , new EditingLaunchAdListener( this, bitmap ) );
    }
}
