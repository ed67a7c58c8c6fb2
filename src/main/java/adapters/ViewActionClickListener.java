/*
 * Turns a tap on a CreationRatioAdapter row into an ItemActionHandler.itemClick call with the
 * row's position, its Bitmap and an action string: type 0 sends "ShareItem" and any other type
 * sends "ViewItem". The adapter's payload must be an ItemActionHandler, and items must hold a
 * Bitmap at that position, or the casts throw ClassCastException.
 */
package adapters;

import android.graphics.Bitmap;
import android.view.View;

import com.app.pixelLab.editor.activitys.ItemActionHandler;

public final class ViewActionClickListener implements View.OnClickListener {
    public final int type;
    public final CreationRatioAdapter adapter;
    public final int position;

    public ViewActionClickListener(CreationRatioAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        CreationRatioAdapter adapter = this.adapter;
        switch (type) {
            case 0:
                ((ItemActionHandler) adapter.payload).itemClick(position, (Bitmap) adapter.items.get(position), "ShareItem");
                return;
            default:
                ((ItemActionHandler) adapter.payload).itemClick(position, (Bitmap) adapter.items.get(position), "ViewItem");
                return;
        }
    }
}
