/*
 * Checks that the crop screen, given a 400x300 bitmap through SharedBitmapHolder, writes its crop
 * back into that holder and then either opens the editor or returns a result, depending on the
 * comeFormCropKey extra. start places the bitmap in the holder before building the activity, so it
 * is there when the screen starts, and idles the main looper until the screen's setup has run.
 */
package com.app.pixelLab.editor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import common.SharedBitmapHolder;

/** Issue 5, jobs 1-2: the crop screen hands its crop to the editor, or back to the splitter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropScreenTest {

    static CropImageScreen start(String comeFrom) {
        SharedBitmapHolder.bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        CropImageScreen screen = Robolectric.buildActivity(CropImageScreen.class,
                new Intent().putExtra("comeFormCropKey", comeFrom)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void ratioPresetAndRotationReachTheEditor() {
        CropImageScreen screen = start("Editing");
        RecyclerView ratios = screen.findViewById(R.id.rvCropRatio);
        RecyclerView.ViewHolder holder = ratios.getAdapter().createViewHolder(ratios, 0);
        // Ratio preset 6 is bound and clicked directly; the expected size below shows it is 16:9.
        ratios.getAdapter().bindViewHolder(holder, 6);
        holder.itemView.performClick();
        // One rotate turns the 400x300 bitmap into 300x400 before the crop window is fitted.
        screen.findViewById(R.id.ivRotate).performClick();
        screen.findViewById(R.id.tvNext).performClick();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditingScreen.class.getName(), started.getComponent().getClassName());
        assertEquals("Editing", started.getStringExtra("comeFormCropKey"));
        // 400x300 turned to 300x400, then the largest 16:9 window: 300x169
        assertEquals(300, SharedBitmapHolder.bitmap.getWidth());
        // 300 x 9 / 16 is 168.75, and the crop comes out 169 pixels tall.
        assertEquals(169, SharedBitmapHolder.bitmap.getHeight());
        assertTrue(screen.isFinishing());

        Bitmap cropped = SharedBitmapHolder.bitmap;
        // The editor started with the same intent must show the very same bitmap object, so the
        // crop reaches it only through the shared holder.
        EditingScreen editor = Robolectric.buildActivity(EditingScreen.class, started).setup().get();
        assertSame(cropped, editor.photoEditerView.getCurrentBitmap());
    }

    @Test
    public void splitterCropReturnsDoneAndASquare() {
        CropImageScreen screen = start("SpliterScreen");
        // From the splitter, with no preset chosen, the crop is the largest square in 400x300,
        // which is 300x300, and the screen returns RESULT_OK with a MESSAGE of done instead of
        // starting another activity.
        screen.findViewById(R.id.tvNext).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("done", shadowOf(screen).getResultIntent().getStringExtra("MESSAGE"));
        assertEquals(300, SharedBitmapHolder.bitmap.getWidth());
        assertEquals(300, SharedBitmapHolder.bitmap.getHeight());
        assertTrue(screen.isFinishing());
    }
}
