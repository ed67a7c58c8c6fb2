// Stand-in for the collage (puzzle) library's slant layouts for 1, 3 and 2 photos (group 0, 1, 2).
package puzzleitems;

public class PuzzleLayoutItem extends puzzle.SlantPuzzleLayout {

    public PuzzleLayoutItem(int themeId, int group) {
        super(themeId);
        slant(new int[]{1, 3, 2}[group], themeId);
    }
}
