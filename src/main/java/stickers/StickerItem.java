package stickers;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A picture laid over the editor; its matrix places it in the editor view's coordinates.
 */
public class StickerItem {
    public final Drawable drawable;
    public final Matrix matrix = new Matrix();

    public StickerItem(Drawable drawable) {
        this.drawable = drawable;
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }

    /** The sticker's outline in view coordinates. */
    public RectF getBounds() {
        RectF rect = new RectF(drawable.getBounds());
        matrix.mapRect(rect);
        return rect;
    }
}
