// Stand-in for the collage (puzzle) library's PuzzleView: draws the pieces of a layout with spacing and round corners over its background; a tap selects a piece.
package puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    /** The collage library's PuzzleView.OnPieceSelectedListener. */
    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece piece, int position);
    }

    public PuzzlePiece selectedPiece, draggedPiece, hoveredPiece, lastPiece;
    /** Pieces drawn with the selection frame. */
    public final List<PuzzlePiece> pieceList = new ArrayList<>();
    public final List<PuzzlePiece> pieces = new ArrayList<>();
    private PuzzleLayout puzzleLayout;
    private int padding, radian;
    private OnPieceSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(4);
        frame.setColor(Color.WHITE);
    }

    public void setPuzzleLayout(PuzzleLayout layout) {
        puzzleLayout = layout;
        pieces.clear();
        pieceList.clear();
        selectedPiece = draggedPiece = hoveredPiece = lastPiece = null;
        invalidate();
    }

    /** Puts the bitmap into the next empty cell of the layout. */
    public void addPiece(Bitmap bitmap) {
        if (puzzleLayout != null && pieces.size() < puzzleLayout.cells.size()) {
            pieces.add(new PuzzlePiece(new BitmapDrawable(getResources(), bitmap), puzzleLayout.cells.get(pieces.size())));
            invalidate();
        }
    }

    public void setPiecePadding(int padding) {
        this.padding = padding;
        invalidate();
    }

    public void setPieceRadian(int radian) {
        this.radian = radian;
        invalidate();
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        this.listener = listener;
    }

    /** The cell in view pixels, each edge moved inwards by half the padding. */
    private float[] polygon(PuzzlePiece piece) {
        int n = piece.cell.length / 2;
        float[] p = new float[n * 2], q = new float[n * 2];
        float area = 0, d = padding / 2f;
        for (int i = 0; i < n; i++) {
            p[2 * i] = piece.cell[2 * i] * getWidth();
            p[2 * i + 1] = piece.cell[2 * i + 1] * getHeight();
        }
        for (int i = 0; i < n; i++) {
            int j = (i + 1) % n;
            area += p[2 * i] * p[2 * j + 1] - p[2 * j] * p[2 * i + 1];
        }
        float s = area > 0 ? d : -d;
        for (int i = 0; i < n; i++) {
            int h = (i + n - 1) % n, j = (i + 1) % n;
            float ax = p[2 * i] - p[2 * h], ay = p[2 * i + 1] - p[2 * h + 1], bx = p[2 * j] - p[2 * i], by = p[2 * j + 1] - p[2 * i + 1];
            float la = (float) Math.hypot(ax, ay), lb = (float) Math.hypot(bx, by), cross = ax * by - ay * bx;
            float nax = -ay / la * s, nay = ax / la * s, nbx = -by / lb * s, nby = bx / lb * s;
            float t = cross == 0 ? 0 : ((nbx - nax) * by - (nby - nay) * bx) / cross;
            q[2 * i] = p[2 * i] + nax + t * ax;
            q[2 * i + 1] = p[2 * i + 1] + nay + t * ay;
        }
        return q;
    }

    private Path path(float[] q) {
        Path path = new Path();
        path.moveTo(q[0], q[1]);
        for (int i = 2; i < q.length; i += 2) {
            path.lineTo(q[i], q[i + 1]);
        }
        path.close();
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setPathEffect(radian > 0 ? new CornerPathEffect(radian) : null);
        frame.setPathEffect(paint.getPathEffect());
        for (PuzzlePiece piece : pieces) {
            Path path = path(polygon(piece));
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            Bitmap bitmap = ((BitmapDrawable) piece.a).getBitmap();
            float scale = Math.max(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(bounds.centerX() - bitmap.getWidth() * scale / 2, bounds.centerY() - bitmap.getHeight() * scale / 2);
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            canvas.drawPath(path, paint);
            if (pieceList.contains(piece)) {
                canvas.drawPath(path, frame);
            }
        }
    }

    private PuzzlePiece pieceAt(float x, float y) {
        for (PuzzlePiece piece : pieces) {
            float[] q = polygon(piece);
            boolean in = false;
            for (int i = 0, j = q.length - 2; i < q.length; j = i, i += 2) {
                if ((q[i + 1] > y) != (q[j + 1] > y) && x < (q[j] - q[i]) * (y - q[i + 1]) / (q[j + 1] - q[i + 1]) + q[i]) {
                    in = !in;
                }
            }
            if (in) {
                return piece;
            }
        }
        return null;
    }

    /**
     * Here a touch only selects a piece, when it goes down and up on the same piece. The library's
     * view also moves, zooms and swaps pieces and drags the lines between cells, and this stub
     * does none of that. With no listener set, touches fall through to View's default handling and
     * nothing is selected.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        PuzzlePiece piece = pieceAt(event.getX(), event.getY());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            draggedPiece = piece;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            hoveredPiece = piece;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (piece != null && piece == draggedPiece) {
                lastPiece = selectedPiece;
                selectedPiece = piece;
                pieceList.clear();
                pieceList.add(piece);
                invalidate();
                listener.onPieceSelected(piece, pieces.indexOf(piece));
            }
            draggedPiece = hoveredPiece = null;
        }
        return true;
    }
}
