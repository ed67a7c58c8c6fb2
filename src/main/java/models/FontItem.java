/*
 * Immutable pair of a display name and a font resource id.
 */
package models;

public final class FontItem {
    public final String name;
    public final int fontRes;

    public FontItem(String name, int fontRes) {
        this.name = name;
        this.fontRes = fontRes;
    }
}
