package photoeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.app.pixelLab.editor.editers.PhotoEditorView;

import org.wysaid.view.ImageGLSurfaceView;

import stickers.StickerItem;
import views.BitmapResultListener;

/**
 * Works on a PhotoEditorView: its filter surface, and the capture of the picture with its stickers.
 */
public class PhotoEditor {
    public final ImageGLSurfaceView filterView;
    private final PhotoEditorView view;

    public PhotoEditor(PhotoEditorBuilder builder) {
        this.view = builder.view;
        this.filterView = view.getGLSurfaceView();
        view.pinchScalable = builder.isPinchScalable || builder.enabled;
    }

    /** Hands the filtered picture, with the stickers flattened into it, to the listener. */
    public void a(BitmapResultListener listener) {
        filterView.getResultBitmap(bitmap -> {
            Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(result);
            ImageGLSurfaceView.Viewport vp = filterView.getRenderViewport();
            float scale = result.getWidth() / (float) vp.width;
            canvas.scale(scale, scale);
            canvas.translate(-vp.x - filterView.getLeft(), -vp.y - filterView.getTop());
            for (StickerItem sticker : view.getStickers()) {
                sticker.draw(canvas);
            }
            listener.onBitmapReady(result);
        });
    }
}
