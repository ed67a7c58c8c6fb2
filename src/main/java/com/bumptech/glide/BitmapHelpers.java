package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The app's own bitmap helpers that the shrinker moved under this name. */
public final class BitmapHelpers {

    /** Cuts the fully transparent margins off a captured view, so that only the picture stays. */
    public static Bitmap trimTransparent(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight(), l = w, t = h, r = -1, b = -1;
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (px[y * w + x] >>> 24 != 0) {
                    l = Math.min(l, x); r = Math.max(r, x); t = Math.min(t, y); b = Math.max(b, y);
                }
            }
        }
        return r < 0 || (r - l + 1 == w && b - t + 1 == h) ? bitmap : Bitmap.createBitmap(bitmap, l, t, r - l + 1, b - t + 1);
    }

    /** Writes the bitmap as a PNG into the app's pictures folder; its path, or null when that fails. */
    public static String saveToPictures(Context context, Bitmap bitmap, int index) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Creation_" + System.currentTimeMillis() + "_" + index + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** The collage layout for a type (0 slant, else straight), photo count and theme. */
    public static puzzle.PuzzleLayout collageLayout(int type, int pieceCount, int themeId) {
        if (type == 0) {
            return new puzzleitems.PuzzleLayoutItem(themeId, pieceCount == 1 ? 0 : pieceCount == 3 ? 1 : 2);
        }
        if (pieceCount == 2) {
            return new puzzlecells.PuzzleLayoutPair(themeId);
        }
        int kind = 0;
        while (puzzlecells.PuzzleLayoutCell.PHOTOS[kind] != pieceCount) {
            kind++;
        }
        return new puzzlecells.PuzzleLayoutCell(themeId, kind);
    }
}
