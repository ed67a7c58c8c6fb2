/*
 * Holds one adjust tool: a label, an icon, and a float range whose current value is the only field
 * that can change.
 */
package com.app.pixelLab.editor.models;

import android.graphics.drawable.Drawable;

/** One adjust tool: label, icon and its value range (min, current, max). */
public final class AdjustModel {
    private final String name;
    private final Drawable icon;
    private final float minVal;
    private float currentVal;
    private final float maxVal;

    public AdjustModel(String name, String key, Drawable icon, float minVal, float currentVal, float maxVal) {
        this.name = name;
        this.icon = icon;
        this.minVal = minVal;
        this.currentVal = currentVal;
        this.maxVal = maxVal;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public float getMinVal() {
        return minVal;
    }

    public float getCurrentVal() {
        return currentVal;
    }

    /**
     * Stores the value unchanged; nothing here clamps it to the minVal to maxVal range.
     */
    public void setCurrentVal(float currentVal) {
        this.currentVal = currentVal;
    }

    public float getMaxVal() {
        return maxVal;
    }
}
