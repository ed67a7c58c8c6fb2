/*
 * Runnable that gives the add-text field focus, marks it focusable, and then asks the input method
 * manager to show the soft keyboard for it with SHOW_IMPLICIT, which is a request rather than a
 * forced show.
 */
package com.app.pixelLab.editor.activitys;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class AddTextFocusRunnable implements Runnable {
    final AddTextScreen addTextScreen;

    public AddTextFocusRunnable(AddTextScreen addTextScreen) {
        this.addTextScreen = addTextScreen;
    }

    @Override
    public void run() {
        // The field takes focus before showSoftInput.
        addTextScreen.edAddText.requestFocus();
        addTextScreen.edAddText.setFocusable(true);
        ((InputMethodManager) addTextScreen.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(addTextScreen.edAddText, InputMethodManager.SHOW_IMPLICIT);
    }
}
