/*
 * Opens ViewStoryScreen on eight PageItem stories placed in SharedBitmapHolder.storyList, where
 * the first has three images and the rest have one. The screen is driven by the paused main
 * looper's clock. Idling 3100 ms advances one image, taps on the skip and reverse views step
 * images, and a held touch stops the timer. Running past the last image of the last story closes
 * the screen.
 */
package com.app.pixelLab.editor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.app.pixelLab.editor.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.SharedBitmapHolder;
import jp.shts.android.storiesprogressview.StoriesProgressView;
import models.PageItem;

/** Issue 13, job 5: the story viewer opened at a tile; bars run on a timer, taps step, a hold pauses, it closes after the last. */
@RunWith(RobolectricTestRunner.class)
public class StoriesTest {

    /**
     * passPosition selects the starting story. visible() attaches the window so views are laid
     * out, and idle(0) runs work already queued.
     */
    static ViewStoryScreen open(int position) {
        ArrayList<PageItem> stories = new ArrayList<>();
        stories.add(new PageItem(new ArrayList<>(Arrays.asList(R.drawable.s_college_2_1, R.drawable.s_college_2_2, R.drawable.s_college_2_3)), "college"));
        for (int i = 1; i < 8; i++) stories.add(new PageItem(new ArrayList<>(Arrays.asList(R.drawable.s_drip_3_1)), "page" + i));
        SharedBitmapHolder.storyList = stories;
        ViewStoryScreen screen = Robolectric.buildActivity(ViewStoryScreen.class, new Intent().putExtra("passPosition", position)).setup().visible().get();
        idle(0);
        return screen;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static int shown(View page) {
        // getCreatedFromResId reads the drawable's resource id from its Robolectric shadow, so the
        // shown image is identified without comparing pixels.
        return shadowOf(((ImageView) page.findViewById(R.id.ivStoryPage)).getDrawable()).getCreatedFromResId();
    }

    static void touch(View view, int action) {
        // A single-pointer event at (1, 0) with both times 0. The callers care only about the
        // action.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    @Test
    public void barsRunTapsStepHoldPausesAndLastPageCloses() throws InterruptedException {
        ViewStoryScreen screen = open(0);
        ViewPager pager = screen.findViewById(R.id.viewpager);
        View page = pager.getChildAt(0);
        StoriesProgressView bars = page.findViewById(R.id.storiesProgress);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(3, bars.getChildCount());
        assertEquals(R.drawable.s_college_2_1, shown(page));

        // 3100 ms of looper time is enough to move the first story from image 1 to image 2.
        idle(3100);
        assertEquals(R.drawable.s_college_2_2, shown(page));
        page.findViewById(R.id.vSkip).performClick();
        assertEquals(R.drawable.s_college_2_3, shown(page));
        page.findViewById(R.id.vReverse).performClick();
        assertEquals(R.drawable.s_college_2_2, shown(page));

        View skip = page.findViewById(R.id.vSkip);
        touch(skip, MotionEvent.ACTION_DOWN);
        // While the touch is held, 10 s of looper time leaves image 2 in place.
        idle(10000);
        assertEquals(R.drawable.s_college_2_2, shown(page));
        Thread.sleep(600); // the hold is measured on the wall clock: over 500 ms it is no tap
        touch(skip, MotionEvent.ACTION_UP);
        // After release, 6100 ms covers the two remaining images of the first story, so the pager
        // moves to story 1.
        idle(6100);
        assertEquals(1, pager.getCurrentItem());

        // The last story has a single image. When it runs out, the screen finishes instead of
        // paging.
        ViewStoryScreen last = open(7);
        assertEquals(7, ((ViewPager) last.findViewById(R.id.viewpager)).getCurrentItem());
        assertFalse(last.isFinishing());
        idle(3100);
        assertTrue(last.isFinishing());
    }
}
