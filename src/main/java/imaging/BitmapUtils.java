/*
 * Decodes drawable resources and scales them, and merges a bitmap with an alpha mask.
 * loadScaledBitmap stretches the image to exactly width by height with filtering, so the aspect
 * ratio is not kept.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class BitmapUtils {
    public static Bitmap loadBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public static Bitmap loadScaledBitmap(Context context, int resId, int width, int height) {
        return resizeBitmap(loadBitmap(context, resId), width, height);
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** The original bitmap, kept only where the erased bitmap is still opaque. */
    public static Bitmap combineBitmaps(Bitmap original, Bitmap erased) {
        // The result always has the original's size and starts fully transparent.
        Bitmap result = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(original, 0, 0, null);
        Paint paint = new Paint();
        // DST_IN keeps the original pixels already drawn and multiplies their alpha by the erased
        // bitmap's alpha; the erased bitmap's colours are ignored.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(erased, 0, 0, paint);
        return result;
    }
}
