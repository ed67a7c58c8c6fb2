/*
 * Tap handler for story pages, with the mode fixed by the constructor used: counter before index
 * gives mode 0, and index before counter gives mode 1. Both modes read counter[0] from the shared
 * one-element array and compare it with positions in the page's images. Mode 0 calls the
 * navigator's prev when counter[0] is 0 or less, and otherwise calls d() on the progress view.
 * Mode 1 finishes the activity on page 7, calls next at the page's last image, and otherwise
 * completes the current part itself.
 */
package adapters;

import android.util.Log;
import android.view.View;

import models.PageItem;
import jp.shts.android.storiesprogressview.StoriesProgressView;
import stories.StoryPart;

public final class StoryClickListener implements View.OnClickListener {
    public final int mode;

    public StoryClickListener(StoryPagerAdapter storyPagerAdapter, int[] counter, int index, StoriesProgressView progressView) {
        this.mode = 0;
        this.adapter = storyPagerAdapter;
        this.counter = counter;
        this.index = index;
        this.progressView = progressView;
    }

    public final StoryPagerAdapter adapter;
    public final int index;
    public final StoriesProgressView progressView;
    public final int[] counter;

    public StoryClickListener(StoryPagerAdapter storyPagerAdapter, int i, int[] counter, StoriesProgressView progressView) {
        this.mode = 1;
        this.adapter = storyPagerAdapter;
        this.index = i;
        this.counter = counter;
        this.progressView = progressView;
    }

    @Override
    public final void onClick(View view) {
        int i;
        StoryPart storyPart;
        int mode = this.mode;
        int index = this.index;
        StoryPagerAdapter storyPagerAdapter = this.adapter;
        StoriesProgressView storiesProgressView = this.progressView;
        int[] iArr = this.counter;
        switch (mode) {
            case 0:
                Log.e("checCLicks", "onNext: upper reverse 22 : " + iArr[0]);
                // For example, counter[0] of 0 gives -1, so prev runs with this page index; a
                // value of 2 gives 1, so only d() is called.
                if (iArr[0] - 1 < 0) {
                    storyPagerAdapter.listener.prev(index, "ProfileDone");
                    storiesProgressView.b();
                    Log.e("checkClick", "onPrev: previus click here :L " + iArr[0]);
                    return;
                }
                storiesProgressView.d();
                return;
            default:
                if (index == 7) {
                    storyPagerAdapter.activity.finish();
                    return;
                }
                Log.e("checCLicks", "onNext: upper skip 22 : " + iArr[0]);
                // With three images on the page the last position is 2, so counter[0] of 2 hands
                // over to next.
                if (iArr[0] == ((PageItem) storyPagerAdapter.items.get(index)).images.size() - 1) {
                    storyPagerAdapter.listener.next(index, "ProfileDone");
                    return;
                }
                if (!storiesProgressView.h && !storiesProgressView.i && !storiesProgressView.g && (i = storiesProgressView.e) >= 0) {
                    storyPart = (StoryPart) storiesProgressView.c.get(i);
                    // h is set before complete(true), so further taps skip this branch while h
                    // stays true.
                    storiesProgressView.h = true;
                    storyPart.complete(true);
                    return;
                }
                return;
        }
    }
}
