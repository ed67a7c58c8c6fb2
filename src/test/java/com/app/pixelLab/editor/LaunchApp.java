/*
 * Drives the app end to end rather than checking it. After ReplacementBackend.start, it resolves
 * the launcher activity through the package manager, builds it visible under Robolectric with
 * native graphics, and waits for it to start another activity. Each screen's view tree is printed
 * and drawn to a PNG, and the next started intent becomes the next screen, up to four screens.
 * dump walks the views recursively.
 */
package com.app.pixelLab.editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.ReplacementBackend;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the program (the README's start command; surefire's default includes don't match this name): starts the
 * replacement backend, launches the manifest's launcher activity under Robolectric, follows each screen it starts,
 * prints each screen's view tree and saves a screenshot of each to target/app-screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void run() throws Exception {
        ReplacementBackend.start();
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own launcher entry; the resolved class name
        // is then set on the intent so Class.forName can load it below.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(context, info.activityInfo.name);
        // Ends after four screens, or once a screen starts nothing with a component, so a cycle of
        // screens cannot run forever.
        for (int screen = 1; intent != null && screen <= 4; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            System.out.println("[app] screen " + screen + ": " + type.getName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
            Intent next = null;
            // Polls up to 100 times. Each pass advances the main looper by 100 ms of fake time and
            // sleeps 20 ms of real time for background threads, giving a screen about 10 s of
            // looper time to start the next one.
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                next = shadowOf(activity).getNextStartedActivity();
            }
            View root = activity.getWindow().getDecorView();
            dump(root, "  ");
            // Math.max(1, ...) keeps createBitmap from getting a zero size, which it rejects, when
            // the decor view was never laid out.
            Bitmap shot = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            String file = "target/app-screen-" + screen + ".png";
            try (FileOutputStream out = new FileOutputStream(file)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[app] screenshot " + shot.getWidth() + "x" + shot.getHeight() + " -> " + file);
            // An intent without a component cannot be loaded by class name, so it ends the walk.
            intent = next != null && next.getComponent() != null ? next : null;
        }
        ReplacementBackend.stop();
    }

    private static void dump(View view, String indent) {
        String id = "";
        try {
            // Only positive ids are looked up; getResourceEntryName throws for an id with no
            // resource entry, and the catch leaves the name empty.
            id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (RuntimeException unnamed) {
            // a generated id has no name
        }
        String text = view instanceof TextView ? " text=\"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        // Each line gives the class, the optional id name, the size in pixels, the text for
        // TextViews and a hidden marker for any visibility other than VISIBLE; children are
        // indented two more spaces.
        System.out.println("[app] " + indent + view.getClass().getSimpleName() + id + " " + view.getWidth() + "x" + view.getHeight() + text + shown);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
