/*
 * Caches a counter cell's text view and its two enclosing layouts, looking each up once by id so
 * binding does not search the view tree again.
 */
package adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

public final class CounterViewHolder extends RecyclerView.ViewHolder {

    public final TextView counter;
    public final LinearLayout container;
    public final ConstraintLayout mainLayout;

    public CounterViewHolder(View view) {
        super(view);
        // Each cast throws ClassCastException if the layout puts a different view type under that
        // id.
        this.counter = (TextView) view.findViewById(R.id.tvCounter);
        this.container = (LinearLayout) view.findViewById(R.id.sqSpResMain);
        this.mainLayout = (ConstraintLayout) view.findViewById(R.id.spMain);
    }
}
