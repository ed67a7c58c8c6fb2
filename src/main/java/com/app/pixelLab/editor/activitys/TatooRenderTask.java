/*
 * Renders the tattoo editor's result off the UI thread and hands it back to the caller.
 * onPreExecute hides the GL surface. doInBackground asks the photo editor for a bitmap and polls
 * until one arrives. onPostExecute loads the bitmap back into the editor, clears the stickers,
 * stores it in the shared holder and finishes with RESULT_OK.
 */
package com.app.pixelLab.editor.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import common.SharedBitmapHolder;

public final class TatooRenderTask extends AsyncTask<Void, Void, Bitmap> {
    final TatooScreen outer;

    public TatooRenderTask(TatooScreen tatooScreen) {
        this.outer = tatooScreen;
    }

    // Receives the rendered bitmap for the waiting doInBackground loop.
    public static void deliverBitmap(Bitmap[] bitmapArr, Bitmap bitmap) {
        storeBitmapValue(bitmapArr, bitmap);
    }

    private static void storeBitmapValue(Bitmap[] bitmapArr, Bitmap bitmap) {
        bitmapArr[0] = bitmap;
    }

    @Override
    public void onPreExecute() {
        this.outer.pvEditor.getGLSurfaceView().setAlpha(0.0f);
    }

    @Override
    public Bitmap doInBackground(Void... voidArr) {
        // A one-slot array lets the holder passed with the request fill in the result from another
        // thread.
        Bitmap[] bitmapArr = new Bitmap[]{null};
        // The outer loop repeats the request if it throws. The inner loop polls every 100 ms,
        // ignoring interrupts, until slot 0 is non-null, so this returns only with a bitmap.
        while (bitmapArr[0] == null) {
            try {
                this.outer.photoEditor.a(new BitmapArrayHolder(bitmapArr, 1));
                while (bitmapArr[0] == null) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e2) {
                Log.e("checkExceptionSticker", "doInBackground: cjeck exception : " + e2.getMessage());
            }
        }
        return bitmapArr[0];
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        this.outer.pvEditor.setImageSource(bitmap);
        // Stickers are cleared once the rendered bitmap is the image source, and the surface is
        // then shown again.
        this.outer.pvEditor.getStickers().clear();
        this.outer.pvEditor.getGLSurfaceView().setAlpha(1.0f);
        SharedBitmapHolder.bitmap = bitmap;
        Intent intent = new Intent();
        intent.putExtra("MESSAGE", "done");
        this.outer.setResult(Activity.RESULT_OK, intent);
        this.outer.finish();
    }
}
