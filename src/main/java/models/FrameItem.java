/*
 * Immutable frame entry: its number and whether that number is shown.
 */
package models;

public final class FrameItem {
    public final int frameNumber;
    public final boolean showNumber;

    public FrameItem(int frameNumber, boolean showNumber) {
        this.frameNumber = frameNumber;
        this.showNumber = showNumber;
    }
}
