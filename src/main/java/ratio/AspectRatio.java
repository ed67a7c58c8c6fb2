/*
 * Integer width and height of a shape.
 */
package ratio;

public final class AspectRatio {
    public final int width;
    public final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Width over height. */
    public float getRatio() {
        // Float division: 16 by 9 gives about 1.78, and a zero height gives infinity or NaN.
        return (float) width / height;
    }
}
