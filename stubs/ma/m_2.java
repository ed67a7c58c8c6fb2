// Stand-in for the collage (puzzle) library's PuzzleView.OnPieceSelectedListener.
package ma;

public interface m_2 {
    void onPieceSelected(l_2 piece, int position);
}
