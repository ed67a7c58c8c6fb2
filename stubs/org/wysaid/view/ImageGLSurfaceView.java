// Stand-in for the wysaid CGE image surface (org.wysaid.view.ImageGLSurfaceView, not served): holds the image,
// filters it with the CPU CGEImageHandler stand-in, draws the result fitted into the view; queued work runs at once.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import org.wysaid.nativePort.CGEImageHandler;

public class ImageGLSurfaceView extends GLSurfaceView {

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    public static class Viewport {
        public int x, y, width, height;
    }

    private final CGEImageHandler imageHandler = new CGEImageHandler();
    private Bitmap source;
    private String config = "";

    public ImageGLSurfaceView(Context context) {
        this(context, null);
    }

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public CGEImageHandler getImageHandler() {
        return imageHandler;
    }

    public void setImageBitmap(Bitmap bmp) {
        source = bmp;
        process();
    }

    public void setFilterWithConfig(String config) {
        this.config = config;
        process();
    }

    private void process() {
        if (source == null) return;
        imageHandler.initWithBitmap(source);
        imageHandler.setFilterWithConfig(config);
        imageHandler.processFilters();
        invalidate();
    }

    /** The image fitted into the view, centred; the image size until the view is laid out. */
    public Viewport getRenderViewport() {
        Viewport vp = new Viewport();
        if (source == null) return vp;
        float iw = source.getWidth(), ih = source.getHeight(), w = getWidth(), h = getHeight();
        float s = w > 0 && h > 0 ? Math.min(w / iw, h / ih) : 1;
        vp.width = Math.round(iw * s);
        vp.height = Math.round(ih * s);
        vp.x = w > 0 ? (int) (w - vp.width) / 2 : 0;
        vp.y = h > 0 ? (int) (h - vp.height) / 2 : 0;
        return vp;
    }

    public void getResultBitmap(QueryResultBitmapCallback callback) {
        queueEvent(new x7.a_2(this, callback, 6));
    }

    /**
     * Runs the task at once on the calling thread, whereas GLSurfaceView queues it to run later on
     * its GL render thread, so getResultBitmap calls back before it returns.
     */
    @Override
    public void queueEvent(Runnable r) {
        r.run();
    }

    /**
     * Draws the filtered bitmap with a Canvas, while the engine's view renders its result through
     * OpenGL.
     */
    @Override
    public void draw(Canvas canvas) {
        Bitmap bmp = imageHandler.getResultBitmap();
        if (bmp == null) return;
        Viewport vp = getRenderViewport();
        canvas.drawBitmap(bmp, null, new Rect(vp.x, vp.y, vp.x + vp.width, vp.y + vp.height), null);
    }
}
