/*
 * Seek bar listener that turns the eraser slider position into the erase brush radius and redraws
 * the brush at once. The touch-tracking callbacks do nothing.
 */
package com.app.pixelLab.editor.activitys;

import android.widget.SeekBar;

public final class EraserSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final EraserBgActivity eraserActivity;

	public EraserSeekBarListener(EraserBgActivity eraserActivity) {
		this.eraserActivity = eraserActivity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (eraserActivity.eraseView != null) {
			// Offset by 2, so progress 0 still gives radius 2 and progress 10 gives 12.
			eraserActivity.eraseView.setRadius(progress + 2);
			eraserActivity.eraseView.invalidate();
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
