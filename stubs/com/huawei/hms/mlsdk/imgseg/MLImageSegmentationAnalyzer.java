// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk), which no public registry serves.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;

/**
 * Takes the average colour of the image border as the background: pixels close to it become
 * transparent, the rest is the foreground, at the size of the input. No foreground is a failure.
 */
public class MLImageSegmentationAnalyzer {
    private static final int TOLERANCE = 48;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
    }

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        Bitmap input = frame.getPreviewBitmap();
        int w = input.getWidth(), h = input.getHeight();
        int[] px = new int[w * h];
        input.getPixels(px, 0, w, 0, 0, w, h);
        long r = 0, g = 0, b = 0, n = 0;
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            if (x == 0 || y == 0 || x == w - 1 || y == h - 1) {
                r += Color.red(px[i]);
                g += Color.green(px[i]);
                b += Color.blue(px[i]);
                n++;
            }
        }
        int kept = 0;
        for (int i = 0; i < px.length; i++) {
            if (Math.abs(Color.red(px[i]) - r / n) <= TOLERANCE && Math.abs(Color.green(px[i]) - g / n) <= TOLERANCE
                    && Math.abs(Color.blue(px[i]) - b / n) <= TOLERANCE) {
                px[i] = Color.TRANSPARENT;
            } else if (Color.alpha(px[i]) != 0) {
                kept++;
            }
        }
        if (kept == 0) {
            return new Task<>(null, new Exception("No foreground found"));
        }
        Bitmap foreground = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        foreground.setPixels(px, 0, w, 0, 0, w, h);
        return new Task<>(new MLImageSegmentation(foreground), null);
    }

    /** Releases the analyzer; the stand-in holds nothing to release. */
    public void stop() throws IOException {
    }
}
