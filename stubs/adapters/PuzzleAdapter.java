// Stand-in for the collage (puzzle) library sample's PuzzleAdapter: one thumbnail per layout, a tap hands the layout and its theme to the listener.
package adapters;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import puzzle.PuzzleLayout;
import puzzle.PuzzleView;

public class PuzzleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList layoutList = new ArrayList();
    public ArrayList bitmapList = new ArrayList();
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout layout, int themeId);
    }

    public PuzzleAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return layoutList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PuzzleView view = new PuzzleView(parent.getContext());
        int size = Math.round(64 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 8, size / 8, size / 8, size / 8);
        view.setLayoutParams(params);
        view.setBackgroundColor(Color.WHITE);
        view.setPiecePadding(4);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PuzzleLayout layout = (PuzzleLayout) layoutList.get(position);
        PuzzleView view = (PuzzleView) holder.itemView;
        view.setPuzzleLayout(layout);
        for (int i = 0; i < layout.cells.size() && i < bitmapList.size(); i++) {
            view.addPiece((Bitmap) bitmapList.get(i));
        }
        view.setOnClickListener(v -> listener.onItemClick(layout, layout.themeId));
    }
}
