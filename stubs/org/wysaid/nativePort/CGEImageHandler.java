// Stand-in for the wysaid CGE engine's image handler (android-gpuimage-plus, not served): runs the CGE filter
// rules the app builds ("@adjust <name> <args>", "@vignette <low> <range>", "@blur lerp <x>") on the CPU.
package org.wysaid.nativePort;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.util.Locale;

public class CGEImageHandler {
    private Bitmap source, result;
    private String config = "";

    public boolean initWithBitmap(Bitmap bitmap) {
        source = bitmap;
        result = null;
        return bitmap != null;
    }

    public void setFilterWithConfig(String config) {
        this.config = config == null ? "" : config;
    }

    /**
     * Filters on the CPU with no GL context, unlike the CGE engine, which filters on the GPU
     * through native code. Only the adjust, vignette and blur rules here have any effect. Any
     * other rule, or an adjust name that the switch in adjust does not list, leaves the image as
     * it was, while the engine supports many more filters.
     */
    public void processFilters() {
        if (source == null) return;
        Bitmap bmp = source.copy(Bitmap.Config.ARGB_8888, true);
        for (String rule : config.split("@")) {
            String[] t = rule.trim().split("\\s+");
            if (t[0].equals("adjust") && t.length > 2) {
                bmp = adjust(bmp, t[1].toLowerCase(Locale.ROOT), num(t, 2), t.length > 3 ? num(t, 3) : 1f);
            } else if (t[0].equals("vignette") && t.length > 2) {
                bmp = vignette(bmp, num(t, 1), num(t, 2));
            } else if (t[0].equals("blur") && t.length > 2) {
                bmp = blur(bmp, num(t, 2));
            }
        }
        result = bmp;
    }

    public Bitmap getResultBitmap() {
        return result;
    }

    /** Frees the handler's images, as the engine's release() frees its native handler. */
    public void release() {
        source = result = null;
    }

    private static float num(String[] t, int i) {
        return Float.parseFloat(t[i].replace(',', '.'));
    }

    private static Bitmap adjust(Bitmap bmp, String name, float v, float v2) {
        ColorMatrix m = new ColorMatrix();
        switch (name) {
            case "brightness": m.set(scaleShift(1, 1, 1, v * 255)); break;
            case "contrast": m.set(scaleShift(v, v, v, 128 * (1 - v))); break;
            case "saturation": m.setSaturation(v); break;
            case "exposure": float e = (float) Math.pow(2, v); m.setScale(e, e, e, 1); break;
            case "whitebalance": m.setScale(1 + 0.25f * v, 1 + 0.25f * (1 - v2), 1 - 0.25f * v, 1); break;
            case "hue": m.set(hue(v)); break;
            case "sharpen": return sharpen(bmp, v);
            default: return bmp;
        }
        Bitmap out = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(m));
        new Canvas(out).drawBitmap(bmp, 0, 0, paint);
        return out;
    }

    private static float[] scaleShift(float r, float g, float b, float shift) {
        return new float[]{r, 0, 0, 0, shift, 0, g, 0, 0, shift, 0, 0, b, 0, shift, 0, 0, 0, 1, 0};
    }

    /** Rotates the hue by the given angle in radians around the grey axis. */
    private static float[] hue(float a) {
        float c = (float) Math.cos(a), s = (float) Math.sin(a), lr = 0.213f, lg = 0.715f, lb = 0.072f;
        return new float[]{
                lr + c * (1 - lr) - s * lr, lg - c * lg - s * lg, lb - c * lb + s * (1 - lb), 0, 0,
                lr - c * lr + s * 0.143f, lg + c * (1 - lg) + s * 0.140f, lb - c * lb - s * 0.283f, 0, 0,
                lr - c * lr - s * (1 - lr), lg - c * lg + s * lg, lb + c * (1 - lb) + s * lb, 0, 0,
                0, 0, 0, 1, 0};
    }

    /** Unsharp mask: each channel moves away from its 3x3 mean by the intensity. */
    private static Bitmap sharpen(Bitmap bmp, float amount) {
        if (amount == 0) return bmp;
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] in = new int[w * h], out = new int[w * h];
        bmp.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = in[y * w + x], px = 0;
                int[] sum = new int[3];
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int n = in[Math.min(h - 1, Math.max(0, y + dy)) * w + Math.min(w - 1, Math.max(0, x + dx))];
                        sum[0] += (n >> 16) & 255; sum[1] += (n >> 8) & 255; sum[2] += n & 255;
                    }
                }
                for (int k = 0; k < 3; k++) {
                    int v = (c >> (16 - 8 * k)) & 255;
                    int s = Math.round(v + amount * (v - sum[k] / 9f));
                    px |= Math.min(255, Math.max(0, s)) << (16 - 8 * k);
                }
                out[y * w + x] = (c & 0xff000000) | px;
            }
        }
        Bitmap res = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        res.setPixels(out, 0, w, 0, 0, w, h);
        return res;
    }

    /** Darkens by the distance from the centre (0 at the centre, about 0.71 at the corners) past low, over range. */
    private static Bitmap vignette(Bitmap bmp, float low, float range) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double d = Math.hypot((x + 0.5) / w - 0.5, (y + 0.5) / h - 0.5);
                float f = 1 - (float) Math.min(1, Math.max(0, (d - low) / range));
                int c = px[y * w + x];
                px[y * w + x] = (c & 0xff000000) | ((int) (((c >> 16) & 255) * f) << 16) | ((int) (((c >> 8) & 255) * f) << 8) | (int) ((c & 255) * f);
            }
        }
        Bitmap res = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        res.setPixels(px, 0, w, 0, 0, w, h);
        return res;
    }

    /** Blur by interpolation: scaled down by 1 + 15 * intensity and back up with filtering. */
    private static Bitmap blur(Bitmap bmp, float intensity) {
        float f = 1 + 15 * Math.max(0, intensity);
        Bitmap small = Bitmap.createScaledBitmap(bmp, Math.max(1, (int) (bmp.getWidth() / f)), Math.max(1, (int) (bmp.getHeight() / f)), true);
        return Bitmap.createScaledBitmap(small, bmp.getWidth(), bmp.getHeight(), true);
    }
}
