/*
 * Stacks an ImageGLSurfaceView that fills the frame under a list of stickers, which are drawn in
 * dispatchDraw, each placed by its own matrix. setImageSource pushes a bitmap onto bitmapHistory
 * and drops any steps past historyIndex. setImageSourceUndoRedo only swaps the shown bitmap, so
 * undo and redo code must move historyIndex itself before calling it. A touch-down selects the
 * sticker under the finger, and later moves drag it or pinch-scale it; the selected sticker gets a
 * white border unless captureMode is set.
 */
package com.app.pixelLab.editor.editers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.wysaid.view.ImageGLSurfaceView;

import java.util.ArrayList;
import java.util.List;

import stickers.StickerItem;

/**
 * The editing canvas: the picture on a filter surface, a layer of movable stickers over it, and the
 * history of pictures set with setImageSource.
 */
public class PhotoEditorView extends FrameLayout {
    public final ImageGLSurfaceView glSurfaceView;
    public final List<Bitmap> bitmapHistory = new ArrayList<>();
    /**
     * -1 means the history is empty; after setImageSource it points at the last entry.
     */
    public int historyIndex = -1;
    /**
     * While true, dispatchDraw skips the selection border, so a drawing of the view shows only the
     * picture and the stickers.
     */
    public boolean captureMode;
    public boolean isProtected;
    /**
     * When false, a two-finger move drags the sticker by the highest pointer instead of scaling
     * it.
     */
    public boolean pinchScalable;
    private final List<StickerItem> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint();
    private StickerItem handlingSticker;
    private Bitmap currentBitmap;
    /**
     * These are kept between touch events so that absolute coordinates become deltas and the
     * finger spacing becomes a scale ratio.
     */
    private float lastX, lastY, lastSpan;

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        glSurfaceView = new ImageGLSurfaceView(context, null);
        addView(glSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(3);
    }

    /** Shows the bitmap as a new history step; the steps after the current one are dropped. */
    public void setImageSource(Bitmap bitmap) {
        // Truncates after historyIndex. For example, with 4 entries and historyIndex 1, entries 2
        // and 3 are removed, the new bitmap becomes entry 2 and historyIndex becomes 2. With
        // historyIndex -1 the whole list is cleared.
        bitmapHistory.subList(historyIndex + 1, bitmapHistory.size()).clear();
        bitmapHistory.add(bitmap);
        historyIndex = bitmapHistory.size() - 1;
        setImageSourceUndoRedo(bitmap);
    }

    /** Shows a bitmap of the history without adding a step. */
    public void setImageSourceUndoRedo(Bitmap bitmap) {
        currentBitmap = bitmap;
        glSurfaceView.setImageBitmap(bitmap);
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public ImageGLSurfaceView getGLSurfaceView() {
        return glSurfaceView;
    }

    /**
     * Returns the live list, so a caller's changes affect what is drawn and hit-tested.
     */
    public List<StickerItem> getStickers() {
        return stickers;
    }

    public void setHandlingSticker(StickerItem sticker) {
        handlingSticker = sticker;
        invalidate();
    }

    /** Adds the sticker in the centre (position 1, the only one the app uses), at most half the view's size. */
    public void addSticker(StickerItem sticker, int position) {
        // The scale only ever shrinks. For example, a 1080x1920 view and an 800x400 drawable give
        // min(1, 540/800) = 0.675, so the sticker is 540x270 at offset (270, 825). Before layout
        // the width is 0, which makes the scale 0.
        float w = sticker.drawable.getIntrinsicWidth(), h = sticker.drawable.getIntrinsicHeight();
        float scale = Math.min(1, Math.min(getWidth(), getHeight()) / 2f / Math.max(w, h));
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - w * scale) / 2, (getHeight() - h * scale) / 2);
        // It is added last, so it is drawn on top.
        stickers.add(sticker);
        setHandlingSticker(sticker);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Stickers are painted after the children, in list order, so later stickers cover earlier
        // ones.
        for (StickerItem sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null && !captureMode) {
            canvas.drawRect(handlingSticker.getBounds(), borderPaint);
        }
    }

    /** One finger moves the touched sticker; two fingers resize it when pinching is on. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index of the highest pointer, which is 0 for one finger.
        int last = event.getPointerCount() - 1;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            handlingSticker = null;
            // The loop does not break, so where stickers overlap, the last one in the list (the
            // topmost) wins; a down on empty space clears the selection.
            for (StickerItem sticker : stickers) {
                if (sticker.getBounds().contains(event.getX(), event.getY())) handlingSticker = sticker;
            }
            invalidate();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && handlingSticker != null) {
            if (last > 0 && pinchScalable) {
                // Scales by the ratio of the current to the previous finger spacing about the
                // fingers' midpoint. For example, a spacing that grows from 200 to 220 px scales
                // by 1.1.
                float span = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
                float s = span / lastSpan;
                handlingSticker.matrix.postScale(s, s, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
            } else {
                handlingSticker.matrix.postTranslate(event.getX(last) - lastX, event.getY(last) - lastY);
            }
            invalidate();
        }
        // Spacing and position are recorded on every event, including the down, so the first move
        // has a base to compare against.
        if (last > 0) lastSpan = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
        // When the highest pointer is the one lifting, the position of the pointer below it is
        // kept, so the next move does not jump.
        int keep = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == last ? last - 1 : last;
        lastX = event.getX(keep);
        lastY = event.getY(keep);
        // Returning false on a down that hits no sticker means the rest of that gesture is not
        // delivered to this view.
        return handlingSticker != null;
    }
}
