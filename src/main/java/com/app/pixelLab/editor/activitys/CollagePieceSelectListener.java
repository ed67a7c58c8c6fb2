package com.app.pixelLab.editor.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

import com.app.pixelLab.editor.adsHelpers.InterstitialAdsManager;

import puzzle.PuzzlePiece;
import puzzle.PuzzleView;

public final class CollagePieceSelectListener implements PuzzleView.OnPieceSelectedListener {

	final CollageScreen collageScreen;

	public CollagePieceSelectListener(CollageScreen collageScreen) {
		this.collageScreen = collageScreen;
	}

	/**
	 * Ignored while the grid background panel is visible. Only a piece whose bitmap matches
	 * placeholderBitmap opens the gallery picker (request 1000). piece.a must be a BitmapDrawable
	 * or the cast throws.
	 */
	public void onPieceSelected(PuzzlePiece piece, int position) {
		if(collageScreen.llGridBgMainLay.getVisibility() == View.VISIBLE) {

			return;
		}
		Bitmap bitmap = ((BitmapDrawable) piece.a).getBitmap();
		if (collageScreen.checkTheBitmapIsSameOrNot(collageScreen.placeholderBitmap, bitmap)) {


			InterstitialAdsManager.idAdShowing = true;
			Intent intent = new Intent(
					Intent.ACTION_PICK,
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI);


			collageScreen.startActivityForResult(intent, 1000);
		}
	}
}
