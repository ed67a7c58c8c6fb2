package models;

/** A portrait style: its thumbnail, background and foreground drawables. */
public final class ResourceItem {
    public final int imageRes;
    public final int background;
    public final int foreground;

    public ResourceItem(int imageRes, int background, int foreground) {
        this.imageRes = imageRes;
        this.background = background;
        this.foreground = foreground;
    }
}
