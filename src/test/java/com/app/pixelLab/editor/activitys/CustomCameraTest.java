/*
 * Exercises the custom camera activity against Robolectric's camera shadows: the permission gate
 * from the home screen, preview start, flash cycling, camera switching, the countdown timer, the
 * dust and light overlays, capture-area ratios, and pause and resume. camera registers a back
 * camera as id 0 and a front one as id 1 before the screen is built, then runs the main looper
 * 1200 ms ahead so delayed setup has happened. A capture is made by calling the screen's picture
 * callback directly with a JPEG built in the test, after which the tests wait for the screen to
 * fill SharedBitmapHolder and start the editor. Two tests point the screen at a small HTTP server
 * through FrameScreenTest helpers to control what it gets back.
 */
package com.app.pixelLab.editor.activitys;

import static com.app.pixelLab.editor.activitys.FrameScreenTest.idleUntil;
import static com.app.pixelLab.editor.activitys.FrameScreenTest.offMainDraws;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.app.pixelLab.editor.R;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicInteger;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import backend.ReplacementBackend;
import common.SharedBitmapHolder;

/** Issue 12, jobs 1-4: the custom camera's permission gate, capture, controls and overlays. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@SuppressWarnings("deprecation")
public class CustomCameraTest {

    /**
     * The paused main looper's clock moves forward by the given time and every task due by then
     * runs; wait(0) runs only what is already due.
     */
    static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A device with a back (0) and a front (1) camera; the screen as Home starts it. */
    static CustomeCameraScreen camera() {
        // Registering both cameras before the screen starts lets it find a back camera and later
        // switch to the front one.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(id, info);
        }
        CustomeCameraScreen screen = Robolectric.buildActivity(CustomeCameraScreen.class).setup().visible().get();
        // The 1200 ms let delayed work, such as opening the camera and starting the preview,
        // finish before a test looks at mCamera.
        wait(1200);
        return screen;
    }

    static ShadowCamera shadowCamera(CustomeCameraScreen screen) {
        // Shadow.extract returns the shadow of whatever camera mCamera holds now, so callers
        // extract again after a switch or resume rather than keep an older shadow.
        return org.robolectric.shadow.api.Shadow.extract(screen.mCamera);
    }

    @Test
    public void permissionGateThenPreview() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(home).clearNextStartedActivities();
        // Editing on the home screen opens a dialog; without camera permission its custom-camera
        // option must request permissions with code 5001, start nothing and leave the dialog
        // showing.
        home.findViewById(R.id.llEditing).performClick();
        View tvCustCamera = ShadowDialog.getLatestDialog().findViewById(R.id.tvCustCamera);
        tvCustCamera.performClick();
        assertEquals(5001, shadowOf(home).getLastRequestedPermission().requestCode);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Once the permissions in AppHelper.cameraPermissions are granted, the same click starts
        // the camera screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(app.utils.AppHelper.cameraPermissions);
        tvCustCamera.performClick();
        assertEquals(CustomeCameraScreen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        CustomeCameraScreen screen = camera();
        // The screen opens the back camera, id 0, sets a display orientation of 90 degrees,
        // enables the shutter and starts previewing.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertEquals(90, shadowCamera(screen).getDisplayOrientation());
        assertTrue(screen.ivClickPhoto.isEnabled());
        assertTrue(shadowCamera(screen).isPreviewing());
        ShadowSurfaceView.FakeSurfaceHolder surface = ((ShadowSurfaceView) shadowOf(screen.cameraView)).getFakeSurfaceHolder();
        // Calling surfaceCreated on every registered callback mimics the surface appearing; the
        // preview must keep running with that holder as its display.
        for (SurfaceHolder.Callback callback : surface.getCallbacks()) {
            callback.surfaceCreated(surface);
        }
        assertTrue(shadowCamera(screen).isPreviewing());
        assertEquals(surface, shadowCamera(screen).getPreviewDisplay());
    }

    @Test
    public void timerFlashAndSwitchCamera() {
        CustomeCameraScreen screen = camera();
        String[] modes = {Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_OFF};
        // Each flash tap moves to the next mode in the order on, auto, off.
        for (String mode : modes) {
            screen.findViewById(R.id.ivFlash).performClick();
            assertEquals(mode, screen.mCamera.getParameters().getFlashMode());
        }
        // A fourth tap brings the mode back to on, and switching to the front camera, id 1,
        // carries that mode over.
        screen.findViewById(R.id.ivFlash).performClick();
        screen.findViewById(R.id.ivCamDimantion).performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(Camera.Parameters.FLASH_MODE_ON, screen.mCamera.getParameters().getFlashMode());
        // Switching back opens id 0 again and replaces the preview view instead of adding a second
        // one.
        screen.findViewById(R.id.ivCamDimantion).performClick();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        ViewGroup previews = screen.findViewById(R.id.flCameraContain);
        assertEquals(1, previews.getChildCount());
        assertEquals(screen.cameraView, previews.getChildAt(0));

        // The timer toggle marks its button with a background, and while it is on the shutter
        // disables itself during the countdown.
        screen.findViewById(R.id.ivTimer).performClick();
        assertNotNull(screen.findViewById(R.id.ivTimer).getBackground());
        screen.ivClickPhoto.performClick();
        assertTrue(!screen.ivClickPhoto.isEnabled());
        StringBuilder shown = new StringBuilder();
        // The first step moves the clock 1 ms and the next two a full second each; after every
        // step the counter must be visible, and together they read 3, 2, 1.
        for (int i = 0; i < 3; i++) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(i == 0 ? 1 : 1000));
            wait(0);
            assertEquals(View.VISIBLE, screen.ivCounter.getVisibility());
            shown.append(screen.ivCounter.getText());
        }
        assertEquals("321", shown.toString());
        // One more second ends the countdown and hides the counter.
        wait(1000);
        assertEquals(View.GONE, screen.ivCounter.getVisibility());
    }

    @Test
    public void overlaysThenTakePhoto() throws Exception {
        // The overlay lists come from the backend, which this test starts here and stops at its
        // end.
        ReplacementBackend.start();
        CustomeCameraScreen screen = camera();
        screen.findViewById(R.id.llDust).performClick();
        RecyclerView list = screen.findViewById(R.id.rvFilters);
        idleUntil(() -> list.getAdapter() != null && screen.ivDustFill.getDrawable() != null);
        // Opening dust lists four overlays, applies one, and shows the slider with that overlay at
        // half opacity.
        assertEquals(4, list.getAdapter().getItemCount());
        SeekBar seek = screen.findViewById(R.id.seekFilter);
        assertEquals(View.VISIBLE, seek.getVisibility());
        assertEquals(0.5f, screen.ivDustFill.getAlpha(), 0.001f);
        seek.setProgress(80);
        // Slider progress becomes alpha as progress / 100, so 80 gives 0.8.
        assertEquals(0.8f, screen.ivDustFill.getAlpha(), 0.001f);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 2);
        row.itemView.performClick();
        idleUntil(() -> screen.ivDustFill.getDrawable() != null);
        screen.findViewById(R.id.llLight).performClick();
        idleUntil(() -> screen.ivLightFill.getDrawable() != null);
        // Light is selected once its label turns mainColor; the slider then drives only the light
        // overlay, so 0 hides it while dust keeps 0.8.
        assertEquals(screen.getColor(R.color.mainColor), ((TextView) screen.findViewById(R.id.tvLight)).getCurrentTextColor());
        seek.setProgress(0);
        assertEquals(0f, screen.ivLightFill.getAlpha(), 0.001f);
        assertEquals(0.8f, screen.ivDustFill.getAlpha(), 0.001f);

        // The shutter: the device hands its landscape JPEG (left red, right blue) to the code's callback.
        screen.ivClickPhoto.performClick();
        Bitmap shot = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.RED);
        for (int x = 20; x < 40; x++) for (int y = 0; y < 20; y++) shot.setPixel(x, y, Color.BLUE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        shot.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        Camera device = screen.mCamera;
        screen.mPicture.onPictureTaken(jpeg.toByteArray(), device);
        // Handling the picture releases the camera it came from.
        assertTrue(shadowOf(device).isReleased());
        // The 40x20 landscape shot is shown upright at 20x40: the red left half ends on top and
        // the blue right half below, and the checks allow for JPEG loss by asking only for a
        // channel above 200.
        Bitmap shown = ((BitmapDrawable) screen.ivTakePicRes.getDrawable()).getBitmap();
        assertEquals(20, shown.getWidth());
        assertEquals(40, shown.getHeight());
        assertTrue(Color.red(shown.getPixel(10, 5)) > 200 && Color.blue(shown.getPixel(10, 35)) > 200);

        // Clearing the holder first means any bitmap found later was written by this save; the
        // flag from offMainDraws on the capture area must still be false once the editor has
        // started.
        SharedBitmapHolder.bitmap = null;
        boolean[] off = offMainDraws(screen.clCameraImageDone);
        wait(1500);
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertFalse(off[0]);
        Intent editing = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditingScreen.class.getName(), editing.getComponent().getClassName());
        assertEquals("CustomCamera", editing.getStringExtra("comeFormCropKey"));
        assertTrue(screen.isFinishing());
        Bitmap saved = SharedBitmapHolder.bitmap;
        // The saved image has the capture area's size in pixels, not the 40x20 of the JPEG, so the
        // save renders that view.
        assertEquals(screen.clCameraImageDone.getWidth(), saved.getWidth());
        assertEquals(screen.clCameraImageDone.getHeight(), saved.getHeight());
        ReplacementBackend.stop();
    }

    /** Issues 17, 21: the capture area opens at 1:1 and the ratio panel sizes it; the picture taken from it keeps that ratio. */
    @Test
    public void ratioChoiceSizesTheCapture() throws Exception {
        // Each entry is a ratio option's view id, with 0 meaning no choice and the opening 1:1,
        // followed by the ratio's width and height parts.
        int[][] choices = {{0, 1, 1}, {R.id.tvr4x3, 4, 3}, {R.id.tvr1x2, 1, 2}};
        for (int[] choice : choices) {
            CustomeCameraScreen screen = camera();
            if (choice[0] != 0) {
                // The ratio is chosen and the panel is opened again and cancelled, with 600 ms for
                // each to settle; the cancel must keep the chosen ratio.
                screen.findViewById(R.id.iResolution).performClick();
                screen.findViewById(choice[0]).performClick();
                wait(600);
                screen.findViewById(R.id.iResolution).performClick();
                screen.findViewById(R.id.tvrCancel).performClick();
                wait(600);
            }
            View area = screen.clCameraImageDone;
            // The live preview keeps the display's shape, centred behind the capture area.
            assertEquals(screen.getResources().getDisplayMetrics().heightPixels, screen.cameraView.getHeight());
            assertEquals(area.getHeight(), 2 * screen.cameraView.getTop() + screen.cameraView.getHeight(), 1);
            // For 4:3 on an area 1200 pixels tall, the width must be 1600, to within a pixel.
            assertEquals(area.getHeight() * choice[1] / (double) choice[2], area.getWidth(), 1.0);
            assertEquals(choice[1] + ":" + choice[2], ((TextView) screen.findViewById(R.id.iResolution)).getText().toString());

            screen.ivClickPhoto.performClick();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
            SharedBitmapHolder.bitmap = null;
            screen.mPicture.onPictureTaken(jpeg.toByteArray(), screen.mCamera);
            wait(1500);
            idleUntil(() -> SharedBitmapHolder.bitmap != null);
            Bitmap saved = SharedBitmapHolder.bitmap;
            // The saved picture keeps the chosen ratio; for 1:2 its width is half its height.
            assertEquals(saved.getHeight() * choice[1] / (double) choice[2], saved.getWidth(), 1.0);
        }
    }

    /** Issue 28: the camera is released while the screen is paused and opened again when it resumes. */
    @Test
    public void pauseReleasesTheCameraAndResumeOpensItAgain() {
        CustomeCameraScreen screen = camera();
        Camera first = screen.mCamera;
        // Pausing must release the camera; resuming opens one again, which is previewing and is
        // the container's first child.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        assertTrue(shadowOf(first).isReleased());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        assertTrue(shadowCamera(screen).isPreviewing());
        assertEquals(screen.cameraView, ((ViewGroup) screen.findViewById(R.id.flCameraContain)).getChildAt(0));
    }

    /** Issue 28: a category whose filter list comes back empty leaves the screen as it was. */
    @Test
    public void anEmptyFilterListChangesNothing() throws Exception {
        // The served body holds a responsecode of 200 and an empty data array.
        HttpServer server = FrameScreenTest.serve("{\"responsecode\":200,\"data\":[]}", new AtomicInteger());
        try {
            FrameScreenTest.withHost("http://127.0.0.1:" + server.getAddress().getPort(), () -> {
                CustomeCameraScreen screen = camera();
                // The mask category fetches its list from that server; once the progress dialog
                // has closed, the filter list must still have no adapter.
                screen.findViewById(R.id.llMask).performClick();
                SegmentationScreensTest.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
                assertNull(screen.rvFilters.getAdapter());
            });
        } finally {
            server.stop(0);
        }
    }
}
