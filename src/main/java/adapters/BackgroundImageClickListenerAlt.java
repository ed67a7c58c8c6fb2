package adapters;

import android.view.View;

import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;

/**
 * On tap, reports the position fixed at bind time together with the image URL that items holds at
 * that moment.
 */
public final class BackgroundImageClickListenerAlt implements View.OnClickListener {
    public final StickerProfileAdapter adapter;
    public final int position;

    public BackgroundImageClickListenerAlt(StickerProfileAdapter backgroundAdapter, int i) {
        this.adapter = backgroundAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        StickerProfileAdapter backgroundAdapter = this.adapter;
        backgroundAdapter.listener.onItemClick(this.position, ((BagroundImageModel.Datum) backgroundAdapter.items.get(this.position)).getImageurl());
    }
}
