// Stand-in for the collage (puzzle) library's SlantPuzzleLayout: cells split by slanted lines.
package puzzle;

public class SlantPuzzleLayout extends PuzzleLayout {

    public SlantPuzzleLayout(int themeId) {
        super(themeId);
    }

    /** count cells side by side (even theme) or stacked (odd theme); theme / 2 picks the slant of the lines. */
    protected void slant(int count, int theme) {
        float[] s = new float[count + 1];
        for (int i = 1; i < count; i++) {
            s[i] = 0.12f * (theme / 2 == 0 ? 1 : theme / 2 == 2 ? -1 : i % 2 == 0 ? -1 : 1);
        }
        for (int i = 0; i < count; i++) {
            float a = (float) i / count, b = (float) (i + 1) / count;
            float[] c = {a + s[i], 0, b + s[i + 1], 0, b - s[i + 1], 1, a - s[i], 1};
            cells.add(theme % 2 == 0 ? c : new float[]{c[1], c[0], c[3], c[2], c[5], c[4], c[7], c[6]});
        }
    }
}
