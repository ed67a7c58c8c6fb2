// Stand-in for the collage (puzzle) library's straight layouts; kind 0..7 is for 8, 5, 4, 9, 1, 7, 6, 3 photos.
package puzzlecells;

public class PuzzleLayoutCell extends puzzle.PuzzleLayout {
    public static final int[] PHOTOS = {8, 5, 4, 9, 1, 7, 6, 3};

    public PuzzleLayoutCell(int themeId, int kind) {
        super(themeId);
        straight(PHOTOS[kind], themeId);
    }
}
