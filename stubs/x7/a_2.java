// Stand-in for the wysaid CGE surface's capture runnable (ImageGLSurfaceView.getResultBitmap's Runnable, shrunk
// name): hands the surface's filtered image to the callback.
package x7;

import android.opengl.GLSurfaceView;

import org.wysaid.view.ImageGLSurfaceView;

public final class a_2 implements Runnable {
    private final GLSurfaceView view;
    private final ImageGLSurfaceView.QueryResultBitmapCallback callback;

    public a_2(GLSurfaceView view, ImageGLSurfaceView.QueryResultBitmapCallback callback, int id) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.get(((ImageGLSurfaceView) view).getImageHandler().getResultBitmap());
    }
}
