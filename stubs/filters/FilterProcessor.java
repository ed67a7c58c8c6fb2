// Stands in for the photo-to-sketch/painting filter library (not served by any registry): effect 1 is
// a pencil sketch (colour dodge of the grey image by its blurred negative), any other a painting
// (smoothed colours in six tones a channel, with the sketch's lines); level is the effect's strength in percent.
package filters;

import android.graphics.Bitmap;

public class FilterProcessor {
    private static final int R = 3;
    private final ImageFilterOperation operation;

    public FilterProcessor(ImageFilterOperation operation) {
        this.operation = operation;
    }

    public Bitmap process(int effect, int level) {
        return apply(effect, level);
    }

    /** Null when there is no image or it is smaller than the blur window. */
    public Bitmap apply(int effect, int level) {
        Bitmap src = operation.source;
        if (src == null || src.getWidth() <= 2 * R || src.getHeight() <= 2 * R) {
            return null;
        }
        int w = src.getWidth(), h = src.getHeight(), n = w * h;
        int[] px = new int[n];
        src.getPixels(px, 0, w, 0, 0, w, h);
        int[][] c = new int[3][n];
        int[] grey = new int[n], neg = new int[n];
        for (int i = 0; i < n; i++) {
            for (int k = 0; k < 3; k++) {
                c[k][i] = (px[i] >> (16 - 8 * k)) & 255;
            }
            grey[i] = (c[0][i] * 299 + c[1][i] * 587 + c[2][i] * 114) / 1000;
            neg[i] = 255 - grey[i];
        }
        blur(neg, w, h);
        if (effect != 1) {
            for (int k = 0; k < 3; k++) {
                blur(c[k], w, h);
            }
        }
        for (int i = 0; i < n; i++) {
            int line = neg[i] >= 255 ? 255 : Math.min(255, grey[i] * 255 / (255 - neg[i]));
            int rgb = 0;
            for (int k = 0; k < 3; k++) {
                int v = effect == 1 ? line : Math.round(c[k][i] / 51f) * 51 * line / 255;
                int o = (px[i] >> (16 - 8 * k)) & 255;
                rgb = (rgb << 8) | (o * (100 - level) + v * level) / 100;
            }
            px[i] = (px[i] & 0xff000000) | rgb;
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Box blur of radius R, rows then columns, edges clamped. */
    private static void blur(int[] v, int w, int h) {
        int[] t = new int[v.length];
        for (int pass = 0; pass < 2; pass++) {
            int len = pass == 0 ? w : h, lines = pass == 0 ? h : w, step = pass == 0 ? 1 : w, jump = pass == 0 ? w : 1;
            for (int l = 0; l < lines; l++) {
                int base = l * jump, sum = 0;
                for (int j = -R; j <= R; j++) {
                    sum += v[base + Math.max(0, Math.min(len - 1, j)) * step];
                }
                for (int j = 0; j < len; j++) {
                    t[base + j * step] = sum / (2 * R + 1);
                    sum += v[base + Math.min(len - 1, j + R + 1) * step] - v[base + Math.max(0, j - R) * step];
                }
            }
            System.arraycopy(t, 0, v, 0, v.length);
        }
    }
}
