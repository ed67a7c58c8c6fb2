package adapters;

import android.view.View;

import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;

/**
 * Sends the fixed bound position and that item's image URL to the BackgroundAdapter listener.
 * items is read at tap time.
 */
public final class BackgroundImageClickListener2 implements View.OnClickListener {
    public final BackgroundAdapter adapter;
    public final int position;

    public BackgroundImageClickListener2(BackgroundAdapter backgroundAdapter, int i) {
        this.adapter = backgroundAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BackgroundAdapter backgroundAdapter = this.adapter;
        backgroundAdapter.listener.onItemClick(this.position, ((BagroundImageModel.Datum) backgroundAdapter.items.get(this.position)).getImageurl());
    }
}
