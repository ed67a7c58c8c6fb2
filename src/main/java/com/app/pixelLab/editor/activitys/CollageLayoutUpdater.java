/*
 * Runnable that rebuilds the collage layout choices for the number of images in
 * collageScreen.bitmaps. It first builds PuzzleLayoutItem entries, which exist only for one to
 * three images. It then appends PuzzleLayoutCell or PuzzleLayoutPair entries for one to nine
 * images. Finally it hands the combined list and the bitmap list to the puzzle adapter and
 * refreshes it.
 */
package com.app.pixelLab.editor.activitys;

import java.util.ArrayList;

import adapters.PuzzleAdapter;
import puzzlecells.PuzzleLayoutCell;
import puzzlecells.PuzzleLayoutPair;
import puzzleitems.PuzzleLayoutItem;

public final class CollageLayoutUpdater implements Runnable {
    final CollageScreen collageScreen;

    public CollageLayoutUpdater(CollageScreen collageScreen) {
        this.collageScreen = collageScreen;
    }

    @Override
    public void run() {
        PuzzleAdapter adapter = collageScreen.puzzleAdapter;
        int size = collageScreen.bitmaps.size();
        ArrayList layouts = new ArrayList();
        ArrayList itemLayouts = new ArrayList();
        // Offered layouts depend on how many images were picked
        if (size != 1) {
            if (size != 2) {
                if (size == 3) {
                    for (int i = 0; i < 6; i++) {
                        itemLayouts.add(new PuzzleLayoutItem(i, 1));
                    }
                }
            } else {
                for (int i = 0; i < 2; i++) {
                    itemLayouts.add(new PuzzleLayoutItem(i, 2));
                }
            }
        } else {
            for (int i = 0; i < 4; i++) {
                itemLayouts.add(new PuzzleLayoutItem(i, 0));
            }
        }
        layouts.addAll(itemLayouts);
        ArrayList cellLayouts = new ArrayList();
        int index = 0;
        // Counts map as follows: 1 gives six cells with 4, 2 gives six pairs, 3 gives six cells
        // with 7, 4 gives eight with 2, 5 gives seventeen with 1, 6 gives twelve with 6, 7 gives
        // nine with 5, 8 gives eleven with 0, and 9 gives eight with 3. No case matches other
        // counts.
        switch (size) {
            case 1:
                while (index < 6) {
                    cellLayouts.add(new PuzzleLayoutCell(index, 4));
                    index++;
                }
                break;
            case 2:
                while (index < 6) {
                    cellLayouts.add(new PuzzleLayoutPair(index));
                    index++;
                }
                break;
            case 3:
                while (index < 6) {
                    cellLayouts.add(new PuzzleLayoutCell(index, 7));
                    index++;
                }
                break;
            case 4:
                while (index < 8) {
                    cellLayouts.add(new PuzzleLayoutCell(index, 2));
                    index++;
                }
                break;
            case 5:
                while (index < 17) {
                    cellLayouts.add(new PuzzleLayoutCell(index, 1));
                    index++;
                }
                break;
            case 6:
                while (index < 12) {
                    cellLayouts.add(new PuzzleLayoutCell(index, 6));
                    index++;
                }
                break;
            case 7:
                while (index < 9) {
                    cellLayouts.add(new PuzzleLayoutCell(index, 5));
                    index++;
                }
                break;
            case 8:
                for (int i = 0; i < 11; i++) {
                    cellLayouts.add(new PuzzleLayoutCell(i, 0));
                }
                break;
            case 9:
                while (index < 8) {
                    cellLayouts.add(new PuzzleLayoutCell(index, 3));
                    index++;
                }
                break;
        }
        // Items come before cells. For example, two images give two PuzzleLayoutItems followed by
        // six PuzzleLayoutPairs, eight entries in all. Zero images or more than nine leave the
        // list empty.
        layouts.addAll(cellLayouts);
        ArrayList bitmaps = collageScreen.bitmaps;
        // The adapter receives the screen's own bitmap list object, so later changes to
        // collageScreen.bitmaps are visible through it.
        adapter.layoutList = layouts;
        adapter.bitmapList = bitmaps;
        // A full refresh is used because both lists were replaced outright.
        adapter.notifyDataSetChanged();
    }
}
