/*
 * Builds each filter as a ColorMatrix from one six-number preset row and sets it as the
 * ImageView's colour filter. That changes how the view draws, not the bitmap it shows. Preset
 * numbers start at 1: set reads row preset - 1, so only 1 through 22 are valid, and any other
 * value throws ArrayIndexOutOfBoundsException. The applyEffect methods reuse the same rows as
 * applyFilter in a different order.
 */
package filters;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * The filter screen's colour-matrix presets. applyFilterN sets preset N on the picture; the thumbnail
 * methods set the same preset that MixedItemAdapter shows at position N.
 */
public final class FilterEffects {
    // saturation, red, green and blue gain, contrast, brightness offset
    private static final float[][] PRESETS = {
            {0, 1, 1, 1, 1, 0}, // grey
            {0, 1.07f, .95f, .78f, 1, 10}, // sepia
            {1, 1, 1, 1, -1, 0}, // invert
            {1.1f, 1.15f, 1, .85f, 1, 0}, // warm
            {1, .85f, 1, 1.15f, 1, 0}, // cool
            {.7f, 1.1f, 1, .8f, .9f, 15}, // vintage
            {1.2f, 1, 1, 1, 1.4f, 0}, // contrast
            {1, 1, 1, 1, 1, 40}, // bright
            {1, 1, 1, 1, 1, -40}, // dark
            {1.8f, 1, 1, 1, 1.1f, 0}, // vivid
            {.6f, 1, 1, 1, .75f, 20}, // faded
            {0, 1, 1, 1, 1.5f, 0}, // noir
            {1, 1.2f, .9f, 1.05f, 1, 0}, // rose
            {1, .9f, 1.2f, .9f, 1, 0}, // lime
            {1, .8f, 1, 1.25f, 1, 0}, // ocean
            {1.1f, 1.2f, 1.1f, .7f, 1, 10}, // golden
            {1.4f, 1.1f, 1, .9f, 1.3f, -10}, // lomo
            {.9f, 1.05f, 1.05f, .95f, .9f, 20}, // polaroid
            {0, .8f, .9f, 1.2f, 1, 0}, // blue tone
            {0, 1.2f, .85f, .8f, 1, 0}, // red tone
            {.85f, 1, 1, 1, .8f, 25}, // matte
            {.5f, 1, 1, 1, 1.5f, -15}, // dramatic
    };

    /**
     * Saturation is applied first. A second matrix then multiplies each colour channel by contrast
     * times that channel's gain and adds the shared offset o. Alpha passes through unchanged.
     */
    private static void set(ImageView view, int preset) {
        float[] p = PRESETS[preset - 1];
        // The term 128 * (1 - c) keeps mid grey fixed when contrast changes, and p[5] then shifts
        // brightness. For invert, c = -1 gives o = 256, so 0 maps to 256 (clamped to 255) and 255
        // maps to 1. For noir, c = 1.5 gives o = -64, so 128 stays 128.
        float c = p[4], o = 128 * (1 - c) + p[5];
        ColorMatrix matrix = new ColorMatrix();
        // setSaturation overwrites the matrix, so it must come before postConcat. postConcat
        // applies the gain matrix after it. With saturation 0 the colour collapses to grey first,
        // and the channel gains then tint that grey, as in blue tone.
        matrix.setSaturation(p[0]);
        // Row-major 4x5 matrix: each of red, green and blue becomes c * gain * input + o, and the
        // fourth row copies alpha.
        matrix.postConcat(new ColorMatrix(new float[]{c * p[1], 0, 0, 0, o, 0, c * p[2], 0, 0, o, 0, 0, c * p[3], 0, o, 0, 0, 0, 1, 0}));
        // A new filter replaces any earlier one, so presets never stack.
        view.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    public static void resetFilter(ImageView view) {
        // Removes the filter only; the drawable itself was never changed.
        view.clearColorFilter();
    }

    /**
     * Each applyFilterN passes its own number N, so it uses row N - 1.
     */
    public static void applyFilter1(ImageView view) { set(view, 1); }
    public static void applyFilter2(ImageView view) { set(view, 2); }
    public static void applyFilter3(ImageView view) { set(view, 3); }
    public static void applyFilter4(ImageView view) { set(view, 4); }
    public static void applyFilter5(ImageView view) { set(view, 5); }
    public static void applyFilter6(ImageView view) { set(view, 6); }
    public static void applyFilter7(ImageView view) { set(view, 7); }
    public static void applyFilter8(ImageView view) { set(view, 8); }
    public static void applyFilter9(ImageView view) { set(view, 9); }
    public static void applyFilter10(ImageView view) { set(view, 10); }
    public static void applyFilter11(ImageView view) { set(view, 11); }
    public static void applyFilter12(ImageView view) { set(view, 12); }
    public static void applyFilter13(ImageView view) { set(view, 13); }
    public static void applyFilter14(ImageView view) { set(view, 14); }
    public static void applyFilter15(ImageView view) { set(view, 15); }
    public static void applyFilter16(ImageView view) { set(view, 16); }
    public static void applyFilter17(ImageView view) { set(view, 17); }
    public static void applyFilter18(ImageView view) { set(view, 18); }
    public static void applyFilter19(ImageView view) { set(view, 19); }
    public static void applyFilter20(ImageView view) { set(view, 20); }
    public static void applyFilter21(ImageView view) { set(view, 21); }
    public static void applyFilter22(ImageView view) { set(view, 22); }

    /**
     * The letters map to rows as follows: A is 1, B to K are 10 to 19, L is 2, M to O are 20 to
     * 22, and P to V are 3 to 9.
     */
    public static void applyEffectA(ImageView view) { set(view, 1); }
    public static void applyEffectB(ImageView view) { set(view, 10); }
    public static void applyEffectC(ImageView view) { set(view, 11); }
    public static void applyEffectD(ImageView view) { set(view, 12); }
    public static void applyEffectE(ImageView view) { set(view, 13); }
    public static void applyEffectF(ImageView view) { set(view, 14); }
    public static void applyEffectG(ImageView view) { set(view, 15); }
    public static void applyEffectH(ImageView view) { set(view, 16); }
    public static void applyEffectI(ImageView view) { set(view, 17); }
    public static void applyEffectJ(ImageView view) { set(view, 18); }
    public static void applyEffectK(ImageView view) { set(view, 19); }
    public static void applyEffectL(ImageView view) { set(view, 2); }
    public static void applyEffectM(ImageView view) { set(view, 20); }
    public static void applyEffectN(ImageView view) { set(view, 21); }
    public static void applyEffectO(ImageView view) { set(view, 22); }
    public static void applyEffectP(ImageView view) { set(view, 3); }
    public static void applyEffectQ(ImageView view) { set(view, 4); }
    public static void applyEffectR(ImageView view) { set(view, 5); }
    public static void applyEffectS(ImageView view) { set(view, 6); }
    public static void applyEffectT(ImageView view) { set(view, 7); }
    public static void applyEffectU(ImageView view) { set(view, 8); }
    public static void applyEffectV(ImageView view) { set(view, 9); }
}
