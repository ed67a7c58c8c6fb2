/*
 * Decodes the captured picture bytes and turns a landscape frame upright. The result is shown on
 * the owning screen, and after a 1.5 second delay CameraDelayRunnable takes over to save it. The
 * torch is switched off through ledoff once the picture is handled.
 */
package com.app.pixelLab.editor.activitys;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Handler;
import android.view.View;

import app.utils.AppHelper;

public final class CameraPictureCallback implements Camera.PictureCallback {
    final CustomeCameraScreen owner;

    public CameraPictureCallback ( final CustomeCameraScreen customeCameraScreen ) {
        owner = customeCameraScreen;
    }

    @Override
    public final void onPictureTaken ( final byte[] data , final Camera camera ) {
        try {
            Bitmap bitmap = BitmapFactory.decodeByteArray( data , 0 , data.length );
            // Only a frame wider than it is tall gets rotated and shown. A portrait or square
            // frame skips display and saving and goes straight to ledoff.
            if ( bitmap.getWidth() > bitmap.getHeight() ) {
                Matrix matrix = new Matrix();
                // camType picks the direction: true rotates by 90 degrees, false by 270.
                if ( this.owner.camType) {
                    matrix.postRotate( 90.0f );
                } else {
                    matrix.postRotate( 270.0f );
                }
                Bitmap rotatedBitmap = Bitmap.createBitmap( bitmap , 0 , 0 , bitmap.getWidth(), bitmap.getHeight(), matrix , true );
                if ( rotatedBitmap != null ) {
                    this.owner.ivTakePicRes.setVisibility( View.VISIBLE );
                    this.owner.ivTakePicRes.setImageBitmap( rotatedBitmap );
                    AppHelper.showLoader( this.owner );

                    // Handler() binds to the calling thread's looper, and the 1500 ms delay keeps
                    // the loader on screen before the save starts.
                    new Handler().postDelayed(new CameraDelayRunnable(this), 1500L);
                }
            }
            this.owner.ledoff();
        } catch ( Exception e ) {
        }
    }
}
