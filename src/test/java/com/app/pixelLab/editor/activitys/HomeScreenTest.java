/*
 * Checks HomeScreen's drawer links, language dialog, startup permission request, back handling and
 * feature tiles with Robolectric. The helpers build a visible home with its startup intents
 * cleared, click a view, idle, and return the next started intent, so each assertion sees only
 * what that click started. Tiles that import a photo are driven by answering their pick intent
 * with a file URI to a small PNG in the cache. The decoded bitmap must then be in
 * SharedBitmapHolder and the next screen started with the tile's key.
 */
package com.app.pixelLab.editor.activitys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.CheckBox;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.adsHelpers.InterstitialAdsManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import common.SharedBitmapHolder;
import prefs.PrefsHelper;

/** Issue 13, jobs 2, 3, 4 and 7: the home screen's drawer, language, permission and back, and its tiles. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    static HomeScreen home() {
        // visible() attaches the window, so clicks and the drawer behave as they do on screen.
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().visible().get();
        idle();
        // Drops the intents started during setup, so click() returns only what a test's own click
        // started.
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // Returns null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the drawer's slide to its end. */
    static void settle(DrawerLayout drawer) {
        // Forty steps of 25 ms advance one second of looper time. computeScroll is called on each
        // step so the drawer's scroller reaches the end of its slide.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            drawer.computeScroll();
        }
    }

    static void clickRow(RecyclerView list, int position, int viewId) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        (viewId == 0 ? holder.itemView : holder.itemView.findViewById(viewId)).performClick();
        idle();
    }

    @Test
    public void drawerLinks() {
        HomeScreen home = home();
        Intent share = click(home, R.id.llShare);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://www.studio.example/photo-editor"));
        assertEquals("https://www.google.com/", click(home, R.id.llPrivacy).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(), click(home, R.id.llRating).getDataString());
        Intent chooser = click(home, R.id.llFeedback);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"feedback@studio.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", click(home, R.id.llMore).getDataString());
        // Each icon is paired by index with the host that its view intent must open.
        int[] social = {R.id.ivFacebook, R.id.ivInstagram, R.id.ivTwitter, R.id.ivPinterest, R.id.llMixDWall};
        String[] hosts = {"www.facebook.com", "www.instagram.com", "twitter.com", "in.pinterest.com", "play.google.com"};
        for (int i = 0; i < social.length; i++) {
            // Reset before each click so the assertTrue shows that this click raised the ad flag.
            InterstitialAdsManager.idAdShowing = false;
            Intent open = click(home, social[i]);
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(hosts[i], open.getData().getHost());
            assertTrue(InterstitialAdsManager.idAdShowing);
        }
        // The last social entry is clicked again to check the app id at the end of its link.
        assertTrue(click(home, R.id.llMixDWall).getDataString().endsWith("id=com.app.mixDWallpaper"));

        // With no app to open links: privacy shows its toast, rating falls back to the market: link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checking on, an intent with no matching activity fails to start and
        // nothing is recorded, so click returns null.
        assertEquals(null, click(home, R.id.llPrivacy));
        assertEquals(home.getString(R.string.noPrivecy), ShadowToast.getTextOfLatestToast());
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + home.getPackageName()));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Details";
        // Registering a resolver for the market URI makes that intent resolvable, so the rating
        // click can start it.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(market, store);
        assertEquals(market.getData(), click(home, R.id.llRating).getData());
    }

    @Test
    public void languagePickIsSavedAndRestartsThroughSplash() {
        HomeScreen home = home();
        click(home, R.id.ivLanguage);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rvLanguage);
        // The dialog must list eight languages.
        assertEquals(8, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        // Binding row 0 and then row 5 into the same holder checks that a reused row does not keep
        // the earlier row's check state.
        list.getAdapter().bindViewHolder(row, 0);
        list.getAdapter().bindViewHolder(row, 5);
        assertFalse(((CheckBox) row.itemView.findViewById(R.id.checkBox)).isChecked());
        // Opening the dialog on its own must start nothing.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        // Checking row 5's box saves its code, restarts through Splash, finishes home and
        // dismisses the dialog.
        clickRow(list, 5, R.id.checkBox);
        assertEquals("fr", PrefsHelper.getLanguageCode());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertFalse(dialog.isShowing());
        // Building Splash from the started intent shows that the saved code is applied to the
        // locale of its resources.
        Activity splash = Robolectric.buildActivity(SplashScreen.class, next).setup().get();
        assertEquals("fr", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void notificationPermissionAndBack() {
        HomeScreen home = home();
        // The request is made during setup, with request code 7771, and asks only for the
        // notification permission.
        assertEquals(7771, shadowOf(home).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        DrawerLayout drawer = home.findViewById(R.id.drDrawer);
        click(home, R.id.ivMenu);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back closes the open drawer instead of leaving.
        home.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer closed, back only asks for confirmation; home finishes once the positive
        // button is pressed.
        home.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.exitConfirm), shadowOf(exit).getTitle().toString());
        assertFalse(home.isFinishing());
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyTileReachesItsFirstScreen() throws Exception {
        HomeScreen home = home();
        // Camera permissions are granted so that tiles gated on them take their normal path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(app.utils.AppHelper.cameraPermissions);
        assertEquals(MyCreationScreen.class.getName(), click(home, R.id.clMyCreation).getComponent().getClassName());
        assertEquals(CollageScreen.class.getName(), click(home, R.id.llGrid).getComponent().getClassName());
        assertEquals(TutorialListingScreen.class.getName(), click(home, R.id.llTutorials).getComponent().getClassName());

        RecyclerView stories = home.findViewById(R.id.rvStorys);
        // Row 3 opens the story viewer with its position and leaves eight stories in the shared
        // list.
        clickRow(stories, 3, 0);
        Intent story = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewStoryScreen.class.getName(), story.getComponent().getClassName());
        assertEquals(3, story.getIntExtra("passPosition", -1));
        assertEquals(8, SharedBitmapHolder.storyList.size());

        click(home, R.id.llEditing);
        // The Editing tile first shows a dialog, and its camera option opens the custom camera.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCustCamera).performClick();
        assertEquals(CustomeCameraScreen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The pick result points at this 40 by 30 PNG, so a width of 40 in the holder shows the
        // file was decoded.
        File photo = new File(home.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Tiles and keys pair by index. The first six tiles go through crop and the last one goes
        // to the eraser.
        int[] tiles = {R.id.llEditing, R.id.llSpliter, R.id.llDripEffect, R.id.llMakeMyPaint, R.id.llPhotoToSketch, R.id.llBackgraundChanger, R.id.llBackgroundErase};
        String[] keys = {"Editing", "Splitter", "DripEffect", "MakeMyPaint", "PhotoToSketch", "BackgraundChanged", "BackgraundErase"};
        for (int i = 0; i < tiles.length; i++) {
            Intent pick = click(home, tiles[i]);
            if (i == 0) {
                // Editing reaches the picker through its dialog's photo-library option rather than
                // directly.
                ShadowDialog.getLatestDialog().findViewById(R.id.tvPhotoLib).performClick();
                pick = shadowOf(home).getNextStartedActivity();
            }
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
            // Nulling the holder proves that the result handler decoded the file into it.
            SharedBitmapHolder.bitmap = null;
            shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(40, SharedBitmapHolder.bitmap.getWidth());
            if (i < 6) {
                assertEquals(CropImageScreen.class.getName(), next.getComponent().getClassName());
                assertEquals(keys[i], next.getStringExtra("comeFormCropKey"));
            } else {
                assertEquals(EraserBgActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(keys[i], next.getStringExtra("KEY_OPEN_FROM"));
                // The eraser also gets the same bitmap through its static source field.
                assertEquals(SharedBitmapHolder.bitmap, EraserBgActivity.sourceBitmap);
            }
        }

        // Issue 28: a pick needs no camera permission; a file that is no image shows an error.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(app.utils.AppHelper.cameraPermissions);
        // With camera permissions denied, the Splitter pick still reaches the crop screen.
        shadowOf(home).receiveResult(click(home, R.id.llSpliter), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(CropImageScreen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Opening the file for writing and closing it truncates it to zero bytes. Decoding then
        // fails and the import error toast is shown.
        new FileOutputStream(photo).close();
        shadowOf(home).receiveResult(click(home, R.id.llSpliter), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(home.getString(R.string.import_error), ShadowToast.getTextOfLatestToast());
    }
}
