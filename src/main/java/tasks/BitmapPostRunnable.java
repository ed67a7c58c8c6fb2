package tasks;

import android.graphics.Bitmap;

import adapters.CreationRatioAdapter;
import adapters.CreationViewHolder;

/**
 * Shows a My Creation picture in its row once the row's image view has a size, scaled down to it.
 */
public final class BitmapPostRunnable implements Runnable {
    final CreationRatioAdapter adapter;
    final CreationViewHolder holder;
    final int position;

    public BitmapPostRunnable(CreationRatioAdapter adapter, CreationViewHolder holder, int position, int id) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void run() {
        Bitmap bitmap = (Bitmap) adapter.items.get(position);
        int width = holder.creationImage.getWidth();
        if (width > 0 && bitmap.getWidth() > width) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, Math.max(1, bitmap.getHeight() * width / bitmap.getWidth()), true);
        }
        holder.creationImage.setImageBitmap(bitmap);
    }
}
