// Stand-in for the Android-Image-Cropper library's CropImageView (com.theartofdev.edmodo:android-image-cropper, not served):
// shows the bitmap, rotates it by multiples of 90 degrees and returns the part inside the overlay's crop window.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CropImageView extends FrameLayout {
    private final ImageView imageView;
    /** The crop window overlay (shrunk name of the library's field). */
    public final CropOverlayView b;
    Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        b = new CropOverlayView(context, this);
        addView(b, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        b.resetWindow();
    }

    /** The stand-in does not zoom into the crop window. */
    public void setAutoZoomEnabled(boolean enabled) {
    }

    public void setFixedAspectRatio(boolean fixed) {
        b.setFixedAspectRatio(fixed);
    }

    /** Rotates the image by the given degrees (shrunk name of rotateImage). */
    public void e(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** The part of the (rotated) image inside the crop window, or null without an image. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        RectF w = b.window;
        int left = Math.max(0, Math.round(w.left)), top = Math.max(0, Math.round(w.top));
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(w.width())));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(w.height())));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }
}
