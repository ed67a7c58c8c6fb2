/*
 * Touch handler for story views that times a press against the adapter's holdDuration. A press
 * stamps lastTouchTime on the shared adapter and calls c() on the progress view. A release clears
 * the active flag of the current part's timer and compares the elapsed time. The mode is stored,
 * but both branches run the same steps.
 */
package adapters;

import android.view.MotionEvent;
import android.view.View;

import jp.shts.android.storiesprogressview.StoriesProgressView;
import stories.StoryPart;
import stories.StoryPartTimer;

public final class StoryTouchListener implements View.OnTouchListener {
    public final int mode;

    public StoryTouchListener(StoryPagerAdapter storyPagerAdapter, StoriesProgressView storiesProgressView, int i) {
        this.mode = i;
        this.adapter = storyPagerAdapter;
        this.progressView = storiesProgressView;
    }

    public final StoryPagerAdapter adapter;
    public final StoriesProgressView progressView;

    // Press records the time; a release after more than holdDuration consumes the event
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        long currentTimeMillis;
        StoryPartTimer storyPartTimer;
        int mode = this.mode;
        StoryPagerAdapter storyPagerAdapter = this.adapter;
        StoriesProgressView storiesProgressView = this.progressView;
        switch (mode) {
            case 0:
                int action = event.getAction();
                // Moves, cancels and other actions return false without effect.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action != MotionEvent.ACTION_UP) {
                        return false;
                    }
                    currentTimeMillis = System.currentTimeMillis();
                    int i = storiesProgressView.e;
                    // The timer is touched only when e is non-negative and the part at e has a
                    // timer, but the release is still timed either way.
                    if (i >= 0 && (storyPartTimer = ((StoryPart) storiesProgressView.c.get(i)).timer) != null) {
                        storyPartTimer.active = false;
                    }
                    // For example, a press at 1000 ms and a release at 1400 gives 400, which is at
                    // most 500, so false; a release at 1600 gives 600 and returns true.
                    if (storyPagerAdapter.holdDuration >= currentTimeMillis - storyPagerAdapter.lastTouchTime) {
                        return false;
                    }
                    // Returning true keeps ACTION_UP from the view's own onTouchEvent, so a long
                    // hold does not fire the view's click listener.
                    return true;
                }
                storyPagerAdapter.lastTouchTime = System.currentTimeMillis();
                storiesProgressView.c();
                // Returning false on a press lets the view's own touch handling go on, which a
                // later click needs.
                return false;
            default:
                int action2 = event.getAction();
                if (action2 != MotionEvent.ACTION_DOWN) {
                    if (action2 != MotionEvent.ACTION_UP) {
                        return false;
                    }
                    currentTimeMillis = System.currentTimeMillis();
                    int i2 = storiesProgressView.e;
                    if (i2 >= 0 && (storyPartTimer = ((StoryPart) storiesProgressView.c.get(i2)).timer) != null) {
                        storyPartTimer.active = false;
                    }
                    if (storyPagerAdapter.holdDuration >= currentTimeMillis - storyPagerAdapter.lastTouchTime) {
                        return false;
                    }
                    return true;
                }
                storyPagerAdapter.lastTouchTime = System.currentTimeMillis();
                storiesProgressView.c();
                return false;
        }
    }
}
