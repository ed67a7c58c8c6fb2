/*
 * Invoked when an app open ad is dismissed, fails to show, or is not available.
 */
package com.app.pixelLab.editor.adsHelpers;

public interface OpenCompleteListener {
    void onOpenComplate();
}
