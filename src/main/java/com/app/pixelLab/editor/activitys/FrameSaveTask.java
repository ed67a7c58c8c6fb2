/*
 * Captures the framed image view as a bitmap and returns it to the calling screen. doInBackground
 * moves itself onto the UI thread through AppHelper.onUiThread and draws clMainImage there.
 * onPostExecute then puts a non-null result into SharedBitmapHolder.bitmap, sets RESULT_OK with
 * the "MESSAGE" extra and finishes FrameScreen.
 */
package com.app.pixelLab.editor.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import app.utils.AppHelper;
import common.SharedBitmapHolder;

public final class FrameSaveTask extends AsyncTask<String, Bitmap, Bitmap> {
    final FrameScreen owner;

    /**
     * Allocates an ARGB_8888 bitmap the size of the view and draws the view into it. The view must
     * be laid out with nonzero width and height, or createBitmap throws.
     */
    public final Bitmap getBitmapFromView ( final View view ) {

        Bitmap createdBitmap = Bitmap.createBitmap( view.getWidth() , view.getHeight() , Bitmap.Config.ARGB_8888 );

        view.draw( new Canvas( createdBitmap ) );
        return createdBitmap;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    public FrameSaveTask ( final FrameScreen frameScreen ) {
        owner = frameScreen;
    }


    @Override
    public final Bitmap doInBackground( final String... params ) {

        // The view is drawn on the UI thread; the worker waits for that capture.
        if ( !Looper.getMainLooper().isCurrentThread() ) {
            // On the UI thread the inner call skips this branch, so the capture runs once.
            return AppHelper.onUiThread( owner, () -> doInBackground( params ) );
        }
        this.owner.clMainImage.setDrawingCacheEnabled(true);
        // Any failure during capture yields null, and the finally block still turns the drawing
        // cache back off.
        try {
            return this.getBitmapFromView(this.owner.clMainImage);
        } catch (Exception e) {
            return null;
        } finally {
            this.owner.clMainImage.setDrawingCacheEnabled(false);
        }


    }

    @Override
    public final void onPostExecute( final Bitmap bitmap ) {
        super.onPostExecute( bitmap );
        // A null capture leaves the earlier shared bitmap in place, yet the result is still
        // reported as done.
        if( bitmap != null){
            SharedBitmapHolder.bitmap = bitmap;
        }
        Intent intent = new Intent();
        intent.putExtra( "MESSAGE" , "done" );
        this.owner.setResult( Activity.RESULT_OK , intent );
        this.owner.finish();
    }
}
