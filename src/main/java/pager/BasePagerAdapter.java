/*
 * Creates one Page per position. setPrimaryItem starts the bars of the newly shown page and calls
 * b() on the previous page's progress view. Each Page shares a one-element counter array with its
 * StoryClickListeners, so the image index that show writes is visible to those listeners.
 * instantiateItem casts this to StoryPagerAdapter, so a subclass that is not one throws
 * ClassCastException.
 */
package pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.app.pixelLab.editor.R;

import adapters.StoryClickListener;
import adapters.StoryPagerAdapter;
import adapters.StoryTouchListener;
import jp.shts.android.storiesprogressview.StoriesProgressView;
import models.PageItem;

/**
 * Builds the story pages of StoryPagerAdapter: one image per PageItem entry under a progress bar per image, a
 * left tap zone (back) and a right one (forward). Only the shown page runs its bars.
 */
public abstract class BasePagerAdapter extends PagerAdapter {
    private Page primary;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        StoryPagerAdapter adapter = (StoryPagerAdapter) this;
        Page page = new Page();
        page.view = LayoutInflater.from(adapter.activity).inflate(R.layout.item_story_page, container, false);
        page.item = (PageItem) adapter.items.get(position);
        page.image = page.view.findViewById(R.id.ivStoryPage);
        page.progress = page.view.findViewById(R.id.storiesProgress);
        // One bar per image in the group, each running for 3000 ms.
        page.progress.setStoriesCount(page.item.images.size());
        page.progress.setStoryDuration(3000L);
        page.progress.setStoriesListener(page);
        View reverse = page.view.findViewById(R.id.vReverse);
        View skip = page.view.findViewById(R.id.vSkip);
        // The two StoryClickListener calls pass the counter and the position in opposite orders,
        // so each one picks a different constructor.
        reverse.setOnClickListener(new StoryClickListener(adapter, page.counter, position, page.progress));
        reverse.setOnTouchListener(new StoryTouchListener(adapter, page.progress, 0));
        // Kept on the page so that onComplete can reuse the same handler as the right tap zone.
        page.forward = new StoryClickListener(adapter, position, page.counter, page.progress);
        skip.setOnClickListener(page.forward);
        skip.setOnTouchListener(new StoryTouchListener(adapter, page.progress, 1));
        // The first image is set before the page becomes primary, so it shows before any bar
        // starts.
        page.show();
        container.addView(page.view);
        return page;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // ViewPager calls setPrimaryItem repeatedly for the same page; the identity check stops
        // those repeat calls from restarting the bars.
        if (object != primary) {
            // primary is null only before the first page has been made primary.
            if (primary != null) primary.progress.b();
            primary = (Page) object;
            primary.progress.startStories();
            primary.show();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the page's view is removed; its listeners go with it.
        container.removeView(((Page) object).view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((Page) object).view;
    }

    private static final class Page implements StoriesProgressView.StoriesListener {
        View view;
        ImageView image;
        StoriesProgressView progress;
        PageItem item;
        StoryClickListener forward;
        /**
         * An array rather than an int, so the listeners built in instantiateItem read the index
         * that show keeps updating.
         */
        final int[] counter = {0};

        void show() {
            // Clamps progress.e to at least 0, because a negative index would make images.get
            // throw.
            counter[0] = Math.max(progress.e, 0);
            image.setImageResource(item.images.get(counter[0]));
        }

        @Override
        public void onNext() {
            show();
        }

        @Override
        public void onPrev() {
            show();
        }

        /** After the last image the page moves on as a tap on its last image does. */
        @Override
        public void onComplete() {
            forward.onClick(view);
        }
    }
}
