// Stand-in for the collage (puzzle) library's PuzzlePiece: the picture (a) shown in one cell of the layout.
package ma;

import android.graphics.drawable.Drawable;

public class l_2 {
    public Drawable a;
    public final float[] cell;

    public l_2(Drawable drawable, float[] cell) {
        this.a = drawable;
        this.cell = cell;
    }
}
