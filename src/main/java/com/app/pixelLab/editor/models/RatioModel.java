package com.app.pixelLab.editor.models;

/** An aspect-ratio tile: ratio parts, icon and label. */
public final class RatioModel {
    private final int ratioX;
    private final int ratioY;
    private final int ratioIcon;
    private final String rationTxt;

    public RatioModel(int ratioX, int ratioY, int ratioIcon, String rationTxt) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        this.ratioIcon = ratioIcon;
        this.rationTxt = rationTxt;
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

    public String getRationTxt() {
        return rationTxt;
    }
}
