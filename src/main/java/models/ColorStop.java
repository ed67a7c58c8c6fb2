package models;

/** An RGB colour with components from 0 to 1. */
public final class ColorStop {
    public final float red;
    public final float green;
    public final float blue;

    public ColorStop(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
