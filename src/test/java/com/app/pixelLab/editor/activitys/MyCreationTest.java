/*
 * Puts saved pictures into preferences as Base64 strings, opens MyCreationScreen, and checks its
 * empty state, its grid of thumbnails, the tap that opens Save & Share, and the share icons on
 * both screens. SaveAndShareTest's file-provider step runs before each test, and its sharedPicture
 * helper reads the picture back from a share intent.
 */
package com.app.pixelLab.editor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import app.utils.AppHelper;
import prefs.PrefsHelper;

/** Issue 5, job 8: My Creation lists the saved pictures; a tap opens Save & Share, the share icon shares. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationTest {

    static Bitmap picture(int width, int color) {
        // Height is fixed at 20, so width alone tells the pictures apart.
        Bitmap bitmap = Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void noCreationShowsTheEmptyText() {
        // No creations are stored, so the empty text shows and the grid is hidden.
        MyCreationScreen screen = Robolectric.buildActivity(MyCreationScreen.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNoCreatoin).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rvMyCreation).getVisibility());
    }

    @Before
    public void forgetFileProviderRoots() throws Exception {
        // Reuses SaveAndShareTest's own step so both classes start from the same file-provider
        // state.
        new SaveAndShareTest().forgetFileProviderRoots();
    }

    @Test
    public void gridShowsEachCreationOpensItAndSharesIt() throws Exception {
        ArrayList<Bitmap> saved = new ArrayList<>(Arrays.asList(picture(30, 0xFFFF0000), picture(40, 0xFF0000FF)));
        // The pictures are stored as a string set, which keeps no order, so the widths below are
        // compared as a set.
        PrefsHelper.getPreferences().edit().putStringSet("MyCollectionKey1", new HashSet<>(AppHelper.bitmapsToBase64(saved))).apply();
        MyCreationScreen screen = Robolectric.buildActivity(MyCreationScreen.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.rvMyCreation);
        // Explicit measure and layout make the RecyclerView create and bind its children, so the
        // checks below can reach them.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, screen.findViewById(R.id.tvNoCreatoin).getVisibility());
        assertEquals(2, grid.getChildCount());
        HashSet<Integer> widths = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            ImageView image = grid.getChildAt(i).findViewById(R.id.ivCreation);
            widths.add(((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        }
        assertEquals(new HashSet<>(Arrays.asList(30, 40)), widths);

        View first = grid.getChildAt(0);
        Bitmap shown = ((BitmapDrawable) ((ImageView) first.findViewById(R.id.ivCreation)).getDrawable()).getBitmap();
        // The tap hands over the shown bitmap, the same instance, through AppHelper.sharedBitmap
        // and opens Save & Share marked as coming from My Creation.
        first.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(SaveAndShareScreen.class.getName(), opened.getComponent().getClassName());
        assertEquals("MyCreation", opened.getStringExtra("comeForKey"));
        assertSame(shown, AppHelper.sharedBitmap);

        first.findViewById(R.id.ivShareImg).performClick();
        // Sharing from the grid must carry a picture with the thumbnail's width.
        Bitmap shared = SaveAndShareTest.sharedPicture(screen, shadowOf(screen).getNextStartedActivity());
        assertEquals(shown.getWidth(), shared.getWidth());

        // Save & Share built from the same intent must share that picture as well.
        SaveAndShareScreen save = Robolectric.buildActivity(SaveAndShareScreen.class, opened).setup().get();
        save.findViewById(R.id.ivShare).performClick();
        assertEquals(shown.getWidth(), SaveAndShareTest.sharedPicture(save, shadowOf(save).getNextStartedActivity()).getWidth());
    }
}
