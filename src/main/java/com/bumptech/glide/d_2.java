package com.bumptech.glide;

import puzzlecells.PuzzleLayoutCell;
import puzzlecells.PuzzleLayoutPair;
import puzzleitems.PuzzleLayoutItem;

/**
 * App helpers that the shrinker moved under this name.
 */
public final class d_2 {

    /** The collage layout for a type (0 slant, else straight), photo count and theme. */
    public static ma.g_2 z(int type, int pieceCount, int themeId) {
        if (type == 0) {
            return new PuzzleLayoutItem(themeId, pieceCount == 1 ? 0 : pieceCount == 3 ? 1 : 2);
        }
        if (pieceCount == 2) {
            return new PuzzleLayoutPair(themeId);
        }
        int kind = 0;
        while (PuzzleLayoutCell.PHOTOS[kind] != pieceCount) {
            kind++;
        }
        return new PuzzleLayoutCell(themeId, kind);
    }
}
