package items;

/** A two-layer overlay: back (or thumbnail) and front drawables. */
public final class SpiralItem {
    public final int imageRes;
    public final int secondImageRes;

    public SpiralItem(int imageRes, int secondImageRes) {
        this.imageRes = imageRes;
        this.secondImageRes = secondImageRes;
    }
}
