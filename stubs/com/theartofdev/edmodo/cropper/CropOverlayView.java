// Stand-in for the Android-Image-Cropper library's CropOverlayView (com.theartofdev.edmodo:android-image-cropper, not served):
// the crop window over the image, free or locked to an aspect ratio; dragging moves it (fixed) or its nearest edges (free).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class CropOverlayView extends View {
    private final CropImageView cropImageView;
    private final Paint paint = new Paint();
    /** The crop window in pixels of the shown bitmap. */
    final RectF window = new RectF();
    private int aspectRatioX = 1, aspectRatioY = 1;
    private boolean fixed;
    private float lastX, lastY;

    CropOverlayView(Context context, CropImageView cropImageView) {
        super(context);
        this.cropImageView = cropImageView;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
    }

    public void setAspectRatioX(int aspectRatioX) {
        // Zero or negative values are not rejected here, unlike the library, which throws
        // IllegalArgumentException.
        this.aspectRatioX = aspectRatioX;
        resetWindow();
    }

    public void setAspectRatioY(int aspectRatioY) {
        this.aspectRatioY = aspectRatioY;
        resetWindow();
    }

    void setFixedAspectRatio(boolean fixed) {
        this.fixed = fixed;
        resetWindow();
    }

    /** The whole image, or the largest centred window of the aspect ratio when it is fixed. */
    void resetWindow() {
        Bitmap bitmap = cropImageView.bitmap;
        if (bitmap == null) {
            return;
        }
        float bw = bitmap.getWidth(), bh = bitmap.getHeight(), w = bw, h = bh;
        if (fixed) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        window.set((bw - w) / 2, (bh - h) / 2, (bw + w) / 2, (bh + h) / 2);
        invalidate();
    }

    private float scale() {
        Bitmap bitmap = cropImageView.bitmap;
        return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = cropImageView.bitmap;
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        float s = scale(), dx = (getWidth() - bitmap.getWidth() * s) / 2, dy = (getHeight() - bitmap.getHeight() * s) / 2;
        // Only a white outline is drawn; the library also draws guidelines, corner handles and a
        // dimmed surround.
        canvas.drawRect(dx + window.left * s, dy + window.top * s, dx + window.right * s, dy + window.bottom * s, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Bitmap bitmap = cropImageView.bitmap;
        if (bitmap == null || getWidth() == 0) {
            return false;
        }
        float s = scale(), bw = bitmap.getWidth(), bh = bitmap.getHeight();
        float x = (event.getX() - (getWidth() - bw * s) / 2) / s, y = (event.getY() - (getHeight() - bh * s) / 2) / s;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // A fixed-ratio drag only moves the window inside the image; the library also resizes
            // it from its handles, keeping the ratio.
            if (fixed) {
                window.offset(Math.max(-window.left, Math.min(bw - window.right, x - lastX)),
                        Math.max(-window.top, Math.min(bh - window.bottom, y - lastY)));
            } else {
                if (Math.abs(x - window.left) < Math.abs(x - window.right)) {
                    window.left = Math.max(0, Math.min(window.right - 1, x));
                } else {
                    window.right = Math.min(bw, Math.max(window.left + 1, x));
                }
                if (Math.abs(y - window.top) < Math.abs(y - window.bottom)) {
                    window.top = Math.max(0, Math.min(window.bottom - 1, y));
                } else {
                    window.bottom = Math.min(bh, Math.max(window.top + 1, y));
                }
            }
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
