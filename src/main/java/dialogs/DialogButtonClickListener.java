/*
 * Stores the dialog it is given. Each click on the view it is attached to dismisses that dialog
 * and does nothing else.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * OK button of a message dialog: closes it.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public DialogButtonClickListener(Dialog dialog, Activity activity, int mode) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
