/*
 * Glide target that turns a loaded image into a sticker on the TatooScreen editor view. In the
 * text-art flow the bitmap first gets a gradient mask. The sticker is added at once if the view is
 * laid out; otherwise the add is posted to run after layout.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.editers.PhotoEditorView;


import stickers.StickerItem;
import app.utils.AppHelper;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class TatooImageTarget extends CustomTarget {

	final TatooScreen tatooScreen;

	public TatooImageTarget(TatooScreen tatooScreen) {
		this.tatooScreen = tatooScreen;
	}

	@Override
	public void onLoadCleared(Drawable drawable) {
	}

	@Override
	public void onResourceReady(Object resource, Transition transition) {
		// Glide passes an untyped resource. The cast assumes the request loaded a Bitmap and
		// throws ClassCastException otherwise.
		onResourceReady((Bitmap) resource, transition);
	}

	public void onResourceReady(Bitmap bitmap, Transition transition) {
		Bitmap stickerBitmap;
		// comeFrom must be non-null here or equals throws. Any value other than the textArt string
		// uses the bitmap unchanged.
		if (tatooScreen.comeFrom.equals(tatooScreen.getResources().getString(R.string.textArt))) {

			stickerBitmap = AppHelper.applyGradientMask(bitmap);
		} else {
			stickerBitmap = bitmap;
		}

		PhotoEditorView view = tatooScreen.pvEditor;
		StickerItem sticker = new StickerItem(new BitmapDrawable(tatooScreen.getResources(), stickerBitmap));
		// Add the sticker now if the view is laid out, otherwise once it has been
		if (view.isLaidOut()) {
			view.addSticker(sticker, 1);
		} else {
			view.post(() -> view.addSticker(sticker, 1));
		}
	}
}
