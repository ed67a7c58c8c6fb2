/*
 * Backs the list of adjustment tools in the editor and builds a filter string from their current
 * values. onCreateViewHolder inflates one tool row per item, and onBindViewHolder colours it by
 * comparing its position with the static SharedBitmapHolder.selectedAdjustIndex. Each row gets a
 * ToolClickListener of type 0, which redraws every row and passes the tapped item's name to the
 * listener. formatAdjustValues reads items 0 to 7 in list order, so the order of the list decides
 * which value fills which slot of the template.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.activitys.AdjustItemClickListener;
import com.app.pixelLab.editor.models.AdjustModel;

import java.text.MessageFormat;
import java.util.ArrayList;

import common.SharedBitmapHolder;
import listeners.ItemClickListener;
import androidx.core.content.ContextCompat;

/**
 * List of adjustment tools. The row whose index equals SharedBitmapHolder.selectedAdjustIndex is
 * highlighted.
 */
public final class AdjustAdapter extends RecyclerView.Adapter {

    /**
     * Used both to inflate rows and to resolve the highlight and grey colours.
     */
    public final Activity activity;
    /**
     * Index order matters: items 0 to 7 fill placeholders {0} to {7} of the format template, in
     * that order.
     */
    public final ArrayList<AdjustModel> items;
    /**
     * Declared as ItemClickListener, but the constructor only accepts an AdjustItemClickListener.
     */
    public final ItemClickListener listener;
    /**
     * Placeholders {0} to {7} take the eight values; the numbers written after some placeholders
     * are fixed text and never change. MessageFormat treats single quotes as special, and the
     * template contains none.
     */
    public final String format = "@adjust brightness {0} @adjust contrast {1} @adjust saturation {2} @vignette {3} 0.7 @adjust sharpen {4} 1 @adjust whitebalance {5} 1 @adjust hue {6} 1 @adjust exposure {7} 1";

    public AdjustAdapter(Activity activity, ArrayList<AdjustModel> arrayList, AdjustItemClickListener adjustItemClickListener) {
        this.activity = activity;
        this.items = arrayList;
        this.listener = adjustItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.item_editer_tools, parent, false);
        return new ToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ToolViewHolder toolViewHolder = (ToolViewHolder) holder;
        // The selection lives in shared static state, not in this adapter, so a change made
        // elsewhere shows only after the rows are bound again, for example through
        // notifyDataSetChanged.
        if (SharedBitmapHolder.selectedAdjustIndex == position) {
            toolViewHolder.name.setTextColor(ContextCompat.getColor(this.activity, R.color.mainColor));
            toolViewHolder.icon.setColorFilter(ContextCompat.getColor(this.activity, R.color.mainColor));
        } else {
            toolViewHolder.name.setTextColor(ContextCompat.getColor(this.activity, R.color.iconGrey));
            toolViewHolder.icon.setColorFilter(ContextCompat.getColor(this.activity, R.color.iconGrey));
        }
        toolViewHolder.icon.setImageDrawable(this.items.get(position).getIcon());
        String name = this.items.get(position).getName();
        toolViewHolder.name.setText(name);
        // Type 0 selects the AdjustAdapter branch in ToolClickListener, which casts this adapter
        // back to AdjustAdapter.
        toolViewHolder.itemView.setOnClickListener(new ToolClickListener(this, position, 0));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // Fills the filter template with the first eight adjustment values.
    public String formatAdjustValues() {
        // Needs at least eight items, or get throws IndexOutOfBoundsException. Every value is
        // concatenated into a string first, so each is written with a point whatever the locale.
        return MessageFormat.format(this.format, "" + this.items.get(0).getCurrentVal(), "" + this.items.get(1).getCurrentVal(), "" + this.items.get(2).getCurrentVal(), "" + this.items.get(3).getCurrentVal(), "" + this.items.get(4).getCurrentVal(), "" + this.items.get(5).getCurrentVal(), "" + this.items.get(6).getCurrentVal(), "" + this.items.get(7).getCurrentVal());
    }
}
