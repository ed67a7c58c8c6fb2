/*
 * Keeps a mutable ARGB copy of the shown bitmap with a Canvas on it. Each touch is mapped through
 * the inverse image matrix into bitmap pixels, and a stroke is drawn there with a CLEAR brush.
 * actionList and actionHistory stay the same length: entry i holds a stroke's path and its brush,
 * and currentIndex marks the last applied stroke, with -1 meaning none. Touch has no effect until
 * setImageBitmap has run and touchEnabled is true.
 */
package views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import eraser.EraserActionCallback;

/**
 * Shows a bitmap and erases it along the finger with a round brush. Each stroke is one action;
 * undo and redo rebuild the image from baseBitmap and replay the actions up to currentIndex.
 */
public class EraseView extends ImageView implements View.OnTouchListener {
    public boolean touchEnabled;
    public Dialog dialog;
    public Bitmap baseBitmap;
    public int currentIndex = -1;
    /** The stroke paths, and beside them the brush each stroke was drawn with. */
    public ArrayList<Path> actionList = new ArrayList<>();
    public ArrayList<Paint> actionHistory = new ArrayList<>();
    public EraserUndoRedoCallback undoRedoCallback;
    private EraserActionCallback actionCallback;
    private Bitmap bitmap;
    private Canvas canvas;
    private Path path;
    private Paint brush;
    private int mode;
    private int offset;
    private int radius = 20;

    public EraseView(Context context) {
        super(context);
    }

    /** Works on a copy, so the caller may recycle the bitmap it passes. */
    @Override
    public void setImageBitmap(Bitmap source) {
        // Canvas can draw only into a mutable bitmap, so a mutable ARGB_8888 copy is made.
        bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        // baseBitmap is taken only from the first bitmap given. Later calls, such as a rebuild
        // from baseBitmap, keep the untouched original.
        if (baseBitmap == null) {
            baseBitmap = source.copy(Bitmap.Config.ARGB_8888, false);
        }
        // A fresh Canvas each time, so later strokes land on the new copy.
        canvas = new Canvas(bitmap);
        super.setImageBitmap(bitmap);
    }

    public Bitmap getFinalBitmap() {
        // Returns the live working bitmap, which later strokes keep changing.
        return bitmap;
    }

    public void setMODE(int mode) {
        this.mode = mode;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        // Subtracted from the touch y before mapping. For example, an offset of 100 makes a touch
        // at y = 300 erase at view y = 200.
        this.offset = offset;
    }

    public void setRadius(int radius) {
        // The brush width is twice this radius, in bitmap pixels, so the default of 20 gives a 40
        // px stroke.
        this.radius = radius;
    }

    public void setUndoRedoListener(EraserUndoRedoCallback callback) {
        undoRedoCallback = callback;
    }

    public void setActionListener(EraserActionCallback callback) {
        actionCallback = callback;
    }

    /**
     * Draws over the current canvas without clearing it. Undoing a stroke therefore needs the
     * canvas rebuilt first, for example with setImageBitmap(baseBitmap).
     */
    public void redrawActions() {
        for (int i = 0; i <= currentIndex; i++) {
            canvas.drawPath(actionList.get(i), actionHistory.get(i));
        }
        invalidate();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!touchEnabled || canvas == null) {
            // Returning false leaves the event unhandled by this view.
            return false;
        }
        float[] point = {event.getX(), event.getY() - offset};
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        // If the image matrix cannot be inverted, invert returns false and inverse stays the
        // identity matrix.
        inverse.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path = new Path();
                path.moveTo(point[0], point[1]);
                // Each stroke gets its own Paint, so a replay uses the width it was drawn with
                // even if the radius changes later.
                brush = new Paint(Paint.ANTI_ALIAS_FLAG);
                // CLEAR sets covered pixels to fully transparent.
                brush.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                brush.setStyle(Paint.Style.STROKE);
                brush.setStrokeCap(Paint.Cap.ROUND);
                brush.setStrokeJoin(Paint.Join.ROUND);
                brush.setStrokeWidth(radius * 2);
                if (actionCallback != null) {
                    actionCallback.onAction(mode);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(point[0], point[1]);
                // The whole path is redrawn on each move; with CLEAR, covering the same pixels
                // again changes nothing.
                canvas.drawPath(path, brush);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(point[0], point[1]);
                canvas.drawPath(path, brush);
                invalidate();
                // A new stroke after undos drops the undone entries from both lists together.
                // Example: with 5 strokes and currentIndex 2, both lists are cut to 3 entries and
                // the new stroke becomes index 3.
                while (actionList.size() > currentIndex + 1) {
                    actionList.remove(actionList.size() - 1);
                    actionHistory.remove(actionHistory.size() - 1);
                }
                actionList.add(path);
                actionHistory.add(brush);
                currentIndex++;
                if (undoRedoCallback != null) {
                    // The undo count equals the number of applied strokes. Redo is turned off
                    // because the undone strokes were just discarded.
                    undoRedoCallback.enableUndo(true, currentIndex + 1);
                    undoRedoCallback.enableRedo(false, 0);
                }
                if (actionCallback != null) {
                    actionCallback.onActionCompleted(mode);
                }
                break;
        }
        return true;
    }
}
