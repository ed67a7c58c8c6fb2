/*
 * RecyclerView adapter for tutorial rows built from TutorialModel.Data.Remedy items. Each bind
 * loads the remedy's full image into the thumbnail with Glide. It passes a mode 1
 * BitmapLoadListener that hides the row's placeholder once the image is ready. It also wires the
 * Watch Now card to a TutorialClickListener for that position.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;
import com.app.pixelLab.editor.activitys.TutorialItemClickListener;
import com.app.pixelLab.editor.apiTools.apiModels.TutorialModel;
import com.bumptech.glide.Glide;

import java.util.List;

import listeners.ItemClickListener;

public final class TutorialAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List items;
    public final ItemClickListener listener;

    public TutorialAdapter(Activity activity, List list, TutorialItemClickListener tutorialItemClickListener) {
        this.activity = activity;
        this.items = list;
        this.listener = tutorialItemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TutorialViewHolder tutorialViewHolder = (TutorialViewHolder) viewHolder;
        // Glide.with(activity) ties the request to the activity's lifecycle, so loads stop along
        // with it.
        Glide.with(this.activity)
                .load(((TutorialModel.Data.Remedy) this.items.get(i)).getFullimage())
                .listener(new BitmapLoadListener(this, tutorialViewHolder, 1)).into(tutorialViewHolder.thumb);
        // A listener is made on each bind, so a recycled card reports the position it now shows.
        tutorialViewHolder.watchNowCard.setOnClickListener(new TutorialClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TutorialViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.item_tutorial, viewGroup, false));
    }
}
