package views;

import android.graphics.Bitmap;

/**
 * Receives the bitmap the editor rendered.
 */
public interface BitmapResultListener {
    void onBitmapReady(Bitmap bitmap);
}
