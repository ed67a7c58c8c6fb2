// Stands in for the photo-to-sketch/painting filter library's input (not served by any registry).
package filters;

import android.content.Context;
import android.graphics.Bitmap;

/** The bitmap a FilterProcessor works on. */
public class ImageFilterOperation {
    final Bitmap source;

    public ImageFilterOperation(Context context, int mode, Bitmap source) {
        this.source = source;
    }
}
