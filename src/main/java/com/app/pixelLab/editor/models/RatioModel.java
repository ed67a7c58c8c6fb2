/*
 * Immutable aspect-ratio choice holding the two ratio parts, an int icon id and a label, all set
 * once in the constructor.
 */
package com.app.pixelLab.editor.models;

/** An aspect-ratio tile: ratio parts, icon and label. */
public final class RatioModel {
    private final int ratioX;
    private final int ratioY;
    private final int ratioIcon;
    private final String ratioText;

    /**
     * For example, ratioX 16 and ratioY 9 describe a 16:9 tile.
     */
    public RatioModel(int ratioX, int ratioY, int ratioIcon, String ratioText) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        this.ratioIcon = ratioIcon;
        this.ratioText = ratioText;
    }

    public int getRatioX() {
        return ratioX;
    }

    public int getRatioY() {
        return ratioY;
    }

    public int getRatioIcon() {
        return ratioIcon;
    }

    public String getRatioText() {
        return ratioText;
    }
}
