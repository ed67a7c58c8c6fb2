package adapters;

import android.view.View;

import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;

/**
 * Sends the fixed bound position and that item's image URL to the StickerProfileAdapter listener.
 * items is read at tap time.
 */
public final class BackgroundImageClickListener2 implements View.OnClickListener {
    public final StickerProfileAdapter adapter;
    public final int position;

    public BackgroundImageClickListener2(StickerProfileAdapter backgroundAdapter, int i) {
        this.adapter = backgroundAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StickerProfileAdapter backgroundAdapter = this.adapter;
        backgroundAdapter.listener.onItemClick(this.position, ((BagroundImageModel.Datum) backgroundAdapter.items.get(this.position)).getImageurl());
    }
}
