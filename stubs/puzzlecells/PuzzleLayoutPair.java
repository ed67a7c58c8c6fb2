// Stand-in for the collage (puzzle) library's straight layouts for 2 photos.
package puzzlecells;

public class PuzzleLayoutPair extends puzzle.PuzzleLayout {

    public PuzzleLayoutPair(int themeId) {
        super(themeId);
        straight(2, themeId);
    }
}
