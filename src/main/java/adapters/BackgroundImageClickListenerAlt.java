package adapters;

import android.view.View;

import com.app.pixelLab.editor.apiTools.apiModels.BagroundImageModel;

/**
 * On tap, reports the position fixed at bind time together with the image URL that items holds at
 * that moment.
 */
public final class BackgroundImageClickListenerAlt implements View.OnClickListener {
    public final BackgroundAdapter adapter;
    public final int position;

    public BackgroundImageClickListenerAlt(BackgroundAdapter backgroundAdapter, int i) {
        this.adapter = backgroundAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        BackgroundAdapter backgroundAdapter = this.adapter;
        backgroundAdapter.listener.onItemClick(this.position, ((BagroundImageModel.Datum) backgroundAdapter.items.get(this.position)).getImageurl());
    }
}
