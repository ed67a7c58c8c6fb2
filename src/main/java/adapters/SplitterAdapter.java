/*
 * Shows split cells, one per FrameItem, each showing its frame number when showNumber is set. mode
 * is the constant "Splitter", so each method takes its splitter path: the main layout shows, the
 * container is hidden, and every cell gets MATCH_PARENT width and itemHeight pixels of height.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

import java.util.ArrayList;

import models.FrameItem;

public final class SplitterAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Height in pixels for every cell, supplied by the caller.
     */
    public final int itemHeight;
    public final ArrayList items;
    public final String mode = "Splitter";

    public SplitterAdapter(Activity activity, ArrayList arrayList, int i) {
        this.activity = activity;
        this.items = arrayList;
        this.itemHeight = i;
    }

    @Override
    public final int getItemCount() {
        // Only the splitter mode is supported.
        if (!this.mode.equals("Splitter")) {
            throw null;
        }
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CounterViewHolder counterViewHolder = (CounterViewHolder) viewHolder;
        String mode = this.mode;
        if (mode.equals("Splitter")) {
            counterViewHolder.mainLayout.setVisibility(View.VISIBLE);
            counterViewHolder.container.setVisibility(View.GONE);
            ArrayList arrayList = this.items;
            // "" + frameNumber turns the number into text, for example 5 becomes "5". Passing a
            // bare int to setText would be read as a string resource id.
            counterViewHolder.counter.setText("" + ((FrameItem) arrayList.get(i)).frameNumber);
            // The number is set either way, and showNumber only decides its visibility. Both
            // branches set visibility because holders are recycled between frames.
            if (((FrameItem) arrayList.get(i)).showNumber) {
                counterViewHolder.counter.setVisibility(View.VISIBLE);
                return;
            } else {
                counterViewHolder.counter.setVisibility(View.GONE);
                return;
            }
        }
        counterViewHolder.mainLayout.setVisibility(View.GONE);
        counterViewHolder.container.setVisibility(View.VISIBLE);
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_split_frame, parent, false);
        if (this.mode.equals("Splitter")) {
            // The fixed itemHeight gives every cell the same height.
            inflate.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.itemHeight));
        }
        return new CounterViewHolder(inflate);
    }
}
