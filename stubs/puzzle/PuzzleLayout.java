// Stand-in for the collage (puzzle) library's PuzzleLayout: the cells of a layout as polygons in unit coordinates.
package puzzle;

import java.util.ArrayList;

public class PuzzleLayout {
    public final ArrayList<float[]> cells = new ArrayList<>();
    public final int themeId;

    public PuzzleLayout(int themeId) {
        this.themeId = themeId;
    }

    /** Straight cells: count photos in rows (even theme) or columns (odd theme) of at most 3, one split per theme. */
    protected void straight(int count, int theme) {
        ArrayList<int[]> splits = new ArrayList<>();
        splits(count, new int[0], splits);
        int[] split = splits.get(theme / 2 % splits.size());
        for (int r = 0; r < split.length; r++) {
            for (int c = 0; c < split[r]; c++) {
                float a = (float) c / split[r], b = (float) (c + 1) / split[r], y = (float) r / split.length, z = (float) (r + 1) / split.length;
                cells.add(theme % 2 == 0 ? new float[]{a, y, b, y, b, z, a, z} : new float[]{y, a, z, a, z, b, y, b});
            }
        }
    }

    private static void splits(int left, int[] done, ArrayList<int[]> out) {
        if (left == 0) {
            out.add(done);
        }
        for (int part = Math.min(3, left); part > 0; part--) {
            int[] next = java.util.Arrays.copyOf(done, done.length + 1);
            next[done.length] = part;
            splits(left - part, next, out);
        }
    }
}
