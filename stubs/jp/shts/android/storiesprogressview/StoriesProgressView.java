// Stands in for jp.shts.android:storiesprogressview's StoriesProgressView (not served): one timed bar per story, with
// next/previous/complete callbacks, pause, skip and reverse, under the shrunk member names the app reads.
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import stories.StoryPart;

public class StoriesProgressView extends LinearLayout {
    /** The bars. */
    public final ArrayList<StoryPart> c = new ArrayList<>();
    /** Index of the running bar, -1 before the start. */
    public int e = -1;
    /** g: all bars done; h: a skip is under way; i: a reverse is under way. */
    public boolean g, h, i;
    private long duration = 2000L;
    private StoriesListener listener;

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int count) {
        removeAllViews();
        c.clear();
        for (int n = 0; n < count; n++) {
            StoryPart part = new StoryPart(getContext(), this);
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            params.setMargins(3, 0, 3, 0);
            addView(part, params);
            c.add(part);
        }
    }

    public void setStoryDuration(long duration) {
        this.duration = duration;
    }

    public void setStoriesListener(StoriesListener listener) {
        this.listener = listener;
    }

    public void startStories() {
        b();
        for (StoryPart part : c) part.show(0f);
        g = h = i = false;
        e = 0;
        c.get(0).start(duration);
    }

    /** destroy: stops every bar where it stands. */
    public void b() {
        for (StoryPart part : c) part.stop();
    }

    /** pause: holds the running bar. */
    public void c() {
        if (e >= 0 && c.get(e).timer != null) c.get(e).timer.active = true;
    }

    /** reverse: empties the running bar and restarts the one before it. */
    public void d() {
        if (h || i || g || e < 0) return;
        i = true;
        c.get(e).complete(false);
    }

    /** Called by the running bar when it ends, by its timer, a skip or a reverse. */
    public void onPartEnd() {
        if (i) {
            if (e > 0) c.get(--e).show(0f);
            c.get(e).start(duration);
            i = false;
            if (listener != null) listener.onPrev();
            return;
        }
        h = false;
        if (e + 1 < c.size()) {
            c.get(++e).start(duration);
            if (listener != null) listener.onNext();
        } else {
            g = true;
            if (listener != null) listener.onComplete();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        b();
    }
}
