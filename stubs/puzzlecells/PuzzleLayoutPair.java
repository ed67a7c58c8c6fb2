// Stand-in for the collage (puzzle) library's straight layouts for 2 photos.
package puzzlecells;

public class PuzzleLayoutPair extends ma.g_2 {

    public PuzzleLayoutPair(int themeId) {
        super(themeId);
        straight(2, themeId);
    }
}
