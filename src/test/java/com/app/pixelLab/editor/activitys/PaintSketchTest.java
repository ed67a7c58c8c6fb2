/*
 * Runs the crop screen's Next for the paint and sketch keys and checks the result handed to Save &
 * Share. It samples pixels of a synthetic photo whose colour regions are known. Each test also
 * feeds a 4 by 4 photo, which must fail with a toast and leave the crop screen open.
 */
package com.app.pixelLab.editor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.app.pixelLab.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import common.SharedBitmapHolder;

/** Issue 12, jobs 5-6: Make My Paint and Photo to Sketch run the crop through their filter to Save & Share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintSketchTest {

    /** The picked photo: colour bands with a dark square in the middle. */
    static Bitmap photo(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                // For 90 by 60, the dark square covers x 31 to 59 and y 21 to 39; the left half is
                // red-heavy and the right half blue-heavy. For 4 by 4, w/6 and h/6 are both 0, so
                // no pixel is inner.
                boolean inner = Math.abs(x - w / 2) < w / 6 && Math.abs(y - h / 2) < h / 6;
                bitmap.setPixel(x, y, inner ? 0xFF202020 : x < w / 2 ? 0xFFE04030 : 0xFF30A0E0);
            }
        }
        return bitmap;
    }

    /** Crop screen as Home opens it after the pick; Next; returns the crop screen. */
    static CropImageScreen cropNext(String key, Bitmap picked) throws InterruptedException {
        // The crop screen reads the picked bitmap from the holder, as it does after Home's pick.
        SharedBitmapHolder.bitmap = picked;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropImageScreen.class).putExtra("comeFormCropKey", key);
        CropImageScreen crop = Robolectric.buildActivity(CropImageScreen.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        crop.findViewById(R.id.tvNext).performClick();
        // Polls up to 500 rounds until a start is pending or a toast has appeared. peek leaves the
        // start for saved() to consume.
        for (int i = 0; i < 500 && shadowOf(crop).peekNextStartedActivity() == null && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return crop;
    }

    static Bitmap saved(CropImageScreen crop, Bitmap picked) {
        assertEquals(SaveAndShareScreen.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
        assertTrue(crop.isFinishing());
        Bitmap out = SharedBitmapHolder.bitmap;
        // Same size as the pick but not the same pixels: the filter changed the picture without
        // resizing it.
        assertEquals(picked.getWidth(), out.getWidth());
        assertEquals(picked.getHeight(), out.getHeight());
        assertFalse(out.sameAs(picked));
        return out;
    }

    @Test
    public void makeMyPaint() throws Exception {
        Bitmap picked = photo(90, 60);
        Bitmap out = saved(cropNext("MakeMyPaint", picked), picked);
        // (10,10) lies in the red band, (80,10) in the blue band, and (29,30) two columns left of
        // the dark square.
        int red = out.getPixel(10, 10), blue = out.getPixel(80, 10), edge = out.getPixel(29, 30);
        assertTrue(Color.red(red) > 150 && Color.blue(red) < 100);
        assertTrue(Color.blue(blue) > 150 && Color.red(blue) < 100);
        // The pixel next to the dark square must come out darker overall than the plain red band.
        assertTrue(Color.red(edge) + Color.green(edge) + Color.blue(edge) < Color.red(red) + Color.green(red) + Color.blue(red));

        CropImageScreen tiny = cropNext("MakeMyPaint", photo(4, 4));
        assertEquals("fail to create a painting.", ShadowToast.getTextOfLatestToast());
        assertFalse(tiny.isFinishing());
    }

    @Test
    public void photoToSketch() throws Exception {
        Bitmap picked = photo(90, 60);
        Bitmap out = saved(cropNext("PhotoToSketch", picked), picked);
        for (int x = 0; x < 90; x += 7) {
            // Every seventh pixel of row 10 must have channels within 20 of one another.
            int p = out.getPixel(x, 10);
            assertTrue(Math.abs(Color.red(p) - Color.blue(p)) < 20 && Math.abs(Color.red(p) - Color.green(p)) < 20);
        }
        // Both (32,30) and (45,30) lie inside the dark square. The one a column from its edge must
        // have less green than the centre.
        assertTrue(Color.green(out.getPixel(32, 30)) < Color.green(out.getPixel(45, 30)));

        CropImageScreen tiny = cropNext("PhotoToSketch", photo(4, 4));
        assertEquals("fail to create a Sketch.", ShadowToast.getTextOfLatestToast());
        assertFalse(tiny.isFinishing());
    }
}
