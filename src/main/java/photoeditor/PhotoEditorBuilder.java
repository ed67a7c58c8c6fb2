package photoeditor;

import android.app.Activity;

import com.app.pixelLab.editor.editers.PhotoEditorView;

/**
 * Settings for a PhotoEditor over a PhotoEditorView. Both flags let two fingers resize a sticker.
 */
public class PhotoEditorBuilder {
    public final Activity context;
    public final PhotoEditorView view;
    public boolean enabled;
    public boolean isPinchScalable;

    public PhotoEditorBuilder(Activity context, PhotoEditorView view) {
        this.context = context;
        this.view = view;
    }
}
