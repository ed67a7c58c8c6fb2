/*
 * Handles a tap on a BackgroundImageAdapter row by passing its position and image URL to the
 * adapter's ItemClickListener.
 */
package adapters;

import android.view.View;

import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;

public final class ImageClickListener implements View.OnClickListener {
    public final BackgroundImageAdapter adapter;
    public final int position;

    public ImageClickListener(BackgroundImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BackgroundImageAdapter adapter = this.adapter;
        // Null entries are skipped, so tapping one reports nothing. The position is read at tap
        // time, so the list must still hold that index.
        if (adapter.urls.get(this.position) != null) {
            adapter.listener.onItemClick(this.position, ((BagroundImageModel.Datum) adapter.urls.get(this.position)).getImageurl());
        }
    }
}
