/*
 * Tests SplitterScreen, which cuts the photo in SharedBitmapHolder.bitmap into a grid of tiles,
 * under Robolectric with native graphics. start puts the photo in the holder before building the
 * screen and idles the main looper. grid reads the SplitterAdapter back from rvFrames. The tests
 * cover resizing the grid through the row and column pickers and the number toggle, and replacing
 * the photo through the gallery and crop screens. They also cover saving one PNG per tile once the
 * permission is granted.
 */
package com.app.pixelLab.editor.adapters;

import static com.app.pixelLab.editor.activitys.EditingFilterTest.solid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.activitys.CropImageScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import adapters.SplitterAdapter;
import app.utils.AppHelper;
import common.SharedBitmapHolder;
import models.FrameItem;

/** Issue 11, jobs 6-8: the splitter's grid, photo swap and tile save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplitterScreenTest {

    static SplitterScreen start(Bitmap bitmap) {
        SharedBitmapHolder.bitmap = bitmap;
        SplitterScreen screen = Robolectric.buildActivity(SplitterScreen.class).setup().get();
        // Idling runs work the screen posted during setup, so the grid is in place before the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    static SplitterAdapter grid(SplitterScreen screen) {
        return (SplitterAdapter) ((RecyclerView) screen.findViewById(R.id.rvFrames)).getAdapter();
    }

    @Test
    public void rowAndColumnPickersRedrawTheGridAndTheEyeTogglesNumbers() {
        SplitterScreen screen = start(solid(Color.RED, 300, 300));
        // The default grid is 3 by 3, and the first item carries the number 9.
        assertEquals(9, grid(screen).getItemCount());
        assertEquals(9, ((FrameItem) grid(screen).items.get(0)).frameNumber);
        screen.findViewById(R.id.ivGridType).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker rows = dialog.findViewById(R.id.rowPicker), columns = dialog.findViewById(R.id.columnPicker);
        assertEquals(4, rows.getMaxValue());
        // Picker values sit one below the count. Row value 1 with column value 3 gives 2 rows by 4
        // columns: 8 items, a span count of 4, and items half the recycler's height.
        shadowOf(rows).getOnValueChangeListener().onValueChange(rows, 0, 1);
        shadowOf(columns).getOnValueChangeListener().onValueChange(columns, 0, 3);
        dialog.findViewById(R.id.tvOk).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(8, grid(screen).getItemCount());
        assertEquals(screen.framesRecycler.getHeight() / 2, grid(screen).itemHeight);
        assertEquals(4, ((androidx.recyclerview.widget.GridLayoutManager) screen.framesRecycler.getLayoutManager()).getSpanCount());
        assertTrue(((FrameItem) grid(screen).items.get(0)).showNumber);
        // The eye button flips showNumber while the item count stays 8. Item 0 is checked after
        // the first tap and item 7 after the second.
        screen.findViewById(R.id.ivHideUnhideCount).performClick();
        assertFalse(((FrameItem) grid(screen).items.get(0)).showNumber);
        assertEquals(8, grid(screen).getItemCount());
        screen.findViewById(R.id.ivHideUnhideCount).performClick();
        assertTrue(((FrameItem) grid(screen).items.get(7)).showNumber);
    }

    @Test
    public void aGalleryPhotoGoesThroughTheCropAndIsShown() throws Exception {
        SplitterScreen screen = start(solid(Color.RED, 300, 300));
        screen.findViewById(R.id.ivSelectGallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The gallery pick uses request code 110, and the crop that follows uses 111.
        assertEquals(110, pick.requestCode);
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            solid(Color.GREEN, 80, 50).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The returned URI points at an 80x50 green PNG. The screen decodes it into
        // SharedBitmapHolder.bitmap, green at (0, 0), and sends it on to CropImageScreen with
        // comeFormCropKey set to "SpliterScreen" as spelled.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(111, crop.requestCode);
        assertEquals(CropImageScreen.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals("SpliterScreen", crop.intent.getStringExtra("comeFormCropKey"));
        assertEquals(Color.GREEN, SharedBitmapHolder.bitmap.getPixel(0, 0));
        Bitmap cropped = solid(Color.BLUE, 50, 50);
        // The crop result comes back through SharedBitmapHolder, not the intent, so the data is
        // null and mainImage must show this very bitmap object.
        SharedBitmapHolder.bitmap = cropped;
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertSame(cropped, ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.mainImage)).getDrawable()).getBitmap());
    }

    @Test
    public void saveWritesOneFilePerTileAfterThePermission() throws Exception {
        Bitmap photo = solid(Color.RED, 300, 200);
        // Three vertical stripes of 100 columns each: red 0-99, green 100-199, blue 200-299.
        for (int x = 100; x < 300; x++) {
            for (int y = 0; y < 200; y++) {
                photo.setPixel(x, y, x < 200 ? Color.GREEN : Color.BLUE);
            }
        }
        SplitterScreen screen = start(photo);
        File folder = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        screen.findViewById(R.id.ivDownload).performClick();
        // Without the permission, the first tap only asks for it with request code 5001 and writes
        // nothing.
        assertEquals(5001, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals(0, folder.list().length);

        shadowOf(screen.getApplication()).grantPermissions(AppHelper.cameraPermissions);
        screen.findViewById(R.id.ivDownload).performClick();
        // Saving ends in a toast. This polls for it up to 300 times with 10 ms sleeps, idling the
        // main looper each round.
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(screen.getString(R.string.imageSavedSucc), ShadowToast.getTextOfLatestToast());
        assertEquals(9, SharedBitmapHolder.bitmaps.size());
        assertEquals(9, folder.list().length);
        assertEquals(9, shadowOf(screen.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).count());
        int[] count = new int[3];
        for (File tile : folder.listFiles()) {
            Bitmap saved = BitmapFactory.decodeStream(new java.io.FileInputStream(tile));
            // Each tile is 300/3 = 100 wide and 200/3 = 66 high after integer division. Its centre
            // (50, 30) falls inside one stripe, and each stripe holds one column of three tiles,
            // giving [3, 3, 3].
            assertEquals(100, saved.getWidth());
            assertEquals(66, saved.getHeight());
            int c = saved.getPixel(50, 30);
            count[c == Color.RED ? 0 : c == Color.GREEN ? 1 : 2]++;
        }
        assertEquals("[3, 3, 3]", java.util.Arrays.toString(count));
    }
}
