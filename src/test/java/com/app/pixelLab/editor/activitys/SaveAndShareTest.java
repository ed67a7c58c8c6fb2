/*
 * Drives SaveAndShareScreen through its Save and Share buttons, with a small one-colour bitmap
 * placed in a static field before the activity starts. A plain save is checked by decoding the
 * Base64 image stored in a preference string set, then by the dialog that follows. A save opened
 * with the MyCreation extra is checked by its toast and by the file written under the app's
 * external Pictures folder. Share is checked by decoding the image behind the chooser's stream
 * Uri. NATIVE graphics mode gives real pixel data, so decoded colours can be compared exactly.
 */
package com.app.pixelLab.editor.activitys;

import static com.app.pixelLab.editor.activitys.EditingFilterTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.app.pixelLab.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;

import app.utils.AppHelper;
import common.SharedBitmapHolder;
import prefs.PrefsHelper;

/** Issue 5, jobs 6-7: Save adds the picture to My Creation (or, from My Creation, writes a file); Share offers it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveAndShareTest {

    /**
     * A 30 by 20 bitmap filled with one opaque colour. Any pixel read back can be compared with
     * that value, and a width of 30 identifies this picture.
     */
    static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        return bitmap;
    }

    /** FileProvider keeps its roots per authority in a static map, while each test has new app folders. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // Depends on the private field being named sCache. If it is not found, getDeclaredField
        // throws and every test here fails in setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The picture inside a share chooser intent, read back through its content Uri. */
    static Bitmap sharedPicture(android.app.Activity activity, Intent chooser) throws Exception {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual send intent sits inside the chooser under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Decoding through the content resolver checks that the Uri can really be opened, not just
        // that one was attached.
        return BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(uri));
    }

    @Test
    public void saveAddsThePictureToMyCreationAndShowsTheSuccessDialog() throws Exception {
        SharedBitmapHolder.bitmap = picture();
        SaveAndShareScreen screen = Robolectric.buildActivity(SaveAndShareScreen.class, new Intent()).setup().get();
        screen.findViewById(R.id.ivSave).performClick();
        // the loader dialog comes first; the success dialog is the one with a title
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvDTitle) != null);

        // The saved picture is expected as the only entry of the string set under
        // MyCollectionKey1, as Base64-encoded image bytes.
        Set<String> saved = PrefsHelper.getPreferences().getStringSet("MyCollectionKey1", null);
        assertEquals(1, saved.size());
        byte[] png = Base64.decode(saved.iterator().next(), Base64.DEFAULT);
        Bitmap back = BitmapFactory.decodeByteArray(png, 0, png.length);
        // (5, 5) lies inside the 30 by 20 picture, so it must still hold the fill colour after the
        // encode and decode round trip.
        assertEquals(0xFF336699, back.getPixel(5, 5));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Success", ((TextView) dialog.findViewById(R.id.tvDTitle)).getText().toString());
        dialog.findViewById(R.id.tvOk).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void saveFromMyCreationWritesAFileAndToasts() throws Exception {
        AppHelper.sharedBitmap = picture();
        SaveAndShareScreen screen = Robolectric.buildActivity(SaveAndShareScreen.class,
                new Intent().putExtra("comeForKey", "MyCreation")).setup().get();
        // No idling happens on this path, so the toast and the file must already exist when the
        // click returns.
        screen.findViewById(R.id.ivSave).performClick();

        assertEquals("Image saved successfully", ShadowToast.getTextOfLatestToast());
        // Exactly one file is expected in that folder. Its decoded width of 30 ties it to this
        // picture.
        File[] files = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, files.length);
        assertEquals(30, BitmapFactory.decodeStream(new FileInputStream(files[0])).getWidth());
    }

    @Test
    public void shareOffersThePicture() throws Exception {
        SharedBitmapHolder.bitmap = picture();
        SaveAndShareScreen screen = Robolectric.buildActivity(SaveAndShareScreen.class, new Intent()).setup().get();
        screen.findViewById(R.id.ivShare).performClick();

        // getNextStartedActivity yields the chooser that the click started, and sharedPicture
        // unwraps and decodes it.
        Bitmap shared = sharedPicture(screen, shadowOf(screen).getNextStartedActivity());
        assertNotNull(shared);
        assertEquals(0xFF336699, shared.getPixel(5, 5));
    }
}
