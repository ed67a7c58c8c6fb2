/*
 * Pager adapter over the story page list, holding the activity, items and navigator that
 * StoryClickListener uses.
 */
package adapters;

import android.app.Activity;

import com.app.pixelLab.editor.activitys.StoryPagerNavigator;

import java.util.ArrayList;

import pager.BasePagerAdapter;

public final class StoryPagerAdapter extends BasePagerAdapter {
    public final long holdDuration = 500;
    /**
     * Millisecond time of the latest press, written by every StoryTouchListener built with this
     * adapter.
     */
    public long lastTouchTime = 0;

    public final Activity activity;
    public final ArrayList items;
    public final StoryPagerNavigator listener;

    public StoryPagerAdapter(Activity activity, ArrayList items, StoryPagerNavigator listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
