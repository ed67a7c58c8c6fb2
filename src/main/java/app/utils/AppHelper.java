/*
 * Static helpers used across screens, each acting only on the arguments it is given, apart from
 * two static fields. One static loader dialog is shared by the show and dismiss calls, so at most
 * one loader is tracked at a time. The permission set is chosen once, by SDK level, when the class
 * loads, and both the check and the request use it. The bitmap helpers return new bitmaps. The
 * gradient colours are read from SharedBitmapHolder at call time.
 */
package app.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Base64;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.app.pixelLab.editor.R;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import common.SharedBitmapHolder;

/**
 * App-wide helpers: the loader dialog, the exit dialog, permissions, locale, network check and
 * bitmap operations.
 */
public final class AppHelper {
    /** The bitmap handed to SaveAndShareScreen from My Creation. */
    public static Bitmap sharedBitmap;
    /**
     * On API 33 and up this is camera plus READ_MEDIA_IMAGES. On 30 to 32 it is camera plus read
     * storage. On 29 and below it also includes write storage.
     */
    public static String[] cameraPermissions = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}
            : Build.VERSION.SDK_INT > 29 ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static Dialog loader;

    public static void showLoader(Activity activity) {
        // Dismissing first means a second showLoader replaces the earlier dialog instead of
        // leaving it on screen with no reference.
        dismissLoader();
        loader = new Dialog(activity, R.style.loaderDialog);
        // Back presses cannot close it, so only dismissLoader removes it.
        loader.setCancelable(false);
        loader.setContentView(new ProgressBar(activity));
        loader.show();
    }

    public static void dismissLoader() {
        if (loader != null && loader.isShowing()) {
            loader.dismiss();
        }
        // The field is cleared even if the dialog was not showing, so the next call starts fresh.
        loader = null;
    }

    /** Asks before leaving; confirming finishes the activity. */
    public static void showExitDialog(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finish())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which gives false.
        return info != null && info.isConnected();
    }

    public static boolean hasCameraPermissions(Activity activity) {
        // The loop returns false at the first permission not granted, so true needs every entry
        // granted.
        for (String permission : cameraPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity) {
        // The results come back to the activity's onRequestPermissionsResult with request code
        // 5001.
        ActivityCompat.requestPermissions(activity, cameraPermissions, 5001);
    }

    public static void setAppLocale(Activity activity, String code) {
        Locale locale = new Locale(code);
        // This changes the process-wide default locale, not just this activity's.
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        // Only resources looked up after this call use the new locale.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public static int dpToPx(Context context, float dp) {
        // For example, 16 dp at density 2.75 gives 44.0, which rounds to 44 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** "#RRGGBB" swatches; the first is white. */
    public static ArrayList<String> colorPalette() {
        // A new list is built on each call, so callers may change it without affecting others.
        return new ArrayList<>(Arrays.asList("#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#673AB7",
                "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39",
                "#FFEB3B", "#FFC107", "#FF9800", "#FF5722", "#795548", "#9E9E9E", "#607D8B"));
    }

    /** Box blur of the given radius in pixels, horizontal then vertical. */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        // The radius is rounded: 2.4 gives 2, and anything below 0.5 gives 0, which skips blurring
        // and just copies the pixels.
        int w = bitmap.getWidth(), h = bitmap.getHeight(), r = Math.round(radius);
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        if (r > 0) {
            // The inner pass runs along rows (h lines of w pixels, step 1). The outer pass runs
            // down columns (w lines of h pixels, line start step 1, pixel step w).
            pixels = blurPass(blurPass(pixels, h, w, w, 1, r), w, h, 1, w, r);
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * lines is the number of rows or columns, length is the pixels in each, lineStep is the offset
     * between line starts, and step is the offset between neighbours in a line.
     */
    private static int[] blurPass(int[] src, int lines, int length, int lineStep, int step, int r) {
        int[] out = new int[src.length];
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, n = 0;
                // The window is clipped at the edges. With r = 2, i = 0 averages k = 0..2 (n = 3),
                // while a middle pixel averages 5.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++, n++) {
                    int c = src[base + k * step];
                    a += c >>> 24;
                    red += (c >> 16) & 255;
                    green += (c >> 8) & 255;
                    blue += c & 255;
                }
                // Integer division truncates each channel mean. Alpha is averaged too, so opaque
                // pixels next to transparent ones become partly transparent.
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | blue / n;
            }
        }
        return out;
    }

    /** Scales to fit inside maxWidth x maxHeight, keeping the aspect ratio. */
    public static Bitmap resizeKeepAspect(Bitmap bitmap, int maxWidth, int maxHeight) {
        // The smaller ratio wins. For example, 2000x1000 into 1080x1080 gives min(0.54, 1.08) =
        // 0.54, so 1080x540. Smaller images are scaled up.
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    /** Scales to the maximum width of 4192 px; height is the caller's height at that width. */
    public static Bitmap scaleToMaxDimension(Bitmap bitmap, int height) {
        // The width is always 4192 whatever the source is. The aspect ratio is kept only if the
        // caller passes the matching height.
        return Bitmap.createScaledBitmap(bitmap, 4192, height, true);
    }

    /** PNG bytes of each bitmap, Base64-encoded. */
    public static ArrayList<String> bitmapsToBase64(ArrayList<Bitmap> bitmaps) {
        ArrayList<String> encoded = new ArrayList<>();
        for (Bitmap bitmap : bitmaps) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // Base64.DEFAULT inserts line breaks into the encoded text.
            encoded.add(Base64.encodeToString(out.toByteArray(), Base64.DEFAULT));
        }
        return encoded;
    }

    /** Opens the share chooser with the bitmap as a PNG, handed out by the app's FileProvider. */
    public static void shareBitmap(Activity activity, Bitmap bitmap) {
        // The same cache file name is used every time, so each share overwrites the last.
        File file = new File(activity.getCacheDir(), "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // If writing fails, nothing is shared and no error is shown.
            return;
        }
        // The read grant lets the receiving app open the content URI. The authority is the package
        // name plus ".provider".
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /** Fills the bitmap's opaque shape with the chosen left-to-right gradient. */
    public static Bitmap applyGradientMask(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The original is drawn first so that its alpha serves as the mask for the gradient.
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0.0f, 0.0f, w, 0.0f, SharedBitmapHolder.gradientStartColor, SharedBitmapHolder.gradientEndColor, Shader.TileMode.CLAMP));
        // SRC_IN keeps the gradient only where the drawn bitmap has alpha, scaled by that alpha.
        // Transparent areas stay transparent and the original colours are replaced.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawRect(0.0f, 0.0f, w, h, paint);
        return result;
    }

    // Runs a view capture on the UI thread and waits for its result; a failure is rethrown.
    public static Bitmap onUiThread(Activity activity, Callable<Bitmap> capture) {
        FutureTask<Bitmap> task = new FutureTask<>(capture);
        // If the caller is already on the UI thread, runOnUiThread runs the task at once, so the
        // get below does not wait forever.
        activity.runOnUiThread(task);
        try {
            // get blocks the calling thread until the capture has run.
            return task.get();
        } catch (Exception e) {
            // InterruptedException and ExecutionException are wrapped unchecked, so the caller
            // sees the capture's failure as a crash.
            throw new RuntimeException(e);
        }
    }

    // Stops a screen's segmentation analyzer, if it made one, so its resources are released.
    public static void stopAnalyzer(MLImageSegmentationAnalyzer analyzer) {
        if (analyzer != null) {
            try {
                // The IOException from stop is only logged and never reaches the caller.
                analyzer.stop();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
