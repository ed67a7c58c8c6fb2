// Stands in for the pausable animation behind one bar of jp.shts.android:storiesprogressview, under the shrunk name the app uses.
package stories;

import android.os.Handler;
import android.os.Looper;

public class StoryPartTimer implements Runnable {
    static final long TICK = 50L;
    /** Set while the bar is held (paused). */
    public boolean active;
    final Handler handler = new Handler(Looper.getMainLooper());
    private final StoryPart part;
    private final long duration;
    private long elapsed;

    StoryPartTimer(StoryPart part, long duration) {
        this.part = part;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (!active) elapsed += TICK;
        if (elapsed >= duration) {
            part.complete(true);
            return;
        }
        part.show((float) elapsed / duration);
        handler.postDelayed(this, TICK);
    }
}
