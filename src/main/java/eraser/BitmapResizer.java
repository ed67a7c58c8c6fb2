package eraser;

import android.graphics.Bitmap;

public final class BitmapResizer {
    /** Scales the bitmap up or down to fit inside width x height, keeping its aspect ratio. */
    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
