package com.google.android.gms.internal.measurement;

import android.graphics.Bitmap;

import com.app.pixelLab.editor.editers.PhotoEditorView;

import org.wysaid.view.ImageGLSurfaceView;

import views.BitmapResultListener;

/**
 * The editor's capture callback: hands the filter surface's result bitmap to the listener.
 */
public final class BitmapCaptureCallback implements ImageGLSurfaceView.QueryResultBitmapCallback {
    private final BitmapResultListener listener;

    public BitmapCaptureCallback(PhotoEditorView view, BitmapResultListener listener, int id) {
        this.listener = listener;
    }

    @Override
    public void get(Bitmap bmp) {
        listener.onBitmapReady(bmp);
    }
}
