// Stand-in for the collage (puzzle) library's PuzzlePiece: the picture (a) shown in one cell of the layout.
package puzzle;

import android.graphics.drawable.Drawable;

public class PuzzlePiece {
    public Drawable a;
    public final float[] cell;

    public PuzzlePiece(Drawable drawable, float[] cell) {
        this.a = drawable;
        this.cell = cell;
    }
}
