/*
 * Caches the image and title views of one story row; FontLanguageStoryAdapter fills them from a
 * PageItem and sets the row click.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.pixelLab.editor.R;

public final class StoryHolder extends RecyclerView.ViewHolder {
    public final ImageView storyImage;
    public final TextView titleView;

    public StoryHolder(View itemView) {
        super(itemView);
        this.storyImage = (ImageView) itemView.findViewById(R.id.ivStory);
        this.titleView = (TextView) itemView.findViewById(R.id.tvTitle);
    }
}
