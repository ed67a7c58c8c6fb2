/*
 * Static fields that any code can read or overwrite directly. Nothing resets or guards them, so
 * each value stays until it is replaced or the process ends. A reader sees whatever the last
 * writer left, so a screen must set a field before another screen reads it.
 */
package common;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.ArrayList;

import models.PageItem;

/**
 * Process-wide hand-off between screens: the working bitmap and the current selections.
 */
public final class SharedBitmapHolder {
    public static Bitmap bitmap;
    public static ArrayList<Bitmap> bitmaps;
    public static Activity currentActivity;
    public static ArrayList<PageItem> storyList;
    public static int selectedPosition;
    public static int selectedAdjustIndex;
    public static String selectedLanguage;
    public static int gradientStartColor;
    public static int gradientEndColor;
    public static int mainColorRes;
    public static int accentColorRes;
    public static int maxSize;
}
