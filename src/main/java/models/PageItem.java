package models;

import java.util.ArrayList;

/** One story group: its image resources and its title. */
public final class PageItem {
    public final ArrayList<Integer> images;
    public final String pageName;

    public PageItem(ArrayList<Integer> images, String pageName) {
        this.images = images;
        this.pageName = pageName;
    }
}
