/*
 * Captures the wings composition as a bitmap and returns it to the calling screen. doInBackground
 * re-runs itself on the UI thread through AppHelper.onUiThread so rlRoot is drawn there.
 * onPostExecute stores a non-null result in SharedBitmapHolder.bitmap, sets RESULT_OK with the
 * "MESSAGE" extra and finishes WingsScreen.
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

public final class WingsSaveTask extends AsyncTask<String, Bitmap, Bitmap> {
    final WingsScreen owner;

    /**
     * Makes an ARGB_8888 bitmap of the view's size and draws the view into it, which requires a
     * nonzero width and height.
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

    public WingsSaveTask ( final WingsScreen wingsScreen ) {
        owner = wingsScreen;
    }


    @Override
    public final Bitmap doInBackground( final String... params ) {
        // The view is drawn on the UI thread; the worker waits for that capture.
        if ( !Looper.getMainLooper().isCurrentThread() ) {
            // The inner call runs on the main thread and so goes straight to the capture below.
            return AppHelper.onUiThread( owner, () -> doInBackground( params ) );
        }

        this.owner.rlRoot.setDrawingCacheEnabled(true);
        Bitmap bitmapFromView = this.getBitmapFromView(this.owner.rlRoot);
        this.owner.rlRoot.setDrawingCacheEnabled(false);
        return bitmapFromView;

    }

    @Override
    public final void onPostExecute( final Bitmap bitmap ) {
        super.onPostExecute( bitmap );
        // A null result keeps the earlier shared bitmap, but the screen still finishes with
        // RESULT_OK.
        if( bitmap != null){
            SharedBitmapHolder.bitmap = bitmap;
        }
        Intent intent = new Intent();
        intent.putExtra( "MESSAGE" , "done" );
        this.owner.setResult( Activity.RESULT_OK , intent );
        this.owner.finish();
    }
}
