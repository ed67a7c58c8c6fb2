/*
 * Glide target that repaints a loaded bitmap with a vertical colour gradient and puts the result
 * into a quote-category cell's thumbnail. The gradient colours come from the adapter's activity
 * resources. Only the shape and transparency of the loaded image survive, because the gradient
 * replaces its colours.
 */
package adapters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.app.pixelLab.editor.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class GradientBitmapTarget extends CustomTarget {

    public final QuoteCatAdapter adapter;
    public final QuoteCatViewHolder holder;

    public GradientBitmapTarget(QuoteCatAdapter adapter, QuoteCatViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Does nothing, so a cleared load leaves the last tinted bitmap in the thumbnail.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object resource, Transition imageTransition) {
        Bitmap bitmap = (Bitmap) resource;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Drawing goes onto a new ARGB_8888 bitmap, which keeps an alpha channel for SRC_IN to
        // read and leaves the bitmap Glide delivered untouched.
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        Paint paint = new Paint();
        // The gradient runs from y 0 (pink) to y height (lightSafrom) at fixed x; CLAMP holds the
        // end colours outside that span.
        paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, height, this.adapter.activity.getResources().getColor(R.color.pink), this.adapter.activity.getResources().getColor(R.color.lightSafrom), Shader.TileMode.CLAMP));
        // SRC_IN keeps the gradient only where the drawn image has alpha. A transparent pixel
        // stays transparent, an opaque pixel at the top turns pink, and a half-transparent pixel
        // takes the gradient colour at half alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0.0f, 0.0f, width, height, paint);
        this.holder.thumb.setImageBitmap(createBitmap);
    }
}
