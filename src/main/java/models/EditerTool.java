package models;

/** An editing tool tile: label string resource and icon drawable. */
public final class EditerTool {
    public final int label;
    public final int icon;

    public EditerTool(int label, int icon) {
        this.label = label;
        this.icon = icon;
    }
}
